package com.live.poco.view.chatView.helper

import com.live.poco.view.chatView.model.MessageModel

/**
 * Taps on the live-call rows of a chat: accept or reject a request, join an accepted call.
 */
interface ChatRowItemClickInterface {
    fun onLiveAcceptClick(chatDetailList: MessageModel?)
    fun onLiveJoinClick(chatDetailList: MessageModel?)
    fun onLiveRejectClick(chatDetailList: MessageModel?)
}
