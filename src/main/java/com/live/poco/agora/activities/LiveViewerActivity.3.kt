package com.live.poco.agora.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.CustomCommentAdapter
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LiveProfileFollowInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.adapter.SliderAdapterExample
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GameWinnerScreenListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.broadcastdetails.BroadcastDetailsResponse
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.ActivityLiveViewerBinding
import com.live.poco.fragments.PermissionLiveDialogFragment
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
import com.live.poco.model.BroadcastDetailsItems
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, OnDataPass, GiftScreenListener,
    EntryScreenListener, ChannelJoinListener, GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick, GiftAgoraListener,
    FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback, LiveProfileFollowInterfaceClass.LiveProfileFollowInterface, GestureDetector.OnGestureListener,
    ItemClickListener<FeedResult>, NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener, LuckyWinnerListener,
    BulletMessageListener, PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    private val TAG = LiveViewerActivity::class.java.simpleName

    var compositeDisposable = CompositeDisposable()
    private var isFirstCallBroadcastDetails = false
    private var castType: String = ""
    /**
     * Starts as "1", the same fallback used when the response has an empty id.
     */
    private var broadcastId: String = "1"
    private var presenterName: String = ""
    private var likeCount: Int = 0
    /**
     * Filled from the first successful details response; until then it holds the
     * default-constructed values.
     */
    private var broadcast: BroadcastDetailsItems = BroadcastDetailsItems()
    private var follow: Boolean = false
    private var followRequested: Boolean = false
    private var isAudio: Boolean = false
    private var isBlocked: Boolean = false

    /**
     * Holds the global events from the first details response; it stays empty when none are
     * returned.
     */
    private var globalEventList = ArrayList<GlobalEvent>()

    lateinit var apiServiceRx: ServiceInterfaceAPI


    /**
     * Fetches details for broadcastId. With isFirstTime the broadcast model and the author, follow
     * and banner views are filled; on later calls only the block flag is acted on.
     */
    private fun apiCallBroadCastDetails(isFirstTime: Boolean) {
        // The subscription is held in compositeDisposable so it can be disposed together with the
        // activity's other requests.
        compositeDisposable.add(
            apiServiceRx.getBroadCastDetails(
                App.preference().getUserId(),
                App.preference().getLONG_MAP(),
                App.preference().getLATITUDE_MAP(),
                App.preference().getUSER_COUNTRY(),
                broadcastId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<BroadcastDetailsResponse>() {
                    override fun onSuccess(response: BroadcastDetailsResponse) {
                        try {
                            if (response.status) {
                                val broadcastDetails = response.broadcastDetails
                                // This is set on any response with a true status, including calls
                                // where isFirstTime is false.
                                isFirstCallBroadcastDetails = true
                                if (isFirstTime) {
                                    broadcast.apply {
                                        // An empty id falls back to "1", the same value
                                        // broadcastId starts with.
                                        this.broadcast_id = if (broadcastDetails.broadcastId.toString().isNullOrEmpty()) "1" else broadcastDetails.broadcastId.toString()
                                        // An empty name stays an empty string, while the other
                                        // empty text fields below become null.
                                        this.broadcast_name = if (broadcastDetails.broadcastName.isEmpty()) "" else broadcastDetails.broadcastName
                                        // Inside apply, broadcast.broadcast_name is the value just
                                        // assigned above, so this line must stay after that
                                        // assignment or presenterName keeps the old name.
                                        presenterName = broadcast.broadcast_name
                                        // Empty strings are stored as null so later checks see the
                                        // field as absent rather than blank.
                                        this.broadcast_status = if (broadcastDetails.broadcastStatus.isEmpty()) null else broadcastDetails.broadcastStatus
                                        this.author_id = if (broadcastDetails.authorId.toString().isNullOrEmpty()) null else broadcastDetails.authorId.toString()
                                        this.author_name = if (broadcastDetails.authorName.isEmpty()) null else broadcastDetails.authorName
                                        this.author_pic = if (broadcastDetails.authorPic.isEmpty()) null else broadcastDetails.authorPic
                                        this.author_country = if (broadcastDetails.authorCountry.isEmpty()) null else broadcastDetails.authorCountry
                                        this.latitude = if (broadcastDetails.latitude.isEmpty()) null else broadcastDetails.latitude
                                        this.longitude = if (broadcastDetails.longitude.isEmpty()) null else broadcastDetails.longitude
                                        this.like_count = if (broadcastDetails.likeCount.toString().isNullOrEmpty()) null else broadcastDetails.likeCount.toString()
                                        // Booleans from the response are kept in the model as the
                                        // strings "true" and "false".
                                        this.is_like = if (broadcastDetails.like) "true" else "false"
                                        this.viewer_count = if (broadcastDetails.viewerCount.toString().isNullOrEmpty()) null else broadcastDetails.viewerCount.toString()
                                        this.created_at = if (broadcastDetails.createdAt.isEmpty()) null else broadcastDetails.createdAt
                                        this.is_follow = if (broadcastDetails.isFollow) "true" else "false"
                                        this.is_block = if (broadcastDetails.isBlock) "true" else "false"
                                        this.is_requested = if (broadcastDetails.isRequested) "true" else "false"
                                        this.is_follow_button = if (broadcastDetails.isFollowButton) "true" else "false"
                                        // Coin falls back to 0 only when its string form is empty;
                                        // otherwise toInt() is applied.
                                        this.coin = if (broadcastDetails.coin.toString().isNotEmpty()) broadcastDetails.coin.toInt() else 0
                                    }
                                    // Read after the apply block so the model already holds this
                                    // response's values.
                                    likeCount = broadcast.likeCountInt
                                    // The match is exact and case-sensitive: only "audio" triggers
                                    // the audio setup and sets isAudio.
                                    if (castType.equals("audio")) {
                                        audioSetUp(broadcast.author_pic)
                                        isAudio = true
                                    }
                                    // The same author picture is loaded into three views, each
                                    // with its own request and the same error placeholder.
                                    try {
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    // Returning false lets Glide handle the failure
                                                    // itself, so the defaultplaceholder error drawable
                                                    // is still set on the target.
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable?,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    // Returning false lets Glide put the loaded drawable
                                                    // into the target; returning true would leave the
                                                    // view unchanged.
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.imgAuthorPic))
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.showProfileImage))
                                        Glide.with(this@LiveViewerActivity).load(broadcast.author_pic)
                                            .apply(RequestOptions().error(R.drawable.defaultplaceholder))
                                            .listener(object : RequestListener<Drawable?> {
                                                override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any,
                                                    target: Target<Drawable?>?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }

                                                override fun onResourceReady(
                                                    resource: Drawable,
                                                    model: Any?,
                                                    target: Target<Drawable?>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                                ): Boolean {
                                                    return false
                                                }
                                            }).into(DrawableImageViewTarget(activityLiveViewerBinding.proBackgroundImage))
                                    } catch (ex: Exception) {
                                        // A failure while starting the image loads is swallowed,
                                        // so the follow and block state below is still applied.
                                        ex.message
                                    }
                                    try {
                                        // Follow and block state is kept both on the model and in
                                        // activity fields, so both copies must be updated
                                        // together.
                                        broadcast.isFollow = broadcastDetails.isFollow
                                        broadcast.isBlocked = broadcastDetails.isBlock
                                        follow = broadcast.isFollow
                                        followRequested = broadcastDetails.isRequested
                                        isBlocked = broadcast.isBlocked
                                        // blockEvent() runs before the follow image is set, and
                                        // the follow UI is still updated for a blocked broadcast.
                                        if (isBlocked) {
                                            blockEvent()
                                        }
                                        // The add-follow button shows only when the viewer neither
                                        // follows nor has a pending request; a pending request
                                        // shows the same tick as a completed follow.
                                        if (!follow && !followRequested) {
                                            setFollowImg(follow, "add_follow")
                                            getFollowButton()
                                        } else {
                                            setFollowImg(true, "followed_tick")
                                        }
                                    } catch (ex: Exception) {
                                        ex.message
                                    }

                                    // The slider and banner are set up only when the response has
                                    // at least one global event; otherwise the banner card keeps
                                    // its current visibility.
                                    if (broadcastDetails.globalEvents != null && broadcastDetails.globalEvents.size > 0) {
                                        val sliderAdapter = SliderAdapterExample(this@LiveViewerActivity, broadcastDetails.globalEvents)
                                        activityLiveViewerBinding.imageSlider.setSliderAdapter(sliderAdapter)
                                        activityLiveViewerBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                                        activityLiveViewerBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                        activityLiveViewerBinding.imageSlider.setAutoCycleDirection(2)
                                        activityLiveViewerBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                                        activityLiveViewerBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                                        // Auto-cycle advances one slide every 3 seconds.
                                        activityLiveViewerBinding.imageSlider.setScrollTimeInSec(3)
                                        activityLiveViewerBinding.imageSlider.startAutoCycle()
                                        if (broadcastDetails.globalEvents != null && broadcastDetails.globalEvents.size > 0) {
                                            // Events are appended to the activity's list, which is
                                            // never cleared here, so another first-time call adds
                                            // them again.
                                            globalEventList.addAll(broadcastDetails.globalEvents)
                                            activityLiveViewerBinding.bannerCard.setVisibility(View.VISIBLE)
                                        }
                                    }
                                } else {
                                    // On repeat calls only the block flag is checked; other fields
                                    // in the response are ignored.
                                    if (broadcastDetails.isBlock == true) {
                                        blockEvent()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Any exception while applying the response is dropped, and a response
                            // with a false status is ignored with no message.
                            ex.message
                        }
                    }

                    // Request errors are ignored: nothing is retried and the screen keeps whatever
                    // state it already had.
                    override fun onError(e: Throwable) {
                    }
                })
        )
    }

}
