/*
 * Wraps chat, call and social endpoints in static methods that either forward their arguments
 * directly or first copy them into a request body, then return the service's Single untouched.
 * Four proxies are created when the class first loads: three from RetrofitRxAPIClient, which
 * receives App.getAppContext() at that moment, and one from ChatServiceGenerator. Call accept,
 * charge and credit go through mainService, and call reject and the messaging calls go through
 * chatService. The coin balance goes through walletService, and the friend list and block action
 * go through apiServiceRx.
 */
package com.live.poco.data.repos;

import com.live.poco.App;
import com.live.poco.apiV2.apiClients.ChatServiceGenerator;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.coin.LatestCoinResponse;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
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
import com.live.poco.data.services.ChatService;
import com.live.poco.remote.data.friend.FriendResponseNew;

import io.reactivex.Single;

public class ChatRepo {


    /**
     * walletService and mainService come from identical calls on the same interface; they are kept
     * apart only by which methods below use each.
     */
    private static ChatService walletService = RetrofitRxAPIClient.getClient(App.getAppContext()).create(ChatService.class);
    /**
     * chatService uses ChatServiceGenerator's client instead, so message, history, disable and
     * reject requests go wherever that client points, not through the RetrofitRxAPIClient one.
     */
    private static ChatService chatService = ChatServiceGenerator.getClient().create(ChatService.class);
    private static ChatService mainService = RetrofitRxAPIClient.getClient(App.getAppContext()).create(ChatService.class);
    private static ServiceInterfaceAPI apiServiceRx = RetrofitRxAPIClient.getClient(App.getAppContext()).create(ServiceInterfaceAPI.class);


    /**
     * Builds the accept body from the three ids and posts it through mainService.
     */
    public static Single<CallAcceptResponse> postCallAccept(int userId, int friendId, int chatId) {
        CallAcceptBody body = new CallAcceptBody();
        // Latitude and longitude are always sent as the string "0"; no caller value reaches them.
        body.setLat("0");
        body.set_long("0");
        body.setUserId(userId);
        body.setFriendId(friendId);
        body.setChatId(chatId);
        return mainService.postCallAccept(body);
    }

    /**
     * Only the three ids are set on the charge body; any other field it may have keeps its
     * default.
     */
    public static Single<CallChargeResponse> postCallCharge(int senderId, int receiverId, int broadCastId) {
        CallChargeBody body = new CallChargeBody();
        body.setSenderId(senderId);
        body.setReceiverId(receiverId);
        body.setBroadcastId(broadCastId);
        return mainService.postCallCharge(body);
    }

    /**
     * A rejection identifies the call by both the numeric chatId and the string chatRoomId. Unlike
     * accept and charge, it goes through chatService.
     */
    public static Single<CallRejectResponse> postCallReject(int chatId, String chatRoomId) {
        CallRejectBody body = new CallRejectBody();
        body.setChatId(chatId);
        body.setChatRoomId(chatRoomId);
        return chatService.postCallReject(body);
    }

    /**
     * Copies all ten arguments one-to-one into a ChatPostBody, with type stored through
     * setChatType. Here chatId is a long, while the other chat methods take an int chatId.
     */
    public static Single<ChatPostResponse> postChat(
            int senderId,
            int friendId,
            int groupId,
            String message,
            long chatId,
            String key,
            int type,
            int broadcastId,
            String socketUrl,
            String senderName
    ) {
        ChatPostBody body = new ChatPostBody();
        body.setSenderId(senderId);
        body.setFriendId(friendId);
        body.setGroupId(groupId);
        body.setMessage(message);
        body.setChatId(chatId);
        body.setKey(key);
        body.setChatType(type);
        body.setBroadcastId(broadcastId);
        body.setSocketUrl(socketUrl);
        body.setSenderName(senderName);

        return chatService.postChat(body);
    }

    /**
     * Disables a chat by id through chatService; only chatId is set on the body.
     */
    public static Single<ChatDisableResponse> postChatDisable(int chatId) {
        ChatDisableBody body = new ChatDisableBody();
        body.setChatId(chatId);
        return chatService.postChatDisable(body);
    }

    /**
     * Fetches one page of a user's chat list; pageNo is forwarded as given, without a range check.
     */
    public static Single<ChatHistoryResponse> getChatHistory(String userId, int pageNo) {
        return chatService.getChatHistory(userId, pageNo);
    }

    /**
     * Loads one conversation's messages. All four ids are Strings passed straight through, so this
     * method does not require any of them to be set.
     */
    public static Single<ChatDetailResponse> getChats(String receiverId, String friendId, String groupId, String chatRoomId, int pageNo) {
        return chatService.getChats(receiverId, friendId, groupId, chatRoomId, pageNo);
    }

    /**
     * The friend list, with a search query, is served by ServiceInterfaceAPI.getFriendList rather
     * than by ChatService.
     */
    public static Single<FriendResponseNew> getConnections(String userId, int pageNo, String query) {
        return apiServiceRx.getFriendList(userId, pageNo, query);
    }

    /**
     * The credit lookup takes int ids, while getUserCoin takes a String user id.
     */
    public static Single<CallCreditResponse> getCredit(int senderId, int friendId) {
        return mainService.getCredit(senderId, friendId);
    }

    public static Single<LatestCoinResponse> getUserCoin(String userId) {
        return walletService.getUserCoin(userId);
    }

    /**
     * The int action is passed through without interpretation; this class defines none of its
     * values.
     */
    public static Single<FollowUnFollowResponse> postUserBlock(String userId, String memberId, int action) {
        return apiServiceRx.apiFollowUnFollowAdapter(userId, memberId, action);
    }
}
