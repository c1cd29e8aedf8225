/*
 * Shows a paged, vertically scrolling list of gifts the user has received. Views sets up a
 * RecyclerView with an adapter over the fragment's gifts list and an endless-scroll listener. Its
 * init requests page 1, and later pages are requested through onLoadMore. apiCallReceivedGiftList
 * fills gifts from the server's result array, replacing the list on page 1 and appending on later
 * pages, then refreshes the adapter. Its progress callback switches between the full-screen
 * spinner, the load-more footer and the no-data text.
 */
package com.live.poco.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.gift.api.ApiReceivedGiftList;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.EndlessOnScrollListener;
import com.live.poco.utils.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONObject;

public class ToolsReceivedGiftsFragment extends Fragment {
	/**
	 * Handed to the adapter and changed by the API callback, which notifies the adapter after each
	 * change.
	 */
	private ArrayList<ReceivedGiftItem> gifts = new ArrayList<>();
	private Views views;

	public ToolsReceivedGiftsFragment() {

	}

	/**
	 * Page 1 is a fresh load; any higher number is treated as a continuation page.
	 */
	private void apiCallReceivedGiftList(final int pageNo) {
		new ApiReceivedGiftList(pageNo, "").makeCall(new ApiCallback() {
			@Override
			public void onApiProgress(boolean isStarted) {
				// Example: on start, page 1 shows the spinner and hides the footer, while page 3
				// shows the footer instead. The empty text is hidden while loading and afterwards
				// is shown only if gifts has no items.
				views.setProgressVisible(isStarted && pageNo == 1);
				views.setLoadMoreVisible(isStarted && pageNo > 1);
				views.setEmptyVisible(!isStarted && gifts.isEmpty());
			}

			@Override
			public void onApiResponse(String response) {
				try {
					JSONObject object = new JSONObject(response);
					boolean isSuccess = false;

					if (object.has("status"))
						isSuccess = object.getString("status").equalsIgnoreCase("true");

					if (isSuccess) {
						// A non-success status leaves gifts and the screen unchanged. A missing
						// result array throws, and the error is only logged.
						ArrayList<ReceivedGiftItem> list = ReceivedGiftItem.fromJsonArray(object.getJSONArray("result"));
						// Clearing only on page 1 lets a fresh first-page load replace the old
						// rows instead of duplicating them.
						if (pageNo == 1)
							gifts.clear();
						gifts.addAll(list);

						views.adapter.notifyDataSetChanged();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onApiError(Exception ex) {
				Utils.showToast(Utils.getStringRes(R.string.str_toast_please_try_again));
			}
		});
	}

	public static ToolsReceivedGiftsFragment newInstance() {
		ToolsReceivedGiftsFragment fragment = new ToolsReceivedGiftsFragment();
		// Gives each new instance an empty list before any view is built.
		fragment.gifts = new ArrayList<>();
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// views is assigned before init runs. This matters because init's first request reports
		// progress through views.
		views = new Views(inflater.inflate(R.layout.wallet_tools_received_gifts_frag, container, false));
		views.init();

		return views.root;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	public class Views implements ItemClickListener<ReceivedGiftItem> {
		public final View root;
		public final View icBack;
		public final RecyclerView recycler;
		public final View loadMore;
		public final View progress;
		public final TextView txtNoData;

		public final LinearLayoutManager layoutManager;
		ReceivedGiftAdapter adapter;



	   public Views(View root) {
			this.root = root;
		 this.icBack = root.findViewById(R.id.icBack);
		 this.recycler = root.findViewById(R.id.recycler);
		 this.loadMore = root.findViewById(R.id.loadMore);
		 this.progress = root.findViewById(R.id.progress);
		 this.txtNoData = root.findViewById(R.id.txtNoData);

			 // A vertical layout that is not reversed, so page 1 rows sit at the top and later
			 // pages extend downward.
			 layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
			 recycler.setLayoutManager(layoutManager);
			 recycler.setHasFixedSize(true);
			 recycler.smoothScrollToPosition(0);
			 recycler.setNestedScrollingEnabled(false);
			 recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(root.getContext()).color(Utils.getColorRes(R.color.black10)).size(Utils.dpToPx(1)).build());
			 // The scroll listener supplies the page number; this override forwards it unchanged
			 // to the API call.
			 recycler.addOnScrollListener(new EndlessOnScrollListener() {
				 @Override
				 public void onLoadMore(int currentPage) {
					 apiCallReceivedGiftList(currentPage);
				 }
			 });

			 // The click listener is this Views, whose onItemClicked is empty, so taps on rows
			 // have no effect.
			 adapter = new ReceivedGiftAdapter(gifts);
			 adapter.setItemClickListener(this);
			 recycler.setAdapter(adapter);

		}

		public void init() {
			setLoadMoreVisible(false);
			setProgressVisible(false);
			// The empty text starts visible until a response fills gifts.
			setEmptyVisible(true);

			apiCallReceivedGiftList(1);

			icBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().getSupportFragmentManager().popBackStack();
				}
			});

		}

		@Override
		public void onItemClicked(ReceivedGiftItem item, int position, Object... extras) {
		}

		public void setProgressVisible(boolean visible) {
			progress.setVisibility(visible ? View.VISIBLE : View.GONE);
		}

		public void setLoadMoreVisible(boolean visible) {
			loadMore.setVisibility(visible ? View.VISIBLE : View.GONE);
		}

		public void setEmptyVisible(boolean visible) {
			txtNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}
