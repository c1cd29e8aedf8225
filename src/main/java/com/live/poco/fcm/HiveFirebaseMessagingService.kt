/*
 * Turns Firebase Cloud Messaging data pushes into Android notifications and keeps the device token
 * registered. onMessageReceived reads the "type" key of the data map and hands the fields to one
 * builder per kind: live broadcast, chat, system or general. Each builder registers the
 * high-importance channel on Android O and later, picks a PendingIntent from one of the
 * create*Intent helpers (the login screen when the stored user id is empty), and may download an
 * image with Picasso's blocking get(). It then posts the notification under a new id from
 * Utils.notificationId. onNewToken saves the token, mirrors it into the Realtime Database when a
 * Firebase uid is stored, and sends it to the backend through Retrofit.
 */
package com.live.poco.fcm

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.LiveNotificationPageActivity
import com.live.poco.activity.LoginMainActivity
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.interfaces.CastType
import com.live.poco.model.FCMTokenModel
import com.live.poco.utils.AESUtils
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.systemnotification.groupNotification.SystemNotificationActivity
import com.squareup.picasso.Picasso

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Firebase SDK calls this service for incoming messages and new tokens. The builders create
 * their own local NotificationManagerCompat and builder values, so nothing is carried between
 * messages in instance state.
 */
class HiveFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The builders declare local values with these names, which shadow these fields inside each
     * builder.
     */
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: Notification.Builder? = null
    private val TAG = "HiveFCM"
    private var notificationChannel: NotificationChannel? = null
    /**
     * The builders post to the channel id read from R.string.notification_channel_id, not to this
     * literal.
     */
    private val channelId = "ChannelId"
    /**
     * This is assigned only at the start of onNewToken, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ServiceInterfaceAPI

    /**
     * The SDK calls this off the main thread, which is why the builders can block on Picasso
     * downloads. The method chooses one builder from the payload's "type" value, and all failures
     * end inside the catch below.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {

            // When no user is stored, the method returns at once and the push produces no
            // notification.
            val userId = App.preference().getUserId()
            if (userId.isEmpty())
                return

            // While the stored liveStatus flag is true, every incoming message is dropped without
            // a notification.
            if (App.preference().liveStatus) {

            } else {

                // Messages that carry only a notification block and no data map produce nothing
                // here.
                if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {


                    val data = remoteMessage.data
                    // Only "live", "chat", "system_notification" and "general" are handled. A
                    // missing type or any other value falls through every branch, and nothing is
                    // shown.
                    val type = data["type"]

                    // A key that is absent from the data map reaches the builder as null, and the
                    // builder turns it into a default or an empty extra.
                    if (type != null && type == "live") {

                        createDataPayloadNotification(
                            remoteMessage.data["title"],
                            remoteMessage.data["content"],
                            remoteMessage.data["broadcastId"],
                            remoteMessage.data["presenterID"],
                            remoteMessage.data["presenterName"],
                            remoteMessage.data["viewsCount"],
                            remoteMessage.data["castTypeVal"],
                            remoteMessage.data["image"],
                            remoteMessage.data["is_video_enabled"],
                            remoteMessage.data["socketURL"],
                            remoteMessage.data["game_button"],
                            remoteMessage.data["game_url"],
                            remoteMessage.data["profile_image"],
                            remoteMessage.data["split_mode"]
                        )
                    } else if (type != null && type == "chat") {
                        // The "chat" payload carries encrypted message content plus the sender and
                        // room identifiers that the tap intent needs.
                        createCustomGroupMessageNotification(
                            remoteMessage.data["title"],
                            remoteMessage.data["content"],
                            remoteMessage.data["content_key"],
                            remoteMessage.data["friend_id"],
                            remoteMessage.data["username"],
                            remoteMessage.data["profile_pic"],
                            remoteMessage.data["group_id"],
                            remoteMessage.data["group_name"],
                            remoteMessage.data["chat_room_id"],
                            remoteMessage.data["call_button"],
                            remoteMessage.data["call_charge"]
                        )
                    } else if (type != null && type == "system_notification") {
                        // The type string is passed on so that createSystemIntent can put it into
                        // the intent as the "argSystemPush" extra.
                        createSystemNotification(
                            remoteMessage.data["title"],
                            remoteMessage.data["content"],
                            remoteMessage.data["image"],
                            type
                        )
                    } else if (type != null && type == "general") {
                        // The general kind uses only title, content and an optional image URL.
                        createGeneralNotification(
                            remoteMessage.data["title"],
                            remoteMessage.data["content"],
                            remoteMessage.data["image"]
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception from routing, decryption, downloading or building is caught and
            // discarded here. A bad payload therefore costs only this one notification and does
            // not crash the service.
            ex.message
        }

    }

    /**
     * The platform calls this when the FCM registration token is issued or rotated. The steps run
     * in order: create the API client, save the token, update the database, then post to the
     * backend.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // This must run before postRefreshtoken below, because apiService is lateinit.
        apiService = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        App.preference().setFcmToken(token)
        App.preference().setFcmToken(token)

        // The database copy is written only when a Firebase uid is stored. Without one, only the
        // backend call below is made.
        val fUid = App.preference().getFirebaseUid()
        if (fUid.isNotEmpty()) {
            val myDbRef =
                FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName())
            // updateChildren merges just the "token" key into the node keyed by the app user id,
            // so any other fields under that node stay untouched.
            val updatemap: MutableMap<String, Any?> = HashMap()
            updatemap["token"] = App.preference().getFcmToken()
            myDbRef.child(App.preference().getUserId()).updateChildren(updatemap)
        }

        // The backend is told the user id and the token that was just saved, read back from
        // preferences.
        val fcmTokenModel = FCMTokenModel()
        fcmTokenModel.setUser_id(App.preference().getUserId())
        fcmTokenModel.setDevice_token(App.preference().getFcmToken())

        val call = apiService.postRefreshtoken(fcmTokenModel)
        // enqueue runs the request asynchronously. Neither the response body nor a failure changes
        // any state, so a lost request is not retried here.
        call.enqueue(object : Callback<FCMTokenModel> {
            override fun onResponse(call: Call<FCMTokenModel>, response: Response<FCMTokenModel>) {
                val fcmTokenModel = response.body()

                if (!response.isSuccessful) {
                    return
                }

            }

            override fun onFailure(call: Call<FCMTokenModel>, t: Throwable) {
            }
        })

    }

    /**
     * Builds the single channel that every builder posts into. Its id comes from the same string
     * resource that the builders pass to NotificationCompat.Builder, so the two must stay in step.
     * IMPORTANCE_HIGH lets the notifications appear as heads-up banners.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): NotificationChannel {

        val name = getString(R.string.channel_name)
        val description = getString(R.string.channel_description)
        val NOTIFICATION_CHANNEL_ID = getString(R.string.notification_channel_id)

        // Registering this again on every message does no harm. For a channel id that already
        // exists, the platform keeps the user's importance setting and only refreshes the name and
        // description.
        val channel =
            NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description

        return channel
    }

    /**
     * clear notification data
     */
    companion object {
        /**
         * Removes every notification this app has posted. It uses the application context, so
         * callers do not need a service instance.
         */
        fun clearOldNotification() {
            val notificationManager = NotificationManagerCompat.from(App.getAppContext())
            notificationManager.cancelAll()
        }
    }

    /**
     * Returns a copy of the bitmap masked to a circle. First an opaque circle is drawn onto a
     * transparent ARGB_8888 canvas of the same size. Then the source is drawn with SRC_IN, which
     * keeps source pixels only where the circle is opaque. For a 100x100 image the centre is
     * (50,50) with radius 50, and the four corners come out transparent.
     */
    fun getCroppedBitmap(bitmap: Bitmap): Bitmap {

        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        // Integer division sets both centre and radius. A 101-pixel-wide image gives a centre x of
        // 50 and a radius of 50.
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(),
            (bitmap.width / 2).toFloat(), paint)
        // SRC_IN must be set after the circle is drawn. If it were set before, the circle itself
        // would be drawn in SRC_IN mode onto an empty canvas and nothing would show.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Using the same rect for source and destination copies the image pixel for pixel, with no
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output

    }

    /**
     * Builds a chat notification with the custom RemoteViews layout. It decrypts the message text,
     * fetches the sender's picture, and passes everything to setDataRemoteView, which applies the
     * permission check and posts.
     */
    @SuppressLint("RemoteViewLayout")
    private fun createCustomGroupMessageNotification(
        title: String?,
        content: String?,
        content_key: String?,
        friend_id: String?,
        username: String?,
        profile_pic: String?,
        group_id: String?,
        group_name: String?,
        chat_room_id: String?,
        call_button: String?,
        call_charge: String?
    ) {
        // The channel must exist before notify on Android O and later, or the platform drops the
        // notification.
        val notificationManager = NotificationManagerCompat.from(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(this, HiveFirebaseMessagingService::class.java)

        var pintent: PendingIntent? = null
        pintent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE
                )
            }
        // An empty stored user id sends the tap to the login screen. Otherwise the tap opens the
        // chat screen through createChatIntent.
        val pendingIntent = if (App.preference().getUserId().equals("")) {
            createLoginIntent()
        } else {
            createChatIntent(
                friend_id,
                username,
                profile_pic,
                group_id,
                group_name,
                chat_room_id,
                call_button,
                call_charge
            )
        }
        // AESUtils.decryptStringFromBase64 receives the literal first argument, friend_id and the
        // received content. If it throws, messageText keeps the content exactly as it arrived.
        var messageText: String? = content
        try {
            messageText = AESUtils.decryptStringFromBase64(
                "ivStr",
                friend_id,
                content
            )
        } catch (ex: Exception) {
            // not decryptable, show the content as received
        }
        // The bitmap is null when the URL is empty or the download throws IOException. Other
        // exceptions from Picasso propagate up to the catch in onMessageReceived.
        val profile_bitmap = if (TextUtils.isEmpty(profile_pic)) null else try {
            Picasso.get().load(profile_pic).get()
        } catch (ex: IOException) {
            null
        }
        // Any group_id other than "0" counts as a group, including null. For example, "0" gives
        // false, while "17" or a missing key gives true.
        val isGroup = group_id != "0"
        // The !! turns a null PendingIntent into a NullPointerException, which onMessageReceived
        // catches, so no notification appears in that case.
        setDataRemoteView(notificationManager, group_name, messageText, username, profile_bitmap, isGroup, pendingIntent!!, title, content)
    }

    /**
     * Takes the same parameters as the custom chat builder but builds the notification itself. It
     * uses a plain BigText layout when there is no picture or the download fails, and a
     * RemoteViews layout with the picture as large icon when the download succeeds.
     */
    private fun createMessageNotification(
        title: String?,
        content: String?,
        content_key: String?,
        friend_id: String?,
        username: String?,
        profile_pic: String?,
        group_id: String?,
        group_name: String?,
        chat_room_id: String?,
        call_button: String?,
        call_charge: String?
    ) {
        // Set-up matches the custom chat builder: register the channel, pick the tap intent, then
        // attempt decryption with a fallback to the raw content.
        val notificationManager = NotificationManagerCompat.from(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(this, HiveFirebaseMessagingService::class.java)

        var pintent: PendingIntent? = null
        pintent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE
                )
            }
        val pendingIntent = if (App.preference().getUserId().equals("")) {
            createLoginIntent()
        } else {
            createChatIntent(
                friend_id,
                username,
                profile_pic,
                group_id,
                group_name,
                chat_room_id,
                call_button,
                call_charge
            )
        }
        var messageText: String? = content
        try {
            messageText = AESUtils.decryptStringFromBase64(
                "ivStr",
                friend_id,
                content
            )
        } catch (ex: Exception) {
            // not decryptable, show the content as received
        }
        // An empty or null profile_pic skips the download entirely and goes to the plain-text
        // branch.
        if (!TextUtils.isEmpty(profile_pic)) {
            try {
                val profile_bitmap = Picasso.get().load(profile_pic).get()

                // Picasso.get() can return null without throwing, so this branch covers a download
                // that produced no image.
                if (profile_bitmap == null) {
                    val notificationBuilder =
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_poco_white_logo)
                            .setContentTitle(title)
                            .setContentText(messageText)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)

                    // The pre-increment posts under the new counter value. A counter at 4 posts
                    // notification 5, so the next message adds a notification instead of replacing
                    // this one.
                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
                } else {
                    // The custom layout shows the downloaded picture, the username and the
                    // decrypted text in the views named by these ids.
                    val customNotification = RemoteViews(packageName, R.layout.customnotification)
                    customNotification.setImageViewBitmap(R.id.profileImgView, profile_bitmap)
                    customNotification.setTextViewText(R.id.username, username)
                    customNotification.setTextViewText(R.id.lastMessage, messageText)

                    val notificationBuilder =
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_poco_white_logo)
                            .setLargeIcon(profile_bitmap)
                            .setContentTitle(title)
                            .setContent(customNotification)
                            .setContentText(messageText)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)

                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

                }


            } catch (ex: IOException) {
                val notificationBuilder =
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_poco_white_logo)
                        .setContentTitle(title)
                        .setContentText(messageText)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                // A failed download still produces a text-only notification with the same title
                // and tap intent.
                notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
            }
        } else {
            val notificationBuilder =
                NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_poco_white_logo)
                    .setContentTitle(title)
                    .setContentText(messageText)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)

            // Without the POST_NOTIFICATIONS grant, this text-only branch returns before posting.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

        }

    }

    /**
     * Builds the notification for a live broadcast. It parses the numeric flags, creates a tap
     * intent into LiveNotificationPageActivity carrying every broadcast field, and then posts
     * either a text-only notification or one with the broadcast image as large icon.
     */
    private fun createDataPayloadNotification(
        title: String?,
        content: String?,
        broadcastId: String?,
        presenterID: String?,
        presenterName: String?,
        viewsCount: String?,
        castTypeVal: String?,
        image: String?,
        is_video_enabled: String?,
        socketURL: String?,
        game_button: String?,
        game_url: String?,
        profile_image: String?,
        split_mode: String?,
    ) {

        val notificationManager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The castTypeVal string is mapped to a CastType, and createProfileIntent sends that
        // type's value back out as an extra.
        val castType = CastType.parse(castTypeVal)
        // Each numeric flag keeps its default when the key is missing (the elvis operator) or is
        // not an integer (the catch). Video defaults to 1, and split mode and game button default
        // to 0. For example, "abc" or null for is_video_enabled leaves 1, while "0" gives 0.
        var is_video_enabled_val = 1
        try{
            is_video_enabled_val = is_video_enabled?.toInt() ?: is_video_enabled_val
        }catch (e: NumberFormatException) {
            // keep the default
        }
        var split_mode_val = 0
        try{
            split_mode_val = split_mode?.toInt() ?: split_mode_val
        }catch (e: NumberFormatException) {
            // keep the default
        }
        var game_button_val= 0
        try{
            game_button_val = game_button?.toInt() ?: game_button_val
        }catch (e:NumberFormatException) {
            // keep the default
        }
        // A logged-out device gets the login intent. Otherwise createProfileIntent packs all
        // twelve broadcast values into the intent.
        val pendingIntent = if (App.preference().getUserId().equals("")) {
            createLoginIntent()
        } else {
            createProfileIntent(
                broadcastId, presenterID, presenterName,
                viewsCount, castType, is_video_enabled_val, image, socketURL, game_button_val, game_url, profile_image, split_mode_val
            )
        }
        // Without an image URL the code goes straight to the text-only branch, which checks the
        // notification permission.
        if (!TextUtils.isEmpty(image)) {
            try {
                var bitmap: Bitmap? = null
                var isErrorBitmap = false
                // The inner try turns a download IOException into a flag. The code then builds the
                // text-only notification outside the download's own try.
                try {
                    bitmap = Picasso.get().load(image).get()
                } catch (e: IOException) {
                    isErrorBitmap = true
                }
                // After a failed download the plain notification is posted here without the
                // POST_NOTIFICATIONS check used further down.
                if (isErrorBitmap) {
                    val notificationBuilder =
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_poco_white_logo)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)

                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
                } else {
                    // A null bitmap, which Picasso can return without throwing, falls back to the
                    // same text-only layout as a failed download.
                    val notificationBuilder = if (bitmap == null) {
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_poco_white_logo)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                    } else {
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_poco_white_logo)
                            .setLargeIcon(bitmap)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                    }

                    // Without the POST_NOTIFICATIONS grant, the method returns and neither layout
                    // is posted.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

                }
            } catch (ex: IOException) {

                val notificationBuilder =
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_poco_white_logo)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

            }
        } else {
            // The no-image path builds the same text-only layout and is gated by the permission
            // check below.
            val notificationBuilder =
                NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_poco_white_logo)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

        }


    }

    /**
     * Builds a system notification that opens SystemNotificationActivity. Unlike the other
     * builders, it uses R.mipmap.ic_launcher as the small icon. The image handling follows the
     * same pattern: an optional large icon, and a text-only fallback on an empty URL, a null
     * bitmap or an IOException.
     */
    private fun createSystemNotification(
        title: String?,
        content: String?,
        image: String?,
        type: String
    ) {

        val notificationManager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The type string becomes the "argSystemPush" extra, so the activity learns which push
        // opened it.
        val pendingIntent = if (App.preference().getUserId().equals("")) {
            createLoginIntent()
        } else {
            createSystemIntent(type)
        }

        if (!TextUtils.isEmpty(image)) {
            try {
                val bitmap = Picasso.get().load(image)
                    .get()
                // A null result from Picasso without an exception still posts the notification,
                // just without a large icon.
                if (bitmap == null) {
                    val notificationBuilder =
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)

                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
                } else {
                    val notificationBuilder =
                        NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(bitmap)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)

                    notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

                }
            } catch (ex: IOException) {
                val notificationBuilder =
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

            }
        } else {
            val notificationBuilder =
                NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)

            // In this builder only the no-image branch checks POST_NOTIFICATIONS before posting.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

        }


    }

    /**
     * Builds a general announcement that opens HomeActivity with the "argMsgPush" flag. The image,
     * when present and loadable, becomes the large icon.
     */
    private fun createGeneralNotification(title: String?, content: String?, image: String?) {

        val notificationManager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The tap target depends only on whether a user id is stored when the notification is
        // built, not when it is tapped.
        val pendingIntent = if (App.preference().getUserId().equals("")) {
            createLoginIntent()
        } else {
            createGeneralIntent()
        }

        if (!TextUtils.isEmpty(image)) {
            try {

                val bitmap = Picasso.get().load(image)
                    .get()

                // A single builder expression chooses between the two layouts, so the notify call
                // below serves both cases.
                val notificationBuilder = if (bitmap == null) {
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_poco_white_logo)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                } else {
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_poco_white_logo)
                        .setLargeIcon(bitmap)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                }

                notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
            } catch (ex: IOException) {
                val notificationBuilder =
                    NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_poco_white_logo)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)

                notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

            }
        } else {
            val notificationBuilder =
                NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_poco_white_logo)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)

            // Without the POST_NOTIFICATIONS grant, the no-image announcement is not posted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManager.notify(++Utils.notificationId, notificationBuilder.build())

        }

    }

    /**
     * Builds a notification from the FCM notification block (title and body) instead of the data
     * map. The tap opens LoginMainActivity or HomeActivity with no extras, chosen by whether a
     * user id is stored.
     */
    private fun createSimpleNotification(
        remoteNotification: RemoteMessage.Notification
    ) {
        val notificationTxt = remoteNotification.body
        val notificationManager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        var notificationIntent: Intent? = null
        notificationIntent = if (App.preference().getUserId().equals("")) {
            Intent(this, LoginMainActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java)
        }
        // NEW_TASK|CLEAR_TASK makes the tap start a fresh task rooted at the chosen activity, and
        // the addFlags calls below add SINGLE_TOP|CLEAR_TOP on top of these.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        var pintent: PendingIntent? = null
        // Both branches use request code 0 and FLAG_IMMUTABLE. Two taps to the same activity
        // therefore resolve to one shared PendingIntent, which is fine because no extras are
        // carried.
        pintent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE
                )
            }
        val notification = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
            .setSmallIcon(R.mipmap.ic_poco_white_logo)
            .setContentTitle(remoteNotification.title)
            .setContentText(notificationTxt)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationTxt))
            .setContentIntent(pintent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // The permission is checked after the builder is set up, so nothing is posted when it is
        // denied.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        notificationManager.notify(++Utils.notificationId, notification.build())
    }

    /**
     * Opens the login screen with its declared parent activities as a back stack. Each call takes
     * a new request code from Utils.uniqueRequestCode, so separate notifications get separate
     * PendingIntents. FLAG_IMMUTABLE is only requested from Android M, the API level where it
     * exists.
     */
    private fun createLoginIntent(): PendingIntent? {

        val intent = Intent(this, LoginMainActivity::class.java)

        // addNextIntentWithParentStack puts the target's manifest-declared parents under it, so
        // Back from the login screen goes to those parents instead of leaving the app.
        val stack = TaskStackBuilder.create(this)
        stack.addNextIntentWithParentStack(intent)
        var pendingIntent: PendingIntent? = null

        pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        return pendingIntent


    }

    /**
     * Creates the tap intent for a live broadcast. All twelve values are copied into extras, some
     * under renamed keys such as "gameButton", "gameUrlKey", "profileImage" and "splitModeKey",
     * which LiveNotificationPageActivity must read under these names.
     */
    private fun createProfileIntent(
        broadcastId: String?,
        presenterID: String?,
        presenterName: String?, viewsCount: String?,
        castType: CastType, is_video_enabled_val: Int,
        image: String?,
        socketURL: String?,
        game_button: Int,
        game_url: String?,
        profile_image: String?,
        split_mode: Int
        ): PendingIntent? {

        val intent = Intent(this, LiveNotificationPageActivity::class.java)
        intent.putExtra("broadcastId", broadcastId)
        intent.putExtra("presenterID", presenterID)
        intent.putExtra("presenterName", presenterName)
        intent.putExtra("viewsCount", viewsCount)
        // The parsed CastType is sent as its value, not as the raw castTypeVal string from the
        // payload.
        intent.putExtra("castTypeVal", castType.value)
        intent.putExtra("is_video_enabled", is_video_enabled_val)
        intent.putExtra("image", image)
        intent.putExtra("socketURL", socketURL)
        intent.putExtra("gameButton", game_button)
        intent.putExtra("gameUrlKey", game_url)
        intent.putExtra("profileImage", profile_image)
        intent.putExtra("splitModeKey", split_mode)
        // A millisecond timestamp as the action makes each Intent differ under
        // Intent.filterEquals. Two broadcasts therefore do not share one PendingIntent, even
        // though extras are ignored in that comparison.
        intent.action = System.currentTimeMillis().toString()

        val stack = TaskStackBuilder.create(this)
        stack.addNextIntentWithParentStack(intent)
        var pendingIntent: PendingIntent? = null

        // A new request code from the shared counter adds a second point of difference between
        // PendingIntents, alongside the timestamp action.
        pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        return pendingIntent


    }

    /**
     * Creates the tap intent for a chat, opening HomeActivity with the friend id, photo and group
     * id. Only those three values become extras. The request code is the chat room id parsed as an
     * Int, and if that fails a fresh counter value is used instead.
     */
    private fun createChatIntent(
        friend_id: String?,
        username: String?,
        profile_pic: String?,
        group_id: String?,
        group_name: String?,
        chat_room_id: String?,
        call_button: String?,
        call_charge: String?
    ): PendingIntent? {

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("id", friend_id)
        intent.putExtra("photo", profile_pic)
        intent.putExtra("groupId", group_id)
        // The timestamp action keeps each chat PendingIntent separate, so a newer message does not
        // reuse the extras of an older one.
        intent.action = System.currentTimeMillis().toString()

        val stack = TaskStackBuilder.create(this)
        stack.addNextIntentWithParentStack(intent)
        var pendingIntent: PendingIntent? = null
        try {
            // The room id becomes the request code. For example, "42" gives 42, while null, "" or
            // "abc" throw and fall into the catch.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                stack.getPendingIntent(
                    chat_room_id!!.toInt(),
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // Below Android M, FLAG_UPDATE_CURRENT replaces the extras of a matching
                // PendingIntent with those of this intent.
                stack.getPendingIntent(chat_room_id!!.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } catch (e: Exception) {
            // missing or non-numeric room id: fall back to a fresh request code
            pendingIntent = stack.getPendingIntent(
                ++Utils.uniqueRequestCode,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // This value can be null only if TaskStackBuilder returns no PendingIntent, which the
        // caller's !! turns into an exception.
        return pendingIntent


    }

    /**
     * Opens SystemNotificationActivity with the push type in "argSystemPush", stacked on its
     * declared parents, with a fresh request code and a timestamp action.
     */
    private fun createSystemIntent(type: String): PendingIntent? {

        val intent = Intent(this, SystemNotificationActivity::class.java)
        intent.putExtra("argSystemPush", type)
        intent.action = System.currentTimeMillis().toString()
        val stack = TaskStackBuilder.create(this)
        stack.addNextIntentWithParentStack(intent)
        var pendingIntent: PendingIntent? = null

        pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stack.getPendingIntent(
                    ++Utils.uniqueRequestCode,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        return pendingIntent


    }

    /**
     * Opens HomeActivity with "argMsgPush" set to true, so the activity can tell a general push
     * launch apart from a normal start. The request code and action are made distinct in the same
     * way as the other helpers.
     */
    private fun createGeneralIntent(): PendingIntent? {

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("argMsgPush", true)
        intent.action = System.currentTimeMillis().toString()
        val stack = TaskStackBuilder.create(this)
        stack.addNextIntentWithParentStack(intent)
        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stack.getPendingIntent(
                ++Utils.uniqueRequestCode,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            stack.getPendingIntent(
                ++Utils.uniqueRequestCode,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return pendingIntent

    }

    /**
     * Fills the custom chat layout and posts it. The collapsed view shows the username, the last
     * message, a line made from the app name, the group name and the current time, and the sender
     * picture cropped to a circle. The notification title and text are also set, for places where
     * the custom view is not shown.
     */
    private fun setDataRemoteView(
        notificationManager: NotificationManagerCompat,
        group_name: String?,
        lastMessage: String?,
        username: String?,
        profile_bitmap: Bitmap?,
        isGroup: Boolean,
        pendingIntent: PendingIntent,
        title: String?,
        content: String?
    ) {
        val customNotification = RemoteViews(packageName, R.layout.customnotification)
        customNotification.setTextViewText(R.id.username, username)
        customNotification.setTextViewText(R.id.lastMessage, lastMessage)
        // The line is the app name, a space, the group name (left empty when group_name is "0"), a
        // space, then FirebaseHelper.getTime(now). A one-to-one chat with group "0" therefore has
        // two spaces before the time.
        customNotification.setTextViewText(
            R.id.time,
            getString(R.string.app_name) + " " +
                    (if (group_name == "0") "" else group_name) + " " + FirebaseHelper.getTime(
                System.currentTimeMillis()
            )
        )
        customNotification.setImageViewResource(R.id.appLogo, R.mipmap.ic_poco_white_logo)
        // A sender picture, when present, is cropped to a circle. Otherwise the placeholder
        // drawable is decoded and cropped the same way, so the image slot is never left blank.
        if (profile_bitmap != null) {

            customNotification.setImageViewBitmap(
                R.id.profileImgView,
                getCroppedBitmap(profile_bitmap)
            )

        }else {
            val picture: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.defaultplaceholder_thumb)
            customNotification.setImageViewBitmap(
                R.id.profileImgView,
                getCroppedBitmap(picture)
            )
        }

        // setCustomContentView replaces only the collapsed layout. The title and text still serve
        // as the fallback content.
        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setSmallIcon(R.mipmap.ic_poco_white_logo)
                .setContentTitle(title)
                .setContentText(lastMessage)
                .setCustomContentView(customNotification)
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

        // Without the POST_NOTIFICATIONS grant, the method returns and the chat notification is
        // not posted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The counter is shared with every other builder, so this chat notification is added
        // alongside the others rather than replacing one.
        notificationManager.notify(++Utils.notificationId, notificationBuilder.build())
    }
}
