/*
 * Shows a list of FeedResult items as cards with the author's thumbnail, name, viewer count,
 * optional host tag and a live badge whose background reflects PK, video or audio mode. The
 * RecyclerView drives onCreateViewHolder and onBindViewHolder, and each getItemCount call also
 * shows or hides an optional no-data view. Taps go to clickListener with the item and the holder's
 * current position. callSplitApi runs a request on an IO thread and stores the returned split mode
 * in splitData on the main thread.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SuggestedLiveFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LiveFeedAdapter";
    /**
     * The caller's list is used directly as the data source, so any change to it must be followed
     * by a notify call on this adapter.
     */
    private final ArrayList<FeedResult> feeds;
    Context context;
    private ItemClickListener<FeedResult> clickListener;
    boolean isFromMyBroadcast;
    TextView list_txtNoData;
    /**
     * Stays 0 until a successful callSplitApi response overwrites it.
     */
    private int splitData = 0;
    /**
     * Optional; while null, getItemCount only counts.
     */
    private View noDataView = null;

    public SuggestedLiveFeedAdapter(ArrayList<FeedResult> feeds, Context context, boolean isFromMyBroadcast, TextView list_txtNoData, ItemClickListener<FeedResult> clickListener) {
        this.feeds = feeds;
        this.context = context;
        this.isFromMyBroadcast = isFromMyBroadcast;
        this.list_txtNoData = list_txtNoData;
        this.clickListener = clickListener;


    }


    /**
     * Each call makes its own CompositeDisposable, and the request goes out with the stored user
     * id and the given broadcast id. A failed request or a false status leaves splitData as it
     * was.
     */
    public void callSplitApi(String user_broadcastid) {
        CompositeDisposable cd = new CompositeDisposable();
        cd.add(RetrofitRxAPIClient
                .getClient(context)
                .create(ServiceInterfaceAPI.class)
                .getSplitData(App.preference().getUserId(),
                        user_broadcastid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        try {
                            splitData = response.getSplitMode();
                        } catch (Exception e) {
                            String error = e.getMessage();
                        }
                    }
                }, throwable -> {

                }));
    }

    @Override
    public int getItemCount() {
        // Runs on every count query, so an empty list (size 0) shows the view and any other size,
        // say 3, hides it.
        if (noDataView != null)
            noDataView.setVisibility(feeds.size() > 0 ? View.GONE : View.VISIBLE);
        return feeds.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        FeedResult result = feeds.get(holder.getAdapterPosition());
        // The status must be non-null, and the match is exact and case-sensitive. INVISIBLE keeps
        // the badge's space in the layout, so the card keeps its shape.
        boolean isLive = result.getBroadcastStatus().equals("live");
        LiveFeedViews liveFeedViews = (LiveFeedViews) holder;
        liveFeedViews.liveContainer.setVisibility(isLive ?
                View.VISIBLE : View.INVISIBLE);
        try {
            // Glide shows defaultplaceholder while loading and also when loading fails.
            Glide
                    .with(context)
                    .load(result.getAuthorPicThumb())
                        .placeholder(R.drawable.defaultplaceholder)
                        .error(R.drawable.defaultplaceholder)
                    .into(liveFeedViews.imgLiveFeed);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // When the tag is null or empty, rightTag is hidden and the liveContainer background
        // cleared, so a recycled holder keeps none of the previous item's.
        if (result.getUserTag() != null && !result.getUserTag().equals("")) {
            // The background is chosen from the tag text by Utils.getHostTagBackground.
            liveFeedViews.rightTag.setBackground(Utils.getHostTagBackground(context, result.getUserTag()));
            liveFeedViews.rightTag.setVisibility(View.VISIBLE);


            // PK status takes precedence. Otherwise presenter type "1" gives the video icon and
            // any other non-null value gives the audio icon, so a null presenter type here would
            // throw.
            if (result.isPkStatus()) {
                liveFeedViews.liveContainer.setBackgroundResource(R.drawable.ic_pk);
            } else {

                if (result.getPresenterType().equals("1"))
                    liveFeedViews.liveContainer.setBackgroundResource(R.drawable.ic_video);
                else
                    liveFeedViews.liveContainer.setBackgroundResource(R.drawable.ic_audio);
            }

        } else {
            liveFeedViews.rightTag.setVisibility(View.GONE);
            liveFeedViews.liveContainer.setBackground(null);
        }


        try {
            // String.valueOf turns the count into text before it is set.
            liveFeedViews.totalCount.setText(String
                    .valueOf(feeds.get(holder.getAdapterPosition()).getViewerCount()));
        } catch (Exception exception) {
            exception.printStackTrace();

        }
        try {
            liveFeedViews.name.setText(feeds.get(holder.getAdapterPosition()).getAuthorName());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // The literal text "null" counts as missing, just like a real null. Setting the view
            // selected lets a marquee-ellipsized TextView scroll.
            if (feeds.get(holder.getAdapterPosition()).getSpeak() != null && !feeds.get(holder.getAdapterPosition()).getSpeak().equals("null")){
                liveFeedViews.language.setText(feeds.get(holder.getAdapterPosition()).getSpeak());
                liveFeedViews.language.setSelected(true);
                liveFeedViews.language.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            liveFeedViews.totalCount.setText(String
                    .valueOf(feeds.get(holder.getAdapterPosition()).getViewerCount()));
        } catch (Exception exception) {
            exception.printStackTrace();

        }


        // The item is captured when the row is bound, but the position is read when the tap
        // happens. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onItemClicked(result, holder.getAdapterPosition());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_suggest_live, parent, false);
        return new LiveFeedViews(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }

    /**
     * Looks up each row's child views once, so binding does no view searches.
     */
    public static class LiveFeedViews extends RecyclerView.ViewHolder {
        public final View root;
        private final ImageView imgLiveFeed;
        private final TextView language;
        private final TextView totalCount;
        private final TextView name;
        private final RelativeLayout rightTag;
        private final RelativeLayout liveContainer;
        boolean selected = false;

        public LiveFeedViews(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.layoutRoot);
            imgLiveFeed = itemView.findViewById(R.id.firstImgLiveFeed);

            ImageView imgLogo = (ImageView) itemView.findViewById(R.id.leftLiveTag);
            language = itemView.findViewById(R.id.FirstMainGridRowTextViewLanguage);
            rightTag = itemView.findViewById(R.id.rightTag);
            totalCount = itemView.findViewById(R.id.FirstMainGridRowTextViewTotalViewCount);
            name = itemView.findViewById(R.id.FirstMainGridRowTextViewName);
            liveContainer = itemView.findViewById(R.id.FirstMainGridRowLinearCount);
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }


    }


    /**
     * The view takes effect on the next getItemCount call, and passing null turns the toggling
     * off.
     */
    public void setNoDataView(TextView view) {
        this.noDataView = view;
    }

}
