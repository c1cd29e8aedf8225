package com.live.poco.agora.activities

import android.hardware.SensorEventListener
import android.view.View
import androidx.core.view.isVisible
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.GameWinner
import com.live.poco.agora.models.LuckyWinnerModel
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.ChannelJoinFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.showGiftFragment.GfitSVGAFragment
import com.live.poco.showGiftFragment.GifAnimationBasicFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment
import com.live.poco.showGiftFragment.GiftAnimationFragment2
import com.live.poco.showGiftFragment.GlobalGiftFragment
import com.live.poco.showGiftFragment.LottiePlayerFragment
import com.live.poco.showGiftFragment.LuckyGiftWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation

/**
 * Live broadcasting activity, extending properties
 * from [BaseHostRtcActivity]
 */
class BroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener,
    GlobalGiftScreenListener,
    EntryScreenListener,
    CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>,
    ChannelJoinListener,
    PkListener,
    CountDownAnimation.CountDownListener,
    PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface,
    View.OnTouchListener, ViewPositionInterface,
    OnDataPass,
    NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    SensorEventListener,
    LuckyWinnerListener,
    LuckyGiftLinstener,
    BulletMessageListener,
    PKBottomDialogFragment.RandomPKInterface,
    PKBottomDialogFragment.RandomPKStatusInterface,
    GiftLayoutListener,
    FragmentInteractionListener,
    GiftAgoraListener,
    LiveMenuClickListener,
    GameWinnerListener {
    /**
     * Slide-style gifts (type 0) use two independent lanes, this one and the
     * giftAnimationFragment2 lane, each with its own fragment, showing flag and last gift.
     */
    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var isAnimationsGiftShowing = false
    private var tempSocketGift: SocketGift? = null

    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var isAnimationsGiftShowing2 = false
    private var tempSocketGift2: SocketGift? = null

    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null

    private var gfitLottieFragment: LottiePlayerFragment? = null

    private var luckyGiftWinnerFragment: LuckyGiftWinnerFragment? = null

    private var bulletMessageFragment: BulletMessageFragment? = null

    private var gameWinnerFragment: GameWinnerFragment? = null

    private var gfitSVGAFragment: GfitSVGAFragment? = null

    private var isGiftShowing = false
    private var isGlobalGiftShowing = false
    private var isJoinShowing = false
    private var isEntryShowing = false
    private var isLuckyWinnerMsg = false
    private var isBulletMsgShowing = false
    private var isGameWinnerShowing = false
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding


    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList<AgoraPkGifter>()


    /**
     * Merges a remote PK gifter into remotePkRankList by userID, so the list keeps one entry per
     * user, then refreshes the remote seat ranking. Credits are strings parsed with toInt(), and a
     * non-numeric credit throws out of this method.
     */
    private fun setupTopGiftSenderRemote(
        agoraPkGifter: AgoraPkGifter,
        isNewItem: Boolean,
    ) {

        var gifter = remotePkRankList.find {
            it.userID == agoraPkGifter.userID
        }

        // The entry returned by find is the object held in the list, so the credit is changed in
        // place. For example, a stored "50" with an incoming "30" and isNewItem becomes "80".
        if (gifter != null) {
            if (isNewItem) {
                gifter.credit = "${agoraPkGifter.credit.toInt() + gifter.credit.toInt()}"
                remotePkRankList[remotePkRankList.indexOf(gifter)] = gifter
            } else {
                if (agoraPkGifter.credit.toInt() > gifter.credit.toInt()) {
                    gifter.credit = "${agoraPkGifter.credit.toInt() + gifter.credit.toInt()}"
                    remotePkRankList[remotePkRankList.indexOf(gifter)] = gifter
                }
            }
        } else {
            gifter = agoraPkGifter
            remotePkRankList.add(gifter)
            "add data setupTopGiftSenderRemote  ${gifter.credit}"
        }

        // Runs on every call, even when no credit changed.
        setRemoteSeatRank()
    }

    /**
     * PK mode hides the single-host frame and the local preview and shows the PK layout. The
     * banner is hidden on entering PK and is not made visible again on leaving it.
     */
    private fun setupUIMode(isPkMode: Boolean) {
        if (isPkMode) {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityBroadcasterBinding.localVideoView.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.VISIBLE

            if (activityBroadcasterBinding.bannerCard.isVisible) {
                activityBroadcasterBinding.bannerCard.visibility = View.GONE
            }

        } else {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityBroadcasterBinding.localVideoView.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.GONE
        }
    }

    /**
     * Bullet messages are added, so several can be on screen together in bulletMessageFrameLayout.
     */
    private fun showBulletMsg(bulletMessageModel: ViewerChatBean) {
        try {

            bulletMessageFragment = BulletMessageFragment.newInstance()
            bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast, R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            isBulletMsgShowing = true
        } catch (e: Exception) {
            e.message
        }

    }

    private fun showCallIndicator() {
        // Only a GONE indicator is shown, so an INVISIBLE one stays invisible.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }

    // Shows the effect description and hides it again after [duration] milliseconds
    private fun showDescription(descriptionRes: Int, duration: Int) {
        // A resource id of 0 is not a valid string resource, so nothing is shown.
        if (descriptionRes == 0) return

        // Cancels a pending hide first so that an earlier call's timer cannot hide this newer text
        // early. Each call restarts the full duration.
        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(descriptionRes)
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, duration.toLong())
    }

    private val effectDescriptionHide: Runnable = Runnable {
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }


    /**
     * Entry effects are added, not replaced, so several can be stacked in entryEffectFrameLayout
     * at once, with no enter or exit animation.
     */
    private fun showEntry(entryData: Array<String>) {
        try {
            val fragment = EntryEffectViewFragment.newInstance()
            fragment.setEntryData(entryData)

            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )

            // The flag is set only if adding the fragment did not throw. Exceptions are swallowed
            // here.
            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            // Only one game-winner fragment lives in R.id.gamewinner. While one is attached, later
            // winners are passed to the existing instance through setGameWinnerNext instead of
            // adding another.
            var fragment = supportFragmentManager.findFragmentById(R.id.gamewinner)
            if (fragment == null) {

                gameWinnerFragment = GameWinnerFragment.newInstance()

                gameWinnerFragment?.setGameWinnerData(gameWinner)

                ActivityUtils.addFragmentOnActivity(
                    supportFragmentManager,
                    gameWinnerFragment,
                    R.anim.slide_in_right_fast,
                    R.anim.slide_out_right_fast,
                    R.id.gamewinner
                )
                isGameWinnerShowing = true
            } else {

                gameWinnerFragment?.let {
                    it.setGameWinnerNext(gameWinner)
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * socketGift.type selects the renderer: 1 is GIF, 2 is Lottie, 3 is SVGA, and 0 is a slide
     * animation. Any other type shows nothing and leaves every flag unchanged.
     */
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        try {
            when (socketGift.type) {
                1 -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()

                    gifAnimationBasicFragment!!.setSocketGift(socketGift)

                    // Replace rather than add, so a new gift of the same kind displaces the one
                    // still playing in that container.
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift,
                        0, R.id.giftAnimFramLayout
                    )
                    isGiftShowing = true
                }
                2 -> {
                    gfitLottieFragment = LottiePlayerFragment.newInstance()

                    gfitLottieFragment!!.setSocketGift(socketGift)

                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitLottieFragment,
                        R.anim.fade_in_gift,
                        0, R.id.giftLottieFrameLayout
                    )
                    isGiftShowing = true
                }
                3 -> {
                    gfitSVGAFragment = GfitSVGAFragment.newInstance()

                    gfitSVGAFragment!!.setSocketGift(socketGift)

                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gfitSVGAFragment,
                        0,
                        0, R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
                0 -> {
                    // For type 0, animationGiftType 2 selects the second lane, and every other
                    // value selects the first lane.
                    when (animationGiftType) {
                        2 -> {
                            giftAnimationFragment2 = GiftAnimationFragment2.newInstance()

                            giftAnimationFragment2!!.setSocketGift(socketGift)

                            // Records which gift currently occupies lane 2.
                            tempSocketGift2 = socketGift
                            ActivityUtils.replaceFragmentOnActivity(
                                supportFragmentManager,
                                giftAnimationFragment2,
                                R.anim.slide_in_left,
                                R.anim.slide_out_left,
                                R.id.giftAnimFramLayoutBasic2
                            )
                            isAnimationsGiftShowing2 = true
                        }
                        else -> {
                            giftAnimationFragment = GiftAnimationFragment.newInstance()

                            giftAnimationFragment!!.setSocketGift(socketGift)

                            // Records which gift currently occupies lane 1.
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
                    }
                }
            }

        } catch (e: Exception) {
            "LoadGiftFragment Error : ${e.message}"
        }
    }

    /**
     * Global gifts are added, so a new banner stacks on any still showing in globalGiftContainer.
     */
    private fun showGlobalGift(socketGift: SocketGift) {
        try {
            val fragment = GlobalGiftFragment.newInstance()

            fragment.setGlobalGiftData(socketGift)

            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right, R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Join notices are added, not replaced, so rapid joins stack in joinChannelContainer.
     */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val fragment = ChannelJoinFragment.newInstance()
            fragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                fragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right, R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Unlike the other show methods, this one has no try/catch, so a failure in the fragment
     * transaction reaches the caller.
     */
    private fun showLuckWinnerMsg(luckyWinnerModel: LuckyWinnerModel) {
        luckyGiftWinnerFragment = LuckyGiftWinnerFragment.newInstance()

        luckyGiftWinnerFragment!!.setLuckyModel(luckyWinnerModel)

        ActivityUtils.replaceFragmentOnActivity(
            supportFragmentManager,
            luckyGiftWinnerFragment,
            R.anim.slide_out_down,
            R.anim.slide_in_down, R.id.giftAnimFramLayoutBasic3
        )
        isLuckyWinnerMsg = true
    }
}
