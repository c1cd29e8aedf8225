/*
 * Holds a status response: an integer random_pk_status, a boolean status and a message.
 */
package com.live.poco.remote.data.randomPK

data class RandomPKStatusResponse(
    var random_pk_status: Int,
    var status: Boolean,
    var status_message: String
)
