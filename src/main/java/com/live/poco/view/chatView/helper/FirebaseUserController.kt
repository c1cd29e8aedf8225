package com.live.poco.view.chatView.helper

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App

/**
 * Names of the Realtime Database nodes that chat, presence, tokens, groups, help centre and
 * purchases are kept under, and the block marker between two users.
 */
object FirebaseUserController {

    @JvmStatic
    fun usersDbName(): String = "users"

    @JvmStatic
    fun userStatus(): String = "userStatus"

    @JvmStatic
    fun tokenDbName(): String = "token"

    @JvmStatic
    fun chatsDbName(): String = "chats"

    @JvmStatic
    fun chatHistoryDbName(): String = "chatHistory"

    @JvmStatic
    fun groupDbName(): String = "Groups"

    @JvmStatic
    fun groupInfoDB(): String = "groupInfo"

    @JvmStatic
    fun groupHistoryDbName(): String = "groupHistory"

    @JvmStatic
    fun supportChat(): String = "supportChat"

    @JvmStatic
    fun supportHistory(): String = "supportHistory"

    @JvmStatic
    fun supportLanguage(): String = "supportLanguage"

    @JvmStatic
    fun purchaseDB(): String = "purchases"

    @JvmStatic
    fun blockDbName(): String = "block"

    @JvmStatic
    fun firebaseBroadcastStatus(): String = "broadcast_statuses"

    // Authorization header of the FCM send requests
    @JvmStatic
    fun notificationKey(): String = "key=YOUR_FCM_SERVER_KEY"

    /**
     * Marks the pair as blocked by the current user: block/{pair}/status = "0/{myId}", which the
     * chat screen reads to tell "you blocked" from "blocked by".
     */
    @JvmStatic
    fun BlockUser(hisId: String?) {
        if (hisId.isNullOrEmpty()) return
        val myId = App.preference().userId
        FirebaseDatabase.getInstance().getReference(blockDbName())
            .child(FirebaseHelper.createBlock(myId, hisId))
            .child("status")
            .setValue("0/$myId")
    }

    // Removes the block node of the pair, so both users can write again
    @JvmStatic
    fun unBlockUser(hisId: String?) {
        if (hisId.isNullOrEmpty()) return
        FirebaseDatabase.getInstance().getReference(blockDbName())
            .child(FirebaseHelper.createBlock(App.preference().userId, hisId))
            .removeValue()
    }
}
