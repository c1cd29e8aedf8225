/*
 * Keeps the signed-in user's session, profile, wallet, bank, beauty-filter and notification state
 * in one Android SharedPreferences file, reached through a lazily created singleton.
 * getInstance(Context) opens that file, so it must run before any instance method is used. Most
 * methods are getter and setter pairs over a single key, and most nullable setters remove the key
 * so the matching getter falls back to its default. Object and list values round-trip through Gson
 * as JSON strings. The coin, received-coin, temp-wallet and unread-count setters also push the new
 * value to registered listeners, while purge and clearAllData undo stored state at two different
 * scopes and the static login-response pair uses a second file outside both.
 */
package com.live.poco.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.poco.App;
import com.live.poco.agora.models.AgoraMultiCall;
import com.live.poco.apiV2.models.login.LoginResponseBody;
import com.live.poco.apiV2.models.privateMessage.PrivateMessageResponse;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.gift.ReceivedCoinUpdateListener;
import com.live.poco.interfaces.AppLang;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.CurrentCoinsListener;
import com.live.poco.interfaces.ProfilePicListener;
import com.live.poco.interfaces.TempCoinsListener;
import com.live.poco.interfaces.UnreadCountListener;
import com.live.poco.view.chatView.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class Preferences {


    /**
     * Each constant's value is the key actually written to disk, so changing a value orphans data
     * already saved under the old string; the Java constant names only matter inside this class.
     */
    private static final String PREF_APP_RATE = "pref_app_rate";
    private static final String PREF_LAUNCH_COUNT = "pref_launch_count";
    private static final String LOGIN_USER_EMAILADDRESS = "email_address";
    private static final String LOGIN_USER_ID = "userid";
    private static final String FIREBASE_UID = "firebase_uid";
    private static final String LOGIN_HIVE_ID = "hiveid";
    private static final String LOGIN_USER_NAME = "userName";
    private static final String LOGIN_USER_ACCESSTOKEN = "accessToken";
    private static final String PROFILE_IMAGE = "profile_image";
    private static final String PROFILE_IMAGE_THUMB = "profile_image_thumb";
    private static final String LOGIN_FIRSTNAME = "firstname";
    private static final String BIO = "bio";
    private static final String LOGIN_LASTNAME = "lastname";
    private static final String BIRTHDAY = "birthday";
    private static final String GENDER = "gender";
    private static final String COUNTRY = "country";
    private static final String COUNTRY_LOCATION = "countryLocation";
    private static final String STATE = "state";
    private static final String IS_PRIVATE = "is_private";
    private static final String IS_NOTIFY = "is_notify";
    private static final String AUTO_INVITE = "auto_invite";
    private static final String FOLLOWER_COUNT = "follower_count";
    private static final String FOLLOWING_COUNT = "following_count";
    private static final String BROADCAST_COUNT = "broadcast_count";
    private static final String GROUP_COUNT = "group_count";
    private static final String ROLE = "role";
    private static final String LIVE_STATUS = "liveStatus";
    private static final String LIVE_PERMISSION = "livePermission";
    private static final String IS_IN_LIVE = "live";
    private static final String CROWN = "crown";
    private static final String APP_VERSION = "app_version";
    private static final String BROAD_CAST_ID = "broadcastid";
    private static final String IS_VIDEO = "isVideo";
    private static final String IS_SOCIAL_LOGIN = "fbLogin";
    private static final String MOUTH_INTENSITY = "mouthIntensity";
    private static final String NOSE_INTENSITY = "noseIntensity";
    private static final String BLUR_LEVEL = "blurLevel";
    private static final String COLOR_BRIGHTEN = "colorBrighten";
    private static final String LEVEL = "level";
    private static final String DEVICE_ID = "deviceId";
    private static final String DATE_START = "dateStart";
    private static final String RED_LEVEL = "redLevel";
    private static final String CHEEK_THINNING = "cheekThinning";
    private static final String ENTRY_EFFECT = "entryEffect";
    private static final String NOTIFICATION_KEY = "user_notification_list";
    private static final String USER_GROUP_LIST = "user_group_list";
    private static final String PROFILE_RESPONSE_BODY = "profileResponseBody";
    private static final String LOGI_GRESPONSE = "loginResponseBody";
    private static final String INTRO_URL = "introURL";
    private static final String INTRO_TITLE = "introTitle";
    private static final String INTRO_TYPE = "introType";
    private static final String INTRO_IMAGE = "introImage";
    private static final String GLOBAL_MSG_VERSION = "global_msg_version";
    private static final String RESPONSE = "RegResponse";
    private static final String PRIVATE_CHAT_RESPONSE = "privateChatResponse";
    private static final String HOST_BLOCK = "hostBlock";
    private static final String AUDIENCE_TYPE = "liveAudienceType";



    private static final String SECRET_KEY = "secretKey";
    private static final String SOCKET_URL = "socketUrl";
    private static final String FCM_TOKEN = "fcmToken";


    private static final String TOOTH_WHITEN = "toothWhiten";
    private static final String EYE_ENLARGE = "eyeEnlarge";
    private static final String EYE_BRIGHT = "eyeBright";
    private static final String CHEEK_SMALL = "cheekSmall";
    private static final String CHEEK_NARROW = "cheekNarrow";
    private static final String CHEEK_V = "cheekV";
    private static final String CHIN_INTENSITY = "chinIntensity";
    private static final String FOREHEAD_INTENSITY = "foreheadIntensity";
    private static final String HEAVY_BLUR = "heavyBlur";
    private static final String SKIN_DETECT = "skinDetect";


    private static final String PRIVATE_LIVE_CALL_CHARGE = "privateLiveCallCharge";
    private static final String OLD_ACCESS_TOKEN = "old_access_token";

    private static final String IS_UPDATE_ON = "updateAppData";
    /**
     * The USER_COUNTRY, LONG_MAP and LATITUDE_MAP key strings end in a space, so any other reader
     * of this file must use exactly the same strings, trailing space included.
     */
    private static final String USER_COUNTRY = "user_country ";
    private static final String LONG_MAP = "longitude ";
    private static final String LATITUDE_MAP = "latitude ";
    private static final String REWARD_TAG = "reward_tag";

    private static final String GIFTTERNAME = "gifterName";
    private static final String GIFTTERID = "gifterID";
    private static final String RECEIVED_COINS = "receivedCoins";
    private static final String COINS = "coins";
    private static final String COIN_VALUE = "coinValue";
    private static final String BANK_NAME = "bank_name";
    private static final String HOLDER_NAME = "holder_name";
    private static final String PAYPAL_EMAIL = "paypal_email";
    private static final String TYPE = "type";
    private static final String BRANCH_CODE = "branch_code";
    private static final String ACCOUNT_NUMBER = "account_number";
    private static final String IFSC_CODE = "ifsc_code";
    private static final String ROUNTING_NUMBER = "routing_number";
    private static final String LANGUAGE = "language";
    private static final String ADMIN_CAST_TYPE = "adminCastType";

    private static final String CHAT_REQUIRED_LEVEL = "chat_required_level";
    private static final String MY_LANGS = "myLangs";
    private static final String IN_APP_SOUNDS = "in_app_sounds";

    private static final String HAS_CHAT_PERMISSION = "hasChatPermission";
    private static final String TEMP_WALLET = "temp_coins";
    private static final String USER_IN_LIVE = "userInLive";
    private static final String PROFILE_API_CALL = "profileApiCall";
    private static final String NOTIFICATION_COUNT = "unReadCount";
    private static final String NOTIFICATION_LOCAL_COUNT = "notifUnreadCount";
    private static final String PK_GIFT = "isPkGift";
    private static final String PK_ID = "pkID";
    private static final String LIVE_TYPE = "liveType";
    private static final String LAST_PING = "com_live_poco_last_ping";
    private static final String GIFT_MULTI_LIST = "multiGiftList";


    /**
     * Static and assigned only on the first getInstance call; every instance method reads and
     * writes through this one handle.
     */
    private static SharedPreferences mPreferences;
    private static Preferences instance;
    private ProfilePicListener profilePicListener = null;

    /**
     * Holds a single listener: setting a new one replaces the old, and passing null turns the
     * received-coin callback off.
     */
    private ReceivedCoinUpdateListener receivedCoinUpdateListener = null;
    /**
     * Created lazily by the first addCurrentCoinsListener call, so it is null until then; setCoins
     * checks for both null and empty before notifying.
     */
    private ArrayList<CurrentCoinsListener> currentCoinsListener = null;
    /**
     * Read by setTempWallet, which checks for null and empty before iterating.
     */
    private ArrayList<TempCoinsListener> tempCoinsListener = null;
    /**
     * Created eagerly, unlike the coin list, so setUnreadCount can test isEmpty without a null
     * check.
     */
    private ArrayList<UnreadCountListener> unreadCountListeners = new ArrayList<>();

    /**
     * Private so getInstance is the only way to obtain the object, which ties creating it to
     * opening the shared file.
     */
    private Preferences() {

    }

    /**
     * Synchronized so two threads racing on the first call cannot both create an instance. The
     * Context of that first call opens app_preferences in MODE_PRIVATE, and the Context passed on
     * any later call is ignored.
     */
    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences();
            mPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Static and independent of getInstance: it reads the JSON stored under RESPONSE in a separate
     * preferences file named by LOGI_GRESPONSE. When nothing was saved, the empty-string default
     * parses to null through Gson, so callers get null rather than an empty object.
     */
    public static LoginResponseBody getPreferenceData(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(LOGI_GRESPONSE, Context.MODE_PRIVATE);
        String data = mSharedPreferences.getString(RESPONSE, "");
        return new Gson().fromJson(data, LoginResponseBody.class);
    }

    /**
     * Writes the whole body as one JSON string and replaces any earlier one. Because it uses the
     * other file, purge and clearAllData leave this entry in place.
     */
    public static void setPreferenceData(Context context, LoginResponseBody loginResponseBody) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(LOGI_GRESPONSE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(RESPONSE, new Gson().toJson(loginResponseBody));
        editor.apply();
    }

    /**
     * Returns an empty string, never null, when no id has been stored or after purge removed it.
     */
    public String getUserId() {
        return mPreferences.getString(LOGIN_USER_ID, "");
    }


    /**
     * Same empty-string default as getUserId; purge removes this key through setHveId(null).
     */
    public String getHiveId() {
        return mPreferences.getString(LOGIN_HIVE_ID, "");
    }

    /**
     * Most string setters follow this pattern: null deletes the key so the getter returns its
     * default instead of storing a null.
     */
    public void setUserId(String userId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (userId != null) {
            editor.putString(LOGIN_USER_ID, userId);
        } else {
            editor.remove(LOGIN_USER_ID);
        }
        editor.apply();

    }

    /**
     * purge does not touch this key, so the value survives a purge and is only removed by
     * setFirebaseUid(null) or clearAllData.
     */
    public String getFirebaseUid() {
        return mPreferences.getString(FIREBASE_UID, "");
    }

    public void setFirebaseUid(String userId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (userId != null) {
            editor.putString(FIREBASE_UID, userId);
        } else {
            editor.remove(FIREBASE_UID);
        }
        editor.apply();

    }

    /**
     * Writes the key read by getHiveId; null removes it, which is how purge clears it.
     */
    public void setHveId(String hiveid) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (hiveid != null) {
            editor.putString(LOGIN_HIVE_ID, hiveid);
        } else {
            editor.remove(LOGIN_HIVE_ID);
        }
        editor.apply();

    }


    /**
     * Empty string when unset or after purge.
     */
    public String getUserName() {
        return mPreferences.getString(LOGIN_USER_NAME, "");
    }

    public void setUserName(String userName) {

        SharedPreferences.Editor editor = mPreferences.edit();
        if (userName != null) {
            editor.putString(LOGIN_USER_NAME, userName);
        } else {
            editor.remove(LOGIN_USER_NAME);
        }
        editor.apply();

    }

    /**
     * Empty string when unset or after purge.
     */
    public String getEmailAddress() {
        return mPreferences.getString(LOGIN_USER_EMAILADDRESS, "");
    }

    public void setEmailAddress(String email_address) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (email_address != null) {
            editor.putString(LOGIN_USER_EMAILADDRESS, email_address);
        } else {
            editor.remove(LOGIN_USER_EMAILADDRESS);
        }
        editor.apply();

    }

    /**
     * Empty when no token is stored, including after purge. The previous token kept by
     * setOldAccessToken lives under its own key and is not removed by purge.
     */
    public String getAccessToken() {
        return mPreferences.getString(LOGIN_USER_ACCESSTOKEN, "");
    }

    public void setAccessToken(String access_token) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (access_token != null) {
            editor.putString(LOGIN_USER_ACCESSTOKEN, access_token);
        } else {
            editor.remove(LOGIN_USER_ACCESSTOKEN);
        }
        editor.apply();
    }

    /**
     * Full-size image value; the thumbnail is stored separately under PROFILE_IMAGE_THUMB, and
     * purge removes both.
     */
    public String getProfileImage() {
        return mPreferences.getString(PROFILE_IMAGE, "");
    }

    public void setProfileImage(String profile_image) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (profile_image != null) {
            editor.putString(PROFILE_IMAGE, profile_image);
        } else {
            editor.remove(PROFILE_IMAGE);
        }
        editor.apply();
    }

    public String getProfileImageThumb() {
        return mPreferences.getString(PROFILE_IMAGE_THUMB, "");
    }

    public void setProfileImageThumb(String profileImageThumb) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (profileImageThumb != null) {
            editor.putString(PROFILE_IMAGE_THUMB, profileImageThumb);
        } else {
            editor.remove(PROFILE_IMAGE_THUMB);
        }
        editor.apply();
    }

    /**
     * Returns an empty string both when the key was never set and when setFirstname rejected its
     * input.
     */
    public String getFirstname() {

        return mPreferences.getString(LOGIN_FIRSTNAME, "");
    }

    /**
     * Stricter than most string setters: null, an empty string and the literal text null in any
     * letter case all remove the key. For example, setFirstname("NULL") leaves getFirstname
     * returning an empty string.
     */
    public void setFirstname(String firstname) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (firstname != null && !firstname.isEmpty() && !firstname.equalsIgnoreCase("null")) {
            editor.putString(LOGIN_FIRSTNAME, firstname);
        } else {
            editor.remove(LOGIN_FIRSTNAME);
        }
        editor.apply();

    }

    public String getLastname() {
        return mPreferences.getString(LOGIN_LASTNAME, "");
    }

    /**
     * Same filter as setFirstname, so an empty string or the text null removes the last name
     * instead of storing it.
     */
    public void setLastname(String lastname) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (lastname != null && !lastname.isEmpty() && !lastname.equalsIgnoreCase("null")) {
            editor.putString(LOGIN_LASTNAME, lastname);
        } else {
            editor.remove(LOGIN_LASTNAME);
        }
        editor.apply();

    }

    public String getCountry() {
        return mPreferences.getString(COUNTRY, "");
    }

    /**
     * Only null removes the country; an empty string is stored as is.
     */
    public void setCountry(String country) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (country != null) {
            editor.putString(COUNTRY, country);
        } else {
            editor.remove(COUNTRY);
        }
        editor.apply();
    }

    public String getCountryLocation() {
        return mPreferences.getString(COUNTRY_LOCATION, "");
    }

    /**
     * Writes without a null check. SharedPreferences.Editor treats a null string as a removal, so
     * getCountryLocation then returns the empty default. purge does not clear this key.
     */
    public void setCountryLocation(String countryLocation) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(COUNTRY_LOCATION, countryLocation);
        editor.apply();
    }

    public String getState() {
        return mPreferences.getString(STATE, "");
    }

    public void setState(String state) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (state != null) {
            editor.putString(STATE, state);
        } else {
            editor.remove(STATE);
        }
        editor.apply();

    }

    /**
     * The flag is stored as text, and only the string 1 reads as true; any other value, including
     * 0, true or a missing key, gives false.
     */
    public boolean getIsPrivate() {
        return mPreferences.getString(IS_PRIVATE, "").equalsIgnoreCase("1");
    }

    /**
     * Takes the raw string rather than a boolean, so callers must pass 1 for getIsPrivate to
     * return true; null removes the key, which reads as false.
     */
    public void setIsPrivate(String is_private) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (is_private != null) {
            editor.putString(IS_PRIVATE, is_private);
        } else {
            editor.remove(IS_PRIVATE);
        }
        editor.apply();

    }

    /**
     * Same encoding as getIsPrivate: only a stored 1 is true.
     */
    public boolean getIsNotify() {
        return mPreferences.getString(IS_NOTIFY, "").equalsIgnoreCase("1");
    }

    public void setIsNotify(String is_notify) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (is_notify != null) {
            editor.putString(IS_NOTIFY, is_notify);
        } else {
            editor.remove(IS_NOTIFY);
        }
        editor.apply();

    }

    /**
     * Same encoding: only a stored 1 is true, and a missing key is false.
     */
    public boolean getAutoInvite() {
        return mPreferences.getString(AUTO_INVITE, "").equalsIgnoreCase("1");
    }

    public void setAutoInvite(String auto_invite) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (auto_invite != null) {
            editor.putString(AUTO_INVITE, auto_invite);
        } else {
            editor.remove(AUTO_INVITE);
        }
        editor.apply();
    }

    /**
     * Reads 0 when the count was removed by setFollowerCount(null) or purge.
     */
    public int getFollowerCount() {
        return mPreferences.getInt(FOLLOWER_COUNT, 0);
    }

    /**
     * Boxed Integer so that null can mean remove; a number is stored as an int.
     */
    public void setFollowerCount(Integer followerCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (followerCount != null) {
            editor.putInt(FOLLOWER_COUNT, followerCount);
        } else {
            editor.remove(FOLLOWER_COUNT);
        }
        editor.apply();
    }

    /**
     * Reads 0 when absent.
     */
    public int getFollowingCount() {
        return mPreferences.getInt(FOLLOWING_COUNT, 0);
    }

    public void setFollowingCount(Integer followoingCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (followoingCount != null) {
            editor.putInt(FOLLOWING_COUNT, followoingCount);
        } else {
            editor.remove(FOLLOWING_COUNT);
        }
        editor.apply();
    }

    /**
     * Reads 0 when absent.
     */
    public int getBroadcastCount() {
        return mPreferences.getInt(BROADCAST_COUNT, 0);
    }

    public void setBroadcastCount(Integer broadcastCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (broadcastCount != null) {
            editor.putInt(BROADCAST_COUNT, broadcastCount);
        } else {
            editor.remove(BROADCAST_COUNT);
        }
        editor.apply();

    }

    /**
     * Reads 0 when absent.
     */
    public int getGroupCount() {
        return mPreferences.getInt(GROUP_COUNT, 0);
    }

    public void setGroupCount(Integer groupCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (groupCount != null) {
            editor.putInt(GROUP_COUNT, groupCount);
        } else {
            editor.remove(GROUP_COUNT);
        }
        editor.apply();
    }

    /**
     * Empty string when no role is stored or after purge.
     */
    public String getRole() {
        return mPreferences.getString(ROLE, "");

    }

    public void setRole(String role) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (role != null) {
            editor.putString(ROLE, role);
        } else {
            editor.remove(ROLE);
        }
        editor.apply();
    }

    /**
     * Defaults to false; purge leaves this key alone.
     */
    public boolean getLiveStatus() {
        return mPreferences.getBoolean(LIVE_STATUS, false);
    }

    public void setLiveStatus(boolean isVideo) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(LIVE_STATUS, isVideo);
        editor.apply();
    }

    /**
     * Defaults to the string no rather than an empty string, so a missing key and an explicit no
     * compare the same for callers checking against no.
     */
    public String getIsInLive() {
        return mPreferences.getString(IS_IN_LIVE, "no");

    }

    public void setIsInLive(String live) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (live != null) {
            editor.putString(IS_IN_LIVE, live);
        } else {
            editor.remove(IS_IN_LIVE);
        }
        editor.apply();

    }

    public String getCrown() {
        return mPreferences.getString(CROWN, "");
    }

    public void setCrown(String crown) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CROWN, crown);
        editor.apply();
    }

    public String getAppVersion() {
        return mPreferences.getString(APP_VERSION, "");
    }

    public void setAppVersion(String app_version) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (app_version != null) {
            editor.putString(APP_VERSION, app_version);
        } else {
            editor.remove(APP_VERSION);
        }
        editor.apply();

    }

    /**
     * Also defaults to no, so after purge removes the id, callers see no rather than an empty
     * string.
     */
    public String getBroadCastId() {
        return mPreferences.getString(BROAD_CAST_ID, "no");

    }

    public void setBroadCastID(String broadCastID) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (broadCastID != null) {
            editor.putString(BROAD_CAST_ID, broadCastID);
        } else {
            editor.remove(BROAD_CAST_ID);
        }
        editor.apply();

    }

    /**
     * Defaults to true when never set, unlike the other booleans in this class, which default to
     * false.
     */
    public boolean getIsVideo() {
        return mPreferences.getBoolean(IS_VIDEO, true);
    }

    public void setIsVideo(boolean isVideo) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_VIDEO, isVideo);
        editor.apply();
    }

    /**
     * Defaults to no; purge removes the key, which brings back that default.
     */
    public String getIsSocialLogin() {
        return mPreferences.getString(IS_SOCIAL_LOGIN, "no");
    }

    public void setIsSocialLogin(String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value != null) {
            editor.putString(IS_SOCIAL_LOGIN, value);
        } else {
            editor.remove(IS_SOCIAL_LOGIN);
        }
        editor.apply();
    }

    /**
     * The beauty-setting floats return a per-key default until a value is stored. purge never
     * touches them, so they persist through it.
     */
    public float getMouthIntensity() {
        return mPreferences.getFloat(MOUTH_INTENSITY, .4f);
    }

    public void setMouthIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(MOUTH_INTENSITY, val);
        editor.apply();
    }

    /**
     * Default 0.4 until a value is stored.
     */
    public float getEyeEnlarge() {
        return mPreferences.getFloat(EYE_ENLARGE, .4f);
    }

    public void setEyeEnlarge(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(EYE_ENLARGE, val);
        editor.apply();
    }

    /**
     * Defaults to 0 until a value is stored.
     */
    public float getEyeBright() {
        return mPreferences.getFloat(EYE_BRIGHT, .0f);
    }

    public void setEyeBright(float eyeVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(EYE_BRIGHT, eyeVal);
        editor.apply();
    }

    public float getCheekNarrow() {
        return mPreferences.getFloat(CHEEK_NARROW, .0f);
    }

    public void setCheekNarrow(float narrowVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(CHEEK_NARROW, narrowVal);
        editor.apply();
    }

    public float getCheekSmall() {
        return mPreferences.getFloat(CHEEK_SMALL, .0f);
    }

    public void setCheekSmall(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(CHEEK_SMALL, val);
        editor.apply();
    }

    public float getToothWhiten() {
        return mPreferences.getFloat(TOOTH_WHITEN, .0f);
    }

    public void setToothWhiten(float toothVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(TOOTH_WHITEN, toothVal);
        editor.apply();
    }

    /**
     * Default 0.5 until a value is stored.
     */
    public float getNoseIntensity() {
        return mPreferences.getFloat(NOSE_INTENSITY, .5f);
    }

    public void setNoseIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(NOSE_INTENSITY, val);
        editor.apply();
    }

    /**
     * Defaults differ from key to key, for example 0.7 here and 0 for the eye, cheek and tooth
     * values. Nothing clamps the stored number, so any float passed in is read back unchanged.
     */
    public float getBlurLevel() {
        return mPreferences.getFloat(BLUR_LEVEL, .7f);
    }

    public void setBlurLevel(float blurVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(BLUR_LEVEL, blurVal);
        editor.apply();
    }

    public float getColorBrighten() {
        return mPreferences.getFloat(COLOR_BRIGHTEN, .3f);
    }

    public void setColorBrighten(float colorVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(COLOR_BRIGHTEN, colorVal);
        editor.apply();
    }


    public float getCheekV() {
        return mPreferences.getFloat(CHEEK_V, .5f);
    }

    public void setCheekV(float vVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(CHEEK_V, vVal);
        editor.apply();
    }

    public float getChinIntensity() {
        return mPreferences.getFloat(CHIN_INTENSITY, .3f);
    }

    public void setChinIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(CHIN_INTENSITY, val);
        editor.apply();
    }

    public float getForeheadIntensity() {
        return mPreferences.getFloat(FOREHEAD_INTENSITY, .3f);
    }

    public void setForeheadIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(FOREHEAD_INTENSITY, val);
        editor.apply();
    }

    public float getHeavyBlur() {
        return mPreferences.getFloat(HEAVY_BLUR, .0f);
    }

    public void setHeavyBlur(float heavyVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(HEAVY_BLUR, heavyVal);
        editor.apply();
    }

    /**
     * Defaults to 1.0, the highest default among the beauty floats.
     */
    public float getSkinDetect() {
        return mPreferences.getFloat(SKIN_DETECT, 1.0f);
    }

    public void setSkinDetect(float skinVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(SKIN_DETECT, skinVal);
        editor.apply();
    }

    /**
     * Defaults to 1, not 0, when no level has been stored.
     */
    public int getLevel() {
        return mPreferences.getInt(LEVEL, 1);
    }

    public void setLevel(int level) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(LEVEL, level);
        editor.apply();
    }

    /**
     * Defaults to 0 when absent.
     */
    public int getLivePermission() {
        return mPreferences.getInt(LIVE_PERMISSION, 0);
    }

    public void setLivePermission(int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(LIVE_PERMISSION, value);
        editor.apply();
    }

    /**
     * null removes the id; purge leaves the device id in place.
     */
    public void setDeviceId(String id) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if ( id != null ) {
            editor.putString(DEVICE_ID, id);
        } else {
            editor.remove(DEVICE_ID);
        }

        editor.apply();
    }

    public String getDeviceId() {
        return mPreferences.getString(DEVICE_ID, "");
    }


    /**
     * No null check: a null goes straight to putString, which clears the key, and getSecretKey
     * then returns an empty string.
     */
    public void setSecretKey(String secretKey) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(SECRET_KEY, secretKey);
        editor.apply();
    }

    public String getSecretKey() {
        return mPreferences.getString(SECRET_KEY, "");
    }

    /**
     * Empty string when no start value is stored.
     */
    public String getDATE_START() {
        return mPreferences.getString(DATE_START, "");
    }

    public void setDATE_START(String dateStart) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(DATE_START, dateStart);
        editor.apply();
    }

    /**
     * Default 0.3 until a value is stored.
     */
    public float getRedLevel() {
        return mPreferences.getFloat(RED_LEVEL, .3f);
    }

    public void setRedLevel(float redVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(RED_LEVEL, redVal);
        editor.apply();
    }

    public float getCheekThinning() {
        return mPreferences.getFloat(CHEEK_THINNING, .0f);
    }

    public void setCheekThinning(float cheekVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(CHEEK_THINNING, cheekVal);
        editor.apply();
    }

    /**
     * Empty string when absent; a null passed to setEntryEffect clears the key.
     */
    public String getEntryEffect() {
        return mPreferences.getString(ENTRY_EFFECT, "");
    }

    public void setEntryEffect(String entryEffect) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(ENTRY_EFFECT, entryEffect);
        editor.apply();
    }

    /**
     * Parses the cached JSON on every call, so each call returns a new object, and edits to it are
     * not saved until setProfileResponseBody is called. Returns null when nothing is cached,
     * because Gson yields null for a null input string.
     */
    public ProfileDetails getProfileResponseBody() {
        String responseBody = mPreferences.getString(PROFILE_RESPONSE_BODY, null);
        ProfileDetails profileInfoDetails;
        Gson gson = new Gson();
        profileInfoDetails = gson.fromJson(responseBody, ProfileDetails.class);
        return profileInfoDetails;
    }

    /**
     * Replaces the whole cached body. A null argument is written as the JSON text null, which
     * reads back as null.
     */
    public void setProfileResponseBody(ProfileDetails profileInfoDetails) {
        SharedPreferences.Editor editor = mPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(profileInfoDetails);
        editor.putString(PROFILE_RESPONSE_BODY, json);
        editor.apply();
    }

    /**
     * Same behaviour as getProfileResponseBody: a fresh object per call, and null when nothing is
     * cached.
     */
    public PrivateMessageResponse getPrivateMessageResponse() {
        String responseBody = mPreferences.getString(PRIVATE_CHAT_RESPONSE, null);
        PrivateMessageResponse profileInfoDetails;
        Gson gson = new Gson();
        profileInfoDetails = gson.fromJson(responseBody, PrivateMessageResponse.class);
        return profileInfoDetails;
    }

    /**
     * A null argument is stored as the JSON text null and reads back as null.
     */
    public void setPrivateMessageResponse(PrivateMessageResponse privateMessageResponse) {
        SharedPreferences.Editor editor = mPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(privateMessageResponse);
        editor.putString(PRIVATE_CHAT_RESPONSE, json);
        editor.apply();
    }

    /**
     * Boxed return of a primitive read, so it is never null; it defaults to false.
     */
    public Boolean getHostBlock() {
        return mPreferences.getBoolean(HOST_BLOCK, false);
    }

    /**
     * null removes the key, which reads back as false.
     */
    public void setHostBlock(Boolean hostBlock) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (hostBlock != null) {
            editor.putBoolean(HOST_BLOCK, hostBlock);
        } else {
            editor.remove(HOST_BLOCK);
        }
        editor.apply();
    }

    /**
     * Each intro field is a separate key with an empty-string default; setting one does not change
     * the others.
     */
    public String getIntroUrl() {
        return mPreferences.getString(INTRO_URL, "");
    }

    public void setIntroUrl(String Url) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (Url != null) {
            editor.putString(INTRO_URL, Url);
        } else {
            editor.remove(INTRO_URL);
        }
        editor.apply();

    }

    public String getIntroTitle() {
        return mPreferences.getString(INTRO_TITLE, "");
    }

    public void setIntroTitle(String introTitle) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (introTitle != null) {
            editor.putString(INTRO_TITLE, introTitle);
        } else {
            editor.remove(INTRO_TITLE);
        }
        editor.apply();
    }

    public String getIntroType() {
        return mPreferences.getString(INTRO_TYPE, "");

    }

    public void setIntroType(String introType) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (introType != null) {
            editor.putString(INTRO_TYPE, introType);
        } else {
            editor.remove(INTRO_TYPE);
        }
        editor.apply();
    }

    public String getIntroImage() {
        return mPreferences.getString(INTRO_IMAGE, "");
    }

    public void setIntroImage(String introImage) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (introImage != null) {
            editor.putString(INTRO_IMAGE, introImage);
        } else {
            editor.remove(INTRO_IMAGE);
        }
        editor.apply();
    }

    /**
     * Same filter as setFirstname: null, an empty string or the text null in any case removes the
     * bio instead of storing it.
     */
    public void setBIO(String bio) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (bio != null && !bio.isEmpty() && !bio.equalsIgnoreCase("null")) {
            editor.putString(BIO, bio);
        } else {
            editor.remove(BIO);
        }
        editor.apply();

    }


    public String getBIO() {
        return mPreferences.getString(BIO, "");
    }


    /**
     * Empty string when absent; purge does not remove the birthday or gender.
     */
    public String getBIRTHDAY() {
        return mPreferences.getString(BIRTHDAY, "");

    }

    public void setBIRTHDAY(String birthday) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (birthday != null) {
            editor.putString(BIRTHDAY, birthday);
        } else {
            editor.remove(BIRTHDAY);
        }
        editor.apply();

    }

    public String getGENDER() {
        return mPreferences.getString(GENDER, "");
    }

    public void setGENDER(String gender) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (gender != null) {
            editor.putString(GENDER, gender);
        } else {
            editor.remove(GENDER);
        }
        editor.apply();
    }

    /**
     * Stored as a long; getGlobalMsgVersion returns 0 before the first write.
     */
    public void setGlobalMsgVersion(long version) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(GLOBAL_MSG_VERSION, version);
        editor.apply();
    }

    public long getGlobalMsgVersion() {
        return mPreferences.getLong(GLOBAL_MSG_VERSION, 0);
    }

    /**
     * Stored as a long under its own key; getLastPing returns 0 until this is called.
     */
    public void setLastPing(long time) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(LAST_PING, time);
        editor.apply();
    }

    public long getLastPing() {
        return mPreferences.getLong(LAST_PING, 0);
    }

    /**
     * The key comes from the caller and shares the file with every constant above, so a caller key
     * equal to one of them would read that value. A missing key gives 0.
     */
    public int getPurchaseCountValueFromPref(String PURCHASE_KEY) {
        return mPreferences.getInt(PURCHASE_KEY, 0);
    }

    /**
     * The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
     * AgoraMultiCall objects instead of generic maps. Returns null when no list was stored.
     */
    public List<AgoraMultiCall>  getAgoraMultiCallerList() {
        String agoraMultiCallGifter = mPreferences.getString(GIFT_MULTI_LIST, null);
        return new Gson().fromJson(agoraMultiCallGifter, new TypeToken<List<AgoraMultiCall>>(){}.getType());
    }

    /**
     * Replaces the whole list stored under GIFT_MULTI_LIST, which getAgoraMultiCallerList reads
     * back. A null list is stored as the JSON text null and reads back as null.
     */
    public void setGiftMultiList(List<AgoraMultiCall> agoraMultiCallGifter) {
        SharedPreferences.Editor editor = mPreferences.edit();
        String json = new Gson().toJson(agoraMultiCallGifter);
        editor.putString(GIFT_MULTI_LIST, json);
        editor.apply();
    }

    /**
     * Uses commit, which writes to disk before returning, unlike the apply calls used elsewhere in
     * this class.
     */
    public void savePurchaseCountValueToPref(String PURCHASE_KEY, int value) {
        mPreferences.edit().putInt(PURCHASE_KEY, value).commit();
    }

    /**
     * Stored as a long; getPrivateLiveCallCharge returns 0 until a charge is saved.
     */
    public void setPrivateLiveCallCharge(long charge) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(PRIVATE_LIVE_CALL_CHARGE, charge);
        editor.apply();
    }

    public long getPrivateLiveCallCharge() {
        return mPreferences.getLong(PRIVATE_LIVE_CALL_CHARGE, 0);
    }

    /**
     * Kept apart from the current token under OLD_ACCESS_TOKEN, so setAccessToken never overwrites
     * it and purge does not remove it.
     */
    public String getOldAccessToken() {
        return mPreferences.getString(OLD_ACCESS_TOKEN, "");
    }

    public void setOldAccessToken(String accessToken) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (accessToken != null) {
            editor.putString(OLD_ACCESS_TOKEN, accessToken);
        } else {
            editor.remove(OLD_ACCESS_TOKEN);
        }
        editor.apply();
    }

    /**
     * Boxed return of a primitive read, defaulting to false.
     */
    public Boolean getInAppUpdate() {
        return mPreferences.getBoolean(IS_UPDATE_ON, false);
    }

    /**
     * null removes the key, which reads back as false.
     */
    public void setInAppUpdate(Boolean inAppUpdate) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (inAppUpdate != null) {
            editor.putBoolean(IS_UPDATE_ON, inAppUpdate);
        } else {
            editor.remove(IS_UPDATE_ON);
        }
        editor.apply();
    }

    /**
     * The default is the string form of CastType.singleVideo, so a missing or removed key parses
     * the same as a stored singleVideo. purge removes the key and so brings back that default.
     */
    public CastType getAdminCastType() {
        String value = mPreferences.getString(ADMIN_CAST_TYPE, CastType.singleVideo.getValue());
        return CastType.parse(value);
    }

    /**
     * No null check: null clears the key through putString, and getAUDIENCE_TYPE then returns an
     * empty string.
     */
    public void setAUDIENCE_TYPE(String liveAudienceType) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(AUDIENCE_TYPE, liveAudienceType);
        editor.apply();
    }

    public String getAUDIENCE_TYPE() {
        return mPreferences.getString(AUDIENCE_TYPE, "");
    }

    public String getUSER_COUNTRY() {
        return mPreferences.getString(USER_COUNTRY, "");
    }

    public void setUSER_COUNTRY(String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(USER_COUNTRY, value);
        editor.apply();
    }

    /**
     * Coordinates are kept as strings and default to the text 0, so callers must parse them
     * themselves.
     */
    public String getLONG_MAP() {
        return mPreferences.getString(LONG_MAP, "0");
    }

    public void setLONG_MAP(String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LONG_MAP, value);
        editor.apply();
    }

    public String getLATITUDE_MAP() {
        return mPreferences.getString(LATITUDE_MAP, "0");
    }

    public void setLATITUDE_MAP(String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LATITUDE_MAP, value);
        editor.apply();
    }

    /**
     * Empty string when absent.
     */
    public String getRewardTag() {
        return mPreferences.getString(REWARD_TAG, "");
    }

    public void setRewardTag(String title) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(REWARD_TAG, title);
        editor.apply();
    }

    /**
     * Gifter id and name are stored as two independent keys, so callers must set both to keep them
     * matching.
     */
    public String getGifterID() {
        return mPreferences.getString(GIFTTERID, "");
    }

    public void setGifterID(String gifterId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(GIFTTERID, gifterId);
        editor.apply();
    }

    public String getGifterName() {
        return mPreferences.getString(GIFTTERNAME, "");
    }

    public void setGifterName(String gifterName) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(GIFTTERNAME, gifterName);
        editor.apply();
    }


    /**
     * Reads 0 when absent, including after purge.
     */
    public int getReceivedCoins() {
        return mPreferences.getInt(RECEIVED_COINS, 0);
    }

    /**
     * The stored count as decimal text, so a missing key gives 0.
     */
    public String getReceivedCoinsStr() {
        return String.valueOf(getReceivedCoins());
    }

    /**
     * Applies first and then re-reads the stored value for the listener, so the callback sees what
     * getReceivedCoins now returns: a number n gives n, and null gives 0. apply updates the
     * in-memory map at once, which is why the re-read already sees the new value.
     */
    public void setReceivedCoins(Integer coins) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (coins != null) {
            editor.putInt(RECEIVED_COINS, coins);
        } else {
            editor.remove(RECEIVED_COINS);
        }
        editor.apply();
        if (receivedCoinUpdateListener != null)
            receivedCoinUpdateListener.onTotalCoinsUpdated(getReceivedCoins());
    }

    public void setProfilePicListener(ProfilePicListener profilePicListener) {
        this.profilePicListener = profilePicListener;
    }

    /**
     * Replaces any earlier listener, so only the last one set receives received-coin updates.
     */
    public void setReceivedCoinUpdateListener(ReceivedCoinUpdateListener receivedCoinUpdateListener) {
        this.receivedCoinUpdateListener = receivedCoinUpdateListener;
    }

    /**
     * Reads 0 when absent.
     */
    public int getCoins() {
        return mPreferences.getInt(COINS, 0);
    }

    public String getCoinsStr() {
        return String.valueOf(getCoins());
    }

    /**
     * Uses the same apply-then-read order as setReceivedCoins, and every registered coin listener
     * gets getCoins(): setCoins(250) delivers 250, and setCoins(null) delivers 0. A listener must
     * not add or remove coin listeners inside its callback, because the for-each loop over the
     * ArrayList would throw ConcurrentModificationException.
     */
    public void setCoins(Integer coins) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (coins != null) {
            editor.putInt(COINS, coins);
        } else {
            editor.remove(COINS);
        }
        editor.apply();

        // The null-and-empty check lets setCoins run before any listener has ever been added.
        if (currentCoinsListener != null && !currentCoinsListener.isEmpty()) {
            for (CurrentCoinsListener listener : currentCoinsListener) {
                listener.onCurrentCoinsUpdated(getCoins());
            }
        }
    }

    /**
     * Ignores null and creates the list on first use. Duplicates are not filtered, so registering
     * the same listener twice gives it two callbacks per setCoins call.
     */
    public void addCurrentCoinsListener(CurrentCoinsListener currentCoinsListener) {
        if (currentCoinsListener == null) return;
        if (this.currentCoinsListener == null) {
            this.currentCoinsListener = new ArrayList<>();
        }

        this.currentCoinsListener.add(currentCoinsListener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * removals. A null argument or a list that was never created makes this a no-op.
     */
    public void removeCurrentCoinsLisetner(CurrentCoinsListener currentCoinsListener) {
        if (currentCoinsListener != null) {
            if (this.currentCoinsListener != null) {
                this.currentCoinsListener.remove(currentCoinsListener);
            }
        }
    }

    /**
     * Stored and returned as text, defaulting to 0.5 when absent or after purge removes it.
     */
    public String getCoinValue() {
        return mPreferences.getString(COIN_VALUE, "0.5");
    }

    /**
     * String.valueOf on a String returns the same text, so this always matches getCoinValue.
     */
    public String getCoinValueStr() {
        return String.valueOf(getCoinValue());
    }

    public void setCoinValue(String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value != null) {
            editor.putString(COIN_VALUE, value);
        } else {
            editor.remove(COIN_VALUE);
        }
        editor.apply();
    }

    public String getBankName() {
        return mPreferences.getString(BANK_NAME, "");
    }

    /**
     * null removes the field. hasBankInfo looks only at the account number and the payment email,
     * so this field on its own does not make hasBankInfo true.
     */
    public void setBankName(String bank_name) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (bank_name != null) {
            editor.putString(BANK_NAME, bank_name);
        } else {
            editor.remove(BANK_NAME);
        }
        editor.apply();
        editor.commit();

    }

    public String getHolderName() {
        return mPreferences.getString(HOLDER_NAME, "");
    }

    public void setHolderName(String holder_name) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (holder_name != null) {
            editor.putString(HOLDER_NAME, holder_name);
        } else {
            editor.remove(HOLDER_NAME);
        }
        editor.apply();
        editor.commit();

    }

    public String getBankPaypalEmail() {
        return mPreferences.getString(PAYPAL_EMAIL, "");
    }

    /**
     * Read back through getBankPaypalEmail, which is one of the two inputs to hasBankInfo.
     */
    public void setPaypalEmail(String paypal_email) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (paypal_email != null) {
            editor.putString(PAYPAL_EMAIL, paypal_email);
        } else {
            editor.remove(PAYPAL_EMAIL);
        }
        editor.apply();
        editor.commit();

    }

    public String getBankType() {
        return mPreferences.getString(TYPE, "");
    }

    public void setBankytype(String type) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (type != null) {
            editor.putString(TYPE, type);
        } else {
            editor.remove(TYPE);
        }
        editor.apply();
        editor.commit();

    }

    public String getBranchCode() {
        return mPreferences.getString(BRANCH_CODE, "");
    }

    public void setBranchCode(String branch_code) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (branch_code != null) {
            editor.putString(BRANCH_CODE, branch_code);
        } else {
            editor.remove(BRANCH_CODE);
        }
        editor.apply();
        editor.commit();

    }

    /**
     * Feeds hasBankInfo; an empty value means no account number is stored.
     */
    public String getAccountNumber() {

        return mPreferences.getString(ACCOUNT_NUMBER, "");
    }

    public void setAccountNumber(String account_number) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (account_number != null) {
            editor.putString(ACCOUNT_NUMBER, account_number);
        } else {
            editor.remove(ACCOUNT_NUMBER);
        }
        editor.apply();
        editor.commit();

    }

    public String getIfscCode() {
        return mPreferences.getString(IFSC_CODE, "");
    }

    public void setIfscCode(String ifsc_code) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (ifsc_code != null) {
            editor.putString(IFSC_CODE, ifsc_code);
        } else {
            editor.remove(IFSC_CODE);
        }
        editor.apply();
        editor.commit();

    }

    public String getRountingNumber() {
        return mPreferences.getString(ROUNTING_NUMBER, "");
    }

    public void setRountingNumber(String routing_number) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (routing_number != null) {
            editor.putString(ROUNTING_NUMBER, routing_number);
        } else {
            editor.remove(ROUNTING_NUMBER);
        }
        editor.apply();
        editor.commit();

    }

    /**
     * Round-trips through AppLang, so the string returned is getValue() of whatever AppLang.parse
     * made of the stored text.
     */
    public String getAppLangStr() {
        AppLang lang = getAppLang();
        return lang.getValue();
    }

    /**
     * Falls back to en when no language is stored, then parses the text into AppLang.
     */
    public AppLang getAppLang() {
        String lang = mPreferences.getString(LANGUAGE, "en");
        return AppLang.parse(lang);
    }

    /**
     * Normalises the text through AppLang.parse before storing, so what is saved is the parsed
     * value's getValue and not the raw argument.
     */
    public void setAppLang(String lang) {
        setAppLang(AppLang.parse(lang));
    }

    /**
     * null removes the key, so getAppLang falls back to en. purge never calls this, so the
     * language survives a purge.
     */
    public void setAppLang(AppLang lang) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (lang != null) {
            editor.putString(LANGUAGE, lang.getValue());
        } else {
            editor.remove(LANGUAGE);
        }
        editor.apply();
    }

    /**
     * null removes the key, so getAdminCastType returns its singleVideo default.
     */
    public void setAdminCastType(CastType castType) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (castType != null) {
            editor.putString(ADMIN_CAST_TYPE, castType.getValue());
        } else {
            editor.remove(ADMIN_CAST_TYPE);
        }
        editor.apply();
    }

    public void setChatRequiredLevel(int chatRequiredLevel) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(CHAT_REQUIRED_LEVEL, chatRequiredLevel);
        editor.apply();
    }

    /**
     * Defaults to 0 when absent.
     */
    public int getChatRequiredLevel() {
        return mPreferences.getInt(CHAT_REQUIRED_LEVEL, 0);
    }

    public void setAppRate(boolean paramBoolean) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(PREF_APP_RATE, paramBoolean);
        editor.apply();
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public boolean getAppRate() {
        return mPreferences.getBoolean(PREF_APP_RATE, true);
    }

    /**
     * Reads the current count and writes that count plus one, so 3 becomes 4 and a missing key,
     * read as 0, becomes 1.
     */
    public void incrementLaunchCount() {
        int previousCount = getLaunchCount();

        // Increment the previous count and commit your changes
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(PREF_LAUNCH_COUNT, previousCount + 1);
        editor.apply();
    }

    public int getLaunchCount() {
        return mPreferences.getInt(PREF_LAUNCH_COUNT, 0);
    }

    /**
     * Removing the key makes getLaunchCount return 0, so the next incrementLaunchCount stores 1.
     */
    public void resetLaunchCount() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(PREF_LAUNCH_COUNT);
        editor.apply();
    }


    /**
     * A null set clears the key, and getMyLangs then returns null.
     */
    public void setMyLangs(Set<String> langs) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putStringSet(MY_LANGS, langs);
        editor.apply();
    }

    /**
     * Returns null, not an empty set, when nothing is stored. SharedPreferences hands back its own
     * set, which callers should copy before modifying.
     */
    public Set<String> getMyLangs() {
        return mPreferences.getStringSet(MY_LANGS, null);
    }

    /**
     * Same text encoding as getIsPrivate: only a stored 1 reads as true.
     */
    public boolean getInAppSounds() {
        return mPreferences.getString(IN_APP_SOUNDS, "").equalsIgnoreCase("1");
    }

    public void setInAppSounds(String inAppSounds) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (inAppSounds != null) {
            editor.putString(IN_APP_SOUNDS, inAppSounds);
        } else {
            editor.remove(IN_APP_SOUNDS);
        }
        editor.apply();
    }

    public void setHasChatPermission(boolean val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(HAS_CHAT_PERMISSION, val);
        editor.apply();
    }

    /**
     * Defaults to false.
     */
    public boolean getHasChatPermission() {
        return mPreferences.getBoolean(HAS_CHAT_PERMISSION, false);
    }

    public Boolean getUserInLive() {
        return mPreferences.getBoolean(USER_IN_LIVE, false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so null throws NullPointerException here, whereas
     * setHostBlock and setProfileApiCall remove their key on null.
     */
    public void setUserInLive(Boolean isLive) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(USER_IN_LIVE, isLive);
        editor.apply();
    }

    public Boolean getProfileApiCall() {
        return mPreferences.getBoolean(PROFILE_API_CALL, false);
    }

    /**
     * null removes the key, which reads back as false.
     */
    public void setProfileApiCall(Boolean profileApiCall) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (profileApiCall != null) {
            editor.putBoolean(PROFILE_API_CALL, profileApiCall);
        } else {
            editor.remove(PROFILE_API_CALL);
        }
        editor.apply();
    }

    /**
     * Adds without any check, so the same listener added twice is called twice for each change.
     */
    public void addUnreadCountListener(UnreadCountListener unreadCountListener) {
        unreadCountListeners.add(unreadCountListener);
    }

    /**
     * Ignores null; contains followed by remove drops only the first matching entry.
     */
    public void removeUnreadCountListener(UnreadCountListener unreadCountListener) {
        if(unreadCountListener == null) return;
        if (unreadCountListeners.contains(unreadCountListener))
            unreadCountListeners.remove(unreadCountListener);
    }

    /**
     * After apply, any temp-coin listeners get the re-read value. purge passes 0 here, so after a
     * purge the key holds 0 instead of being removed.
     */
    public void setTempWallet(Integer temp_coins) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (temp_coins != null) {
            editor.putInt(TEMP_WALLET, temp_coins);
        } else {
            editor.remove(TEMP_WALLET);
        }
        editor.apply();
        if (tempCoinsListener != null && !tempCoinsListener.isEmpty()) {
            for (TempCoinsListener listener : tempCoinsListener) {
                listener.onTempCoinsUpdated(getTempCoins());
            }
        }
    }

    public int getTempCoins() {
        return mPreferences.getInt(TEMP_WALLET, 0);
    }

    /**
     * Parses the text as a decimal int and hands it to setUnreadCount, so 7 stores 7 and notifies
     * listeners with 7. A null, blank or non-numeric value such as 12a makes parseInt throw; the
     * exception is caught and printed, and the stored count and listeners are left untouched.
     */
    public void setUnreadCountStr(String unreadCountStr) {
        try {
            setUnreadCount(Integer.parseInt(unreadCountStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A counter separate from setUnreadCount, with its own key and no listeners; purge sets it to
     * 0 rather than removing it.
     */
    public void setNotifUnreadCount(Integer notifUnreadCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (notifUnreadCount != null) {
            editor.putInt(NOTIFICATION_LOCAL_COUNT, notifUnreadCount);
        } else {
            editor.remove(NOTIFICATION_LOCAL_COUNT);
        }
        editor.apply();
    }

    public int getNotifUnreadCount() {
        return mPreferences.getInt(NOTIFICATION_LOCAL_COUNT, 0);
    }

    /**
     * Listeners are told before apply runs and receive the argument itself, so a listener that
     * calls getUnreadCount inside the callback still reads the previous value. null removes the
     * key without any callback.
     */
    public void setUnreadCount(Integer unreadCount) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (unreadCount != null) {
            editor.putInt(NOTIFICATION_COUNT, unreadCount);
            if (!unreadCountListeners.isEmpty()) {
                for (UnreadCountListener unreadCountListener : unreadCountListeners) {
                    unreadCountListener.onUnreadCountChange(unreadCount);
                }
            }
        } else {
            editor.remove(NOTIFICATION_COUNT);
        }
        editor.apply();
    }

    public int getUnreadCount() {
        return mPreferences.getInt(NOTIFICATION_COUNT, 0);
    }

    /**
     * Boxed return of a primitive read, defaulting to false.
     */
    public Boolean getPkGift() {
        return mPreferences.getBoolean(PK_GIFT, false);
    }

    public void setPkGift(Boolean pkGift) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (pkGift != null) {
            editor.putBoolean(PK_GIFT, pkGift);
        } else {
            editor.remove(PK_GIFT);
        }
        editor.apply();
    }


    /**
     * null removes the id, and getPKID then returns an empty string.
     */
    public void setPkId(String pkID) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (pkID != null) {
            editor.putString(PK_ID, pkID);
        } else {
            editor.remove(PK_ID);
        }
        editor.apply();
    }

    public String getPKID() {
        return mPreferences.getString(PK_ID, "");
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getLiveTypePreference() {
        return mPreferences.getInt(LIVE_TYPE, 0);
    }

    /**
     * Acts only when a list is already stored: it posts null to App.newHistoryModel, then stores
     * an empty JSON array. Afterwards getNotificationList returns an empty list rather than null,
     * so setNotificationList takes its append branch.
     */
    public void resetNotificationList(){
        if (getNotificationList() != null) {
            App.newHistoryModel.postValue(null);
            SharedPreferences.Editor editor = mPreferences.edit();
            List<HistoryModel> notification = new ArrayList<>();
            getNotificationList().clear();
            editor.putString(NOTIFICATION_KEY, new Gson().toJson(notification));
            editor.apply();
            // The size logged here is re-read after apply, so it reflects the empty array just
            // saved.
            Timber.tag("RESETNOTI").i("Notifi size = " + getNotificationList().size());
        }
    }

    /**
     * Returns null when the key was never written. Otherwise each call returns a new list parsed
     * from JSON, so changes made to the returned list are not saved.
     */
    public List<HistoryModel> getNotificationList(){
        String offlineMessageHistory = mPreferences.getString(NOTIFICATION_KEY, null);
        List<HistoryModel> notificatinList;
        if(offlineMessageHistory != null){
            Gson gson = new Gson();
            notificatinList = gson.fromJson(offlineMessageHistory, new TypeToken<List<HistoryModel>>(){}.getType());
            return notificatinList;
        }
        return null;
    }

    // Stores at most ten entries and skips ones already stored
    public void setNotificationList(HistoryModel historyModel){
        if (historyModel != null) {

            SharedPreferences.Editor editor = mPreferences.edit();
            List<HistoryModel> notification = new ArrayList<>();
            // Each getNotificationList call here parses the stored JSON again. The size test lets
            // a list of 9 grow to 10; at 10 or more, the new entry is dropped with no signal
            // rather than replacing an older one.
            if (getNotificationList() != null) {
                if (getNotificationList().size() <= 9) {

                    // contains uses HistoryModel.equals, so whether an entry counts as already
                    // stored depends on how that class defines equality.
                    if (!getNotificationList().contains(historyModel)) {
                        notification.addAll(getNotificationList());
                        notification.add(historyModel);
                        Timber.tag("RESETNOTI").i("Notifi size = " + getNotificationList().size());
                        editor.putString(NOTIFICATION_KEY, new Gson().toJson(notification));
                        editor.apply();
                        Timber.tag("RESETNOTI").i("Notifi size has data = " + getNotificationList().size());
                    }
                }
            } else {
                // With no stored list, a one-element array is saved as the first write.
                notification.add(historyModel);
                editor.putString(NOTIFICATION_KEY, new Gson().toJson(notification));
                editor.apply();
                Timber.tag("RESETNOTI").i("Notifi size end = " + getNotificationList().size());
            }
        }
        }

    public String getFcmToken() {
        return mPreferences.getString(FCM_TOKEN, "");
    }

    /**
     * No null check: null clears the key through putString, and getFcmToken then returns an empty
     * string.
     */
    public void setFcmToken(String token) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(FCM_TOKEN, token);
        editor.apply();
    }

    public void setSocketUrl(String url) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(SOCKET_URL, url);
        editor.apply();
    }


    /**
     * Falls back to a built-in default address until setSocketUrl stores one; clearAllData removes
     * a stored address and so brings that default back.
     */
    public String getSocketUrl() {
        return mPreferences.getString(SOCKET_URL, "https://chat.app.example:444");
    }

    /**
     * True when either the account number or the payment email is non-empty. TextUtils.isEmpty
     * treats null and the empty string alike, so this returns false after purge removes both.
     */
    public boolean hasBankInfo() {
        return !TextUtils.isEmpty(getAccountNumber()) || !TextUtils.isEmpty(getBankPaypalEmail());
    }

    /**
     * Returns null when no list was stored, and otherwise a new list parsed from JSON on every
     * call.
     */
    public ArrayList<String> getGroupIDList() {
        String userGroupList = mPreferences.getString(USER_GROUP_LIST, null);
        ArrayList<String> arrayList;
        if (userGroupList != null) {
            Gson gson = new Gson();
            arrayList = gson.fromJson(userGroupList, new TypeToken<ArrayList<String>>() {
            }.getType());
            return arrayList;
        }
        return null;
    }

    /**
     * Replaces the whole stored list; there is no single-item add, so callers update the list by
     * reading, changing and saving it again.
     */
    public void saveGroupIDList(ArrayList<String> arrayList) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(USER_GROUP_LIST, new Gson().toJson(arrayList));
        editor.apply();
    }

    /**
     * Scans the full list with equals and returns false when no list is stored; a null groupid
     * matches nothing. For example, with a stored list of a and b, checkGroupID("b") returns true.
     */
    public Boolean checkGroupID(String groupid) {
        Boolean check = false  ;
        ArrayList<String> groupList = getGroupIDList();
        if (groupList == null) {
            return check;
        }
        for (String group : groupList) {
            if (group.equals(groupid)) {
                check = true;
            }
        }
        return check;
    }

    /**
     * Clears the user-specific keys one at a time through their setters. Most are removed, while
     * setNotifUnreadCount and setTempWallet store 0 instead. Beauty settings, the device id, the
     * getFirebaseUid and getFcmToken values, the old access token, language, launch count,
     * notification and group lists, and the cached JSON bodies are left as they were.
     */
    public void purge() {
        setUserId(null);
        setHveId(null);
        setUserName(null);
        setEmailAddress(null);
        setAccessToken(null);
        setProfileImage(null);
        setProfileImageThumb(null);
        setFirstname(null);
        setLastname(null);
        setCountry(null);
        setState(null);
        setIsPrivate(null);
        setIsNotify(null);
        setAutoInvite(null);

        setFollowerCount(null);
        setFollowingCount(null);
        setBroadcastCount(null);
        setGroupCount(null);
        setRole(null);
        setIsInLive(null);
        setBroadCastID(null);
        setIsSocialLogin(null);
        setNotifUnreadCount(0);
        setAdminCastType(null);

        // Going through the setters means the coin and received-coin listeners each get a callback
        // with 0 during the purge.
        setCoins(null);
        setTempWallet(0);
        setReceivedCoins(null);

        setCoinValue(null);

        setBankName(null);
        setHolderName(null);
        setPaypalEmail(null);
        setBankytype(null);
        setBranchCode(null);
        setIfscCode(null);
        setAccountNumber(null);
        setRountingNumber(null);
        setBranchCode(null);

    }

    /**
     * Removes every key in the app_preferences file at once, including everything purge leaves,
     * without calling any listener. The login body kept by setPreferenceData lives in a different
     * file and stays.
     */
    public void clearAllData() {
        mPreferences.edit().clear().apply();
    }

}
