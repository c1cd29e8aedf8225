/*
 * Shows a flat list of broadcast cards that all share one layout; addAll fills the list and
 * clearData empties it. onBindViewHolder writes each card's labels, icons and picture. Each
 * holder's constructor sets one click listener, which looks up the item at the holder's current
 * position when clicked. Depending on block status, live status and ownership, the listener shows
 * a toast or opens a live or offline screen through callSplitApi. callSplitApi requests a split
 * mode and runs the open action after the answer or the error, and the action reads the shared
 * splitData field. getItemCount also shows or hides an optional empty-state view.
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

public class NewBroadcastFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	Context context;
	/**
	 * Owned by the adapter: addAll appends to it and clearData empties it, and each is followed by
	 * a full redraw.
	 */
	private final ArrayList<FeedResult> feeds;
	/**
	 * Rebuilt on every callSplitApi call.
	 */
	private ServiceInterfaceAPI service;
	private int splitData = 0;
	private View noDataView = null;

	public NewBroadcastFeedAdapter(Context context) {
		this.context = context;
		feeds = new ArrayList<>();
	}

	/**
	 * Appends without removing older items, so adding the same results twice shows them twice;
	 * call clearData first to replace the contents.
	 */
	public void addAll(List<FeedResult> list) {
		feeds.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * splitData is updated asynchronously: it starts again from 0, and only a true status changes
	 * it. Then, on an answer or an error, open runs.
	 */
	public void callSplitApi(String broadcastId, Runnable open) {
		// Reset before each request so a failure or false status opens with mode 0 rather than the
		// previous broadcast's value.
		splitData = 0;
		CompositeDisposable mSubscriptions = new CompositeDisposable();
		service = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class);
		// Network work runs on an io thread and the callback on the main thread, where open starts
		// the next screen.
		mSubscriptions.add(service.getSplitData(App.preference().getUserId(), broadcastId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
			if (response.getStatus()) {
				try {
					splitData = response.getSplitMode();
				} catch (Exception e) {
					e.getMessage();
				}
			}
			open.run();
		}, throwable -> open.run()));
	}

	public void clearData() {
		feeds.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// The empty-state view follows the list size on each count: shown at 0 items, hidden
		// otherwise.
		if (noDataView != null) {
			if (feeds.size() > 0) noDataView.setVisibility(View.GONE);
			else noDataView.setVisibility(View.VISIBLE);
		}
		return feeds.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
		// With one outer try, a failure such as a null broadcast status stops the rest of this
		// bind and leaves the card partly filled; the inner try covers only the text and image.
		try {
			FeedResult result = feeds.get(position);
			result.setPresenterType(result.getPresenterType());

			CountryBroadcastViewholder holder = (CountryBroadcastViewholder) viewHolder;
			holder.liveContainer.setVisibility(result.getBroadcastStatus().equals("live") ? View.VISIBLE : View.INVISIBLE);
			// Half the screen width minus grid_margin_screen, so a 1080 px wide screen with a 20
			// px margin gives 540 − 20 = 520 px square images.
			int imageSize = Utils.getScreenWidthHeight()[0] / 2 - context.getResources().getDimensionPixelSize(R.dimen.grid_margin_screen);
			if (result.getUserTag() != null && !result.getUserTag().equals("")) {
				holder.rightTagL.setBackground(Utils.getHostTagBackground(context, result.getUserTag()));
				holder.rightTagL.setVisibility(View.VISIBLE);
			} else {
				holder.rightTagL.setVisibility(View.GONE);
			}
			// A PK battle takes the PK icon regardless of type; otherwise "1" gets the video icon
			// and anything else the audio icon.
			if (result.isPkStatus()) {
				holder.liveContainer.setBackgroundResource(R.drawable.ic_pk);
			} else if (result.getPresenterType().equals("1")) {
				holder.liveContainer.setBackgroundResource(R.drawable.ic_video);
			} else {
				holder.liveContainer.setBackgroundResource(R.drawable.ic_audio);
			}

			try {
				holder.totalCount.setText(String.valueOf(feeds.get(position).getViewerCount()));
				holder.name.setText(feeds.get(position).getAuthorName());
				// The country is set even when null, and its visibility is not changed here.
				holder.country.setText(feeds.get(position).getAuthorCountry());
				Picasso.get().load(result.getAuthorPic()).placeholder(R.drawable.ic_livefeet_placeholder).error(R.drawable.ic_livefeet_placeholder).resize(imageSize, imageSize).centerInside().into(holder.imgLiveFeed);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
			// Every view type is inflated from the same spotlight layout.
			View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spotlight_feed_item, parent, false);
			viewHolder =  new CountryBroadcastViewholder(rowItem);
			return viewHolder;
	}

	/**
	 * Same routing as the home feed: "1" opens video, "audio" opens audio, and anything else opens
	 * the multi view. Each view opens once the split response for this broadcast is in.
	 */
	private void goToLive(FeedResult result, int position) {
		if (result.getPresenterType().equals("1")) {
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraLiveView(context, String.valueOf(result.getBroadcastId()),
					result.getAuthorName(), String.valueOf(result.getAuthorId()),
					result.getGameUrl(), result.getGameButton(), result.getAuthorPic(),
					"singleLive", splitData));
		} else if (result.getPresenterType().equals("audio")) {
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraAudioLiveView(context, String.valueOf(result.getBroadcastId()),
					result.getAuthorName(), String.valueOf(result.getAuthorId()),
					result.getGameUrl(), result.getGameButton(), result.getAuthorPic(),
					"audio", splitData));
		} else {
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraMultiView(context, String.valueOf(result.getBroadcastId()),
					result.getAuthorName(), String.valueOf(result.getAuthorId()),
					result.getGameUrl(), result.getGameButton(), result.getAuthorPic(),
					"singleLive", splitData));
		}
	}

	private void goToOfflineLive(FeedResult result, int position) {
		callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraOfflineLive(context, String.valueOf(result.getBroadcastId()),
				result.getAuthorName(), String.valueOf(result.getAuthorId()),
				result.getGameUrl(), result.getGameButton(), result.getAuthorPic(),
				"singleLive", splitData));
	}

	/**
	 * Inner rather than static, so its click listener can read the adapter's feeds and context and
	 * call goToLive and goToOfflineLive.
	 */
	public class CountryBroadcastViewholder extends RecyclerView.ViewHolder {
		public final View root;
		private final ImageView imgLiveFeed;
		private final RelativeLayout rightTagL;
		private final TextView country;
		private final TextView totalCount;
		private final TextView name;
		boolean selected = false;
		private final RelativeLayout liveContainer;

		public CountryBroadcastViewholder(View itemView) {
			super(itemView);
			root = itemView.findViewById(R.id.layoutRoot);
			imgLiveFeed = (ImageView) itemView.findViewById(R.id.firstImgLiveFeed);
			rightTagL = (RelativeLayout) itemView.findViewById(R.id.rightTagL);
			country = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewLanguage);
			totalCount = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewTotalViewCount);
			name = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewName);
			liveContainer = (RelativeLayout) itemView.findViewById(R.id.FirstMainGridRowLinearCountL);
			// Set once per holder and resolved at click time, so the click opens whatever item the
			// holder now shows. If the holder is not bound, getAdapterPosition gives -1 and
			// feeds.get throws, and the catch below ends the click.
			itemView.setOnClickListener(v -> {
				try {
					FeedResult result = feeds.get(this.getAdapterPosition());
					// Order matters: a block is checked first; an offline broadcast by the current
					// user only shows a toast, while a live one by the current user does nothing;
					// anyone else's broadcast opens through the split request.
					if (result.isBlock()) {
						Utils.showToast(context.getString(R.string.you_are_blocked_by_the_host));
					} else if (!result.getBroadcastStatus().equals("live")) {
						if (String.valueOf(result.getAuthorId()).equals(App.preference().getUserId())) {
							Toast.makeText(context, context.getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show();
						} else {
							goToOfflineLive(result, this.getAdapterPosition());
						}
					} else {
						if (!String.valueOf(result.getAuthorId()).equals(App.preference().getUserId())) {
							goToLive(result, this.getAdapterPosition());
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

	/**
	 * Once this view is set, getItemCount keeps it visible at 0 items and hidden otherwise.
	 */
	public void setNoDataView(TextView txtNoData) {
		noDataView = txtNoData;
	}
}
