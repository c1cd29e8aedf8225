/*
 * Holds a single RTM client for the process and passes its connection-state and peer-message
 * callbacks on to every registered listener. init must run first: it creates the client with the
 * app ID and sets send options that turn off historical and offline messaging. Listeners are kept
 * in a copy-on-write list, so adding or removing one while a callback is iterating does not
 * disturb that iteration. The client's other callbacks are not passed on.
 */
package com.live.poco.agora.rtm

import android.content.Context
import android.util.Log
import com.live.poco.App
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import java.util.concurrent.CopyOnWriteArrayList

object RtmAgora {

	var rtmClient: RtmClient? = null

	var sendMsgOptions: SendMessageOptions? = null

	private val TAG = RtmAgora::class.java.simpleName

	private val listenerList = CopyOnWriteArrayList<RtmClientListener>()

	fun init(context: Context) {
		val appID = App.agoraID
		try {
			rtmClient =
					RtmClient.createInstance(
							context.applicationContext,
							appID,
							object : RtmClientListener {
								override fun onConnectionStateChanged(state: Int, reason: Int) {
									// If any listener throws, delivery to the rest of the list
									// stops and the exception is swallowed here.
									try {
										for (listener in listenerList) {
											listener.onConnectionStateChanged(state, reason)
										}
									} catch (e: Exception) {
										e.message
									}
								}

								override fun onTokenExpired() {
								}

								override fun onPeersOnlineStatusChanged(status: Map<String, Int>) {
								}

								override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {
									// There is no catch here, unlike the state callback, so an
									// exception from a listener propagates out of this SDK
									// callback.
									listenerList.forEach {
										it.onMessageReceived(rtmMessage, peerId)
									}
								}

								override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {
								}

								override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {
								}

								override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, transferred: Long) {
								}

								override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, transferred: Long) {
								}
							})

			sendMsgOptions = SendMessageOptions().apply {
				enableHistoricalMessaging = false
				enableOfflineMessaging = false
			}
		} catch (e: Exception) {
			Log.getStackTraceString(e)
			// A failure to create the client is rethrown as an unchecked exception that carries
			// the stack trace.
			throw RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e))
		}
	}

	fun registerListener(listener: RtmClientListener) {
		listenerList.add(listener)
	}

	fun unregisterListener(listener: RtmClientListener) {
		listenerList.remove(listener)
	}
}
