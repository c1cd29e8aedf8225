/*
 * Reply that carries only a status flag and its message.
 */
package com.live.poco.remote.data.myBag

data class ActiveMyBagResponse(
    val status: Boolean,
    val status_message: String,
)
