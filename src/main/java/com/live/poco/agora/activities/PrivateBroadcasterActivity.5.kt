package com.live.poco.agora.activities

import android.content.Intent
import android.hardware.SensorEventListener
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.BroadcastOverViewActivity
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.BlockUserModel
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.apiV2.models.broadcasrAction.BroadcastData
import com.live.poco.data.repos.ChatRepo
import com.live.poco.databinding.ActivityPrivateBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.utils.AESUtils
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

// Excerpt: this file holds one part of the PrivateBroadcasterActivity class. It covers
// viewer join and leave handling, the waiting list, the end-of-broadcast message and result,
// audio muting, network quality warnings, and removal of call surfaces and callers.
// Members used here but declared in other parts:
//   private fun addMessage(messageObj: JSONObject)
//   private fun onCallJoinReq(json: JSONObject)
//   private fun onEntryEffect(json: JSONObject)
//   private fun onGameWinnerMessageReceived(json: JSONObject)
//   private fun onGiftReceived(json: JSONObject)
//   private fun sendBlockUnblockMessage(isLocalBlock: Boolean, viewerId: String, isBlock: Boolean)
//   private fun sendRTViewerListMessage(userId: String)
//   private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean)
//   private fun showRTCMessage(message: String)
//   override fun finish()
//   private fun onHeartClick(json: JSONObject)
//   private fun sendChannelMessage(message: RtmMessage?)
class PrivateBroadcasterActivity : BaseHostRtcActivity(), GiftScreenListener, EntryScreenListener,
    ItemSelectListener<BroadCastParticipantsBean>, OnDataPass,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, CloseLiveListener,
    ChannelJoinListener, LiveProfileBlockInterfaceClass.MainCallback {

  private lateinit var activityBroadcasterBinding: ActivityPrivateBroadcasterBinding
  private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
  private lateinit var viewersAdapter: AgoraHorizViewersAdapter

  private val TAG = PrivateBroadcasterActivity::class.java.simpleName

  private val compositeDisposable = CompositeDisposable()
  private var chatRoomId: Int = 0

  private var friendId = 0

  private var userId: String = "1"

  private var closeFragmentCall = false
  private var isJoinShowing = false

  private var hostOfflineStatusPing = 0
  private var netUnstablePingCount = 0
  private var netPoorPingCount = 0
  private var netPingCount6 = 0
  private var netPingCount8 = 0
  private var noNetPingCount = 0
  private var noNetworkPing = 0

  internal val callerList: MutableList<AgoraViewer> = ArrayList()
  internal val waitingList: MutableList<AgoraViewer> = ArrayList()
  private var inLiveBlockUserList = ArrayList<BlockUserModel>()
  private var callSurfaceViewMap: HashMap<Int, View> = HashMap()
  private val joinChannelList: MutableList<BroadCastParticipantsBean> = ArrayList()

  private fun removeRemoteUser(uid: Int) {
    removeRtcVideo(uid, false)
    removeCallSurface(uid)
    removeFromCallerList(uid)
  }

  private fun removeCallSurface(uId: Int) {
    try {
      activityBroadcasterBinding.singleVideoContainer.removeView(callSurfaceViewMap[uId])
      callSurfaceViewMap.remove(uId)
    } catch (e: Exception) {
    }
  }

  private fun removeFromCallerList(agoraId: Int) {
    try {
      callerList.firstOrNull { it.agoraId == agoraId }?.also {
        callerList.remove(it)
      }

    } catch (e: Exception) {
    }
  }

  private var muteAudio = false

  private fun onMuteAudioClicked() {
    muteAudio = !muteAudio
    RtcAgora.rtcEngine.muteLocalAudioStream(muteAudio)
    if (muteAudio) {
      activityBroadcasterBinding.tglSound.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_mute_white)
      )
    } else {
      activityBroadcasterBinding.tglSound.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_agora_vol_sound_white)
      )
    }
  }

  override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    runOnUiThread {
      "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality"
      if (hostOfflineStatusPing == 100) {
        // Host considered offline: open the close-live screen once
        runOnUiThread {
          if (!closeFragmentCall) {
            closeFragmentCall = true
            Timber.tag("CloseLiveActionFragment").d("offline ping call")
            val fragment = CloseLiveActionFragment()
            ActivityUtils.addFragmentOnActivity(
              supportFragmentManager,
              fragment,
              R.anim.fade_in_gift,
              0, R.id.liveCloseFragment
            )
          }
        }
      } else {
        if (uid == 0 && txQuality == 0 && rxQuality == 0) {
          noNetworkPing++
          hostOfflineStatusPing++
          if (noNetworkPing > 20) {
            showRTCMessage(getString(R.string.unstable_network_connection))
          }
        } else if (uid == 0 && txQuality == 6 && rxQuality == 6) {
          netPingCount6++
          hostOfflineStatusPing++
          if (netPingCount6 > 9) {
            showRTCMessage("No internet connection. Connect to the internet and try again")
          }
        } else if (uid == 0 && txQuality == 8 && rxQuality == 8) {
          netPingCount8++
          hostOfflineStatusPing++
          if (netPingCount8 > 9) {
            showRTCMessage("No internet connection. Connect to the internet and try again")
          }
        } else {
          noNetPingCount = 0
          hostOfflineStatusPing = 0
          netPingCount6 = 0
          netPingCount8 = 0
          netPoorPingCount = 0
          netUnstablePingCount = 0
        }
      }
    }
  }

  override fun onUserJoined(uid: Int, elapsed: Int) {
    runOnUiThread {
      "onUserJoined: $uid\nelapsed: $elapsed"
    }
  }

  override fun onUserOffline(uid: Int, reason: Int) {
    runOnUiThread {
      removeRemoteUser(uid)
    }
  }

  private fun onViewerJoined(json: JSONObject) {
    val viewer = RTMUtil.getViewerJoined(json) ?: return
    if (inLiveBlockUserList.firstOrNull { it.userId == viewer.userID.toString() } == null) {
      val oldItem = viewersAdapter.data.firstOrNull { it.userID == viewer.userID }
      if (oldItem == null) {
        viewersAdapter.addData(viewer)
        viewersAdapter.notifyDataSetChanged()

        Utils.hideStatusBar(window, false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
      } else {
        oldItem.apply {
          this.agoraId = viewer.agoraId
        }.also { bean ->
          viewersAdapter.data[viewersAdapter.data.indexOf(oldItem)] = bean
        }
      }
      activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(0)
      activityBroadcasterBinding.viewsRecycler.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
      activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.viewersCount.toString()
      sendRTViewerListMessage(viewer.userID.toString())
      if (viewer.userLevel in 7..500) {
        if (!isJoinShowing) {
          showJoin(viewer)
          "show: ${viewer.userLevel}emptyListShow"
        } else {
          if (!joinChannelList.contains(viewer)) {
            joinChannelList.add(viewer)
            "addList: ${viewer.userLevel}isJoinShowing"
          }
        }
      }
    } else {
      sendBlockUnblockMessage(true, viewer.userID.toString(), true)
    }
  }

  private fun onViewerLeft(json: JSONObject) {
    val viewerId: String = RTMUtil.getViewerLeft(json)
    if (viewerId == "") return

    viewersAdapter.removeData(viewerId)
    activityBroadcasterBinding.txtTitleUserOnline.text = viewersAdapter.viewersCount.toString()
  }

  private fun onWaitingList(json: JSONObject) {
    val viewerId = RTMUtil.getWaitingList(json)
    if (viewerId == "") return
    val message = RtmAgora.rtmClient?.createMessage()
    message?.text = RTMUtil.createWaitingListResponseMessage(
      viewerId,
      callerList,
      waitingList
    ).toString()
    sendChannelMessage(message)
  }

  internal fun parseResponseForAction(
    responseStatus: Int,
    response: BroadcastData?
  ) {
    try {
      if (App.preference().liveStatus) {
        App.preference().liveStatus = false
        if (responseStatus == 1 && response != null) {
          val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
          intent.putExtra("DATA", "1")
          intent.putExtra("START", response.startTime.toString())
          intent.putExtra("END", response.endTime.toString())
          intent.putExtra(
            "DURATION",
            response.duration.toString()
          )
          intent.putExtra("GIFTCOIN", response.giftcoin.toString())
          startActivity(intent)
          finish()
        } else {
          val intent = Intent(baseContext, BroadcastOverViewActivity::class.java)
          intent.putExtra("DATA", "0")
          intent.putExtra("START", "")
          intent.putExtra("END", "")
          intent.putExtra("DURATION", "")
          intent.putExtra("GIFTCOIN", "")
          startActivity(intent)
          finish()
        }
      }
    } catch (e: Exception) {
      finish()
      Utils.showToast(getString(R.string.str_toast_stop_broadcast))
    }
  }

  private fun postEndMsg(duration: String) {
    try {
      compositeDisposable.add(
        ChatRepo.postChat(
          App.preference().userId.toInt(),
          friendId,
          0,
          msg = AESUtils.encryptStringToBase64(
            "ivStr",
            App.preference().userId,
            "Private Live ended. Duration: $duration"
          ),
          chatID = chatRoomId,
          sendID = App.preference().userId,
          msgType = 3,
          insertfrom = 0,
          msgID = "",
          senderName = App.preference().userName
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({

          }) {}
      )
    } catch (e: Exception) {
    }
  }

}
