/*
 * Success callback that accepts the ChatPostResponse and changes no state or UI.
 */
package com.live.poco.agora.activities

import com.live.poco.data.models.chat.chatDetail.ChatPostResponse

internal object PostEndMsgSuccess : (ChatPostResponse) -> Unit {
    override fun invoke(s: ChatPostResponse) {
        StringBuilder().append("").append(s.isStatus)
    }
}
