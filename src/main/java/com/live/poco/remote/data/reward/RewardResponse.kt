/*
 * One page of rewards with its page number; every field defaults to null.
 */
package com.live.poco.remote.data.reward

data class RewardResponse(
    val page_no: Int? = null,
    val rewardList: List<Reward>? = null,
    val status: Boolean? = null
)
