/*
 * Keeps one process-wide RTC engine. create builds it with the app ID and a shared event
 * dispatcher, and callers add or remove handlers on that dispatcher. create must run before
 * rtcEngine is read.
 */
package com.live.poco.agora.rtc

import android.annotation.SuppressLint
import android.content.Context
import com.live.poco.App
import com.live.poco.agora.stats.StatsManager
import io.agora.rtc.RtcEngine

@SuppressLint("StaticFieldLeak")
object RtcAgora {

	lateinit var rtcEngine: RtcEngine

	private val agoraEventHandler = AgoraEventHandler()

	val statsManager = StatsManager().apply { enableStats(true) }

	@SuppressLint("CheckResult")
	fun create(context: Context, enableVideo: Boolean) {
		// Any exception from engine creation or setup is swallowed, so rtcEngine may stay
		// uninitialised; check isRtcEngineInitialised before use.
		try {
			rtcEngine = RtcEngine.create(context.applicationContext, App.agoraID, agoraEventHandler)
			// live broadcasting channel profile
			rtcEngine.setChannelProfile(1)
			if (enableVideo) {
				rtcEngine.enableVideo()
			} else {
				rtcEngine.disableVideo()
			}
		} catch (e: Exception) {
			e.message
		}

	}

	/**
	 * @param handler A receiver of RTC events.
	 */
	fun registerEventHandler(handler: RtcEngineEventHandler) {
		agoraEventHandler.addHandler(handler)
	}

	/**
	 * @param handler The receiver that registered the RTC event.
	 */
	fun removeEventHandler(handler: RtcEngineEventHandler) {
		agoraEventHandler.removeHandler(handler)
	}

	fun destroy() = RtcEngine.destroy()
	/**
	 * Reports whether create has assigned rtcEngine, which avoids the exception a lateinit
	 * property throws when read before assignment.
	 */
	fun isRtcEngineInitialised() = ::rtcEngine.isInitialized
}
