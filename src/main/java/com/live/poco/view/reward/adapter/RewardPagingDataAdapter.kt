/*
 * Shows paged Reward items with one row layout for the whole list, chosen by the rewardType given
 * at construction. getItemViewType returns that type for every position, onCreateViewHolder
 * inflates the matching binding and onBindViewHolder puts the reward and the listener into it.
 * Diff matches rows by id, then compares contents with Reward's equals, so Paging can tell moved
 * rows from changed ones.
 */
package com.live.poco.view.reward.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.databinding.RowItemCurrentVoucherBinding
import com.live.poco.databinding.RowItemExpiredVoucherBinding
import com.live.poco.remote.data.reward.Reward
import com.live.poco.view.reward.RewardAdapterClickListener

/**
 * Binds paged rewards as current voucher rows (rewardType 1) or expired voucher rows (rewardType
 * 2); a tap on a row's terms goes to the listener.
 */
class RewardPagingDataAdapter(
    val rewardType: Int,
    val clickListener: RewardAdapterClickListener
) : PagingDataAdapter<Reward, RecyclerView.ViewHolder>(Diff) {

    companion object {
        const val TYPE_CURRENT = 1
        const val TYPE_EXPIRED = 2

        val Diff = object : DiffUtil.ItemCallback<Reward>() {
            override fun areItemsTheSame(oldItem: Reward, newItem: Reward): Boolean =
                oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Reward, newItem: Reward): Boolean =
                oldItem == newItem
        }
    }

    class CurrentViewHolder(val binding: RowItemCurrentVoucherBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ExpiredViewHolder(val binding: RowItemExpiredVoucherBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every row of one adapter has the same type, so one list never mixes current and expired
     * rows.
     */
    override fun getItemViewType(position: Int): Int = rewardType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any value other than TYPE_EXPIRED gets the current layout; for example, rewardType 3
        // would show current voucher rows.
        return if (viewType == TYPE_EXPIRED) {
            ExpiredViewHolder(RowItemExpiredVoucherBinding.inflate(inflater, parent, false))
        } else {
            CurrentViewHolder(RowItemCurrentVoucherBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With placeholders on, getItem returns null for a position whose page has not loaded;
        // such a row keeps whatever it showed before.
        val reward = getItem(position) ?: return
        when (holder) {
            is CurrentViewHolder -> with(holder.binding) {
                rewardRowItem = reward
                clickListener = this@RewardPagingDataAdapter.clickListener
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous reward.
                executePendingBindings()
            }
            is ExpiredViewHolder -> with(holder.binding) {
                expireRowItem = reward
                clickListener = this@RewardPagingDataAdapter.clickListener
                executePendingBindings()
            }
        }
    }
}
