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
import com.live.poco.activity.LiveNotificationPageActivity;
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
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildService(HiveFirebaseMessagingService.class).create().get().onMessageReceived(message);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aSystemPushOpensTheSystemNotifications() {
        SignedIn.as("tchatSys");
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "system_notification")
                .addData("title", "Weekly event").addData("content", "Starts today").build());
        assertEquals(SystemNotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("system_notification", tap.getStringExtra("argSystemPush"));
        Activity screen = Screens.open(tap);
        assertEquals(SystemNotificationActivity.class, screen.getClass());
    }

    @Test
    public void aLivePushOpensTheHostCard() {
        SignedIn.as("tchatFan");
        Intent tap = tapOfPush(new RemoteMessage.Builder("push").addData("type", "live")
                .addData("title", "Live now").addData("content", "host is live").addData("broadcastId", "77")
                .addData("presenterID", "5").addData("presenterName", "host").addData("castTypeVal", "0")
                .addData("is_video_enabled", "1").addData("split_mode", "0").addData("game_button", "0").build());
        assertEquals(LiveNotificationPageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("77", tap.getStringExtra("broadcastId"));
        assertEquals("host", tap.getStringExtra("presenterName"));
    }

    @Test
    public void aSignedOutUserGetsNoNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(HiveFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("push").addData("type", "system_notification").addData("title", "t").build());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
