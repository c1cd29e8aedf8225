/*
 * Gson reads a host-info JSON object into this model, matching each property to its
 * @SerializedName key. Because of that key, hostRating is filled from "host_rating" even though
 * the property name differs.
 */
package com.live.poco.apiV2.models.hostInfo

import com.google.gson.annotations.SerializedName

data class HostInfoModel(
    @SerializedName("crown_image")
    val crown_image: String,
    @SerializedName("giftcoin")
    val giftcoin: Long,
    @SerializedName("level")
    val level: Int,
    @SerializedName("host_rating")
    val hostRating: Int,
    @SerializedName("credit")
    val credit: Long,
    @SerializedName("status")
    val status: Boolean
)
