/*
 * Wraps BankData together with a status flag and message.
 */
package com.live.poco.remote.data.withdrawPayment

data class BankDetailsResponse(
    val data: BankData,
    val status: Boolean,
    val status_message: String
)
