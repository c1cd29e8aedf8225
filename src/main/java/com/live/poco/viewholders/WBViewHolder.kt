/*
 * Binds a String row using the same layout as StringViewHolder, but sends taps to
 * WBListClickListener's onWbListItemClick, and here the listener cannot be null.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.RowStringListBinding
import com.live.poco.interfaces.WBListClickListener

class WBViewHolder constructor(
    private val rowStringListBinding: RowStringListBinding,
    variableId: Int, private val wbListClickListener: WBListClickListener
) :
    BaseRecyclerViewHolder<String>(rowStringListBinding, variableId) {

    override fun bind(type: String) {
        super.bind(type)
        try {
            // The listener is set on every bind, so a reused row passes its current string and not
            // an earlier one.
            rowStringListBinding.root.setOnClickListener {
                wbListClickListener.onWbListItemClick(type)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
