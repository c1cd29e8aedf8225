package com.live.poco.agora.activities

import android.content.Intent
import android.view.View
import com.live.poco.App
import com.live.poco.activity.BroadcastOverViewActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.Utils
import io.agora.rtm.RtmMessage
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener,
    GiftAgoraListener, GiftScreenListener, CloseLiveListener,
    GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, LiveProfileBlockInterfaceClass.MainCallback,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    /**
     * Each flag is true while its seat holds a caller; seats are numbered 1 to 8, matching
     * AgoraMultiCall.seatPosition.
     */
    private var seatPosition1 = false
    private var seatPosition2 = false
    private var seatPosition3 = false
    private var seatPosition4 = false
    private var seatPosition5 = false
    private var seatPosition6 = false
    private var seatPosition7 = false
    private var seatPosition8 = false
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter
    internal val callerList: MutableList<AgoraViewer> = arrayListOf()
    internal val groupCallerList: MutableList<AgoraMultiCall> = arrayListOf()
    internal val waitingList: MutableList<AgoraViewer> = arrayListOf()
    /**
     * lateinit: must be assigned before any call view is prepared or removed, or access throws.
     */
    private lateinit var callSurfaceViewMap: HashMap<Int, View>

    // RTM CALLBACKS
    private fun onViewerLeft(jsonObject: JSONObject) {
        val uid = RTMUtil.getViewerLeft(jsonObject)
        // An empty uid means the message gave no viewer, so the list and count stay as they are.
        if (uid == "") return
        viewersAdapter.removeData(uid)
        // The online count is read back from the adapter after the removal, so it matches the list
        // shown.
        activityMultiBroadcasterBinding.txtTitleUserOnline.text =
            viewersAdapter.getViewersCount().toString()
    }

    private fun onWaitingList(jsonObject: JSONObject) {
        val viewerId = RTMUtil.getWaitingList(jsonObject)
        // An empty viewer id is ignored and no reply is sent.
        if (viewerId == "") return
        // Null when the RTM client is not set, and then no text is set on the message.
        val textMessageObj: RtmMessage? = RtmAgora.rtmClient?.createMessage()
        textMessageObj?.text =
            RTMUtil.createWaitingListResponseMessage(viewerId, callerList, waitingList).toString()

        sendChannelMessage(textMessageObj)
    }

    private fun parseResponseForAction(statusCode: Int, data: BroadcastData?) {
        try {
            // Checking and clearing liveStatus before opening the overview means only the first
            // call ends the broadcast; later calls find it false and do nothing.
            if (App.preference().liveStatus) {
                App.preference().setLiveStatus(false)
                // finish activity

                if (statusCode == 1 && data != null) {
                    val viewIntent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    viewIntent.putExtra("DATA", "1")
                    viewIntent.putExtra("START", data.startTime.toString())
                    viewIntent.putExtra("END", data.endTime.toString())
                    viewIntent.putExtra("DURATION", data.duration.toString())
                    viewIntent.putExtra("GIFTCOIN", data.giftcoin.toString())
                    startActivity(viewIntent)
                    finish()
                } else {
                    val viewIntent = Intent(baseContext, BroadcastOverViewActivity::class.java)
                    viewIntent.putExtra("DATA", "0")
                    viewIntent.putExtra("START", "")
                    viewIntent.putExtra("END", "")
                    viewIntent.putExtra("DURATION", "")
                    viewIntent.putExtra("GIFTCOIN", "")
                    startActivity(viewIntent)
                    finish()
                }
            }
        } catch (e: Exception) {
            // On any exception here the activity closes with a toast and no overview screen, and
            // liveStatus may already be false.
            finish()
            Utils.showToast(getString(com.live.poco.R.string.str_toast_stop_broadcast))
        }
    }

    // this method is used to prepare our audio calls
    private fun prepareAudioCallView(mCallEvent: AgoraMultiCall, positionInList: String) {
        var viewer = prepareRemoteVideo(mCallEvent.agoraId)
        // Draws this SurfaceView above other SurfaceViews in the same window, so the caller's
        // surface stays visible over another video surface.
        viewer.setZOrderMediaOverlay(true);
        val v = initRemoteCallView(viewer, mCallEvent)
        // Stored by agoraId so removeCallSurface can later find and detach this exact view.
        callSurfaceViewMap[mCallEvent.agoraId] = v
        setCallSurface(v, positionInList)
    }

    // Removes the caller's view from its seat and frees the seat
    private fun removeCallSurface(uid: Int) {
        for (i in callerList.indices) {
            if (callerList[i].agoraId == uid) {
                break
            }
        }

        // The seat comes from the groupCallerList entry with this agoraId. With no entry, or a
        // seat outside 1 to 8, no branch runs and the view stays in callSurfaceViewMap.
        val mGroupCallEntry = groupCallerList.firstOrNull { it.agoraId == uid }
        if (mGroupCallEntry?.seatPosition == 1) {
            try {
                activityMultiBroadcasterBinding.seatPosition1Ripple.visibility = View.GONE
                // The view is looked up in callSurfaceViewMap by uid, so it must have been stored
                // there by prepareAudioCallView.
                activityMultiBroadcasterBinding.seatPosition1.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                // False marks the seat as free, and the placeholder seat image is shown again in
                // its place.
                seatPosition1 = false
                activityMultiBroadcasterBinding.seatImage1.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        } else if (mGroupCallEntry?.seatPosition == 2) {
            try {
                activityMultiBroadcasterBinding.seatPosition2Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition2.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition2 = false
                activityMultiBroadcasterBinding.seatImage2.visibility = View.VISIBLE
            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 3) {
            try {
                activityMultiBroadcasterBinding.seatPosition3Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition3.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition3 = false
                activityMultiBroadcasterBinding.seatImage3.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 4) {
            try {
                activityMultiBroadcasterBinding.seatPosition4Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition4.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition4 = false
                activityMultiBroadcasterBinding.seatImage4.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 5) {

            try {
                activityMultiBroadcasterBinding.seatPosition5Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition5.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition5 = false
                activityMultiBroadcasterBinding.seatImage5.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 6) {
            try {
                activityMultiBroadcasterBinding.seatPosition6Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition6.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition6 = false
                activityMultiBroadcasterBinding.seatImage6.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 7) {

            try {
                activityMultiBroadcasterBinding.seatPosition7Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition7.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition7 = false
                activityMultiBroadcasterBinding.seatImage7.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else if (mGroupCallEntry?.seatPosition == 8) {


            try {
                activityMultiBroadcasterBinding.seatPosition8Ripple.visibility = View.GONE
                activityMultiBroadcasterBinding.seatPosition8.removeView(callSurfaceViewMap[uid])
                callSurfaceViewMap.remove(uid)
                seatPosition8 = false
                activityMultiBroadcasterBinding.seatImage8.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        }
    }

    private fun removeFromCallerList(uid: Int) {
        try {
            // Removes only the first caller with this agoraId; with no match the list is left
            // unchanged.
            callerList.remove(callerList.firstOrNull { it.agoraId == uid })
        } catch (e: Exception) {

        }
        try {
            for (i in callerList.indices) {
                "Remove : Position: $i" + "AgoraID" + callerList.get(i).agoraId
            }
        } catch (e: Exception) {

        }
    }
}
