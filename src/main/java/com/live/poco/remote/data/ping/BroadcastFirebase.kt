/*
 * Holds one broadcast's status, message and control flags.
 */
package com.live.poco.remote.data.ping

data class BroadcastFirebase(
    val action_status: String,
    val device_id_new: String,
    val end_broadcast: Boolean,
    val message: String,
    val request_to_logout: Boolean,
    val user_id: String,
    val has_system_message: Boolean

) {
    /**
     * Gives defaults: action_status "0", empty strings, all flags false.
     */
    constructor() : this("0", "", false, "", false, "", false)
}
