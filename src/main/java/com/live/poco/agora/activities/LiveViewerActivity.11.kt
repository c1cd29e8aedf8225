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
import com.live.poco.agora.adapter.AgoraHorizViewersAdapter
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPKViewer
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
import com.live.poco.gift.GiftClickClass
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
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.utils.NetworkTracker
import org.json.JSONObject

class LiveViewerActivity : BaseRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, OnDataPass,
    GiftAgoraListener, GiftScreenListener, GiftLayoutListener, EntryScreenListener, GlobalGiftScreenListener,
    View.OnTouchListener, FragmentInteractionListener, ViewPositionInterface, GameWinnerScreenListener,
    LuckyWinnerListener, ExitLiveInterface, BulletMessageListener, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    LiveProfileBlockInterfaceClass.MainCallback, NetworkTracker.NetworkListener,
    ChannelJoinListener, ItemClickListener<FeedResult>, GestureDetector.OnGestureListener, LuckyGiftLinstener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    internal lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
    private lateinit var viewersAdapter: AgoraHorizViewersAdapter

    private var agoraId = 0
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var hostPkCoin = 0
    private var isGiftShowing = false
    private var isGlobalGiftShowing = false
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isLuckyWinnerMsg = false
    private var isPkMode = false
    private var remotePkCoinPeer = 0
    private var totalPkCoin = 0
    private val socketGlobalGiftList = mutableListOf<SocketGift>()
    private val globalGiftMessageList = mutableListOf<String>()
    /**
     * Running count of a repeated single gift on animation slot 1; sameGiftCounter2 does the same
     * for slot 2.
     */
    private var sameGiftCounter = 0
    private var sameGiftCounter2 = 0
    /**
     * Compared with incoming gifts by id and userId to decide whether they repeat the gift on slot
     * 1; tempSocketGift2 does the same for slot 2.
     */
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var isGetFirstAudioCallerList = false
    private var userId: String = "1"
    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()
    private var level = 1
    private var presenterName: String = ""
    private val localPkRankList = mutableListOf<AgoraPkGifter>()
    private var hideCamallerList: MutableList<AgoraViewer> = mutableListOf()

    fun onGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)
        activityLiveViewerBinding.activityKurentoViewerTextViewLevel.text =
            socketGift.hostCoins.toString()

        when (socketGift.type) {
            0 -> {
                // A repeated gift from the same sender keeps counting on the animation slot that already shows it
                if ((tempSocketGift != null || tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)
                    && !(tempSocketGift?.id == socketGift.id && tempSocketGift?.userId == socketGift.userId)
                ) {
                    // Slot 2 holds a different gift or sender, so this gift waits in the queue
                    // rather than interrupting that animation.
                    if (tempSocketGift2 != null && !(tempSocketGift2?.id == socketGift.id && tempSocketGift2?.userId == socketGift.userId)) {
                        giftManage(socketGift)
                    } else {
                        if (isAnimationsGiftShowing2) {
                            // A batch of more than one gift is not merged into the running count.
                            // It takes slot 1 if that fragment is not attached, otherwise slot 2
                            // if free, and is queued only when both fragments are attached.
                            if (socketGift.receivedCount > 1) {
                                if (giftAnimationFragment2 != null) {
                                    if (giftAnimationFragment2!!.isAdded) {
                                        if (giftAnimationFragment != null) {
                                            if (giftAnimationFragment!!.isAdded) {
                                                giftManage(socketGift)
                                            } else {
                                                showGift(1, socketGift)
                                            }
                                        } else {
                                            showGift(1, socketGift)
                                        }
                                    } else {
                                        showGift(2, socketGift)
                                    }
                                } else {
                                    showGift(2, socketGift)
                                }
                            } else {
                                // A single repeat adds to the running count: three single sends
                                // raise sameGiftCounter2 by 1 each to 3. An attached slot-2
                                // animation is told the new total instead of restarting.
                                sameGiftCounter2 += socketGift.receivedCount
                                if (giftAnimationFragment2 != null) {
                                    if (giftAnimationFragment2!!.isAdded) {
                                        GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                    } else {
                                        giftManage(socketGift)
                                    }
                                } else {
                                    giftManage(socketGift)
                                }
                            }
                        } else {
                            // The counter is pushed before showGift so that an already attached
                            // slot-2 fragment carries the updated total; showGift then starts slot
                            // 2.
                            sameGiftCounter2 += socketGift.receivedCount
                            if (giftAnimationFragment2 != null) {
                                if (giftAnimationFragment2!!.isAdded) {
                                    GiftClickClass.getInstance().setGiftClick2(sameGiftCounter2)
                                }
                            }
                            showGift(2, socketGift)
                        }
                    }
                } else {
                    if (isAnimationsGiftShowing) {
                        // These are the slot-2 rules mirrored for slot 1: batches look for a free
                        // slot, and single repeats add to sameGiftCounter.
                        if (socketGift.receivedCount > 1) {
                            if (giftAnimationFragment != null) {
                                if (giftAnimationFragment!!.isAdded) {
                                    if (giftAnimationFragment2 != null) {

                                        if (giftAnimationFragment2!!.isAdded) {
                                            giftManage(socketGift)
                                        } else {
                                            showGift(2, socketGift)
                                        }
                                    } else {
                                        showGift(2, socketGift)
                                    }
                                } else {
                                    showGift(1, socketGift)
                                }
                            } else {
                                showGift(1, socketGift)
                            }
                        } else {

                            sameGiftCounter += socketGift.receivedCount
                            if (giftAnimationFragment != null) {
                                if (giftAnimationFragment!!.isAdded) {
                                    GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                                } else {
                                    giftManage(socketGift)
                                }
                            } else {
                                giftManage(socketGift)
                            }
                        }


                    } else {


                        sameGiftCounter += socketGift.receivedCount
                        if (giftAnimationFragment != null) {
                            if (giftAnimationFragment!!.isAdded) {
                                GiftClickClass.getInstance().setGiftClick(sameGiftCounter)
                            }
                        }
                        showGift(1, socketGift)
                    }
                }
            }
            else -> {
                // Gifts of any type other than 0 use slot 0 alone and wait in the queue while it
                // is busy.
                if (isGiftShowing) {
                    giftManage(socketGift)
                } else {
                    showGift(0, socketGift)
                }
            }
        }

        if (isPkMode) {
            // Each gift adds credit times count to both totals, so credit 10 sent 3X adds 30. The
            // opposing side is shown as totalPkCoin minus hostPkCoin.
            hostPkCoin += (socketGift.credit * socketGift.receivedCount)
            totalPkCoin += (socketGift.credit * socketGift.receivedCount)
            val agoraPKViewer = AgoraPKViewer().apply {
                userID = socketGift.userId
                userName = socketGift.senderUserName
                userLevel = socketGift.level
                userImage = socketGift.userImage
                crownName = socketGift.crownName
                credit = socketGift.credit
            }
            localPkRankList.apply {

                try {
                    val temppkgifter = AgoraPkGifter().apply {
                        userID = socketGift.userId
                        userImage = socketGift.userImage
                        userName = socketGift.senderUserName
                        userLevel = socketGift.level
                        crownName = socketGift.crownName
                        credit = (socketGift.credit * socketGift.receivedCount).toString()
                    }

                    // The ranking holds one entry per sender. Credit is kept as a string, so an
                    // entry at "50" that receives credit 10 sent 3X becomes "80".
                    val agoraPkGifter = this.find { pkGifter -> pkGifter.userID == agoraPKViewer.userID }
                    if (agoraPkGifter != null) {
                        agoraPkGifter.apply {
                            credit = (credit.toInt() + agoraPKViewer.credit * socketGift.receivedCount).toString()
                            localPkRankList.set(localPkRankList.indexOf(this), this)
                        }
                    } else {
                        // A first-time sender starts with this gift's full total, not the per-unit
                        // credit.
                        add(temppkgifter)
                    }
                } catch (e: Exception) {
                    // a malformed stored credit leaves the ranking unchanged
                }
            }

            setupTopGiftSenderHost(agoraPKViewer)
            setPoints(hostPkCoin, totalPkCoin - hostPkCoin)
        }

        // The text ends with " to " so the caller can append a recipient name. A count above 1
        // adds a prefix such as "3X".
        val textSent = if (socketGift.receivedCount > 1) {
            " " + getString(R.string.sent) + " " + socketGift.receivedCount.toString() + "X '" + socketGift.name + "' to "
        } else {
            " " + getString(R.string.sent) + " '" + socketGift.name + "' to "
        }

        if (socketGift.giftCategoryName.equals("Lucky", true)) {
            if (socketGift.giftMessage.isNotEmpty()) {
                // Lucky text leaves out " to " because the result message follows it instead of a
                // name.
                val textSent = if (socketGift.receivedCount > 1) {
                    " " + getString(R.string.sent) + " " + socketGift.receivedCount.toString() + "X '" + socketGift.name + "'"
                } else {
                    " " + getString(R.string.sent) + " '" + socketGift.name + "' "
                }
                var sweepCoinNumber = ""
                // Only the sender's own client gets the win popup. While one popup is showing,
                // later ones are queued in luckyWinnerList.
                if (App.preference().userId == socketGift.userId) {
                    sweepCoinNumber = textSent + " and " + socketGift.giftMessage
                    if (isLuckyWinnerMsg) {
                        luckyWinnerList.add(LuckyWinnerModel(sweepCoinNumber, socketGift.imageUrl))
                    } else {
                        showLuckWinnerMsg(LuckyWinnerModel(sweepCoinNumber, socketGift.imageUrl))
                    }
                } else {
                    sweepCoinNumber = socketGift.giftMessage
                    if (sweepCoinNumber.isEmpty()) {
                        sweepCoinNumber = textSent + App.preference().userName
                    }
                }

                addGiftMessage(
                    socketGift.userId,
                    socketGift.senderUserName,
                    socketGift.level,
                    sweepCoinNumber, socketGift.rewardTag
                )
            } else {
                // A lucky gift with no result message is listed in the chat only on the sender's
                // own client. The "to" is removed because no recipient name follows.
                if (App.preference().userId == socketGift.userId) {
                    var sweepCoinNumber = socketGift.giftMessage
                    if (sweepCoinNumber.isEmpty()) {
                        sweepCoinNumber = textSent
                    }
                    addGiftMessage(
                        socketGift.userId,
                        socketGift.senderUserName,
                        socketGift.level,
                        sweepCoinNumber.replace("to", ""), socketGift.rewardTag
                    )
                }
            }
        } else {
            // Text from the server takes priority; otherwise the line names the presenter as
            // recipient.
            var sweepCoinNumber = socketGift.giftMessage
            if (sweepCoinNumber.isEmpty()) {
                sweepCoinNumber = textSent + presenterName
            }
            addGiftMessage(
                socketGift.userId,
                socketGift.senderUserName,
                socketGift.level,
                sweepCoinNumber, socketGift.rewardTag
            )
        }
    }

    private fun onGlobalGiftReceived(json: JSONObject) {
        val socketGift = SocketGift.fromSocketJsonObject(json)
        // Every global gift is recorded in the message list, even when its animation is queued.
        val msg =
            socketGift.senderUserName + " " + getString(R.string.sent) + " to " + socketGift.presenterName + " " + socketGift.name
        globalGiftMessageList.add(msg)
        if (isGlobalGiftShowing) {
            socketGlobalGiftList.add(socketGift)
        } else {
            showGlobalGift(socketGift)
        }
    }

    private fun onHideCall(json: JSONObject) {
        // Only the first caller list response is used. Once the flag is set, later responses are
        // ignored.
        if (!isGetFirstAudioCallerList) {
            isGetFirstAudioCallerList = true
            val audioCallerListResponse = RTMUtil.getAudioCallerListResponse(json)
            if (audioCallerListResponse != null) {
                hideCamallerList = audioCallerListResponse.callerList
                val agoraViewer = hideCamallerList.find {
                    it.id == App.preference().userId
                }
                // Call views are built only when the current user is not one of the callers, and
                // an empty list builds nothing.
                if (agoraViewer == null && hideCamallerList.isNotEmpty()) {
                    for (i in hideCamallerList.indices) {
                        prepareAudioCallView(hideCamallerList[i])
                    }
                }
            }

        }
    }

    private fun onHideCallerAdd(json: JSONObject) {
        // Only the first agora id of the add event is used. The event is dropped unless that id
        // belongs to a viewer in the adapter.
        val agoraId = RTMUtil.getMultiCallAdd(json) ?: return
        val viewer = viewersAdapter.data.find { agoraId[0] == it.agoraId } ?: return
        val agoraViewer = AgoraViewer().apply {
            this.agoraId = viewer.agoraId
            this.id = viewer.userID
            this.name = viewer.userName
            this.level = viewer.userLevel
            this.crownName = viewer.crownName
            this.userImage = viewer.user_pic
        }
        addToHideCallerList(agoraViewer)
    }

    private fun onHideCallerDelete(json: JSONObject) {
        val agoraId = RTMUtil.getMultiCallRemove(json) ?: return
        // The surface for this agora id is removed before its entry in the caller list.
        removeCallSurface(agoraId)
        removeFromHideCallerList(agoraId)
    }
}
