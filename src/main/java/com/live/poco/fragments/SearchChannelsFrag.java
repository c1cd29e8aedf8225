/*
 * Shows a paged list of channels fetched by getChannelList for the search text held in a
 * HomeSearchViewModel shared with the host activity. onCreate obtains the view model, onCreateView
 * builds Views (which also creates the disposable container, the backing list and the adapter) and
 * loads page 1, and onActivityCreated observes the search text so each change goes through
 * searchWithDelay. apicallChannelList appends every successful page to srchchannel_beens, which
 * the adapter reads directly. Scroll paging, swipe refresh and search changes all share the
 * pageNo, loading and previousTotal counters, and pending requests are disposed in onDestroy.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.adapter.SearchChannelsAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.tags.TagsResponse;
import com.live.poco.apiV2.models.tags.TagsResult;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.SrchChannelitem;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.HomeSearchViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchChannelsFrag extends Fragment {
    int totalItemCount;
    int visibleItemCount, firstVisibleItem;
    SearchChannelsAdapter searchChannelsAdapter;
    /**
     * Last page requested, starting at 1; onError steps it back when that latest page fails so the
     * same page is asked for again.
     */
    int pageNo = 1;
    ArrayList<TagsResult> srchchannel_beens;
    boolean is_Swipe = false;
    private String searchValue;
    /**
     * How close to the end, in items, the list must be scrolled before the next page is requested.
     */
    private int visibleThreshold = 1;
    /**
     * Stays true while a page is outstanding, until the item count grows past previousTotal; while
     * true, no further page is requested.
     */
    private boolean loading = true;
    /**
     * Item count recorded when the last page arrived; a larger count is what clears loading.
     */
    private int previousTotal = 0;
    private FragmentActivity fragmentActivity;
    private HomeSearchViewModel homeSearchViewModel;
    private Views views;
    private CompositeDisposable compositeDisposable;
    private ItemSelectListener<TagsResult> channelSelectListener = null;
    private ServiceInterfaceAPI apiService;
    /**
     * The delayed search still waiting to run, kept so the next text change can cancel it.
     */
    private TimerTask pendingSearch;

    /**
     * Requests one page for the keyword and appends it to the current list; callers clear the list
     * first when starting from page 1. The pageNo parameter shadows the field, so the callbacks
     * can compare the page they asked for with the latest one.
     */
    private void apicallChannelList(String keyword, final int pageNo) {
        // A fresh service is built from RetrofitRxAPIClient on every call.
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        // The request runs on the io scheduler and its result is observed on the main thread,
        // because both callbacks change views and the adapter's list.
        compositeDisposable.add(apiService.getChannelList(keyword, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TagsResponse>() {
                    // On failure the list is kept as is and the full-screen progress layout is
                    // hidden.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        views.list_refresh.setRefreshing(false);
                        // Only a failed later page that is still the newest request is rolled
                        // back: if scrolling asked for page 3 and it fails, pageNo becomes 2 and
                        // loading is cleared, so the next scroll asks for page 3 again; a failed
                        // page 1 leaves pageNo at 1.
                        if (pageNo > 1 && pageNo == SearchChannelsFrag.this.pageNo) {
                            SearchChannelsFrag.this.pageNo = pageNo - 1;
                            loading = false;
                        }
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                        views.txtNoData.setVisibility(View.GONE);
                        views.progress_lay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(@NonNull TagsResponse tagsResponse) {
                        String current = getSearchValue();
                        // Drops a response whose keyword no longer matches the current search,
                        // with null counted as empty; a late answer for "ab" arriving after the
                        // text became "abc" is ignored so it is not appended to the new results.
                        if (!(current == null ? "" : current).equals(keyword == null ? "" : keyword)) return;
                        if (tagsResponse.getStatus()) {
                            try {
                                // Results are appended, not replacing, so page 2 follows page 1 in
                                // the same list the adapter holds.
                                srchchannel_beens.addAll(tagsResponse.getResult());
                                searchChannelsAdapter.notifyDataSetChanged();

                                // The empty message looks at the whole accumulated list, so it
                                // shows only when even page 1 brought nothing.
                                if(srchchannel_beens.size() == 0){
                                    views.txtNoData.setVisibility(View.VISIBLE);
                                }else{
                                    views.txtNoData.setVisibility(View.GONE);
                                }

                                views.progress_wheel_bottom.setVisibility(View.GONE);
                                views.list_refresh.setRefreshing(false);
                                is_Swipe = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A false status adds nothing; only the bottom spinner is hidden.
                            views.progress_wheel_bottom.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * The listener is kept in a field and handed to the adapter when Views is built in
     * onCreateView.
     */
    public static SearchChannelsFrag newInstance(String from, ItemSelectListener<TagsResult> channelSelectListener) {
        SearchChannelsFrag frag = new SearchChannelsFrag();
        frag.channelSelectListener = channelSelectListener;
        return frag;
    }

    /**
     * A non-empty query waits 1000 ms before resetting and loading page 1. Empty text reloads the
     * unfiltered list at once. Each change cancels the query still waiting.
     */
    private void searchWithDelay(String text) {
        // Cancelling the waiting task means only the last text typed within a second triggers a
        // request.
        if (pendingSearch != null) pendingSearch.cancel();
        if (text.length() != 0) {

            // The page is reset right away, before the delayed task runs, as well as inside it.
            pageNo = 1;

            // Runs the search on the UI thread after a one-second delay
            new Timer().schedule(pendingSearch = new TimerTask() {
                public void run() {
                    // TimerTask runs on the Timer's own background thread, so the reset and
                    // request are posted to the UI thread where the list and adapter are changed.
                    fragmentActivity.runOnUiThread(() -> {
                        pageNo = 1;
                        previousTotal = 0;
                        visibleThreshold = 1;
                        firstVisibleItem = visibleItemCount = 0;
                        loading = true;
                        totalItemCount = 0;
                        is_Swipe = false;
                        srchchannel_beens.clear();
                        searchChannelsAdapter.notifyDataSetChanged();
                        apicallChannelList(text, pageNo);

                    });
                }
            }, 1000);
        } else {
            // The empty-text branch resets and reloads synchronously, without waiting, and clears
            // the no-data message first.
            views.txtNoData.setVisibility(View.GONE);
            is_Swipe = false;
            pageNo = 1;
            previousTotal = 0;
            loading = true;
            srchchannel_beens.clear();
            searchChannelsAdapter.notifyDataSetChanged();
            apicallChannelList("", pageNo);
        }
    }

    /**
     * Turns a raw JSON response into SrchChannelitem objects; status counts as true only when its
     * string value equals "true" ignoring case, and any other status gives an empty list.
     */
    public ArrayList<SrchChannelitem> GotoParseResponse(JSONObject newsFeedObj) {
        ArrayList<SrchChannelitem> profiler_beens = new ArrayList<>();
        try {
            boolean status = false;
            if (newsFeedObj.has("status"))
                status = newsFeedObj.getString("status").equalsIgnoreCase("true");

            // A missing "result" array throws JSONException, which is caught below, so the method
            // returns an empty list instead of failing.
            JSONArray jsonArray = newsFeedObj.getJSONArray("result");
            if (status) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    SrchChannelitem srchChannelitem = new SrchChannelitem();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each field missing from an item is stored as null rather than skipping the
                    // item.
                    srchChannelitem.setChannel_id((jsonObject.has("channel_id")) ? jsonObject.getString("channel_id") : null);
                    srchChannelitem.setChannel_name((jsonObject.has("channel_name")) ? jsonObject.getString("channel_name") : null);
                    srchChannelitem.setChannel_count((jsonObject.has("channel_count")) ? jsonObject.getString("channel_count") : null);
                    srchChannelitem.setCreated_at((jsonObject.has("created_at")) ? jsonObject.getString("created_at") : null);
                    srchChannelitem.setUpdated_at((jsonObject.has("updated_at")) ? jsonObject.getString("updated_at") : null);

                    profiler_beens.add(srchChannelitem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException partway through, the items parsed before it are still returned.
        return profiler_beens;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing with the view lifecycle owner ties the observer to the view, so it stops when
        // the view is destroyed.
        homeSearchViewModel.searchMutableLiveData.observe(getViewLifecycleOwner(), text -> {
            if (text == null || text.equals("")) {
                pageNo = 1;
            }
            // Null text is passed on as empty, which takes the immediate unfiltered reload in
            // searchWithDelay.
            searchWithDelay(text == null ? "" : text);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = getActivity();
        // The view model is scoped to the activity, so the search text here is the same value
        // other parts of that activity set.
        homeSearchViewModel = ViewModelProviders.of(fragmentActivity).get(HomeSearchViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.srchchannel_frag, container, false));
        // The first page uses whatever search text is already in the view model, or the empty
        // keyword for the unfiltered list.
        searchValue = getSearchValue();
        if (searchValue != null && !searchValue.equals("")) {
            apicallChannelList(searchValue, pageNo);
        } else {
            apicallChannelList("", pageNo);
        }
        return views.root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // compositeDisposable is created only in the Views constructor, so it is null when no view
        // was ever built.
        if(compositeDisposable != null)
            compositeDisposable.dispose();
    }

    /**
     * Returns the live search text; it is null until something has set a value.
     */
    private String getSearchValue() {
        return homeSearchViewModel.searchMutableLiveData.getValue();
    }

    public class Views {
        public final View root;
        public LinearLayoutManager linearLayoutManager;
        SwipeRefreshLayout list_refresh;
        RecyclerView srchchannel_Recycler;
        TextView txtNoData;
        ProgressWheel progress_wheel_bottom;
        RelativeLayout progress_lay;

        public Views(View itemView) {
            root = itemView;
            // The disposable container is created here, so Views must be built before the first
            // apicallChannelList call in onCreateView.
            compositeDisposable = new CompositeDisposable();

            list_refresh = root.findViewById(R.id.list_refresh);
            srchchannel_Recycler = root.findViewById(R.id.channel_Recycler);
            txtNoData = root.findViewById(R.id.txtNoData);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);
            progress_lay = root.findViewById(R.id.progress_lay);

            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            srchchannel_Recycler.setLayoutManager(linearLayoutManager);
            srchchannel_Recycler.setHasFixedSize(true);
            srchchannel_Recycler.smoothScrollToPosition(0);
            srchchannel_Recycler.setNestedScrollingEnabled(false);
            // The adapter is given this same list object, so apicallChannelList only has to change
            // the list and call notifyDataSetChanged.
            srchchannel_beens = new ArrayList<>();
            searchChannelsAdapter = new SearchChannelsAdapter(getActivity(), srchchannel_beens, channelSelectListener);
            srchchannel_Recycler.setAdapter(searchChannelsAdapter);

            // Pull to refresh resets every paging counter, clears the list and reloads page 1 with
            // the current search text or the empty keyword.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                txtNoData.setVisibility(View.GONE);

                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;


                searchValue = getSearchValue();
                if (searchValue != null && !searchValue.equals("")) {
                    pageNo = 1;
                    srchchannel_beens.clear();
                    searchChannelsAdapter.notifyDataSetChanged();
                    apicallChannelList(searchValue, pageNo);
                } else {
                    pageNo = 1;
                    srchchannel_beens.clear();
                    searchChannelsAdapter.notifyDataSetChanged();
                    apicallChannelList("", pageNo);
                }
            });

            // Endless scroll: each scroll event reads the layout counts and asks for the next page
            // when the end comes near and no page is pending.
            srchchannel_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    searchValue = getSearchValue();
                    if (searchValue != null && !searchValue.equals("")) {
                        visibleItemCount = srchchannel_Recycler.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        firstVisibleItem = linearLayoutManager
                                .findFirstVisibleItemPosition();
                        if (loading) {
                            // The arrival of a page is detected by a larger item count: with
                            // previousTotal 20 and 40 items now, loading clears and 40 becomes the
                            // new mark.
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        // Example: with 40 items, 8 visible and the first visible at 31, 32 <= 32
                        // holds, so the next page is requested and loading is set until the count
                        // grows.
                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            pageNo = pageNo + 1;
                            is_Swipe = false;
                            apicallChannelList(searchValue, pageNo);
                            progress_wheel_bottom.setVisibility(View.VISIBLE);
                            loading = true;
                        }
                    } else {
                        visibleItemCount = srchchannel_Recycler.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        firstVisibleItem = linearLayoutManager
                                .findFirstVisibleItemPosition();
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            pageNo = pageNo + 1;
                            is_Swipe = false;
                            // Here searchValue is null or empty and is passed on as is; onSuccess
                            // treats null as empty, so these pages still match the current search.
                            apicallChannelList(searchValue, pageNo);
                            progress_wheel_bottom.setVisibility(View.VISIBLE);
                            loading = true;
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

}
