/*
 * Moshi maps a private-event reply onto this class, with @Json renaming snake_case keys; every
 * field is nullable with a null default.
 */
package com.live.poco.apiV2.models.privateMessage

import com.squareup.moshi.Json

data class PrivateEventResponse(
    val status : Boolean? = null,
    @Json(name = "status_message")val statusMessage : String? = null,
    @Json(name = "current_wallet")val currentWallet : String? = null,
    @Json(name = "available_bullet_message")val availableBulletMessage : String? = null,
    @Json(name = "available_private_message") val availablePrivateMessage : String? = null
)
