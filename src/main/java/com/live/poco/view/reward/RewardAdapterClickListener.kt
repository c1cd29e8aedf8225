package com.live.poco.view.reward

import com.live.poco.remote.data.reward.Reward

/**
 * Tap on a voucher row's terms; the row bindings call it with the row's reward.
 */
interface RewardAdapterClickListener {
    fun rewardItemClick(rewardList: Reward)
}
