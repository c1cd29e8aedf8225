/*
 * Holds a message with an image URL and, as a data class, compares by value.
 */
package com.live.poco.agora.models

data class LuckyWinnerModel(
    val msg: String,
    val imageUrl: String,
)
