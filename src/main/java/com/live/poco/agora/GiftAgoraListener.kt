/*
 * Callbacks for sending a gift. onGiftSend adds a gift message and onGlobalGiftSend adds a list of
 * AgoraHost entries. Both share the sender, presenter, level, host coins, gift JSON and count.
 */
package com.live.poco.agora

import com.live.poco.data.models.globalGift.AgoraHost

import org.json.JSONObject

interface GiftAgoraListener {
    fun onGiftSend(userId: String,
                   presenterId: String,
                   level: Int,
                   hostCoins: Int,
                   gift: JSONObject,
                   giftCount: Int,
                   giftMessage: String)

    fun onGlobalGiftSend(userId: String,
                   presenterId: String,
                   level: Int,
                   hostCoins: Int,
                   gift: JSONObject,
                   giftCount: Int,
                   agoraHosts: List<AgoraHost>)
}
