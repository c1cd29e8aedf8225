/*
 * Pairs a name with a value string, both optional when constructing.
 */
package com.live.poco.view.help_center.model

data class LanguageModel(
    val name : String = "",
    val value : String = ""
)
