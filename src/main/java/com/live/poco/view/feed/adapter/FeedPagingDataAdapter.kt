/*
 * Shows paged feed entries as grid cells with live state, host tag, stream-type icon, avatar,
 * viewer count, name and country, and turns taps into navigation to a live or offline screen.
 * Paging supplies FeedResult items, matched through the Diff callback, and onBindViewHolder fills
 * each cell and sets its click listener. Taps that open a screen go through callSplitApi, which
 * fetches a split mode on an IO thread, writes it to the shared splitData field on the main thread
 * and only then runs the navigation lambda, which reads that field.
 */
package com.live.poco.view.feed.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.live.poco.App
import com.live.poco.R
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.SplitModeResponse
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.databinding.LayoutLiveFeedItemModBinding
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FeedPagingDataAdapter(
    private var context: Context,
) : PagingDataAdapter<FeedResult, FeedPagingDataAdapter.FeedViewHolder>(Diff) {

    companion object {
        /**
         * Rows are matched by authorId, so two entries from the same author count as the same row;
         * their contents are then compared with FeedResult's equals.
         */
        val Diff = object : DiffUtil.ItemCallback<FeedResult>() {
            override fun areItemsTheSame(oldItem: FeedResult, newItem: FeedResult): Boolean {
                return oldItem.authorId == newItem.authorId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FeedResult, newItem: FeedResult): Boolean {
                return oldItem == newItem
            }
        }
    }

    class FeedViewHolder(val binding: LayoutLiveFeedItemModBinding) :
        RecyclerView.ViewHolder(binding.root)
    

    /**
     * Shared by every row and every tap. It starts at 0 and changes only when a split response
     * reports success, so a failed or unsuccessful request leaves the value from an earlier
     * request in place for the next navigation.
     */
    private var splitData = 0


    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // getItem returns null for a placeholder position, and such a row keeps whatever the
        // recycled view last showed.
        val feed = getItem(position)

        feed?.let {
            // Any exception while binding is caught, so a bad item leaves the cell partly filled
            // instead of ending the bind pass.
            try {
                holder.binding.apply {
                    // INVISIBLE rather than GONE keeps the indicator's space, so offline cells
                    // line up with live ones.
                    FirstMainGridRowLinearCountL.visibility = if (feed.broadcastStatus == "live") View.VISIBLE else View.INVISIBLE
                    if (feed.userTag != null || feed.userTag != "") {
                        // The tag view is hidden for a null or empty tag, but its background is
                        // still set from Utils.getHostTagBackground.
                        rightTagL.visibility = if (feed.userTag.isNullOrEmpty()) View.GONE else View.VISIBLE
                        rightTagL.background = Utils.getHostTagBackground(context, feed.userTag)

                        // PK status wins over presenter type. Otherwise presenterType "1" gets the
                        // video icon and any other value, "audio" included, gets the audio icon.
                        if (feed.isPkStatus) {
                            FirstMainGridRowLinearCountL.setBackgroundResource(R.drawable.ic_pk)
                        } else {
                            if (feed.presenterType == "1") {
                                FirstMainGridRowLinearCountL.setBackgroundResource(R.drawable.ic_video)
                            } else {
                                FirstMainGridRowLinearCountL.setBackgroundResource(R.drawable.ic_audio)
                            }
                        }

                        // Load image, falling back to the placeholder on error
                        firstImgLiveFeed.load(feed.authorPic) {
                            placeholder(R.drawable.ic_livefeet_placeholder)
                            listener(onError = { request, _ ->
                                request.error
                                firstImgLiveFeed.load(R.drawable.ic_livefeet_placeholder)
                            })
                        }

                        // The viewer count is shown as its raw number.
                        FirstMainGridRowTextViewTotalViewCount.text = feed.viewerCount.toString()
                        FirstMainGridRowTextViewName.text = feed.authorName
                        FirstMainGridRowTextViewLanguage.visibility = if (feed.authorCountry != null) View.VISIBLE else View.INVISIBLE
                        FirstMainGridRowTextViewLanguage.text = feed.authorCountry

                        // A blocked entry only shows a toast. An offline entry opens the offline
                        // screen, unless it is the current user's own, which shows a toast. A live
                        // entry opens goToLive for other users and does nothing for the user's own
                        // stream. Ownership is found by turning authorId into a string and
                        // comparing it with the stored userId.
                        root.setOnClickListener {
                            try {
                                Timber.tag("").i("onClick: ${feed.isBlock}")
                                if (feed.isBlock){
                                    Utils.showToast(context.getString(R.string.you_are_blocked_by_the_host))
                                }else{
                                    if (feed.broadcastStatus != "live") {
                                        if (feed.authorId.toString().equals(App.preference().userId)) {
                                            Toast.makeText(context, context.getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show()
                                        } else {
                                            goToOfflineLive(feed)
                                        }
                                    } else {
                                        // The host's own live stream is not opened from the feed
                                        if (!feed.authorId.toString().equals(App.preference().userId)) {
                                            goToLive(feed)
                                        }
                                    }
                                }

                            }catch (e : Exception){
                                e.printStackTrace()
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }


    }


    private fun goToOfflineLive(feedResult: FeedResult) {
        // The request runs in the background, and its result reaches splitData only when the
        // response arrives on the main thread. The navigation below runs once the request
        // completes.
        callSplitApi(feedResult.broadcastId.toString()) {
            Utils.goToAgoraOfflineLive(
            context,
            feedResult.broadcastId.toString(),
            feedResult.authorName,
            feedResult.authorId.toString(),
            feedResult.gameUrl,
            feedResult.gameButton,
            feedResult.authorPic,
            "singleLive",
            splitData
        )
        }
    }

    /**
     * Creates the service and a fresh CompositeDisposable on every call, then requests split data
     * for the current user and this broadcast.
     */
    private fun callSplitApi(broadcastId: String, navigate: () -> Unit) {
        val compositeDisposable = CompositeDisposable()
        val single = RetrofitRxAPIClient.getClient(context)
            .create(ServiceInterfaceAPI::class.java).getSplitData(App.preference().userId, broadcastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(single.subscribe({ result: SplitModeResponse ->
            if (result.status) {
                try {
                    splitData = result.splitMode
                } catch (e: Exception) {
                    e.message
                }

            }
            // Navigation runs after the field is written, so the lambda sees this response's split
            // mode.
            navigate()
        }, { throwable: Throwable ->
            Timber.e(throwable)
            // Navigation also runs on error, so a tap still opens a screen, using whatever
            // splitData already holds.
            navigate()
        }))

    }


    /**
     * Picks the screen by presenterType. "1" opens the video view with "singleLive", "audio" opens
     * the audio view with "audio", and any other value opens the multi view. For example,
     * presenterType "2" goes to goToAgoraMultiView.
     */
    private fun goToLive(feed: FeedResult) {
        if (feed.presenterType == "1") {
            callSplitApi(feed.broadcastId.toString()) {
                Utils.goToAgoraLiveView(
                context,
                feed.broadcastId.toString(),
                feed.authorName,
                feed.authorId.toString(),
                feed.gameUrl,
                feed.gameButton,
                feed.authorPic,
                "singleLive",
                splitData
            )
            }
        } else if (feed.presenterType == "audio") {
            callSplitApi(feed.broadcastId.toString()) {
                Utils.goToAgoraAudioLiveView(
                context,
                feed.broadcastId.toString(),
                feed.authorName,
                feed.authorId.toString(),
                feed.gameUrl,
                feed.gameButton,
                feed.authorPic,
                "audio",
                splitData
            )
            }
        } else {

            callSplitApi(feed.broadcastId.toString()) {
                Utils.goToAgoraMultiView(
                context,
                feed.broadcastId.toString(),
                feed.authorName,
                feed.authorId.toString(),
                feed.gameUrl,
                feed.gameButton,
                feed.authorPic,
                "singleLive",
                splitData
            )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val viewHolder = LayoutLiveFeedItemModBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FeedViewHolder(viewHolder)
    }


    /**
     * Returns the count kept by PagingDataAdapter, with no change.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
