/*
 * Deletion details: a list of condition strings and one confirm string.
 */
package com.live.poco.remote.data.deleteAccount

data class Details(
    val conditions: List<String>,
    val confirm: String
)
