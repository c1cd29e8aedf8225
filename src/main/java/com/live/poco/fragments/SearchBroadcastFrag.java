/*
 * Shows live-feed search results in a two-column grid, using search text shared through an
 * activity-scoped view model. onCreate gets the view model, onCreateView builds the views and
 * requests page 1, and onActivityCreated observes text changes. Each change goes through
 * searchWithDelay, which waits before calling BroadcastSearch. Scrolling near the end asks for the
 * next page, and a swipe refresh resets paging and reloads page 1. All these paths share the feed
 * list and the fields pageNoSearch, loadingSearch, previousTotalSearch and is_Swipe.
 * BroadcastSearch callbacks drop responses whose text no longer matches the current search.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.adapter.SearchLiveFeedAdapter;
import com.live.poco.api.ApibroadcastSearchList;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.LiveFeed;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.HomeSearchViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchBroadcastFrag extends Fragment {
    private Views views;
    private HomeSearchViewModel homeSearchViewModel;
    private FragmentActivity fragmentActivity;
    private ArrayList<LiveFeed> liveFeeds;
    public SearchLiveFeedAdapter adapter;
    private String searchValue;
    /**
     * True while a swipe refresh is running, so onApiProgress keeps the full-screen progress
     * layout hidden and only the refresh spinner shows.
     */
    boolean is_Swipe = false;
    private int visibleThreshold = 1;
    /**
     * pageNoSearch is the last page requested, and the scroll listener rebuilds the other three
     * counts on every scroll.
     */
    int pageNoSearch = 0, visibleItemCountSearch, firstVisibleItemSearch, totalItemCountSearch;
    /**
     * Item count seen when the last page arrived; a load counts as finished only once the adapter
     * holds more items than this.
     */
    private int previousTotalSearch = 0;
    /**
     * True while a page is awaited, which stops the scroll listener from asking for another page.
     */
    private boolean loadingSearch = true;
    /**
     * True only between onCreateView and onDestroyView; the delayed search checks it before
     * touching views or the list.
     */
    private boolean isGroupLoaded = false;
    /**
     * The one delayed search still waiting, kept so a newer change or onDestroyView can cancel it.
     */
    private TimerTask pendingSearch;

    public SearchBroadcastFrag() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle as owner keeps updates flowing while the view is
        // started and removes the observer when the view is destroyed. LiveData also redelivers
        // the current value once active, so a page-1 request can follow the one onCreateView
        // already made.
        homeSearchViewModel.searchMutableLiveData.observe(getViewLifecycleOwner(), this::onSearchChanged);
    }

    // Called whenever the shared search text changes
    private void onSearchChanged(String s1) {
        // searchWithDelay sets the page back to 1 for any text, so this reset only matters until
        // it runs.
        pageNoSearch = s1 == null || s1.equals("") ? 1 : pageNoSearch;
        searchWithDelay(s1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = requireActivity();
        // The view model comes from the activity, so the same search text is seen by anything else
        // that asks that activity for this ViewModel class. It must be set here because
        // onCreateView reads it through getSearchValue.
        homeSearchViewModel = ViewModelProviders.of(fragmentActivity).get(HomeSearchViewModel.class);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.srchbroad_frag, container, false));
        searchValue = getSearchValue();
        // Both branches request page 1. A null text is sent as an empty string, which matches how
        // onApiResponse maps null when it filters stale replies.
        if (searchValue != null && !searchValue.equals("")) {
            pageNoSearch = 1;
            BroadcastSearch(searchValue, 1);
        } else {
            pageNoSearch = 1;
            BroadcastSearch("", 1);
        }
        // Set after the first request so delayed searches may run from now on.
        isGroupLoaded = true;
        return views.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isGroupLoaded = false;
        // Cancelling keeps a waiting search from firing after the view is gone. A task already
        // posted to the UI thread is still stopped by the isGroupLoaded check.
        if (pendingSearch != null) pendingSearch.cancel();
    }


    private String getSearchValue() {
        return homeSearchViewModel.searchMutableLiveData.getValue();
    }

    /**
     * Binds the layout and wires the grid, adapter, refresh and scroll listeners. A new instance
     * is made on each onCreateView, replacing liveFeeds and adapter, so every new view starts with
     * an empty list.
     */
    public class Views {

        public final View root;
        SwipeRefreshLayout list_refresh;
        RecyclerView broadcast_Recycler;
        public final CompatTextView txtNoData;

        ProgressWheel progress_wheel_bottom;
        public RelativeLayout progress_lay;
        public GridLayoutManager gridLayoutManager;

        public Views(View root) {

            this.root = root;
            list_refresh = root.findViewById(R.id.list_refresh);
            broadcast_Recycler = root.findViewById(R.id.broadcast_Recycler);

            txtNoData = root.findViewById(R.id.txtNoData);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);
            progress_lay = root.findViewById(R.id.progress_lay);


            //Set List
            gridLayoutManager = new GridLayoutManager(fragmentActivity, 2);
            broadcast_Recycler.setLayoutManager(gridLayoutManager);
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
            broadcast_Recycler.setClipToPadding(false);
            broadcast_Recycler.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels);
            broadcast_Recycler.addItemDecoration(new ItemOffsetDecoration(spacingInPixels));

            liveFeeds = new ArrayList<>();
            // The adapter gets the same list object that BroadcastSearch later changes in place
            // before calling notifyDataSetChanged.
            adapter = new SearchLiveFeedAdapter(liveFeeds,requireActivity(),false, txtNoData);
            broadcast_Recycler.setAdapter(adapter);
            // A refresh resets every paging counter and clears the list before reloading page 1.
            // The two branches differ only in sending null text as "".
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                txtNoData.setVisibility(View.GONE);
                previousTotalSearch = 0;
                visibleThreshold = 1;
                firstVisibleItemSearch = 0;
                visibleItemCountSearch = 0;
                loadingSearch = true;
                totalItemCountSearch = 0;
                searchValue = getSearchValue();
                if (searchValue != null && !searchValue.equals("")) {
                    pageNoSearch = 1;
                    liveFeeds.clear();
                    adapter.notifyDataSetChanged();
                    BroadcastSearch(searchValue, pageNoSearch);
                } else {
                    pageNoSearch = 1;
                    liveFeeds.clear();
                    adapter.notifyDataSetChanged();
                    BroadcastSearch(searchValue == null ? "" : searchValue, pageNoSearch);
                }
            });

            // Example: page 1 brings 20 items while previousTotalSearch is 0, so loadingSearch
            // turns false and previousTotalSearch becomes 20. With 6 children visible and the
            // first at position 14, 20 - 6 = 14 <= 14 + 1, so the next page is requested and
            // loadingSearch is true again until the count passes 20. A page that adds no items
            // leaves loadingSearch true until a refresh, a new search or an error resets it.
            broadcast_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    searchValue = getSearchValue();
                    // Both branches page the same way, but only the one for non-empty text shows
                    // the bottom wheel.
                    if (searchValue != null && !searchValue.equals("")) {

                        visibleItemCountSearch = broadcast_Recycler.getChildCount();
                        totalItemCountSearch = gridLayoutManager.getItemCount();
                        firstVisibleItemSearch = gridLayoutManager.findFirstVisibleItemPosition();

                        if (loadingSearch) {
                            if (totalItemCountSearch > previousTotalSearch) {
                                loadingSearch = false;
                                previousTotalSearch = totalItemCountSearch;
                            }
                        }
                        if (!loadingSearch && (totalItemCountSearch - visibleItemCountSearch)
                                <= (firstVisibleItemSearch + visibleThreshold)) {
                            pageNoSearch = pageNoSearch + 1;
                            is_Swipe = false;
                            BroadcastSearch(searchValue, pageNoSearch);
                            // BroadcastSearch hides the wheel again when the call fails or after
                            // it parses a non-empty response.
                            progress_wheel_bottom.setVisibility(View.VISIBLE);

                            loadingSearch = true;
                        }
                    } else {
                        visibleItemCountSearch = broadcast_Recycler.getChildCount();
                        totalItemCountSearch = gridLayoutManager.getItemCount();
                        firstVisibleItemSearch = gridLayoutManager.findFirstVisibleItemPosition();

                        if (loadingSearch) {
                            if (totalItemCountSearch > previousTotalSearch) {
                                loadingSearch = false;
                                previousTotalSearch = totalItemCountSearch;
                            }
                        }
                        if (!loadingSearch && (totalItemCountSearch - visibleItemCountSearch)
                                <= (firstVisibleItemSearch + visibleThreshold)) {
                            pageNoSearch = pageNoSearch + 1;
                            is_Swipe = false;
                            BroadcastSearch(searchValue == null ? "" : searchValue, pageNoSearch);
                            loadingSearch = true;
                        }
                    }

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

        }
    }

    public static SearchBroadcastFrag newInstance(String str) {
        return new SearchBroadcastFrag();
    }

    /**
     * Empty text searches at once. Other text waits 1000 ms, and each change cancels the task
     * still waiting, so only the last change within the delay sends a request.
     */
    private void searchWithDelay(String text) {
        // Cancelling first means no earlier waiting search can fire after this change, even when
        // the new text is empty.
        if (pendingSearch != null) pendingSearch.cancel();
        // Empty or null text skips the delay, clearing the list and requesting page 1 at once.
        if (text == null || text.length() == 0) {
            views.txtNoData.setVisibility(View.GONE);
            liveFeeds.clear();
            adapter.notifyDataSetChanged();
            is_Swipe = false;
            pageNoSearch = 1;
            BroadcastSearch(text == null ? "" : text, 1);
        } else {
            pageNoSearch = 1;
            // Any other text gets a new Timer that waits 1000 ms. Its task only posts work to the
            // UI thread, because the views and adapter must be touched there.
            Timer timer = new Timer();
            timer.schedule(pendingSearch = new TimerTask() {
                @Override
                public void run() {
                    fragmentActivity.runOnUiThread(() -> {
                        // The task can fire after the view is destroyed, so it does nothing unless
                        // the view is still loaded.
                        if (isGroupLoaded) {
                            // The reset matches the swipe refresh, so scroll paging starts again
                            // from an empty list.
                            pageNoSearch = 1;
                            previousTotalSearch = 0;
                            visibleThreshold = 1;
                            firstVisibleItemSearch = 0;
                            visibleItemCountSearch = 0;
                            loadingSearch = true;
                            totalItemCountSearch = 0;
                            is_Swipe = false;
                            liveFeeds.clear();
                            adapter.notifyDataSetChanged();
                            BroadcastSearch(text == null ? "" : text, pageNoSearch);
                        }
                    });
                }
            }, 1000);
        }
    }

    /**
     * Sends the text, an empty second argument and the page number as a string. The callbacks
     * capture search and pageNo, so each reply can be checked against the current text and page
     * counter.
     */
    private void BroadcastSearch(final String search, final int pageNo) {
        new ApibroadcastSearchList(search,"",String.valueOf(pageNo)).makeCall(new ApiCallback() {
            @Override
            public void onApiError(Exception exception) {
                Utils.showToast(getString(R.string.str_toast_please_try_again));
                views.progress_wheel_bottom.setVisibility(View.GONE);
                views.list_refresh.setRefreshing(false);
                is_Swipe = false;
                // Only the latest page request is rolled back. For example, if page 3 fails while
                // pageNoSearch is 3, the counter becomes 2 and loadingSearch false, so the next
                // scroll asks for page 3 again. A failed page 1 leaves the counters as they are.
                if (pageNo > 1 && pageNo == pageNoSearch) {
                    pageNoSearch = pageNo - 1;
                    loadingSearch = false;
                }
            }

            @Override
            public void onApiProgress(boolean progress) {
                // Only the first page uses the full-screen progress layout; later pages use the
                // bottom wheel.
                if (pageNo == 1) {
                    if (progress) {
                        if (!is_Swipe)
                            views.progress_lay.setVisibility(View.VISIBLE);
                    } else {
                        views.progress_lay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onApiResponse(String result) {
                searchValue = getSearchValue();
                // Drops stale replies. If a request for "a" answers after the text became "ab",
                // the reply is ignored; a null current text counts as "".
                if (!search.equals(searchValue == null ? "" : searchValue)) return;
                boolean status = false;
                if (result != null && !result.equals(""))
                {

                    try
                    {
                        JSONObject jsonObject = new JSONObject(result);

                        // Status counts as true only when the "status" field reads "true" in any
                        // case. Otherwise the list stays as it is, but the spinners below are
                        // still reset.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("true"))
                        {
                            status = true;
                        }
                        else
                        {
                            status = false;
                        }

                        // A missing or non-array "result" throws JSONException, and the spinner
                        // resets then run in the catch instead.
                        JSONArray resulArray = jsonObject.getJSONArray("result");
                        if (status)
                        {
                            // Page 1 replaces the list; later pages add to its end.
                            if (pageNo == 1)
                            {
                                liveFeeds.clear();
                            }
                            if (resulArray.length()>0)
                            {
                                liveFeeds.addAll(LiveFeed.fromJsonArray(resulArray));
                            }
                            adapter.notifyDataSetChanged();
                            // The no-data label shows only when a successful reply leaves the list
                            // empty.
                            if (liveFeeds.size() == 0) {
                                views.txtNoData.setVisibility(View.VISIBLE);
                            }
                            else {
                                views.txtNoData.setVisibility(View.GONE);
                            }
                        }
                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        views.list_refresh.setRefreshing(false);
                        is_Swipe = false;
                    }
                    catch (JSONException ignored) {
                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        views.list_refresh.setRefreshing(false);
                        is_Swipe = false;
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }
                }
            }
        });
    }
}
