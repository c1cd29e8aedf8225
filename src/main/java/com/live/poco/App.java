/*
 * Holds the process-wide state the screens share: static accessors for preferences, fonts and
 * Picasso, the lazily built Volley queue, camera manager and chat socket, and the live values
 * screens observe. onCreate sets instance first, because every static accessor reads it. It then
 * applies the stored language, starts Firebase and Remote Config, reads the analytics token and
 * Agora id from resources and starts the chat-history listener. Socket messages and chat-history
 * events both compare their room with checkChatActivity, so the open room adds no unseen count and
 * posts no new chat. logout tears this state down so the listener can start again for the next
 * user.
 */
package com.live.poco;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.live.poco.activity.LoginMainActivity;
import com.live.poco.facebeauty.MHPreprocessor;
import com.live.poco.message.model.UnseenMessage;
import com.live.poco.utils.Common_Fonts;
import com.live.poco.utils.ForceUpdateChecker;
import com.live.poco.utils.Preferences;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.live.poco.view.chatView.model.HistoryModel;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.agora.capture.video.camera.CameraVideoManager;
import io.socket.client.IO;
import io.socket.client.Socket;
import timber.log.Timber;

/**
 * The application: preferences, fonts, image loading, the Volley queue, analytics, the chosen
 * language, Remote Config and the shared live values the screens pass around (the open chat, new
 * chats, unseen socket messages).
 */
public class App extends Application {

    /**
     * Used as the log tag and as the default tag for Volley requests.
     */
    public static final String TAG = "App";

    /**
     * Set at the start of onCreate; every static accessor below dereferences it, so none may be
     * called before the application is created.
     */
    private static App instance;

    /**
     * Created in onCreate from the token resource; null until then.
     */
    public static MixpanelAPI mixpanel;
    /**
     * Read from resources in onCreate; empty until then.
     */
    public static String agoraID = "";
    public static boolean isLiveStreamingRunning = false;
    /**
     * Id of the chat room (or group) whose screen is open; "" when none is.
     */
    public static String checkChatActivity = "";
    /**
     * Filled by listenChatHistory through postValue, so observers get it on the main thread and
     * may see only the last of several quick updates.
     */
    public static MutableLiveData<HistoryModel> newHistoryModel = new MutableLiveData<>();
    /**
     * Posted by listenChatHistory: true when the stored notification list has entries, false when
     * it is null or empty.
     */
    public static MutableLiveData<Boolean> isFirstLogin = new MutableLiveData<>();
    public static MutableLiveData<String> chatDetail = new MutableLiveData<>();
    /**
     * Every socket message is posted here, including those for the open room.
     */
    public static MutableLiveData<JSONObject> newMessageArrivedLiveData = new MutableLiveData<>();
    /**
     * Changed by this class only while synchronized on the list itself; onSocketMessage keeps one
     * entry per room id.
     */
    public static List<UnseenMessage> unseenChatList = new ArrayList<>();

    /**
     * Completes once Remote Config holds its defaults, which the home screen's version check reads.
     */
    public static Task<Void> remoteConfigReady;

    public boolean isLogout = false;

    /**
     * Built in onCreate; getRequestQueue rebuilds it if it is still null.
     */
    private RequestQueue requestQueue;
    private static Picasso picasso;
    /**
     * Guarded by the App.class lock that both getSocket (a static synchronized method) and logout
     * take.
     */
    private static Socket socket;
    private CameraVideoManager videoManager;

    /**
     * User the chat-history listener was last started for; logout nulls it so the next call
     * registers again.
     */
    private String chatHistoryUserId;
    /**
     * Identity token of the current registration; callbacks that captured a different token are
     * ignored.
     */
    private Object chatHistorySession;
    /**
     * Kept with the listener so a new user's registration can detach the previous one.
     */
    private DatabaseReference chatHistoryListenedRef;
    private ChildEventListener chatHistoryListener;

    public static App instance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Preferences preference() {
        return Preferences.getInstance(instance);
    }

    public static Common_Fonts fonts() {
        return Common_Fonts.getInstance(instance);
    }

