/*
 * Shows a pull-to-refresh, paged list of feed items for one user id. `onCreateView` builds a
 * `Views` holder that inflates the layout and backs a `LiveFeedAdapter` with `liveFeeds`. The
 * holder also attaches a refresh listener that clears the list and resets the paging counters, and
 * a scroll listener that moves to the next page near the end of the list. Those counters are
 * fields of the outer fragment shared by both listeners. The static `reloadData` flag makes the
 * next resume run a refresh and then clear itself.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.HomeFeed.LiveFeedAdapter;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

public class BroadcastListFrag extends Fragment {
    /**
     * Checked on resume; when true and the views exist, one refresh runs and the flag resets to
     * false.
     */
    public static boolean reloadData ;

    String TAG="BroadcastListFrag";
    int pageNo = 1;
    ArrayList<FeedResult> liveFeeds;
    LiveFeedAdapter adapter;

    int totalItemCount;
    /**
     * Defaults to the signed-in user, and `newInstance` overrides it; the adapter is told whether
     * the two are equal.
     */
    String  userId = App.preference().getUserId();

    public static BroadcastListFrag newInstance(String userId) {
        BroadcastListFrag frag = new BroadcastListFrag();
        frag.userId=userId;
        return frag;
    }

    @Override
    public void onPause() {
        // Requires `onCreateView` to have run, since `views` is only assigned there.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reloadData) {
            if (views !=null) {
                views.refreshListener.onRefresh();
                reloadData = false;
            }
        }
    }
    public class Views {
        public final View root;
        /**
         * Clears the list and restores every paging counter to its starting value: page 1,
         * `previousTotal` 0, threshold 1, loading true. It also shows the spinner, hides the
         * no-data text and sets `is_Swipe` to mark the reload as refresh-driven.
         */
        public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list_refresh.setRefreshing(true);
                liveFeeds.clear();
                is_Swipe = true;
                pageNo = 1;
                list_txtNoData.setVisibility(View.GONE);
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;

            }
        };
         ImageButton broad_back;
         RelativeLayout progress_lay;
         RecyclerView broad_Recycler;
         TextView list_txtNoData;
         SwipeRefreshLayout list_refresh;
         ProgressWheel progress_wheel_bottom;

        public Views(final View root) {
            this.root = root;
            broad_back=root.findViewById(R.id.broad_back);
            list_refresh=root.findViewById(R.id.list_refresh);
            broad_Recycler=root.findViewById(R.id.broad_Recycler);
            list_txtNoData=root.findViewById(R.id.list_txtNoData);
            progress_lay = root.findViewById(R.id.progress_lay);
            progress_wheel_bottom=root.findViewById(R.id.progress_wheel_bottom);
            final LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
            broad_Recycler.setLayoutManager(linearLayoutManager);
            broad_Recycler.setHasFixedSize(true);
            broad_Recycler.smoothScrollToPosition(0);
            broad_Recycler.setNestedScrollingEnabled(false);
            liveFeeds =new ArrayList<FeedResult>();
            // The third argument is true only when this list belongs to the signed-in user; the
            // no-data text view is handed over as well.
            adapter=new LiveFeedAdapter(liveFeeds,getActivity(),userId.equals(App.preference().getUserId()),false,list_txtNoData);
            broad_Recycler.setAdapter(adapter);
            list_refresh.setOnRefreshListener(refreshListener);
            list_refresh.setColorSchemeResources(R.color.colorPrimary);
            broad_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount=broad_Recycler.getChildCount();
                    totalItemCount =linearLayoutManager.getItemCount();
                    firstVisibleItem=linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (!loading&&(totalItemCount - visibleItemCount)
                            <= ((firstVisibleItem) + visibleThreshold)) {
                        pageNo++;
                        is_Swipe=false;
                        progress_wheel_bottom.setVisibility(View.VISIBLE);
                        loading = true;
                    }

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            broad_back.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        }
    }
    int visibleItemCount,firstVisibleItem;
        private int previousTotal = 0; // The total number of items in the dataset after the last load
        private boolean loading = true; // True if we are still waiting for the last set of data to load.
        private int visibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
        boolean is_Swipe=false;
    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Stores the new holder in `views` before returning its root, since `onResume` and
        // `onPause` read that field.
        return (views=new Views(inflater.inflate(R.layout.broadcast_list, container, false))).root;
    }

    public Views views;
}
