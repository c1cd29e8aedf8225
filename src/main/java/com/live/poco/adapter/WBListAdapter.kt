/*
 * Shows strings through BaseListAdapter with no base click listener. Instead, onCreateViewHolder
 * inflates each row as a RowStringListBinding and gives its WBViewHolder the WBListClickListener
 * together with the binding variable id.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.live.poco.basecomponents.BaseListAdapter
import com.live.poco.databinding.RowStringListBinding
import com.live.poco.interfaces.WBListClickListener
import com.live.poco.viewholders.WBViewHolder

class WBListAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val wbListClickListener: WBListClickListener
) : BaseListAdapter<String>(
    resourceId, variableId, null
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WBViewHolder {
        val binding: RowStringListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                resourceId,
                parent,
                false
            )
        return WBViewHolder(binding, variableId, wbListClickListener)
    }
}
