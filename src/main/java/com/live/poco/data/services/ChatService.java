/*
 * Groups chat endpoints in one Retrofit interface. Paged GETs list conversations, friends and
 * messages, and two more GETs check call credit and the user's latest coins. POSTs start, charge
 * or reject a call and disable or delete a conversation. Most methods return an RxJava Single,
 * which sends its request only when subscribed and emits one response or an error. The accept and
 * block methods instead return a plain Retrofit Call, which the caller must execute or enqueue and
 * which can run only once.
 */
package com.live.poco.data.services;

import com.live.poco.apiV2.models.coin.LatestCoinResponse;
import com.live.poco.chat.ChatDeleteBody;
import com.live.poco.chat.ChatDeleteResponse;
import com.live.poco.data.models.chat.chatConnection.FriendResponse;
import com.live.poco.data.models.chat.chatDetail.CallAcceptBody;
import com.live.poco.data.models.chat.chatDetail.CallAcceptResponse;
import com.live.poco.data.models.chat.chatDetail.CallChargeBody;
import com.live.poco.data.models.chat.chatDetail.CallChargeResponse;
import com.live.poco.data.models.chat.chatDetail.CallCreditResponse;
import com.live.poco.data.models.chat.chatDetail.CallRejectBody;
import com.live.poco.data.models.chat.chatDetail.CallRejectResponse;
import com.live.poco.data.models.chat.chatDetail.ChatDetailResponse;
import com.live.poco.data.models.chat.chatDetail.ChatDisableBody;
import com.live.poco.data.models.chat.chatDetail.ChatDisableResponse;
import com.live.poco.data.models.chat.chatDetail.ChatPostBody;
import com.live.poco.data.models.chat.chatDetail.ChatPostResponse;
import com.live.poco.data.models.chat.chatHistory.ChatHistoryResponse;
import com.live.poco.model.AcceptChatModel;
import com.live.poco.model.BlockChatModel;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatService {

    /**
     * The int page number is sent as its decimal text, so pageNo 2 becomes page_no=2.
     */
    @GET("api/chat/chathomelist")
    Single<ChatHistoryResponse> getChatHistory(@Query("user_id") String userId,
                                               @Query("page_no") int pageNo);

    /**
     * Retrofit leaves a null keyword out of the query string instead of sending it as an empty
     * value.
     */
    @GET("api/chat/friendlist")
    Single<FriendResponse> getConnections(@Query("user_id") String userId,
                                          @Query("page_no") int pageNo,
                                          @Query("keyword") String keyword);

    @POST("api/chat/startcall")
    Single<CallAcceptResponse> postCallAccept(@Body CallAcceptBody body);

    @POST("api/chat/callcharge")
    Single<CallChargeResponse> postCallCharge(@Body CallChargeBody body);

    @POST("api/chat/rejectcall")
    Single<CallRejectResponse> postCallReject(@Body CallRejectBody body);

    @POST("api/chat/disablemessage")
    Single<ChatDisableResponse> postChatDisable(@Body ChatDisableBody body);

    @POST("api/chat/deleteconversation")
    Single<ChatDeleteResponse> postChatDeleteConversation(@Body ChatDeleteBody body);

    /**
     * Unlike the String ids elsewhere here, these two ids are ints, so they can't be null and are
     * always sent, for example sender_id=5&friend_id=9.
     */
    @GET("api/chat/creditcheck")
    Single<CallCreditResponse> getCredit(@Query("sender_id") int sender_id,
                                         @Query("friend_id") int friend_id);

    /**
     * Any of the four String ids passed as null is omitted from the URL, while pageNo, being an
     * int, is always present.
     */
    @GET("api/chat/getmessage")
    Single<ChatDetailResponse> getChats(@Query("receiver_id") String receiverId,
                                        @Query("friend_id") String friend_id,
                                        @Query("group_id") String group_id,
                                        @Query("chat_room_id") String chat_room_id,
                                        @Query("page_no") int pageNo);


    @GET("api/user/latestcoin")
    Single<LatestCoinResponse> getUserCoin(@Query("user_id") String userId);

    @POST("api/chat/sendmessage")
    Single<ChatPostResponse> postChat(@Body ChatPostBody model);

    /**
     * Returns a Call rather than a Single, and uses the same model type for the posted body and
     * the parsed reply; a Call instance runs only once, so a retry needs clone().
     */
    @POST("api/chat/acceptchat")
    Call<AcceptChatModel> acceptChatMethod(@Body AcceptChatModel acceptChatModel);

    /**
     * Follows the same pattern as acceptChatMethod: the BlockChatModel is both posted and
     * returned, and the caller must execute or enqueue the Call.
     */
    @POST("api/chat/block")
    Call<BlockChatModel> blockChatMethod(@Body BlockChatModel blockChatModel);

}
