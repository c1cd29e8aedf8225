/*
 * Creates rows for a list of ProfileAchievement items. The base adapter receives the layout and
 * binding variable. Each new holder gets the same variable and the click listener, so
 * AchievementViewHolder does the binding and handles taps.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.live.poco.basecomponents.BaseListAdapter
import com.live.poco.databinding.RowAchievementListBinding
import com.live.poco.interfaces.AchievementListClickListener
import com.live.poco.model.profileView.ProfileAchievement
import com.live.poco.viewholders.AchievementViewHolder

class AchievementListAdapter(
    private val resourceId: Int,
    private val variableId: Int,
    private val achievementListClickListener: AchievementListClickListener<ProfileAchievement>

) : BaseListAdapter<ProfileAchievement>(resourceId, variableId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        // The cast requires resourceId to inflate the achievement row layout; any other layout
        // throws a ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            resourceId, parent, false
        ) as RowAchievementListBinding
        return AchievementViewHolder(binding, variableId, achievementListClickListener)
    }
}
