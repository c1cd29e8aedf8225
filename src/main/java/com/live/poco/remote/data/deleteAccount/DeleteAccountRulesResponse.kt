/*
 * Response holding account-deletion details and a status flag.
 */
package com.live.poco.remote.data.deleteAccount

data class DeleteAccountRulesResponse(
    val details: Details,
    val status: Boolean
)
