/*
 * Supplies the message screen with paged chat-history streams and two one-shot network calls.
 * Wallet lookups use apiService and conversation deletes use chatApiService; each is built from a
 * different client over the same MessageService interface. Both one-shot results pass through
 * getResult.
 */
package com.live.poco.message

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.live.poco.App
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.chat.ChatDeleteBody
import com.live.poco.message.model.ChatHistoryListTest
import com.live.poco.view.BaseDataSource

class MessageRepository : BaseDataSource() {

    val apiService = RetrofitRxAPIClient.getClient(App.getAppContext())
        .create(MessageService::class.java)

    val chatApiService = MessageAPIClient.getClient()
        .create(MessageService::class.java)

    /**
     * Each call builds a new Pager, so every caller gets an independent stream. With a
     * prefetchDistance of 2, the next page of 10 is requested once scrolling comes within 2 items
     * of a loaded edge.
     */
    fun getChatHistoryTest(userId: String): LiveData<PagingData<ChatHistoryListTest>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ChatHistoryPageSource(userId, arrayListOf())
        }
    ).liveData

    /**
     * The factory lambda runs again on each invalidation, reusing the same passed list with an
     * empty user id.
     */
    fun getChatHistoryTestAfterUpdate(list: ArrayList<ChatHistoryListTest>): LiveData<PagingData<ChatHistoryListTest>> =
        Pager(
            // Set loading parameters
            config = PagingConfig(
                pageSize = 100
            ),
            pagingSourceFactory = { ChatHistoryPageSource("", list) }
        ).liveData

    suspend fun deleteChatItem(chatDeleteBody: ChatDeleteBody) =
        getResult { chatApiService.postChatDeleteConversation(chatDeleteBody) }

    suspend fun getUserWallet(userId: String) =
        getResult { apiService.getUserWallet(userId) }

}
