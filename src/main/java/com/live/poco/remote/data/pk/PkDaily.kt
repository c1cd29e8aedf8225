/*
 * Daily PK ranking: an untyped full list plus typed Top3 entries.
 */
package com.live.poco.remote.data.pk

data class PkDaily(
    val all: List<Any>,
    val top3: List<Top3>
)
