/*
 * Holds message allowances and per-message charges under the reply's own key names; only status
 * and status_message are non-nullable.
 */
package com.live.poco.apiV2.models.privateMessage

data class PrivateMessageResponse(
    var available_bullet_message: Int?,
    var available_private_message: Int?,
    var bullet_message_charge: Int?,
    var private_message_charge: Int?,
    var status: Boolean,
    var status_message: String
)
