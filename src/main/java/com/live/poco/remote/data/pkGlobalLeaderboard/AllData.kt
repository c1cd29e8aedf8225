/*
 * Holds one user's leaderboard entry: identity and profile fields, rank position, level and win
 * count.
 */
package com.live.poco.remote.data.pkGlobalLeaderboard

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AllData(
        val first_name: String,
        val gender: String,
        val hive_id: String,
        val last_name: String,
        val level: Int,
        val position: Int,
        val profile_pic: String,
        val userid: String,
        val username: String,
        val win_count: Int,
        val user_tag: String
) :Parcelable
