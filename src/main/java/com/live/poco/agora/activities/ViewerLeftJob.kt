/*
 * Callbacks for the multi-viewer screen: a suspend job that reports the viewer leaving, an RTM
 * send callback that updates the screen according to the sent message's type, and a runnable that
 * steps a comment position and reschedules itself. Each reads or writes state held on the shared
 * MultiViewerActivity, such as tempMsg and customCommentModelArrayList, and view changes go
 * through runOnUiThread.
 */
package com.live.poco.agora.activities

import android.os.Handler
import com.live.poco.utils.Utils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend block that calls sendViewerLeft, so the report can be launched inside a coroutine scope.
 */
private class ViewerLeftJob(private val activity: MultiViewerActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.sendViewerLeft()
    }
}

/**
 * RTM send callback; on success it parses the sent message's JSON text again to decide what to
 * show.
 */
private class MultiViewerSendChannelMessageCallback(
    private val message: RtmMessage,
    private val activity: MultiViewerActivity,
) : ResultCallback<Void> {
    override fun onSuccess(aVoid: Void?) {

        try {
            val messageData = JSONObject(message.text)
            // A missing or non-integer type makes getInt throw JSONException, which the outer
            // catch absorbs, so nothing is shown.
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
                    // The comment is reported from tempMsg before tempMsg is cleared; swapping
                    // these two steps would report an empty comment.
                    activity.apiCallForBroadCastAction(
                        Utils.BroadCastActionTypes.COMMENTS,
                        activity.tempMsg
                    )
                    activity.tempMsg = ""
                    activity.runOnUiThread {
                        // Empties the input box once the comment has been sent.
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

/**
 * Steps a shared position through customCommentModelArrayList; position is an IntRef so the caller
 * sees each update.
 */
private class MultiViewerScrollingRunnable(
    private val position: Ref.IntRef,
    private val activity: MultiViewerActivity,
    private val handler: Handler,
    private val duration: Int
) : Runnable {
    override fun run() {
        // Increment first, then wrap: with size 3 and position 2 it becomes 3 and is reset to -1,
        // so the next run yields 0; only an exact match with size triggers the reset.
        if (++position.element >= activity.customCommentModelArrayList.size) {
            if (position.element == activity.customCommentModelArrayList.size) {
                position.element = -1
            }
        }
        // Reposting itself every time means the loop keeps running until this runnable is removed
        // from the handler.
        handler.postDelayed(this, duration.toLong())
    }
}
