/*
 * Shows a reward's terms as a RecyclerView list with one data-bound row per string, where each
 * row's terms variable is set to that string.
 */
package com.live.poco.view.reward.rewardTerms

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.poco.databinding.RowRewardsTermsListBinding

class RewardDetailsAdapter(private var termsCondition: List<String>) : RecyclerView.Adapter<RewardDetailsAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position is always below getItemCount, so it indexes the list given at construction;
        // the list is never replaced afterwards.
        val terms = termsCondition[position]
        holder.binding.terms = terms

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding=
            RowRewardsTermsListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return termsCondition.size
    }
    class MyViewHolder(val binding: RowRewardsTermsListBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
