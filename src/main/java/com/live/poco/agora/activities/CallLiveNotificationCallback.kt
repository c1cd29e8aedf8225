/*
 * Holds a callback that accepts a push notification and does nothing with it.
 */
package com.live.poco.agora.activities

import com.live.poco.model.SendPushNotification

internal object CallLiveNotificationCallback : (SendPushNotification) -> Unit {
    override fun invoke(notification: SendPushNotification) {

    }
}
