/*
 * Success callback for a broadcast action response. For the STOP type it hands the response data
 * to the activity with code 1. When typeValue is 2 but the status is false or handling throws, it
 * reports code 0 with null data instead. The LIKE and COMMENTS branches do nothing.
 */
package com.live.poco.agora.activities

import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse
import com.live.poco.utils.Utils

internal class ApiCallForBroadCastActionSuccess(
    private val types: Utils.BroadCastActionTypes,
    private val activity: PrivateBroadcasterActivity
) : (BroadcastActionResponse) -> Unit {
    override fun invoke(s: BroadcastActionResponse) {
        try {
            if (s.status) {
                when (types.typeValue) {
                    Utils.BroadCastActionTypes.LIKE.typeValue -> {
                    }
                    Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
                    }
                    Utils.BroadCastActionTypes.STOP.typeValue -> {
                        activity.parseResponseForAction(1, s.data)
                    }
                    else -> {
                    }
                }
            } else {
                if (types.typeValue == 2) {
                    activity.parseResponseForAction(0, null)
                }
            }
        } catch (e: Exception) {
            // An exception from anywhere in the try block, including one thrown by
            // parseResponseForAction itself, lands here.
            if (types.typeValue == 2) {
                activity.parseResponseForAction(0, null)
            }
        }
    }
}
