/*
 * Holds one notification as Gson reads it from JSON; every field is nullable, so a key missing
 * from the reply leaves that field null.
 */
package com.live.poco.remote.data.notifications.notificationlist

import com.google.gson.annotations.SerializedName

data class NotificationModel(@SerializedName("body")
                             var body: String?,
                             @SerializedName("date")
                             var date: String?,
                             @SerializedName("id")
                             var id: String?,
                             @SerializedName("image_url")
                             var image_url: String?,
                             @SerializedName("isClickable")
                             var isClickable: Boolean?,
                             @SerializedName("isSeen")
                             var isSeen: Boolean?,
                             @SerializedName("title")
                             var title: String?,
                             @SerializedName("url")
                             var url: String?,
                             @SerializedName("user_id")
                             var user_id: Int?
)
