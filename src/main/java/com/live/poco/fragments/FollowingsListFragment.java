/*
 * Shows a paged, searchable list of the accounts a user follows, loaded from the follow-list
 * endpoint into a RecyclerView through FollowingsFollowersAdapter. Views binds the layout and
 * wires the search box, the pull-to-refresh and the scroll listener; these paths and the first
 * load in onCreateView all go through FollowingsListApiCall with the current pageNo and
 * searchValue. The fields pageNo, previousTotal, loading and the scroll counters are paging state
 * shared by these paths, and each reset path puts them back to page 1. is_user picks the request:
 * "own" sends empty member and user ids, "other" sends member_id and username, and any other value
 * sends nothing. Every request is held in compositeDisposable, which is cleared before a fresh
 * search or keyword reset and disposed when the fragment is destroyed.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.FollowingsFollowersAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FollowingsListFragment extends Fragment {
    private static final String TAG = "FollowingsListFragment";
    /**
     * Compared against "own" and "other" in every load; read back from the arguments bundle in
     * onCreateView, so the value survives a recreation that bypasses newInstance.
     */
    String is_user;
    String member_id;
    String username;
    RecyclerView block_Recycler;
    FollowingsFollowersAdapter followingsFollowersAdapter;
    SwipeRefreshLayout list_refresh;
    CompatTextView list_txtNoData;
    private CompositeDisposable compositeDisposable ;
    /**
     * Holds every page received since the last reset: page 1 replaces its contents and later pages
     * append to it.
     */
    ArrayList<FollowData> followingListitems;
    private TextView cancelText;
    private SearchView searchView;
    /**
     * Starts empty, so the first load is unfiltered; it is sent as the keyword on refresh and on
     * every page load, so paging stays within the current search.
     */
    private String searchValue = "";
    private Timer searchTimer;

    /**
     * Set only at the end of onCreateView; a delayed search that fires before that point does
     * nothing.
     */
    private boolean isGroupLoaded = false;
    int pageNo = 1;
    /**
     * Filled by onScrolled on each scroll event; the refresh and search paths set them back to
     * zero.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Item count seen when the last page finished; while loading is true, the scroll listener
     * waits for the adapter count to rise above it.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * How close, in items, the first visible row may come to the last full screen before the next
     * page is requested.
     */
    private int visibleThreshold = 1;
    boolean is_Swipe = false;

    public Views views;

    /**
     * Requests one page of followings for the signed-in user id taken from App.preference(), plus
     * the given member id, user id, keyword and page, on the io scheduler, and handles the answer
     * on the main thread.
     */
    private void FollowingsListApiCall(String member_id, String fk_user_id,
                                       final RelativeLayout progress_lay, final ProgressWheel progress_wheel_bottom,
                                       final int pageNo, final String keyword) {
        ServiceInterfaceAPI apiServiceSearch = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
                // doOnSubscribe shows the full progress layout for every request, page loads
                // included, and both handlers below hide it again.
                compositeDisposable.add(apiServiceSearch.getFollowingList(App.preference().getUserId(), member_id, fk_user_id, keyword, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                .subscribe(response -> {
                    try {
                        if (response.getStatus()) {
                            try {
                                // Page 1 replaces the list, so both the local list and the adapter
                                // are emptied before new items are added.
                                if (pageNo == 1) {
                                    followingListitems.clear();
                                    followingsFollowersAdapter.setClearDataList(new ArrayList<FollowData>());
                                }

                                followingListitems.addAll(response.getResult());
                                progress_wheel_bottom.setVisibility(View.GONE);
                                list_refresh.setRefreshing(false);
                                // Page 1 hands the whole accumulated list to the adapter, while
                                // later pages pass only that page's items; e.g. after pages 1 and
                                // 2 of 20 items each, followingListitems holds 40 but the adapter
                                // call for page 2 receives 20.
                                if (pageNo == 1) {
                                    followingsFollowersAdapter.setDataList(followingListitems);
                                } else {
                                    followingsFollowersAdapter.setDataList((ArrayList<FollowData>) response.getResult());
                                }
                                list_txtNoData.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A false status on page 1 empties the list and shows the no-data
                            // text; on later pages nothing changes, so the rows already shown
                            // stay.
                            if (pageNo == 1) {
                                followingListitems.clear();
                                followingsFollowersAdapter.setClearDataList(followingListitems);
                                list_txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Reached only by an exception from the status check or the false-status
                        // branch; the success branch has its own catch.
                        list_txtNoData.setVisibility(View.VISIBLE);
                    }
                    // Spinners and the refresh indicator are hidden after every answer, whatever
                    // the status.
                    list_refresh.setRefreshing(false);
                    progress_lay.setVisibility(View.GONE);
                    progress_wheel_bottom.setVisibility(View.GONE);
                },
                        throwable -> {
                            list_refresh.setRefreshing(false);
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                            // On failure, page 1 shows the no-data text, and a later page rolls
                            // pageNo back by one so the next scroll asks for the same page again;
                            // e.g. a failed page 3 leaves pageNo at 2 and the next trigger
                            // requests 3. The qualified name is needed because the parameter
                            // pageNo hides the field.
                            if (pageNo == 1) {
                                list_txtNoData.setVisibility(View.VISIBLE);
                            } else {
                                FollowingsListFragment.this.pageNo = pageNo - 1;
                            }
                            // With loading false, the scroll listener can fire the retry on its
                            // next event near the end of the list.
                            loading = false;
                        }));
    }

    /**
     * The values are set on fields and in the fragment's arguments bundle. is_user must not be
     * null, because every load calls equalsIgnoreCase on it.
     */
    public static FollowingsListFragment newInstance(String is_user, String member_id, String username) {
        FollowingsListFragment followingsListFragment = new FollowingsListFragment();
        followingsListFragment.is_user = is_user;
        followingsListFragment.member_id = member_id;
        followingsListFragment.username = username;
        Bundle args = new Bundle();
        args.putString("is_user", is_user);
        args.putString("member_id", member_id);
        args.putString("username", username);
        followingsListFragment.setArguments(args);
        return followingsListFragment;
    }

    /**
     * Submitting returns false, so SearchView keeps its default submit handling; each text change
     * is stored and passed to searchWithDelay.
     */
    private final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            searchValue = newText;
            searchWithDelay(searchValue);
            return true;
        }
    };

    /**
     * A non-empty value is searched 1000 ms later, on its own Timer. Each new value cancels the
     * pending Timer, so typing "abc" quickly schedules one request, for "abc". An empty value
     * reloads the unfiltered list at once.
     */
    private void searchWithDelay(String value) {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (value.length() != 0) {
            pageNo = 1;
            Timer timer = new Timer();
            searchTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own background thread, so the work is
                    // posted to the UI thread and skipped when the fragment is no longer attached.
                    if (isAdded()) {
                        requireActivity().runOnUiThread(() -> {
                            if (isGroupLoaded) {
                                // Resets all paging state and clears compositeDisposable, so a
                                // response still pending for the previous keyword is dropped
                                // instead of being added to the new results.
                                pageNo = 1;
                                previousTotal = 0;
                                visibleThreshold = 1;
                                firstVisibleItem = 0;
                                visibleItemCount = 0;
                                totalItemCount = 0;
                                is_Swipe = false;
                                compositeDisposable.clear();
                                followingListitems.clear();
                                followingsFollowersAdapter.setClearDataList(followingListitems);

                                try {
                                    if (is_user.equalsIgnoreCase("own")) {
                                        FollowingsListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, value);
                                    } else if (is_user.equalsIgnoreCase("other")) {
                                        FollowingsListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, value);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                views.progress_lay.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }, 1000);
        } else {
            // Runs at once for an empty text, which the cancel button also produces; loading goes
            // back to true so the scroll listener waits for the new first page.
            compositeDisposable.clear();
            list_txtNoData.setVisibility(View.GONE);
            followingListitems.clear();
            followingsFollowersAdapter.setClearDataList(followingListitems);
            is_Swipe = false;
            pageNo = 1;
            previousTotal = 0;
            loading = true;
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowingsListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, "");
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowingsListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            views.progress_lay.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views is built first because its constructor assigns the recycler, adapter, search view
        // and progress fields used below.
        views = new Views(inflater.inflate(R.layout.blocklist_frg, container, false));

        compositeDisposable = new CompositeDisposable();
        followingListitems = new ArrayList<>();
        // Paging state is reset on each view creation, since a fragment kept on the back stack can
        // outlive its view.
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        if (getArguments() != null) {
            is_user = getArguments().getString("is_user");
            member_id = getArguments().getString("member_id");
            username = getArguments().getString("username");
        }

        Utils.hideOrShowUi(false, requireActivity().getWindow());
        BottomNavigationView bottomBar = requireActivity().findViewById(R.id.bottomBar);
        FrameLayout mainMenuContainer = requireActivity().findViewById(R.id.mainMenuContainer);
        // The bottom bar is hidden only while a FollowingsListFragment is the fragment in
        // mainMenuContainer; if the container holds no fragment, the bar is left as it is.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        if (fragment != null) {
            if (fragment instanceof FollowingsListFragment) {
                bottomBar.setVisibility(View.GONE);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
            }
        }

        // A search text kept in the field from before the view was destroyed is loaded again;
        // otherwise the unfiltered list loads. Both branches make the same call with searchValue.
        if (searchValue != null && !searchValue.equals("")) {
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowingsListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowingsListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            views.progress_lay.setVisibility(View.VISIBLE);
        } else {
            views.progress_lay.setVisibility(View.VISIBLE);
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowingsListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowingsListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From here on, delayed searches are allowed to run.
        isGroupLoaded = true;
        return views.root;
    }

    @Override
    public void onDestroyView() {
        // clear() drops pending requests but leaves the container usable for the next view;
        // onDestroy disposes it for good.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    /**
     * Its constructor also assigns the fragment's own view fields, builds the adapter and attaches
     * the search, cancel, refresh and scroll listeners, so it needs the fragment attached for
     * requireActivity and getResources.
     */
    public class Views {
        public final View root;
        ProgressWheel progress_wheel_bottom;
        RelativeLayout progress_lay;

        public Views(View inflateView) {
            root = inflateView;

            block_Recycler = root.findViewById(R.id.block_Recycler);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);
            progress_lay = root.findViewById(R.id.progress_lay);
            list_txtNoData = root.findViewById(R.id.list_txtNoData);
            list_refresh = root.findViewById(R.id.list_refresh);
            cancelText = root.findViewById(R.id.cancelText);
            searchView = root.findViewById(R.id.searchView);
            searchView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            EditText search_src_text = searchView.findViewById(R.id.search_src_text);
            search_src_text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            search_src_text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            searchView.setOnQueryTextListener(onQueryTextListener);

            // Emptying the query goes through onQueryTextChange with an empty text, which reloads
            // the unfiltered list when the query was not already empty.
            cancelText.setOnClickListener(view -> {
                searchView.clearFocus();
                searchView.setQuery("", false);
            });
            Utils.setToolbar((Toolbar) root.findViewById(R.id.blockListFragmentToolbar), getResources().getString(R.string.str_val_following), true, (AppCompatActivity) requireActivity(), true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            block_Recycler.setLayoutManager(linearLayoutManager);
            block_Recycler.setHasFixedSize(true);
            block_Recycler.smoothScrollToPosition(0);
            block_Recycler.setNestedScrollingEnabled(false);
            followingsFollowersAdapter = new FollowingsFollowersAdapter(requireActivity(), "Followings", list_txtNoData, requireActivity().getSupportFragmentManager());
            followingsFollowersAdapter.setDataList(new ArrayList<FollowData>());
            block_Recycler.setAdapter(followingsFollowersAdapter);

            list_refresh.setColorSchemeResources(R.color.colorPrimary);
            // Pull-to-refresh restarts at page 1 with every scroll counter reset, but it keeps the
            // current searchValue as the keyword.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                pageNo = 1;
                followingListitems.clear();
                followingsFollowersAdapter.setClearDataList(followingListitems);
                list_txtNoData.setVisibility(View.GONE);
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;
                try {
                    if (is_user.equalsIgnoreCase("own")) {
                        FollowingsListApiCall("", "", progress_lay, progress_wheel_bottom, pageNo, searchValue);
                    } else if (is_user.equalsIgnoreCase("other")) {
                        FollowingsListApiCall(member_id, username, progress_lay, progress_wheel_bottom, pageNo, searchValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Loads the next page once the list is scrolled near its end.
            block_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    visibleItemCount = block_Recycler.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // A pending load counts as done only once the adapter's item count rises above
                    // previousTotal. A page that adds no items leaves loading true, so no further
                    // page is requested until a refresh or a new search.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Example: with 20 items, 6 rows on screen and the first visible at 13, 20 - 6
                    // = 14 <= 13 + 1 = 14, so the next page is requested; with the first visible
                    // at 12, 14 <= 13 fails and nothing happens.
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        pageNo = pageNo + 1;
                        is_Swipe = false;
                        progress_wheel_bottom.setVisibility(View.VISIBLE);
                        if (is_user.equalsIgnoreCase("own")) {
                            FollowingsListApiCall("", "", progress_lay, progress_wheel_bottom, pageNo, searchValue);
                        } else if (is_user.equalsIgnoreCase("other")) {
                            FollowingsListApiCall(member_id, username, progress_lay, progress_wheel_bottom, pageNo, searchValue);
                        }
                        // Set right after the request so later scroll events do not request more
                        // pages while this one is on its way.
                        loading = true;
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

    /**
     * Emptying the query runs onQueryTextChange, which reloads the unfiltered list when the text
     * was not already empty.
     */
    private void clearSearch() {
        searchView.setQuery("", false);
    }

}
