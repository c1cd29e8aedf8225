/*
 * Shows a paged list of live feed items fetched with ApiSuggestedList. onCreateView builds Views,
 * which wires the adapter, pull-to-refresh and the scroll listener, then requests page 1. A
 * response whose status is "true" appends its "result" array to liveFeedListitems, the list the
 * adapter displays. Scrolling near the end requests the next page. A refresh clears the list and
 * resets the paging counters before asking for page 1 again. The callbacks share pageNo, loading,
 * previousTotal and is_Swipe, and use them to drop stale responses and avoid duplicate requests.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.adapter.LiveFeedListAdapter;
import com.live.poco.api.ApiSuggestedList;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.LiveFeed;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFeedListFrag extends Fragment {
    private static final String TAG = "livefeedlistfrag";

    /**
     * previousTotal is the item count when the last page arrived. loading stays true from a page
     * request until the count grows past it or a later page request fails.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * With 1, the next page is requested once at most one item lies beyond the last visible one.
     */
    private int visibleThreshold = 1;
    /**
     * Created in the Views constructor and shared with the adapter. Responses add to it in place,
     * then call notifyDataSetChanged.
     */
    ArrayList<LiveFeed> liveFeedListitems;
    /**
     * pageNo is the last page requested (stepped back when a later page fails) and starts at 1.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount, pageNo = 1;

    /**
     * True during a pull-to-refresh, so the full-screen progress_lay stays hidden behind the
     * refresh spinner.
     */
    boolean is_Swipe = false;

    private Views views;

    public LiveFeedListFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.views = new Views(inflater.inflate(R.layout.livefeedlist_frag, container, false));
        // The fragment can outlive its view, so each new view restarts paging from page 1.
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        SuggestedList(1);
        return this.views.root;

    }

    public static LiveFeedListFrag newInstance() {
        return new LiveFeedListFrag();
    }

    /**
     * page is fixed per request and compared with pageNo in the callbacks to spot stale results.
     */
    private void SuggestedList(final int page) {
        new ApiSuggestedList(page + "").makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean start) {
                // Only page-1 requests toggle the full-screen progress; later pages use
                // progress_wheel_bottom.
                if (pageNo == 1) {
                    if (start) {
                        if (!is_Swipe) {
                            views.progress_lay.setVisibility(View.VISIBLE);
                        }
                    } else
                        views.progress_lay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApiResponse(String response) {
                // Example: page 3 is in flight when a refresh sets pageNo to 1. The page-3 reply
                // then has 3 != 1 and is dropped, so old items are not appended to the refreshed
                // list.
                if (page != pageNo) return;
                JSONObject jsonObject = null;
                // A null or empty response changes nothing, so both the bottom wheel and the
                // refresh spinner keep their state.
                if (response != null && !response.equals("")) {
                    try {
                        jsonObject = new JSONObject(response);
                        // Status counts only when the key exists and its string equals "true",
                        // ignoring case. A false status still updates the no-data text and
                        // indicators.
                        boolean status = jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("true");
                        if (status) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            ArrayList<LiveFeed> liveFeed = LiveFeed.fromJsonArray(jsonArray);
                            liveFeedListitems.addAll(liveFeed);
                        }
                        // The no-data check uses the whole accumulated list, not just this page.
                        if (liveFeedListitems.size() == 0)
                            views.txtNoData.setVisibility(View.VISIBLE);
                        else views.txtNoData.setVisibility(View.GONE);

                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        views.liveFeedListAdapter.notifyDataSetChanged();

                        views.list_refresh.setRefreshing(false);
                        is_Swipe = false;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        views.list_refresh.setRefreshing(false);
                        is_Swipe = false;
                    }
                }
            }

            @Override
            public void onApiError(Exception e) {
                // A stale error is ignored. For a later page, stepping pageNo back and clearing
                // loading makes the next qualifying scroll retry the same page: page 4 fails,
                // pageNo becomes 3, and the next scroll requests 4 again. A failed first page
                // leaves loading true, so only pull-to-refresh asks again.
                if (page != pageNo) return;
                Utils.showToast(getString(R.string.str_toast_please_try_again));
                views.progress_wheel_bottom.setVisibility(View.GONE);
                views.list_refresh.setRefreshing(false);
                is_Swipe = false;
                if (page > 1) {
                    pageNo--;
                    loading = false;
                }
            }
        });
    }

    /**
     * Holds the inflated views and does all wiring in its constructor. The constructor also
     * creates liveFeedListitems, so each new view starts empty.
     */
    public class Views {

        public final View root;
        SwipeRefreshLayout list_refresh;
        RecyclerView livelist_Recycler;

        LinearLayoutManager linearLayoutManager;
        LiveFeedListAdapter liveFeedListAdapter;
        CompatTextView txtNoData;
        RelativeLayout progress_lay;
        ProgressWheel progress_wheel_bottom;

        public Views(View root) {

            this.root = root;
            list_refresh = root.findViewById(R.id.list_refresh);
            livelist_Recycler = root.findViewById(R.id.livelist_Recycler);
            txtNoData = root.findViewById(R.id.txtNoData);
            progress_lay = root.findViewById(R.id.progress_lay);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);

            liveFeedListitems = new ArrayList<>();
            liveFeedListAdapter = new LiveFeedListAdapter(getActivity(), liveFeedListitems);
            livelist_Recycler.setAdapter(liveFeedListAdapter);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            livelist_Recycler.setLayoutManager(linearLayoutManager);

            livelist_Recycler.setHasFixedSize(true);

            // The list is cleared before the request, so page 1 replaces the old content rather
            // than adding to it.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                liveFeedListitems.clear();
                pageNo = 1;
                txtNoData.setVisibility(View.GONE);

                //List Variable Reset
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount=0;

                SuggestedList(pageNo);
            });


            livelist_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Example: total 20, visible 5, first visible 14 gives 20 - 5 = 15
                                // <= 14 + 1, so the next page loads. With first visible 13, 15 <=
                                // 14 is false.
                                visibleItemCount = livelist_Recycler.getChildCount();
                                totalItemCount = linearLayoutManager.getItemCount();
                                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                                // loading clears only when the count grows past the last total.
                                // For example, page 2 takes the list from 10 to 20, so 20 > 10
                                // sets loading false and previousTotal to 20.
                                if (loading) {
                                    if (totalItemCount > previousTotal) {
                                        loading = false;
                                        previousTotal = totalItemCount;
                                    }
                                }
                                if (!loading && (totalItemCount - visibleItemCount)
                                        <= (firstVisibleItem + visibleThreshold)) {
                                    ++pageNo;
                                    is_Swipe = false;
                                    SuggestedList(pageNo);
                                    progress_wheel_bottom.setVisibility(View.VISIBLE);
                                    // Setting loading right after the request stops further
                                    // onScrolled calls from sending more pages before this one
                                    // arrives.
                                    loading = true;
                                }
                            }

                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }
                        }
            );
        }
    }
}
