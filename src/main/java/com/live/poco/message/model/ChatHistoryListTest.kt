/*
 * Holds one chat history row parsed from JSON: friend or group identity, room id, a message with
 * its date, and call and live settings.
 */
package com.live.poco.message.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so JSON keys that are absent stay null. isUnread is a transient
 * field that Gson skips by default, and unreadMessageCount, which has no serialized name, can only
 * match a key spelled unreadMessageCount.
 */
data class ChatHistoryListTest(
    @SerializedName("friend_id")
    @Expose
    var friendId: Int? = null,

    @SerializedName("username")
    @Expose
    var username: String? = null,

    @SerializedName("profile_pic")
    @Expose
    var profilePic: String? = null,

    @SerializedName("chat_room_id")
    @Expose
    var chatRoomId: Long? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("key")
    @Expose
    var key: String? = null,

    @SerializedName("date")
    @Expose
    var date: String? = null,

    @SerializedName("live_permission")
    @Expose
    var livePermission: Int? = null,

    @SerializedName("group_id")
    @Expose
    var groupId: Int? = null,

    @SerializedName("group_name")
    @Expose
    var groupName: String? = null,

    @SerializedName("call_button")
    @Expose
    var callButton: Int? = null,

    @SerializedName("call_charge")
    @Expose
    var callCharge: Int? = null,

    @Transient
    var isUnread: Boolean? = null,

    var unreadMessageCount: Int? = null,





)
