/*
 * Extension for PrivateBroadcasterActivity that stamps the current UTC time and posts a ping
 * carrying the broadcast id, device id and FCM token.
 */
package com.live.poco.agora.activities

import com.live.poco.App
import com.live.poco.remote.data.ping.PingDataModel
import com.live.poco.view.chatView.helper.FirebaseHelper

internal suspend fun PrivateBroadcasterActivity.sendRepeatingPing() {
    val time: Long = FirebaseHelper.getUTCTime()
    val fcmDataModel = PingDataModel(broadcastId, "1", App.preference().deviceId, App.preference().fcmToken)
    postPingToFirebase(time, fcmDataModel)
}
