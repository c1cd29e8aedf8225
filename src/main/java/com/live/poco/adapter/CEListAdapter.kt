/*
 * Creates rows for a plain list of strings. Each row is a RowStringListBinding that
 * StringViewHolder fills in using the given binding variable, with an optional tap listener.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.live.poco.basecomponents.BaseListAdapter
import com.live.poco.databinding.RowStringListBinding
import com.live.poco.interfaces.GenericListClickListener
import com.live.poco.viewholders.StringViewHolder

class CEListAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val genericListClickListener: GenericListClickListener<String>?
) : BaseListAdapter<String>(resourceId, variableId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            resourceId, parent, false
        ) as RowStringListBinding
        // The listener may be null and is passed on unchanged, so what a tap does without it
        // depends on StringViewHolder.
        return StringViewHolder(binding, variableId, genericListClickListener)
    }
}
