/*
 * Shows a paged, searchable list of followers, either of the signed-in user (is_user "own") or of
 * another member ("other"). The inner class Views binds the layout and wires up the
 * pull-to-refresh, scroll-paging and search listeners. Every load goes through
 * FollowersListApiCall, which fetches one page with Retrofit and RxJava and feeds
 * followersListitems and the adapter. The paging state (pageNo, previousTotal, loading and the
 * scroll counters) is shared by the scroll listener, the refresh and search handlers and the
 * response callbacks, and each handler resets it before asking for page 1. onCreateView builds
 * Views before any request, because Views fills the fields that the requests and callbacks use.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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

public class FollowersListFragment extends Fragment {

    private static final String TAG = "FollowersListFragment";
    RecyclerView block_Recycler;
    SwipeRefreshLayout list_refresh;
    CompatTextView list_txtNoData;
    private String searchValue = "";

    String is_user;
    String member_id, username;
    ArrayList<FollowData> followersListitems;
    FollowingsFollowersAdapter followingsFollowersAdapter;
    /**
     * One-based number of the last page requested; the error callback rolls it back by one when a
     * later page fails.
     */
    int pageNo = 1;
    /**
     * Filled by the scroll listener on each scroll and zeroed on refresh or search so that the
     * next page-1 load starts from a clean count.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Adapter item count at the time the last page arrived; the scroll listener compares against
     * it to tell that a pending page has landed.
     */
    private int previousTotal = 0;
    /**
     * True while a page request is outstanding, which keeps the scroll listener from asking for
     * another page.
     */
    private boolean loading = true;
    /**
     * How many items from the end the user may be before the next page is requested.
     */
    private int visibleThreshold = 1;
    boolean is_Swipe = false;
    private CompositeDisposable compositeDisposable;
    private TextView cancelText;
    private SearchView searchView;
    public Views views;
    /**
     * Set at the end of onCreateView; the debounced search only sends a request once this is true.
     */
    private boolean isGroupLoaded = false;
    /**
     * Pending debounce timer of searchWithDelay, kept so that the next keystroke can cancel it.
     */
    private Timer searchTimer;

    /**
     * Binds the inflated layout and also assigns the outer fragment's view fields (block_Recycler,
     * list_txtNoData, list_refresh, searchView and others), so those fields are only valid after
     * this constructor has run. It calls requireActivity, so it needs an attached activity.
     */
    public class Views {
        public final View root;
        ProgressWheel progress_wheel_bottom;
        RelativeLayout progress_lay;

        public Views(View root) {
            this.root = root;
            block_Recycler = root.findViewById(R.id.block_Recycler);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);
            progress_lay = root.findViewById(R.id.progress_lay);
            list_txtNoData = root.findViewById(R.id.list_txtNoData);
            list_refresh = root.findViewById(R.id.list_refresh);
            cancelText = root.findViewById(R.id.cancelText);
            searchView = root.findViewById(R.id.searchView);
            searchView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            searchEditText.setTextAlignment(EditText.TEXT_ALIGNMENT_VIEW_START);
            searchView.setOnQueryTextListener(onQueryTextListener);

            // Setting an empty query reaches onQueryTextChange with empty text, and the empty-text
            // branch of searchWithDelay reloads the unfiltered first page at once.
            cancelText.setOnClickListener(v -> {
                searchView.clearFocus();
                searchView.setQuery("", false);
            });

            final LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            block_Recycler.setLayoutManager(linearLayoutManager);
            block_Recycler.setHasFixedSize(true);
            block_Recycler.smoothScrollToPosition(0);
            block_Recycler.setNestedScrollingEnabled(false);

            // The adapter gets list_txtNoData and starts with an empty list; rows arrive later
            // through setDataList from the response callback.
            followingsFollowersAdapter = new FollowingsFollowersAdapter(requireActivity(),
                    "Followings", list_txtNoData, requireActivity().getSupportFragmentManager());
            followingsFollowersAdapter.setDataList(new ArrayList<>());
            block_Recycler.setAdapter(followingsFollowersAdapter);

            list_refresh.setColorSchemeResources(R.color.colorPrimary);

            // Pull-to-refresh clears the list and puts every paging counter back to its starting
            // state, so that the scroll listener treats the coming page 1 as a fresh list. The
            // current searchValue is kept, so a filtered list refreshes with the same filter.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                pageNo = 1;
                followersListitems.clear();
                followingsFollowersAdapter.setClearDataList(followersListitems);
                list_txtNoData.setVisibility(View.GONE);
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;
                try {
                    if (is_user.equalsIgnoreCase("own")) {
                        FollowersListApiCall("", "", progress_lay, progress_wheel_bottom, pageNo, searchValue);
                    } else if (is_user.equalsIgnoreCase("other")) {
                        FollowersListApiCall(member_id, username, progress_lay, progress_wheel_bottom, pageNo, searchValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            block_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = block_Recycler.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // While a request is pending, paging stays blocked until the item count grows
                    // past the last seen total. If a page comes back empty, the count never
                    // grows, so no further page is requested. A failed page is asked for again.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Example: with 20 items, 8 on screen and the first visible item at position
                    // 11, 20 - 8 = 12 and 11 + 1 = 12, so 12 <= 12 and the next page is fetched.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // End of the list reached: load the next page
                        outerFragment().pageNo++;
                        is_Swipe = false;
                        progress_wheel_bottom.setVisibility(View.VISIBLE);
                        try {
                            if (is_user.equalsIgnoreCase("own")) {
                                FollowersListApiCall("", "", progress_lay, progress_wheel_bottom,
                                        pageNo, searchValue);
                            } else if (is_user.equalsIgnoreCase("other")) {
                                FollowersListApiCall(member_id, username, progress_lay, progress_wheel_bottom, pageNo, searchValue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Set after the request starts. The response is posted to the main thread
                        // and so runs after this method returns, which means this line cannot
                        // overwrite the error callback's loading = false.
                        loading = true;
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }

        final FollowersListFragment outerFragment() {
            return FollowersListFragment.this;
        }
    }

    /**
     * The arguments are stored in fields and in the fragment's arguments bundle. If is_user
     * is neither "own" nor "other", no request is ever made.
     */
    public static FollowersListFragment newInstance(String is_user, String member_id, String username) {
        FollowersListFragment fragment = new FollowersListFragment();
        fragment.is_user = is_user;
        fragment.member_id = member_id;
        fragment.username = username;
        Bundle args = new Bundle();
        args.putString("is_user", is_user);
        args.putString("member_id", member_id);
        args.putString("username", username);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Fetches one page and applies it on the main thread. A later page fails like this: page 3
     * fails, the field pageNo goes back to 2 and loading becomes false, so the next scroll to the
     * end increments it to 3 and asks again. The pageNo parameter shadows the field, so the
     * callbacks see the page that was actually requested.
     */
    private void FollowersListApiCall(String memberId, String userName, final RelativeLayout progress_lay, final ProgressWheel progress_wheel_bottom, final int pageNo, final String keyword) {
        // Get an instance of the ServiceInterfaceAPI endpoints
        final ServiceInterfaceAPI service = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

        // The signed-in user's id is always sent; memberId and userName are empty for the user's
        // own list.
        String userId = App.preference().getUserId();
        // Added to compositeDisposable so that clear() in the search paths and dispose() in
        // onDestroy or onCreateView drop a pending response before it can touch the list.
        compositeDisposable.add(
                service.getFollowersList(userId, memberId, userName, "", keyword, pageNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                        .subscribe(response -> {
                            try {
                                if (response.getStatus()) {

                                    try {
                                        // A page-1 response replaces whatever is shown, even if an
                                        // earlier refresh or search has already cleared the list.
                                        if (pageNo == 1) {
                                            followersListitems.clear();
                                            followingsFollowersAdapter.setClearDataList(new ArrayList<>());
                                        }
                                        followersListitems.addAll(response.getResult());

                                        progress_wheel_bottom.setVisibility(View.GONE);
                                        list_refresh.setRefreshing(false);
                                        // followersListitems always holds every loaded row. For
                                        // page 1 the full list goes to the adapter; for later
                                        // pages only the new page's rows are passed to
                                        // setDataList.
                                        if (pageNo == 1) {
                                            followingsFollowersAdapter.setDataList(followersListitems);
                                        } else {
                                            followingsFollowersAdapter.setDataList((ArrayList<FollowData>) response.getResult());
                                        }
                                        list_txtNoData.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A false status hides the empty message for later pages and
                                    // shows it only when page 1 returns no success.
                                    list_txtNoData.setVisibility(View.GONE);
                                    if (pageNo == 1) {
                                        followersListitems.clear();
                                        followingsFollowersAdapter.setClearDataList(followersListitems);
                                        list_txtNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while applying the response shows the empty
                                // message; the spinners below are hidden in every case.
                                list_txtNoData.setVisibility(View.VISIBLE);
                            }
                            list_refresh.setRefreshing(false);
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                        }, throwable -> {
                            list_refresh.setRefreshing(false);
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                            if (pageNo == 1) {
                                list_txtNoData.setVisibility(View.VISIBLE);
                            } else {
                                FollowersListFragment.this.pageNo = pageNo - 1;
                            }
                            loading = false;
                        }));


    }

    /**
     * Debounces the search text. A non-empty value waits 1000 ms and is then searched from page 1
     * on the main thread. An empty value cancels any pending search and reloads the unfiltered
     * first page at once, without delay.
     */
    private void searchWithDelay(final String value) {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (value.length() != 0) {
            pageNo = 1;
            // Each keystroke schedules its own timer and cancels the earlier one, so only the
            // last text typed is searched.
            Timer timer = new Timer();
            searchTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling the timer inside its single run ends the Timer's background
                    // thread, since each keystroke creates a new Timer.
                    timer.cancel();
                    // The task runs on the timer thread, so the view work is posted to the UI
                    // thread, and only while the fragment is still added, because requireActivity
                    // would throw once it is detached.
                    if (isAdded())
                        requireActivity().runOnUiThread(() -> {
                            if (isGroupLoaded) {
                                pageNo = 1;
                                previousTotal = 0;
                                visibleThreshold = 1;
                                firstVisibleItem = 0;
                                visibleItemCount = 0;
                                totalItemCount = 0;
                                is_Swipe = false;
                                // Drops any page still loading for the earlier text, so its rows
                                // cannot be appended to the new search results.
                                compositeDisposable.clear();
                                followersListitems.clear();
                                followingsFollowersAdapter.setClearDataList(followersListitems);
                                try {
                                    if (is_user.equalsIgnoreCase("own")) {
                                        FollowersListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, value);
                                    } else if (is_user.equalsIgnoreCase("other")) {
                                        FollowersListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, value);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                views.progress_lay.setVisibility(View.VISIBLE);
                            }
                        });
                }
            }, 1000);
        } else {
            // Clearing the pending requests and resetting loading to true and previousTotal to 0
            // makes the scroll listener wait for the new first page before it pages again.
            compositeDisposable.clear();
            list_txtNoData.setVisibility(View.GONE);
            followersListitems.clear();
            followingsFollowersAdapter.setClearDataList(followersListitems);
            is_Swipe = false;
            pageNo = 1;
            previousTotal = 0;
            loading = true;
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowersListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, "");
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowersListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, "");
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
        // Views must be built first: the request calls below and their callbacks use the view
        // fields that it assigns.
        views = new Views(inflater.inflate(R.layout.blocklist_frg, container, false));

        // When the view is created again, for example on return from the back stack, the old
        // subscriptions are disposed so that their responses cannot reach the new views, and the
        // list and paging state start over.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        followersListitems = new ArrayList<>();
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        // The fields set in newInstance are lost when the system re-creates the fragment through
        // its no-argument constructor, but the arguments bundle is restored, so the fields are
        // read again from it.
        if (getArguments() != null) {
            is_user = getArguments().getString("is_user");
            member_id = getArguments().getString("member_id");
            username = getArguments().getString("username");
        }

        Utils.hideOrShowUi(false, requireActivity().getWindow());

        Utils.setToolbar(views.root.findViewById(R.id.blockListFragmentToolbar),
                getResources().getString(R.string.fans), true, (AppCompatActivity) requireActivity(),true);

        BottomNavigationView navigation = requireActivity().findViewById(R.id.bottomBar);

        // The bottom bar is hidden only while a FollowersListFragment is the fragment in
        // mainMenuContainer.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        if (fragment != null) {
            if (fragment instanceof FollowersListFragment) {
                navigation.setVisibility(View.GONE);
            } else {
                navigation.setVisibility(View.VISIBLE);
            }
        }

        // Both branches request page 1 with the current searchValue. searchValue is a fragment
        // field, so a search typed before the view was last destroyed is applied again.
        if (searchValue != null && !searchValue.equals("")) {
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowersListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowersListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            views.progress_lay.setVisibility(View.VISIBLE);
        } else {
            views.progress_lay.setVisibility(View.VISIBLE);
            try {
                if (is_user.equalsIgnoreCase("own")) {
                    FollowersListApiCall("", "", views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                } else if (is_user.equalsIgnoreCase("other")) {
                    FollowersListApiCall(member_id, username, views.progress_lay, views.progress_wheel_bottom, pageNo, searchValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From here on the debounced search in searchWithDelay is allowed to send requests.
        isGroupLoaded = true;
        return views.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending response from updating views after the fragment is gone.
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
     * Returning false from submit leaves the submit to SearchView's default handling; every text
     * change, including clearing, goes through searchWithDelay.
     */
    private final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Search with the text typed into the SearchView
            searchValue = newText;
            searchWithDelay(searchValue);
            return true;
        }
    };

    /**
     * Empties the query the same way as the cancel button, which leads to an immediate unfiltered
     * reload through onQueryTextChange.
     */
    private void clearSearch() {
        searchView.setQuery("", false);
    }
}
