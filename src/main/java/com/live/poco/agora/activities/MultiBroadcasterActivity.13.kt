package com.live.poco.agora.activities

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RTMUtil
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.databinding.ActivityMultiBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.GlobalGiftFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import io.agora.capture.video.camera.CameraVideoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener,
    GiftScreenListener ,CloseLiveListener,GlobalGiftScreenListener,EntryScreenListener,FragmentInteractionListener, ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback,LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, GameWinnerListener {

    internal lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var liveMessageHistoryFragment: LiveMessageHistoryBottomDialogFragment? = null
    private var isAnimationsGiftShowing = false
    var isFirstPing = false
    private var tempSocketGift: SocketGift? = null
    private var isAnimationsGiftShowing2 = false
    private var tempSocketGift2: SocketGift? = null
    private var tempToastCount = 0
    private var gameUrl: String = ""
    private var userId: String = "1"
    private val joinChannelList: MutableList<BroadCastParticipantsBean> = ArrayList()
    private var isJoinShowing: Boolean = false
    private var isGlobalGiftShowing: Boolean = false
    private var singleChatFragment: SingleChatFragment? = null
    private var mVideoManager: CameraVideoManager? = null
    private var mFinished = false
    private val agoraHosts = mutableListOf<AgoraHost>()
    private val bulletMessageList = mutableListOf<ViewerChatBean>()
    private var isBulletMsgShowing: Boolean = false
    private var isLuckyWinnerMsg: Boolean = false
    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        if (socketGift.type == 0) {
            if (animationGiftType == 2) {
                giftAnimationFragment2 = GiftAnimationFragment2.newInstance()
                giftAnimationFragment2!!.socketGift = socketGift
                tempSocketGift2 = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    giftAnimationFragment2,
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.id.giftAnimFramLayoutBasic2
                )
                isAnimationsGiftShowing2 = true
            } else {
                giftAnimationFragment = GiftAnimationFragment.newInstance()
                giftAnimationFragment!!.socketGift = socketGift
                tempSocketGift = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    giftAnimationFragment,
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.id.giftAnimFramLayoutBasic
                )
                isAnimationsGiftShowing = true
            }
        } else if (socketGift.type == 1) {
            try {
                val gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                gifAnimationBasicFragment.socketGift = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    gifAnimationBasicFragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.giftAnimFramLayout
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }else if (socketGift.type == 2) {
            try {
                val lottiePlayerFragment = LottiePlayerFragment.newInstance()
                lottiePlayerFragment.socketGift = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    lottiePlayerFragment,
                    R.anim.fade_in_gift,
                    0,
                    R.id.giftLottieFrameLayout
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }  else if (socketGift.type == 3) {
            try {
                val gfitSVGAFragment = GfitSVGAFragment.newInstance()
                gfitSVGAFragment.socketGift = socketGift
                ActivityUtils.replaceFragmentOnActivity(
                    supportFragmentManager,
                    gfitSVGAFragment,
                    0,
                    0,
                    R.id.svgaAnimFramLayoutBasic
                )
                isGiftShowing = true
            } catch (e: Exception) {
            
            }
        }
        
    }
    
    
    private fun showGlobalGift(socketGift: SocketGift) {
         try {
            val globalGiftFragment = GlobalGiftFragment.newInstance()
            globalGiftFragment.globalGiftData = socketGift
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                globalGiftFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (e: Exception) {

        }
    }
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
         try {
            val channelJoinFragment = ChannelJoinFragment.newInstance()
            channelJoinFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                channelJoinFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (e: Exception) {

        }
    }
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
         luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()
         luckyGiftWinnerFragment!!.luckyModel= luckyWinnerModel
         ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager,
            luckyGiftWinnerFragment,
            R.anim.slide_out_down,
            R.anim.slide_in_down,
            R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }
    
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            if (activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility == View.VISIBLE)
                activityMultiBroadcasterBinding.onlineGameContainerFrameLayout.visibility = View.GONE
        } else {
            if (isFirstPing){
                CoroutineScope(Dispatchers.IO).launch {
                    getBroadcastStatusFromFirebase(App.preference().getFirebaseUid())
                }
            }
        }
    }
    
    
    private var isGiftShowing: Boolean = false
    
    private fun showRTCMessage(message: String) {
        tempToastCount++
        if (tempToastCount > 3) {
            Snackbar.make(
                    findViewById(android.R.id.content),
                    message,
                    Snackbar.LENGTH_SHORT
            ).show()
            tempToastCount = 0
        }
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    private fun startOnlineGameWebView() {
        activityMultiBroadcasterBinding.onlineGameWebView.settings.javaScriptEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.domStorageEnabled = true
        activityMultiBroadcasterBinding.onlineGameWebView.settings.loadWithOverviewMode
        activityMultiBroadcasterBinding.onlineGameWebView.settings.useWideViewPort
        activityMultiBroadcasterBinding.onlineGameWebView.webViewClient = CustomWebViewClient()
        activityMultiBroadcasterBinding.onlineGameWebView.loadUrl("$gameUrl?user_id=$userId&access_token=${App.preference().getAccessToken()}")
        activityMultiBroadcasterBinding.onlineGameWebView.visibility = View.VISIBLE
    }
    
    private fun stopBroadcast() {
        // 2 is the audience client role
        RtcAgora.rtcEngine.setClientRole(2)
        removeRtcVideo(0, true)
        activityMultiBroadcasterBinding.activityBroadcasterFrameMain.removeAllViews()
    }
    
    fun createGameWingMessage(
            userId: String,
            userName: String,
            userImage: String,
            gameName: String,
            winingHives: String
    ) {
        try {
            for (i in agoraHosts) {
                val localMessage = RtmAgora.rtmClient?.createMessage()
                
                localMessage?.text = RTMUtil.createGameWinnerPeerMessage(userId,userName, userImage, gameName, winingHives).toString()
                sendPeerGameWinnerMessage(localMessage,i.hostId.toString())
    
            }
        } catch (e:Exception){
        }
    
    }

    
    override fun finish() {
        mFinished = true
        mVideoManager!!.stopCapture()
        mVideoManager!!.setCameraStateListener(null)
        RtcAgora.rtcEngine.leaveChannel()
        
        super.finish()
    }
    
    override fun onBackAction(isBack: Boolean?) {
        if (agoraFragBottomGiftLayout.isAdded) {
            agoraFragBottomGiftLayout.finishFragment()
        }
        walletFragment = AgoraPurchaseCoinFragment.newInstance()
        walletFragment.show(supportFragmentManager, walletFragment.tag)
    }
    
    
    override fun onBackPressed() {
        if (liveMessageHistoryFragment != null) {
            if (liveMessageHistoryFragment!!.isAdded) {
                liveMessageHistoryFragment!!.onBack()
                return
            }
        }
        if (singleChatFragment != null) {
            if (singleChatFragment!!.isAdded) {
                singleChatFragment!!.finishFragment()
                return
            }
        }
        onCloseClick()
    
    }
    
    override fun onBulletMessageScreenDestroyed(data: ViewerChatBean?) {
        bulletMessageList.remove(data)
        if (bulletMessageList.size > 0) {
            showBulletMsg(bulletMessageList[0])
        } else {
            isBulletMsgShowing = false
        }
    }
    
    override fun onChannelJoinScreenDestroyed(broadCastParticipantsBeab: BroadCastParticipantsBean?) {
        joinChannelList.remove(broadCastParticipantsBeab)
        if (joinChannelList.size > 0) {
            val data = joinChannelList.get(0)
            showJoin(data)
        } else {
            isJoinShowing = false
        }
    }
    
    override fun onClick(s: String?, b: Boolean?) {
        onClick(s,b!!)
    }
    
   
}
