/*
 * Handles the result of sending an RTM channel message. On success it parses the sent text as JSON
 * again and acts on its integer type. A comment is reported and shown in the chat, a private
 * message is shown, and a gift is shown in the activity. Unknown types, a missing type field and
 * parse errors all end in the outer catch, which does nothing.
 */
package com.live.poco.agora.activities

import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import org.json.JSONException
import org.json.JSONObject

class SendChannelMessageCallback(
    private val message: RtmMessage,
    private val activity: LiveViewerActivity
) : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        try {

            val messageJson = JSONObject(message.text)
            val type = messageJson.getInt("type")
            // 0: chat comment, 30: private message, 1: gift
            when (type) {
                0 -> {
                    // The pending comment text is passed before tempMsg is cleared, because
                    // swapping the two steps would report an empty string.
                    activity.apiCallForBroadCastAction(
                        Utils.BroadCastActionTypes.COMMENTS,
                        activity.tempMsg
                    )
                    activity.tempMsg = ""

                    // View work is posted to the UI thread, where the input field is cleared and
                    // the sent comment is added to the chat list.
                    activity.runOnUiThread {
                        activity.activityLiveViewerBinding.activityKurentoViewerMsg.setText("")

                        try {
                            activity.addMessage(JSONObject(message.text))
                        } catch (e: JSONException) {

                        }
                    }
                }
                30 -> {
                    // A private message clears the pending text but makes no broadcast API call.
                    activity.tempMsg = ""
                    activity.runOnUiThread {
                        try {
                            activity.addPrivateMessage(JSONObject(message.text))
                        } catch (e: JSONException) {

                        }
                    }
                }
                1 -> {
                    activity.runOnUiThread {
                        activity.onGiftReceived(JSONObject(message.text))
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onFailure(errorInfo: ErrorInfo) {
        val errorCode = errorInfo.errorCode
        activity.runOnUiThread {
        }
    }
}
