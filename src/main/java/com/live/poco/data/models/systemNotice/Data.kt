/*
 * Gson model for one system notice. Any field missing from the JSON keeps its empty default.
 */
package com.live.poco.data.models.systemNotice

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("body")
    val body: String = "",
    @SerializedName("image")
    val image: List<String> = listOf()
)
