/*
 * Wraps one page of withdrawal records with total count and total pages.
 */
package com.live.poco.remote.data.withdrawPayment

data class WithdrawHistoryResponse(
    val data: List<WithdrawHistoryData>,
    val status: Boolean,
    val total_count: Int,
    val total_pages: Int
)
