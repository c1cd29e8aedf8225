package com.live.poco.agora.activities

import android.view.GestureDetector
import android.view.View
import androidx.core.content.ContextCompat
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
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.utils.NetworkTracker
import com.squareup.picasso.Picasso

class LiveViewerActivity : BaseRtcActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    OnDataPass, GiftScreenListener, EntryScreenListener, ChannelJoinListener,
    GiftLayoutListener, GlobalGiftScreenListener, View.OnTouchListener,
    ItemSelectListener<BroadCastParticipantsBean>, CustomCommentAdapter.OnItemClick,
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface,
    ExitLiveInterface, LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener, GameWinnerScreenListener,
    LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding

    //Real time rank of the gifters of host
    private val localPkRankList: MutableList<AgoraPkGifter> = ArrayList()

    //Real time rank of the gifters of the pk user
    private val remotePkRankList: MutableList<AgoraPkGifter> = ArrayList()

    /**
     * Five ranking slots where null means free. Slots fill from index 0 upward, so the first null
     * found is always the next free place.
     */
    private var topGiftSenderHostArray =
        arrayOfNulls<AgoraPKViewer>(5) //array to contain gift host rank

    private var topGiftSenderRemoteHostArray =
        arrayOfNulls<AgoraPKViewer>(5) //array to contain gift remote host rank

    /**
     * Merges one gift into the host ranking. The loop stops at the first slot that is empty,
     * already holds this userID, or holds less credit than the gift, and only that slot changes.
     */
    private fun setupTopGiftSenderHost(SocketGift: AgoraPKViewer) {
        // The gift is copied into a fresh object, so credit added later to the stored entry never
        // changes the caller's SocketGift.
        val GiftSender = AgoraPKViewer()
        GiftSender.userID = SocketGift.userID
        GiftSender.userName = SocketGift.userName
        GiftSender.userLevel = SocketGift.userLevel
        GiftSender.userImage = SocketGift.userImage
        GiftSender.crownName = SocketGift.crownName
        GiftSender.credit = SocketGift.credit

        //loop through all the top rank places to rearrange if necessary.
        for (i in topGiftSenderHostArray.indices) {
            //check if rank is null
            if (topGiftSenderHostArray[i] == null) {
                topGiftSenderHostArray[i] = GiftSender
                break
            } else {
                //check if incoming user is already on the rank and increase his credit.
                val HostUser = topGiftSenderHostArray[i]
                // The !! cannot throw because this branch runs only for a non-null slot. A repeat
                // sender adds to his credit: 30 stored plus a 20 gift leaves 50.
                if (HostUser!!.userID == GiftSender.userID) {
                    HostUser.credit += GiftSender.credit
                    break //break from the loop because no more processing is needed
                } else if (HostUser.credit < GiftSender.credit) {
                    // The slot's holder is replaced in place, and the later slots keep their
                    // entries.
                    topGiftSenderHostArray[i] = GiftSender
                    break
                }
            }
        }
        // The redraw reads localPkRankList, not topGiftSenderHostArray.
        setUpTopGiftSenderLocalList()

    }

    /**
     * Same merge rules as setupTopGiftSenderHost, applied to topGiftSenderRemoteHostArray.
     */
    private fun setupTopGiftSenderRemoteHost(
        SocketGift: AgoraPKViewer,
        agoraPkGifter: AgoraPkGifter
    ) {
        val RemoteGiftSender = AgoraPKViewer()
        RemoteGiftSender.userID = SocketGift.userID
        RemoteGiftSender.userName = SocketGift.userName
        RemoteGiftSender.userLevel = SocketGift.userLevel
        RemoteGiftSender.userImage = SocketGift.userImage
        RemoteGiftSender.crownName = SocketGift.crownName
        RemoteGiftSender.credit = SocketGift.credit

        //loop through all the top rank places to rearrange if necessary.
        try {
            // Any exception thrown during the merge is caught and dropped, so a failure leaves the
            // array partly updated at most.
            for (i in topGiftSenderRemoteHostArray.indices) {
                //check if rank is null
                if (topGiftSenderRemoteHostArray[i] == null) {
                    topGiftSenderRemoteHostArray[i] = RemoteGiftSender
                    break
                } else {
                    //check if incoming user is already on the rank and increase his credit.
                    val HostUser = topGiftSenderRemoteHostArray[i]
                    if (HostUser!!.userID == RemoteGiftSender.userID) {
                        HostUser.credit += RemoteGiftSender.credit
                        break //break from the loop because no more processing is needed
                    } else if (HostUser.credit < RemoteGiftSender.credit) {
                        topGiftSenderRemoteHostArray[i] = RemoteGiftSender
                        break
                    }
                }
            }

        } catch (e: Exception) {
            e.message
        }
        // This runs whether or not the merge threw, because the catch block does nothing but read
        // the message.
        setTopGiftSenderRemoteHostImages()
    }

    /**
     * Fills the three local coin and image slots from the highest credit down. sortedByDescending
     * returns a new list, so localPkRankList keeps its own order. Entries past the third are
     * ignored. With fewer than three, the unused slots keep whatever they last showed, and an
     * empty list changes nothing.
     */
    private fun setUpTopGiftSenderLocalList() {
        val pkList = localPkRankList.sortedByDescending { it.credit }
        if (pkList.isNotEmpty()) {
            for (i in pkList.indices) {
                val PKViewer = pkList[i]
                when (i) {
                    0 -> {
                        activityLiveViewerBinding.localViewer1Coin.text =
                            PKViewer.credit.toString()
                        // A null or empty image skips Picasso and sets the placeholder directly.
                        // During loading and after a failed load, Picasso shows the same
                        // placeholder through placeholder() and error().
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer1Image)

                        } else
                            activityLiveViewerBinding.localViewer1Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    1 -> {
                        activityLiveViewerBinding.localViewer2Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer2Image)

                        } else
                            activityLiveViewerBinding.localViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    2 -> {
                        activityLiveViewerBinding.localViewer3Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.localViewer3Image)

                        } else
                            activityLiveViewerBinding.localViewer3Image.setImageDrawable(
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

    /**
     * Same as the local list but mirrored: the highest credit goes to remoteViewer3 and the third
     * highest to remoteViewer1. With credits 90, 40 and 70, 90 lands in remoteViewer3, 70 in
     * remoteViewer2 and 40 in remoteViewer1.
     */
    private fun setUpTopGiftSenderRemoteList() {
        val pkList = remotePkRankList.sortedByDescending { it.credit }
        if (pkList.isNotEmpty()) {
            for (i in pkList.indices) {
                val PKViewer = pkList[i]
                when (i) {
                    0 -> {
                        activityLiveViewerBinding.remoteViewer3Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer3Image)

                        } else
                            activityLiveViewerBinding.remoteViewer3Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    1 -> {
                        activityLiveViewerBinding.remoteViewer2Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer2Image)

                        } else
                            activityLiveViewerBinding.remoteViewer2Image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.defaultplaceholder_thumb
                                )
                            )
                    }
                    2 -> {
                        activityLiveViewerBinding.remoteViewer1Coin.text =
                            PKViewer.credit.toString()
                        if (PKViewer.userImage != null && PKViewer.userImage != "") {
                            Picasso.get().load(PKViewer.userImage)
                                .placeholder(R.drawable.defaultplaceholder_thumb)
                                .error(R.drawable.defaultplaceholder_thumb)
                                .into(activityLiveViewerBinding.remoteViewer1Image)

                        } else
                            activityLiveViewerBinding.remoteViewer1Image.setImageDrawable(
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

    /**
     * Switches to the PK layout. The timer background and PK seat container are shown, and the
     * regular call container is hidden.
     */
    private fun setupPKUI() {
        activityLiveViewerBinding.pkTimeBg.visibility = View.VISIBLE
        activityLiveViewerBinding.activityKurentoViewerCallContainer.visibility = View.GONE
        activityLiveViewerBinding.activityBroadcasterPKSeatContainer.visibility = View.VISIBLE
    }

    /**
     * data1 decides the host's result image and data2 the remote host's. For 120 against 80, the
     * host gets win and the remote gets lose; equal values give both draw. winingMoment runs for
     * every outcome.
     */
    private fun setupPkEnd(data1: Int, data2: Int) {
        if (data1 > data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.win)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.lose)
        } else if (data1 < data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.lose)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.win)
        } else if (data1 == data2) {
            winingMoment()
            activityLiveViewerBinding.activityLiveViewerHostResult.setImageResource(R.drawable.draw)
            activityLiveViewerBinding.activityLiveViewerRemoteHostResult.setImageResource(R.drawable.draw)
        }
        // Both result images are shown after any pair of scores, since the three comparisons
        // together cover every case.
        activityLiveViewerBinding.activityLiveViewerHostResult.visibility = View.VISIBLE
        activityLiveViewerBinding.activityLiveViewerRemoteHostResult.visibility = View.VISIBLE

    }

}
