/*
 * Mutable data holder pairing a boolean status with a status message string.
 */
package com.live.poco.chat

data class ChatDeleteResponse(
        var status: Boolean,
        var status_message: String
)
