/*
 * Pairs a string category id with an integer user id.
 */
package com.live.poco.remote.data.notifications

data class NotificationPostModel(
    val category_id: String,
    val user_id: Int
)
