/*
 * Builds and parses the JSON payloads of a live-broadcast client's real-time messages: chat lines,
 * gifts, PK battle timing and scores, call and seat lists, moderation actions, viewer presence and
 * stickers. Each create method fills a fresh org.json JSONObject with fixed keys and an integer
 * "type", and usually returns null if any step throws. The matching get method reads the same keys
 * back into a model, a positional array or a string. Builder and parser must agree on every key
 * spelling, since nothing here checks a payload beyond the lookups themselves. Type numbers are
 * reused across builders (1 marks both a gift and a PK request, 7 both a global gift and a viewer
 * leaving), so the number alone does not pick the parser.
 */
package com.live.poco.agora.rtm

import com.live.poco.agora.models.AgoraAudioCallerResponse
import com.live.poco.agora.models.AgoraCallerListResponse
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraMultiCallerResponse
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraPkTime
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.AgoraWaitingListResponse
import com.live.poco.agora.models.BlockUnblock
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.KickAddResponse
import com.live.poco.agora.models.MuteUnMute
import com.live.poco.agora.models.RandomPkModel
import com.live.poco.agora.models.RemotePkGifterList
import com.live.poco.agora.models.StickerDataModel
import com.live.poco.agora.models.ViewerList
import com.live.poco.data.models.pk.PKModel
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object RTMUtil {
    const val TAG = "RTMUtil"
    /**
     * Same spelling as the literal "type" key that every builder below writes, so a reader using
     * this constant finds the discriminator of any message built here.
     */
    const val TYPE = "type"
    const val AMOUNT = "amount"
    /**
     * These three sender keys mirror the literal keys the builders use: "userId" and "userName" in
     * most chat, PK and presence payloads, and "agoraId" in chat, call, seat and viewer payloads.
     */
    const val SENT_BY_USER_ID = "userId"
    const val SENT_BY_USER_NAME = "userName"
    const val SENT_BY_AGORA_USER_ID = "agoraId"

    /**
     * Serializes the three strings into JSON text rather than returning a JSONObject, and adds no
     * "type" key. getActionMessage reads the same three keys back. The empty catch leaves message
     * null, so a failure reaches the caller as null rather than as an exception.
     */
    fun createActionMessage(userName: String, msg: String, guestName: String): String? {
        var message: String? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("userName", userName)
            jsonObject.put("msg", msg)
            jsonObject.put("guestName", guestName)
            message = jsonObject.toString()
        } catch (e: Exception) {
        }
        return message
    }

    /**
     * Copies only userName, msg and guestName into a new object, so any other key of obj, such as
     * a type, is dropped. Example: {"userName":"a","msg":"b","guestName":"c","type":5} gives
     * {"userName":"a","msg":"b","guestName":"c"}. If any of the three keys is absent, getString
     * throws and the result is null.
     */
    fun getActionMessage(obj: JSONObject): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("userName", obj.getString("userName"))
            jsonObject.put("msg", obj.getString("msg"))
            jsonObject.put("guestName", obj.getString("guestName"))
        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * Plain chat line, type 0, which createMessageData reads back. The text goes under "comment",
     * not "message". agoraId and level are stored as numbers and every other field as a string,
     * which is what the reader's getInt and getString calls expect.
     */
    fun createTextMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        level: Int,
        message: String,
        authorPic: String,
        broadcastId: String,
        commentId: String,
        createdAt: String,
        rewardTag: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("agoraId", agoraId)
            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("level", level)
            jsonObject.put("authorPic", authorPic)
            jsonObject.put("broadcastId", broadcastId)
            jsonObject.put("commentId", commentId)
            jsonObject.put("createdAt", createdAt)
            jsonObject.put("rewardTag", rewardTag)
            jsonObject.put("comment", message)
            jsonObject.put("type", 0)
        } catch (e: Exception) {
            return null
        }

        return jsonObject
    }

    /**
     * Same fields as createTextMessage plus the privateMessage flag, typed 30.
     * getPrivateMessageData reads the flag with getBoolean and no has() check, so this key must
     * stay in the payload for the reader to succeed.
     */
    fun createPrivateMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        level: Int,
        message: String,
        authorPic: String,
        broadcastId: String,
        commentId: String,
        createdAt: String,
        privateMessage: Boolean,
        rewardTag: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("agoraId", agoraId)
            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("level", level)
            jsonObject.put("authorPic", authorPic)
            jsonObject.put("broadcastId", broadcastId)
            jsonObject.put("commentId", commentId)
            jsonObject.put("createdAt", createdAt)
            jsonObject.put("rewardTag", rewardTag)
            jsonObject.put("comment", message)
            jsonObject.put("privateMessage", privateMessage)
            jsonObject.put("type", 30)
        } catch (e: Exception) {
            return null
        }

        return jsonObject
    }

    /**
     * Same chat layout plus a bulletMessage flag, typed 15 (the type createHostCallEndMessage also
     * uses). getBulletMessageData reads it back. The returned object can also be handed to
     * createBulletChannelMessage, which retypes it in place.
     */
    fun createBulletPeerMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        level: Int,
        message: String,
        authorPic: String,
        broadcastId: String,
        commentId: String,
        createdAt: String,
        bulletMessage: Boolean,
        rewardTag: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("agoraId", agoraId)
            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("level", level)
            jsonObject.put("authorPic", authorPic)
            jsonObject.put("broadcastId", broadcastId)
            jsonObject.put("commentId", commentId)
            jsonObject.put("createdAt", createdAt)
            jsonObject.put("comment", message)
            jsonObject.put("bulletMessage", bulletMessage)
            jsonObject.put("rewardTag", rewardTag)
            jsonObject.put("type", 15)
        } catch (e: Exception) {
            return null
        }

        return jsonObject
    }

    /**
     * Reuses the given object instead of copying it. The put overwrites its type with 31, so an
     * object from createBulletPeerMessage no longer reads as type 15 after this call, and any
     * other holder of that reference sees the change. The result is the same instance, or null if
     * the put throws.
     */
    fun createBulletChannelMessage(bulletJSONObject: JSONObject): JSONObject? {
        var jsonObject: JSONObject? = bulletJSONObject
        try {
            bulletJSONObject.put("type", 31)
        } catch (e: Exception) {
            jsonObject = null
        }

        return jsonObject
    }

    /**
     * Chat layout extended with vipUser and guardian, typed 41. vipUser is stored as a string and
     * guardian as a boolean. createMessageData, given this object, reads only the shared chat keys
     * and passes over vipUser and guardian.
     */
    fun createActionTextMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        level: Int,
        message: String,
        authorPic: String,
        broadcastId: String,
        commentId: String,
        createdAt: String,
        vipUser: String,
        rewardTag: String,
        guardian: Boolean
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("agoraId", agoraId)
            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("level", level)
            jsonObject.put("authorPic", authorPic)
            jsonObject.put("broadcastId", broadcastId)
            jsonObject.put("commentId", commentId)
            jsonObject.put("createdAt", createdAt)
            jsonObject.put("comment", message)
            jsonObject.put("vipUser", vipUser)
            jsonObject.put("rewardTag", rewardTag)
            jsonObject.put("guardian", guardian)
            jsonObject.put("type", 41)
        } catch (e: Exception) {
            return null
        }

        return jsonObject
    }

    /**
     * Gift message of type 1, the same number createPkRequestPeerMessage writes. The sender's name
     * goes under "sender", not "userName". Only JSONException is caught here, unlike the builders
     * that catch Exception, so any other exception reaches the caller.
     */
    fun createGift(
        userId: String, presenterId: String, senderUserName: String,
        level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int,
        userImage: String, crownName: String, giftMessage: String,
        rewardTag: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            // This writes into the caller's gift object, not a copy. That instance keeps the
            // counter key after the call, and a second call with another giftCount overwrites it.
            // Example: giftCount 3 leaves gift holding "counter":3, and the nested "gift" value
            // below is that same object.
            gift.put("counter", giftCount)
            messageJSONObject.put("id", "sendGiftToUser")
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("sender", senderUserName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("hostCoins", hostCoins)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("gift", gift)
            messageJSONObject.put("giftMessage", giftMessage)
            messageJSONObject.put("rewardTag", rewardTag)
            messageJSONObject.put("type", 1)

        } catch (e: JSONException) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Same gift layout as createGift, with presenterName in place of giftMessage and rewardTag,
     * typed 7. The caller's gift object gains the counter key in the same way.
     * createGlobalGiftChannelMessage can then turn this very object into the channel form.
     */
    fun createGlobalGiftPeerMessage(
        userId: String, presenterId: String, senderUserName: String,
        level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int,
        userImage: String, crownName: String, presenterName: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            gift.put("counter", giftCount)
            messageJSONObject.put("id", "sendGiftToUser")
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("sender", senderUserName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("hostCoins", hostCoins)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("gift", gift)
            messageJSONObject.put("presenterName", presenterName)
            messageJSONObject.put("type", 7)

        } catch (e: JSONException) {
            return null
        }
        return messageJSONObject
    }

    /**
     * In-place retyping from 7 to 20. The given object itself is returned, not a copy, or null if
     * the put throws.
     */
    fun createGlobalGiftChannelMessage(globalGiftJSONObject: JSONObject): JSONObject? {
        var jsonObject: JSONObject? = globalGiftJSONObject
        try {
            globalGiftJSONObject.put("type", 20)
        } catch (e: Exception) {
            jsonObject = null
        }

        return jsonObject
    }

    /**
     * Carries only popUpTime as a Long, typed 8, which createRTViewerListMessage also uses.
     * getPkPopUpTimeMessage reads it back.
     */
    fun createPkPopUpTimePeerMessage(popUpTime: Long): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("popUpTime", popUpTime)
            jsonObject.put("type", 8)

        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * pkTime plus pkUniqueId, typed 2, the same number createEntryMessage writes. The channel
     * version below differs only in its type, 16. getPkTimeMessage parses both because it never
     * looks at the type.
     */
    fun createPkTimePeerMessage(pkTime: Long, pkUniqueId: String): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("pkTime", pkTime)
            jsonObject.put("pkUniqueId", pkUniqueId)
            jsonObject.put("type", 2)

        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * Identical payload to createPkTimePeerMessage, but typed 16.
     */
    fun createPkTimeChannelMessage(pkTime: Long, pkUniqueId: String): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("pkTime", pkTime)
            jsonObject.put("pkUniqueId", pkUniqueId)
            jsonObject.put("type", 16)

        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * Profile of a host together with pkTime, typed 5, the same number createHeartMessage writes.
     * getPkModeMessage could read the profile keys from it, with isAutoPk falling back to false,
     * but that reader ignores pkTime.
     */
    fun createPkSplitScreenNewPeerMessage(
        userId: String,
        userName: String,
        profileImage: String,
        broadcastId: String,
        pkTime: Long,
        level: Int,
        crownName: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("profileImage", profileImage)
            jsonObject.put("broadcastId", broadcastId)
            jsonObject.put("pkTime", pkTime)
            jsonObject.put("level", level)
            jsonObject.put("crownName", crownName)
            jsonObject.put("type", 5)

        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * Packs the PK clock, the coin totals and both top-gifter arrays, typed 6, the same number
     * createViewerJoinedMessage writes. getPkNewPeerTimeMessage is the reader. The coin values are
     * plain ints, so this builder does not check that localPkCoin and remotePkCoin add up to
     * totalPkCoin.
     */
    fun createPkRemainingTimeNewPeerMessage(
        pkTimeMil: Long, pkUniqueId: String, totalPkCoin: Int,
        localPkCoin: Int, remotePkCoin: Int, topGiftSenderLocalArray: Array<AgoraPKViewer?>,
        topGiftSenderRemoteArray: Array<AgoraPKViewer?>
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("pkTime", pkTimeMil)
            jsonObject.put("pkUniqueId", pkUniqueId)
            jsonObject.put("totalPkCoin", totalPkCoin)
            jsonObject.put("localPkCoin", localPkCoin)
            jsonObject.put("remotePkCoin", remotePkCoin)
            val jsonVipLocalArray = JSONArray()
            // Null slots are skipped rather than written as JSON null, so positions close up.
            // Example: local [a, null, c] becomes the two-element JSON array [a, c], and the
            // reader rebuilds it as [a, c, null].
            for (pkData in topGiftSenderLocalArray) {
                if (pkData != null) {
                    val jsonGifterObject = JSONObject()
                    // Gifter entries use "userID" with a capital ID, unlike the "userId" of the
                    // outer messages. getPkNewPeerTimeMessage reads the same spelling.
                    jsonGifterObject.put("userID", pkData.userID)
                    jsonGifterObject.put("userImage", pkData.userImage)
                    jsonGifterObject.put("userName", pkData.userName)
                    jsonGifterObject.put("userLevel", pkData.userLevel)
                    jsonGifterObject.put("crownName", pkData.crownName)
                    jsonGifterObject.put("credit", pkData.credit)
                    jsonVipLocalArray.put(jsonGifterObject)
                }
            }
            jsonObject.put("topGiftSenderLocalArray", jsonVipLocalArray)
            val jsonVipRemoteArray = JSONArray()
            // The remote side is encoded exactly like the local one, including the skipping of
            // null slots.
            for (pkData in topGiftSenderRemoteArray) {
                if (pkData != null) {
                    val jsonGifterObject = JSONObject()
                    jsonGifterObject.put("userID", pkData.userID)
                    jsonGifterObject.put("userImage", pkData.userImage)
                    jsonGifterObject.put("userName", pkData.userName)
                    jsonGifterObject.put("userLevel", pkData.userLevel)
                    jsonGifterObject.put("crownName", pkData.crownName)
                    jsonGifterObject.put("credit", pkData.credit)
                    jsonVipRemoteArray.put(jsonGifterObject)
                }
            }
            jsonObject.put("topGiftSenderRemoteArray", jsonVipRemoteArray)


            jsonObject.put("type", 6)

        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * In-place retyping of a game-winner object from 13 to 29. It returns the same instance, or
     * null if the put throws.
     */
    fun createGameWinnerChannelMessage(gameWinnerJSONObject: JSONObject): JSONObject? {
        var jsonObject: JSONObject? = gameWinnerJSONObject
        try {
            gameWinnerJSONObject.put("type", 29)
        } catch (e: Exception) {
            jsonObject = null
        }

        return jsonObject
    }

    /**
     * All five fields are strings, winingHives included, and getGameWinnerPeerMessage must use the
     * same spelling of that key. Type 13 is shared with createCallJoinMessage. Only JSONException
     * is caught.
     */
    fun createGameWinnerPeerMessage(
        userId: String,
        userName: String,
        userImage: String,
        gameName: String,
        winingHives: String
    ): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()

            jsonObject.put("userId", userId)
            jsonObject.put("userName", userName)
            jsonObject.put("userImage", userImage)
            jsonObject.put("gameName", gameName)
            jsonObject.put("winingHives", winingHives)
            jsonObject.put("type", 13)

        } catch (e: JSONException) {
            return null
        }

        return jsonObject
    }

    /**
     * Reads all five keys with getString, so one missing key makes the whole result null. The type
     * is never checked, so the retyped 29 form parses the same way as the 13 form.
     */
    fun getGameWinnerPeerMessage(obj: JSONObject): GameWinner? {
        var gameWinner: GameWinner? = null
        try {

            val userId = obj.getString("userId")
            val userName = obj.getString("userName")
            val userImage = obj.getString("userImage")
            val gameName = obj.getString("gameName")
            val winingHives = obj.getString("winingHives")
            gameWinner = GameWinner(userId, userName, userImage, gameName, winingHives)
        } catch (e: Exception) {
            return null
        }

        return gameWinner
    }

    /**
     * Unlike most readers here, it has no try. A missing authorPic, broadcastId, comment,
     * commentId, createdAt, userId, userName or level throws JSONException to the caller instead
     * of returning null. Only rewardTag is optional and falls back to an empty string.
     */
    fun createMessageData(messageObj: JSONObject): ViewerChatBean {

        val messageData = ViewerChatBean()

        messageData.authorPic = messageObj.getString("authorPic")
        messageData.broadcastId = messageObj.getString("broadcastId")
        // unescapeJava turns Java escape sequences in the received text back into characters. For
        // example, a comment holding a backslash followed by n becomes a real line break.
        messageData.comment =
            StringEscapeUtils.unescapeJava(messageObj.getString("comment"))
        messageData.commentId = messageObj.getString("commentId")
        messageData.createdAt = messageObj.getString("createdAt")
        messageData.userId = messageObj.getString("userId")
        // The bean's username field is filled from the "userName" key that the chat builders
        // write.
        messageData.username = messageObj.getString("userName")
        messageData.rewardTag =
            if (messageObj.has("rewardTag")) messageObj.getString("rewardTag") else ""
        messageData.level = messageObj.getInt("level")

        return messageData
    }

    /**
     * Same strict reads as createMessageData plus privateMessage, which must be present. A type 0
     * message from createTextMessage passed here throws, because it has no privateMessage key.
     */
    fun getPrivateMessageData(messageObj: JSONObject): ViewerChatBean {

        val messageData = ViewerChatBean()

        messageData.authorPic = messageObj.getString("authorPic")
        messageData.broadcastId = messageObj.getString("broadcastId")
        messageData.comment =
            StringEscapeUtils.unescapeJava(messageObj.getString("comment"))
        messageData.commentId = messageObj.getString("commentId")
        messageData.createdAt = messageObj.getString("createdAt")
        messageData.userId = messageObj.getString("userId")
        messageData.username = messageObj.getString("userName")
        messageData.level = messageObj.getInt("level")
        messageData.rewardTag =
            if (messageObj.has("rewardTag")) messageObj.getString("rewardTag") else ""
        messageData.isPrivateMessage = messageObj.getBoolean("privateMessage")

        return messageData
    }

    /**
     * Same as createMessageData plus the required bulletMessage flag. A payload from
     * createTextMessage or createPrivateMessage would throw here for lack of that key.
     */
    fun getBulletMessageData(messageObj: JSONObject): ViewerChatBean {

        val messageData = ViewerChatBean()

        messageData.authorPic = messageObj.getString("authorPic")
        messageData.broadcastId = messageObj.getString("broadcastId")
        messageData.comment =
            StringEscapeUtils.unescapeJava(messageObj.getString("comment"))
        messageData.commentId = messageObj.getString("commentId")
        messageData.createdAt = messageObj.getString("createdAt")
        messageData.userId = messageObj.getString("userId")
        messageData.username = messageObj.getString("userName")
        messageData.rewardTag =
            if (messageObj.has("rewardTag")) messageObj.getString("rewardTag") else ""
        messageData.level = messageObj.getInt("level")
        messageData.isBulletMessage = messageObj.getBoolean("bulletMessage")

        return messageData
    }

    /**
     * Gift layout without crownName, giftMessage or rewardTag, typed 17. As in createGift, the
     * counter is written into the caller's gift object itself, and only JSONException is caught.
     */
    fun createPkSyncGiftChannelMessage(
        userId: String, presenterId: String, senderUserName: String,
        level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int, userImage: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            gift.put("counter", giftCount)
            messageJSONObject.put("id", "sendGiftToUser")
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("sender", senderUserName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("hostCoins", hostCoins)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("gift", gift)
            messageJSONObject.put("type", 17)
        } catch (e: JSONException) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Same fields as the channel form in a different insertion order, typed 3, which
     * createHostLeftMessage also writes. Readers look fields up by key, so the order of the puts
     * has no effect on parsing.
     */
    fun createPkSyncGiftPeerMessage(
        userId: String, presenterId: String, senderUserName: String,
        userImage: String, level: Int, hostCoins: Int, gift: JSONObject, giftCount: Int
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            gift.put("counter", giftCount)
            messageJSONObject.put("id", "sendGiftToUser")
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("userImage", userImage)

            messageJSONObject.put("sender", senderUserName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("hostCoins", hostCoins)
            messageJSONObject.put("gift", gift)
            messageJSONObject.put("type", 3)
        } catch (e: JSONException) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Carries nothing but type 32, so the receiver learns only the kind of event and not who sent
     * it.
     */
    fun createReJoinChannelMessage(): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("type", 32)


        } catch (e: JSONException) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Only type 19, with no host id, unlike the peer reset below.
     */
    fun createPkResetSplitChannelMessage(): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()

            messageJSONObject.put("type", 19)


        } catch (e: JSONException) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Type 4 plus the id of the host asking to close, under the snake_case key close_requested_id
     * that getPkCloseRequestInfo looks for. Type 4 also marks createBlockUnblockMessage.
     */
    fun createPkResetSplitPeerMessage(hostId: String): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()

            messageJSONObject.put("type", 4)
            messageJSONObject.put("close_requested_id", hostId)


        } catch (e: JSONException) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Host profile plus isAutoPk, typed 1, the same number a gift uses. getPkModeMessage reads it
     * into a PKModel.
     */
    fun createPkRequestPeerMessage(
        userId: String, userName: String, profileImage: String,
        broadcastId: String, level: Int, crownName: String, isAutoPk: Boolean
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("profileImage", profileImage)
            messageJSONObject.put("broadcastId", broadcastId)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("isAutoPk", isAutoPk)
            messageJSONObject.put("type", 1)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Same payload as the PK request, but typed 0. getPkRequestAcceptMessage reads the same six
     * keys and isAutoPk.
     */
    fun createPkRequestAcceptPeerMessage(
        userId: String, userName: String, profileImage: String,
        broadcastId: String, level: Int, crownName: String, isAutoPk: Boolean
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("profileImage", profileImage)
            messageJSONObject.put("broadcastId", broadcastId)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("isAutoPk", isAutoPk)

            messageJSONObject.put("type", 0)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * The same seven fields again, typed 11. getAutoPkAcceptModeMessage reads them with code
     * identical to getPkModeMessage.
     */
    fun createAutoPkRequestAcceptPeerMessage(
        userId: String, userName: String, profileImage: String,
        broadcastId: String, level: Int, crownName: String, isAutoPk: Boolean
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("profileImage", profileImage)
            messageJSONObject.put("broadcastId", broadcastId)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("isAutoPk", isAutoPk)
            messageJSONObject.put("type", 11)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Channel announcement of an accepted PK, typed 18. It carries pkTime but no isAutoPk, so a
     * PKModel reader given this object yields isAutoPk false and leaves pkTime unread.
     */
    fun createPkRequestAcceptChannelMessage(
        userId: String, userName: String, profileImage: String,
        broadcastId: String, pkTime: Long, level: Int, crownName: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("profileImage", profileImage)
            messageJSONObject.put("broadcastId", broadcastId)
            messageJSONObject.put("pkTime", pkTime)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("type", 18)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Six keys are required, and level must be numeric. isAutoPk is optional and defaults to
     * false, so payloads that omit it, such as the type 18 and type 5 forms, still parse. Any
     * missing required key returns null, discarding the partly filled model.
     */
    fun getPkModeMessage(obj: JSONObject): PKModel? {
        var pkModel: PKModel? = null
        try {
            pkModel = PKModel()
            pkModel.userId = obj.getString("userId")
            pkModel.userName = obj.getString("userName")
            pkModel.profileImage = obj.getString("profileImage")
            pkModel.broadcastId = obj.getString("broadcastId")
            pkModel.level = obj.getInt("level")
            pkModel.crownName = obj.getString("crownName")
            if (obj.has("isAutoPk")){
                pkModel.isAutoPk = obj.getBoolean("isAutoPk")
            }else{
                pkModel.isAutoPk = false
            }
        } catch (e: Exception) {
            return null
        }
        return pkModel
    }

    /**
     * Reads the same keys as getPkModeMessage, matching what createAutoPkRequestAcceptPeerMessage
     * writes, with the same isAutoPk default of false.
     */
    fun getAutoPkAcceptModeMessage(obj: JSONObject): PKModel? {
        var pkModel: PKModel? = null
        try {
            pkModel = PKModel()
            pkModel.userId = obj.getString("userId")
            pkModel.userName = obj.getString("userName")
            pkModel.profileImage = obj.getString("profileImage")
            pkModel.broadcastId = obj.getString("broadcastId")
            pkModel.level = obj.getInt("level")
            pkModel.crownName = obj.getString("crownName")
            if (obj.has("isAutoPk")){
                pkModel.isAutoPk = obj.getBoolean("isAutoPk")
            }else{
                pkModel.isAutoPk = false
            }
        } catch (e: Exception) {
            return null
        }
        return pkModel
    }

    /**
     * Same reads again, matching what createPkRequestAcceptPeerMessage writes. Changing a key in
     * one of these three readers without the others would let the same payload parse differently
     * by route.
     */
    fun getPkRequestAcceptMessage(obj: JSONObject): PKModel? {
        var pkModel: PKModel? = null
        try {
            pkModel = PKModel()
            pkModel.userId = obj.getString("userId")
            pkModel.userName = obj.getString("userName")
            pkModel.profileImage = obj.getString("profileImage")
            pkModel.broadcastId = obj.getString("broadcastId")
            pkModel.level = obj.getInt("level")
            pkModel.crownName = obj.getString("crownName")
            if (obj.has("isAutoPk")){
                pkModel.isAutoPk = obj.getBoolean("isAutoPk")
            }else{
                pkModel.isAutoPk = false
            }
        } catch (e: Exception) {
            return null
        }
        return pkModel
    }

    /**
     * Without an exception, it always returns a one-element array: the close_requested_id value,
     * or an empty string if the key is absent. Example: the type 19 channel reset, which carries
     * no id, gives [""].
     */
    fun getPkCloseRequestInfo(obj: JSONObject): Array<String>? {
        var closeReqId = ""
        try {
            if (obj.has("close_requested_id")) {
                closeReqId = obj.getString("close_requested_id")
            }
        } catch (e: Exception) {
            return null
        }
        return arrayOf(closeReqId)
    }

    /**
     * Never returns null despite the nullable type. A missing or unreadable popUpTime yields 0,
     * the same as a real value of 0, so the result cannot separate the two cases.
     */
    fun getPkPopUpTimeMessage(obj: JSONObject): Long? {
        var pkTimeInMillis: Long = 0
        try {
            pkTimeInMillis = obj.getLong("popUpTime")
        } catch (e: Exception) {
            return pkTimeInMillis
        }
        return pkTimeInMillis
    }

    /**
     * Reads pkTime as a Long and pkUniqueId as a string. If either is missing, the result is null.
     * It suits both the type 2 and the type 16 forms.
     */
    fun getPkTimeMessage(obj: JSONObject): AgoraPkTime? {
        var agoraPkTime: AgoraPkTime? = null
        try {
            agoraPkTime = AgoraPkTime()
            agoraPkTime.pkTime = obj.getLong("pkTime")
            agoraPkTime.uniquePkId = obj.getString("pkUniqueId")
        } catch (e: Exception) {
            return null
        }
        return agoraPkTime
    }

    /**
     * Rebuilds fixed three-slot arrays for each side. Entries fill slots from index 0, and
     * leftover slots stay null. A JSON array with more than three entries makes the write to index
     * 3 throw, and the catch turns that into a null result for the whole message. Example: local
     * JSON [a, c] becomes [a, c, null].
     */
    fun getPkNewPeerTimeMessage(obj: JSONObject): AgoraPkTime? {
        var agoraPkTime: AgoraPkTime
        try {
            agoraPkTime = AgoraPkTime()

            agoraPkTime.pkTime = obj.getLong("pkTime")
            agoraPkTime.uniquePkId = obj.getString("pkUniqueId")
            agoraPkTime.totalPkCoin = obj.getInt("totalPkCoin")
            agoraPkTime.localPkCoin = obj.getInt("localPkCoin")
            agoraPkTime.remotePkCoin = obj.getInt("remotePkCoin")
            // The size 3 sets the most top gifters per side that this reader accepts.
            val mNewLocalArray = arrayOfNulls<AgoraPKViewer>(3)
            val mNewRemoteArray = arrayOfNulls<AgoraPKViewer>(3)

            val localVipTag = obj.getJSONArray("topGiftSenderLocalArray")
            val localLength = localVipTag.length()
            // A malformed entry at any index fails the whole message, not just that slot.
            for (i in 0 until localLength) {
                val jsonObject = localVipTag.getJSONObject(i)
                val mAgoraPKViewer = AgoraPKViewer()
                mAgoraPKViewer.userID = jsonObject.getString("userID")
                mAgoraPKViewer.userImage = jsonObject.getString("userImage")
                mAgoraPKViewer.userName = jsonObject.getString("userName")
                mAgoraPKViewer.userLevel = jsonObject.getInt("userLevel")
                mAgoraPKViewer.crownName = jsonObject.getString("crownName")
                // credit is read as an int here, whereas the AgoraPkGifter readers further down
                // read credit with getString.
                mAgoraPKViewer.credit = jsonObject.getInt("credit")
                mNewLocalArray[i] = mAgoraPKViewer
            }
            agoraPkTime.topGiftSenderLocalArray = mNewLocalArray

            val remoteVipTag = obj.getJSONArray("topGiftSenderRemoteArray")
            val remoteLength = remoteVipTag.length()
            for (i in 0 until remoteLength) {
                val jsonObject = remoteVipTag.getJSONObject(i)
                val mAgoraPKViewer = AgoraPKViewer()
                mAgoraPKViewer.userID = jsonObject.getString("userID")
                mAgoraPKViewer.userImage = jsonObject.getString("userImage")
                mAgoraPKViewer.userName = jsonObject.getString("userName")
                mAgoraPKViewer.userLevel = jsonObject.getInt("userLevel")
                mAgoraPKViewer.crownName = jsonObject.getString("crownName")
                mAgoraPKViewer.credit = jsonObject.getInt("credit")
                mNewRemoteArray[i] = mAgoraPKViewer
            }
            agoraPkTime.topGiftSenderRemoteArray = mNewRemoteArray
        } catch (e: Exception) {
            return null
        }
        return agoraPkTime
    }

    /**
     * Reads userId and isBlock, as written by createBlockUnblockMessage. A missing or unreadable
     * isBlock gives null rather than a default.
     */
    fun getBlockUnlock(obj: JSONObject): BlockUnblock? {
        var blockUnblock: BlockUnblock? = null
        try {
            val userId = obj.getString("userId")
            val isBlock = obj.getBoolean("isBlock")
            blockUnblock = BlockUnblock(userId, isBlock)
        } catch (e: Exception) {
            return null
        }
        return blockUnblock
    }

    /**
     * Typed 4, shared with createPkResetSplitPeerMessage.
     */
    fun createBlockUnblockMessage(userId: String, isBlock: Boolean): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("userId", userId)
            json.put("isBlock", isBlock)
            json.put("type", 4)
        } catch (e: Exception) {
            return null
        }
        return json
    }

    /**
     * Reads the three keys from createKickAddMessage. kickBy is required, so a payload without it
     * parses to null even if userId and kickStatus are present.
     */
    fun getKickAddData(obj: JSONObject): KickAddResponse? {
        var kickAddResponse: KickAddResponse? = null
        try {
            val userId = obj.getString("userId")
            val kickStatus = obj.getBoolean("kickStatus")
            val kickBy = obj.getString("kickBy")
            kickAddResponse = KickAddResponse(userId, kickStatus,kickBy)
        } catch (e: Exception) {
            return null
        }
        return kickAddResponse
    }

    /**
     * Typed 38. kickBy names who performed the action and must be present for getKickAddData to
     * succeed.
     */
    fun createKickAddMessage(userId: String, kickStatus: Boolean, kickBy: String): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("userId", userId)
            json.put("kickStatus", kickStatus)
            json.put("kickBy", kickBy)
            json.put("type", 38)
        } catch (e: Exception) {
            return null
        }
        return json
    }


    /**
     * All three keys are required, including msg, so a mute payload without a message text parses
     * to null.
     */
    fun getMuteUnMute(obj: JSONObject): MuteUnMute? {
        var muteUnMute: MuteUnMute? = null
        try {
            val userId = obj.getString("userId")
            val isMute = obj.getBoolean("isMute")
            val msg = obj.getString("msg")
            muteUnMute = MuteUnMute(userId, isMute,msg)
        } catch (e: Exception) {
            return null
        }
        return muteUnMute
    }

    /**
     * Typed 34, read back by getMuteUnMute.
     */
    fun createMuteUnMuteMessage(userId: String, isMute: Boolean, msg: String): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("userId", userId)
            json.put("isMute", isMute)
            json.put("msg", msg)
            json.put("type", 34)
        } catch (e: Exception) {
            return null
        }
        return json
    }

    /**
     * Entry notice typed 2. getEntryMessage returns its fields as [userId, userName, imageUrl], in
     * that order.
     */
    fun createEntryMessage(
        userId: String,
        userName: String,
        imageUrl: String

    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("imageUrl", imageUrl)

            messageJSONObject.put("type", 2)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Host-left notice typed 3. getHostLeftMessage returns [presenterId, presenterName, imageUrl].
     */
    fun createHostLeftMessage(
        presenterId: String,
        presenterName: String,
        imageUrl: String

    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("presenterName", presenterName)
            messageJSONObject.put("imageUrl", imageUrl)

            messageJSONObject.put("type", 3)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Positional result: index 0 is userId, 1 is userName and 2 is imageUrl. Callers index into
     * it, so adding a field anywhere but at the end shifts every later index.
     */
    fun getEntryMessage(obj: JSONObject): Array<String>? {
        var params: Array<String>? = null
        try {
            val userId = obj.getString("userId")
            val userName = obj.getString("userName")
            val imageUrl = obj.getString("imageUrl")
            params = arrayOf(userId, userName, imageUrl)
        } catch (e: Exception) {
            return null
        }
        return params
    }

    /**
     * Same positional pattern for the host-left payload. Any of the three keys missing gives null.
     */
    fun getHostLeftMessage(obj: JSONObject): Array<String>? {
        var params: Array<String>? = null
        try {
            val presenterId = obj.getString("presenterId")
            val presenterName = obj.getString("presenterName")
            val imageUrl = obj.getString("imageUrl")
            params = arrayOf(presenterId, presenterName, imageUrl)
        } catch (e: Exception) {
            return null
        }
        return params
    }

    /**
     * Returns [userId, presenterId, presenterName, userImage] from a type 9 call request.
     * getHostCallAccept reads the same four keys in the same order from the type 14 form.
     */
    fun getCallRequest(obj: JSONObject): Array<String>? {
        var params: Array<String>? = null
        try {

            val userId = obj.getString("userId")
            val presenterId = obj.getString("presenterId")
            val presenterName = obj.getString("presenterName")
            val userImage = obj.getString("userImage")
            params = arrayOf(userId, presenterId, presenterName, userImage)

        } catch (e: Exception) {
            return null
        }

        return params
    }

    /**
     * Typed 9, the same number createPkGifterListResponseMessage writes.
     */
    fun createCallReqMessage(
        userId: String,
        presenterId: String,
        presenterName: String,
        userImage: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("presenterName", presenterName)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("type", 9)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * The user name is stored under "name", not "userName", to match what getCallJoinReq reads
     * into AgoraViewer.name. Typed 13, shared with createGameWinnerPeerMessage.
     */
    fun createCallJoinMessage(
        agoraId:Int,
        userId: String,
        userName: String,
        level: Int,
        crownName: String,
        userImage: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("name", userName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("type", 13)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }


    /**
     * All six keys are required, and agoraId and level must be numeric. Any failure returns null
     * instead of a partly filled viewer.
     */
    fun getCallJoinReq(objViewer: JSONObject): AgoraViewer? {
        var agoraViewer: AgoraViewer? = null
        try {
            agoraViewer = AgoraViewer()
            agoraViewer.agoraId = objViewer.getInt("agoraId")
            agoraViewer.id = objViewer.getString("userId")
            agoraViewer.name = objViewer.getString("name")
            agoraViewer.level = objViewer.getInt("level")
            agoraViewer.crownName = objViewer.getString("crownName")
            agoraViewer.userImage = objViewer.getString("userImage")
        } catch (e: Exception) {
            return null
        }
        return agoraViewer
    }

    /**
     * Same payload as createCallJoinMessage, typed 21. getCallAcceptMessage reads it with
     * identical code.
     */
    fun createCallAcceptMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        level: Int,
        crownName: String,
        userImage: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("name", userName)
            messageJSONObject.put("level", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("type", 21)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }


    /**
     * Reads the same six keys as getCallJoinReq, so both call payload builders must keep identical
     * layouts.
     */
    fun getCallAcceptMessage(objViewer: JSONObject): AgoraViewer? {
        var agoraViewer: AgoraViewer? = null
        try {
            agoraViewer = AgoraViewer()
            agoraViewer.agoraId = objViewer.getInt("agoraId")
            agoraViewer.id = objViewer.getString("userId")
            agoraViewer.name = objViewer.getString("name")
            agoraViewer.level = objViewer.getInt("level")
            agoraViewer.crownName = objViewer.getString("crownName")
            agoraViewer.userImage = objViewer.getString("userImage")
        } catch (e: Exception) {
            return null
        }
        return agoraViewer
    }

    /**
     * Returns only the userId of a waiting-list request from createWaitingListMessage (type 10). A
     * missing key gives an empty string instead of null, so the empty string is the failure
     * signal.
     */
    fun getWaitingList(obj: JSONObject): String {
        return try {
            val id = obj.getString("userId")
            id
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * agoraId is turned into text so the pair fits a String array. For example, agoraId 1234 and
     * userId "u7" give ["1234", "u7"], and index 0 must be parsed back to get the number.
     */
    fun getHostCallEnd(obj: JSONObject): Array<String>? {
        var params: Array<String>? = null
        try {

            val agoraId = obj.getInt("agoraId")
            val userId = obj.getString("userId")
            params = arrayOf(agoraId.toString(), userId)

        } catch (e: Exception) {
            return null
        }

        return params
    }

    /**
     * Typed 15, shared with createBulletPeerMessage. getHostCallEnd reads agoraId and userId from
     * it.
     */
    fun createHostCallEndMessage(
        agoraId: Int,
        userId: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)
            messageJSONObject.put("userId", userId)

            messageJSONObject.put("type", 15)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Identical reads to getCallRequest. It pairs with createHostCallAcceptMessage and returns the
     * same four-element order.
     */
    fun getHostCallAccept(obj: JSONObject): Array<String>? {
        var params: Array<String>? = null
        try {

            val userId = obj.getString("userId")
            val presenterId = obj.getString("presenterId")
            val presenterName = obj.getString("presenterName")
            val userImage = obj.getString("userImage")
            params = arrayOf(userId, presenterId, presenterName, userImage)

        } catch (e: Exception) {
            return null
        }

        return params
    }

    /**
     * Typed 14. The fields match createCallReqMessage, so only the type tells a host's acceptance
     * from a viewer's request.
     */
    fun createHostCallAcceptMessage(
        userId: String,
        presenterId: String,
        presenterName: String,
        userImage: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("presenterId", presenterId)
            messageJSONObject.put("presenterName", presenterName)
            messageJSONObject.put("userImage", userImage)
            messageJSONObject.put("type", 14)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Typed 10 and carrying only the requester's id, which getWaitingList extracts.
     */
    fun createWaitingListMessage(
        userId: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)

            messageJSONObject.put("type", 10)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Typed 42 request carrying the sender's id. The list built by sendCallerListResponseMessage
     * is typed 43.
     */
    fun createCallerListMessage(
        userId: String
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)

            messageJSONObject.put("type", 42)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Same empty-string failure pattern as getWaitingList, for the type 7 payload from
     * createViewerLeftMessage.
     */
    fun getViewerLeft(obj: JSONObject): String {
        return try {
            val userId = obj.getString("userId")
            userId
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Reads the snake_case keys opponent_id and pk_duration with getString, which coerces a
     * numeric duration to text, e.g. 300 becomes "300". The empty catch leaves paramObject null,
     * so a missing key yields null.
     */
    fun getRandomPkData(obj: JSONObject): RandomPkModel? {
        var paramObject: RandomPkModel? = null
        try {
            val id = obj.getString("opponent_id")
            val duration = obj.getString("pk_duration")
            paramObject = RandomPkModel(id, duration)
        } catch (e: Exception) {
        }
        return paramObject
    }


    /**
     * Typed 7, shared with createGlobalGiftPeerMessage. It carries only userId.
     */
    fun createViewerLeftMessage(userId: String): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 7)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject

    }

    /**
     * Reads the keys written by createViewerJoinedMessage, with the picture under "userPic" and
     * the level under "userLevel", names that differ from the chat payloads. rewardTag is optional
     * and becomes an empty string.
     */
    fun getViewerJoined(obj: JSONObject): BroadCastParticipantsBean? {
        var agoraViewer: BroadCastParticipantsBean? = null
        try {
            agoraViewer = BroadCastParticipantsBean()
            agoraViewer.agoraId =obj.getInt("agoraId")
            agoraViewer.userID = obj.getString("userId")
            agoraViewer.userName = obj.getString("userName")
            agoraViewer.user_pic = obj.getString("userPic")
            agoraViewer.userLevel = obj.getInt("userLevel")
            agoraViewer.crownName = obj.getString("crownName")
            agoraViewer.rewardTag = if (obj.has("rewardTag")) obj.getString("rewardTag") else ""

        } catch (e: Exception) {
            return null
        }
        return agoraViewer
    }

    /**
     * The imageUrl parameter is stored as "userPic" and level as "userLevel", typed 6.
     * getViewerJoined and getRTViewerList both depend on these exact names.
     */
    fun createViewerJoinedMessage(
        agoraId: Int,
        userId: String,
        userName: String,
        imageUrl: String,
        level: Int,
        crownName: String,
        rewardTag: String

    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("userName", userName)
            messageJSONObject.put("userPic", imageUrl)
            messageJSONObject.put("userLevel", level)
            messageJSONObject.put("crownName", crownName)
            messageJSONObject.put("rewardTag", rewardTag)

            messageJSONObject.put("type", 6)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Snapshot of the online participants, typed 8, using the same per-entry keys as
     * createViewerJoinedMessage. The array key is spelled "participentList", and getRTViewerList
     * uses that identical spelling. An empty list gives an empty array, not a missing key.
     */
    fun createRTViewerListMessage(
        userId: String,
        onlineRTViewerList: List<BroadCastParticipantsBean>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 8)
            val jsonArray = JSONArray()
            for (participant in onlineRTViewerList) {
                val jsonObjectView = JSONObject()
                jsonObjectView.put("agoraId", participant.agoraId)
                jsonObjectView.put("userId", participant.userID)
                jsonObjectView.put("userName", participant.userName)
                jsonObjectView.put("userPic", participant.user_pic)
                jsonObjectView.put("userLevel", participant.userLevel)
                jsonObjectView.put("crownName", participant.crownName)
                // If a participant's rewardTag is null, org.json's put drops the key instead of
                // storing a value, and getRTViewerList then reads that entry's tag as an empty
                // string.
                jsonObjectView.put("rewardTag", participant.rewardTag)
                jsonArray.put(jsonObjectView)
            }
            messageJSONObject.put("participentList", jsonArray)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * All or nothing: one entry lacking a required key makes the whole result null rather than
     * skipping that entry. The sender's userId is returned together with the list, and entry order
     * is kept.
     */
    fun getRTViewerList(obj: JSONObject): ViewerList? {
        var participentList: ViewerList? = null
        try {
            val mList: MutableList<BroadCastParticipantsBean> = ArrayList<BroadCastParticipantsBean>()

            val userId = obj.getString("userId")

            val jsonArray = obj.getJSONArray("participentList")
            val len = jsonArray.length()
            for (i in 0 until len) {
                val agoraViewer: BroadCastParticipantsBean
                val jsonObject = jsonArray.getJSONObject(i)
                agoraViewer = BroadCastParticipantsBean()
                agoraViewer.agoraId = jsonObject.getInt("agoraId")
                agoraViewer.userID = jsonObject.getString("userId")
                agoraViewer.userName = jsonObject.getString("userName")
                agoraViewer.user_pic = jsonObject.getString("userPic")
                agoraViewer.userLevel = jsonObject.getInt("userLevel")
                agoraViewer.crownName = jsonObject.getString("crownName")
                agoraViewer.rewardTag =
                    if (jsonObject.has("rewardTag")) jsonObject.getString("rewardTag") else ""
                mList.add(agoraViewer)
            }
            participentList = ViewerList(userId, mList)

        } catch (e: Exception) {
            return null
        }
        return participentList
    }

    /**
     * Typed 12, with two arrays that share the per-viewer layout of createCallJoinMessage ("name",
     * not "userName"). Both keys are always written, and empty lists become empty arrays, which
     * getWaitingListResponse needs because it requires both.
     */
    fun createWaitingListResponseMessage(
        userId: String,
        callerList: List<AgoraViewer>,
        waitingList: List<AgoraViewer>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)

            messageJSONObject.put("type", 12)

            val callerArray = JSONArray()
            for (viewer in callerList) {
                val jsonObjectView = JSONObject()
                jsonObjectView.put("agoraId", viewer.agoraId)
                jsonObjectView.put("userId", viewer.id)
                jsonObjectView.put("name", viewer.name)
                jsonObjectView.put("level", viewer.level)
                jsonObjectView.put("crownName", viewer.crownName)
                jsonObjectView.put("userImage", viewer.userImage)
                callerArray.put(jsonObjectView)
            }

            val waitingArray = JSONArray()
            for (viewer in waitingList) {
                val jsonObjectView = JSONObject()
                jsonObjectView.put("agoraId", viewer.agoraId)
                jsonObjectView.put("userId", viewer.id)
                jsonObjectView.put("name", viewer.name)
                jsonObjectView.put("level", viewer.level)
                jsonObjectView.put("crownName", viewer.crownName)
                jsonObjectView.put("userImage", viewer.userImage)
                waitingArray.put(jsonObjectView)
            }

            // Both arrays are attached only after being fully built, so an exception inside either
            // loop returns null and never yields a message with one list missing.
            messageJSONObject.put("callerList", callerArray)
            messageJSONObject.put("waitingList", waitingArray)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Only builds the type 43 object; nothing is sent here. Its callerList has the same layout as
     * in the waiting-list response, and getCallerListResponse reads it back.
     */
    fun sendCallerListResponseMessage(
        userId: String,
        callerList: List<AgoraViewer>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 43)
            val jsonArray = JSONArray()
            for (viewer in callerList) {
                val jsonObjectView = JSONObject()
                jsonObjectView.put("agoraId", viewer.agoraId)
                jsonObjectView.put("userId", viewer.id)
                jsonObjectView.put("name", viewer.name)
                jsonObjectView.put("level", viewer.level)
                jsonObjectView.put("crownName", viewer.crownName)
                jsonObjectView.put("userImage", viewer.userImage)
                jsonArray.put(jsonObjectView)
            }
            messageJSONObject.put("callerList", jsonArray)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Both arrays are required. Either array missing, or one malformed entry in either, gives
     * null. The order of entries in each list is kept.
     */
    fun getWaitingListResponse(obj: JSONObject): AgoraWaitingListResponse? {
        var waitingResp: AgoraWaitingListResponse? = null
        try {
            val callerList = ArrayList<AgoraViewer>()
            val waitingList = ArrayList<AgoraViewer>()

            val userId = obj.getString("userId")

            val callerArray = obj.getJSONArray("callerList")
            val waitingArray = obj.getJSONArray("waitingList")
            val callerLen = callerArray.length()
            // Each caller entry needs all six keys, and agoraId and level must be numeric.
            for (i in 0 until callerLen) {
                val agoraViewer: AgoraViewer
                val jsonObject = callerArray.getJSONObject(i)
                agoraViewer = AgoraViewer()
                agoraViewer.agoraId = jsonObject.getInt("agoraId")
                agoraViewer.id = jsonObject.getString("userId")
                agoraViewer.name = jsonObject.getString("name")
                agoraViewer.level = jsonObject.getInt("level")
                agoraViewer.crownName = jsonObject.getString("crownName")
                agoraViewer.userImage = jsonObject.getString("userImage")

                callerList.add(agoraViewer)
            }

            val waitingLen = waitingArray.length()
            for (i in 0 until waitingLen) {
                val agoraViewer: AgoraViewer
                val jsonObject = waitingArray.getJSONObject(i)
                agoraViewer = AgoraViewer()
                agoraViewer.agoraId = jsonObject.getInt("agoraId")
                agoraViewer.id = jsonObject.getString("userId")
                agoraViewer.name = jsonObject.getString("name")
                agoraViewer.level = jsonObject.getInt("level")
                agoraViewer.crownName = jsonObject.getString("crownName")
                agoraViewer.userImage = jsonObject.getString("userImage")

                waitingList.add(agoraViewer)
            }
            waitingResp = AgoraWaitingListResponse(userId, callerList, waitingList)

        } catch (e: Exception) {
            return null
        }
        return waitingResp
    }

    /**
     * Audio caller list typed 26, under the key audioCallerList, with the same per-viewer layout
     * as the other call lists.
     */
    fun createAudioListResponseMessage(
        userId: String,
        audioCallerList: List<AgoraViewer>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 26)
            val jsonAudioCallerArray = JSONArray()
            for (viewer in audioCallerList) {
                val jsonObjectView = JSONObject()
                jsonObjectView.put("agoraId", viewer.agoraId)
                jsonObjectView.put("userId", viewer.id)
                jsonObjectView.put("name", viewer.name)
                jsonObjectView.put("level", viewer.level)
                jsonObjectView.put("crownName", viewer.crownName)
                jsonObjectView.put("userImage", viewer.userImage)
                jsonAudioCallerArray.put(jsonObjectView)
            }
            messageJSONObject.put("audioCallerList", jsonAudioCallerArray)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Same viewer layout as getWaitingListResponse. It requires audioCallerList and userId, and
     * returns null if any entry is malformed.
     */
    fun getAudioCallerListResponse(obj: JSONObject): AgoraAudioCallerResponse? {
        var callerListResponse: AgoraAudioCallerResponse? = null
        try {
            val callerList = ArrayList<AgoraViewer>()

            val userId = obj.getString("userId")

            val jsonAudioCallerArray = obj.getJSONArray("audioCallerList")
            val len = jsonAudioCallerArray.length()
            for (i in 0 until len) {
                val agoraViewer: AgoraViewer
                val jsonObject = jsonAudioCallerArray.getJSONObject(i)
                agoraViewer = AgoraViewer()
                agoraViewer.agoraId = jsonObject.getInt("agoraId")
                agoraViewer.id = jsonObject.getString("userId")
                agoraViewer.name = jsonObject.getString("name")
                agoraViewer.level = jsonObject.getInt("level")
                agoraViewer.crownName = jsonObject.getString("crownName")
                agoraViewer.userImage = jsonObject.getString("userImage")

                callerList.add(agoraViewer)
            }
            callerListResponse = AgoraAudioCallerResponse(userId, callerList)

        } catch (e: Exception) {
            return null
        }
        return callerListResponse
    }

    /**
     * Pairs with sendCallerListResponseMessage. The list must be under "callerList", and one
     * malformed entry voids the whole response.
     */
    fun getCallerListResponse(obj: JSONObject): AgoraCallerListResponse? {
        var callerListResponse: AgoraCallerListResponse? = null
        try {
            val callerList = ArrayList<AgoraViewer>()
            val userId = obj.getString("userId")
            val jsonCallerArray = obj.getJSONArray("callerList")
            val len = jsonCallerArray.length()
            for (i in 0 until len) {
                val agoraViewer: AgoraViewer
                val jsonObject = jsonCallerArray.getJSONObject(i)
                agoraViewer = AgoraViewer()
                agoraViewer.agoraId = jsonObject.getInt("agoraId")
                agoraViewer.id = jsonObject.getString("userId")
                agoraViewer.name = jsonObject.getString("name")
                agoraViewer.level = jsonObject.getInt("level")
                agoraViewer.crownName = jsonObject.getString("crownName")
                agoraViewer.userImage = jsonObject.getString("userImage")

                callerList.add(agoraViewer)
            }
            callerListResponse = AgoraCallerListResponse(userId, callerList)

        } catch (e: Exception) {
            return null
        }
        return callerListResponse
    }

    /**
     * Returns [agoraId, seatPosition] from a type 23 message. For example,
     * {"agoraId":55,"seatPosition":2} gives [55, 2], and the caller reads the seat from index 1.
     */
    fun getMultiCallAdd(obj: JSONObject): Array<Int>? {
        var multiCaller: Array<Int>? = null
        try {
            val agoraId = obj.getInt("agoraId")
            val seatPosition = obj.getInt("seatPosition")
            multiCaller = arrayOf(agoraId, seatPosition)

        } catch (e: Exception) {
            return null
        }
        return multiCaller
    }

    /**
     * Typed 23. Both values are ints, matching the getInt reads in getMultiCallAdd.
     */
    fun createMultiCallerMessage(agoraId: Int, seatPosition: Int): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)
            messageJSONObject.put("seatPosition", seatPosition)

            messageJSONObject.put("type", 23)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Returns the agoraId of a type 24 removal, or null when the key is missing or not numeric.
     * There is no other outcome.
     */
    fun getMultiCallRemove(obj: JSONObject): Int? {
        var agoraId: Int? = -1
        try {
            agoraId = obj.getInt("agoraId")

        } catch (e: Exception) {
            return null
        }
        return agoraId
    }

    /**
     * Typed 24, carrying only the agoraId of the caller leaving a seat.
     */
    fun createMultiCallerDeleteMessage(
        agoraId: Int
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("agoraId", agoraId)

            messageJSONObject.put("type", 24)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Typed 22. Each entry adds seatPosition to the usual viewer layout, and
     * getMultiCallerListResponse requires it for every entry.
     */
    fun createMultiListResponseMessage(
        userId: String,
        multiCallerList: List<AgoraMultiCall>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 22)
            val jsonMultiCallerArray = JSONArray()
            for (viewer in multiCallerList) {
                val jsonObjectView = JSONObject()

                jsonObjectView.put("agoraId", viewer.agoraId)
                jsonObjectView.put("userId", viewer.id)
                jsonObjectView.put("name", viewer.name)
                jsonObjectView.put("level", viewer.level)
                jsonObjectView.put("crownName", viewer.crownName)
                jsonObjectView.put("seatPosition", viewer.seatPosition)
                jsonObjectView.put("userImage", viewer.userImage)
                jsonMultiCallerArray.put(jsonObjectView)
            }
            messageJSONObject.put("multiCallerList", jsonMultiCallerArray)

        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * Every entry needs seatPosition as well as the viewer keys. One failure returns null for the
     * whole list.
     */
    fun getMultiCallerListResponse(obj: JSONObject): AgoraMultiCallerResponse? {
        var callerListResponse: AgoraMultiCallerResponse? = null
        try {
            val callerList = ArrayList<AgoraMultiCall>()

            val userId = obj.getString("userId")
            val jsonMultiCallerArray = obj.getJSONArray("multiCallerList")
            val len = jsonMultiCallerArray.length()
            for (i in 0 until len) {
                val multiCaller: AgoraMultiCall
                val jsonObject = jsonMultiCallerArray.getJSONObject(i)
                multiCaller = AgoraMultiCall()

                multiCaller.agoraId = jsonObject.getInt("agoraId")
                multiCaller.id = jsonObject.getString("userId")
                multiCaller.name = jsonObject.getString("name")
                multiCaller.level = jsonObject.getInt("level")
                multiCaller.crownName = jsonObject.getString("crownName")
                multiCaller.seatPosition = jsonObject.getInt("seatPosition")
                multiCaller.userImage = jsonObject.getString("userImage")

                callerList.add(multiCaller)
            }
            callerListResponse = AgoraMultiCallerResponse(userId, callerList)

        } catch (e: Exception) {
            return null
        }
        return callerListResponse
    }

    /**
     * Typed 5, shared with createPkSplitScreenNewPeerMessage. It carries only the sender's id.
     */
    fun createHeartMessage(userId: String): JSONObject? {
        var jsonObject: JSONObject? = null
        try {

            jsonObject = JSONObject()
            jsonObject.put("userId", userId)
            jsonObject.put("type", 5)
        } catch (e: Exception) {
            return null
        }
        return jsonObject
    }

    /**
     * Typed 9 and holding only the remote gifters, with no userId, unlike the type 25 response
     * below. Gifter keys use "userID" with a capital ID.
     */
    fun createPkGifterListResponseMessage(remoteGifterList: List<AgoraPkGifter>): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("type", 9)
            val jsonRemoteArray = JSONArray()
            for (pkGifter in remoteGifterList) {
                val jsonObject = JSONObject()
                jsonObject.put("userID", pkGifter.userID)
                jsonObject.put("userImage", pkGifter.userImage)
                jsonObject.put("userName", pkGifter.userName)
                jsonObject.put("userLevel", pkGifter.userLevel)
                jsonObject.put("crownName", pkGifter.crownName)
                jsonObject.put("credit", pkGifter.credit)
                jsonRemoteArray.put(jsonObject)
            }
            messageJSONObject.put("remoteGifterList", jsonRemoteArray)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Reads only remoteGifterList. credit is read with getString, which coerces a numeric value to
     * text, e.g. 150 becomes "150". An empty array gives an empty list, while a missing array
     * gives null.
     */
    fun getPkGifterListResponseMessage(obj: JSONObject): List<AgoraPkGifter>? {
        var remotePkGifterList: MutableList<AgoraPkGifter>? = null
        try {
            remotePkGifterList = ArrayList<AgoraPkGifter>()

            val jsonRemoteArray = obj.getJSONArray("remoteGifterList")

            val remoteLen = jsonRemoteArray.length()
            for (i in 0 until remoteLen) {
                val jsonObject = jsonRemoteArray.getJSONObject(i)
                val agoraPkGifter = AgoraPkGifter()
                agoraPkGifter.userID = jsonObject.getString("userID")
                agoraPkGifter.userImage = jsonObject.getString("userImage")
                agoraPkGifter.userName = jsonObject.getString("userName")
                agoraPkGifter.userLevel = jsonObject.getInt("userLevel")
                agoraPkGifter.crownName = jsonObject.getString("crownName")
                agoraPkGifter.credit = jsonObject.getString("credit")
                remotePkGifterList.add(agoraPkGifter)
            }
        } catch (e: Exception) {
            return null
        }
        return remotePkGifterList
    }

    /**
     * Typed 25, with local and remote gifter lists plus the sender's id.
     * getPkGifterResponseResponse requires all three.
     */
    fun createPkGifterResponseMessage(
        userId: String,
        localPkGifterList: List<AgoraPkGifter>,
        remotePkGifterList: List<AgoraPkGifter>
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("type", 25)
            val jsonLocalArray = JSONArray()
            for (pkGifter in localPkGifterList) {
                val jsonObject = JSONObject()
                jsonObject.put("userID", pkGifter.userID)
                jsonObject.put("userImage", pkGifter.userImage)
                jsonObject.put("userName", pkGifter.userName)
                jsonObject.put("userLevel", pkGifter.userLevel)
                jsonObject.put("crownName", pkGifter.crownName)
                jsonObject.put("credit", pkGifter.credit)
                jsonLocalArray.put(jsonObject)
            }
            val jsonRemoteArray = JSONArray()
            for (pkGifter in remotePkGifterList) {
                val jsonObject = JSONObject()
                jsonObject.put("userID", pkGifter.userID)
                jsonObject.put("userImage", pkGifter.userImage)
                jsonObject.put("userName", pkGifter.userName)
                jsonObject.put("userLevel", pkGifter.userLevel)
                jsonObject.put("crownName", pkGifter.crownName)
                jsonObject.put("credit", pkGifter.credit)
                jsonRemoteArray.put(jsonObject)
            }
            // Both arrays are written even when empty, since the reader calls getJSONArray on each
            // without a has() check.
            messageJSONObject.put("localGifterList", jsonLocalArray)
            messageJSONObject.put("remoteGifterList", jsonRemoteArray)

        } catch (e: Exception) {
            return null
        }

        return messageJSONObject
    }

    /**
     * Requires userId and both arrays. Entries are parsed as in getPkGifterListResponseMessage,
     * and any malformed entry on either side makes the whole result null.
     */
    fun getPkGifterResponseResponse(obj: JSONObject): RemotePkGifterList? {
        var pkGifterResponse: RemotePkGifterList? = null
        try {
            val localPkGifterList = ArrayList<AgoraPkGifter>()
            val remotePkGifterList = ArrayList<AgoraPkGifter>()

            val userId = obj.getString("userId")
            val jsonLocalArray = obj.getJSONArray("localGifterList")
            val jsonRemoteArray = obj.getJSONArray("remoteGifterList")

            val localLen = jsonLocalArray.length()
            for (i in 0 until localLen) {
                val jsonObject = jsonLocalArray.getJSONObject(i)
                val agoraPkGifter = AgoraPkGifter()
                agoraPkGifter.userID = jsonObject.getString("userID")
                agoraPkGifter.userImage = jsonObject.getString("userImage")
                agoraPkGifter.userName = jsonObject.getString("userName")
                agoraPkGifter.userLevel = jsonObject.getInt("userLevel")
                agoraPkGifter.crownName = jsonObject.getString("crownName")
                agoraPkGifter.credit = jsonObject.getString("credit")
                localPkGifterList.add(agoraPkGifter)
            }
            val remoteLen = jsonRemoteArray.length()
            for (i in 0 until remoteLen) {
                val jsonObject = jsonRemoteArray.getJSONObject(i)
                val agoraPkGifter = AgoraPkGifter()
                agoraPkGifter.userID = jsonObject.getString("userID")
                agoraPkGifter.userImage = jsonObject.getString("userImage")
                agoraPkGifter.userName = jsonObject.getString("userName")
                agoraPkGifter.userLevel = jsonObject.getInt("userLevel")
                agoraPkGifter.crownName = jsonObject.getString("crownName")
                agoraPkGifter.credit = jsonObject.getString("credit")
                remotePkGifterList.add(agoraPkGifter)
            }
            pkGifterResponse = RemotePkGifterList(
                userId,
                localPkGifterList,
                remotePkGifterList

            )

        } catch (e: Exception) {
            return null
        }
        return pkGifterResponse
    }

    /**
     * Typed 27. valueX and valueY are kept as strings, while image and stickerType are ints,
     * matching the reads in getStickerMessage.
     */
    fun createStickerMessage(
        userId: String,
        valueX: String,
        valueY: String,
        image: Int,
        text: String,
        stickerType: Int
    ): JSONObject? {
        var messageJSONObject: JSONObject? = null
        try {
            messageJSONObject = JSONObject()
            messageJSONObject.put("userId", userId)
            messageJSONObject.put("valueX", valueX)
            messageJSONObject.put("valueY", valueY)
            messageJSONObject.put("image", image)
            messageJSONObject.put("text", text)
            messageJSONObject.put("stickerType", stickerType)
            messageJSONObject.put("type", 27)
        } catch (e: Exception) {
            return null
        }
        return messageJSONObject
    }

    /**
     * All six keys are required. A non-numeric image or stickerType gives null.
     */
    fun getStickerMessage(objViewer: JSONObject): StickerDataModel? {
        var stickerDataModel: StickerDataModel? = null
        try {
            stickerDataModel = StickerDataModel()
            stickerDataModel.userId = objViewer.getString("userId")
            stickerDataModel.valueX = objViewer.getString("valueX")
            stickerDataModel.valueY = objViewer.getString("valueY")
            stickerDataModel.image = objViewer.getInt("image")
            stickerDataModel.text = objViewer.getString("text")
            stickerDataModel.stickerType = objViewer.getInt("stickerType")
        } catch (e: Exception) {
            return null
        }
        return stickerDataModel
    }

    /**
     * Builds a chat bean locally with no JSON step. The comment is unescaped the same way as
     * received chat, and the bean is flagged as a gift message. authorPic, broadcastId, commentId
     * and createdAt are not set here.
     */
    fun createGiftMessage(
        userId: String,
        userName: String,
        level: Int,
        comment: String,
        rewardTag: String
    ): ViewerChatBean {
        val giftMessageBean = ViewerChatBean()
        giftMessageBean.comment =
            StringEscapeUtils.unescapeJava(comment)
        giftMessageBean.userId = userId
        giftMessageBean.username = userName
        giftMessageBean.level = level
        giftMessageBean.setGiftMessage(true)
        giftMessageBean.rewardTag = rewardTag
        return giftMessageBean
    }
}
