package com.live.poco.agora.activities

import android.content.Intent
import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.Profile
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
import com.live.poco.showGiftFragment.CloseLiveActionFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import java.util.ArrayList
import org.json.JSONObject
import timber.log.Timber

/**
 * Host side of a live broadcast. It reacts to channel messages, network quality reports, PK gift
 * totals and global gifts through the many listener interfaces it implements.
 */
class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener, GlobalGiftScreenListener,
    EntryScreenListener, CloseLiveListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, PkListener, CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener, StickerClickInterface, View.OnTouchListener,
    ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener, FragmentInteractionListener, GiftAgoraListener, LiveMenuClickListener, GameWinnerListener {

    private val TAG: String = BroadcasterActivity::class.java.simpleName
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    /**
     * Starts at 1, not 0. Joins and leaves adjust it with no lower bound.
     */
    private var channelMemberCount = 1

    /**
     * Global gifts wait here while another one is on screen.
     */
    private val socketGlobalGiftList: MutableList<SocketGift> = ArrayList()
    private val globalGiftMessageList: MutableList<String> = ArrayList()
    private var isGlobalGiftShowing = false

    private var noNetPingCount = 0
    private var noNetworkPing = 0
    private var netPingCount6 = 0
    private var netPingCount8 = 0
    private var netPoorPingCount = 0
    private var netUnstablePingCount = 0
    private var hostOfflineStatusPing = 0
    private var pkHostPingCount = 0
    private var pkUID = 0
    private var closeFragmentCall = false
    private var pKLeaderboardFragment: PKLeaderboardFragment? = null

    private var localPkCoin = 0
    private var remotePkCoin = 0
    private var remotePkCoinPeer = 0
    private var totalPkCoin = 0

    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()


    private fun onGlobalGiftReceived(json: JSONObject) {
        val socketGift: SocketGift = SocketGift.fromSocketJsonObject(json)

        // Only one global gift is shown at a time. Later ones are queued, but every gift still
        // gets a message and a channel message.
        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
        val giftMessage = socketGift.senderUserName + " " + getString(R.string.sent) + " to " + socketGift.presenterName + " " + socketGift.name
        globalGiftMessageList.add(giftMessage)
        createGlobalGiftChannelMessage(json)

    }

    /**
     * The profile screen is started before this activity finishes. The extra flag tells that
     * screen it was opened from a live screen.
     */
    private fun onItemSelectedProfileOpen(activity: BroadcasterActivity, fragment: DialogFragment, profile: Profile, data: Array<out Any?>?) {
        val intent = Intent(activity, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", profile.userId.toString())
        intent.putExtra("checkLiveScreen", true)
        activity.startActivity(intent)
        fragment.dismiss()
        activity.finish()
    }

    private fun logJoinChannelSuccess(activity: BroadcasterActivity, uid: Int, elapsed: Int, channel: String?) {
        activity.apply {
            Log.d(
                TAG, "onJoinChannelSuccess uid: $uid\nelapsed: $elapsed\nchannel: $channel"
            )
        }
    }

    private fun incrementChannelMemberCount(activity: BroadcasterActivity) {
        activity.apply {
            channelMemberCount++
            Log.d(
                TAG, "channelMemberCount++: $channelMemberCount"
            )
        }
    }

    private fun decrementChannelMemberCount(activity: BroadcasterActivity) {
        activity.apply {
            channelMemberCount--
            Log.d(
                TAG, "channelMemberCount--: $channelMemberCount"
            )
        }
    }

    /**
     * Each relay simply calls the matching handler on the given activity. The apply block adds no
     * other work.
     */
    private fun relayPkRequestAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkRequestAcceptMessage(jsonObject)

        }
    }

    private fun relayPkRequested(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkRequestedMessage(jsonObject)

        }
    }

    private fun relayPkTime(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkTimeMessage(jsonObject)

        }
    }

    private fun relayPkGiftRemote(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onPkGiftRemoteMessage(jsonObject)

        }
    }

    private fun relayResetSplitScreen(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onResetSplitScreenMsg(jsonObject)

        }
    }

    private fun relayGlobalGift(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGlobalGiftReceived(jsonObject)

        }
    }

    private fun relayRemoteGifterList(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onRemoteGifterListReceived(jsonObject)

        }
    }

    private fun relayAutoPkAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onAutoPkAcceptMessage(jsonObject)

        }
    }

    private fun relayGameWinner(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGameWinnerMessageReceived(jsonObject)

        }
    }

    private fun relayBulletMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onBulletMessageReceived(jsonObject)

        }
    }

    private fun relayCallerListResponse(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onCallerListRequestResponse(jsonObject)

        }
    }

    private fun relayRandomPk(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onRandomPkMessageReceived(jsonObject)

        }
    }

    private fun relayAddMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            addMessage(jsonObject)

        }
    }

    private fun relayGift(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onGiftReceived(jsonObject)

        }
    }

    private fun relayEntryEffect(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onEntryEffect(jsonObject)

        }
    }

    private fun relayHeartClick(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onHeartClick(jsonObject)

        }
    }

    private fun relayViewerJoined(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onViewerJoined(jsonObject)

        }
    }

    private fun relayViewerLeft(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onViewerLeft(jsonObject)

        }
    }

    private fun relayWaitingList(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            onWaitingList(jsonObject)

        }
    }

    private fun relayCallJoinReq(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.onCallJoinReq(jsonObject)
    }

    // The call accept is handled after a 4 second delay on the main thread
    private fun delayCallAccept(activity: BroadcasterActivity, jsonObject: JSONObject) {
        // The Handler is not kept, so the delayed accept cannot be cancelled from here.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.onCallAccept(jsonObject)
        }, 4000)
    }

    private fun relayPrivateMessage(activity: BroadcasterActivity, jsonObject: JSONObject) {
        activity.apply {
            addPrivateMessage(jsonObject)

        }
    }

    private fun checkNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, activity: BroadcasterActivity) {

        activity.apply {
            Log.d(TAG, "onNetworkQuality : uid = $uid txQuality = $txQuality rxQuality = $rxQuality")
            // After 100 offline pings the close-live screen is shown once
            if (hostOfflineStatusPing == 100) {
                // The flag is read and set inside the posted block, so the check and the fragment
                // transaction both run on the UI thread.
                runOnUiThread {
                    if (!closeFragmentCall) {
                        closeFragmentCall = true
                        Timber.tag("CloseLiveActionFragment").d("offline ping call")
                        val currentFragment = CloseLiveActionFragment()
                        ActivityUtils.addFragmentOnActivity(supportFragmentManager, currentFragment, R.anim.fade_in_gift, 0, R.id.liveCloseFragment)
                    }
                }
            } else {
                // All three special quality pairs feed the same offline counter. For example, 40
                // reports of 0/0 followed by 60 reports of 6/6 reach the close threshold of 100.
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
                    // A report for the PK peer's uid shows the peer is still reachable, so its
                    // missed-report count starts again.
                    if (uid == pkUID) {
                        pkHostPingCount = 0

                    } else {
                        // More than 50 reports in a row without the PK peer's uid mean the peer is
                        // treated as gone. The next uid 0 report shows the host-stop view and ends
                        // the PK.
                        if (uid == 0 && pkHostPingCount > 50) {

                            activityBroadcasterBinding.activityBroadcasterHostStop.visibility = View.VISIBLE
                            closePkAction()

                        } else {
                            noNetPingCount = 0
                            hostOfflineStatusPing = 0
                            netPingCount6 = 0
                            netPingCount8 = 0
                            netPoorPingCount = 0
                            netUnstablePingCount = 0
                            // The outer branch already guarantees a uid other than pkUID, so this
                            // always increments.
                            if (uid != pkUID) {
                                pkHostPingCount++
                            }
                        }


                    }
                }
            }
        }
    }

    private fun onPkGiftRemoteMessage(json: JSONObject) {
        val socketGift: SocketGift = SocketGift.fromSocketJsonObject(json) ?: return
        // Each remote gift adds credit × receivedCount to both totals. For example, credit 10 sent
        // 3 times adds 30, so the local score is totalPkCoin minus remotePkCoin.
        remotePkCoin += socketGift.credit * socketGift.receivedCount
        totalPkCoin += socketGift.credit * socketGift.receivedCount
        setPoints(localPkCoin, remotePkCoin)
        Log.d(
            "PKBroadCaster",
            "normal remote  : localPkCoin : $localPkCoin  remotePkCoinPeer : $remotePkCoinPeer   remotePkCoin : $remotePkCoin"
        )
        Log.d(
            TAG, "onPkGiftRemoteMessage : Remote $remotePkCoin   Local ${totalPkCoin - remotePkCoin}"
        )

        createSendPkChannelGiftData(socketGift)
        val pkGifterData = AgoraPkGifter()
        pkGifterData.userID = socketGift.userId
        pkGifterData.userImage = socketGift.userImage
        pkGifterData.userName = socketGift.senderUserName
        pkGifterData.userLevel = socketGift.level
        pkGifterData.crownName = socketGift.crownName
        // The credit stored for the leaderboard is this gift's amount only, not the sender's
        // running total.
        pkGifterData.credit = (socketGift.credit * socketGift.receivedCount).toString()
        setupTopGiftSenderRemote(pkGifterData, true)


    }

    private fun onPkPopUpTimeReceived(json: JSONObject) {
        // A null pop-up time ends the call quietly. Any exception is logged with an empty text
        // when it has no message.
        try {
            val message = RTMUtil.getPkPopUpTimeMessage(json) ?: return
            val time: Long = message
            Log.d("PKEndCoutdownTimer", "$time")
        } catch (e: Exception) {
            Log.e("onAutoPkAcceptReceived", e.message ?: "")
        }
    }

    private fun onPkRank() {
        // The leaderboard is built from the current rank lists, and the reference is kept in the
        // field.
        pKLeaderboardFragment = PKLeaderboardFragment.newInstance(localPkRankList, remotePkRankList)
        pKLeaderboardFragment?.show(supportFragmentManager, pKLeaderboardFragment?.tag)
    }

}
