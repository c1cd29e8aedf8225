/*
 * Top-level leaderboard result: a status flag alongside the PkData holding all four periods.
 */
package com.live.poco.remote.data.pkGlobalLeaderboard

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PkLeaderBoardResponse(
        val data: PkData,
        val status: Boolean
) :Parcelable
