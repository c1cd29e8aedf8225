/*
 * Four non-null strings: a broadcast id, a type, a device id and an FCM token.
 */
package com.live.poco.remote.data.ping

data class PingDataModel(
    val broadcast_id: String,
    val type: String,
    val device_id: String,
    val fcm_token: String,
)
