/*
 * Failure callback for a broadcast action request: when the action type's typeValue is 2, it
 * reports code 0 with no data to the activity.
 */
package com.live.poco.agora.activities

import com.live.poco.utils.Utils

internal class ApiCallForBroadCastActionFailure(
    private val types: Utils.BroadCastActionTypes,
    private val activity: PrivateBroadcasterActivity
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        if (types.typeValue == 2) {
            activity.parseResponseForAction(0, null)
        }
        t.message
    }
}
