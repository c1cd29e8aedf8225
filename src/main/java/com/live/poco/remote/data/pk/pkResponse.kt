/*
 * Top-level PK ranking reply: a status flag plus the four-period Data.
 */
package com.live.poco.remote.data.pk

data class pkResponse(
    val data: Data,
    val status: Boolean
)
