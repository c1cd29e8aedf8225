/*
 * Gson maps the status and status_message keys onto a flag and message.
 */
package com.live.poco.remote.data.notifications

import com.google.gson.annotations.SerializedName

data class NotificationPostResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("status_message")
    val status_message: String
)
