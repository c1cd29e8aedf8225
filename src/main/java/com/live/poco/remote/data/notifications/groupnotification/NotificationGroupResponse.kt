/*
 * Wraps the list of category summaries with a status flag and message; a missing key leaves its
 * field null.
 */
package com.live.poco.remote.data.notifications.groupnotification

import com.google.gson.annotations.SerializedName

data class NotificationGroupResponse(
    @SerializedName("data")
    val data: List<GroupNotificationModel>?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("status_message")
    var status_message: String?
)
