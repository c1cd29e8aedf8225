/*
 * Creates a per-activity (SendPushNotification) -> Unit callback whose body ignores the
 * notification it receives.
 */
package com.live.poco.agora.activities

import com.live.poco.model.SendPushNotification

@Suppress("FunctionName")
internal fun BroadcasterActivity.LiveNotification2Callback() = object : (SendPushNotification) -> Unit {
    override operator fun invoke(data: SendPushNotification) {}
}
