/*
 * Posts a ping for the current broadcast, carrying the device id and FCM token from preferences,
 * stamped with FirebaseHelper's UTC time.
 */
package com.live.poco.agora.activities

import com.live.poco.App
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.view.chatView.helper.FirebaseHelper

internal suspend inline fun BroadcasterActivity.pingFirebaseJob() = postPingToFirebase(
    FirebaseHelper.getUTCTime(),
    PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
)
