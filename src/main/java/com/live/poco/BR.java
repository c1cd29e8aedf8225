/*
 * Integer ids that data binding assigns to bindable variables and properties, one per name. _all,
 * which is 0, stands for every property at once when a whole observable object reports a change.
 * The other ids run from 1 to 69 in the character order of the names: capitalised names (LiveData
 * to Utils, 1 to 4) come before the lowercase ones, starting with achievementRowItem at 5.
 */
package com.live.poco;

/**
 * Each value is a compile-time constant, so Java copies it into every class that uses it; changing
 * a number means recompiling all of them.
 */
public class BR {
  public static final int LiveData = 1;

  public static final int LiveDataDetails = 2;

  public static final int LiveDataDetailsExtra = 3;

  public static final int Utils = 4;

  /**
   * Zero is reserved for "all properties", so no named variable gets it.
   */
  public static final int _all = 0;

  /**
   * Lowercase names start at 5, right after the four capitalised ones.
   */
  public static final int achievementRowItem = 5;

  public static final int callRequestStatusRowItem = 6;

  public static final int callResponseStatusRowItem = 7;

  public static final int chatActivity = 8;

  public static final int chatCallRequest = 9;

  public static final int chatCallResponse = 10;

  public static final int chatGroupReceivedRowItem = 11;

  public static final int chatHistoryFragment = 12;

  public static final int chatHistoryNew = 13;

  public static final int chatHistoryRowItem = 14;

  public static final int chatHistoryViewModel = 15;

  public static final int chatListViewModel = 16;

  public static final int chatLiveCallSendResponse = 17;

  public static final int chatNoPermissionRowItem = 18;

  public static final int chatReceivedRowItem = 19;

  public static final int chatReceiverSideRowItem = 20;

  public static final int chatSenderRowItem = 21;

  public static final int chatSentRowItem = 22;

  public static final int chatUnfollowRowItem = 23;

  public static final int clickHandler = 24;

  public static final int clickListener = 25;

  public static final int connectionRowItem = 26;

  public static final int connectionViewModel = 27;

  public static final int country = 28;

  public static final int emoji = 29;

  public static final int entryEffect = 30;

  public static final int entryEffectData = 31;

  public static final int event = 32;

  public static final int expireRowItem = 33;

  public static final int feed = 34;

  public static final int fragment = 35;

  public static final int friendListRowItem = 36;

  public static final int friendListViewModel = 37;

  public static final int game = 38;

  public static final int groupChatActivity = 39;

  public static final int groupChatHistoryFragment = 40;

  public static final int groupChatHistoryRow = 41;

  public static final int groupChatReceiverSideRowItem = 42;

  public static final int groupChatSenderRowItem = 43;

  public static final int groupChatViewModel = 44;

  public static final int groupTagRowItem = 45;

  public static final int helpCenter = 46;

  public static final int helpChatViewModel = 47;

  public static final int iconResources = 48;

  public static final int item = 49;

  public static final int joinEffect = 50;

  public static final int joinEntryEffect = 51;

  public static final int leaderBoardUser = 52;

  public static final int levelCrown = 53;

  public static final int liveEndRowItem = 54;

  public static final int liveMessageHistoryNew = 55;

  public static final int liveReqRowItem = 56;

  public static final int liveResRowItem = 57;

  public static final int offer = 58;

  public static final int rewardRowItem = 59;

  public static final int singleChatActivity = 60;

  public static final int spotLight = 61;

  public static final int sticker = 62;

  public static final int stringRowItem = 63;

  public static final int suggestText = 64;

  public static final int terms = 65;

  public static final int title = 66;

  public static final int topSuggestText = 67;

  public static final int topthree = 68;

  /**
   * type is last in the order, so it takes the highest id.
   */
  public static final int type = 69;
}
