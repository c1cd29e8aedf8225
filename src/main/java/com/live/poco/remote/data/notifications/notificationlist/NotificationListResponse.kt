/*
 * Gson fills this from a notification-list reply: the notifications, a status flag and a message,
 * each nullable.
 */
package com.live.poco.remote.data.notifications.notificationlist

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
        @SerializedName("data")
        var data: List<NotificationModel>?,
        @SerializedName("status")
        var status: Boolean?,
        @SerializedName("status_message")
        var status_message: String?
)
