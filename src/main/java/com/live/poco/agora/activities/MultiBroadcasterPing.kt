package com.live.poco.agora.activities

import com.live.poco.App
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.view.chatView.helper.FirebaseHelper

// Posts a ping for the current broadcast to Firebase.
internal fun MultiBroadcasterActivity.pingFirebase() {

    val time = FirebaseHelper.getUTCTime()
    // The ping carries the broadcast id plus device id and FCM token from app preferences.
    val dataModel = PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
    postPingToFirebase(time, dataModel)
}
