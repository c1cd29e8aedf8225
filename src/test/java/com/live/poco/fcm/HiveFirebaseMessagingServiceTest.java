/*
 * Feeds RemoteMessage data pushes straight into HiveFirebaseMessagingService and inspects what
 * Robolectric's NotificationManager shadow recorded. tapOfPush grants the notification permission,
 * delivers the message on a separate thread and waits for it, requires exactly one notification,
 * and returns the Intent saved in that notification's content PendingIntent. Each test then checks
 * the intent's target class and extras, and some open it with Screens.open to see which screen or
 * fragment results. The last test signs no one in and delivers its push on the test thread.
 */
package com.live.poco.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.R;
import com.live.poco.activity.HomeActivity;
import com.live.poco.activity.LiveNotificationPageActivity;
import com.live.poco.view.chatView.chatHistory.OneToOneChatHistoryFragment;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;
import com.live.poco.view.systemnotification.groupNotification.SystemNotificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/** A data push shows a notification whose tap opens the screen its type names. */
@RunWith(RobolectricTestRunner.class)
public class HiveFirebaseMessagingServiceTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static Intent tapOfPush(RemoteMessage message) {
        Application app = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted first, so the service is allowed to post on platform
        // versions that require that permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric builds and creates the service, and onMessageReceived is then called
        // directly with the test's message.
        HiveFirebaseMessagingService service = Robolectric.buildService(HiveFirebaseMessagingService.class).create().get();
        // Firebase delivers a message on a worker thread, not the main one.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        try {
            // join waits at most 20000 ms; if the worker is still running after that, the
            // notifications below are read anyway.
            worker.join(20000);
        } catch (InterruptedException e) {
            // An interrupt while waiting is turned into an AssertionError, so the test fails
            // instead of continuing.
            throw new AssertionError(e);
        }
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must have been posted, so a push that posts none or posts two
        // fails here.
        assertEquals(1, shown.size());
        // The shadow of the content PendingIntent returns the Intent it was created with, which is
        // what a tap on the notification would start.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aSystemPushOpensTheSystemNotifications() {
        SignedIn.as("tchatSys");
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "system_notification")
                .addData("title", "Weekly event").addData("content", "Starts today").build());
        assertEquals(SystemNotificationActivity.class.getName(), tap.getComponent().getClassName());
        // The push type is carried into the tapped intent as the argSystemPush extra.
        assertEquals("system_notification", tap.getStringExtra("argSystemPush"));
        // Screens.open starts the tapped intent, so the activity goes through its own startup with
        // these extras.
        Activity screen = Screens.open(tap);
        assertEquals(SystemNotificationActivity.class, screen.getClass());
    }

    @Test
    public void aLivePushOpensTheHostCard() {
        SignedIn.as("tchatFan");
        // The extras below cover every live key; the broadcastId and presenterName values must
        // come back under the same keys on the tap intent.
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "live")
                .addData("title", "Live now").addData("content", "host is live").addData("broadcastId", "77")
                .addData("presenterID", "5").addData("presenterName", "host").addData("castTypeVal", "0")
                .addData("is_video_enabled", "1").addData("split_mode", "0").addData("game_button", "0").build());
        assertEquals(LiveNotificationPageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("77", tap.getStringExtra("broadcastId"));
        assertEquals("host", tap.getStringExtra("presenterName"));
    }

    /** A live push that names no video, split mode or game button still shows, with the defaults. */
    @Test
    public void aLivePushWithoutItsModesStillShows() {
        SignedIn.as("tchatFanBare");
        // This live push leaves out is_video_enabled, split_mode and game_button; tapOfPush still
        // requires one notification.
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "live")
                .addData("title", "Live now").addData("content", "host is live").addData("broadcastId", "78")
                .addData("presenterID", "5").addData("presenterName", "host").addData("castTypeVal", "0").build());
        assertEquals(LiveNotificationPageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("78", tap.getStringExtra("broadcastId"));
    }

    /** A chat push whose sender's picture is gone from the media host still shows, without the picture. */
    @Test
    public void aChatPushWhosePictureIsGoneStillShows() {
        String sender = SignedIn.as("tchatPicGone").getUserId().toString();
        String me = SignedIn.as("tchatPicPal").getUserId().toString();
        // The profile_pic URL names a file that is not on the media host, yet the push must still
        // post its single notification.
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "chat").addData("title", "tchatPicGone")
                .addData("content", "hello").addData("content_key", sender).addData("friend_id", sender)
                .addData("username", "tchatPicGone").addData("profile_pic", "https://media.example/users/gone.png")
                .addData("group_id", "0").addData("group_name", "0").addData("chat_room_id", sender + me)
                .addData("call_button", "0").addData("call_charge", "0").build());
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // The sender's user id travels to HomeActivity in the id extra.
        assertEquals(sender, tap.getStringExtra("id"));
    }

    @Test
    public void aChatPushOpensTheChatWithItsSender() {
        // The sender is signed in first only to learn its id; signing in the receiver second
        // leaves the receiver signed in when the push arrives.
        String sender = SignedIn.as("tchatPen").getUserId().toString();
        String me = SignedIn.as("tchatPal").getUserId().toString();
        // The data a SingleChatFragment's sender puts in the push (ChatDetailsViewModel.sendNotification).
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "chat").addData("title", "tchatPen")
                .addData("content", "are you there").addData("content_key", sender).addData("friend_id", sender)
                .addData("username", "tchatPen").addData("profile_pic", "").addData("group_id", "0").addData("group_name", "0")
                .addData("chat_room_id", sender + me).addData("call_button", "0").addData("call_charge", "0").build());
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = (HomeActivity) Screens.open(tap);
        // The chat fragment appears in mainMenuContainer only after HomeActivity starts, so it is
        // polled for up to 10000 ms; its id argument must be the sender's.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment, 10000);
        assertEquals(sender, home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer).requireArguments().getString("id"));
    }

    @Test
    public void aGeneralPushOpensTheChatTab() {
        SignedIn.as("tchatGen");
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "general")
                .addData("title", "News").addData("content", "New gifts are in").build());
        HomeActivity home = (HomeActivity) Screens.open(tap);
        // A general push lands on the one-to-one chat history fragment in the same container.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof OneToOneChatHistoryFragment, 10000);
    }

    @Test
    public void aSignedOutUserGetsNoNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is signed in within this test, and the message is handled on the test thread, so
        // the count below is read after onMessageReceived returns.
        Robolectric.buildService(HiveFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("push").addData("type", "system_notification").addData("title", "t").build());
        // The test passes only if the shadow NotificationManager recorded no notifications at all.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
