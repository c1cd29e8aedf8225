/*
 * Holds one page of withdrawal history entries with total count and total pages.
 */
package com.live.poco.remote.data.withdrawPayment

data class WithdrawAllHistoryResponse(
    val data: List<WithdrawAllHistoryData>,
    val status: Boolean,
    val total_count: Int,
    val total_pages: Int
)
