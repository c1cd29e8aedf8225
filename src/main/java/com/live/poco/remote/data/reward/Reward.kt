/*
 * A Parcelable reward whose fields all default to null, so any of them may be absent.
 */
package com.live.poco.remote.data.reward

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reward(
    val expiryDate: String? = null,
    val id: String? = null,
    val termsCondition: List<String>? = null,
    val title: String? = null
) : Parcelable
