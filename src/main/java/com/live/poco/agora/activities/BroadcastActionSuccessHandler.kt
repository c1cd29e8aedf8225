/*
 * Success callback for a broadcast-action response, built with the action type it belongs to so
 * one class serves each action.
 */
package com.live.poco.agora.activities

import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse
import com.live.poco.utils.Utils

private class BroadcastActionSuccessHandler(private val types: Utils.BroadCastActionTypes) :
    (BroadcastActionResponse) -> Unit {
    override fun invoke(it: BroadcastActionResponse) {
        // Matching is on typeValue rather than the enum constant, so branches compare the stored
        // values; a type matching none runs no branch.
        when (types.typeValue) {
            Utils.BroadCastActionTypes.LIKE.typeValue -> {
            }
            Utils.BroadCastActionTypes.COMMENTS.typeValue -> {
            }
            Utils.BroadCastActionTypes.STOP.typeValue -> {
            }
        }
    }

}
