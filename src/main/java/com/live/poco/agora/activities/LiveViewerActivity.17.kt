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
    GiftAgoraListener, FragmentInteractionListener, ViewPositionInterface, ExitLiveInterface,
    LiveProfileBlockInterfaceClass.MainCallback,
    LiveProfileFollowInterfaceClass.LiveProfileFollowInterface,
    GestureDetector.OnGestureListener, ItemClickListener<FeedResult>,
    NetworkTracker.NetworkListener, LuckyGiftLinstener,
    GameWinnerScreenListener, LuckyWinnerListener, BulletMessageListener,
    PermissionLiveDialogFragment.PermissionDialogOcl, GameWinnerListener {
    private var userName: String = ""

    /**
     * The rank lists hold copies built by setTopGiftSenderHostImages2, and the remote one is what
     * the remote slots are drawn from.
     */
    private val localPkRankList: MutableList<AgoraPkGifter> = java.util.ArrayList()
    private val remotePkRankList: MutableList<AgoraPkGifter> = java.util.ArrayList()
    /**
     * These arrays may contain null slots. They stay empty, and so draw nothing, until they are
     * assigned.
     */
    private var topGiftSenderHostArray: Array<AgoraPKViewer?> = emptyArray()
    private var topGiftSenderRemoteHostArray: Array<AgoraPKViewer?> = emptyArray()


    /**
     * Fills the three local top-sender slots in array order, without sorting: index 0 goes to
     * localViewer1, 1 to localViewer2 and 2 to localViewer3. A null entry leaves its slot
     * unchanged, and entries past index 2 are ignored.
     */
    private fun setTopGiftSenderHostImages() {
        if (topGiftSenderHostArray.isNotEmpty()) {
            for (i in topGiftSenderHostArray.indices) {
                if (topGiftSenderHostArray[i] != null) {
                    if (i == 0) {
                        activityLiveViewerBinding.localViewer1Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        // A null or empty image URL shows the placeholder directly, because
                        // Picasso rejects an empty path.
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            // The placeholder shows while the image loads, and the error drawable
                            // replaces it if the load fails, so the slot always has a picture.
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer1Image)
                        } else {
                            activityLiveViewerBinding.localViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    } else if (i == 1) {
                        activityLiveViewerBinding.localViewer2Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer2Image)
                        } else {
                            activityLiveViewerBinding.localViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    } else if (i == 2) {
                        activityLiveViewerBinding.localViewer3Coin.text = topGiftSenderHostArray[i]!!.credit.toString()
                        if (!topGiftSenderHostArray[i]!!.userImage.isNullOrEmpty()) {
                            Picasso.get().load(topGiftSenderHostArray[i]!!.userImage)
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .into(activityLiveViewerBinding.localViewer3Image)
                        } else {
                            activityLiveViewerBinding.localViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder))
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns both top-sender arrays into AgoraPkGifter entries and appends them to the local and
     * remote rank lists. Null slots are skipped, and missing ID, image, name or crown strings
     * become "".
     */
    private fun setTopGiftSenderHostImages2() {

        // The comparator unwraps each entry and its credit with !!, so a null entry or a null
        // credit in either array throws before anything is copied.
        val filteredList: List<AgoraPKViewer?> = topGiftSenderHostArray.sortedWith(compareByDescending { it!!.credit!!.toInt() })

        val filteredList2: List<AgoraPKViewer?> =
            topGiftSenderRemoteHostArray.sortedWith(compareByDescending { it!!.credit!!.toInt() })

        // The sorted lists only give the count; entries are taken from the arrays themselves.
        if (filteredList.isNotEmpty()) {
            for (i in filteredList.indices) {
                if (topGiftSenderHostArray[i] != null) {
                    val item = AgoraPkGifter()
                    item.userID = topGiftSenderHostArray[i]!!.userID ?: ""
                    item.userImage = topGiftSenderHostArray[i]!!.userImage ?: ""
                    item.userName = topGiftSenderHostArray[i]!!.userName ?: ""
                    item.userLevel = topGiftSenderHostArray[i]!!.userLevel
                    item.crownName = topGiftSenderHostArray[i]!!.crownName ?: ""
                    // Credit is stored as text, and setTopGiftSenderRemoteHostImages parses it
                    // back with toInt to rank entries.
                    item.credit = topGiftSenderHostArray[i]!!.credit.toString()
                    localPkRankList.add(item)
                }

            }
        }

        if (filteredList2.isNotEmpty()) {
            for (i in filteredList2.indices) {
                if (topGiftSenderRemoteHostArray[i] != null) {
                    val item = AgoraPkGifter()
                    item.userID = topGiftSenderRemoteHostArray[i]!!.userID ?: ""
                    item.userImage = topGiftSenderRemoteHostArray[i]!!.userImage ?: ""
                    item.userName = topGiftSenderRemoteHostArray[i]!!.userName ?: ""
                    item.userLevel = topGiftSenderRemoteHostArray[i]!!.userLevel
                    item.crownName = topGiftSenderRemoteHostArray[i]!!.crownName ?: ""
                    item.credit = topGiftSenderRemoteHostArray[i]!!.credit.toString()
                    remotePkRankList.add(item)
                }

            }
        }
    }

    private fun setTopGiftSenderRemoteHostImages() {
        // Every credit string must parse as an Int, or toInt throws here. For credits "50", "200"
        // and "120" the order is 200, 120, 50, so remoteViewer3 shows 200, remoteViewer2 shows 120
        // and remoteViewer1 shows 50.
        val filteredList : List<AgoraPkGifter> = remotePkRankList.sortedWith(compareByDescending { it.credit.toInt() })

        // The remote side is mirrored: the top sender fills the third slot.
        if (filteredList.isNotEmpty()) {
            // Only the first three ranks are drawn. With fewer than three entries, the unused
            // slots keep whatever text and image they showed before.
            for (i in filteredList.indices) {

                if (i == 0) {
                    activityLiveViewerBinding.remoteViewer3Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        // The remote slots use the thumbnail placeholder rather than the full-size
                        // one used on the local side.
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer3Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer3Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                } else if (i == 1) {
                    activityLiveViewerBinding.remoteViewer2Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer2Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer2Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                } else if (i == 2) {
                    activityLiveViewerBinding.remoteViewer1Coin.text = filteredList[i].credit.toString()
                    if (!filteredList[i].userImage.isNullOrEmpty()) {
                        Picasso.get().load(filteredList[i].userImage)
                            .placeholder(R.drawable.defaultplaceholder_thumb)
                            .error(R.drawable.defaultplaceholder_thumb)
                            .into(activityLiveViewerBinding.remoteViewer1Image)
                    } else {
                        activityLiveViewerBinding.remoteViewer1Image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.defaultplaceholder_thumb))
                    }
                }
            }
        }
    }

    lateinit var activityLiveViewerBinding: ActivityLiveViewerBinding
}
