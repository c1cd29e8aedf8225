package com.live.poco.agora.activities

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.GiftClickClass
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.Profile
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import org.json.JSONObject

class MultiBroadcasterActivity : BaseHostRtcActivity() , ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass,
    CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener, GiftScreenListener, CloseLiveListener,
    GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback , LuckyWinnerListener , LuckyGiftLinstener , BulletMessageListener ,
    GameWinnerListener {

    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private val TAG = MultiBroadcasterActivity::class.java.simpleName
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isAnimationsGiftShowing: Boolean = false
    private var isAnimationsGiftShowing2: Boolean = false
    private var isGiftShowing: Boolean = false
    private var sameGiftCounter: Int = 0
    private var sameGiftCounter2: Int = 0
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null
    private var isGlobalGiftShowing : Boolean = false
    private var isLuckyWinnerMsg : Boolean = false
    private val luckyWinnerList = mutableListOf<LuckyWinnerModel>()
    private val socketGlobalGiftList = mutableListOf<SocketGift>()
    private val globalGiftMessageList = mutableListOf<String>()

    private var channelMemberCount = 1
    private var userId: String = "1"
    private var level = 1

    private fun onGameWinnerMessageReceived(json: JSONObject) {
        val gameWinnerPeerMessage = RTMUtil.getGameWinnerPeerMessage(json)
        // A null parse result skips both the winner display and the channel message.
        gameWinnerPeerMessage?.let { winner ->
            showGameWinner(winner)
            val gameWinnerName = winner.userName + " Participates in " + winner.gameName + " Win " + winner.winingHives + " hives"
            createGameWinnerChannelMessage(json)
        }
    }

    fun onGiftReceived(json: JSONObject) {
        val newGift = SocketGift.fromSocketJsonObject(json)
        // The host coin total from the gift payload replaces this text on every gift, before the
        // animation routing below.
        activityMultiBroadcasterBinding.activityKurentoPresenterTextViewLevel.text =
            newGift.hostCoins.toString()

        when (newGift.type) {
            0 -> {
                // True when the new gift repeats the gift held by the second slot. It keeps that
                // repeat out of a free first slot, so one sender's combo stays on one slot.
                val isSameGiftOnStack =
                    (tempSocketGift2?.id == newGift.id) && (tempSocketGift2?.userId == newGift.userId)

                // First slot when it is free or repeats this gift, second slot likewise, otherwise queue it
                if ((tempSocketGift == null && !isSameGiftOnStack)
                    || (tempSocketGift?.id == newGift.id && tempSocketGift?.userId == newGift.userId)
                ) {

                    if (isAnimationsGiftShowing) {

                        if (newGift.receivedCount > 1)
                            if (giftAnimationFragment?.isAdded == true) {
                                "1count = $sameGiftCounter"

                                if (giftAnimationFragment2?.isAdded == true)
                                    giftManage(newGift)
                                else
                                    showGift(2, newGift)
                            } else
                                showGift(1, newGift)

                        else {
                            // A single-count repeat adds to the running combo. For example, a
                            // counter of 3 plus receivedCount 1 gives 4, which is pushed to
                            // GiftClickClass while the slot 1 fragment is attached.
                            sameGiftCounter += newGift.receivedCount
                            if (giftAnimationFragment?.isAdded == true) {
                                GiftClickClass.getInstance().giftClick = sameGiftCounter
                                "1count = $sameGiftCounter"
                            } else
                                giftManage(newGift)
                        }
                    } else {
                        // Slot 1 is idle, so the count is accumulated before the animation starts
                        // on slot 1.
                        sameGiftCounter += newGift.receivedCount
                        if (giftAnimationFragment?.isAdded == true) {
                            GiftClickClass.getInstance().giftClick = sameGiftCounter
                            "1count = $sameGiftCounter"
                        }
                        showGift(1, newGift)
                    }

                } else if (tempSocketGift2 == null
                    || (tempSocketGift2?.id == newGift.id && tempSocketGift2?.userId == newGift.userId)
                ) {

                    // This mirrors the slot 1 rules, using sameGiftCounter2 and giftClick2.
                    if (isAnimationsGiftShowing2) {

                        if (newGift.receivedCount > 1)
                            if (giftAnimationFragment2?.isAdded == true) {

                                if (giftAnimationFragment?.isAdded == true) {
                                    giftManage(newGift)
                                } else
                                    showGift(1, newGift)
                            } else
                                showGift(2, newGift)

                        else {

                            sameGiftCounter2 += newGift.receivedCount

                            if (giftAnimationFragment2?.isAdded == true) {
                                GiftClickClass.getInstance().giftClick2 = sameGiftCounter2
                                "2count = $sameGiftCounter2"

                            } else
                                giftManage(newGift)

                        }

                    } else {

                        sameGiftCounter2 += newGift.receivedCount
                        if (giftAnimationFragment2?.isAdded == true) {
                            GiftClickClass.getInstance().giftClick2 = sameGiftCounter2
                            "2count = $sameGiftCounter2"
                        }
                        showGift(2, newGift)
                    }

                } else {
                    // Both slots hold other gifts, so the gift goes to giftManage.
                    giftManage(newGift)
                }
            }

            else -> {
                // Every type other than 0 shares one display, slot 0, guarded by isGiftShowing
                // instead of the two combo slots.
                if (!isGiftShowing)
                    showGift(0, newGift)
                else
                    giftManage(newGift)
            }
        }

        // With receivedCount 3 and name Rose this gives " <sent> 3X 'Rose' to ". With a count of 1
        // the "NX" part is dropped.
        val senderText =
            if (newGift.receivedCount > 1) " " + getString(R.string.sent) + " " + newGift.receivedCount + "X \'" + newGift.name + "\' to " else " " + getString(
                R.string.sent
            ) + " \'" + newGift.name + "\' to "

        // The category match ignores case.
        if (newGift.giftCategoryName.equals("Lucky", true)) {
            if (newGift.giftMessage.isNotEmpty()) {
                var lcoalSenderText = if (newGift.receivedCount > 1) " " + getString(R.string.sent) + " " + newGift.receivedCount + "X \'" + newGift.name + "\'" else " " + getString(
                    R.string.sent
                ) + " \'" + newGift.name + "\'"

                // On the sender's own client the lucky message is appended. The winner banner is
                // queued in luckyWinnerList while one is already showing.
                val completeText = if (App.preference().userId == newGift.userId) {
                    lcoalSenderText = lcoalSenderText+" and "+newGift.giftMessage
                    if (isLuckyWinnerMsg)
                        luckyWinnerList.add(LuckyWinnerModel(lcoalSenderText,newGift.imageUrl))
                    else
                        showLuckWinnerMsg(LuckyWinnerModel(lcoalSenderText,newGift.imageUrl))
                    lcoalSenderText
                }
                else {
                    // In this branch giftMessage is non-empty, so other users see giftMessage as
                    // it is.
                    if (newGift.giftMessage.isEmpty()) lcoalSenderText + App.preference().userName
                    else newGift.giftMessage
                }
                addGiftMessage(newGift.userId,newGift.senderUserName,newGift.level,completeText,newGift.rewardTag)
            } else if (App.preference().userId == newGift.userId) {
                val sText = if (newGift.giftMessage.isEmpty()) senderText else newGift.giftMessage
                addGiftMessage(newGift.userId,newGift.senderUserName , newGift.level ,sText.replace("to",""),newGift.rewardTag)
            }
        } else {
            // For other categories, an empty giftMessage is completed with the current user's name
            // as the receiver.
            val sText = if (newGift.giftMessage.isEmpty()) senderText + App.preference().userName else newGift.giftMessage
            addGiftMessage(newGift.userId,newGift.senderUserName,newGift.level,sText,newGift.rewardTag)
        }
    }

    private fun onGlobalGiftReceived(json: JSONObject) {
        val newGift = SocketGift.fromSocketJsonObject(json)
        // Global gifts queue in socketGlobalGiftList while one is on screen. The chat text and the
        // channel message are produced either way.
        if (!isGlobalGiftShowing) {
            showGlobalGift(newGift)
        } else {
            socketGlobalGiftList.add(newGift)
        }
        val msg =
            newGift.senderUserName + " " + getString(R.string.sent) + " to " + newGift.presenterName + " " + newGift.name
        globalGiftMessageList.add(msg)
        createGlobalGiftChannelMessage(json)
    }

    private fun onItemSelectedProfileOpen(
        dialog: DialogFragment,
        clickItemValue: Profile,
        clickPosition: Array<Any?>
    ) {
        // The profile id is passed as a string under "ProfileKey". This activity then finishes, so
        // opening a profile ends this screen.
        val intent = Intent(this, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", clickItemValue.userId.toString())
        startActivity(intent)
        dialog.dismiss()
        finish()
    }

    private fun onJoinChannelSuccessLog(uid: Int, elapsed: Int, channel: String?) {
        "onJoinChannelSuccess uid: $uid" + "\nelapsed: $elapsed" + "\nchannel: $channel"
    }

    private fun onMemberJoinedCount() {
        // The count starts at 1. Joins and leaves adjust it by one with no bounds check.
        channelMemberCount += 1
        "channelMemberCount++: $channelMemberCount"
    }

    /**
     * Nothing stops this count from going below zero if leave events outnumber joins.
     */
    private fun onMemberLeftCount() {
        channelMemberCount -= 1
        "channelMemberCount--: $channelMemberCount"
    }

    private fun onMessageReceivedGlobalGift(msgObj: JSONObject) {
        onGlobalGiftReceived(msgObj)
    }

    private fun onMessageReceivedGameWinner(msgObj: JSONObject) {
        onGameWinnerMessageReceived(msgObj)
    }

    private fun onMessageReceivedBullet(msgObj: JSONObject) {
        onBulletMessageReceived(msgObj)
    }

    private fun onMessageReceivedChat(msgObj: JSONObject) {
        addMessage(msgObj)
    }

    private fun onMessageReceivedGift(msgObj: JSONObject) {
        onGiftReceived(msgObj)
    }

    private fun onMessageReceivedEntryEffect(msgObj: JSONObject) {
        onEntryEffect(msgObj)
    }

    private fun onMessageReceivedHeart(msgObj: JSONObject) {
        onHeartClick(msgObj)
    }

    private fun onMessageReceivedViewerJoined(msgObj: JSONObject) {
        onViewerJoined(msgObj)
    }

    private fun onMessageReceivedViewerLeft(msgObj: JSONObject) {
        onViewerLeft(msgObj)
    }

    private fun onMessageReceivedWaitingList(msgObj: JSONObject) {
        onWaitingList(msgObj)
    }

    private fun onMessageReceivedCallJoinReq(msgObj: JSONObject) {
        onCallJoinReq(msgObj)
    }

    private fun onMessageReceivedCallAccept(msgObj: JSONObject) {
        onCallAccept(msgObj)
    }

}
