/*
 * Groups a host id with a boolean status and a status message.
 */
package com.live.poco.pk

data class RandomPkResponse(
    val host_id: String,
    val status: Boolean,
    val status_message: String
)
