/*
 * Fills a RecyclerView with broadcast cards and puts a banner slider at position 0.
 * onCreateViewHolder picks the row layout from getItemViewType. onBindViewHolder fills each card
 * from a FeedResult and attaches a click handler. Depending on block status, live status and
 * whether the author is the current user, the handler shows a toast or routes through goToLive or
 * goToOfflineLive. Both of those call callSplitApi, which fetches a split mode over the network
 * and only then opens the matching screen with the value left in the splitData field. getItemCount
 * also shows or hides an optional empty-state view.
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
import com.live.poco.viewholders.LiveFeedBannerViewHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LiveFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final String TAG = "LiveFeedAdapter";

	private static final int SPAN_SIZE_NORMAL = 1;
	private static final int SPAN_SIZE_FULL = 2;
	Context context;
	/**
	 * Split mode from the latest split response. Each request sets it back to 0 until a
	 * successful one arrives, and every card in this adapter shares it.
	 */
	private int splitData = 0;
	/**
	 * Holds the list the adapter reads; setFirstList swaps in the caller's list reference rather
	 * than a copy.
	 */
	private ArrayList<FeedResult> feeds;
	/**
	 * Optional empty-state view set through setNoDataView; while it is null, getItemCount only
	 * returns the size.
	 */
	private View noDataView = null;
	boolean isFromMyBroadcast;
	boolean isFirstList;
	TextView list_txtNoData;

	/**
	 * Keeps the looked-up views of one broadcast card so binding does not search the layout again;
	 * being static, it holds no reference to the adapter.
	 */
	public static class LiveFeedViews extends RecyclerView.ViewHolder {
		public final View root;
		private final ImageView imgLiveFeed;
		private final RelativeLayout rightTagL;
		private final TextView country;
		private final TextView totalCount;
		private final TextView name;
		private final RelativeLayout liveContainer;
		boolean selected = false;

		public LiveFeedViews(View itemView) {
			super(itemView);
			root = itemView.findViewById(R.id.layoutRoot);
			imgLiveFeed = (ImageView) itemView.findViewById(R.id.firstImgLiveFeed);
			rightTagL = (RelativeLayout) itemView.findViewById(R.id.rightTagL);
			country = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewLanguage);
			totalCount = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewTotalViewCount);
			name = (TextView) itemView.findViewById(R.id.FirstMainGridRowTextViewName);
			liveContainer = (RelativeLayout) itemView.findViewById(R.id.FirstMainGridRowLinearCountL);
		}



		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}

	public LiveFeedAdapter(ArrayList<FeedResult> feeds, Context context, boolean isFromMyBroadcast, boolean isFirstList, TextView list_txtNoData) {
		this.feeds = feeds;
		this.context = context;
		this.isFromMyBroadcast = isFromMyBroadcast;
		this.isFirstList = isFirstList;
		this.list_txtNoData = list_txtNoData;
	}

	public LiveFeedAdapter(Context context, boolean isFromMyBroadcast, boolean isFirstList, TextView list_txtNoData) {
		this.context = context;
		this.isFromMyBroadcast = isFromMyBroadcast;
		this.isFirstList = isFirstList;
		this.list_txtNoData = list_txtNoData;
		feeds = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		// Each time RecyclerView asks for the count, the empty-state view follows the list size:
		// shown at 0 items, hidden otherwise.
		if (noDataView != null) {
			if (feeds.size() > 0) noDataView.setVisibility(View.GONE);
			else noDataView.setVisibility(View.VISIBLE);
		}
		return feeds.size();
	}

	/**
	 * The id is the position itself, so an item's id changes whenever it moves to another
	 * position.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
		// Position 0 is always the banner (see getItemViewType), so feeds entry 0 is never drawn
		// as a card; every other position binds the feed entry at the same index.
		if (viewHolder.getItemViewType() == TYPE_MOVIE) {
			final FeedResult result = feeds.get(viewHolder.getAdapterPosition());
			LiveFeedViews holder = (LiveFeedViews) viewHolder;
			int[] size = Utils.getScreenWidthHeight();
			// Two cards per row: half the screen width minus the grid margin, so a 1080 px wide
			// screen and a 16 px margin give 540 − 16 = 524 px square images.
			int imageSize = size[0] / 2 - context.getResources().getDimensionPixelSize(R.dimen.grid_margin);
			// Each field sits in its own try, so one failing value, such as a null broadcast
			// status here, still leaves the rest of the card bound.
			try {
				holder.liveContainer.setVisibility(result.getBroadcastStatus().equals("live")?View.VISIBLE:View.INVISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (result.getUserTag() != null && !result.getUserTag().equals("")) {
					holder.rightTagL.setBackground(Utils.getHostTagBackground(context, result.getUserTag()));
					holder.rightTagL.setVisibility(View.VISIBLE);
				} else {
					holder.rightTagL.setVisibility(View.GONE);
				}

				// Icon precedence: a PK battle wins over presenter type, "1" gets the video icon,
				// and any other type gets the audio icon.
				if (result.isPkStatus()) {
					holder.liveContainer.setBackgroundResource(R.drawable.ic_pk);
				} else if (result.getPresenterType().equals("1")) {
					holder.liveContainer.setBackgroundResource(R.drawable.ic_video);
				} else {
					holder.liveContainer.setBackgroundResource(R.drawable.ic_audio);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Picasso.get().load(result.getAuthorPic()).placeholder(R.drawable.ic_livefeet_placeholder).error(R.drawable.ic_livefeet_placeholder).resize(imageSize, imageSize).centerInside().into(holder.imgLiveFeed);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.totalCount.setText(String.valueOf(result.getViewerCount()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.name.setText(result.getAuthorName());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// INVISIBLE rather than GONE keeps the row's layout the same whether or not a country
			// is present.
			holder.country.setVisibility(result.getAuthorCountry() == null ? View.INVISIBLE : View.VISIBLE);
			holder.country.setText(result.getAuthorCountry());
			try {
				holder.totalCount.setText(String.valueOf(feeds.get(position).getViewerCount()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Each bind replaces the listener, and the lambda captures this bind's result, so a
			// recycled view opens the item it currently shows.
			viewHolder.itemView.setOnClickListener(v -> {
				try {
					// Order matters: a block is checked first; an offline broadcast by the current
					// user only shows a toast, while a live one by the current user does nothing;
					// anyone else's broadcast opens through the split request.
					if (result.isBlock()) {
						Utils.showToast(context.getString(R.string.you_are_blocked_by_the_host));
					} else if (!result.getBroadcastStatus().equals("live")) {
						if (String.valueOf(result.getAuthorId()).equals(App.preference().getUserId())) {
							Toast.makeText(context, context.getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show();
						} else {
							goToOfflineLive(result, viewHolder.getAdapterPosition());
						}
					} else {
						if (!String.valueOf(result.getAuthorId()).equals(App.preference().getUserId())) {
							goToLive(result, viewHolder.getAdapterPosition());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
		} else {
			// Any non-card view type is the banner holder, which builds its slider on every bind.
			LiveFeedBannerViewHolder holder = (LiveFeedBannerViewHolder) viewHolder;
			holder.setupSlider();
		}
	}

	/**
	 * The screen is chosen by presenter type: "1" opens the video view, "audio" opens the audio
	 * view, and anything else opens the multi view.
	 */
	private void goToLive(FeedResult result, int position) {
		if (result.getPresenterType().equals("1")) {
			// The split request is asynchronous, so the live view opens once its answer is in
			// splitData.
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraLiveView(context, String.valueOf(result.getBroadcastId()), result.getAuthorName(), String.valueOf(result.getAuthorId()), result.getGameUrl(), result.getGameButton(), result.getAuthorPic(), "singleLive", splitData));
		} else if (result.getPresenterType().equals("audio")) {
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraAudioLiveView(context, String.valueOf(result.getBroadcastId()), result.getAuthorName(), String.valueOf(result.getAuthorId()), result.getGameUrl(), result.getGameButton(), result.getAuthorPic(), "audio", splitData));
		} else {
			callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraMultiView(context, String.valueOf(result.getBroadcastId()), result.getAuthorName(), String.valueOf(result.getAuthorId()), result.getGameUrl(), result.getGameButton(), result.getAuthorPic(), "singleLive", splitData));
		}
	}

	private void goToOfflineLive(FeedResult result, int position) {
		callSplitApi(String.valueOf(result.getBroadcastId()), () -> Utils.goToAgoraOfflineLive(context, String.valueOf(result.getBroadcastId()), result.getAuthorName(), String.valueOf(result.getAuthorId()), result.getGameUrl(), result.getGameButton(), result.getAuthorPic(), "singleLive", splitData));
	}

	/**
	 * splitData starts again from 0 and only a response with a true status changes it; then, on
	 * an answer or an error, open runs.
	 */
	public void callSplitApi(String broadcastId, Runnable open) {
		// Resetting first means a failed or false-status request opens the screen with mode 0
		// instead of a value left from an earlier broadcast.
		splitData = 0;
		CompositeDisposable mSubscriptions = new CompositeDisposable();
		ServiceInterfaceAPI service = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class);
		// The request runs on an io thread and the result is delivered on the main thread, so open
		// starts the next screen from the UI thread.
		mSubscriptions.add(service.getSplitData(App.preference().getUserId(), broadcastId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
			if (response.getStatus()) {
				try {
					splitData = response.getSplitMode();
				} catch (Exception e) {
					e.getMessage();
				}
			}
			// open runs after the field is written, so the lambda passed by goToLive reads the new
			// splitData.
			open.run();
		}, throwable -> open.run()));
	}


	private static final int TYPE_MOVIE = 1;
	private static final int TYPE_BANNER = 2;

	@Override
	public int getItemViewType(int position) {
		// Only the first position is a banner; every other position is a broadcast card.
		if (position == 0) {
			return TYPE_BANNER;
		} else {
			return TYPE_MOVIE;
		}
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vh;
		if (viewType == TYPE_BANNER) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_banner, parent, false);
			// The banner holder receives the adapter's context, not the parent view's context.
			vh = new LiveFeedBannerViewHolder(view, context);
			return vh;
		} else {
			View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_feed_item_mod, parent, false);
			return new LiveFeedViews(rowItem);
		}
	}

	public void setNoDataView(TextView txtNoData) {
		noDataView = txtNoData;
	}

	/**
	 * Replaces the whole list and redraws every row, position 0 still being the banner.
	 */
	public void setFirstList(ArrayList<FeedResult> results) {
		feeds = results;
		notifyDataSetChanged();
	}
}
