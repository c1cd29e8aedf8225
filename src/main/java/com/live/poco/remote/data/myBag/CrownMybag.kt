/*
 * A crown in the bag, made Parcelable by @Parcelize so it can travel in a Bundle. isSelected and
 * status are mutable strings.
 */
package com.live.poco.remote.data.myBag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrownMybag(
    val crowns_id: Int,
    val crown_name: String,
    val crown_image: String,
    val type: String,
    val expired_date: String,
    val isExpired: Boolean,
    var isSelected: String,
    var status: String,
) : Parcelable
