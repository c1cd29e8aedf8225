/*
 * Describes one notification category with its icon, its latest notification text and time, and
 * its unread count.
 */
package com.live.poco.remote.data.notifications.groupnotification

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable, so a key missing from the JSON leaves that field null.
 */
data class GroupNotificationModel(
    @SerializedName("category")
    var category: String?,
    @SerializedName("category_id")
    var category_id: Int?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("last_notification_body")
    var last_notification_body: String?,
    @SerializedName("last_notification_time")
    var last_notification_time: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("unread_number")
    var unread_number: Int?
)
