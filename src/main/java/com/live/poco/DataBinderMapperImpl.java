package com.live.poco;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to binding classes for the data binding library. Each layout that has a binding
 * gets one private int code, and INTERNAL_LAYOUT_ID_LOOKUP is sized to hold one entry per code.
 * The codes are only meaningful inside this class, so they can be renumbered freely as long as
 * every entry and code stays consistent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not hold, so 0
   * has to stay unused, or a layout with code 0 could not be told apart from a lookup miss.
   */
  private static final int LAYOUT_ACTIVITYADDTOWALLET = 1;

  /**
   * The codes run 1, 2, 3 and on up to 236 with no gaps and no repeats. Two names sharing a value
   * would make a lookup ambiguous, because either layout's entry would read back as the same code.
   */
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

  private static final int LAYOUT_AGORASIMPLECALLVIEW = 50;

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
   * This name is used as it stands. It follows the same rule as its neighbours: one unique,
   * positive code.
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

  private static final int LAYOUT_ROWCALLREQUEST = 191;

  private static final int LAYOUT_ROWCONVERTCOIN = 192;

  private static final int LAYOUT_ROWCROWNMYBAGITEM = 193;

  private static final int LAYOUT_ROWENTRYEFFECT = 194;

  private static final int LAYOUT_ROWENTRYEFFECTLIST = 195;

  private static final int LAYOUT_ROWENTRYEFFECTMYBAGITEM = 196;

  private static final int LAYOUT_ROWFOLLOWERSITEMLIST = 197;

  private static final int LAYOUT_ROWFRIENDNEWITEM = 198;

  private static final int LAYOUT_ROWGAMEITEMLIST = 199;

  private static final int LAYOUT_ROWGROUPCREATEADDTAGITEM = 200;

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

  private static final int LAYOUT_TOOLBARCHATIMAGE = 231;

  /**
   * Names that differ only in a word, such as UICHECK and UITEST here, or ACTIVITYUITEST above,
   * still need distinct codes. Nothing in the name links them.
   */
  private static final int LAYOUT_UICHECK = 232;

  private static final int LAYOUT_UITEST = 233;

  private static final int LAYOUT_WALLETNEWITEM = 234;

  private static final int LAYOUT_WHITETOOLBAR = 235;

  /**
   * This is the highest code, 236, and the lookup capacity below is set to that same number. A new
   * layout takes 237, and the capacity should rise with it so the array still fits every entry
   * without regrowing.
   */
  private static final int LAYOUT_WITHDRAWHISTORYPENDINGROWITEM = 236;

  /**
   * The constructor argument is an initial capacity, not a limit. SparseIntArray grows if more
   * than 236 entries are put, so a stale number costs an extra copy rather than a failure.
   * SparseIntArray keeps its keys sorted and finds them by binary search. A get is therefore O(log
   * n) in the number of entries, and putting the same key twice keeps only the last value. Because
   * the field is static, the array is built once per class load and shared by every instance of
   * this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

}
