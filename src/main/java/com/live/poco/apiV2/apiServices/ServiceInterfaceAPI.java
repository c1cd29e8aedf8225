/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each method maps to one request,
 * and its relative path is resolved against the base URL of the Retrofit instance that builds the
 * implementation at runtime. Arguments become URL query parameters on GET calls, form fields on
 * form-encoded POSTs, or a converter-serialized body on @Body POSTs. Nearly every method returns
 * an RxJava Single, so nothing is sent until a caller subscribes; the two Call methods are run
 * with execute or enqueue instead. The interface holds no state, so calls can be made in any
 * order, though several methods share a path and differ only in parameters or result type.
 */
package com.live.poco.apiV2.apiServices;

import com.live.poco.agora.models.PkResultResponse;
import com.live.poco.agora.models.check_in.CheckInPostResponse;
import com.live.poco.agora.models.check_in.CheckInResponseModel;
import com.live.poco.apiV2.models.CoinConvert.CoinConvertPostResponse;
import com.live.poco.apiV2.models.CoinConvert.CoinConvertResponse;
import com.live.poco.apiV2.models.GlobalSuccessResponse;
import com.live.poco.apiV2.models.block.BlockListResponse;
import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse;
import com.live.poco.apiV2.models.broadcastdetails.BroadcastDetailsResponse;
import com.live.poco.apiV2.models.coin.LatestCoinResponse;
import com.live.poco.apiV2.models.convertHistory.HistoryResponse;
import com.live.poco.apiV2.models.follow.FollowingResponse;
import com.live.poco.apiV2.models.followList.FollowRequestResponse;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.apiV2.models.gift.BackPackResponse;
import com.live.poco.apiV2.models.gift.BackPackSendResponse;
import com.live.poco.apiV2.models.gift.GiftCategoryResponse;
import com.live.poco.apiV2.models.gift.GiftSendResponse;
import com.live.poco.apiV2.models.gift.SendGiftBody;
import com.live.poco.apiV2.models.globalGroup.GlobalGroupResponse;
import com.live.poco.apiV2.models.group.DeleteGroupModel;
import com.live.poco.apiV2.models.group.DeleteGroupResponse;
import com.live.poco.apiV2.models.group.GroupMemberResponse;
import com.live.poco.apiV2.models.group.GroupModel;
import com.live.poco.apiV2.models.group.GroupResponse;
import com.live.poco.apiV2.models.group.MyGroupResponse;
import com.live.poco.apiV2.models.hostInfo.HostInfoModel;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardResponse;
import com.live.poco.apiV2.models.login.LoginResponseBody;
import com.live.poco.apiV2.models.login.OAuthData;
import com.live.poco.apiV2.models.pk.pklist.PkResponse;
import com.live.poco.apiV2.models.pk.pkwinner.PkWinnerPost;
import com.live.poco.apiV2.models.pk.splitpk.SplitPkModel;
import com.live.poco.apiV2.models.pk.startpkhost.StartPkPost;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastModel;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastResponse;
import com.live.poco.apiV2.models.privateMessage.PrivateMessageResponse;
import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.apiV2.models.report.ReportResponse;
import com.live.poco.apiV2.models.savetransaction.SaveTransactionResponse;
import com.live.poco.apiV2.models.search.SearchResponse;
import com.live.poco.apiV2.models.senderList.GiftCoinResponse;
import com.live.poco.apiV2.models.settings.SettingsResponse;
import com.live.poco.apiV2.models.share.InLiveShare;
import com.live.poco.apiV2.models.share.ShareModel;
import com.live.poco.apiV2.models.share.ShareResponse;
import com.live.poco.apiV2.models.tags.TagsResponse;
import com.live.poco.apiV2.models.token.TokenResponse;
import com.live.poco.apiV2.models.transation.TransationResponse;
import com.live.poco.apiV2.models.user.EditProfileBody;
import com.live.poco.apiV2.models.wallet.AddWalletResponse;
import com.live.poco.apiV2.models.wallet.TotalEarnResponse;
import com.live.poco.data.models.ApplyResponse;
import com.live.poco.data.models.CountryResponse;
import com.live.poco.data.models.EntryEffectPostModel;
import com.live.poco.data.models.EventResponse;
import com.live.poco.data.models.IntroResponse;
import com.live.poco.data.models.PrivateMessageBody;
import com.live.poco.data.models.PrivateMessageResponse2;
import com.live.poco.data.models.RatingModel;
import com.live.poco.data.models.SplitModeResponse;
import com.live.poco.data.models.agora.CoinLiveResponse;
import com.live.poco.data.models.entryEffect.BuyHiveIDResponse;
import com.live.poco.data.models.feed.country_feed.CountryFeedResponse;
import com.live.poco.data.models.feed.explore.ExploreResponse;
import com.live.poco.data.models.feed.follow_model.FollowResponse;
import com.live.poco.data.models.feed.home_feed.HomeFeedResponse;
import com.live.poco.data.models.feed.next_live.NextLiveResponse;
import com.live.poco.data.models.feedback.FeedbackListResponse;
import com.live.poco.data.models.feedback.FeedbackResponse;
import com.live.poco.data.models.globalGift.GlobalGiftResponse;
import com.live.poco.data.models.liveRequest.LiveRequestResponse;
import com.live.poco.data.models.notification.NotificationResponse;
import com.live.poco.data.models.systemNotice.SystemMessageResponse;
import com.live.poco.model.FCMTokenModel;
import com.live.poco.model.GiftToFriendResponse;
import com.live.poco.model.SendPushNotification;
import com.live.poco.model.coinTransfer.CoinTransferResponse;
import com.live.poco.model.giftDownload.GiftResponse;
import com.live.poco.pk.PkStatusModel;
import com.live.poco.pk.RandomPkResponse;
import com.live.poco.remote.data.deleteAccount.DeleteAccountRulesResponse;
import com.live.poco.remote.data.friend.FriendResponseNew;
import com.live.poco.remote.data.withdrawPayment.RequestWithdrawResponse;
import com.live.poco.userlevel.models.BroadCasterLevelResponse;
import com.live.poco.userlevel.models.UserLevelResponse;
import com.live.poco.userlevel.models.allentryeffect.AllEntryEffectResponse;
import com.live.poco.userlevel.models.joineffect.JoinEffectResponse;
import com.live.poco.utils.Utils;
import com.live.poco.wallet.models.HivesPaymentResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceInterfaceAPI {

    /**
     * The OAuthData object is serialized by the instance's converter. Like the token refresh, this
     * path starts with auth/ rather than api/.
     */
    @POST("auth/user/oauth")
    Single<LoginResponseBody> postLogin(@Body OAuthData param);

    /**
     * Each map entry becomes one form field, so the keys must match the server's setting names.
     * Retrofit rejects a null map, or a null key or value, with an IllegalArgumentException
     * instead of sending the request.
     */
    @FormUrlEncoded
    @POST("api/user/update_broadcast_settings")
    Single<SettingsResponse> changeBroadCastSettings(@FieldMap Map<String, String> map);

    @POST("api/broadcast/group_delete")
    Single<DeleteGroupResponse> deleteGroup(@Body DeleteGroupModel body);

    /**
     * Query parameters are appended in declaration order. A null String argument is left out of
     * the URL entirely, while the int page_no is always sent, for example page_no=1 for the first
     * page. country_name goes under country, separate from user_country.
     */
    @GET("api/broadcast/countryfeed")
    Single<CountryFeedResponse> fetchCountryFeedList(
            @Query("user_id") String userId,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String user_country,
            @Query("page_no") int page_no,
            @Query("country") String country_name
            );

    @GET("api/explorer/event")
    Single<EventResponse> fetchEvents(
            @Query("user_id") String userId
    );

    @GET("api/explorer/country")
    Single<CountryResponse> fetchExplorerCountry(
            @Query("user_id") String userId
    );

    /**
     * Unlike the country and home feeds, this spotlight request has no country query, only the
     * location fields and the page.
     */
    @GET("api/explorer/spotlight")
    Single<ExploreResponse> fetchExplorerSpotlight(
            @Query("user_id") String userId,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String user_country,
            @Query("page_no") int page_no
    );

    @GET("api/broadcast/followingfeed")
    Single<FollowResponse> fetchFollowersList(
            @Query("user_id") String userId,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String user_country,
            @Query("page_no") int page_no
            );

    /**
     * Same path as fetchNewFeedList, but this variant never sends order_by, so any ordering is
     * left to the server's default.
     */
    @GET("api/broadcast/home")
    Single<HomeFeedResponse> fetchHomeFeedList(
            @Query("user_id") String userId,
            @Query("page_no") int page_no,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String country,
            @Query("country") String country_name
    );

    /**
     * Identical to fetchHomeFeedList apart from the extra order_by query. Passing null for
     * order_by drops it, which makes the two requests the same.
     */
    @GET("api/broadcast/home")
    Single<HomeFeedResponse> fetchNewFeedList(
            @Query("user_id") String userId,
            @Query("page_no") int page_no,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String country,
            @Query("country") String country_name,
            @Query("order_by") String order_by
    );

    /**
     * page_no is a String here, unlike the int page numbers of the other feeds, so the caller
     * formats it. host_id is sent alongside the location and country fields.
     */
    @GET("api/broadcast/scrollfeed")
    Single<NextLiveResponse> fetchSuggestedLive(
            @Query("user_id") String userId,
            @Query("user_long") String user_long,
            @Query("user_lat") String user_lat,
            @Query("user_country") String user_country,
            @Query("page_no") String page_no,
            @Query("country") String country_name,
            @Query("host_id") String host_id
    );

    @GET("api/mybag/entryeffect")
    Single<AllEntryEffectResponse> getAllEntryEffect(
            @Query("user_id") String userId
    );

    @GET("api/mybag/joineffect")
    Single<JoinEffectResponse> getAllJoinEffect(
            @Query("user_id") String userId
    );

    @GET("api/user/backpack_gift_list")
    Single<BackPackResponse> getBackPack(
            @Query("user_id") String userId
    );

    /**
     * The Java parameter user_lng is sent under the key user_long, the same key the feed endpoints
     * use.
     */
    @GET("api/broadcast/details")
    Single<BroadcastDetailsResponse> getBroadCastDetails(
            @Query("user_id") String userId,
            @Query("user_long") String user_lng,
            @Query("user_lat") String user_lat,
            @Query("user_country") String user_country,
            @Query("broadcast_id") String broadcast_id
    );

    /**
     * Decodes into the same HomeFeedResponse type as the home feed, so one set of model classes
     * reads both results. page_no is a String here.
     */
    @GET("api/broadcast/endfeed")
    Single<HomeFeedResponse> getBroadCastEndFeedList(
            @Query("user_id") String userId,
            @Query("host_id") String host_id,
            @Query("page_no") String page_no,
            @Query("country") String country_name
    );

    /**
     * The user id is an int here, as in getHistoryResponse and postCoinConvert. A caller holding
     * the id as a String must parse it first, and a non-numeric id fails in the caller before any
     * request is made.
     */
    @GET("api/wallet/convert_coin")
    Single<CoinConvertResponse> getCoinConvertResponse(
            @Query("user_id") int userId
    );

    /**
     * GET on the same path that giftToFriend POSTs to; only the HTTP method tells the server which
     * of the two requests it is.
     */
    @GET("api/user/gifttofriend")
    Single<CoinTransferResponse> getCoinGiftInfo(
            @Query("user_id") String userId,
            @Query("hive_id") String hive_id
    );

    /**
     * package_id and receiver_id are ints, so they are always in the form body, whereas a null
     * user_id is left out.
     */
    @FormUrlEncoded
    @POST("api/user/gifttofriend")
    Single<GiftToFriendResponse> giftToFriend(
            @Field("user_id") String user_id,
            @Field("package_id") int package_id,
            @Field("receiver_id") int receiver_id
    );

    /**
     * Shares its path with postDeleteAccount; this GET sends only the user id as a query.
     */
    @GET("api/terminate_account")
    Single<DeleteAccountRulesResponse> getDeleteAccountRules(
            @Query("user_id") String userId
    );

    @GET("api/getfeedback")
    Single<FeedbackListResponse> getFeedback(
            @Query("user_id") String userId
    );

    @GET("api/admin/getrequestlist")
    Single<FollowRequestResponse> getFollowRequests(
            @Query("user_id") String userId,
            @Query("page_no") int page_no
    );

    /**
     * Unlike getFollowingList, this also sends a record query. Any String argument that is null is
     * dropped from the URL, so callers can pass null for filters they do not use.
     */
    @GET("api/user/followers_list")
    Single<FollowingResponse> getFollowersList(
            @Query("user_id") String userId,
            @Query("member_id") String member_id,
            @Query("username") String username,
            @Query("record") String record,
            @Query("keyword") String keyword,
            @Query("page_no") int page_no);

    @GET("api/user/following_list")
    Single<FollowingResponse> getFollowingList(
            @Query("user_id") String userId,
            @Query("member_id") String member_id,
            @Query("username") String username,
            @Query("keyword") String keyword,
            @Query("page_no") int page_no
    );

    /**
     * page_no comes before keyword in this signature. That order affects only the Java call, since
     * the URL keys are fixed by the annotations.
     */
    @GET("api/user/friendlist")
    Single<FriendResponseNew> getFriendList(
            @Query("user_id") String userId,
            @Query("page_no") int page_no,
            @Query("keyword") String keyword
            );

    @GET("api/giftlist")
    Single<GiftResponse> getGift(
            @Query("user_id") String userId
    );

    @GET("api/user/giftlists")
    Single<GiftCategoryResponse> getGiftCategory(
            @Query("user_id") String userId
    );

    /**
     * Shares api/broadcast/mygroup with getOwnGroupList but adds a type query and decodes into
     * GlobalGroupResponse, so one path is read into two different models.
     */
    @GET("api/broadcast/mygroup")
    Single<GlobalGroupResponse> getGlobalGroupList(
            @Query("user_id") String userId,
            @Query("type") String type,
            @Query("page_no") int page_no
    );

    /**
     * The group is sent under the generic key id rather than group_id.
     */
    @GET("api/admin/groupview")
    Single<GroupMemberResponse> getGroupMemberList(
            @Query("user_id") String userId,
            @Query("id") String id
    );

    @GET("api/user/levelmeter")
    Single<UserLevelResponse> getUserLevelInfo(
            @Query("user_id") String userId
    );

    @GET("api/user/getcoin")
    Single<CoinLiveResponse> getCoin(
            @Query("user_id") String userId,
            @Query("presenter_id") String presenter_id
    );

    @GET("public/splashimage")
    Single<IntroResponse> getIntroImage(
            @Query("user_id") String userId
    );

    @GET("api/user/broadcastmeter")
    Single<BroadCasterLevelResponse> getUserBroadCasterDetails(
            @Query("user_id") String user_id
    );

    /**
     * Takes no arguments, so the request carries no user id or paging, and every caller builds the
     * same URL.
     */
    @GET("api/leaderboard")
    Single<LeaderBoardResponse> getLeaderBoardLists(

    );

    @GET("api/broadcast/membergroup")
    Single<MyGroupResponse> getMemberGroupList(
            @Query("user_id") String user_id,
            @Query("page_no") int page_no
    );

    @GET("api/broadcast/membersearch")
    Single<FollowingResponse> getMemberList(
            @Query("user_id") String user_id,
            @Query("group_id") String group_id,
            @Query("keyword") String keyword,
            @Query("page_no") int page_no
    );

    @GET("api/chat/getPrivateMessageInfo")
    Single<PrivateMessageResponse> getMessageInfo(
            @Query("user_id") String user_id
    );

    @GET("api/push/notificationdetails")
    Single<NotificationResponse> getNotificationdetails(
            @Query("user_id") String user_id,
            @Query("presenter_id") String presenter_id
    );

    @GET("api/pk/pklist")
    Single<PkResponse> getPkList(
            @Query("user_id") String user_id
    );

    @GET("api/pk/pkhostcoin")
    Single<PkResultResponse> getPkResult(
            @Query("pk_id") String pk_id,
            @Query("host_id") String host_id
    );

    @GET("api/pk/checkhoststatus")
    Single<PkStatusModel> getPkStatus(
            @Query("user_id") String user_id,
            @Query("host_id") String host_id
    );

    /**
     * getProfile, getProfileInLive and getProfileInfo build the same request to
     * api/user/profileinfo with the same two query keys. Any of them yields the same result type.
     */
    @GET("api/user/profileinfo")
    Single<ProfileDetailsResponse> getProfile(
            @Query("user_id") String user_id,
            @Query("member_id") String member_id
    );

    @GET("api/user/profileinfo")
    Single<ProfileDetailsResponse> getProfileInLive(
            @Query("user_id") String user_id,
            @Query("member_id") String member_id
    );

    @GET("api/user/profileinfo")
    Single<ProfileDetailsResponse> getProfileInfo(
            @Query("user_id") String user_id,
            @Query("member_id") String member_id
    );

    /**
     * Despite the similar name, this targets api/user/profileinlive rather than profileinfo, with
     * the same user_id and member_id keys.
     */
    @GET("api/user/profileinlive")
    Single<ProfileDetailsResponse> getProfileInfoDetails(
            @Query("user_id") String user_id,
            @Query("member_id") String member_id
    );

    @GET("api/pk/getRandomPK")
    Single<RandomPkResponse> getRandomPKGuestId(
            @Query("user_id") String user_id
    );

    /**
     * Returns a Call rather than a Single, so the caller can run it on the current thread with
     * execute() and read the new token before continuing. The token and user id go as form fields.
     */
    @FormUrlEncoded
    @POST("auth/get-refresh-token")
    Call<TokenResponse> getRefreshAccessToken(
            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * page_no is a String, so the caller converts the page number itself; sort and keyword are
     * forwarded as given, and null ones are omitted.
     */
    @GET("api/user/user_list")
    Single<SearchResponse> getSearchedPeopleList(
            @Query("user_id") String user_id,
            @Query("keyword") String keyword,
            @Query("sort") String sort,
            @Query("page_no") String page_no
    );

    @GET("api/user/giftcoinhistory")
    Single<GiftCoinResponse> getSenderList(
            @Query("user_id") String user_id,
            @Query("page_no") String page_no
    );

    @GET("api/broadcast/checkmode")
    Single<SplitModeResponse> getSplitData(
            @Query("user_id") String user_id,
            @Query("broadcast_id") String broadcast_id
    );

    @GET("api/system_messages")
    Single<SystemMessageResponse> getSystemMessage(
            @Query("user_id") String user_id
    );

    @GET("api/user/transactionlist")
    Single<TransationResponse> getTransationHistory(
            @Query("user_id") String user_id,
            @Query("page_no") int page_no
    );

    @GET("api/user/block_list")
    Single<BlockListResponse> getUserBlockList(
            @Query("user_id") String user_id
    );

    @GET("api/user/latestcoin")
    Single<LatestCoinResponse> getLatestCoin(
            @Query("user_id") String user_id
    );

    /**
     * Both parameters are ints, so values such as userId=0 or page_no=0 are sent literally rather
     * than omitted.
     */
    @GET("api/wallet/coin_convertion_history")
    Single<HistoryResponse> getHistoryResponse(
            @Query("user_id") int userId,
            @Query("page_no") int page_no
    );

    /**
     * page_no comes first here, the reverse of most methods. Because the types differ (int, then
     * String), swapped arguments are caught at compile time.
     */
    @GET("api/user/packlists")
    Single<HivesPaymentResponse> getHivesPaymentList(
            @Query("page_no") int page_no,
            @Query("user_id") String userId
    );

    /**
     * Same path as getGlobalGroupList but without the type query, decoded as MyGroupResponse like
     * getMemberGroupList.
     */
    @GET("api/broadcast/mygroup")
    Single<MyGroupResponse> getOwnGroupList(
            @Query("user_id") String user_id,
            @Query("page_no") int page_no
    );

    @GET("api/user/presenter_info")
    Single<HostInfoModel> getHostInfo(
            @Query("user_id") String user_id,
            @Query("presenter_id") String presenter_id
    );

    /**
     * The host id goes under the camel-case key presenterId, unlike the presenter_id key used by
     * getCoin and getHostInfo.
     */
    @GET("api/broadcast/getids")
    Single<GlobalGiftResponse> getHostList(
            @Query("user_id") String user_id,
            @Query("presenterId") String presenter_id
    );

    @GET("api/ads/gettotalearn")
    Single<TotalEarnResponse> getTotalEarn(
            @Query("user_id") String user_id
    );

    /**
     * Sends no user id; only the keyword and the page reach the server, and a null keyword is
     * omitted.
     */
    @GET("api/broadcast/channels")
    Single<TagsResponse> getChannelList(
            @Query("keyword") String keyword,
            @Query("page_no") int page_no
    );

    /**
     * The edited profile is sent as a serialized body. The reply decodes into the same
     * ProfileDetailsResponse the profile reads return.
     */
    @POST("api/user/edit_profile")
    Single<ProfileDetailsResponse> postUser(
            @Body EditProfileBody body
    );

    /**
     * Returns Call like the token refresh. The same FCMTokenModel type serves as both request body
     * and response model.
     */
    @POST("api/fcm/refreshtoken")
    Call<FCMTokenModel> postRefreshtoken(
            @Body FCMTokenModel fcmdata
    );

    @POST("api/broadcast/aebroadcast")
    Single<PreBroadCastResponse> apiAddBroadCast(
            @Body PreBroadCastModel body
    );

    /**
     * apiFollowUnFollow and apiFollowUnFollowAdapter send the same form fields to the same path.
     * The int type field is always included, even when it is 0.
     */
    @FormUrlEncoded
    @POST("api/user/follow_unfollow_block")
    Single<FollowUnFollowResponse> apiFollowUnFollow(
            @Field("user_id") String userId,
            @Field("member_id") String member_id,
            @Field("type") int type);

    @FormUrlEncoded
    @POST("api/user/follow_unfollow_block")
    Single<FollowUnFollowResponse> apiFollowUnFollowAdapter(
            @Field("user_id") String userId,
            @Field("member_id") String member_id,
            @Field("type") int type);

    @POST("api/broadcast/liveshare")
    Single<ShareResponse> inLiveMessageShare(
            @Body InLiveShare body
    );

    @FormUrlEncoded
    @POST("api/broadcast/leftgroup")
    Single<GlobalSuccessResponse> leaveGroup(
            @Field("user_id") String user_id,
            @Field("group_id") String group_id
    );

    /**
     * Same path and keys as postBroadcastActionRx, but action_type here is an enum, which Retrofit
     * turns into text through its string conversion (toString by default). The Rx variant sends an
     * int, so the two put differently formatted values in that field.
     */
    @FormUrlEncoded
    @POST("api/broadcast/actionbt")
    Single<BroadcastActionResponse> postBroadcastAction(
            @Field("user_id") String user_id,
            @Field("action_type") Utils.BroadCastActionTypes action_type,
            @Field("cmt_desc") String cmt_desc,
            @Field("like_count") String like_count,
            @Field("broadcast_id") String broadcast_id
    );

    /**
     * like_count is a String, so the caller formats counts. A null cmt_desc or like_count is
     * dropped from the form body, leaving only the fields that were set.
     */
    @FormUrlEncoded
    @POST("api/broadcast/actionbt")
    Single<BroadcastActionResponse> postBroadcastActionRx(
            @Field("user_id") String user_id,
            @Field("action_type") int action_type,
            @Field("cmt_desc") String cmt_desc,
            @Field("like_count") String like_count,
            @Field("broadcast_id") String broadcast_id
    );

    @GET("api/ads/getdailycheckin")
    Single<CheckInResponseModel> getdailycheckin(
            @Query("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("api/ads/postdailycheckin")
    Single<CheckInPostResponse> postCheckin(
            @Field("user_id") String user_id
    );

    /**
     * amount and diamond are boxed Long, so a null for either is omitted from the form rather than
     * sent as zero, while the int user_id is always present.
     */
    @FormUrlEncoded
    @POST("api/wallet/convert_coin")
    Single<CoinConvertPostResponse> postCoinConvert(
            @Field("user_id") int user_id,
            @Field("amount") Long amount,
            @Field("diamond") Long diamond
    );

    @FormUrlEncoded
    @POST("api/terminate_account")
    Single<RequestWithdrawResponse> postDeleteAccount(
            @Field("user_id") String user_id
    );

    /**
     * effect_id and days are ints, so days=0 is sent as the literal 0; no range is enforced at
     * this layer.
     */
    @FormUrlEncoded
    @POST("api/user/buyentryeffect")
    Single<EntryEffectPostModel> postEntryEffect(
            @Field("user_id") String user_id,
            @Field("effect_id") int effect_id,
            @Field("days") int days
    );

    @FormUrlEncoded
    @POST("api/sendfeedback")
    Single<FeedbackResponse> postFeedback(
            @Field("user_id") String user_id,
            @Field("feedback") String feedback
    );


    /**
     * The user id goes under the key userid, not the user_id key the other calls use. status is an
     * int and is always sent.
     */
    @FormUrlEncoded
    @POST("api/admin/postresponsestatus")
    Single<GlobalSuccessResponse> postFollowStatus(
            @Field("userid") String user_id,
            @Field("connect_id") String connect_id,
            @Field("follower_id") String follower_id,
            @Field("status") int status
    );

    @FormUrlEncoded
    @POST("api/user/buyhiveid")
    Single<BuyHiveIDResponse> postHiveIDBuy(
            @Field("user_id") String user_id,
            @Field("row_id") String row_id
    );

    /**
     * The LiveRequestResponse type is used here as the outgoing body, serialized by the converter.
     */
    @POST("api/user/liveapplication")
    Single<ApplyResponse> postLiveRequest(
            @Body LiveRequestResponse body
    );

    /**
     * The split, start and winner PK calls all decode into the shared GlobalSuccessResponse, so
     * their replies carry only the fields of that common model.
     */
    @POST("api/broadcast/splitmode")
    Single<GlobalSuccessResponse> postPkSplit(
            @Body SplitPkModel body
    );

    @POST("api/pk/startpk")
    Single<GlobalSuccessResponse> postPkStart(
            @Body StartPkPost body
    );

    @POST("api/pk/pkwinner")
    Single<GlobalSuccessResponse> postPkWinner(
            @Body PkWinnerPost body
    );

    /**
     * Form-posts user_id and an int type to the same path that postPrivateEventCharge2 sends a
     * serialized body to, so the server receives differently encoded bodies from the two.
     */
    @FormUrlEncoded
    @POST("api/chat/privateEventCallCharge")
    Single<PrivateMessageResponse2> postPrivateEventCharge(
            @Field("user_id") String user_id,
            @Field("type") int type
    );

    @POST("api/chat/privateEventCallCharge")
    Single<PrivateMessageResponse2> postPrivateEventCharge2(
            @Body PrivateMessageBody body
    );

    @FormUrlEncoded
    @POST("api/broadcast/report")
    Single<ReportResponse> reportBroadcaster(
            @Field("user_id") String user_id,
            @Field("broadcast_id") String broadcast_id,
            @Field("description") String description
    );

    /**
     * All five fields are Strings, so any left null are dropped from the form. transaction_detail
     * must already be a string, so any structured detail is serialized by the caller.
     */
    @FormUrlEncoded
    @POST("api/user/savetransaction")
    Single<SaveTransactionResponse> saveTransaction(
            @Field("package_id") String package_id,
            @Field("product_identifier") String product_identifier,
            @Field("token") String token,
            @Field("transaction_detail") String transaction_detail,
            @Field("user_id") String user_id
    );

    /**
     * sendBackPack and sendGiftToHost post the same SendGiftBody type to different paths and
     * decode different response types.
     */
    @POST("api/user/backpack_send_gift")
    Single<BackPackSendResponse> sendBackPack(@Body SendGiftBody body
    );

    @POST("api/user/sendgift")
    Single<GiftSendResponse> sendGiftToHost(@Body SendGiftBody body
    );

    @POST("api/broadcast/aegroup")
    Single<GroupResponse> createGroup(@Body GroupModel body);

    @POST("api/chat/liveshare")
    Single<ShareResponse> sendLiveToFriends(@Body ShareModel body
    );

    /**
     * SendPushNotification is both the request body and the response type.
     */
    @POST("api/push/sendnotification")
    Single<SendPushNotification> sendNotification(@Body SendPushNotification body
    );

    @FormUrlEncoded
    @POST("api/ads/usecoin")
    Single<AddWalletResponse> addWallet(@Field("user_id") String user_id
    );

    /**
     * rating is an int and always sent; no bound on its value is enforced here.
     */
    @FormUrlEncoded
    @POST("api/user/postrating")
    Single<RatingModel> updateUserRating(
            @Field("user_id") String user_id,
            @Field("receiver_id") String receiver_id,
            @Field("rating") int rating
    );
}
