/*
 * Exposes repository results to the UI as LiveData. Both one-shot calls run on Dispatchers.IO,
 * emit a loading state first and then emit the repository result. Paging streams are passed
 * through unchanged.
 */
package com.live.poco.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.live.poco.chat.ChatDeleteBody
import com.live.poco.message.model.ChatHistoryListTest
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

class MessageViewModel : ViewModel() {
    val messageRepository = MessageRepository()

    fun deleteChatItem(chatDeleteBody: ChatDeleteBody) = liveData(Dispatchers.IO) {
        emit(BaseResource.loading())
        val result = messageRepository.deleteChatItem(chatDeleteBody)
        // Only SUCCESS and ERROR results are emitted, so any other status leaves observers on the
        // loading state.
        if (result.status == BaseResource.Status.SUCCESS){
            emit(result)
        } else if (result.status == BaseResource.Status.ERROR) {
            emit(result)
        }
    }

    fun getChatHistoryTest(userId: String) =
        messageRepository.getChatHistoryTest(userId)

    fun getChatHistoryTestAfterUpdate(list: ArrayList<ChatHistoryListTest>) =
        messageRepository.getChatHistoryTestAfterUpdate(list)

    fun getUserCoin(userId: String) = liveData(Dispatchers.IO) {
        emit(BaseResource.loading())
        val result = messageRepository.getUserWallet(userId)
        // Same filtering as deleteChatItem: a result with any other status is never emitted.
        if (result.status == BaseResource.Status.SUCCESS){
            emit(result)
        } else if (result.status == BaseResource.Status.ERROR) {
            emit(result)
        }
    }
}
