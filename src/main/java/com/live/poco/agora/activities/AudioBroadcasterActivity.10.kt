package com.live.poco.agora.activities

import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.AgoraViewerChatAdapter
import com.live.poco.agora.adapter.SliderAdapterExample
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.GameWinner
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityAudioBroadcasterBinding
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
import com.live.poco.utils.ActivityUtils
import com.live.poco.utils.Utils
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.squareup.picasso.Picasso
import java.util.ArrayList

class AudioBroadcasterActivity : BaseHostRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, GiftScreenListener,
    GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener,
    LiveProfileBlockInterfaceClass.MainCallback,
    CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, OnDataPass, LuckyWinnerListener,
    LuckyGiftLinstener, BulletMessageListener, GiftLayoutListener, FragmentInteractionListener,
    GiftAgoraListener, GameWinnerListener {

    /**
     * The hide action is one stored Runnable rather than a new lambda per call. That lets
     * showDescription cancel a pending hide with removeCallbacks, which only matches the same
     * instance.
     */
    private val effectDescriptionHide = Runnable {
        activityBroadcasterBinding.effectDescText.visibility = View.GONE
    }

    private lateinit var activityBroadcasterBinding: ActivityAudioBroadcasterBinding
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter
    /**
     * These start as a default PKModel and an empty list. Readers such as setParticipantUI and
     * setUpLiveEvent can then use them without null checks before real data arrives.
     */
    private var pkModel = PKModel()
    private var globalEventList = ArrayList<GlobalEvent>()


    private var giftAnimationFragment: GiftAnimationFragment? = null
    private var giftAnimationFragment2: GiftAnimationFragment2? = null
    private var bulletMessageFragment: BulletMessageFragment? = null
    private var gfitLottieFragment: LottiePlayerFragment? = null
    private var gifAnimationBasicFragment: GifAnimationBasicFragment? = null
    private var gameWinnerFragment: GameWinnerFragment? = null
    private var gfitSVGAFragment: GfitSVGAFragment? = null
    private var isAnimationsGiftShowing = false
    private var isAnimationsGiftShowing2 = false
    private var isGlobalGiftShowing = false
    private var isGiftShowing = false
    private var isJoinShowing = false
    private var isBulletMsgShowing = false
    private var isEntryShowing = false
    private var isGameWinnerShowing = false
    private var tempSocketGift: SocketGift? = null
    private var tempSocketGift2: SocketGift? = null


    private fun setParticipantUI() {

        // The placeholder doubles as the error image, so a missing or failed profile image still
        // shows the default picture.
        Picasso.get()
            .load(pkModel.profileImage)
            .placeholder(R.drawable.defaultplaceholder)
            .error(R.drawable.defaultplaceholder)
            .into(activityBroadcasterBinding.imgAuthorPicPk)
        Utils.setFrameOrCrown(
            applicationContext,
            pkModel.crownName,
            pkModel.level,
            activityBroadcasterBinding.pkHostProfileFramePk
        )
        activityBroadcasterBinding.pkHostNameTV.text = pkModel.userName

    }

    private fun setRulesText() {
        val rulesData = ViewerChatBean()
        rulesData.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(rulesData)
        // This scrolls to the last adapter position so the rules message shown after addData is in
        // view.
        activityBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(
            viewerChatAdapter.itemCount - 1
        )
    }

    private fun setUpLiveEvent() {
        val eventAdapter = SliderAdapterExample(this, globalEventList)
        activityBroadcasterBinding.imageSlider.setSliderAdapter(eventAdapter)
        activityBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        activityBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        activityBroadcasterBinding.imageSlider.autoCycleDirection = 2
        activityBroadcasterBinding.imageSlider.indicatorSelectedColor = Color.WHITE
        activityBroadcasterBinding.imageSlider.indicatorUnselectedColor = Color.GRAY
        // The slider advances every 3 seconds while auto-cycling.
        activityBroadcasterBinding.imageSlider.scrollTimeInSec = 3
        activityBroadcasterBinding.imageSlider.startAutoCycle()
        // The slider is configured and started even with no events. The banner card is only
        // switched to visible when the list is non-empty, and it is never hidden here.
        if (globalEventList.size > 0)
            activityBroadcasterBinding.bannerCard.visibility = View.VISIBLE
    }

    /**
     * Exactly one of the two layouts is visible afterwards: the PK layout in PK mode, otherwise
     * the normal frame.
     */
    private fun setupUIMode(isPkMode: Boolean) {
        if (isPkMode) {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.GONE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.VISIBLE
        } else {
            activityBroadcasterBinding.activityBroadcasterFrameMain.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKMain.visibility = View.GONE
        }

    }

    private fun showBulletMsg(bulletMessageModel: ViewerChatBean) {
        try {
            bulletMessageFragment = BulletMessageFragment.newInstance()
            if (bulletMessageFragment != null)
                bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                bulletMessageFragment,
                R.anim.slide_in_right_fast,
                R.anim.slide_out_right_fast,
                R.id.bulletMessageFrameLayout
            )
            // This flag is set only when the add call returned without throwing. After an
            // exception it keeps its previous value.
            isBulletMsgShowing = true
        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun showCallIndicator() {
        // Only a GONE indicator is switched on. An INVISIBLE one is left as it is.
        if (activityBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE)
            activityBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
    }

    private fun showDescription(@StringRes descId: Int, showTimes: Int) {
        // Resource id 0 is never a valid string resource. Returning here keeps setText from
        // failing and leaves any current description and its timer untouched.
        if (descId == 0) {
            return
        }
        // A pending hide is cancelled before the new text is posted. Otherwise a timer left from
        // an earlier call could hide this text early. For example, a call with showTimes 3000
        // followed 1 s later by one with 2000 hides the text 2 s after the second call, not 2 s
        // after the first.
        activityBroadcasterBinding.effectDescText.removeCallbacks(effectDescriptionHide)
        activityBroadcasterBinding.effectDescText.visibility = View.VISIBLE
        activityBroadcasterBinding.effectDescText.setText(descId)
        // postDelayed takes milliseconds, so showTimes is a duration in ms.
        activityBroadcasterBinding.effectDescText.postDelayed(effectDescriptionHide, showTimes.toLong())
    }

    /**
     * show entry screen
     * */
    private fun showEntry(entryArray: Array<String>) {
        try {
            val entryFragment = EntryEffectViewFragment.newInstance()
            entryFragment.setEntryData(entryArray)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                entryFragment,
                0,
                0,
                R.id.entryEffectFrameLayout
            )
            isEntryShowing = true
        } catch (ex: Exception) {
        }
    }

    /**
     * show game winner screen
     * */
    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            // The lookup checks the gamewinner container, so only one GameWinnerFragment is added
            // there. While it is present, further winners are handed to the existing instance
            // through setGameWinnerNext rather than stacking new fragments.
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                if (gameWinnerFragment != null)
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
                if (gameWinnerFragment != null)
                    gameWinnerFragment?.setGameWinnerNext(gameWinner)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * show gift animation
     * */
    private fun showGift(animationGiftType: Int, socketGift: SocketGift) {
        try {
            // The socketGift.type value picks the renderer and container. 0 is the sliding basic
            // animation, 1 is a GIF, 2 is Lottie and 3 is SVGA. Any other type shows nothing and
            // sets no showing flag.
            when (socketGift.type) {
                0 -> {
                    // Type 0 gifts have two separate lanes. animationGiftType 2 uses the second
                    // fragment, container and temp gift, and any other value uses the first lane.
                    if (animationGiftType == 2) {
                        giftAnimationFragment2 = GiftAnimationFragment2.newInstance()
                        giftAnimationFragment2!!.setSocketGift(socketGift)
                        // This records the gift now occupying lane 2, kept apart from lane 1's
                        // tempSocketGift.
                        tempSocketGift2 = socketGift
                        // Gift animations replace whatever is in their container, so a newer gift
                        // in the same lane supersedes the running one. Bullet, entry, join and
                        // global overlays are added instead and may stack.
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
                        giftAnimationFragment!!.setSocketGift(socketGift)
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
                1 -> {
                    gifAnimationBasicFragment = GifAnimationBasicFragment.newInstance()
                    gifAnimationBasicFragment!!.setSocketGift(socketGift)
                    ActivityUtils.replaceFragmentOnActivity(
                        supportFragmentManager,
                        gifAnimationBasicFragment,
                        R.anim.fade_in_gift,
                        0,
                        R.id.giftAnimFramLayout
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
                        0,
                        R.id.giftLottieFrameLayout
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
                        0,
                        R.id.svgaAnimFramLayoutBasic
                    )
                    isGiftShowing = true
                }
            }
        } catch (ex: java.lang.Exception) {
            "LoadGiftFragment Error : ${ex.message}"
        }
    }

    /**
     * show global gift screen
     * */
    private fun showGlobalGift(socketGift: SocketGift) {
        try {
            val globalGiftFragment = GlobalGiftFragment.newInstance()
            globalGiftFragment.setGlobalGiftData(socketGift)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                globalGiftFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.globalGiftContainer
            )
            isGlobalGiftShowing = true
        } catch (ex: Exception) {
        }
    }

    /**
     * show join channel screen
     * */
    private fun showJoin(broadCastParticipantsBeab: BroadCastParticipantsBean) {
        try {
            val joinChannelFragment = ChannelJoinFragment.newInstance()
            joinChannelFragment.setjoinChannelData(broadCastParticipantsBeab)
            ActivityUtils.addFragmentOnActivity(
                supportFragmentManager,
                joinChannelFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.id.joinChannelContainer
            )
            isJoinShowing = true
        } catch (ex: Exception) {
        }
    }
}
