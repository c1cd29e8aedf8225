/*
 * An entry effect in the bag, made Parcelable by @Parcelize. isSelected and status are mutable
 * strings.
 */
package com.live.poco.remote.data.myBag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryEffectMyBag(
    val effect_id: Int,
    val entry_effect_name: String,
    val thumb_image: String,
    val type: String,
    val expired_date: String,
    val isExpired: Boolean,
    var isSelected: String,
    var status: String,
) : Parcelable
