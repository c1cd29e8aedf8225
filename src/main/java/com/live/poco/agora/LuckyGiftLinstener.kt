/*
 * Callback to show a lucky winner box with the user's details, game name and winningHive.
 */
package com.live.poco.agora

interface LuckyGiftLinstener {
    fun onLuckyWinnerBox(userId: String,userName: String,userImage: String, gameName: String, winningHive: Int)
}
