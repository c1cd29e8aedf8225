/*
 * Shows a paged list of people returned by a search endpoint, driven by a search string held in an
 * activity-scoped view model. onCreate sets up the API service and the disposable container,
 * onCreateView asks for the first page, and each text change observed from the view model restarts
 * the search after a one-second timer. Scrolling near the end asks for the next page, and
 * swipe-to-refresh starts again from page one. Every request goes through apicallPeopleList, whose
 * callbacks update the shared item list, the adapter, the progress views and the page counters.
 * There are two counter sets: the unsuffixed set is used while the view model holds a non-empty
 * value, and the Search-suffixed set while it is null or empty.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.PeopleListAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.search.SearchResponse;
import com.live.poco.model.TrendingPeopleItem;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.HomeSearchViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchPeopleFrag extends Fragment {

    /**
     * Created in onCreateView, so any callback that touches these views depends on the view having
     * been inflated first.
     */
    private Views views;
    /**
     * Set by swipe-to-refresh and cleared again on success, on error and on each new search.
     */
    boolean is_Swipe = false;
    /**
     * Results from every page loaded so far; it is created in the Views constructor, so it exists
     * only after onCreateView.
     */
    ArrayList<TrendingPeopleItem> peopleitem;
    PeopleListAdapter peopleListAdapter;
    /**
     * Handed to the adapter in the Views constructor; it is set only through newInstance.
     */
    FragmentManager fragmentManager;
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;

    /**
     * Layout positions read in onScrolled; the unsuffixed fields serve a non-empty search value
     * and the Search fields serve the empty case.
     */
    int firstVisibleItem, firstVisibleItemSearch;
    int visibleItemCount, visibleItemCountSearch;
    int totalItemCount, totalItemCountSearch;
    /**
     * Number of rows from the end at which the next page is requested; refresh and a new search
     * reset it to 1.
     */
    private int visibleThreshold = 1;
    /**
     * Number of the last page requested in each mode; onScrolled increments it before each
     * request.
     */
    int pageNo = 1, pageNoSearch = 1;
    /**
     * Item count when the last page arrived; a pending page counts as loaded only once
     * getItemCount exceeds this.
     */
    private int previousTotal = 0, previousTotalSearch = 0;
    /**
     * Set at the end of onCreateView; a delayed search runs only when it is true.
     */
    private boolean isGroupLoaded = false;
    /**
     * True while a page is pending in that mode; it starts true, so scrolling cannot request a
     * page until items have appeared.
     */
    private boolean loading = true, loadingSearch = true;
    /**
     * Current search text, with " " standing for no search; " " is also the keyword sent in that
     * case.
     */
    private String searchValue = " ";
    private FragmentActivity fragmentActivity;
    private HomeSearchViewModel homeSearchViewModel;
    /**
     * Pending delayed search; it is replaced on every new value, so only the latest value fires.
     */
    private Timer searchTimer;

    /**
     * Fetches one page for the keyword on an IO thread and handles the reply on the main thread.
     * The subscription goes into compositeDisposable, so clear or dispose cancels it. The user id
     * comes from App preferences.
     */
    private void apicallPeopleList(final String keyword, final int pageNo, final boolean isSwipe) {
        compositeDisposable.add(apiService.getSearchedPeopleList(App.preference().getUserId(),keyword, "" , String.valueOf(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SearchResponse>() {
                    @Override
                    public void onSuccess(@NonNull SearchResponse searchResponse) {
                        // On a false status only the progress layout and refresh spinner are
                        // hidden; the page counters stay advanced.
                        if (searchResponse.getStatus()) {
                            try {
                                List<TrendingPeopleItem> data = searchResponse.getResult();
                                {
                                    // Page 1 replaces earlier results: both the accumulated list
                                    // and the adapter are emptied before the new items are added.
                                    if (pageNo == 1) {
                                        peopleitem.clear();
                                        peopleListAdapter.setClearDataList(new ArrayList<>());
                                    }
                                }
                                // Every page is appended here, so peopleitem grows across pages. A
                                // null result makes addAll throw, and the catch below shows the
                                // retry toast.
                                peopleitem.addAll(data);
                                if (peopleitem.size() == 0) {
                                    peopleListAdapter.setClearDataList(new ArrayList<>());
                                } else {
                                    views.txtNoData.setVisibility(View.GONE);
                                }
                                views.progress_wheel_bottom.setVisibility(View.GONE);
                                views.progress_lay.setVisibility(View.GONE);
                                // Page 1 hands the adapter the whole accumulated list; later pages
                                // hand it only the new page. For example, after two pages of 10
                                // items, peopleitem holds 20 and the adapter receives the 10 from
                                // page 2. The cast requires the result to be an ArrayList; any
                                // other List type throws into the catch.
                                if (pageNo == 1) {
                                    peopleListAdapter.setDataList(peopleitem);
                                } else {
                                    peopleListAdapter.setDataList((ArrayList<TrendingPeopleItem>) searchResponse.getResult());
                                }
                                // Checked after the adapter update, so a first page with zero
                                // items shows the no-data label.
                                if (peopleitem.isEmpty()) {
                                    views.txtNoData.setVisibility(View.VISIBLE);
                                }
                                views.list_refresh.setRefreshing(false);
                                is_Swipe = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                                views.progress_lay.setVisibility(View.GONE);
                                views.list_refresh.setRefreshing(false);
                                Utils.showToast(SearchPeopleFrag.this.getString(R.string.str_toast_please_try_again));
                            }
                        } else {
                            views.progress_lay.setVisibility(View.GONE);
                            views.list_refresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.getMessage();
                        Utils.showToast(SearchPeopleFrag.this.getString(R.string.str_toast_please_try_again));
                        views.progress_lay.setVisibility(View.GONE);
                        views.list_refresh.setRefreshing(false);
                        is_Swipe = false;
                        // The page that did not arrive is asked for again on the next scroll.
                        if (pageNo > 1) {
                            String current = getSearchValue();
                            if (current != null && !current.equals("")) {
                                // The counter is rolled back only if the failed page is still the
                                // current one, so a failure arriving after a reset or a later
                                // request changes nothing. For example, if page 3 fails while
                                // pageNo is 3, pageNo becomes 2 and loading becomes false. The
                                // next onScrolled near the end then raises it to 3 again.
                                if (pageNo == SearchPeopleFrag.this.pageNo) {
                                    SearchPeopleFrag.this.pageNo--;
                                    loading = false;
                                }
                            } else if (pageNo == pageNoSearch) {
                                pageNoSearch--;
                                loadingSearch = false;
                            }
                        }
                    }
                }));
    }

    /**
     * Only the fragment manager is kept; it must be set before onCreateView, because the adapter
     * takes it there.
     */
    public static SearchPeopleFrag newInstance(String from, FragmentManager fragmentManager) {
        SearchPeopleFrag fragment = new SearchPeopleFrag();
        fragment.fragmentManager = fragmentManager;
        return fragment;
    }

    /**
     * For a non-empty value, cancels any pending timer and schedules a reset and a page-1 request
     * one second later, so quick successive values produce one request. The observer passes the
     * field it has just set to the text or " ", so that caller always takes the first branch.
     */
    private void searchWithDelay(final String value) {
        views.txtNoData.setVisibility(View.GONE);
        if (value.length() != 0) {
            pageNoSearch = 1;
            // Start the search one second later on the UI thread
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            searchTimer = new Timer();
            searchTimer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's own thread, so the view and adapter
                            // are touched only through runOnUiThread, and only while the fragment
                            // is still added.
                            if (isAdded()) {
                                requireActivity().runOnUiThread(() -> {
                                    if (isGroupLoaded) {
                                        pageNoSearch = 1;
                                        previousTotalSearch = 0;
                                        pageNo = 1;
                                        previousTotal = 0;
                                        loading = true;
                                        visibleThreshold = 1;
                                        firstVisibleItem = 0;
                                        visibleItemCount = 0;
                                        totalItemCount = 0;
                                        is_Swipe = false;
                                        peopleitem.clear();
                                        peopleListAdapter.setClearDataList(peopleitem);
                                        // Cancels requests still in flight, so a reply for an
                                        // older page cannot land in the reset list; clear, unlike
                                        // dispose, leaves the container usable for the new
                                        // request.
                                        compositeDisposable.clear();
                                        apicallPeopleList(value, pageNoSearch, is_Swipe);
                                        views.progress_lay.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    },
                    1000
            );
        } else {
            // An empty value reloads page 1 straight away with the stored searchValue, without the
            // delay.
            views.txtNoData.setVisibility(View.GONE);
            peopleitem.clear();
            peopleListAdapter.setClearDataList(peopleitem);
            is_Swipe = false;
            pageNo = 1;
            apicallPeopleList(searchValue, 1, false);
            views.progress_lay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observes the activity-scoped view model with the view lifecycle, so search text typed in
        // the host screen reaches this fragment while its view exists.
        homeSearchViewModel.searchMutableLiveData.observe(getViewLifecycleOwner(), searchValue -> {
            if (searchValue != null && !searchValue.equals("")) {
                SearchPeopleFrag.this.searchValue = searchValue;
            } else {
                SearchPeopleFrag.this.searchValue = " ";
            }
            // Keeps pageNoSearch for non-empty text and otherwise copies pageNo into it; for a
            // non-empty value, searchWithDelay then sets pageNoSearch to 1.
            pageNoSearch = (searchValue != null && !searchValue.equals("")) ? pageNoSearch : pageNo;
            searchWithDelay(this.searchValue);
        });
    }

    /**
     * Runs before onCreateView and onActivityCreated, which both use the view model and apiService
     * set here. The view model is scoped to the activity, so it is shared with the host screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = requireActivity();
        homeSearchViewModel = ViewModelProviders.of(fragmentActivity).get(HomeSearchViewModel.class);
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The first request uses pageNo for an existing search value and pageNoSearch with " "
     * otherwise; both start at 1 in a new fragment. isGroupLoaded is set last, so a delayed search
     * that fires earlier does nothing.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.srchpeople_frag, container, false));
        searchValue = getSearchValue();
        if (searchValue != null && !searchValue.equals("")) {
            apicallPeopleList(searchValue, pageNo, is_Swipe);
            views.progress_lay.setVisibility(View.VISIBLE);
        } else {
            views.progress_lay.setVisibility(View.VISIBLE);
            apicallPeopleList(" ", pageNoSearch, is_Swipe);
        }
        isGroupLoaded = true;
        return views.root;
    }

    /**
     * Disposing cancels pending requests, and RxJava disposes anything added afterwards.
     * Cancelling the timer stops a delayed search that has not fired yet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (searchTimer != null) {
            searchTimer.cancel();
        }
    }

    /**
     * Inner class, so its constructor also creates the fragment's item list and adapter.
     * requireActivity needs the fragment to be attached when it runs.
     */
    public class Views {
        public final View root;

        SwipeRefreshLayout list_refresh;
        public LinearLayoutManager linearLayoutManager;
        RecyclerView srchpeople_Recycler;
        ProgressWheel progress_wheel_bottom;
        public RelativeLayout progress_lay;
        public final TextView txtNoData;

        public Views(View view) {
            root = view;
            list_refresh = root.findViewById(R.id.list_refresh);
            srchpeople_Recycler = root.findViewById(R.id.srchpeople_Recycler);
            txtNoData = view.findViewById(R.id.txtNoData);
            progress_wheel_bottom = view.findViewById(R.id.progress_wheel_bottom);
            progress_lay = view.findViewById(R.id.progress_lay);
            peopleitem = new ArrayList<>();
            peopleListAdapter = new PeopleListAdapter(requireActivity(), fragmentManager, "srchfrag");
            peopleListAdapter.setDataList(new ArrayList<>());
            srchpeople_Recycler.setAdapter(peopleListAdapter);
            linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            srchpeople_Recycler.setLayoutManager(linearLayoutManager);
            srchpeople_Recycler.setHasFixedSize(true);
            srchpeople_Recycler.smoothScrollToPosition(0);
            srchpeople_Recycler.setNestedScrollingEnabled(false);

            list_refresh.setColorSchemeResources(R.color.colorPrimary);
            // Refresh empties the list, resets both counter sets to their starting values and asks
            // for page 1 in whichever mode the current view model value selects.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                peopleitem.clear();
                peopleListAdapter.setClearDataList(peopleitem);
                txtNoData.setVisibility(View.GONE);

                previousTotalSearch = 0;
                previousTotal = 0;
                loading = true;
                loadingSearch = true;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                totalItemCount = 0;

                searchValue = getSearchValue();
                pageNoSearch = pageNo = 1;
                if (searchValue != null && !searchValue.equals("")) {
                    apicallPeopleList(searchValue, pageNoSearch, is_Swipe);
                } else {
                    apicallPeopleList(" ", pageNo, is_Swipe);
                }
                views.progress_lay.setVisibility(View.VISIBLE);
            });

            // Requests the next page when the last visible row comes within visibleThreshold of
            // the end. For example, with 20 items, 8 visible children and first visible position
            // 11: 20 − 8 = 12 ≤ 11 + 1 = 12, so the next page is requested. loading becomes false
            // only after the item count grows past previousTotal, that is, after the previous
            // page's items are in the adapter.
            srchpeople_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    searchValue = getSearchValue();
                    if (searchValue != null && !searchValue.equals("")) {
                        visibleItemCount = srchpeople_Recycler.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (!loading && (totalItemCount - visibleItemCount)
                                <= (firstVisibleItem + visibleThreshold)) {
                            pageNo++;
                            is_Swipe = false;
                            apicallPeopleList(searchValue, pageNo, is_Swipe);
                            views.progress_lay.setVisibility(View.VISIBLE);
                            // Set right after the request, so further scroll events ask for
                            // nothing until the item count grows.
                            loading = true;
                        }
                    } else {
                        visibleItemCountSearch = srchpeople_Recycler.getChildCount();
                        totalItemCountSearch = linearLayoutManager.getItemCount();
                        firstVisibleItemSearch = linearLayoutManager.findFirstVisibleItemPosition();
                        if (loadingSearch) {
                            if (totalItemCountSearch > previousTotalSearch) {
                                loadingSearch = false;
                                previousTotalSearch = totalItemCountSearch;
                            }
                        }
                        if (!loadingSearch && (totalItemCountSearch - visibleItemCountSearch)
                                <= (firstVisibleItemSearch + visibleThreshold)) {
                            pageNoSearch++;
                            // In the empty-value mode is_Swipe is passed through as it stands,
                            // rather than being reset first.
                            apicallPeopleList(" ", pageNoSearch, is_Swipe);
                            views.progress_lay.setVisibility(View.VISIBLE);
                            loadingSearch = true;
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

    /**
     * Returns the view model's current value, which can be null before anything has been set;
     * callers check for null and "" themselves.
     */
    private String getSearchValue() {
        return homeSearchViewModel.searchMutableLiveData.getValue();
    }
}
