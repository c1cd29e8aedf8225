/*
 * One ranked user with name, gender, identifiers, profile picture, level, list position and PK win
 * count.
 */
package com.live.poco.remote.data.pk

data class Top3(
    val first_name: String,
    val gender: String,
    val hive_id: String,
    val last_name: String,
    val level: Int,
    val position: Int,
    val profile_pic: String,
    val userid: String,
    val username: String,
    val win_count: Int
)
