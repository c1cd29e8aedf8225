package com.live.poco.agora.activities

import android.view.GestureDetector
import android.view.View
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.ExitLiveInterface
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.livePKLeaderboard.PKLeaderboardFragment
import com.live.poco.utils.NetworkTracker
import org.json.JSONObject

/**
 * Viewer screen for a live room: it counts network quality reports from the RTC engine and keeps
 * PK gift totals and rankings for both hosts.
 */
class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener, GiftLayoutListener,
    GlobalGiftScreenListener,
    View.OnTouchListener, ItemSelectListener<BroadCastParticipantsBean>,
    CustomCommentAdapter.OnItemClick, GiftAgoraListener, FragmentInteractionListener,
    ViewPositionInterface, ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener,
    GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    /**
     * Counts consecutive bad reports for the host. Any other report sets it back to 0.
     */
    private var hostPingCount: Int = 0
    private var userPingCount: Int = 0
    /**
     * Each report pattern has its own counter. The limit is > 9, so the tenth matching report in a
     * row triggers the message.
     */
    private var userPingCountFor6: Int = 0
    private var userPingCountFor8: Int = 0
    private var userSideHostPingCountFor: Int = 0


    // Counts repeated bad quality reports for the host (uid == presenterId) and for the
    // local user (uid == 0) and shows a warning once a count passes its limit.
    private fun handleNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // presenterId must be numeric or toInt throws. This check runs before uid == 0, so a
        // presenterId of "0" would send local reports here.
        if (presenterId.toInt() == uid) {
            // Both bad patterns add to the same counter, so mixed 6/6 and 8/8 reports count
            // together. After the 21st, the message is shown again on every further report until a
            // different report resets the count.
            if (txQuality == 6 && rxQuality == 6) {
                hostPingCount++
                if (hostPingCount > 20) {
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
                }
            } else if (txQuality == 8 && rxQuality == 8) {
                hostPingCount++
                if (hostPingCount > 20)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
            } else {
                hostPingCount = 0
                // userId must be numeric when it is non-empty, or toInt throws. The debug text
                // only appears for userId 1.
                if (App.preference().userId.isNotEmpty()) {
                    if (App.preference().userId.toInt() == 1) {
                        activityLiveViewerBinding.adminNetCheckHostData.text =
                            "Host -> Up:->" + txQuality + "  Down:->" + rxQuality
                    }
                }
            }
        } else if (uid == 0) {
            // Uses the > 15 limit, so the message starts at the 16th matching report in a row.
            if (txQuality == 0 && rxQuality == 5) {
                userPingCount++
                if (userPingCount > 15) {
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.your_network_connection_is_poor))
                }
            } else if (txQuality == 6 && rxQuality == 6) {
                userPingCountFor6++
                if (userPingCountFor6 > 9)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
            } else if (txQuality == 8 && rxQuality == 8) {
                userPingCountFor8++
                if (userPingCountFor8 > 9)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
            } else if (txQuality == 0 && rxQuality == 0) {
                // This counter is shared with the inCall branch below, so reports from either
                // branch add to one total.
                userSideHostPingCountFor++
                if (state == 4 && reason == 5) {
                    if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                        this@LiveViewerActivity.showRTCMessage(getString(R.string.no_internet_connection))
                } else {
                    if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                        this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
                }
            } else if (inCall && rxQuality == 0) { // its means on call and not getting host feed
                userSideHostPingCountFor++
                if (isNetworkAvailable() && userSideHostPingCountFor > 5)
                    this@LiveViewerActivity.showRTCMessage(getString(R.string.Host_is_currently_offline))
            } else {
                // A single report that matches none of the patterns clears all four local counters
                // at once.
                userPingCount = 0
                userPingCountFor6 = 0
                userPingCountFor8 = 0
                userSideHostPingCountFor = 0
                if (App.preference().userId.isNotEmpty()) {
                    if (App.preference().userId.toInt() == 1) {
                        activityLiveViewerBinding.adminNetCheckOwnData.text =
                            "Own -> Up:->" + txQuality + "  Down:->" + rxQuality
                    }
                }
            }
        }
    }

    /**
     * Read by handleNetworkQuality to treat rx 0 during a call as a missing host feed.
     */
    private var inCall: Boolean = false
    /**
     * ------------------------- PK Leaderboard Section ---------------------------
     */
    private var userId: String = "1"
    private var presenterId: String = "1"
    private var localPkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var remotePkGifterList: MutableList<AgoraPkGifter> = ArrayList()
    private var localPkCoinPeer = 0
    private var remotePkCoinPeer = 0
    private var remoteHostPkCoin = 0
    private var totalPkCoin = 0

    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()

    private var topGiftSenderHostArray: Array<AgoraPKViewer?> = arrayOfNulls(3)
    private var topGiftSenderRemoteHostArray: Array<AgoraPKViewer?> = arrayOfNulls(3)

    private var pKLeaderboardFragment: PKLeaderboardFragment? = null
    /**
     * Adds one live gift to the remote host's PK score. Example: credit 10 with receivedCount 3
     * adds 30 to both remoteHostPkCoin and totalPkCoin. The local side is then shown as
     * totalPkCoin minus remoteHostPkCoin.
     */
    private fun onPkGiftRemoteHostMessage(jsonObject: JSONObject) {
        SocketGift.fromSocketJsonObject(jsonObject)?.let { socketGift ->
            remoteHostPkCoin += socketGift.credit * socketGift.receivedCount
            totalPkCoin += socketGift.credit * socketGift.receivedCount
            setPoints(totalPkCoin - remoteHostPkCoin, remoteHostPkCoin)

            val remotePkViewer = AgoraPKViewer().apply {
                this.userID = socketGift.userId
                this.userName = socketGift.senderUserName
                this.userLevel = socketGift.level
                this.userImage = socketGift.userImage
                this.crownName = socketGift.crownName
                this.credit = socketGift.credit
            }
            val remotePkGift = AgoraPkGifter().apply {
                this.userID = socketGift.userId
                this.userImage = socketGift.userImage
                this.userName = socketGift.senderUserName
                this.userLevel = socketGift.level
                this.crownName = socketGift.crownName
                this.credit = (socketGift.credit * socketGift.receivedCount).toString()
            }
            try {
                // Merges by userID. Live gifts add to the sender's credit, so "50" plus "30"
                // becomes "80". A non-numeric credit throws and is caught below, which leaves the
                // list as it was.
                val remoteIndex = remotePkRankList.find { it.userID == (remotePkGift.userID ?: 0) }
                remoteIndex?.let {
                    it.credit = (remotePkGift.credit.toInt() + it.credit.toInt()).toString()
                    remotePkRankList[remotePkRankList.indexOf(it)] = it
                } ?: let {
                    remotePkRankList.add(remotePkGift)
                }
            } catch (e: Exception){
                e.message
            }
            setupTopGiftSenderRemoteHost(remotePkViewer, remotePkGift)
        }
    }

    /**
     * Replaces both gifter lists with the received snapshot. It then rebuilds the top-three slots
     * and per-side sums from that snapshot alone.
     */
    private fun onPkGifterListReceived(pkGifterListResponse: JSONObject) {
        RTMUtil.getPkGifterResponseResponse(pkGifterListResponse)?.let { pkGifterResponse ->
            localPkGifterList.clear()
            remotePkGifterList.clear()
            localPkGifterList = pkGifterResponse.localPkGifterList
            remotePkGifterList = pkGifterResponse.remotePkGifterList

            // Cleared first so the setupTopGiftSender calls below are filled only from this
            // snapshot.
            topGiftSenderHostArray[0] = null
            topGiftSenderHostArray[1] = null
            topGiftSenderHostArray[2] = null
            topGiftSenderRemoteHostArray[0] = null
            topGiftSenderRemoteHostArray[1] = null
            topGiftSenderRemoteHostArray[2] = null
            remotePkCoinPeer = 0
            localPkCoinPeer = 0

            for (i in 0 until remotePkGifterList.size) {
                // Each credit must be numeric. This toInt sits outside the try blocks.
                remotePkCoinPeer += remotePkGifterList[i].credit.toInt()
                val remotePkGifter = remotePkGifterList[i]
                val remotePkViewer = AgoraPKViewer().apply {
                    this.userID = remotePkGifter.userID
                    this.userName = remotePkGifter.userName
                    this.userLevel = remotePkGifter.userLevel
                    this.userImage = remotePkGifter.userImage
                    this.crownName = remotePkGifter.crownName
                    this.credit = remotePkGifter.credit.toInt()
                }
                val tempGifter = AgoraPkGifter().apply {
                    this.userID = remotePkGifter.userID
                    this.userImage = remotePkGifter.userImage
                    this.userName = remotePkGifter.userName
                    this.userLevel = remotePkGifter.userLevel
                    this.crownName = remotePkGifter.crownName
                    this.credit = remotePkGifter.credit
                }

                try {
                    val remoteIndex = remotePkRankList.find { it.userID == tempGifter.userID }
                    remoteIndex?.let {
                        // A snapshot only raises an existing rank entry and never lowers it.
                        // Example: a rank of 80 with a snapshot of 60 stays 80, while a snapshot
                        // of 100 sets it to 100.
                        if (remotePkGifter.credit.toInt() > it.credit.toInt()) {
                            it.credit = tempGifter.credit
                            remotePkRankList[remotePkRankList.indexOf(it)] = it
                        }
                    } ?: let {
                        remotePkRankList.add(tempGifter)
                    }
                } catch (e: Exception){
                    e.message
                }
                setupTopGiftSenderRemoteHost(remotePkViewer, tempGifter)
            }

            for (i in 0 until localPkGifterList.size) {
                localPkCoinPeer += localPkGifterList[i].credit.toInt()
                val localPkGifter = localPkGifterList[i]
                val localPkViewer = AgoraPKViewer().apply {
                    this.userID = localPkGifter.userID
                    this.userName = localPkGifter.userName
                    this.userLevel = localPkGifter.userLevel
                    this.userImage = localPkGifter.userImage
                    this.crownName = localPkGifter.crownName
                    this.credit = localPkGifter.credit.toInt()
                }
                try {
                    val tempGifter = AgoraPkGifter().apply {
                        this.userID = localPkGifter.userID
                        this.userImage = localPkGifter.userImage
                        this.userName = localPkGifter.userName
                        this.userLevel = localPkGifter.userLevel
                        this.crownName = localPkGifter.crownName
                        this.credit = localPkGifter.credit
                    }
                    val localIndex = localPkRankList.find { it.userID == localPkGifter.userID }
                    localIndex?.let {
                        // Same rule as the remote side: an existing local rank credit only rises.
                        if (localPkGifter.credit.toInt() > it.credit.toInt()) {
                            it.credit = localPkGifter.credit
                            localPkRankList[localPkRankList.indexOf(it)] = it
                        }
                    } ?: let {
                        localPkRankList.add(tempGifter)
                    }
                } catch (e: Exception){
                    e.message
                }
                setupTopGiftSenderHost(localPkViewer)
            }

            // The snapshot sums replace the displayed points only when they exceed the live remote
            // tally. Example: a live tally of 30 with a snapshot of 50 shows 50. Otherwise the
            // points set from live gifts stay.
            if (remoteHostPkCoin < remotePkCoinPeer) {
                setPoints(localPkCoinPeer, remotePkCoinPeer)
            }
        }
    }

    /**
     * Read in handleNetworkQuality: state 4 together with reason 5 picks the no-connection
     * message.
     */
    private var reason = 0
    private var state = 0
    private fun onPkRank() {
        // A new fragment is built on each call from the current rank lists.
        this.pKLeaderboardFragment =
            PKLeaderboardFragment.newInstance(localPkRankList, remotePkRankList)
        pKLeaderboardFragment?.show(
            supportFragmentManager,
            pKLeaderboardFragment?.tag
        )
    }

    /**
     * ------------------------- PK Leaderboard Section ---------------------------
     */
}
