/*
 * Holds one ping: broadcast id, type, device, FCM token and host update time.
 */
package com.live.poco.remote.data.ping

data class PingFirebase(
    val broadcast_id: String,
    val type: String,
    val device_id: String,
    val fcm_token: String,
    val host_last_updated_at: Long
)
