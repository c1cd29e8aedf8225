/*
 * Groups one leaderboard period's entries as a full list plus a separate top-three list.
 */
package com.live.poco.remote.data.pkGlobalLeaderboard

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PkDaily(
        val all: List<AllData>,
        val top3: List<AllData>
) :Parcelable
