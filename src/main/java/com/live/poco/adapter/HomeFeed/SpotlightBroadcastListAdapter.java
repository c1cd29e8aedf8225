/*
 * Shows broadcast feed items as grid cells in a RecyclerView and turns a tap on a cell into
 * opening a live or offline broadcast view. addAll appends items and clearData empties the list,
 * and both refresh every row; getItemCount also shows or hides the optional empty-state view on
 * each call. A tap checks the block flag, the live status and whether the author id matches the
 * user id in preferences, then goToLive or goToOfflineLive. Both go through callSplitApi, which
 * fetches split data and opens the view once an answer or an error arrives, passing the shared
 * splitData field.
 */
package com.live.poco.adapter.HomeFeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.utils.Utils;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpotlightBroadcastListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, toasts, dimensions, the API client and the navigation helpers.
     */
    Context context;
    /**
     * Only addAll and clearData change this list; the holders' click handlers read it at click
     * time.
     */
    private final ArrayList<FeedResult> feeds;
    /**
     * Each split-data request sets it back to 0, and only a response that reports success
     * changes it.
     */
    private int splitData = 0;
    /**
     * Stays null until setNoDataView is called, and getItemCount skips it while null.
     */
    private View noDataView = null;

    /**
     * Holder for one grid cell; its click listener is set once here and looks up the item by
     * getAdapterPosition at click time, so it follows the cell's current item.
     */
    public class CountryBroadcastViewholder extends RecyclerView.ViewHolder {
        public final View root;
        private final ImageView imgLiveFeed;
        private final RelativeLayout rightTagL;
        private final TextView country;
        private final TextView totalCount;
        private final TextView name;
        private final RelativeLayout liveContainer;
        boolean selected = false;

        public CountryBroadcastViewholder(View view) {
            super(view);
            root = view.findViewById(R.id.layoutRoot);
            imgLiveFeed = view.findViewById(R.id.firstImgLiveFeed);
            rightTagL = view.findViewById(R.id.rightTagL);
            country = view.findViewById(R.id.FirstMainGridRowTextViewLanguage);
            totalCount = view.findViewById(R.id.FirstMainGridRowTextViewTotalViewCount);
            name = view.findViewById(R.id.FirstMainGridRowTextViewName);
            liveContainer = view.findViewById(R.id.FirstMainGridRowLinearCountL);
            // Outcome by case: a blocked item shows a toast. A live item opens goToLive only when
            // someone else is the author, and does nothing for the user's own. An offline item
            // shows the profile toast for the user's own and calls goToOfflineLive otherwise.
            view.setOnClickListener(v -> {
                try {
                    // getAdapterPosition gives -1 while the item's position is unknown, and
                    // feeds.get(-1) throws; the catch below swallows that, so the tap does
                    // nothing.
                    FeedResult feed = feeds.get(getAdapterPosition());
                    if (feed.isBlock()) {
                        Utils.showToast(context.getString(R.string.you_are_blocked_by_the_host));
                    } else {
                        if (feed.getBroadcastStatus().equals("live")) {
                            // The numeric author id is turned into a string so it can be compared
                            // with the stored user id.
                            if (!String.valueOf(feed.getAuthorId()).equals(App.preference().getUserId())) {
                                goToLive(feed, getAdapterPosition());
                            }
                        } else {
                            if (String.valueOf(feed.getAuthorId()).equals(App.preference().getUserId())) {
                                Toast.makeText(context, context.getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show();
                            } else {
                                goToOfflineLive(feed, getAdapterPosition());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    @Override
    public int getItemCount() {
        // The empty-state view is synced here on every count query; for example, with 0 feeds it
        // becomes VISIBLE and with 3 it becomes GONE.
        if (noDataView != null) {
            noDataView.setVisibility(feeds.size() > 0 ? View.GONE : View.VISIBLE);
        }
        return feeds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            FeedResult feedResult = feeds.get(position);
            feedResult.setPresenterType(feedResult.getPresenterType());
            CountryBroadcastViewholder viewholder = (CountryBroadcastViewholder) viewHolder;
            // INVISIBLE keeps the badge container's space in the layout, so offline cells line up
            // with live ones.
            viewholder.liveContainer.setVisibility(feedResult.getBroadcastStatus().equals("live") ? View.VISIBLE : View.INVISIBLE);
            // Side length of the square image: half the screen width minus the grid margin, e.g.
            // 1080 / 2 - 16 = 524 px.
            int screenWidth = Utils.getScreenWidthHeight()[0] / 2 - context.getResources().getDimensionPixelSize(R.dimen.grid_margin_screen);
            // The tag background and the badge icon are set only when the tag is non-empty; otherwise
            // both are cleared, so a recycled row keeps none of the previous item's.
            if (feedResult.getUserTag() != null && !feedResult.getUserTag().equals(""))  {
                viewholder.rightTagL.setBackground(Utils.getHostTagBackground(context, feedResult.getUserTag()));
                viewholder.rightTagL.setVisibility(View.VISIBLE);
                // The badge icon is chosen in order: PK first, then presenter type "1" for video,
                // and anything else for audio.
                if (feedResult.isPkStatus()) {
                    viewholder.liveContainer.setBackgroundResource(R.drawable.ic_pk);
                } else {
                    if (feedResult.getPresenterType().equals("1")) {
                        viewholder.liveContainer.setBackgroundResource(R.drawable.ic_video);
                    } else {
                        viewholder.liveContainer.setBackgroundResource(R.drawable.ic_audio);
                    }
                }
            } else {
                viewholder.rightTagL.setVisibility(View.GONE);
                viewholder.liveContainer.setBackground(null);
            }

            // The text fields are set before the image, which throws for an empty picture path. The
            // outer catch covers a failed cast or a null status.
            try {
                viewholder.totalCount.setText(String.valueOf(feedResult.getViewerCount()));
                viewholder.name.setText(feedResult.getAuthorName());
                // A null country leaves the view in place but hidden, and setText(null) clears any
                // text left from a recycled row.
                viewholder.country.setVisibility(feedResult.getAuthorCountry() != null ? View.VISIBLE : View.INVISIBLE);
                viewholder.country.setText(feedResult.getAuthorCountry());
                // Picasso loads the image asynchronously, showing the placeholder while loading
                // and on failure. It scales the image to fit within the square while keeping its
                // aspect ratio.
                Picasso.get()
                    .load(feedResult.getAuthorPic())
                    .placeholder(R.drawable.ic_livefeet_placeholder)
                    .error(R.drawable.ic_livefeet_placeholder)
                    .resize(screenWidth, screenWidth)
                    .centerInside()
                    .into(viewholder.imgLiveFeed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SpotlightBroadcastListAdapter(Context context) {
        this.context = context;
        this.feeds = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_live_feed_item_mod, viewGroup, false);
        return new CountryBroadcastViewholder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot rather than the feed item.
        return position;
    }

    /**
     * Appends without checking for duplicates, then rebinds every row.
     */
    public void addAll(List<FeedResult> items) {
        feeds.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Presenter type "1" opens the video view and "audio" opens the audio view; any other value
     * opens the multi view. The lambdas read splitData when they run, after the split-data answer,
     * not when they are created.
     */
    private void goToLive(FeedResult feed, int selectedPosition) {
        if (feed.getPresenterType().equals("1")) {
            callSplitApi(String.valueOf(feed.getBroadcastId()), () -> Utils.goToAgoraLiveView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "singleLive", splitData));
        } else if (feed.getPresenterType().equals("audio")) {
            callSplitApi(String.valueOf(feed.getBroadcastId()), () -> Utils.goToAgoraAudioLiveView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "audio", splitData));
        } else {
            callSplitApi(String.valueOf(feed.getBroadcastId()), () -> Utils.goToAgoraMultiView(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "singleLive", splitData));
        }
    }

    private void goToOfflineLive(FeedResult feed, int adapterPosition) {
        callSplitApi(String.valueOf(feed.getBroadcastId()), () -> Utils.goToAgoraOfflineLive(context, String.valueOf(feed.getBroadcastId()), feed.getAuthorName(), String.valueOf(feed.getAuthorId()), feed.getGameUrl(), feed.getGameButton(), feed.getAuthorPic(), "singleLive", splitData));
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. splitData
     * starts again from 0 and is updated only when the status is true; then, on an answer or an
     * error, open runs.
     */
    public void callSplitApi(String broadcastId, Runnable open) {
        splitData = 0;
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(RetrofitRxAPIClient.getClient(context)
                .create(ServiceInterfaceAPI.class)
                .getSplitData(App.preference().getUserId(), broadcastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getStatus()) {
                        try {
                            // If getSplitMode throws, splitData keeps the 0 set at the start of
                            // the call.
                            splitData = result.getSplitMode();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    // The view opens even when the status is false, and then uses splitData 0.
                    open.run();
                }, throwable -> open.run()));
    }

    /**
     * The empty-state view updates the next time RecyclerView asks for the count.
     */
    public void clearData() {
        feeds.clear();
        notifyDataSetChanged();
    }

    public void setNoDataView(TextView noDataView) {
        this.noDataView = noDataView;
    }
}
