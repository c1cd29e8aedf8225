package com.live.poco.agora.activities

import android.graphics.Color
import android.hardware.SensorEventListener
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.SliderAdapterExample
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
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
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.squareup.picasso.Picasso

// This file shows part of the BroadcasterActivity class. This part handles the live event
// slider, the PK panel and its result display, and the top gift sender display.
// Members used here that are declared in other parts:
//   private fun sendHostCallEndMessage(agoraId: Int, userId: String)
//   private fun winingMoment()
//   private fun winnerPkApi(pkId: String)
//   private fun setPkCloseVisibility(visibility: Int)
class BroadcasterActivity :
    BaseHostRtcActivity(),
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
    View.OnTouchListener ,
    ViewPositionInterface, OnDataPass,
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

    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding

    private var agoraId: Int = 0

    /**
     * True on the host that started the PK. Only that side reports the winner.
     */
    private var initiator: Boolean = false

    private var pkBottomDialogFragment: PKBottomDialogFragment? = null

    private var userId: String = "1"

    /**
     * The PK id that the initiator sends to winnerPkApi when the PK ends.
     */
    private var pkUniqueId: String = ""
    /**
     * Empty until a PK ends with a winner. Set to this host's userId or to the remote host's
     * pkModel.userId.
     */
    private var winnerPkId: String = ""
    val callerList: MutableList<AgoraViewer> = ArrayList()

    /**
     * Ended together with callerList when PK starts, so no call is left open during PK.
     */
    private val hideCamallerList: MutableList<AgoraViewer> = ArrayList()

    private var globalEventList: ArrayList<GlobalEvent> = arrayListOf()
    private lateinit var pkModel: PKModel



    /**
     * The banner card is only made visible when at least one event exists. It is never hidden
     * here.
     */
    private fun setUpLiveEvent() {
        val sliderAdapterExample = SliderAdapterExample(this, globalEventList )

        activityBroadcasterBinding.imageSlider.setSliderAdapter(sliderAdapterExample)

        activityBroadcasterBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        activityBroadcasterBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        activityBroadcasterBinding.imageSlider.setAutoCycleDirection(2)
        activityBroadcasterBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
        activityBroadcasterBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
        // Each slide stays for 3 seconds before auto-cycling to the next one.
        activityBroadcasterBinding.imageSlider.setScrollTimeInSec(3)
        activityBroadcasterBinding.imageSlider.startAutoCycle();
        if (globalEventList.size >0){
            activityBroadcasterBinding.bannerCard.visibility=View.VISIBLE
        }


    }
    /**
     * Switches the layout from co-host calls to the PK seats. Before that, it sends an end message
     * to every viewer in both call lists.
     */
    private fun setupPKUI() {
        try {

            // The dialog is finished only while it is attached, so calling this with no dialog or
            // a detached one does nothing here.
            if (pkBottomDialogFragment!=null && pkBottomDialogFragment!!.isAdded){
                pkBottomDialogFragment!!.finishFragment()
            }
            activityBroadcasterBinding.startPkButton.visibility=View.GONE
            activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility = View.GONE
            activityBroadcasterBinding.activityKurentoPresenterCallContainer.visibility =
                View.GONE
            activityBroadcasterBinding.pkTimeBg.visibility = View.VISIBLE
            activityBroadcasterBinding.activityBroadcasterPKSeatContainer.visibility = View.VISIBLE
            // Each entry needs non-null agoraId and id. A null throws inside the loop, the catch
            // below swallows it, and the remaining entries get no end message.
            if (callerList.size >0){
                callerList.forEachIndexed {
                    index, agoraViewer ->
                    sendHostCallEndMessage(agoraId = agoraViewer.agoraId!!, userId = agoraViewer.id!!)
                }
            }
            if (hideCamallerList.size >0){
                hideCamallerList.forEachIndexed {
                        index, agoraViewer ->
                    sendHostCallEndMessage(agoraId = agoraViewer.agoraId!!, userId = agoraViewer.id!!)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shows the PK result from the two scores. Higher local score means the local host wins and
     * lower means the remote host wins. On equal scores both badges show a draw and winnerPkId is
     * not changed, so it keeps any earlier value or stays empty.
     */
    private fun setupPkEnd(localData: Int, remoteData: Int) {


        if (localData > remoteData) {
            winingMoment()
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.win)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.lose)

            // Only the winning side's badge gets the zoom_out animation. A draw gets none.
            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            activityBroadcasterBinding.activityBroadcasterHostResult.animation = anim
            winnerPkId=userId
        } else if (localData < remoteData) {

            winingMoment()
            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.lose)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.win)
            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.animation = anim
            // pkModel is lateinit, so it must be set before a remote win is shown or this line
            // throws.
            winnerPkId=pkModel.userId
        } else if (localData == remoteData) {
            winingMoment()

            activityBroadcasterBinding.activityBroadcasterHostResult.setImageResource(R.drawable.draw)
            activityBroadcasterBinding.activityBroadcasterRemoteHostResult.setImageResource(R.drawable.draw)
        }

        activityBroadcasterBinding.activityBroadcasterHostResult.visibility = View.VISIBLE
        activityBroadcasterBinding.activityBroadcasterRemoteHostResult.visibility = View.VISIBLE
        setPkCloseVisibility(View.VISIBLE)
        // Only the initiating side reports the winner, so one PK is reported once and not by both
        // hosts.
        if (initiator){
            winnerPkApi(pkUniqueId)
        }

    }

    /**
     * Fills the three local top-gifter slots in order of credit, highest first. For example,
     * credits 50, 200, 120 and 80 give 200, 120 and 80 in slots one to three, and 50 is not shown.
     * The sort is stable, so equal credits keep their input order.
     */
    private fun setupTopGiftSenderLocal(topGiftSenderList: List<AgoraPkGifter>) {
        val sortedTopGiftSender = topGiftSenderList.sortedByDescending { it.credit }
        // An empty list changes nothing. With fewer than three gifters, the unused slots keep
        // whatever they showed before.
        if (sortedTopGiftSender.isNotEmpty()) {
            for (i in sortedTopGiftSender.indices) {
                val pkGifterModel = sortedTopGiftSender[i]
                when (i) {
                    0 -> {
                        activityBroadcasterBinding.localViewer1Coin.text =
                            pkGifterModel.credit.toString()

                        // A null or empty image shows the placeholder directly. A failed load
                        // falls back to the same placeholder through error().
                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer1Image)
                        } else {
                            activityBroadcasterBinding.localViewer1Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                        }
                    }
                    1 -> {
                        activityBroadcasterBinding.localViewer2Coin.text =
                            pkGifterModel.credit.toString()

                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer2Image)
                        } else {
                            activityBroadcasterBinding.localViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                        }
                    }
                    2 -> {
                        activityBroadcasterBinding.localViewer3Coin.text =
                            pkGifterModel.credit.toString()

                        if (pkGifterModel.userImage != null && pkGifterModel.userImage != "") {
                            val request = Picasso.get()
                                .load(pkGifterModel.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                            request.into(activityBroadcasterBinding.localViewer3Image)
                        } else {
                            activityBroadcasterBinding.localViewer3Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                        }
                    }
                }
            }
        }
    }


}
