package com.live.poco.pk

import com.google.gson.annotations.SerializedName

/**
 * Whether the other host is already in a PK battle, from api/pk/checkhoststatus.
 */
data class PkStatusModel(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("is_on_pk")
    val isOnPk: Boolean = false,
    @SerializedName("status_message")
    val statusMessage: String = ""
)
