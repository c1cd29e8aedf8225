/*
 * Declares a top-level log tag under a fixed JVM class name.
 */
@file:JvmName("PKGlobalLeaderboardViewModelKt")

package com.live.poco.view.leaderboard.globalPKLeaderboard

const val TAG = "PKGlobalLeaderboardViewModel"
