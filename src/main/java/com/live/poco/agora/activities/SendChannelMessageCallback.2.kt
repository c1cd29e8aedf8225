package com.live.poco.agora.activities

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage

import org.json.JSONException
import org.json.JSONObject

class SendChannelMessageCallback(private val message: RtmMessage, private val activity: MultiBroadcasterActivity) : ResultCallback<Void?> {
    override fun onSuccess(aVoid: Void?) {

        // Text that is not JSON or has no integer "type" throws here; the error is swallowed and
        // nothing is shown.
        try {
            val chatModel = JSONObject(message.text)
            // Types 0 and 41 are handled the same way as chat, type 1 as a gift, and any other
            // type is ignored.
            when (chatModel.getInt("type")) {
                0 -> activity.runOnUiThread {
                    // The input box is cleared only after the send succeeds.
                    activity.activityMultiBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        activity.addMessage(JSONObject(message.text))
                    } catch (e: JSONException) {
                        e.message
                    }
                }
                41 ->  activity.runOnUiThread {
                    activity.activityMultiBroadcasterBinding.activityKurentoMsg.setText("")
                    try {
                        activity.addMessage(JSONObject(message.text))
                    } catch (e: JSONException) {
                        e.message
                    }
                }
                1 -> activity.runOnUiThread {
                    activity.onGiftReceived(JSONObject(message.text))
                }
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
