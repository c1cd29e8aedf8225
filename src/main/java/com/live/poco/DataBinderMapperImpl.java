/*
 * Resolves data binding requests for the app's layouts in two directions. Given a layout resource
 * id and an inflated root view, it picks and constructs the matching binding class. Given a root
 * view's tag string, it returns the layout resource id. A resource id is first turned into a dense
 * internal number from 1 to 236 through a sparse table, that number selects one of five switch
 * methods in blocks of fifty, and the chosen case checks the root view's tag before building the
 * binding. A second map goes from tag strings back to resource ids, and a third table turns
 * binding variable ids into names; static initialisers fill all three, and the methods here only
 * read them.
 */
package com.live.poco;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.databinding.ActivityAddToWalletBindingImpl;
import com.live.poco.databinding.ActivityAllEffectBindingImpl;
import com.live.poco.databinding.ActivityAppMonitoringBindingImpl;
import com.live.poco.databinding.ActivityApplyLivePermissionBindingImpl;
import com.live.poco.databinding.ActivityAudioBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityAudioViewerBindingImpl;
import com.live.poco.databinding.ActivityBroadcastEndBindingImpl;
import com.live.poco.databinding.ActivityBroadcastOverViewBindingImpl;
import com.live.poco.databinding.ActivityBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityChatBindingImpl;
import com.live.poco.databinding.ActivityCheckInBindingImpl;
import com.live.poco.databinding.ActivityCoinConvertBindingImpl;
import com.live.poco.databinding.ActivityCoinConvertHistoryBindingImpl;
import com.live.poco.databinding.ActivityConnectionListBindingImpl;
import com.live.poco.databinding.ActivityCountryBoardcastListBindingImpl;
import com.live.poco.databinding.ActivityEntryPreviewBindingImpl;
import com.live.poco.databinding.ActivityGroupChatBindingImpl;
import com.live.poco.databinding.ActivityGroupChatDetailsBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterDetailsBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterNewBindingImpl;
import com.live.poco.databinding.ActivityHomeSearchBindingImpl;
import com.live.poco.databinding.ActivityLeaderBoardBindingImpl;
import com.live.poco.databinding.ActivityLiveNotificationPageBindingImpl;
import com.live.poco.databinding.ActivityLiveViewerBindingImpl;
import com.live.poco.databinding.ActivityLoginMainBindingImpl;
import com.live.poco.databinding.ActivityMultiBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityMultiViewerBindingImpl;
import com.live.poco.databinding.ActivityOwnProfileBindingImpl;
import com.live.poco.databinding.ActivityPackListBindingImpl;
import com.live.poco.databinding.ActivityPlayGameBindingImpl;
import com.live.poco.databinding.ActivityPrivateBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityPrivateLiveViewerBindingImpl;
import com.live.poco.databinding.ActivitySettingBindingImpl;
import com.live.poco.databinding.ActivitySingleChatBindingImpl;
import com.live.poco.databinding.ActivitySinglePhotoViewBindingImpl;
import com.live.poco.databinding.ActivitySocketPlayGameBindingImpl;
import com.live.poco.databinding.ActivitySystemNotificationBindingImpl;
import com.live.poco.databinding.ActivityUITestBindingImpl;
import com.live.poco.databinding.ActivityUserLevelBindingImpl;
import com.live.poco.databinding.ActivityWelcomIntroBindingImpl;
import com.live.poco.databinding.AgoraAudioCallBindingImpl;
import com.live.poco.databinding.AgoraAudioGuestBindingImpl;
import com.live.poco.databinding.AgoraAudioViewerCallBindingImpl;
import com.live.poco.databinding.AgoraCallViewBindingImpl;
import com.live.poco.databinding.AgoraLiveMenuFragmentBindingImpl;
import com.live.poco.databinding.AgoraMultiHostCallBindingImpl;
import com.live.poco.databinding.AgoraPaymentFragmentBindingImpl;
import com.live.poco.databinding.AgoraPresenterCallViewBindingImpl;
import com.live.poco.databinding.AgoraSimpleCallViewBindingImpl;
import com.live.poco.databinding.AppbarTabPkRankLayoutBindingImpl;
import com.live.poco.databinding.BackgroundStickerItemListBindingImpl;
import com.live.poco.databinding.BlocklistFrgBindingImpl;
import com.live.poco.databinding.BroadcastActivityBottomcontainerBindingImpl;
import com.live.poco.databinding.BroadcastActivityGiftcontainerBindingImpl;
import com.live.poco.databinding.BroadcastActivitySendtextBindingImpl;
import com.live.poco.databinding.BroadcastActivityTopcontainerBindingImpl;
import com.live.poco.databinding.ChatCallRequestRowBindingImpl;
import com.live.poco.databinding.ChatCallRequestSentRowBindingImpl;
import com.live.poco.databinding.ChatCallResponseBindingImpl;
import com.live.poco.databinding.ChatHelpSenderSideRowBindingImpl;
import com.live.poco.databinding.ChatHistoryRowItemBindingImpl;
import com.live.poco.databinding.ChatHistoryRowItemTestBindingImpl;
import com.live.poco.databinding.ChatListBindingImpl;
import com.live.poco.databinding.ChatListRowItemBindingImpl;
import com.live.poco.databinding.ChatReceiverSideRowBindingImpl;
import com.live.poco.databinding.ChatSenderSideRowBindingImpl;
import com.live.poco.databinding.CountriesHotItemRowBindingImpl;
import com.live.poco.databinding.CountriesItemRowBindingImpl;
import com.live.poco.databinding.CreatedGroupRowBindingImpl;
import com.live.poco.databinding.CustomProgressIndicatorBindingImpl;
import com.live.poco.databinding.CustomSingleCardItemBindingImpl;
import com.live.poco.databinding.DialogNoInternetBindingImpl;
import com.live.poco.databinding.EmojiItemListBindingImpl;
import com.live.poco.databinding.ExploreToolbarBindingImpl;
import com.live.poco.databinding.FragmentARFiltersBindingImpl;
import com.live.poco.databinding.FragmentAddFriendGroupBindingImpl;
import com.live.poco.databinding.FragmentAddGroupMemberBindingImpl;
import com.live.poco.databinding.FragmentAllyRankBindingImpl;
import com.live.poco.databinding.FragmentArBottomSheetDialogBindingImpl;
import com.live.poco.databinding.FragmentArEffectBottomBindingImpl;
import com.live.poco.databinding.FragmentArStyleBindingImpl;
import com.live.poco.databinding.FragmentBackpackBottomBindingImpl;
import com.live.poco.databinding.FragmentBankDetailsBottomBindingImpl;
import com.live.poco.databinding.FragmentBroadCasterLevelBindingImpl;
import com.live.poco.databinding.FragmentBroadcastDetailBindingImpl;
import com.live.poco.databinding.FragmentBulletMessageBindingImpl;
import com.live.poco.databinding.FragmentChannelJoinBindingImpl;
import com.live.poco.databinding.FragmentChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentChatHistoryTestBindingImpl;
import com.live.poco.databinding.FragmentCloseLiveActionBindingImpl;
import com.live.poco.databinding.FragmentCloseLiveForceBindingImpl;
import com.live.poco.databinding.FragmentCommonDialogBindingImpl;
import com.live.poco.databinding.FragmentCountryFeedBindingImpl;
import com.live.poco.databinding.FragmentCountryListViewBindingImpl;
import com.live.poco.databinding.FragmentCreateGroupBindingImpl;
import com.live.poco.databinding.FragmentCrownBindingImpl;
import com.live.poco.databinding.FragmentCurrentRewardBindingImpl;
import com.live.poco.databinding.FragmentDeleteAccountBindingImpl;
import com.live.poco.databinding.FragmentDialogLiveMessageHistoryBindingImpl;
import com.live.poco.databinding.FragmentEnemyRankBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectBuyBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectViewBindingImpl;
import com.live.poco.databinding.FragmentExitLiveDialogueBindingImpl;
import com.live.poco.databinding.FragmentExpiredRewardBindingImpl;
import com.live.poco.databinding.FragmentExploreBindingImpl;
import com.live.poco.databinding.FragmentFollowBindingImpl;
import com.live.poco.databinding.FragmentFriendListBindingImpl;
import com.live.poco.databinding.FragmentGameBindingImpl;
import com.live.poco.databinding.FragmentGameWinnerBindingImpl;
import com.live.poco.databinding.FragmentGloabalPKLeaderboardBindingImpl;
import com.live.poco.databinding.FragmentGlobalGiftBindingImpl;
import com.live.poco.databinding.FragmentGlobalPKAllLeaderboardBindingImpl;
import com.live.poco.databinding.FragmentGroupChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentGroupListBindingImpl;
import com.live.poco.databinding.FragmentGroupProfileBindingImpl;
import com.live.poco.databinding.FragmentHistoryBindingImpl;
import com.live.poco.databinding.FragmentHistoryDetailsBindingImpl;
import com.live.poco.databinding.FragmentHomePagerBindingImpl;
import com.live.poco.databinding.FragmentHourlyLeaderboardDialogBindingImpl;
import com.live.poco.databinding.FragmentKeyboardEmojiBindingImpl;
import com.live.poco.databinding.FragmentLanguageSelectBindingImpl;
import com.live.poco.databinding.FragmentLeaderBoardBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardAllBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardMonthlyBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardWeeklyBindingImpl;
import com.live.poco.databinding.FragmentLiveGameBindingImpl;
import com.live.poco.databinding.FragmentLiveGameViewBindingImpl;
import com.live.poco.databinding.FragmentLiveShareBindingImpl;
import com.live.poco.databinding.FragmentLuckyGiftWinnerBindingImpl;
import com.live.poco.databinding.FragmentLuckyIDBindingImpl;
import com.live.poco.databinding.FragmentMultiChatBindingImpl;
import com.live.poco.databinding.FragmentMyBagBindingImpl;
import com.live.poco.databinding.FragmentNotificationBindingImpl;
import com.live.poco.databinding.FragmentNotificationDetailsBindingImpl;
import com.live.poco.databinding.FragmentOneToOneChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentPKBottomDialogBindingImpl;
import com.live.poco.databinding.FragmentPKOnlineHostBindingImpl;
import com.live.poco.databinding.FragmentPKRequestBindingImpl;
import com.live.poco.databinding.FragmentPKleaderboardBindingImpl;
import com.live.poco.databinding.FragmentPaidBindingImpl;
import com.live.poco.databinding.FragmentPendingPaymentBindingImpl;
import com.live.poco.databinding.FragmentProfileViewDialogBindingImpl;
import com.live.poco.databinding.FragmentReadPrivacyBindingImpl;
import com.live.poco.databinding.FragmentRewardBindingImpl;
import com.live.poco.databinding.FragmentRewardDetailsBindingImpl;
import com.live.poco.databinding.FragmentShareDialogBindingImpl;
import com.live.poco.databinding.FragmentSingleChatBindingImpl;
import com.live.poco.databinding.FragmentStickerBindingImpl;
import com.live.poco.databinding.FragmentUserLevelBindingImpl;
import com.live.poco.databinding.FragmentWithdrawBindingImpl;
import com.live.poco.databinding.FragmentWithdrawDetailsBottomBindingImpl;
import com.live.poco.databinding.FriendListRowItemBindingImpl;
import com.live.poco.databinding.GiftRootBottomMainBindingImpl;
import com.live.poco.databinding.GroupChatHistoryRowBindingImpl;
import com.live.poco.databinding.GroupChatReceiverSideRowBindingImpl;
import com.live.poco.databinding.GroupChatSenderSideRowBindingImpl;
import com.live.poco.databinding.GroupMemberRowBindingImpl;
import com.live.poco.databinding.GroupRenameDialogBindingImpl;
import com.live.poco.databinding.HasanBindingImpl;
import com.live.poco.databinding.HelpSenderImageRowBindingImpl;
import com.live.poco.databinding.HistoryPaidRowItemBindingImpl;
import com.live.poco.databinding.HiveIdBuyFrgBindingImpl;
import com.live.poco.databinding.HomeFragmentMod2BindingImpl;
import com.live.poco.databinding.HostlistPkBindingImpl;
import com.live.poco.databinding.ItemMessageGroupReceivedBindingImpl;
import com.live.poco.databinding.ItemMessageReceivedBindingImpl;
import com.live.poco.databinding.ItemMessageRuleBindingImpl;
import com.live.poco.databinding.ItemMessageSentBindingImpl;
import com.live.poco.databinding.ItemProfileListBindingImpl;
import com.live.poco.databinding.ItemSuggestionListBindingImpl;
import com.live.poco.databinding.ItemTopSuggestListBindingImpl;
import com.live.poco.databinding.LanguageSelectRowItemBindingImpl;
import com.live.poco.databinding.LayoutLiveFeedItemModBindingImpl;
import com.live.poco.databinding.LayoutSpotlightFeedItemBindingImpl;
import com.live.poco.databinding.LottieMenuItemBindingImpl;
import com.live.poco.databinding.MemberListOfGroupRowBindingImpl;
import com.live.poco.databinding.ProfileFragModBindingImpl;
import com.live.poco.databinding.ProgressDialogBindingImpl;
import com.live.poco.databinding.ReceiverHelpImageRowBindingImpl;
import com.live.poco.databinding.ReciverMessageRowItemBindingImpl;
import com.live.poco.databinding.RewardAppbarTabLayoutBindingImpl;
import com.live.poco.databinding.RowAchievementListBindingImpl;
import com.live.poco.databinding.RowAgoraPurchaseCoinItemBindingImpl;
import com.live.poco.databinding.RowBannerBindingImpl;
import com.live.poco.databinding.RowCallEndBindingImpl;
import com.live.poco.databinding.RowCallRequestStatusItemBindingImpl;
import com.live.poco.databinding.RowCallResponseBindingImpl;
import com.live.poco.databinding.RowCallResponseStatusItemBindingImpl;
import com.live.poco.databinding.RowCallrequestBindingImpl;
import com.live.poco.databinding.RowConvertCoinBindingImpl;
import com.live.poco.databinding.RowCrownMybagItemBindingImpl;
import com.live.poco.databinding.RowEntryEffectBindingImpl;
import com.live.poco.databinding.RowEntryEffectListBindingImpl;
import com.live.poco.databinding.RowEntryEffectMybagItemBindingImpl;
import com.live.poco.databinding.RowFollowersItemListBindingImpl;
import com.live.poco.databinding.RowFriendNewItemBindingImpl;
import com.live.poco.databinding.RowGameItemListBindingImpl;
import com.live.poco.databinding.RowGroupCreateAddTagItemBindingImpl;
import com.live.poco.databinding.RowGroupSelectedMemberItemBindingImpl;
import com.live.poco.databinding.RowHelpCenterBindingImpl;
import com.live.poco.databinding.RowItemCurrentVoucherBindingImpl;
import com.live.poco.databinding.RowItemExpiredVoucherBindingImpl;
import com.live.poco.databinding.RowJoinEntryListBindingImpl;
import com.live.poco.databinding.RowLevelCrowListBindingImpl;
import com.live.poco.databinding.RowLiveDataListBindingImpl;
import com.live.poco.databinding.RowLiveGameItemBindingImpl;
import com.live.poco.databinding.RowLiveMessageHistoryItemBindingImpl;
import com.live.poco.databinding.RowLuckyHiveBindingImpl;
import com.live.poco.databinding.RowNewLeaderboardListBindingImpl;
import com.live.poco.databinding.RowNewLeaderboardPositionBindingImpl;
import com.live.poco.databinding.RowNotificationItemBindingImpl;
import com.live.poco.databinding.RowNotificationOfficialEventItemBindingImpl;
import com.live.poco.databinding.RowPkAllLeaderboardItemBindingImpl;
import com.live.poco.databinding.RowPkLeaderboradRankItemBindingImpl;
import com.live.poco.databinding.RowPkOnlineBindingImpl;
import com.live.poco.databinding.RowPkTopThreeLeaderboardItemBindingImpl;
import com.live.poco.databinding.RowRewardsTermsListBindingImpl;
import com.live.poco.databinding.RowStringListBindingImpl;
import com.live.poco.databinding.RowUnfollowchatBindingImpl;
import com.live.poco.databinding.SelectPersonItemLayoutBindingImpl;
import com.live.poco.databinding.SpotlightAllListItemBindingImpl;
import com.live.poco.databinding.SpotlightBannerListItemBindingImpl;
import com.live.poco.databinding.SpotlightCountryListItemBindingImpl;
import com.live.poco.databinding.SpotlightTopThreeBindingImpl;
import com.live.poco.databinding.StickerItemListBindingImpl;
import com.live.poco.databinding.ToolbarChatBindingImpl;
import com.live.poco.databinding.ToolbarLeftTitleBindingImpl;
import com.live.poco.databinding.ToolbarNewBindingImpl;
import com.live.poco.databinding.ToolbarchatimageBindingImpl;
import com.live.poco.databinding.UiCheckBindingImpl;
import com.live.poco.databinding.UiTestBindingImpl;
import com.live.poco.databinding.WalletNewItemBindingImpl;
import com.live.poco.databinding.WhiteToolbarBindingImpl;
import com.live.poco.databinding.WithdrawHistoryPendingRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every abstract lookup of the data binding mapper is answered from static tables, so an instance
 * holds no state of its own and any two instances give the same answers. A layout is handled only
 * when three places agree: its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method
 * chosen by (number - 1) / 50, and its key in InnerLayoutIdLookup. Missing the first makes
 * getDataBinder return null, missing the case makes it return null for a correctly tagged root,
 * and missing the key makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 236 with no gaps, following the character order of the layout
   * resource names. The value 1 must equal the number stored for activity_add_to_wallet in
   * INTERNAL_LAYOUT_ID_LOOKUP and the case label that builds ActivityAddToWalletBindingImpl. Both
   * of those places use the literal 1, so editing only this constant changes neither of them. Zero
   * is never assigned, because getDataBinder reads 0 as "resource id not in the table".
   */
  private static final int LAYOUT_ACTIVITYADDTOWALLET = 1;

  private static final int LAYOUT_ACTIVITYALLEFFECT = 2;

  private static final int LAYOUT_ACTIVITYAPPMONITORING = 3;

  private static final int LAYOUT_ACTIVITYAPPLYLIVEPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYAUDIOBROADCASTER = 5;

  private static final int LAYOUT_ACTIVITYAUDIOVIEWER = 6;

  private static final int LAYOUT_ACTIVITYBROADCASTEND = 7;

  private static final int LAYOUT_ACTIVITYBROADCASTOVERVIEW = 8;

  private static final int LAYOUT_ACTIVITYBROADCASTER = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHECKIN = 11;

  private static final int LAYOUT_ACTIVITYCOINCONVERT = 12;

  private static final int LAYOUT_ACTIVITYCOINCONVERTHISTORY = 13;

  private static final int LAYOUT_ACTIVITYCONNECTIONLIST = 14;

  private static final int LAYOUT_ACTIVITYCOUNTRYBOARDCASTLIST = 15;

  private static final int LAYOUT_ACTIVITYENTRYPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 17;

  private static final int LAYOUT_ACTIVITYGROUPCHATDETAILS = 18;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 19;

  private static final int LAYOUT_ACTIVITYHELPCENTERDETAILS = 20;

  private static final int LAYOUT_ACTIVITYHELPCENTERNEW = 21;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 22;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 23;

  private static final int LAYOUT_ACTIVITYLIVENOTIFICATIONPAGE = 24;

  private static final int LAYOUT_ACTIVITYLIVEVIEWER = 25;

  /**
   * Numbers in the first fifty, like this 26, are sent by getDataBinder to
   * internalGetViewDataBinding0, since (26 - 1) / 50 = 0 in integer division. Inserting a layout
   * earlier in the order would shift every later number by one, which means updating the table
   * entry, the case label and this constant together for each shifted layout.
   */
  private static final int LAYOUT_ACTIVITYLOGINMAIN = 26;

  private static final int LAYOUT_ACTIVITYMULTIBROADCASTER = 27;

  private static final int LAYOUT_ACTIVITYMULTIVIEWER = 28;

  private static final int LAYOUT_ACTIVITYOWNPROFILE = 29;

  private static final int LAYOUT_ACTIVITYPACKLIST = 30;

  private static final int LAYOUT_ACTIVITYPLAYGAME = 31;

  private static final int LAYOUT_ACTIVITYPRIVATEBROADCASTER = 32;

  private static final int LAYOUT_ACTIVITYPRIVATELIVEVIEWER = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 35;

  private static final int LAYOUT_ACTIVITYSINGLEPHOTOVIEW = 36;

  private static final int LAYOUT_ACTIVITYSOCKETPLAYGAME = 37;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 38;

  private static final int LAYOUT_ACTIVITYUITEST = 39;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 40;

  private static final int LAYOUT_ACTIVITYWELCOMINTRO = 41;

  private static final int LAYOUT_AGORAAUDIOCALL = 42;

  private static final int LAYOUT_AGORAAUDIOGUEST = 43;

  private static final int LAYOUT_AGORAAUDIOVIEWERCALL = 44;

  private static final int LAYOUT_AGORACALLVIEW = 45;

  private static final int LAYOUT_AGORALIVEMENUFRAGMENT = 46;

  private static final int LAYOUT_AGORAMULTIHOSTCALL = 47;

  private static final int LAYOUT_AGORAPAYMENTFRAGMENT = 48;

  private static final int LAYOUT_AGORAPRESENTERCALLVIEW = 49;

  /**
   * Fifty is the last number that goes to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * If a layout were renumbered across this boundary, its case would have to move to
   * internalGetViewDataBinding1 as well. Otherwise getDataBinder would reach a switch without that
   * case and return null for a correctly tagged root.
   */
  private static final int LAYOUT_AGORASIMPLECALLVIEW = 50;

  /**
   * Fifty-one starts the second block: (51 - 1) / 50 = 1, so this layout's binding is built in
   * internalGetViewDataBinding1. Each block covers fifty consecutive numbers, which keeps each of
   * the five switch methods to at most fifty cases.
   */
  private static final int LAYOUT_APPBARTABPKRANKLAYOUT = 51;

  private static final int LAYOUT_BACKGROUNDSTICKERITEMLIST = 52;

  private static final int LAYOUT_BLOCKLISTFRG = 53;

  private static final int LAYOUT_BROADCASTACTIVITYBOTTOMCONTAINER = 54;

  private static final int LAYOUT_BROADCASTACTIVITYGIFTCONTAINER = 55;

  private static final int LAYOUT_BROADCASTACTIVITYSENDTEXT = 56;

  private static final int LAYOUT_BROADCASTACTIVITYTOPCONTAINER = 57;

  private static final int LAYOUT_CHATCALLREQUESTROW = 58;

  private static final int LAYOUT_CHATCALLREQUESTSENTROW = 59;

  private static final int LAYOUT_CHATCALLRESPONSE = 60;

  private static final int LAYOUT_CHATHELPSENDERSIDEROW = 61;

  private static final int LAYOUT_CHATHISTORYROWITEM = 62;

  private static final int LAYOUT_CHATHISTORYROWITEMTEST = 63;

  private static final int LAYOUT_CHATLIST = 64;

  private static final int LAYOUT_CHATLISTROWITEM = 65;

  private static final int LAYOUT_CHATRECEIVERSIDEROW = 66;

  private static final int LAYOUT_CHATSENDERSIDEROW = 67;

  private static final int LAYOUT_COUNTRIESHOTITEMROW = 68;

  private static final int LAYOUT_COUNTRIESITEMROW = 69;

  private static final int LAYOUT_CREATEDGROUPROW = 70;

  private static final int LAYOUT_CUSTOMPROGRESSINDICATOR = 71;

  private static final int LAYOUT_CUSTOMSINGLECARDITEM = 72;

  private static final int LAYOUT_DIALOGNOINTERNET = 73;

  private static final int LAYOUT_EMOJIITEMLIST = 74;

  private static final int LAYOUT_EXPLORETOOLBAR = 75;

  /**
   * The value 76 places fragment_a_r_filters before fragment_add_friend_group at 77. When the
   * names are compared character by character, the underscore after "a" sorts before the "d" of
   * "add". The binding class joins the letters as FragmentARFilters, but the order follows the
   * resource name.
   */
  private static final int LAYOUT_FRAGMENTARFILTERS = 76;

  private static final int LAYOUT_FRAGMENTADDFRIENDGROUP = 77;

  private static final int LAYOUT_FRAGMENTADDGROUPMEMBER = 78;

  private static final int LAYOUT_FRAGMENTALLYRANK = 79;

  private static final int LAYOUT_FRAGMENTARBOTTOMSHEETDIALOG = 80;

  private static final int LAYOUT_FRAGMENTAREFFECTBOTTOM = 81;

  private static final int LAYOUT_FRAGMENTARSTYLE = 82;

  private static final int LAYOUT_FRAGMENTBACKPACKBOTTOM = 83;

  private static final int LAYOUT_FRAGMENTBANKDETAILSBOTTOM = 84;

  private static final int LAYOUT_FRAGMENTBROADCASTERLEVEL = 85;

  private static final int LAYOUT_FRAGMENTBROADCASTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTBULLETMESSAGE = 87;

  private static final int LAYOUT_FRAGMENTCHANNELJOIN = 88;

  private static final int LAYOUT_FRAGMENTCHATHISTORY = 89;

  private static final int LAYOUT_FRAGMENTCHATHISTORYTEST = 90;

  private static final int LAYOUT_FRAGMENTCLOSELIVEACTION = 91;

  private static final int LAYOUT_FRAGMENTCLOSELIVEFORCE = 92;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 93;

  private static final int LAYOUT_FRAGMENTCOUNTRYFEED = 94;

  private static final int LAYOUT_FRAGMENTCOUNTRYLISTVIEW = 95;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 96;

  private static final int LAYOUT_FRAGMENTCROWN = 97;

  private static final int LAYOUT_FRAGMENTCURRENTREWARD = 98;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 99;

  /**
   * Integer division drops the remainder, so (100 - 1) / 50 = 1. That makes 100 the last number
   * handled by internalGetViewDataBinding1, and 101 the first handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTDIALOGLIVEMESSAGEHISTORY = 100;

  private static final int LAYOUT_FRAGMENTENEMYRANK = 101;

  private static final int LAYOUT_FRAGMENTENTRYEFFECT = 102;

  private static final int LAYOUT_FRAGMENTENTRYEFFECTBUY = 103;

  private static final int LAYOUT_FRAGMENTENTRYEFFECTVIEW = 104;

  private static final int LAYOUT_FRAGMENTEXITLIVEDIALOGUE = 105;

  private static final int LAYOUT_FRAGMENTEXPIREDREWARD = 106;

  private static final int LAYOUT_FRAGMENTEXPLORE = 107;

  private static final int LAYOUT_FRAGMENTFOLLOW = 108;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 109;

  private static final int LAYOUT_FRAGMENTGAME = 110;

  private static final int LAYOUT_FRAGMENTGAMEWINNER = 111;

  private static final int LAYOUT_FRAGMENTGLOABALPKLEADERBOARD = 112;

  private static final int LAYOUT_FRAGMENTGLOBALGIFT = 113;

  private static final int LAYOUT_FRAGMENTGLOBALPKALLLEADERBOARD = 114;

  private static final int LAYOUT_FRAGMENTGROUPCHATHISTORY = 115;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 116;

  private static final int LAYOUT_FRAGMENTGROUPPROFILE = 117;

  private static final int LAYOUT_FRAGMENTHISTORY = 118;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILS = 119;

  private static final int LAYOUT_FRAGMENTHOMEPAGER = 120;

  private static final int LAYOUT_FRAGMENTHOURLYLEADERBOARDDIALOG = 121;

  private static final int LAYOUT_FRAGMENTKEYBOARDEMOJI = 122;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECT = 123;

  /**
   * Like the other numbers from 101 to 150, 124 gives (124 - 1) / 50 = 2 and is built in
   * internalGetViewDataBinding2. The neighbouring leaderboard layouts at 125, 126 and 127 sit in
   * the same block.
   */
  private static final int LAYOUT_FRAGMENTLEADERBOARD = 124;

  private static final int LAYOUT_FRAGMENTLEADERBOARDALL = 125;

  private static final int LAYOUT_FRAGMENTLEADERBOARDMONTHLY = 126;

  private static final int LAYOUT_FRAGMENTLEADERBOARDWEEKLY = 127;

  private static final int LAYOUT_FRAGMENTLIVEGAME = 128;

  private static final int LAYOUT_FRAGMENTLIVEGAMEVIEW = 129;

  private static final int LAYOUT_FRAGMENTLIVESHARE = 130;

  private static final int LAYOUT_FRAGMENTLUCKYGIFTWINNER = 131;

  private static final int LAYOUT_FRAGMENTLUCKYID = 132;

  private static final int LAYOUT_FRAGMENTMULTICHAT = 133;

  private static final int LAYOUT_FRAGMENTMYBAG = 134;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 135;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 136;

  private static final int LAYOUT_FRAGMENTONETOONECHATHISTORY = 137;

  private static final int LAYOUT_FRAGMENTPKBOTTOMDIALOG = 138;

  private static final int LAYOUT_FRAGMENTPKONLINEHOST = 139;

  private static final int LAYOUT_FRAGMENTPKREQUEST = 140;

  private static final int LAYOUT_FRAGMENTPKLEADERBOARD = 141;

  private static final int LAYOUT_FRAGMENTPAID = 142;

  private static final int LAYOUT_FRAGMENTPENDINGPAYMENT = 143;

  private static final int LAYOUT_FRAGMENTPROFILEVIEWDIALOG = 144;

  private static final int LAYOUT_FRAGMENTREADPRIVACY = 145;

  private static final int LAYOUT_FRAGMENTREWARD = 146;

  private static final int LAYOUT_FRAGMENTREWARDDETAILS = 147;

  private static final int LAYOUT_FRAGMENTSHAREDIALOG = 148;

  private static final int LAYOUT_FRAGMENTSINGLECHAT = 149;

  private static final int LAYOUT_FRAGMENTSTICKER = 150;

  /**
   * The value 151 gives (151 - 1) / 50 = 3, so numbers 151 to 200 go to
   * internalGetViewDataBinding3. The 150 just above gives 149 / 50 = 2 and stays in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTUSERLEVEL = 151;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 152;

  private static final int LAYOUT_FRAGMENTWITHDRAWDETAILSBOTTOM = 153;

  private static final int LAYOUT_FRIENDLISTROWITEM = 154;

  private static final int LAYOUT_GIFTROOTBOTTOMMAIN = 155;

  private static final int LAYOUT_GROUPCHATHISTORYROW = 156;

  private static final int LAYOUT_GROUPCHATRECEIVERSIDEROW = 157;

  private static final int LAYOUT_GROUPCHATSENDERSIDEROW = 158;

  private static final int LAYOUT_GROUPMEMBERROW = 159;

  private static final int LAYOUT_GROUPRENAMEDIALOG = 160;

  /**
   * Like every neighbour in this block, 161 selects internalGetViewDataBinding3 because (161 - 1)
   * / 50 = 3. Its table entry, its case literal and its key in InnerLayoutIdLookup all carry the
   * same resource name and must change together.
   */
  private static final int LAYOUT_HASAN = 161;

  private static final int LAYOUT_HELPSENDERIMAGEROW = 162;

  private static final int LAYOUT_HISTORYPAIDROWITEM = 163;

  private static final int LAYOUT_HIVEIDBUYFRG = 164;

  private static final int LAYOUT_HOMEFRAGMENTMOD2 = 165;

  private static final int LAYOUT_HOSTLISTPK = 166;

  private static final int LAYOUT_ITEMMESSAGEGROUPRECEIVED = 167;

  private static final int LAYOUT_ITEMMESSAGERECEIVED = 168;

  private static final int LAYOUT_ITEMMESSAGERULE = 169;

  private static final int LAYOUT_ITEMMESSAGESENT = 170;

  private static final int LAYOUT_ITEMPROFILELIST = 171;

  private static final int LAYOUT_ITEMSUGGESTIONLIST = 172;

  private static final int LAYOUT_ITEMTOPSUGGESTLIST = 173;

  private static final int LAYOUT_LANGUAGESELECTROWITEM = 174;

  private static final int LAYOUT_LAYOUTLIVEFEEDITEMMOD = 175;

  private static final int LAYOUT_LAYOUTSPOTLIGHTFEEDITEM = 176;

  private static final int LAYOUT_LOTTIEMENUITEM = 177;

  private static final int LAYOUT_MEMBERLISTOFGROUPROW = 178;

  private static final int LAYOUT_PROFILEFRAGMOD = 179;

  /**
   * The number 180 gives (180 - 1) / 50 = 3, so the binding is built in
   * internalGetViewDataBinding3. Its resource name ends in an underscore, and that underscore
   * stays in every string built from the name.
   */
  private static final int LAYOUT_PROGRESSDIALOG = 180;

  private static final int LAYOUT_RECEIVERHELPIMAGEROW = 181;

  private static final int LAYOUT_RECIVERMESSAGEROWITEM = 182;

  private static final int LAYOUT_REWARDAPPBARTABLAYOUT = 183;

  private static final int LAYOUT_ROWACHIEVEMENTLIST = 184;

  private static final int LAYOUT_ROWAGORAPURCHASECOINITEM = 185;

  private static final int LAYOUT_ROWBANNER = 186;

  private static final int LAYOUT_ROWCALLEND = 187;

  private static final int LAYOUT_ROWCALLREQUESTSTATUSITEM = 188;

  private static final int LAYOUT_ROWCALLRESPONSE = 189;

  private static final int LAYOUT_ROWCALLRESPONSESTATUSITEM = 190;

  /**
   * The value 191 comes after row_call_response_status_item at 190 even though the name is
   * shorter. In row_callrequest the "r" follows "call" directly, and "r" sorts after the
   * underscore that follows "call" in the other row_call names.
   */
  private static final int LAYOUT_ROWCALLREQUEST = 191;

  private static final int LAYOUT_ROWCONVERTCOIN = 192;

  private static final int LAYOUT_ROWCROWNMYBAGITEM = 193;

  private static final int LAYOUT_ROWENTRYEFFECT = 194;

  private static final int LAYOUT_ROWENTRYEFFECTLIST = 195;

  private static final int LAYOUT_ROWENTRYEFFECTMYBAGITEM = 196;

  private static final int LAYOUT_ROWFOLLOWERSITEMLIST = 197;

  private static final int LAYOUT_ROWFRIENDNEWITEM = 198;

  private static final int LAYOUT_ROWGAMEITEMLIST = 199;

  /**
   * Two hundred is the last number in internalGetViewDataBinding3, since (200 - 1) / 50 = 3. Up to
   * this point, every case label in the block methods is a literal number, not this constant.
   */
  private static final int LAYOUT_ROWGROUPCREATEADDTAGITEM = 200;

  /**
   * From 201 up, the constants are used by name as case labels in internalGetViewDataBinding4. For
   * these layouts, the value written here is the one that switch compares against, and it must
   * still equal the number stored for row_group_selected_member_item in INTERNAL_LAYOUT_ID_LOOKUP.
   * Java accepts static final ints as case labels, but two constants with the same value would
   * make that switch fail to compile.
   */
  private static final int LAYOUT_ROWGROUPSELECTEDMEMBERITEM = 201;

  private static final int LAYOUT_ROWHELPCENTER = 202;

  private static final int LAYOUT_ROWITEMCURRENTVOUCHER = 203;

  private static final int LAYOUT_ROWITEMEXPIREDVOUCHER = 204;

  private static final int LAYOUT_ROWJOINENTRYLIST = 205;

  private static final int LAYOUT_ROWLEVELCROWLIST = 206;

  private static final int LAYOUT_ROWLIVEDATALIST = 207;

  private static final int LAYOUT_ROWLIVEGAMEITEM = 208;

  private static final int LAYOUT_ROWLIVEMESSAGEHISTORYITEM = 209;

  private static final int LAYOUT_ROWLUCKYHIVE = 210;

  private static final int LAYOUT_ROWNEWLEADERBOARDLIST = 211;

  private static final int LAYOUT_ROWNEWLEADERBOARDPOSITION = 212;

  private static final int LAYOUT_ROWNOTIFICATIONITEM = 213;

  private static final int LAYOUT_ROWNOTIFICATIONOFFICIALEVENTITEM = 214;

  private static final int LAYOUT_ROWPKALLLEADERBOARDITEM = 215;

  private static final int LAYOUT_ROWPKLEADERBORADRANKITEM = 216;

  private static final int LAYOUT_ROWPKONLINE = 217;

  private static final int LAYOUT_ROWPKTOPTHREELEADERBOARDITEM = 218;

  private static final int LAYOUT_ROWREWARDSTERMSLIST = 219;

  private static final int LAYOUT_ROWSTRINGLIST = 220;

  private static final int LAYOUT_ROWUNFOLLOWCHAT = 221;

  private static final int LAYOUT_SELECTPERSONITEMLAYOUT = 222;

  private static final int LAYOUT_SPOTLIGHTALLLISTITEM = 223;

  private static final int LAYOUT_SPOTLIGHTBANNERLISTITEM = 224;

  private static final int LAYOUT_SPOTLIGHTCOUNTRYLISTITEM = 225;

  private static final int LAYOUT_SPOTLIGHTTOPTHREE = 226;

  private static final int LAYOUT_STICKERITEMLIST = 227;

  private static final int LAYOUT_TOOLBARCHAT = 228;

  private static final int LAYOUT_TOOLBARLEFTTITLE = 229;

  private static final int LAYOUT_TOOLBARNEW = 230;

  /**
   * The value 231 comes after toolbar_new at 230. In toolbarchatimage, "c" follows "toolbar"
   * directly, and "c" sorts after the underscore that follows "toolbar" in toolbar_chat,
   * toolbar_left_title and toolbar_new.
   */
  private static final int LAYOUT_TOOLBARCHATIMAGE = 231;

  private static final int LAYOUT_UICHECK = 232;

  private static final int LAYOUT_UITEST = 233;

  private static final int LAYOUT_WALLETNEWITEM = 234;

  private static final int LAYOUT_WHITETOOLBAR = 235;

  /**
   * 236 is the highest internal number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the tag map. (236 - 1) / 50 = 4, so it is the last case of internalGetViewDataBinding4.
   * That bucket could still take numbers up to 250. A number of 251 or more would give bucket 5,
   * for which getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_WITHDRAWHISTORYPENDINGROWITEM = 236;

  /**
   * Turns a layout resource id, an arbitrary integer from R.layout, into the dense internal number
   * 1 to 236 that the switch methods use. SparseIntArray keeps its keys sorted and finds them by
   * binary search. Its get returns 0 for a missing key, and getDataBinder treats that 0 as a
   * layout this mapper does not handle. The capacity 236 matches the number of entries, so filling
   * the array does not need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  // Maps layout resource IDs to their internal layout indices.
  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Each entry pairs an R.layout id with the number of its
    // LAYOUT_ constant. For example, activity_add_to_wallet maps to 1, which getDataBinder sends
    // to bucket (1 - 1) / 50 = 0 and then to case 1 of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_add_to_wallet, 1);
    // SparseIntArray.put replaces the value when the key is already present, so two entries with
    // the same resource id would keep only the later number. Distinct layout resources have
    // distinct R.layout ids, so each layout here keeps its own entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_all_effect, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_app_monitoring, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_apply_live_permission, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_audio_broadcaster, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_audio_viewer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcast_end, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcast_over_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcaster, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_chat, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_check_in, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_coin_convert, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_coin_convert_history, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_connection_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_country_boardcast_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_entry_preview, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_group_chat, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_group_chat_details, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center_details, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center_new, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_home_search, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_leader_board, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_live_notification_page, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_live_viewer, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_login_main, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_multi_broadcaster, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_multi_viewer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_own_profile, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_pack_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_play_game, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_private_broadcaster, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_private_live_viewer, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_setting, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_single_chat, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_single_photo_view, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_socket_play_game, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_system_notification, 38);
    // The resource name keeps the letters apart (activity_u_i_test), while the binding class joins
    // them (ActivityUITestBindingImpl). The tag checked in case 39 follows the resource name,
    // layout/activity_u_i_test_0, and the key in InnerLayoutIdLookup uses the same string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_u_i_test, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_user_level, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_welcom_intro, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_call, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_guest, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_viewer_call, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_call_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_live_menu_fragment, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_multi_host_call, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_payment_fragment, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_presenter_call_view, 49);
    // Entry 50 is the last one served by internalGetViewDataBinding0. Entry 51 on the next line
    // starts the block that internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_simple_call_view, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.appbar_tab_pk_rank_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.background_sticker_item_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.blocklist_frg, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_bottomcontainer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_giftcontainer, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_sendtext, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_topcontainer, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_request_row, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_request_sent_row, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_response, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_help_sender_side_row, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_history_row_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_history_row_item_test, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_list_row_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_receiver_side_row, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_sender_side_row, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.countries_hot_item_row, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.countries_item_row, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.created_group_row, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.custom_progress_indicator, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.custom_single_card_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.dialog_no_internet, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.emoji_item_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.explore_toolbar, 75);
    // This resource id maps to 76, so getDataBinder computes (76 - 1) / 50 = 1 and calls
    // internalGetViewDataBinding1. There the root's tag must read layout/fragment_a_r_filters_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_a_r_filters, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_add_friend_group, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_add_group_member, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ally_rank, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_bottom_sheet_dialog, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_effect_bottom, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_style, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_backpack_bottom, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_bank_details_bottom, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_broad_caster_level, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_broadcast_detail, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_bullet_message, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_channel_join, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_chat_history, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_chat_history_test, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_close_live_action, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_close_live_force, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_common_dialog, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_country_feed, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_country_list_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_create_group, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_crown, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_current_reward, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_delete_account, 99);
    // Entry 100 closes the second block. The numbers here must stay unique: if two resources
    // shared a number, both would reach the same case. The root of the second resource carries a
    // different tag, so the tag check would throw for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_dialog_live_message_history, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_enemy_rank, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect_buy, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_exit_live_dialogue, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_expired_reward, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_explore, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_follow, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_friend_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_game, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_game_winner, 111);
    // Maps to 112, giving (112 - 1) / 50 = 2 and internalGetViewDataBinding2. The resource name is
    // used exactly as written in the tag literal and in the InnerLayoutIdLookup key, so changing
    // the spelling in only one place breaks the tag match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_gloabal_p_k_leaderboard, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_global_gift, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_global_p_k_all_leaderboard, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_chat_history, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_profile, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_history, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_history_details, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_home_pager, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_hourly_leaderboard_dialog, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_keyboard_emoji, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_language_select, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leader_board, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_all, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_monthly, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_weekly, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_game, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_game_view, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_share, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_lucky_gift_winner, 131);
    // Maps to 132 in the third block. The letters stay separate in the resource name and in the
    // tag layout/fragment_lucky_i_d_0, while the class FragmentLuckyIDBindingImpl joins them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_lucky_i_d, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_multi_chat, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_my_bag, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_notification, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_notification_details, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_one_to_one_chat_history, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_bottom_dialog, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_online_host, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_request, 140);
    // Maps to 141. This name has no underscore between "k" and "leaderboard", unlike the
    // fragment_p_k_ names at 138 to 140. Because of that, it sorts after them and before
    // fragment_paid at 142.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_kleaderboard, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_paid, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_pending_payment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_profile_view_dialog, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_read_privacy, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_reward, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_reward_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_share_dialog, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_single_chat, 149);
    // Entry 150 is the last of the third block: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_sticker, 150);
    // Entry 151 opens the fourth block: (151 - 1) / 50 = 3 sends it to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_user_level, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_withdraw, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_withdraw_details_bottom, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.friend_list_row_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.gift_root_bottom_main, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_history_row, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_receiver_side_row, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_sender_side_row, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_member_row, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_rename_dialog, 160);
    // Maps to 161 in the fourth block. Its tag literal and its lookup key are built from this same
    // resource name, so they stay in step only if all three places are renamed together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hasan, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.help_sender_image_row, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.history_paid_row_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hive_id_buy_frg, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.home_fragment_mod2, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hostlist_pk, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_group_received, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_received, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_rule, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_sent, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_profile_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_suggestion_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_top_suggest_list, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.language_select_row_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.layout_live_feed_item_mod, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.layout_spotlight_feed_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.lottie_menu_item, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.member_list_of_group_row, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.profile_frag_mod, 179);
    // The resource name ends in an underscore, so the number 180 belongs to progress_dialog_ with
    // that trailing underscore kept. The binding class built for it is ProgressDialogBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.progress_dialog_, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.receiver_help_image_row, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.reciver_message_row_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.reward_appbar_tab_layout, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_achievement_list, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_agora_purchase_coin_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_banner, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_end, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_request_status_item, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_response, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_response_status_item, 190);
    // Maps to 191. The shorter name sorts after row_call_response_status_item because of the
    // letter that follows "call", so its number comes after 190 and not beside
    // row_call_request_status_item at 188.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_callrequest, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_convert_coin, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_crown_mybag_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect_list, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect_mybag_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_followers_item_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_friend_new_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_game_item_list, 199);
    // Entry 200 closes the fourth block: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_group_create_add_tag_item, 200);
    // Entry 201 opens the last block: (201 - 1) / 50 = 4. From this number on, the case labels in
    // internalGetViewDataBinding4 are the named constants, so this 201 must equal
    // LAYOUT_ROWGROUPSELECTEDMEMBERITEM.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_group_selected_member_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_help_center, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_item_current_voucher, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_item_expired_voucher, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_join_entry_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_level_crow_list, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_data_list, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_game_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_message_history_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_lucky_hive, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_new_leaderboard_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_new_leaderboard_position, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_notification_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_notification_official_event_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_all_leaderboard_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_leaderborad_rank_item, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_online, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_top_three_leaderboard_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_rewards_terms_list, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_string_list, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_unfollowchat, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.select_person_item_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_all_list_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_banner_list_item, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_country_list_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_top_three, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.sticker_item_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_chat, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_left_title, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_new, 230);
    // Maps to 231. Its case is labelled LAYOUT_TOOLBARCHATIMAGE, whose value must also be 231 for
    // a root tagged layout/toolbarchatimage_0 to get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbarchatimage, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.ui_check, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.ui_test, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.wallet_new_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.white_toolbar, 235);
    // Entry 236 is the last one, which leaves the table with 236 entries, matching its capacity. A
    // new layout that sorts after this name would take 237, and (237 - 1) / 50 = 4 would still
    // route it to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.withdraw_history_pending_row_item, 236);
  }

  /**
   * Maps an internal layout id and the root view's tag to the matching view data binding
   * implementation; throws if the tag does not belong to that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view,
      int internalId, Object tag) {
    // Only internal numbers 1 to 50 reach this switch, because getDataBinder picks this method
    // when (number - 1) / 50 is 0. Each case accepts exactly one tag string, layout/<resource
    // name>_0, read from the root view. On a match it builds a new binding from the component and
    // the root view. A tag from any other layout throws rather than building a binding that does
    // not fit the view.
    switch (internalId) {
      case 1: {
        // The string literal is the receiver of equals, so a tag of any type is compared without a
        // cast. A tag that is not a String, or a String with different text, gives false and leads
        // to the throw. A null tag would also give false here, but getDataBinder has already
        // thrown for null before calling this method.
        if ("layout/activity_add_to_wallet_0".equals(tag)) {
          return new ActivityAddToWalletBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag actually found. For example, a
        // root tagged layout/activity_chat_0 passed with the add-to-wallet resource id yields "The
        // tag for activity_add_to_wallet is invalid. Received: layout/activity_chat_0". Because
        // every case ends in either return or throw, no case falls through into the next.
        throw new IllegalArgumentException("The tag for activity_add_to_wallet is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_all_effect_0".equals(tag)) {
          return new ActivityAllEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_effect is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_app_monitoring_0".equals(tag)) {
          return new ActivityAppMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_monitoring is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_apply_live_permission_0".equals(tag)) {
          return new ActivityApplyLivePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_live_permission is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_audio_broadcaster_0".equals(tag)) {
          return new ActivityAudioBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_broadcaster is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_audio_viewer_0".equals(tag)) {
          return new ActivityAudioViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_viewer is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_broadcast_end_0".equals(tag)) {
          return new ActivityBroadcastEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_end is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_broadcast_over_view_0".equals(tag)) {
          return new ActivityBroadcastOverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_over_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_broadcaster_0".equals(tag)) {
          return new ActivityBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcaster is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_coin_convert_0".equals(tag)) {
          return new ActivityCoinConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_convert is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_coin_convert_history_0".equals(tag)) {
          return new ActivityCoinConvertHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_convert_history is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_connection_list_0".equals(tag)) {
          return new ActivityConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_country_boardcast_list_0".equals(tag)) {
          return new ActivityCountryBoardcastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_boardcast_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_entry_preview_0".equals(tag)) {
          return new ActivityEntryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry_preview is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new ActivityGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_group_chat_details_0".equals(tag)) {
          return new ActivityGroupChatDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_help_center_details_0".equals(tag)) {
          return new ActivityHelpCenterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_details is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_help_center_new_0".equals(tag)) {
          return new ActivityHelpCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_new is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_live_notification_page_0".equals(tag)) {
          return new ActivityLiveNotificationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_notification_page is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_live_viewer_0".equals(tag)) {
          return new ActivityLiveViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_viewer is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_multi_broadcaster_0".equals(tag)) {
          return new ActivityMultiBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_broadcaster is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_multi_viewer_0".equals(tag)) {
          return new ActivityMultiViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_viewer is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_own_profile_0".equals(tag)) {
          return new ActivityOwnProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_own_profile is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_pack_list_0".equals(tag)) {
          return new ActivityPackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pack_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_play_game_0".equals(tag)) {
          return new ActivityPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_game is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_private_broadcaster_0".equals(tag)) {
          return new ActivityPrivateBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_broadcaster is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_private_live_viewer_0".equals(tag)) {
          return new ActivityPrivateLiveViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_live_viewer is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_single_chat_0".equals(tag)) {
          return new ActivitySingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_single_photo_view_0".equals(tag)) {
          return new ActivitySinglePhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_photo_view is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_socket_play_game_0".equals(tag)) {
          return new ActivitySocketPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket_play_game is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      case 39: {
        // Case 39 accepts the underscored form of the name only. A tag written as
        // layout/activity_ui_test_0, matching the joined letters of the class name, would be
        // rejected.
        if ("layout/activity_u_i_test_0".equals(tag)) {
          return new ActivityUITestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_u_i_test is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_welcom_intro_0".equals(tag)) {
          return new ActivityWelcomIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom_intro is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/agora_audio_call_0".equals(tag)) {
          return new AgoraAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_call is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/agora_audio_guest_0".equals(tag)) {
          return new AgoraAudioGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_guest is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/agora_audio_viewer_call_0".equals(tag)) {
          return new AgoraAudioViewerCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_viewer_call is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/agora_call_view_0".equals(tag)) {
          return new AgoraCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_call_view is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/agora_live_menu_fragment_0".equals(tag)) {
          return new AgoraLiveMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_live_menu_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/agora_multi_host_call_0".equals(tag)) {
          return new AgoraMultiHostCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_multi_host_call is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/agora_payment_fragment_0".equals(tag)) {
          return new AgoraPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_payment_fragment is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/agora_presenter_call_view_0".equals(tag)) {
          return new AgoraPresenterCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_presenter_call_view is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/agora_simple_call_view_0".equals(tag)) {
          return new AgoraSimpleCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_simple_call_view is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case from 1 to 50. getDataBinder calls this method only
    // for numbers in that range, and each has a case, so null comes back from here only if a case
    // is removed while its table entry remains.
    return null;
  }

  // Creates the binding for layout ids 51 to 100, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal numbers 51 to 100, the second block, chosen when (number - 1) / 50 = 1.
    // Each case has the same shape as in the first block: compare the tag, build the binding on a
    // match, and throw with the received tag on a mismatch.
    switch(internalId) {
      case  51: {
        // Only a root whose tag equals layout/appbar_tab_pk_rank_layout_0 is accepted. The _0
        // suffix is part of the string, so a tag without it, or with a different suffix, is
        // rejected like a tag from another layout.
        if ("layout/appbar_tab_pk_rank_layout_0".equals(tag)) {
          return new AppbarTabPkRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_tab_pk_rank_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/background_sticker_item_list_0".equals(tag)) {
          return new BackgroundStickerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_sticker_item_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/blocklist_frg_0".equals(tag)) {
          return new BlocklistFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocklist_frg is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/broadcast_activity_bottomcontainer_0".equals(tag)) {
          return new BroadcastActivityBottomcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_bottomcontainer is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/broadcast_activity_giftcontainer_0".equals(tag)) {
          return new BroadcastActivityGiftcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_giftcontainer is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/broadcast_activity_sendtext_0".equals(tag)) {
          return new BroadcastActivitySendtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_sendtext is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/broadcast_activity_topcontainer_0".equals(tag)) {
          return new BroadcastActivityTopcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_topcontainer is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/chat_call_request_row_0".equals(tag)) {
          return new ChatCallRequestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_request_row is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/chat_call_request_sent_row_0".equals(tag)) {
          return new ChatCallRequestSentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_request_sent_row is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/chat_call_response_0".equals(tag)) {
          return new ChatCallResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_response is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/chat_help_sender_side_row_0".equals(tag)) {
          return new ChatHelpSenderSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_help_sender_side_row is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/chat_history_row_item_0".equals(tag)) {
          return new ChatHistoryRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_row_item is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/chat_history_row_item_test_0".equals(tag)) {
          return new ChatHistoryRowItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_row_item_test is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/chat_list_0".equals(tag)) {
          return new ChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/chat_list_row_item_0".equals(tag)) {
          return new ChatListRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_row_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/chat_receiver_side_row_0".equals(tag)) {
          return new ChatReceiverSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receiver_side_row is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/chat_sender_side_row_0".equals(tag)) {
          return new ChatSenderSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_sender_side_row is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/countries_hot_item_row_0".equals(tag)) {
          return new CountriesHotItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countries_hot_item_row is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/countries_item_row_0".equals(tag)) {
          return new CountriesItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countries_item_row is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/created_group_row_0".equals(tag)) {
          return new CreatedGroupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for created_group_row is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/custom_progress_indicator_0".equals(tag)) {
          return new CustomProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_indicator is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/custom_single_card_item_0".equals(tag)) {
          return new CustomSingleCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_single_card_item is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_no_internet_0".equals(tag)) {
          return new DialogNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/emoji_item_list_0".equals(tag)) {
          return new EmojiItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item_list is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/explore_toolbar_0".equals(tag)) {
          return new ExploreToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_toolbar is invalid. Received: " + tag);
      }
      case  76: {
        // The tag keeps the separate letters of the resource name, while the class
        // FragmentARFilters joins them. When either is renamed, this literal must follow the
        // resource name, and the same string must stay a key in InnerLayoutIdLookup so that
        // getLayoutId and this check agree.
        if ("layout/fragment_a_r_filters_0".equals(tag)) {
          return new FragmentARFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_r_filters is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_add_friend_group_0".equals(tag)) {
          return new FragmentAddFriendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend_group is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_add_group_member_0".equals(tag)) {
          return new FragmentAddGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_group_member is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_ally_rank_0".equals(tag)) {
          return new FragmentAllyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ally_rank is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_ar_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentArBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_ar_effect_bottom_0".equals(tag)) {
          return new FragmentArEffectBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_effect_bottom is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_ar_style_0".equals(tag)) {
          return new FragmentArStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_style is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_backpack_bottom_0".equals(tag)) {
          return new FragmentBackpackBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack_bottom is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_bank_details_bottom_0".equals(tag)) {
          return new FragmentBankDetailsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_details_bottom is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_broad_caster_level_0".equals(tag)) {
          return new FragmentBroadCasterLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broad_caster_level is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_broadcast_detail_0".equals(tag)) {
          return new FragmentBroadcastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_detail is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_bullet_message_0".equals(tag)) {
          return new FragmentBulletMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bullet_message is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_channel_join_0".equals(tag)) {
          return new FragmentChannelJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_join is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_chat_history_0".equals(tag)) {
          return new FragmentChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_chat_history_test_0".equals(tag)) {
          return new FragmentChatHistoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history_test is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_close_live_action_0".equals(tag)) {
          return new FragmentCloseLiveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_live_action is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_close_live_force_0".equals(tag)) {
          return new FragmentCloseLiveForceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_live_force is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_country_feed_0".equals(tag)) {
          return new FragmentCountryFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_feed is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_country_list_view_0".equals(tag)) {
          return new FragmentCountryListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_crown_0".equals(tag)) {
          return new FragmentCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crown is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_current_reward_0".equals(tag)) {
          return new FragmentCurrentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_reward is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_dialog_live_message_history_0".equals(tag)) {
          return new FragmentDialogLiveMessageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_live_message_history is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 51 to 100. getDataBinder sends only that range here, and
    // every number in it has a case above.
    return null;
  }

  /**
   * Builds the bindings for internal numbers 101 to 150, the third block, reached when (number -
   * 1) / 50 is 2. For example, 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2. Like the other
   * block methods, it keeps no state: each call constructs a new binding for the given root view,
   * or throws when the tag belongs to another layout.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases appear in number order, though a Java switch does not depend on order. What matters is
    // that each number from 101 to 150 has exactly one case: a duplicate label would not compile,
    // and a missing label would return null for a root that passes every other check.
    switch(internalId) {
      case 101: {
        if ("layout/fragment_enemy_rank_0".equals(tag)) {
          return new FragmentEnemyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enemy_rank is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_entry_effect_0".equals(tag)) {
          return new FragmentEntryEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_entry_effect_buy_0".equals(tag)) {
          return new FragmentEntryEffectBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect_buy is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_entry_effect_view_0".equals(tag)) {
          return new FragmentEntryEffectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_exit_live_dialogue_0".equals(tag)) {
          return new FragmentExitLiveDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit_live_dialogue is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_expired_reward_0".equals(tag)) {
          return new FragmentExpiredRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired_reward is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_game_winner_0".equals(tag)) {
          return new FragmentGameWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_winner is invalid. Received: " + tag);
      }
      case 112: {
        // The tag is compared character for character, so this literal must reproduce the resource
        // name exactly as it is written. It is a different string from the tag of
        // fragment_global_p_k_all_leaderboard in case 114, so each of the two layouts accepts only
        // its own root.
        if ("layout/fragment_gloabal_p_k_leaderboard_0".equals(tag)) {
          return new FragmentGloabalPKLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gloabal_p_k_leaderboard is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_global_gift_0".equals(tag)) {
          return new FragmentGlobalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_gift is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_global_p_k_all_leaderboard_0".equals(tag)) {
          return new FragmentGlobalPKAllLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_p_k_all_leaderboard is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_group_chat_history_0".equals(tag)) {
          return new FragmentGroupChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_history is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_profile is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_history_details_0".equals(tag)) {
          return new FragmentHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_home_pager_0".equals(tag)) {
          return new FragmentHomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_hourly_leaderboard_dialog_0".equals(tag)) {
          return new FragmentHourlyLeaderboardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hourly_leaderboard_dialog is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_keyboard_emoji_0".equals(tag)) {
          return new FragmentKeyboardEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keyboard_emoji is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_language_select_0".equals(tag)) {
          return new FragmentLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_leaderboard_all_0".equals(tag)) {
          return new FragmentLeaderboardAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_all is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_leaderboard_monthly_0".equals(tag)) {
          return new FragmentLeaderboardMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_monthly is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_leaderboard_weekly_0".equals(tag)) {
          return new FragmentLeaderboardWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_weekly is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_live_game_0".equals(tag)) {
          return new FragmentLiveGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_live_game_view_0".equals(tag)) {
          return new FragmentLiveGameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game_view is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_live_share_0".equals(tag)) {
          return new FragmentLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_share is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_lucky_gift_winner_0".equals(tag)) {
          return new FragmentLuckyGiftWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_gift_winner is invalid. Received: " + tag);
      }
      case 132: {
        // The check uses the underscored form layout/fragment_lucky_i_d_0, not the joined letters
        // of the class name FragmentLuckyIDBindingImpl.
        if ("layout/fragment_lucky_i_d_0".equals(tag)) {
          return new FragmentLuckyIDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_i_d is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_multi_chat_0".equals(tag)) {
          return new FragmentMultiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_chat is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_my_bag_0".equals(tag)) {
          return new FragmentMyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          return new FragmentNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_one_to_one_chat_history_0".equals(tag)) {
          return new FragmentOneToOneChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_chat_history is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_p_k_bottom_dialog_0".equals(tag)) {
          return new FragmentPKBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_bottom_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_p_k_online_host_0".equals(tag)) {
          return new FragmentPKOnlineHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_online_host is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_p_k_request_0".equals(tag)) {
          return new FragmentPKRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_request is invalid. Received: " + tag);
      }
      case 141: {
        // This name has no underscore between "k" and "leaderboard", so its tag is
        // layout/fragment_p_kleaderboard_0. A root of one of the fragment_p_k_ layouts in cases
        // 138 to 140 never matches it.
        if ("layout/fragment_p_kleaderboard_0".equals(tag)) {
          return new FragmentPKleaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_kleaderboard is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_paid_0".equals(tag)) {
          return new FragmentPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_pending_payment_0".equals(tag)) {
          return new FragmentPendingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_payment is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_profile_view_dialog_0".equals(tag)) {
          return new FragmentProfileViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_view_dialog is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_read_privacy_0".equals(tag)) {
          return new FragmentReadPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_privacy is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_reward_details_0".equals(tag)) {
          return new FragmentRewardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_details is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_share_dialog_0".equals(tag)) {
          return new FragmentShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_single_chat_0".equals(tag)) {
          return new FragmentSingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new FragmentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 101 to 150. getDataBinder does not send such numbers here.
    return null;
  }

    // Maps layout IDs 151 to 200 to their generated bindings, checking each view tag first.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The parameter is named layoutId but receives the internal number taken from
        // INTERNAL_LAYOUT_ID_LOOKUP, not the resource id. Only values 151 to 200 arrive here,
        // chosen by (number - 1) / 50 = 3. Passing a raw R.layout id would match one of these
        // cases only by chance.
        switch(layoutId) {
                case  151: {
                    if ("layout/fragment_user_level_0".equals(tag)) {
                        return new FragmentUserLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_level is invalid. Received: " + tag);
                }
                case  152: {
                    if ("layout/fragment_withdraw_0".equals(tag)) {
                        return new FragmentWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  153: {
                    if ("layout/fragment_withdraw_details_bottom_0".equals(tag)) {
                        return new FragmentWithdrawDetailsBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_details_bottom is invalid. Received: " + tag);
                }
                case  154: {
                    if ("layout/friend_list_row_item_0".equals(tag)) {
                        return new FriendListRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for friend_list_row_item is invalid. Received: " + tag);
                }
                case  155: {
                    if ("layout/gift_root_bottom_main_0".equals(tag)) {
                        return new GiftRootBottomMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_root_bottom_main is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/group_chat_history_row_0".equals(tag)) {
                        return new GroupChatHistoryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_history_row is invalid. Received: " + tag);
                }
                case  157: {
                    if ("layout/group_chat_receiver_side_row_0".equals(tag)) {
                        return new GroupChatReceiverSideRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_receiver_side_row is invalid. Received: " + tag);
                }
                case  158: {
                    if ("layout/group_chat_sender_side_row_0".equals(tag)) {
                        return new GroupChatSenderSideRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_sender_side_row is invalid. Received: " + tag);
                }
                case  159: {
                    if ("layout/group_member_row_0".equals(tag)) {
                        return new GroupMemberRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_member_row is invalid. Received: " + tag);
                }
                case  160: {
                    if ("layout/group_rename_dialog_0".equals(tag)) {
                        return new GroupRenameDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_rename_dialog is invalid. Received: " + tag);
                }
                // The same rule holds as for the rest of the block. Its tag literal, the resource
                // mapped to 161 and the key in InnerLayoutIdLookup all use one resource name, and
                // (161 - 1) / 50 = 3 places the case in this method.
                case  161: {
                    if ("layout/hasan_0".equals(tag)) {
                        return new HasanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hasan is invalid. Received: " + tag);
                }
                case  162: {
                    if ("layout/help_sender_image_row_0".equals(tag)) {
                        return new HelpSenderImageRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for help_sender_image_row is invalid. Received: " + tag);
                }
                case  163: {
                    if ("layout/history_paid_row_item_0".equals(tag)) {
                        return new HistoryPaidRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for history_paid_row_item is invalid. Received: " + tag);
                }
                case  164: {
                    if ("layout/hive_id_buy_frg_0".equals(tag)) {
                        return new HiveIdBuyFrgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hive_id_buy_frg is invalid. Received: " + tag);
                }
                case  165: {
                    if ("layout/home_fragment_mod2_0".equals(tag)) {
                        return new HomeFragmentMod2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_mod2 is invalid. Received: " + tag);
                }
                case  166: {
                    if ("layout/hostlist_pk_0".equals(tag)) {
                        return new HostlistPkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hostlist_pk is invalid. Received: " + tag);
                }
                case  167: {
                    if ("layout/item_message_group_received_0".equals(tag)) {
                        return new ItemMessageGroupReceivedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_group_received is invalid. Received: " + tag);
                }
                case  168: {
                    if ("layout/item_message_received_0".equals(tag)) {
                        return new ItemMessageReceivedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
                }
                case  169: {
                    if ("layout/item_message_rule_0".equals(tag)) {
                        return new ItemMessageRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_rule is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_message_sent_0".equals(tag)) {
                        return new ItemMessageSentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
                }
                case  171: {
                    if ("layout/item_profile_list_0".equals(tag)) {
                        return new ItemProfileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_list is invalid. Received: " + tag);
                }
                case  172: {
                    if ("layout/item_suggestion_list_0".equals(tag)) {
                        return new ItemSuggestionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
                }
                case  173: {
                    if ("layout/item_top_suggest_list_0".equals(tag)) {
                        return new ItemTopSuggestListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_suggest_list is invalid. Received: " + tag);
                }
                case  174: {
                    if ("layout/language_select_row_item_0".equals(tag)) {
                        return new LanguageSelectRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_select_row_item is invalid. Received: " + tag);
                }
                case  175: {
                    if ("layout/layout_live_feed_item_mod_0".equals(tag)) {
                        return new LayoutLiveFeedItemModBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_feed_item_mod is invalid. Received: " + tag);
                }
                case  176: {
                    if ("layout/layout_spotlight_feed_item_0".equals(tag)) {
                        return new LayoutSpotlightFeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_spotlight_feed_item is invalid. Received: " + tag);
                }
                case  177: {
                    if ("layout/lottie_menu_item_0".equals(tag)) {
                        return new LottieMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottie_menu_item is invalid. Received: " + tag);
                }
                case  178: {
                    if ("layout/member_list_of_group_row_0".equals(tag)) {
                        return new MemberListOfGroupRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_list_of_group_row is invalid. Received: " + tag);
                }
                case  179: {
                    if ("layout/profile_frag_mod_0".equals(tag)) {
                        return new ProfileFragModBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_frag_mod is invalid. Received: " + tag);
                }
                case  180: {
                    // The trailing underscore of the resource name joins the _0 suffix, which
                    // gives a doubled underscore in layout/progress_dialog__0. The key in
                    // InnerLayoutIdLookup has the same double underscore. Dropping one underscore
                    // in either place would make a root that getLayoutId resolves fail this check,
                    // or the reverse.
                    if ("layout/progress_dialog__0".equals(tag)) {
                        return new ProgressDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog_ is invalid. Received: " + tag);
                }
                case  181: {
                    if ("layout/receiver_help_image_row_0".equals(tag)) {
                        return new ReceiverHelpImageRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for receiver_help_image_row is invalid. Received: " + tag);
                }
                case  182: {
                    if ("layout/reciver_message_row_item_0".equals(tag)) {
                        return new ReciverMessageRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reciver_message_row_item is invalid. Received: " + tag);
                }
                case  183: {
                    if ("layout/reward_appbar_tab_layout_0".equals(tag)) {
                        return new RewardAppbarTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reward_appbar_tab_layout is invalid. Received: " + tag);
                }
                case  184: {
                    if ("layout/row_achievement_list_0".equals(tag)) {
                        return new RowAchievementListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_achievement_list is invalid. Received: " + tag);
                }
                case  185: {
                    if ("layout/row_agora_purchase_coin_item_0".equals(tag)) {
                        return new RowAgoraPurchaseCoinItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_agora_purchase_coin_item is invalid. Received: " + tag);
                }
                case  186: {
                    if ("layout/row_banner_0".equals(tag)) {
                        return new RowBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
                }
                case  187: {
                    if ("layout/row_call_end_0".equals(tag)) {
                        return new RowCallEndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_end is invalid. Received: " + tag);
                }
                case  188: {
                    if ("layout/row_call_request_status_item_0".equals(tag)) {
                        return new RowCallRequestStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_request_status_item is invalid. Received: " + tag);
                }
                case  189: {
                    if ("layout/row_call_response_0".equals(tag)) {
                        return new RowCallResponseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_response is invalid. Received: " + tag);
                }
                case  190: {
                    if ("layout/row_call_response_status_item_0".equals(tag)) {
                        return new RowCallResponseStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_response_status_item is invalid. Received: " + tag);
                }
                case  191: {
                    if ("layout/row_callrequest_0".equals(tag)) {
                        return new RowCallrequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_callrequest is invalid. Received: " + tag);
                }
                case  192: {
                    if ("layout/row_convert_coin_0".equals(tag)) {
                        return new RowConvertCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_convert_coin is invalid. Received: " + tag);
                }
                case  193: {
                    if ("layout/row_crown_mybag_item_0".equals(tag)) {
                        return new RowCrownMybagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_crown_mybag_item is invalid. Received: " + tag);
                }
                case  194: {
                    if ("layout/row_entry_effect_0".equals(tag)) {
                        return new RowEntryEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect is invalid. Received: " + tag);
                }
                case  195: {
                    if ("layout/row_entry_effect_list_0".equals(tag)) {
                        return new RowEntryEffectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect_list is invalid. Received: " + tag);
                }
                case  196: {
                    if ("layout/row_entry_effect_mybag_item_0".equals(tag)) {
                        return new RowEntryEffectMybagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect_mybag_item is invalid. Received: " + tag);
                }
                case  197: {
                    if ("layout/row_followers_item_list_0".equals(tag)) {
                        return new RowFollowersItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_followers_item_list is invalid. Received: " + tag);
                }
                case  198: {
                    if ("layout/row_friend_new_item_0".equals(tag)) {
                        return new RowFriendNewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_friend_new_item is invalid. Received: " + tag);
                }
                case  199: {
                    if ("layout/row_game_item_list_0".equals(tag)) {
                        return new RowGameItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_item_list is invalid. Received: " + tag);
                }
                case  200: {
                    if ("layout/row_group_create_add_tag_item_0".equals(tag)) {
                        return new RowGroupCreateAddTagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_group_create_add_tag_item is invalid. Received: " + tag);
                }
        }
        // Returns null for a number outside 151 to 200. getDataBinder sends only that range here.
        return null;
    }

  /**
   * Last block: internal numbers 201 to 236, chosen when (number - 1) / 50 is 4; for example, 236
   * gives 235 / 50 = 4. Unlike the other four block methods, its case labels are the LAYOUT_
   * constants. The binding built here therefore depends on those constants' values as well as on
   * the numbers in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view,int internalId,Object tag) {
    switch(internalId) {
      // LAYOUT_ROWGROUPSELECTEDMEMBERITEM is 201, the first number of this block. If its value
      // changed without the matching change to the table entry for row_group_selected_member_item,
      // a correctly tagged root would get null instead of a binding.
      case  LAYOUT_ROWGROUPSELECTEDMEMBERITEM: {
        if ("layout/row_group_selected_member_item_0".equals(tag)) {
          return new RowGroupSelectedMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_group_selected_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELPCENTER: {
        if ("layout/row_help_center_0".equals(tag)) {
          return new RowHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCURRENTVOUCHER: {
        if ("layout/row_item_current_voucher_0".equals(tag)) {
          return new RowItemCurrentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_current_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMEXPIREDVOUCHER: {
        if ("layout/row_item_expired_voucher_0".equals(tag)) {
          return new RowItemExpiredVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_expired_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOINENTRYLIST: {
        if ("layout/row_join_entry_list_0".equals(tag)) {
          return new RowJoinEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_join_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEVELCROWLIST: {
        if ("layout/row_level_crow_list_0".equals(tag)) {
          return new RowLevelCrowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_level_crow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEDATALIST: {
        if ("layout/row_live_data_list_0".equals(tag)) {
          return new RowLiveDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEGAMEITEM: {
        if ("layout/row_live_game_item_0".equals(tag)) {
          return new RowLiveGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEMESSAGEHISTORYITEM: {
        if ("layout/row_live_message_history_item_0".equals(tag)) {
          return new RowLiveMessageHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_message_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLUCKYHIVE: {
        if ("layout/row_lucky_hive_0".equals(tag)) {
          return new RowLuckyHiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lucky_hive is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWLEADERBOARDLIST: {
        if ("layout/row_new_leaderboard_list_0".equals(tag)) {
          return new RowNewLeaderboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_leaderboard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWLEADERBOARDPOSITION: {
        if ("layout/row_new_leaderboard_position_0".equals(tag)) {
          return new RowNewLeaderboardPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_leaderboard_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONITEM: {
        if ("layout/row_notification_item_0".equals(tag)) {
          return new RowNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONOFFICIALEVENTITEM: {
        if ("layout/row_notification_official_event_item_0".equals(tag)) {
          return new RowNotificationOfficialEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_official_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKALLLEADERBOARDITEM: {
        if ("layout/row_pk_all_leaderboard_item_0".equals(tag)) {
          return new RowPkAllLeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_all_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKLEADERBORADRANKITEM: {
        if ("layout/row_pk_leaderborad_rank_item_0".equals(tag)) {
          return new RowPkLeaderboradRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_leaderborad_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKONLINE: {
        if ("layout/row_pk_online_0".equals(tag)) {
          return new RowPkOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKTOPTHREELEADERBOARDITEM: {
        if ("layout/row_pk_top_three_leaderboard_item_0".equals(tag)) {
          return new RowPkTopThreeLeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_top_three_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDSTERMSLIST: {
        if ("layout/row_rewards_terms_list_0".equals(tag)) {
          return new RowRewardsTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rewards_terms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTRINGLIST: {
        if ("layout/row_string_list_0".equals(tag)) {
          return new RowStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_string_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUNFOLLOWCHAT: {
        if ("layout/row_unfollowchat_0".equals(tag)) {
          return new RowUnfollowchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unfollowchat is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONITEMLAYOUT: {
        if ("layout/select_person_item_layout_0".equals(tag)) {
          return new SelectPersonItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTALLLISTITEM: {
        if ("layout/spotlight_all_list_item_0".equals(tag)) {
          return new SpotlightAllListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_all_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTBANNERLISTITEM: {
        if ("layout/spotlight_banner_list_item_0".equals(tag)) {
          return new SpotlightBannerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_banner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTCOUNTRYLISTITEM: {
        if ("layout/spotlight_country_list_item_0".equals(tag)) {
          return new SpotlightCountryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_country_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTTOPTHREE: {
        if ("layout/spotlight_top_three_0".equals(tag)) {
          return new SpotlightTopThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_top_three is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERITEMLIST: {
        if ("layout/sticker_item_list_0".equals(tag)) {
          return new StickerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHAT: {
        if ("layout/toolbar_chat_0".equals(tag)) {
          return new ToolbarChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLEFTTITLE: {
        if ("layout/toolbar_left_title_0".equals(tag)) {
          return new ToolbarLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_left_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARNEW: {
        if ("layout/toolbar_new_0".equals(tag)) {
          return new ToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHATIMAGE: {
        // The resource name has no underscores between its words, so the tag is
        // layout/toolbarchatimage_0. That differs from toolbar_chat's tag layout/toolbar_chat_0
        // under LAYOUT_TOOLBARCHAT, so the equals check cannot confuse roots of the two layouts.
        if ("layout/toolbarchatimage_0".equals(tag)) {
          return new ToolbarchatimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarchatimage is invalid. Received: " + tag);
      }
      case  LAYOUT_UICHECK: {
        if ("layout/ui_check_0".equals(tag)) {
          return new UiCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_check is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEST: {
        if ("layout/ui_test_0".equals(tag)) {
          return new UiTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_test is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETNEWITEM: {
        if ("layout/wallet_new_item_0".equals(tag)) {
          return new WalletNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WHITETOOLBAR: {
        if ("layout/white_toolbar_0".equals(tag)) {
          return new WhiteToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_toolbar is invalid. Received: " + tag);
      }
      // LAYOUT_WITHDRAWHISTORYPENDINGROWITEM is 236, the highest internal number. A layout added
      // after it would take 237, would still come to this method because (237 - 1) / 50 = 4, and
      // would need its own case here.
      case  LAYOUT_WITHDRAWHISTORYPENDINGROWITEM: {
        if ("layout/withdraw_history_pending_row_item_0".equals(tag)) {
          return new WithdrawHistoryPendingRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_history_pending_row_item is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers outside 201 to 236 that reach this method. That includes 237 to
    // 250, which getDataBinder would route here although no case exists for them.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, the reverse of the tag checks in
   * the block methods. It is a nested class with its own static initialiser, and Java initialises
   * a class on its first active use. Its map is therefore built the first time getLayoutId reads
   * it, not when the outer class is initialised.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings layout/<resource name>_0, and values are the R.layout ids. There
     * are 236 keys, the same strings the block methods compare against, and each maps to the
     * resource whose internal number leads to that case. The field has package access, so code in
     * the same package can read the map directly as well as through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
          // For example, getLayoutId("layout/activity_add_to_wallet_0") returns
          // R.layout.activity_add_to_wallet. Passing that id to getDataBinder yields internal
          // number 1 and, for a root with the same tag, an ActivityAddToWalletBindingImpl.
          // HashMap.put replaces the value of an existing key, so a repeated key here would keep
          // only the later resource.
          sKeys.put("layout/activity_add_to_wallet_0", com.live.poco.R.layout.activity_add_to_wallet);
          sKeys.put("layout/activity_all_effect_0", com.live.poco.R.layout.activity_all_effect);
          sKeys.put("layout/activity_app_monitoring_0", com.live.poco.R.layout.activity_app_monitoring);
          sKeys.put("layout/activity_apply_live_permission_0", com.live.poco.R.layout.activity_apply_live_permission);
          sKeys.put("layout/activity_audio_broadcaster_0", com.live.poco.R.layout.activity_audio_broadcaster);
          sKeys.put("layout/activity_audio_viewer_0", com.live.poco.R.layout.activity_audio_viewer);
          sKeys.put("layout/activity_broadcast_end_0", com.live.poco.R.layout.activity_broadcast_end);
          sKeys.put("layout/activity_broadcast_over_view_0", com.live.poco.R.layout.activity_broadcast_over_view);
          sKeys.put("layout/activity_broadcaster_0", com.live.poco.R.layout.activity_broadcaster);
          sKeys.put("layout/activity_chat_0", com.live.poco.R.layout.activity_chat);
          sKeys.put("layout/activity_check_in_0", com.live.poco.R.layout.activity_check_in);
          sKeys.put("layout/activity_coin_convert_0", com.live.poco.R.layout.activity_coin_convert);
          sKeys.put("layout/activity_coin_convert_history_0", com.live.poco.R.layout.activity_coin_convert_history);
          sKeys.put("layout/activity_connection_list_0", com.live.poco.R.layout.activity_connection_list);
          sKeys.put("layout/activity_country_boardcast_list_0", com.live.poco.R.layout.activity_country_boardcast_list);
          sKeys.put("layout/activity_entry_preview_0", com.live.poco.R.layout.activity_entry_preview);
          sKeys.put("layout/activity_group_chat_0", com.live.poco.R.layout.activity_group_chat);
          sKeys.put("layout/activity_group_chat_details_0", com.live.poco.R.layout.activity_group_chat_details);
          sKeys.put("layout/activity_help_center_0", com.live.poco.R.layout.activity_help_center);
          sKeys.put("layout/activity_help_center_details_0", com.live.poco.R.layout.activity_help_center_details);
          sKeys.put("layout/activity_help_center_new_0", com.live.poco.R.layout.activity_help_center_new);
          sKeys.put("layout/activity_home_search_0", com.live.poco.R.layout.activity_home_search);
          sKeys.put("layout/activity_leader_board_0", com.live.poco.R.layout.activity_leader_board);
          sKeys.put("layout/activity_live_notification_page_0", com.live.poco.R.layout.activity_live_notification_page);
          sKeys.put("layout/activity_live_viewer_0", com.live.poco.R.layout.activity_live_viewer);
          sKeys.put("layout/activity_login_main_0", com.live.poco.R.layout.activity_login_main);
          sKeys.put("layout/activity_multi_broadcaster_0", com.live.poco.R.layout.activity_multi_broadcaster);
          sKeys.put("layout/activity_multi_viewer_0", com.live.poco.R.layout.activity_multi_viewer);
          sKeys.put("layout/activity_own_profile_0", com.live.poco.R.layout.activity_own_profile);
          sKeys.put("layout/activity_pack_list_0", com.live.poco.R.layout.activity_pack_list);
          sKeys.put("layout/activity_play_game_0", com.live.poco.R.layout.activity_play_game);
          sKeys.put("layout/activity_private_broadcaster_0", com.live.poco.R.layout.activity_private_broadcaster);
          sKeys.put("layout/activity_private_live_viewer_0", com.live.poco.R.layout.activity_private_live_viewer);
          sKeys.put("layout/activity_setting_0", com.live.poco.R.layout.activity_setting);
          sKeys.put("layout/activity_single_chat_0", com.live.poco.R.layout.activity_single_chat);
          sKeys.put("layout/activity_single_photo_view_0", com.live.poco.R.layout.activity_single_photo_view);
          sKeys.put("layout/activity_socket_play_game_0", com.live.poco.R.layout.activity_socket_play_game);
          sKeys.put("layout/activity_system_notification_0", com.live.poco.R.layout.activity_system_notification);
          sKeys.put("layout/activity_u_i_test_0", com.live.poco.R.layout.activity_u_i_test);
          sKeys.put("layout/activity_user_level_0", com.live.poco.R.layout.activity_user_level);
          sKeys.put("layout/activity_welcom_intro_0", com.live.poco.R.layout.activity_welcom_intro);
          sKeys.put("layout/agora_audio_call_0", com.live.poco.R.layout.agora_audio_call);
          sKeys.put("layout/agora_audio_guest_0", com.live.poco.R.layout.agora_audio_guest);
          sKeys.put("layout/agora_audio_viewer_call_0", com.live.poco.R.layout.agora_audio_viewer_call);
          sKeys.put("layout/agora_call_view_0", com.live.poco.R.layout.agora_call_view);
          sKeys.put("layout/agora_live_menu_fragment_0", com.live.poco.R.layout.agora_live_menu_fragment);
          sKeys.put("layout/agora_multi_host_call_0", com.live.poco.R.layout.agora_multi_host_call);
          sKeys.put("layout/agora_payment_fragment_0", com.live.poco.R.layout.agora_payment_fragment);
          sKeys.put("layout/agora_presenter_call_view_0", com.live.poco.R.layout.agora_presenter_call_view);
          sKeys.put("layout/agora_simple_call_view_0", com.live.poco.R.layout.agora_simple_call_view);
          sKeys.put("layout/appbar_tab_pk_rank_layout_0", com.live.poco.R.layout.appbar_tab_pk_rank_layout);
          sKeys.put("layout/background_sticker_item_list_0", com.live.poco.R.layout.background_sticker_item_list);
          sKeys.put("layout/blocklist_frg_0", com.live.poco.R.layout.blocklist_frg);
          sKeys.put("layout/broadcast_activity_bottomcontainer_0", com.live.poco.R.layout.broadcast_activity_bottomcontainer);
          sKeys.put("layout/broadcast_activity_giftcontainer_0", com.live.poco.R.layout.broadcast_activity_giftcontainer);
          sKeys.put("layout/broadcast_activity_sendtext_0", com.live.poco.R.layout.broadcast_activity_sendtext);
          sKeys.put("layout/broadcast_activity_topcontainer_0", com.live.poco.R.layout.broadcast_activity_topcontainer);
          sKeys.put("layout/chat_call_request_row_0", com.live.poco.R.layout.chat_call_request_row);
          sKeys.put("layout/chat_call_request_sent_row_0", com.live.poco.R.layout.chat_call_request_sent_row);
          sKeys.put("layout/chat_call_response_0", com.live.poco.R.layout.chat_call_response);
          sKeys.put("layout/chat_help_sender_side_row_0", com.live.poco.R.layout.chat_help_sender_side_row);
          sKeys.put("layout/chat_history_row_item_0", com.live.poco.R.layout.chat_history_row_item);
          sKeys.put("layout/chat_history_row_item_test_0", com.live.poco.R.layout.chat_history_row_item_test);
          sKeys.put("layout/chat_list_0", com.live.poco.R.layout.chat_list);
          sKeys.put("layout/chat_list_row_item_0", com.live.poco.R.layout.chat_list_row_item);
          sKeys.put("layout/chat_receiver_side_row_0", com.live.poco.R.layout.chat_receiver_side_row);
          sKeys.put("layout/chat_sender_side_row_0", com.live.poco.R.layout.chat_sender_side_row);
          sKeys.put("layout/countries_hot_item_row_0", com.live.poco.R.layout.countries_hot_item_row);
          sKeys.put("layout/countries_item_row_0", com.live.poco.R.layout.countries_item_row);
          sKeys.put("layout/created_group_row_0", com.live.poco.R.layout.created_group_row);
          sKeys.put("layout/custom_progress_indicator_0", com.live.poco.R.layout.custom_progress_indicator);
          sKeys.put("layout/custom_single_card_item_0", com.live.poco.R.layout.custom_single_card_item);
          sKeys.put("layout/dialog_no_internet_0", com.live.poco.R.layout.dialog_no_internet);
          sKeys.put("layout/emoji_item_list_0", com.live.poco.R.layout.emoji_item_list);
          sKeys.put("layout/explore_toolbar_0", com.live.poco.R.layout.explore_toolbar);
          sKeys.put("layout/fragment_a_r_filters_0", com.live.poco.R.layout.fragment_a_r_filters);
          sKeys.put("layout/fragment_add_friend_group_0", com.live.poco.R.layout.fragment_add_friend_group);
          sKeys.put("layout/fragment_add_group_member_0", com.live.poco.R.layout.fragment_add_group_member);
          sKeys.put("layout/fragment_ally_rank_0", com.live.poco.R.layout.fragment_ally_rank);
          sKeys.put("layout/fragment_ar_bottom_sheet_dialog_0", com.live.poco.R.layout.fragment_ar_bottom_sheet_dialog);
          sKeys.put("layout/fragment_ar_effect_bottom_0", com.live.poco.R.layout.fragment_ar_effect_bottom);
          sKeys.put("layout/fragment_ar_style_0", com.live.poco.R.layout.fragment_ar_style);
          sKeys.put("layout/fragment_backpack_bottom_0", com.live.poco.R.layout.fragment_backpack_bottom);
          sKeys.put("layout/fragment_bank_details_bottom_0", com.live.poco.R.layout.fragment_bank_details_bottom);
          sKeys.put("layout/fragment_broad_caster_level_0", com.live.poco.R.layout.fragment_broad_caster_level);
          sKeys.put("layout/fragment_broadcast_detail_0", com.live.poco.R.layout.fragment_broadcast_detail);
          sKeys.put("layout/fragment_bullet_message_0", com.live.poco.R.layout.fragment_bullet_message);
          sKeys.put("layout/fragment_channel_join_0", com.live.poco.R.layout.fragment_channel_join);
          sKeys.put("layout/fragment_chat_history_0", com.live.poco.R.layout.fragment_chat_history);
          sKeys.put("layout/fragment_chat_history_test_0", com.live.poco.R.layout.fragment_chat_history_test);
          sKeys.put("layout/fragment_close_live_action_0", com.live.poco.R.layout.fragment_close_live_action);
          sKeys.put("layout/fragment_close_live_force_0", com.live.poco.R.layout.fragment_close_live_force);
          sKeys.put("layout/fragment_common_dialog_0", com.live.poco.R.layout.fragment_common_dialog);
          sKeys.put("layout/fragment_country_feed_0", com.live.poco.R.layout.fragment_country_feed);
          sKeys.put("layout/fragment_country_list_view_0", com.live.poco.R.layout.fragment_country_list_view);
          sKeys.put("layout/fragment_create_group_0", com.live.poco.R.layout.fragment_create_group);
          sKeys.put("layout/fragment_crown_0", com.live.poco.R.layout.fragment_crown);
          sKeys.put("layout/fragment_current_reward_0", com.live.poco.R.layout.fragment_current_reward);
          sKeys.put("layout/fragment_delete_account_0", com.live.poco.R.layout.fragment_delete_account);
          sKeys.put("layout/fragment_dialog_live_message_history_0", com.live.poco.R.layout.fragment_dialog_live_message_history);
          sKeys.put("layout/fragment_enemy_rank_0", com.live.poco.R.layout.fragment_enemy_rank);
          sKeys.put("layout/fragment_entry_effect_0", com.live.poco.R.layout.fragment_entry_effect);
          sKeys.put("layout/fragment_entry_effect_buy_0", com.live.poco.R.layout.fragment_entry_effect_buy);
          sKeys.put("layout/fragment_entry_effect_view_0", com.live.poco.R.layout.fragment_entry_effect_view);
          sKeys.put("layout/fragment_exit_live_dialogue_0", com.live.poco.R.layout.fragment_exit_live_dialogue);
          sKeys.put("layout/fragment_expired_reward_0", com.live.poco.R.layout.fragment_expired_reward);
          sKeys.put("layout/fragment_explore_0", com.live.poco.R.layout.fragment_explore);
          sKeys.put("layout/fragment_follow_0", com.live.poco.R.layout.fragment_follow);
          sKeys.put("layout/fragment_friend_list_0", com.live.poco.R.layout.fragment_friend_list);
          sKeys.put("layout/fragment_game_0", com.live.poco.R.layout.fragment_game);
          sKeys.put("layout/fragment_game_winner_0", com.live.poco.R.layout.fragment_game_winner);
          sKeys.put("layout/fragment_gloabal_p_k_leaderboard_0", com.live.poco.R.layout.fragment_gloabal_p_k_leaderboard);
          sKeys.put("layout/fragment_global_gift_0", com.live.poco.R.layout.fragment_global_gift);
          sKeys.put("layout/fragment_global_p_k_all_leaderboard_0", com.live.poco.R.layout.fragment_global_p_k_all_leaderboard);
          sKeys.put("layout/fragment_group_chat_history_0", com.live.poco.R.layout.fragment_group_chat_history);
          sKeys.put("layout/fragment_group_list_0", com.live.poco.R.layout.fragment_group_list);
          sKeys.put("layout/fragment_group_profile_0", com.live.poco.R.layout.fragment_group_profile);
          sKeys.put("layout/fragment_history_0", com.live.poco.R.layout.fragment_history);
          sKeys.put("layout/fragment_history_details_0", com.live.poco.R.layout.fragment_history_details);
          sKeys.put("layout/fragment_home_pager_0", com.live.poco.R.layout.fragment_home_pager);
          sKeys.put("layout/fragment_hourly_leaderboard_dialog_0", com.live.poco.R.layout.fragment_hourly_leaderboard_dialog);
          sKeys.put("layout/fragment_keyboard_emoji_0", com.live.poco.R.layout.fragment_keyboard_emoji);
          sKeys.put("layout/fragment_language_select_0", com.live.poco.R.layout.fragment_language_select);
          sKeys.put("layout/fragment_leader_board_0", com.live.poco.R.layout.fragment_leader_board);
          sKeys.put("layout/fragment_leaderboard_all_0", com.live.poco.R.layout.fragment_leaderboard_all);
          sKeys.put("layout/fragment_leaderboard_monthly_0", com.live.poco.R.layout.fragment_leaderboard_monthly);
          sKeys.put("layout/fragment_leaderboard_weekly_0", com.live.poco.R.layout.fragment_leaderboard_weekly);
          sKeys.put("layout/fragment_live_game_0", com.live.poco.R.layout.fragment_live_game);
          sKeys.put("layout/fragment_live_game_view_0", com.live.poco.R.layout.fragment_live_game_view);
          sKeys.put("layout/fragment_live_share_0", com.live.poco.R.layout.fragment_live_share);
          sKeys.put("layout/fragment_lucky_gift_winner_0", com.live.poco.R.layout.fragment_lucky_gift_winner);
          sKeys.put("layout/fragment_lucky_i_d_0", com.live.poco.R.layout.fragment_lucky_i_d);
          sKeys.put("layout/fragment_multi_chat_0", com.live.poco.R.layout.fragment_multi_chat);
          sKeys.put("layout/fragment_my_bag_0", com.live.poco.R.layout.fragment_my_bag);
          sKeys.put("layout/fragment_notification_0", com.live.poco.R.layout.fragment_notification);
          sKeys.put("layout/fragment_notification_details_0", com.live.poco.R.layout.fragment_notification_details);
          sKeys.put("layout/fragment_one_to_one_chat_history_0", com.live.poco.R.layout.fragment_one_to_one_chat_history);
          sKeys.put("layout/fragment_p_k_bottom_dialog_0", com.live.poco.R.layout.fragment_p_k_bottom_dialog);
          sKeys.put("layout/fragment_p_k_online_host_0", com.live.poco.R.layout.fragment_p_k_online_host);
          sKeys.put("layout/fragment_p_k_request_0", com.live.poco.R.layout.fragment_p_k_request);
          sKeys.put("layout/fragment_p_kleaderboard_0", com.live.poco.R.layout.fragment_p_kleaderboard);
          sKeys.put("layout/fragment_paid_0", com.live.poco.R.layout.fragment_paid);
          sKeys.put("layout/fragment_pending_payment_0", com.live.poco.R.layout.fragment_pending_payment);
          sKeys.put("layout/fragment_profile_view_dialog_0", com.live.poco.R.layout.fragment_profile_view_dialog);
          sKeys.put("layout/fragment_read_privacy_0", com.live.poco.R.layout.fragment_read_privacy);
          sKeys.put("layout/fragment_reward_0", com.live.poco.R.layout.fragment_reward);
          sKeys.put("layout/fragment_reward_details_0", com.live.poco.R.layout.fragment_reward_details);
          sKeys.put("layout/fragment_share_dialog_0", com.live.poco.R.layout.fragment_share_dialog);
          sKeys.put("layout/fragment_single_chat_0", com.live.poco.R.layout.fragment_single_chat);
          sKeys.put("layout/fragment_sticker_0", com.live.poco.R.layout.fragment_sticker);
          sKeys.put("layout/fragment_user_level_0", com.live.poco.R.layout.fragment_user_level);
          sKeys.put("layout/fragment_withdraw_0", com.live.poco.R.layout.fragment_withdraw);
          sKeys.put("layout/fragment_withdraw_details_bottom_0", com.live.poco.R.layout.fragment_withdraw_details_bottom);
          sKeys.put("layout/friend_list_row_item_0", com.live.poco.R.layout.friend_list_row_item);
          sKeys.put("layout/gift_root_bottom_main_0", com.live.poco.R.layout.gift_root_bottom_main);
          sKeys.put("layout/group_chat_history_row_0", com.live.poco.R.layout.group_chat_history_row);
          sKeys.put("layout/group_chat_receiver_side_row_0", com.live.poco.R.layout.group_chat_receiver_side_row);
          sKeys.put("layout/group_chat_sender_side_row_0", com.live.poco.R.layout.group_chat_sender_side_row);
          sKeys.put("layout/group_member_row_0", com.live.poco.R.layout.group_member_row);
          sKeys.put("layout/group_rename_dialog_0", com.live.poco.R.layout.group_rename_dialog);
          // This key is built from the name of the resource it maps to, like its neighbours. A
          // lookup for this layout id must use the key string exactly as written here. If the
          // resource is renamed, this key does not change with it.
          sKeys.put("layout/hasan_0", com.live.poco.R.layout.hasan);
          sKeys.put("layout/help_sender_image_row_0", com.live.poco.R.layout.help_sender_image_row);
          sKeys.put("layout/history_paid_row_item_0", com.live.poco.R.layout.history_paid_row_item);
          sKeys.put("layout/hive_id_buy_frg_0", com.live.poco.R.layout.hive_id_buy_frg);
          sKeys.put("layout/home_fragment_mod2_0", com.live.poco.R.layout.home_fragment_mod2);
          sKeys.put("layout/hostlist_pk_0", com.live.poco.R.layout.hostlist_pk);
          sKeys.put("layout/item_message_group_received_0", com.live.poco.R.layout.item_message_group_received);
          sKeys.put("layout/item_message_received_0", com.live.poco.R.layout.item_message_received);
          sKeys.put("layout/item_message_rule_0", com.live.poco.R.layout.item_message_rule);
          sKeys.put("layout/item_message_sent_0", com.live.poco.R.layout.item_message_sent);
          sKeys.put("layout/item_profile_list_0", com.live.poco.R.layout.item_profile_list);
          sKeys.put("layout/item_suggestion_list_0", com.live.poco.R.layout.item_suggestion_list);
          sKeys.put("layout/item_top_suggest_list_0", com.live.poco.R.layout.item_top_suggest_list);
          sKeys.put("layout/language_select_row_item_0", com.live.poco.R.layout.language_select_row_item);
          sKeys.put("layout/layout_live_feed_item_mod_0", com.live.poco.R.layout.layout_live_feed_item_mod);
          sKeys.put("layout/layout_spotlight_feed_item_0", com.live.poco.R.layout.layout_spotlight_feed_item);
          sKeys.put("layout/lottie_menu_item_0", com.live.poco.R.layout.lottie_menu_item);
          sKeys.put("layout/member_list_of_group_row_0", com.live.poco.R.layout.member_list_of_group_row);
          sKeys.put("layout/profile_frag_mod_0", com.live.poco.R.layout.profile_frag_mod);
          // The double underscore appears here too. This key must equal the literal checked in
          // case 180 exactly; otherwise getLayoutId returns 0 for a root tag that getDataBinder
          // accepts.
          sKeys.put("layout/progress_dialog__0", com.live.poco.R.layout.progress_dialog_);
          sKeys.put("layout/receiver_help_image_row_0", com.live.poco.R.layout.receiver_help_image_row);
          sKeys.put("layout/reciver_message_row_item_0", com.live.poco.R.layout.reciver_message_row_item);
          sKeys.put("layout/reward_appbar_tab_layout_0", com.live.poco.R.layout.reward_appbar_tab_layout);
          sKeys.put("layout/row_achievement_list_0", com.live.poco.R.layout.row_achievement_list);
          sKeys.put("layout/row_agora_purchase_coin_item_0", com.live.poco.R.layout.row_agora_purchase_coin_item);
          sKeys.put("layout/row_banner_0", com.live.poco.R.layout.row_banner);
          sKeys.put("layout/row_call_end_0", com.live.poco.R.layout.row_call_end);
          sKeys.put("layout/row_call_request_status_item_0", com.live.poco.R.layout.row_call_request_status_item);
          sKeys.put("layout/row_call_response_0", com.live.poco.R.layout.row_call_response);
          sKeys.put("layout/row_call_response_status_item_0", com.live.poco.R.layout.row_call_response_status_item);
          sKeys.put("layout/row_callrequest_0", com.live.poco.R.layout.row_callrequest);
          sKeys.put("layout/row_convert_coin_0", com.live.poco.R.layout.row_convert_coin);
          sKeys.put("layout/row_crown_mybag_item_0", com.live.poco.R.layout.row_crown_mybag_item);
          sKeys.put("layout/row_entry_effect_0", com.live.poco.R.layout.row_entry_effect);
          sKeys.put("layout/row_entry_effect_list_0", com.live.poco.R.layout.row_entry_effect_list);
          sKeys.put("layout/row_entry_effect_mybag_item_0", com.live.poco.R.layout.row_entry_effect_mybag_item);
          sKeys.put("layout/row_followers_item_list_0", com.live.poco.R.layout.row_followers_item_list);
          sKeys.put("layout/row_friend_new_item_0", com.live.poco.R.layout.row_friend_new_item);
          sKeys.put("layout/row_game_item_list_0", com.live.poco.R.layout.row_game_item_list);
          sKeys.put("layout/row_group_create_add_tag_item_0", com.live.poco.R.layout.row_group_create_add_tag_item);
          sKeys.put("layout/row_group_selected_member_item_0", com.live.poco.R.layout.row_group_selected_member_item);
          sKeys.put("layout/row_help_center_0", com.live.poco.R.layout.row_help_center);
          sKeys.put("layout/row_item_current_voucher_0", com.live.poco.R.layout.row_item_current_voucher);
          sKeys.put("layout/row_item_expired_voucher_0", com.live.poco.R.layout.row_item_expired_voucher);
          sKeys.put("layout/row_join_entry_list_0", com.live.poco.R.layout.row_join_entry_list);
          sKeys.put("layout/row_level_crow_list_0", com.live.poco.R.layout.row_level_crow_list);
          sKeys.put("layout/row_live_data_list_0", com.live.poco.R.layout.row_live_data_list);
          sKeys.put("layout/row_live_game_item_0", com.live.poco.R.layout.row_live_game_item);
          sKeys.put("layout/row_live_message_history_item_0", com.live.poco.R.layout.row_live_message_history_item);
          sKeys.put("layout/row_lucky_hive_0", com.live.poco.R.layout.row_lucky_hive);
          sKeys.put("layout/row_new_leaderboard_list_0", com.live.poco.R.layout.row_new_leaderboard_list);
          sKeys.put("layout/row_new_leaderboard_position_0", com.live.poco.R.layout.row_new_leaderboard_position);
          sKeys.put("layout/row_notification_item_0", com.live.poco.R.layout.row_notification_item);
          sKeys.put("layout/row_notification_official_event_item_0", com.live.poco.R.layout.row_notification_official_event_item);
          sKeys.put("layout/row_pk_all_leaderboard_item_0", com.live.poco.R.layout.row_pk_all_leaderboard_item);
          sKeys.put("layout/row_pk_leaderborad_rank_item_0", com.live.poco.R.layout.row_pk_leaderborad_rank_item);
          sKeys.put("layout/row_pk_online_0", com.live.poco.R.layout.row_pk_online);
          sKeys.put("layout/row_pk_top_three_leaderboard_item_0", com.live.poco.R.layout.row_pk_top_three_leaderboard_item);
          sKeys.put("layout/row_rewards_terms_list_0", com.live.poco.R.layout.row_rewards_terms_list);
          sKeys.put("layout/row_string_list_0", com.live.poco.R.layout.row_string_list);
          sKeys.put("layout/row_unfollowchat_0", com.live.poco.R.layout.row_unfollowchat);
          sKeys.put("layout/select_person_item_layout_0", com.live.poco.R.layout.select_person_item_layout);
          sKeys.put("layout/spotlight_all_list_item_0", com.live.poco.R.layout.spotlight_all_list_item);
          sKeys.put("layout/spotlight_banner_list_item_0", com.live.poco.R.layout.spotlight_banner_list_item);
          sKeys.put("layout/spotlight_country_list_item_0", com.live.poco.R.layout.spotlight_country_list_item);
          sKeys.put("layout/spotlight_top_three_0", com.live.poco.R.layout.spotlight_top_three);
          sKeys.put("layout/sticker_item_list_0", com.live.poco.R.layout.sticker_item_list);
          sKeys.put("layout/toolbar_chat_0", com.live.poco.R.layout.toolbar_chat);
          sKeys.put("layout/toolbar_left_title_0", com.live.poco.R.layout.toolbar_left_title);
          sKeys.put("layout/toolbar_new_0", com.live.poco.R.layout.toolbar_new);
          sKeys.put("layout/toolbarchatimage_0", com.live.poco.R.layout.toolbarchatimage);
          sKeys.put("layout/ui_check_0", com.live.poco.R.layout.ui_check);
          sKeys.put("layout/ui_test_0", com.live.poco.R.layout.ui_test);
          sKeys.put("layout/wallet_new_item_0", com.live.poco.R.layout.wallet_new_item);
          sKeys.put("layout/white_toolbar_0", com.live.poco.R.layout.white_toolbar);
          // This is the last key; the map then holds 236 entries, one for each layout handled by
          // the five block methods.
          sKeys.put("layout/withdraw_history_pending_row_item_0", com.live.poco.R.layout.withdraw_history_pending_row_item);
    }

    /**
     * The constructor is private, so the class is used only through its static map, and no
     * instance is needed to read it.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Lists the mappers this one depends on: a single base adapters DataBinderMapperImpl from the
   * data binding library. Each call creates a new list of capacity 1 and a new instance of that
   * mapper, so callers do not share either object between calls.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a root view inflated from layoutId, an R.layout id. The resource id is
   * first translated into an internal number, a root with no tag is rejected, and then the number
   * and tag go to the block method for (number - 1) / 50, which checks the tag and builds the
   * binding. A resource id that is not in the table returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and internal numbers start at 1, so
    // 0 here means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards everything below. For an unknown layout the view's tag is never read, so an untagged
    // root of an unknown layout yields null, not the RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root from one of these layouts must carry its layout/<name>_0 tag, and without one the
      // check in the block method could only fail. This throws a plain RuntimeException first,
      // while a tag that is present but wrong produces the IllegalArgumentException from the block
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // The bucket is (number - 1) / 50 in integer division, so numbers 1 to 50 give 0: for
        // example, 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0. Subtracting 1 first keeps 50 in
        // this block. Without it, 50 / 50 = 1 would send 50 to a method that has no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give bucket 1: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 give bucket 2: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 give bucket 3: 151 gives 150 / 50 = 3 and 200 gives 199 / 50 = 3. For
        // example, internal number 180 gives 179 / 50 = 3 and reaches its case in
        // internalGetViewDataBinding3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 236 give bucket 4: 201 gives 200 / 50 = 4 and 236 gives 235 / 50 = 4. The
        // switch has no default, so a bucket of 5 or more, which would come from a number of 251
        // or higher, falls through to the null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for an unknown resource id or for a bucket without a branch. A root whose tag
    // fails the check never gets here, because the block methods throw instead of returning.
    return null;
  }

  /**
   * Turns a tag string into its R.layout id through the map in InnerLayoutIdLookup. It returns 0
   * for a null tag and for any string that is not a key, so the return value alone does not tell a
   * caller which of the two happened.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched, so the lookup class is not initialised just
    // to answer a null tag. HashMap would also accept null as a key and return null here, which
    // would give the same 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initialiser, which fills all 236
    // keys before get runs. The JVM runs a class initialiser only once, even when several threads
    // make their first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The found Integer is unboxed only after the null check, because unboxing a null Integer
    // would throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This variant handles a layout whose inflated content has several top-level views, and it only
   * ever returns null or throws. A null or empty array gives null, and so does an unknown layout.
   * A known layout whose first view has no tag throws, and one whose first view has a tag gives
   * null, so no layout in this mapper gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns before views[0] is read; reading it would otherwise
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method: an unknown resource id gives 0, and the
    // tag check below is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Gives the name of a binding variable from its integer id by reading InnerBrLookup.
   * SparseArray.get returns null for an id with no entry, so any id outside 0 to 69 yields null.
   * For example, 49 yields "item" and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // Maps binding variable ids to their key names.
  public static class InnerBrLookup {
    /**
     * Holds 70 names for ids 0 to 69, and the capacity 70 fits exactly that many. SparseArray
     * keeps its keys sorted, so the order of the put calls below does not change what get returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // From id 1, the ids follow the character order of the names. The capitalised names take 1
      // to 4 because upper-case letters sort before lower-case ones, and the lower-case names
      // continue from 5.
      sKeys.put(1, "LiveData");
      sKeys.put(2, "LiveDataDetails");
      sKeys.put(3, "LiveDataDetailsExtra");
      sKeys.put(4, "Utils");
      // _all is the only entry with id 0. It is added after ids 1 to 4, yet the array still stores
      // it first, because keys are kept sorted.
      sKeys.put(0, "_all");
      sKeys.put(5, "achievementRowItem");
      sKeys.put(6, "callRequestStatusRowItem");
      sKeys.put(7, "callResponseStatusRowItem");
      sKeys.put(8, "chatActivity");
      sKeys.put(9, "chatCallRequest");
      sKeys.put(10, "chatCallResponse");
      sKeys.put(11, "chatGroupReceivedRowItem");
      sKeys.put(12, "chatHistoryFragment");
      sKeys.put(13, "chatHistoryNew");
      sKeys.put(14, "chatHistoryRowItem");
      sKeys.put(15, "chatHistoryViewModel");
      sKeys.put(16, "chatListViewModel");
      sKeys.put(17, "chatLiveCallSendResponse");
      sKeys.put(18, "chatNoPermissionRowItem");
      sKeys.put(19, "chatReceivedRowItem");
      sKeys.put(20, "chatReceiverSideRowItem");
      sKeys.put(21, "chatSenderRowItem");
      sKeys.put(22, "chatSentRowItem");
      sKeys.put(23, "chatUnfollowRowItem");
      // clickHandler at 24 and clickListener at 25 are separate ids. A lookup returns only the
      // name stored under the exact id, so the two never resolve to each other.
      sKeys.put(24, "clickHandler");
      sKeys.put(25, "clickListener");
      sKeys.put(26, "connectionRowItem");
      sKeys.put(27, "connectionViewModel");
      sKeys.put(28, "country");
      sKeys.put(29, "emoji");
      sKeys.put(30, "entryEffect");
      sKeys.put(31, "entryEffectData");
      sKeys.put(32, "event");
      sKeys.put(33, "expireRowItem");
      sKeys.put(34, "feed");
      sKeys.put(35, "fragment");
      sKeys.put(36, "friendListRowItem");
      sKeys.put(37, "friendListViewModel");
      sKeys.put(38, "game");
      sKeys.put(39, "groupChatActivity");
      sKeys.put(40, "groupChatHistoryFragment");
      sKeys.put(41, "groupChatHistoryRow");
      sKeys.put(42, "groupChatReceiverSideRowItem");
      sKeys.put(43, "groupChatSenderRowItem");
      sKeys.put(44, "groupChatViewModel");
      sKeys.put(45, "groupTagRowItem");
      sKeys.put(46, "helpCenter");
      sKeys.put(47, "helpChatViewModel");
      sKeys.put(48, "iconResources");
      sKeys.put(49, "item");
      sKeys.put(50, "joinEffect");
      sKeys.put(51, "joinEntryEffect");
      sKeys.put(52, "leaderBoardUser");
      sKeys.put(53, "levelCrown");
      sKeys.put(54, "liveEndRowItem");
      sKeys.put(55, "liveMessageHistoryNew");
      sKeys.put(56, "liveReqRowItem");
      sKeys.put(57, "liveResRowItem");
      sKeys.put(58, "offer");
      sKeys.put(59, "rewardRowItem");
      sKeys.put(60, "singleChatActivity");
      sKeys.put(61, "spotLight");
      sKeys.put(62, "sticker");
      sKeys.put(63, "stringRowItem");
      sKeys.put(64, "suggestText");
      sKeys.put(65, "terms");
      sKeys.put(66, "title");
      sKeys.put(67, "topSuggestText");
      sKeys.put(68, "topthree");
      // 69 is the highest id, so convertBrIdToString(70) or any larger id returns null because no
      // entry exists for it.
      sKeys.put(69, "type");
    }

    /**
     * The constructor is private, so the table is reached only through its static field.
     */
    private InnerBrLookup() {
    }
  }
}
