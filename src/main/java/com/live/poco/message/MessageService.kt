/*
 * Declares the Retrofit endpoints for chat history, coin balance and conversation deletion as
 * suspend functions. Only the history call returns its body type directly. The other two return
 * Response, so callers can inspect the HTTP status before reading the body.
 */
package com.live.poco.message

import com.live.poco.apiV2.models.coin.LatestCoinResponse
import com.live.poco.chat.ChatDeleteBody
import com.live.poco.chat.ChatDeleteResponse
import com.live.poco.message.model.ChatHistoryResponseTest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageService {

    @GET("api/chat/chathomelist")
    suspend fun getChatHistoryTest(
        @Query("user_id") userId: String,
        @Query("page_no") pageNo: Int
    ): ChatHistoryResponseTest

    @GET("api/user/latestcoin")
    suspend fun getUserWallet(
        @Query("user_id") userID: String
    ): Response<LatestCoinResponse>

    @POST("api/chat/deleteconversation")
    suspend fun postChatDeleteConversation(
        @Body chatDeleteBody: ChatDeleteBody
    ): Response<ChatDeleteResponse>
}
