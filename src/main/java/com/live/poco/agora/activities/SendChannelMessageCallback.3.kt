package com.live.poco.agora.activities

import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback for an RTM channel message this viewer sent; acts on the JSON type of the sent text.
 */
private class SendChannelMessageCallback(
    private val message: RtmMessage,
    private val activity: MultiViewerActivity,
) : ResultCallback<Void> {
    override fun onSuccess(aVoid: Void?) {

        // Text that is not JSON, or lacks an integer type, is caught below with no effect.
        try {
            val messageData = JSONObject(message.text)
            when (messageData.getInt("type")) {
                // private message
                30 -> {
                    activity.tempMsg = ""
                    activity.runOnUiThread {
                        try {
                            activity.addPrivateMessage(JSONObject(message.text))
                        } catch (e: JSONException) {
                            e.message
                        }
                    }
                }

                // comment
                0 -> {
                    // Must run before tempMsg is cleared, since it sends that pending text as the
                    // comment.
                    activity.apiCallForBroadCastAction(
                        Utils.BroadCastActionTypes.COMMENTS,
                        activity.tempMsg
                    )
                    activity.tempMsg = ""
                    activity.runOnUiThread {
                        // The input box is cleared only once the send succeeded.
                        activity.activityMultiViewerBinding.activityKurentoViewerMsg.setText("")
                        try {
                            activity.addMessage(JSONObject(message.text))
                        } catch (e: JSONException) {
                            e.message
                        }
                    }
                }
                // gift
                1 -> activity.runOnUiThread { activity.onGiftReceived(JSONObject(message.text)) }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFailure(errorInfo: ErrorInfo) {
        val errorCode = errorInfo.errorCode

        activity.runOnUiThread {
        }
    }
}
