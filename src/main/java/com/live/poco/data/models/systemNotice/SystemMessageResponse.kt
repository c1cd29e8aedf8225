/*
 * Gson envelope that pairs a notice's Data with the response status flag.
 */
package com.live.poco.data.models.systemNotice

import com.google.gson.annotations.SerializedName

data class SystemMessageResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: Boolean
)
