/*
 * Wraps the shared Agora engines for host-side activities. Video views and channel joins go
 * through the engine held by RtcAgora, and handler and listener registration is passed on to
 * RtcAgora and RtmAgora. Views are bound to a uid with the prepare and setup methods and released
 * by uid through removeRtcVideo. Every RTC and RTM callback has an empty body, so a subclass can
 * register itself and override only the events it handles.
 */
package com.live.poco.agora.activities

import android.view.SurfaceView
import com.live.poco.App
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtc.RtcEngineEventHandler
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.basecomponents.BaseHostNavigableActivity
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

/**
 * Unlike BaseRtcActivity, this class extends BaseHostNavigableActivity, so every host subclass is
 * already a valid RTC handler and RTM listener.
 */
abstract class BaseHostRtcActivity : BaseHostNavigableActivity() , RtcEngineEventHandler, RtmClientListener,RtmChannelListener{
    /**
     * The cast throws ClassCastException if the Application is not an App, so this never returns
     * null despite the nullable type.
     */
    open fun application(): App? {
        return application as App
    }

    /**
     * The !! only throws if a subclass overrides application() to return null.
     */
    open fun videoManager(): CameraVideoManager {
        return application()!!.videoManager()
    }

    /**
     * Pair each call with removeRtcEventHandler on the same instance.
     */
    fun registerRtcEventHandler(handler: RtcEngineEventHandler) {
        RtcAgora.registerEventHandler(handler)
    }

    fun removeRtcEventHandler(handler: RtcEngineEventHandler) {
        RtcAgora.removeEventHandler(handler)
    }

    /**
     * RENDER_MODE_HIDDEN fills the view and crops video whose aspect ratio differs; the caller
     * must add the returned view to a layout.
     */
    fun prepareRemoteVideo(uid: Int): SurfaceView {
        // Render remote video
        val surface = RtcEngine.CreateRendererView(applicationContext)
        RtcAgora.rtcEngine.setupRemoteVideo(
            VideoCanvas(
                surface,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
        return surface
    }

    fun registerRtmClientListener(rtmClientListener: RtmClientListener) {
        RtmAgora.registerListener(rtmClientListener)
    }

    fun unregisterRtmClientListener(rtmClientListener: RtmClientListener) {
        RtmAgora.unregisterListener(rtmClientListener)
    }

    /**
     * Same binding as prepareRemoteVideo, but the view uses the activity as context, and
     * subclasses may override it to return null.
     */
    open fun setupRemoteVideo(uid: Int): SurfaceView? {
        val surface = RtcEngine.CreateRendererView(this)
        RtcAgora.rtcEngine.setupRemoteVideo(
            VideoCanvas(
                surface,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
        return surface
    }

    fun removeRtcVideo(uid: Int, local: Boolean) {
        // For local video the uid is ignored and the local canvas is cleared.
        if (local) {
            RtcAgora.rtcEngine.setupLocalVideo(null)
        } else {
            // A canvas with a null view unbinds rendering for that remote uid only.
            RtcAgora.rtcEngine.setupRemoteVideo(
                VideoCanvas(
                    null,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
    }

    /**
     * The token may be null, and the empty third argument is the optional info string.
     */
    fun joinChannel(token: String?, channelName: String, uid: Int) {
        RtcAgora.rtcEngine.joinChannel(
            token,
            channelName,
            "",
            uid
        ) // User ID

        StringBuilder().append("channel Name ").append(channelName)
    }

    /**
     * The constructor takes only four values, so mirrorMode is set afterwards, before the whole
     * configuration is applied to the engine.
     */
    fun configVideo(
        dimensions: VideoEncoderConfiguration.VideoDimensions,
        frameRate: VideoEncoderConfiguration.FRAME_RATE,
        bitrate: Int,
        orientationMode: VideoEncoderConfiguration.ORIENTATION_MODE,
        mirrorMode: Int
    ) {
        val configuration = VideoEncoderConfiguration(
            dimensions, frameRate,
            bitrate,
            orientationMode
        )
        configuration.mirrorMode = mirrorMode
        RtcAgora.rtcEngine.setVideoEncoderConfiguration(configuration)
    }

    /**
     * Binds a view from the application context to the local stream; removeRtcVideo(uid, true)
     * clears it.
     */
    fun prepareLocalVideo(uid: Int): SurfaceView {
        // Set up local video
        val surface = RtcEngine.CreateRendererView(applicationContext)
        RtcAgora.rtcEngine.setupLocalVideo(
            VideoCanvas(
                surface,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
        return surface
    }

    /** -------------- Rtc callback -------------- */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onLastmileQuality(quality: Int) {

    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult) {

    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats) {

    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {

    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats) {

    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }

    override fun onChannelMediaRelayEvent(code: Int) {

    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {

    }
    /** -------------- /Rtc callback -------------- */
    /** -------------- Rtm callback -------------- */
    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    override fun onTokenExpired() {

    }

    override fun onMessageReceived(message: RtmMessage, peerId: String) {

    }

    override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {

    }

    override fun onMemberCountUpdated(memberCount: Int) {

    }

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {

    }

    /**
     * Takes a MutableMap here, while BaseRtcActivity's override takes a read-only Map.
     */
    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {

    }

    /**
     * The member may be null, so overrides must check it.
     */
    override fun onMemberJoined(member: RtmChannelMember?) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {

    }
    /** -------------- /Rtm callback -------------- */
}
