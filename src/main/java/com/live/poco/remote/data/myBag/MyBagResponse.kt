/*
 * Carries crown and entry effect lists plus a status flag; @Parcelize generates the Parcelable
 * implementation.
 */
package com.live.poco.remote.data.myBag

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyBagResponse(
    var crowns: ArrayList<CrownMybag>?,
    var entry_effect: ArrayList<EntryEffectMyBag>?,
    var status: Boolean,
    var status_message: String?
) : Parcelable
