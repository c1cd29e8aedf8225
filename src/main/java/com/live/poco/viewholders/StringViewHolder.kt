/*
 * Binds a plain String row and passes a tap on it to GenericListClickListener along with that
 * string.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.RowStringListBinding
import com.live.poco.interfaces.GenericListClickListener

class StringViewHolder constructor(
    private val rowStringListBinding: RowStringListBinding,
    variableId: Int,
    private val genericListClickListener: GenericListClickListener<String>?
) :
    BaseRecyclerViewHolder<String>(rowStringListBinding, variableId) {

    override fun bind(type: String) {
        super.bind(type)
        try {
            rowStringListBinding.root.setOnClickListener {
                // The listener may be null, and in that case the tap does nothing.
                genericListClickListener?.onListItemClick(type)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
