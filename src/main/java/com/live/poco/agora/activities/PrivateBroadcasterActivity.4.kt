package com.live.poco.agora.activities

import android.content.Intent
import android.hardware.SensorEventListener
import android.util.Log
import android.view.TextureView
import android.view.View
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.agora.CloseLiveForceFragment
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.Profile
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtm.RtmChannel
import java.util.regex.Pattern
import org.json.JSONObject
import timber.log.Timber

class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener, EntryScreenListener, ItemSelectListener<BroadCastParticipantsBean>, OnDataPass,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl ,SensorEventListener, CloseLiveListener, ChannelJoinListener,LiveProfileBlockInterfaceClass.MainCallback {
    private val TAG = PrivateBroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding
    private var rtmChannel: RtmChannel? = null
    private var isEntryShowing = false
    private val entryList: MutableList<Array<String>> = ArrayList()
    /**
     * The count starts at 1 and is changed only by the join and leave counters. Nothing stops it
     * from going below zero.
     */
    private var channelMemberCount = 1
    private var userId = "1"
    private var level = 1
    private var mLocalViewContainer: TextureView? = null
    private var mVideoManager: CameraVideoManager? = null

    /**
     * activityBroadcasterBinding must be initialized before this runs, because the local preview
     * is taken from it.
     */
    private fun initVideoModule() {
        mVideoManager = videoManager()
        mVideoManager!!.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Log.i(TAG, "onFirstCapturedFrame: ${width}x$height")
            }

            // A capture error stops the camera. Nothing in this listener restarts it.
            override fun onCameraCaptureError(error: Int, msg: String) {
                Log.i(TAG, "onCameraCaptureError: error:$error $msg")
                if (mVideoManager != null) {
                    mVideoManager!!.stopCapture()
                }
            }

