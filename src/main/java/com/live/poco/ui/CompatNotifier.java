/*
 * Builds and posts status-bar notifications through a fluent builder obtained from with(context).
 * The setters store title, message, icons, channel, colour and content intent in fields, and
 * notifyOnTray reads them when posting, so they must be called first. Posting builds a
 * NotificationCompat notification with sound, vibration and light defaults. On Android O and later
 * it also creates the channel, then hands the notification to NotificationManager under a random
 * id.
 */
package com.live.poco.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.Random;

public class CompatNotifier {
    private Context context;
    private String title = "Notification";
    private String message = "";
    private String notifChannelId = "notifChannelId";
    private String notifChannelName = "notifChannelName";
    private PendingIntent pendingIntent = null;
    private int smallIconRes = 0;
    private int largeIconRes = 0;
    private int notifColor = 0;

    /**
     * Defaults come from the app label: a label of Poco gives the title "Poco Notification" and
     * the channel name "PocoChannel", with the package name as channel id. Any exception while
     * reading the label leaves the field defaults in place.
     */
    private CompatNotifier(@NonNull Context context) {
        this.context = context;
        String applicationName;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A labelRes of 0 means the label is not a string resource, so the plain
            // nonLocalizedLabel is used instead.
            applicationName = applicationInfo.labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(applicationInfo.labelRes);
            title = applicationName + " Notification";
            notifChannelId = context.getApplicationContext().getPackageName();
            notifChannelName = applicationName + "Channel";
        } catch (Exception e) {
        }
    }

    /**
     * Posts using the stored title, message and pending intent.
     */
    public void notifyOnTray() throws Exception {
        notifyOnTray(title, message, pendingIntent);
    }

    public CompatNotifier setContent(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public CompatNotifier setIcons(int smallIconRes, int largeIconRes) {
        this.smallIconRes = smallIconRes;
        this.largeIconRes = largeIconRes;
        return this;
    }

    public CompatNotifier setMessage(String msg) {
        this.message = msg;
        return this;
    }

    public CompatNotifier setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Icons, colour and channel always come from the fields. Only the title, text and intent are
     * taken from the arguments.
     */
    public void notifyOnTray(String title, String msg, PendingIntent notific_intent) throws Exception {
        long when = System.currentTimeMillis();
        NotificationCompat.Builder mNotif = new NotificationCompat.Builder(context, notifChannelId);
        mNotif.setSmallIcon(smallIconRes)
                .setContentTitle(title)
                .setContentText(msg)
                .setWhen(when)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                .setContentIntent(notific_intent)
                .setAutoCancel(true);
        // Zero means no colour was set, so a colour int of exactly 0 is never applied.
        if (notifColor != 0) {
            mNotif.setColor(notifColor);
        }
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Sound is set on the builder only from Android N. On every version, DEFAULT_SOUND is also
        // ORed into defaults below.
        if (currentApiVersion >= Build.VERSION_CODES.N) {
            mNotif.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        Notification n = mNotif.build();
        // ORed in after build, on top of what the builder set: vibrate, sound and light defaults,
        // plus auto-cancel and alert-only-once flags.
        n.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        n.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification is shown only through an existing channel, so the channel
        // is created with high importance before every notify. A failure here is printed and
        // posting still goes ahead.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            try {
                //for receiving notifications in SDK 26
                NotificationChannel notificationChannel;
                notificationChannel = new NotificationChannel(notifChannelId, notifChannelName, NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A random id keeps each post from replacing an earlier one on the tray, unless two ids
        // happen to collide.
        Random rand = new Random();
        int notificationId = rand.nextInt();
        notificationManager.notify(notificationId, n);
    }

    /**
     * The string is resolved immediately, so the context must be usable when this is called.
     */
    public CompatNotifier setMessage(@StringRes int resId) {
        this.message = context.getResources().getString(resId);
        return this;
    }

    public CompatNotifier setTitle(@StringRes int resId) {
        this.title = context.getResources().getString(resId);
        return this;
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static CompatNotifier with(@NonNull Context context) {
        return new CompatNotifier(context);
    }

    /**
     * @param channelId   must be unique per package
     * @param channelName user-visible name of the channel.
     * @return CompatNotifier
     */
    public CompatNotifier setChannel(String channelId, String channelName) {
        // Takes effect at the next notifyOnTray call, where the channel is created under these
        // values.
        this.notifChannelId = channelId;
        this.notifChannelName = channelName;
        return this;
    }

    /**
     * Returns void, so unlike most setters here it cannot be chained.
     */
    public void setNotificationColor(int colorInt) {
        this.notifColor = colorInt;
    }

    public void setNotificationColorRes(@ColorRes int colorRes) {
        // Resolved with a null theme, so a theme-dependent colour takes its unthemed value.
        this.notifColor = ResourcesCompat.getColor(context.getResources(), colorRes, null);
    }

    public CompatNotifier setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return this;
    }
}
