/*
 * Holds the daily, weekly, monthly and lifetime leaderboards, each reusing the PkDaily type
 * despite its name.
 */
package com.live.poco.remote.data.pkGlobalLeaderboard

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PkData(
        val pk_daily: PkDaily,
        val pk_lifetime: PkDaily,
        val pk_monthly: PkDaily,
        val pk_weekly: PkDaily
) :Parcelable