            override fun onCameraClosed() {}
        })
        // Capture is requested at 1280x720 and 30 frames per second.
        val width = 1280
        val height = 720
        mVideoManager!!.setPictureSize(width, height)
        mVideoManager!!.setFrameRate(30)
        mVideoManager!!.setFacing(0)
        mVideoManager!!.setLocalPreviewMirror(0)
        mLocalViewContainer = activityBroadcasterBinding.localVideoView
        mVideoManager!!.setLocalPreview(mLocalViewContainer)
        activityBroadcasterBinding.tglCamera.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View?) {
                onCameraChangeRequested()
            }

        })
    }

    /**
     * Matches whole words only. Pattern.quote makes regex characters in the word literal. For
     * example, "bad" matches "so bad!" but not "badge".
     */
    private fun isContainExactWord(comment: String, badcomment: String):Boolean{
        Log.d(TAG, "$comment : $badcomment")
        val pattern = "\\b" + Pattern.quote(badcomment) + "\\b"
        val matcher =Pattern.compile(pattern).matcher(comment)
        val matchStatus = matcher.find()
        return matchStatus
    }

    /**
     * The channel leaves, is released, and is then nulled, so a second call does nothing.
     */
    private fun leaveAndReleaseChannel() {
        if (rtmChannel != null) {
            // Passing null means the outcome of leaving is not reported.
            rtmChannel!!.leave(null)
            rtmChannel!!.release()
            rtmChannel = null
        }
    }

    private fun onCallJoinReq(jsonObject: JSONObject) {
        // A join request that RTMUtil cannot parse is dropped, so no waiting-list entry or call
        // indicator is shown.
        val viewer = RTMUtil.getCallJoinReq(jsonObject) ?: return
        addToWaitingList(viewer)
        showCallIndicator()
    }

    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null

    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0

    private var isGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false

    private fun onGameWinnerMessageReceived(jsonObject: JSONObject) {
        // A winner message that cannot be parsed is ignored.
        val gameWinner = RTMUtil.getGameWinnerPeerMessage(jsonObject)
        if (gameWinner == null) {
            return
        }
        showGameWinner(gameWinner)
        val finalString = gameWinner.userName + " Participates in " + gameWinner.gameName +
                " Win " + gameWinner.winingHives + " hives"
    }


    private fun onCloseClick() {
        Utils.showCommonLiveBottomShitDialogFragment(getString(R.string.warning),getString(
                    R.string.str_end_broadcast), getString(R.string.str_logout_yes), getString(R.string.str_logout_no),
                this, this)
    }

    private fun onProfileBlocked(data: String, isBlock: Boolean) {
        onProfileBlockCall(data, isBlock)
    }

    private fun onEntryEffect(jsonObject: JSONObject) {
        // An unparseable entry message is ignored. While one entry is showing, later ones wait in
        // entryList in arrival order.
        val entryData = RTMUtil.getEntryMessage(jsonObject) ?: return
        if (isEntryShowing) {
            entryList.add(entryData)
        } else {
            showEntry(entryData)
        }
    }

    private fun onGiftReceived(jsonObject: JSONObject) {
        val m = SocketGift.fromSocketJsonObject(jsonObject)

        // The host coin label is refreshed for every gift, before any display logic runs.
        activityBroadcasterBinding.activityKurentoPresenterTextViewLevel.text = m.hostCoins.toString()

        // Gifts with a non-zero type use the single non-animation display. Only one shows at a
        // time and the rest are queued.
        if (m.type != 0) {
            if (isGiftShowing) {
                giftManage(m)
            } else {
                showGift(0,m)
            }
        } else {
            // Animation slot 1 takes the gift if it repeats slot 1's gift, or if slot 1 is empty and the gift is no repeat of slot 2's
            if ((tempSocketGift == null && !(tempSocketGift2?.id == m.id && tempSocketGift2?.userId == m.userId)) || (tempSocketGift?.id == m.id && tempSocketGift?.userId == m.userId)) {
                if (isAnimationsGiftShowing) {
                    if (m.receivedCount > 1) {
                        if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                            Log.d("1countcount", "1count = " + sameGiftCounter)
                            if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                                giftManage(m)
                            } else {
                                showGift(2,m)
                            }
                        } else {
                            showGift(1,m)
                        }
                    } else {
                        // A single-count repeat adds to the running total, and the slot 1 fragment
                        // gets the new total. For example, counts of 1, 1 and 1 give a total of 3.
                        sameGiftCounter = sameGiftCounter + m.receivedCount
                        if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                            GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                            Log.d("1countcount", "1count = " + sameGiftCounter)
                        } else {
                            giftManage(m)
                        }
                    }
                } else {
                    // The total grows here even when no animation is showing, so a later slot 1
                    // display starts from the accumulated count.
                    sameGiftCounter = sameGiftCounter + m!!.receivedCount
                    if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                        GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                        Log.d("1countcount", "1count = " + sameGiftCounter)
                    }
                    showGift(1,m)
                }

            } else if (tempSocketGift2 == null || (tempSocketGift2?.id == m.id && tempSocketGift2?.userId == m.userId)) {
                if (isAnimationsGiftShowing2) {
                    if (m.receivedCount > 1) {
                        if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                            if (giftAnimationFragment != null && giftAnimationFragment!!.isAdded) {
                                giftManage(m)
                            } else {
                                showGift(1,m)
                            }
                        } else {
                            showGift(2,m)
                        }
                    } else {
                        sameGiftCounter2 = sameGiftCounter2 + m!!.receivedCount
                        if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                            GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                            Log.d("2countcount", "2count = " + sameGiftCounter2)
                        } else {
                            giftManage(m)
                        }
                    }
                } else {
                    // Same accumulation as slot 1, but kept in its own counter so the two slots'
                    // totals never mix.
                    sameGiftCounter2 = sameGiftCounter2 + m!!.receivedCount
                    if (giftAnimationFragment2 != null && giftAnimationFragment2!!.isAdded) {
                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                        Log.d("2countcount", "2count = " + sameGiftCounter2)
                    }
                    showGift(2,m)
                }

            } else {
                // Neither slot is free or holds a matching sender and gift, so the gift is queued.
                giftManage(m)
            }
        }

        // The text ends in " to " so that the non-Lucky branch can append the current user's name.
        // For example, a count of 3 gives " sent 3X 'name' to " followed by the name.
        val spannableString: String
        if (m.receivedCount > 1) {
            spannableString = " " + getString(R.string.sent) + " " + m.receivedCount + "X '" + m.name + "' to "
        } else {
            spannableString = " " + getString(R.string.sent) + " '" + m.name + "' to "
        }

        if (m.giftCategoryName.equals("Lucky", ignoreCase = true)) {

            // A Lucky gift with its own message posts a "sent" line without a recipient, and its
            // giftMessage is not shown in chat.
            if (m.giftMessage.length > 0) {
                var messageLucky = ""
                if (m.receivedCount > 1) {
                    messageLucky = " " + getString(R.string.sent) + " " + m.receivedCount + "X '" + m.name + "'"
                } else {
                    messageLucky = " " + getString(R.string.sent) + " '" + m.name + "'"
                }

                addGiftMessage(m.userId, m.senderUserName, m.level, messageLucky, m.rewardTag)
            } else {
                // A Lucky gift with no message is posted to chat only when the current user is the
                // sender.
                if (App.preference().getUserId() == m.userId) {
                    val message = m.giftMessage
                    addGiftMessage(
                        m.userId,
                        m.senderUserName,
                        m.level,
                        (if (message.isEmpty()) spannableString else message).replace("to", ""),
                        m.rewardTag
                    )
                }
            }
        } else {
            val message = m.giftMessage
            addGiftMessage(
                m.userId,
                m.senderUserName,
                m.level,
                if (message.isEmpty()) spannableString + App.preference().getUserName() else message,
                m.rewardTag
            )
        }

    }


    /**
     * The profile screen gets the user id as a string under "ProfileKey". The dialog is then
     * dismissed and this activity finished, so closing the profile does not return to the
     * broadcast.
     */
    private fun openProfileAndFinish(
        context: PrivateBroadcasterActivity,
        dialogFragment: DialogFragment,
        profile: Profile,
        extraData: Array<Any?>
    ) {

        val intent = Intent(context, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", profile.userId.toString())
        context.startActivity(intent)
        dialogFragment.dismiss()
        context.finish()

    }


    private var closeFragmentCall = false

    // Online: show the forced-close screen; offline: show the close-action screen
    private fun closeLiveForced(context: PrivateBroadcasterActivity) {
        if(NetworkTracker.hasNetwork(context)){

            if (!closeFragmentCall) {
                closeFragmentCall = true
                val fragment = CloseLiveForceFragment()
                if (!fragment.isAdded) {

                    ActivityUtils.addFragmentOnActivity(
                        context.getSupportFragmentManager(),
                        fragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.liveCloseFragment,
                    )
                }
            }
        }else{
            if (!closeFragmentCall) {
                closeFragmentCall = true
                Timber.tag("CloseLiveActionFragment").d("create call")
                val fragment = CloseLiveActionFragment()

                ActivityUtils.addFragmentOnActivity(
                    context.getSupportFragmentManager(),
                    fragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.liveCloseFragment,
                )
            }
        }
    }

    private fun logJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Log.i(TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel")
    }

    private fun logChannelMediaRelayEvent(code: Int) {
        Log.i(TAG, "onChannelMediaRelayEvent code $code")
    }

    private fun logChannelMediaRelayStateChanged(state: Int, code: Int) {
        Log.i(TAG, "onChannelMediaRelayStateChanged state $state\ncode $code")
    }

    private fun onRemoteVideoDecoded(uid: Int) {
        renderRemoteUser(uid)
    }


    private fun countMemberJoined() {
        channelMemberCount++
        Log.i(TAG, "channelMemberCount++: $channelMemberCount")
    }

    private fun countMemberLeft() {
        channelMemberCount--
        Log.i(TAG, "channelMemberCount--: $channelMemberCount")
    }
}
