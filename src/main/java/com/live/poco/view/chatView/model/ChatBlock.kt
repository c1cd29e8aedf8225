/*
 * Chat block record read from and written to Firebase.
 */
package com.live.poco.view.chatView.model

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/**
 * Firebase ignores stored fields that have no matching property here.
 */
@IgnoreExtraProperties
data class ChatBlock(var blockStatus: String? = null, var blockUserId: String? = null){

    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
                "blockStatus" to blockStatus,
                "blockUserId" to blockUserId
        )
    }
}
