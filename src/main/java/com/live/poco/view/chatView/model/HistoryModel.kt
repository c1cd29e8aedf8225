/*
 * Holds a timestamp, group chat room id and history id as strings, each defaulting to empty.
 */
package com.live.poco.view.chatView.model

data class HistoryModel(
    var timestamp: String = "",
    var groupChatRoomId:String="",
    var hisId: String = ""
)
