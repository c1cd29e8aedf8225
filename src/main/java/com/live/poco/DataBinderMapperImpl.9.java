package com.live.poco;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static class InnerLayoutIdLookup {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private InnerLayoutIdLookup() {
    }
  }

  // Maps binding variable ids to their key names.
  public static class InnerBrLookup {
    /**
     * Capacity 70 matches the ids 0 through 69 below, so filling the table never grows the array.
     * Any id outside that range reads back as null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Each id must stay unique. Putting an existing id again replaces its name instead of adding
      // a second entry.
      sKeys.put(1, "LiveData");
      sKeys.put(2, "LiveDataDetails");
      sKeys.put(3, "LiveDataDetailsExtra");
      sKeys.put(4, "Utils");
      // Id 0 is placed after ids 1 to 4. SparseArray keeps its keys sorted whatever the insertion
      // order, so lookups by id are unaffected.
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
      sKeys.put(69, "type");
    }

    /**
     * The private constructor means sKeys is reached only statically and no instance is ever
     * created.
     */
    private InnerBrLookup() {
    }
  }
}