    /**
     * Builds once and installs the result as Picasso's singleton; Picasso refuses a second
     * singleton, so this must run before anything else asks Picasso for its default instance.
     */
    public static synchronized Picasso getPicasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(instance).build();
            Picasso.setSingletonInstance(picasso);
        }
        return picasso;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: preference(), fonts(), getPicasso() and the rest all read instance.
        instance = this;

        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }

        // Applied before any screen is created, so the first activity already loads resources in
        // the stored language.
        applyLocale(new Locale(preference().getAppLangStr()));

        // The default Firebase app must exist before fetchRemoteConfig asks for the Remote Config
        // instance.
        FirebaseApp.initializeApp(this);
        fetchRemoteConfig();

        mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), true);
        agoraID = getString(R.string.agora_app_id);

        // Called here so the singleton is installed early.
        getPicasso();
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        // Starts for a user already stored from an earlier session; returns at once when no one is
        // signed in.
        listenChatHistory();
        // A new sign-in moves the chat listener to the new user.
        LoginMainActivity.isLogin.observeForever(login -> listenChatHistory());
    }

    /**
     * Defaults keep the force-update check quiet (this build's version, no update required) until
     * the fetched values are activated.
     */
    private void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        // Fallback version used if the package info can't be read.
        String version = "1.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            Timber.tag(TAG).w(e);
        }
        defaults.put(ForceUpdateChecker.KEY_CURRENT_VERSION, version);
        defaults.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, false);
        defaults.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=" + getPackageName());
        defaults.put(ForceUpdateChecker.KEY_APP_SIZE, "");
        defaults.put("global_msg", "");
        defaults.put("global_msg_version", "0");
        defaults.put("global_json", "");
        // This task completes once the defaults are stored, independent of the network fetch that
        // follows.
        remoteConfigReady = remoteConfig.setDefaultsAsync(defaults);
        // The fetch result is only logged; a failed fetch leaves the defaults, or values activated
        // earlier, in effect.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task ->
                Timber.tag(TAG).d("remote config fetched: %s", task.isSuccessful()));
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so all untagged requests share that tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The camera manager the host screens share; frames go through the beauty preprocessor.
     */
    public CameraVideoManager videoManager() {
        // Created on first use and then reused by every caller.
        if (videoManager == null) {
            videoManager = new CameraVideoManager(this, new MHPreprocessor(getApplicationContext()));
        }
        return videoManager;
    }

    /**
     * The legacy chat socket at the stored socket URL; it delivers incoming messages to
     * newMessageArrivedLiveData and counts them as unseen unless their room is open. Null when the
     * URL can't be used.
     */
    @Nullable
    public static synchronized Socket getSocket() {
        if (socket == null) {
            try {
                IO.Options options = new IO.Options();
                // The user id is read only when the socket is built; logout nulls the socket so
                // the next call builds it again with the current id.
                options.query = "userId=" + preference().getUserId();
                socket = IO.socket(preference().getSocketUrl(), options);
            } catch (URISyntaxException e) {
                Timber.tag(TAG).e(e);
                // socket stays null here, so a later call tries again.
                return null;
            }
            // Registered before connect() so messages arriving right after the connection opens
            // already reach the handler.
            socket.on("onMessageReceived", args -> {
                if (args.length > 0 && args[0] instanceof JSONObject) {
                    onSocketMessage((JSONObject) args[0]);
                }
            });
            socket.connect();
        }
        return socket;
    }

    /**
     * Example: with (roomA, 2) in the list, a message for roomA removes it and appends (roomA, 3);
     * a message for roomB appends (roomB, 1). A message with no chatId, or for the open room,
     * changes no count but is still posted.
     */
    private static void onSocketMessage(JSONObject msg) {
        String chatId = msg.optString("chatId");
        if (!chatId.isEmpty() && !chatId.equals(checkChatActivity)) {
            synchronized (unseenChatList) {
                int count = 0;
                for (int i = 0; i < unseenChatList.size(); i++) {
                    if (unseenChatList.get(i).getChatroomId().equals(chatId)) {
                        // remove returns the old entry, so its count carries over; the loop stops
                        // at the first match because each room has at most one entry.
                        count = unseenChatList.remove(i).getChatCount();
                        break;
                    }
                }
                unseenChatList.add(new UnseenMessage(chatId, count + 1));
            }
        }
        // postValue because the socket calls this off the main thread.
        newMessageArrivedLiveData.postValue(msg);
    }

    /**
     * Watches the signed-in user's chat history node. A conversation whose time moves past the
     * moment the listener started is a new chat: it is posted to newHistoryModel unless its room
     * is the one open on screen.
     */
    private void listenChatHistory() {
        final String userId = preference().getUserId();
        // Repeated values of isLogin for the same user return here, so no second listener is
        // attached.
        if (TextUtils.isEmpty(userId) || userId.equals(chatHistoryUserId)) {
            return;
        }
        chatHistoryUserId = userId;
        // A fresh object per registration; onHistory compares it by reference, so late callbacks
        // of a replaced or logged-out registration are dropped.
        final Object session = new Object();
        chatHistorySession = session;
        // Firebase fires onChildAdded for every existing child when the listener attaches; those
        // entries carry times at or before this moment and so are not posted as new chats.
        final long since = System.currentTimeMillis();
        // Null on the first call; afterwards the previous user's listener is detached before the
        // new one is attached.
        if (chatHistoryListener != null) {
            chatHistoryListenedRef.removeEventListener(chatHistoryListener);
        }
        DatabaseReference chatHistoryRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.chatHistoryDbName()).child(userId);
        chatHistoryListenedRef = chatHistoryRef;
        chatHistoryListener = chatHistoryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                onHistory(snapshot);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                onHistory(snapshot);
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }

            /**
             * Events of an earlier sign-in are dropped. The open room is compared
             * with the group id, or with the one-to-one room id (larger user id, "With", the
             * smaller one).
             */
            private void onHistory(DataSnapshot snapshot) {
                HistoryModel model = snapshot.getValue(HistoryModel.class);
                // getValue returns null when the node holds no data to map.
                if (model == null || session != chatHistorySession) {
                    return;
                }
                String room;
                long time;
                try {
                    // The timestamp must be decimal milliseconds; a value that doesn't parse (null
                    // included) drops the event through the catch below.
                    time = Long.parseLong(model.getTimestamp());
                    if ("0".equals(model.getGroupChatRoomId()) || model.getGroupChatRoomId().isEmpty()) {
                        String other = snapshot.getKey();
                        // Compared as numbers, not text: userId 9 with key 10 gives "10With9", and
                        // userId 10 with key 9 gives the same room.
                        room = Long.parseLong(userId) > Long.parseLong(other) ? userId + "With" + other : other + "With" + userId;
                    } else {
                        room = model.getGroupChatRoomId();
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                // Strictly later than the start, and not the room on screen.
                if (time > since && !room.equals(checkChatActivity)) {
                    newHistoryModel.postValue(model);
                }
            }
        });
        List<HistoryModel> stored = preference().getNotificationList();
        // Posted each time the listener starts for a new user.
        isFirstLogin.postValue(stored != null && !stored.isEmpty());
    }

    /**
     * Default title of a live whose host wrote none.
     */
    public static String getUserLiveMsg() {
        return instance.getString(R.string.user_live_msg, preference().getUserName());
    }

    /**
     * Switches the app's resources to the locale; screens started afterwards use it.
     */
    public static void restartInLocale(Locale locale) {
        instance.applyLocale(locale);
    }

    private void applyLocale(Locale locale) {
        // Also changes the JVM default locale, which affects formatting of numbers and dates
        // everywhere in the process.
        Locale.setDefault(locale);
        // Works on a copy of the current configuration, then writes it back through
        // updateConfiguration.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        // Right-to-left languages also flip the layout direction.
        configuration.setLayoutDirection(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Ends the session: the token node stops receiving pushes, the stored account is cleared, the
     * Firebase, Facebook and Google sessions end, and the login screen starts on a new task.
     */
    public static void logout(Context context) {
        // Read before purge below clears the stored account.
        String userId = preference().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("loginStatus", false);
            // Marks the user's token node with loginStatus false.
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName()).child(userId).updateChildren(map);
        }
        // Clearing the user lets listenChatHistory register again on the next sign-in; clearing
        // the session makes the old listener's callbacks return early.
        instance.chatHistoryUserId = null;
        instance.chatHistorySession = null;
        synchronized (App.class) {
            if (socket != null) {
                socket.disconnect();
                // off() removes every handler, including onMessageReceived, before the reference
                // is dropped.
                socket.off();
                socket = null;
            }
        }
        // Same lock that onSocketMessage holds while it changes the list.
        synchronized (unseenChatList) {
            unseenChatList.clear();
        }
        preference().resetNotificationList();
        preference().setProfileApiCall(false);
        preference().purge();
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();

        Intent intent = new Intent(context, LoginMainActivity.class);
        // Starts the login screen in a new task and clears the old one, so back does not return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
