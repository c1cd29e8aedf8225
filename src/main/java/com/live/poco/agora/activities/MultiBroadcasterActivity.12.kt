package com.live.poco.agora.activities

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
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
import com.live.poco.model.ViewerChatBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.showGiftFragment.BulletMessageFragment
import com.live.poco.showGiftFragment.EntryEffectViewFragment
import com.live.poco.showGiftFragment.GameWinnerFragment
import com.live.poco.utils.ActivityUtils
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import java.util.ArrayList

class MultiBroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, CustomCommentAdapter.OnItemClick, GiftLayoutListener, GiftAgoraListener, GiftScreenListener,
    CloseLiveListener, GlobalGiftScreenListener, EntryScreenListener, FragmentInteractionListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl,
    LiveProfileBlockInterfaceClass.MainCallback, LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener,
    GameWinnerListener {

    /**
     * This must be assigned before any seat, chat, banner or overlay method runs, or access
     * throws.
     */
    lateinit var activityMultiBroadcasterBinding: ActivityMultiBroadcasterBinding

    // This content: viewerChat Related
    
    private lateinit var viewerChatAdapter: AgoraViewerChatAdapter

    // This content: globalEvent
    
    private var globalEventList = ArrayList<GlobalEvent>()

    private var bulletMessageFragment: BulletMessageFragment? = null
    private var gameWinnerFragment: GameWinnerFragment? = null

    // Whether the bullet msg, entry effect and game winner screens are showing
    private var isBulletMsgShowing = false
    private var isEntryShowing = false
    private var isGameWinnerShowing = false

    private fun setCallSurface(rootView: View, singleView: String) {

        // Every seat gets the same fixed size from dimens, whatever the seat.
        val mLayoutParamsFullScreen: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.audio_call_view_width_agora),
                resources.getDimensionPixelSize(R.dimen.audio_call_view_height_agora)
        )
        // Only the keys "seatPosition1" to "seatPosition8" are handled. Any other key attaches
        // nothing, leaves rootView detached and keeps every placeholder visible.
        when (singleView) {
            "seatPosition1" -> {
                activityMultiBroadcasterBinding.seatPosition1.addView(rootView, mLayoutParamsFullScreen)
                // The seat's placeholder image is hidden once the video view fills that seat.
                activityMultiBroadcasterBinding.seatImage1.visibility = View.GONE
            }

            "seatPosition2" -> {
                activityMultiBroadcasterBinding.seatPosition2.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage2.visibility = View.GONE
            }

            "seatPosition3" -> {
                activityMultiBroadcasterBinding.seatPosition3.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage3.visibility = View.GONE
            }

            "seatPosition4" -> {
                activityMultiBroadcasterBinding.seatPosition4.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage4.visibility = View.GONE
            }

            "seatPosition5" -> {
                activityMultiBroadcasterBinding.seatPosition5.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage5.visibility = View.GONE
            }

            "seatPosition6" -> {
                activityMultiBroadcasterBinding.seatPosition6.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage6.visibility = View.GONE
            }

            "seatPosition7" -> {
                activityMultiBroadcasterBinding.seatPosition7.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage7.visibility = View.GONE
            }

            "seatPosition8" -> {
                activityMultiBroadcasterBinding.seatPosition8.addView(rootView, mLayoutParamsFullScreen)
                activityMultiBroadcasterBinding.seatImage8.visibility = View.GONE
            }

        }
    }

    private fun setRulesText() {
        val rulesBean = ViewerChatBean()
        rulesBean.comment = getString(R.string.live_rules)
        viewerChatAdapter.addData(rulesBean)
        // itemCount is read after addData, so the index is at least 0 and points at the rules row
        // just added.
        activityMultiBroadcasterBinding.activityKurentoPresenterRecyclerViewComment.smoothScrollToPosition(viewerChatAdapter.itemCount - 1)
    }


    private fun setUpLiveEvent() {
        // The adapter is given this list itself, so it sees only what the list holds when the
        // slider is built.
        val imageSliderAdapter = SliderAdapterExample(this, globalEventList)
        activityMultiBroadcasterBinding.imageSlider.setSliderAdapter(imageSliderAdapter)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM) //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        activityMultiBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        activityMultiBroadcasterBinding.imageSlider.setAutoCycleDirection(2)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
        activityMultiBroadcasterBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
        // Each slide is shown for 3 seconds before the auto cycle moves on.
        activityMultiBroadcasterBinding.imageSlider.setScrollTimeInSec(3) //set scroll delay in seconds :
        activityMultiBroadcasterBinding.imageSlider.startAutoCycle()
        // The banner is only ever made visible here. With an empty list it keeps its current
        // visibility and is never hidden.
        if (globalEventList.isNotEmpty()) {
            activityMultiBroadcasterBinding.bannerCard.visibility = View.VISIBLE
        }
    }



    private fun showBulletMsg(bulletMessageModel: ViewerChatBean?) {
        try {
            // Every call builds a new fragment and replaces the kept reference, so only the latest
            // bullet screen stays reachable here.
            bulletMessageFragment = BulletMessageFragment.newInstance()
            bulletMessageFragment?.setBulletMsgData(bulletMessageModel)
            ActivityUtils.addFragmentOnActivity(supportFragmentManager, bulletMessageFragment,
                    R.anim.slide_in_right_fast, R.anim.slide_out_right_fast, R.id.bulletMessageFrameLayout)
            // This is reached only if the add did not throw. On failure the flag keeps its
            // previous value and the exception is dropped.
            isBulletMsgShowing = true
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showCallIndicator() {
        // Only a GONE indicator is shown. One that is INVISIBLE stays as it is.
        if (activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility == View.GONE) {
            activityMultiBroadcasterBinding.activityKurentoPresenterNotify.visibility = View.VISIBLE
        }
    }



    private fun showEntry(entryData: Array<String>?) {
        try {
            val entryEffectViewFragment: EntryEffectViewFragment = EntryEffectViewFragment.newInstance()
            entryEffectViewFragment.setEntryData(entryData)
            ActivityUtils.addFragmentOnActivity(supportFragmentManager, entryEffectViewFragment, 0, 0, R.id.entryEffectFrameLayout)
            // This is set only after the add returns normally. Exceptions are swallowed, so a
            // failed entry effect leaves the flag unchanged.
            isEntryShowing = true
        } catch (e: Exception) {
        }
    }

    private fun showGameWinner(gameWinner: GameWinner) {
        try {
            // The gamewinner container holds at most one winner screen. While one is attached,
            // later winners go to it through setGameWinnerNext instead of stacking a new fragment.
            if (supportFragmentManager.findFragmentById(R.id.gamewinner) == null) {
                gameWinnerFragment = GameWinnerFragment.newInstance()
                gameWinnerFragment?.setGameWinnerData(gameWinner)
                ActivityUtils.addFragmentOnActivity(supportFragmentManager, gameWinnerFragment,
                        R.anim.slide_in_right_fast, R.anim.slide_out_right_fast, R.id.gamewinner)
                // The flag is set only when a new screen is added, not when a winner is queued
                // onto the current one.
                isGameWinnerShowing = true
            } else {
                // The container can hold a fragment while this field is null. The winner is then
                // passed to nobody.
                if (gameWinnerFragment != null) {
                    gameWinnerFragment!!.setGameWinnerNext(gameWinner)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }


}
