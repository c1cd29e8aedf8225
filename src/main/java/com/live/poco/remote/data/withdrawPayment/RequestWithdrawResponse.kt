/*
 * Holds just a status flag and message, without any data payload.
 */
package com.live.poco.remote.data.withdrawPayment

data class RequestWithdrawResponse(
    val status: Boolean,
    val status_message: String
)
