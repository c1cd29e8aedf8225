/*
 * Shows the current user's follow requests in a paged list with pull-to-refresh and endless
 * scrolling. onCreateView builds a Views holder, then requests page 1. The holder's constructor
 * creates the disposable, the API service, the list and its adapter, and wires the listeners.
 * RequestListApiCall fetches a page, replaces the list on page 1 and appends on later pages, and
 * on every outcome stops the spinners and clears the swipe flag. The scroll listener and the
 * refresh handler share pageNo, previousTotal and loading to decide when the next page is
 * requested.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.RequestedListAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followList.FollowRequestData;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RequestedListFrag extends Fragment {

    private static final String TAG = "RequestFrag";
    private CompositeDisposable compositeDisposable;
    ServiceInterfaceAPI apiRxService;

    public Views views;
    /**
     * Shared with the adapter by reference, so any change shows only after a notify call.
     */
    ArrayList<FollowRequestData> requestListitems;
    RequestedListAdapter requestedListAdapter;
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    /**
     * pageNo, previousTotal and loading form the paging state; onCreateView and the refresh
     * handler reset them to 1, 0 and true.
     */
    int pageNo = 1;
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * The next page is requested once at most this many items remain below the visible window.
     */
    private int visibleThreshold = 1;
    /**
     * True while a swipe refresh runs; it is set false after any response and when scrolling loads
     * a page.
     */
    boolean is_Swipe = false;

    public RequestedListFrag() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private void RequestListApiCall(int pageNo) {
        compositeDisposable.add(apiRxService.getFollowRequests(App.preference().getUserId(), pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> views.progress_lay.setVisibility(View.VISIBLE))
                .subscribe(followRequestResponse -> {
                    if (followRequestResponse.getStatus()) {
                        try {
                            // Clearing only on page 1 lets a first load or refresh replace old
                            // rows while scrolled pages accumulate; for example, 10 rows plus a
                            // page-2 result of 10 gives 20.
                            if (pageNo == 1) {
                                requestListitems.clear();
                                requestedListAdapter.notifyDataSetChanged();
                            }
                            views.progress_lay.setVisibility(View.GONE);
                            // If getResult returns null, addAll throws and the catch skips the
                            // rest of this block; the lines after the if/else still stop the
                            // spinners.
                            requestListitems.addAll(followRequestResponse.getResult());

                            if (requestListitems.size() == 0) {
                                views.list_txtNoData.setVisibility(View.VISIBLE);
                            } else {
                                views.list_txtNoData.setVisibility(View.GONE);
                            }

                            views.progress_wheel_bottom.setVisibility(View.GONE);
                            views.list_refresh.setRefreshing(false);
                            is_Swipe = false;
                            requestedListAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A false status leaves the list untouched, so earlier pages stay visible
                        // and the no-data text appears only when the list is empty.
                        if (requestListitems.size() == 0) {
                            views.list_txtNoData.setVisibility(View.VISIBLE);
                        } else {
                            views.list_txtNoData.setVisibility(View.GONE);
                        }
                        views.progress_lay.setVisibility(View.GONE);
                    }
                    views.progress_wheel_bottom.setVisibility(View.GONE);
                    views.list_refresh.setRefreshing(false);
                    is_Swipe = false;
                }, throwable -> {
                    views.progress_lay.setVisibility(View.GONE);
                    views.progress_wheel_bottom.setVisibility(View.GONE);
                    views.list_refresh.setRefreshing(false);
                    is_Swipe = false;
                }));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building Views also creates a fresh CompositeDisposable. This matters because
        // onDestroyView disposed the old one, and a disposed container disposes any request added
        // to it at once.
        views = new Views(inflater.inflate(R.layout.requestlist_frag, container, false));
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        RequestListApiCall(pageNo);
        Utils.hideOrShowUi(false, requireActivity().getWindow());

        return views.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending requests here keeps their callbacks from writing into views that are
        // being torn down.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing again is harmless, because dispose on a CompositeDisposable has no effect
        // after the first call.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }


    public class Views {
        public final View root;
        SwipeRefreshLayout list_refresh;
        RecyclerView request_Recycler;
        CompatTextView list_txtNoData;
        RelativeLayout progress_lay;
        ImageButton request_back;
        ProgressWheel progress_wheel_bottom;


        /**
         * Runs inside onCreateView, so requireActivity, getContext and getResources are available.
         * It sets shared fragment state, not only the view fields.
         */
        public Views(View view) {

            root = view;

            compositeDisposable = new CompositeDisposable();
            apiRxService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);


            list_refresh = view.findViewById(R.id.list_refresh);
            request_Recycler = view.findViewById(R.id.request_Recycler);
            list_txtNoData = view.findViewById(R.id.list_txtNoData);
            progress_lay = view.findViewById(R.id.progress_lay);
            progress_wheel_bottom = view.findViewById(R.id.progress_wheel_bottom);

            Utils.setToolbar((Toolbar) view.findViewById(R.id.requestFragmentToolbar), getResources().getString(R.string.str_request_list), true, (AppCompatActivity) requireActivity(), true);

            BottomNavigationView bottomBar = requireActivity().findViewById(R.id.bottomBar);

            FrameLayout frameLayout = requireActivity().findViewById(R.id.mainMenuContainer);

            Fragment currentFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);

            // When the main container holds no fragment, the bottom bar's visibility is left
            // unchanged.
            if (currentFragment != null) {
                new StringBuilder().append("onResume: ").append(currentFragment.getClass().getName());

                if (currentFragment instanceof RequestedListFrag) {
                    bottomBar.setVisibility(View.GONE);
                } else
                    bottomBar.setVisibility(View.VISIBLE);
            }

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            request_Recycler.setLayoutManager(linearLayoutManager);
            request_Recycler.setHasFixedSize(true);
            request_Recycler.smoothScrollToPosition(0);
            request_Recycler.setNestedScrollingEnabled(false);

            // A new list and adapter for each view keep the adapter bound to the same list that
            // RequestListApiCall fills.
            requestListitems = new ArrayList<>();
            requestedListAdapter = new RequestedListAdapter(requireActivity(), requestListitems);
            request_Recycler.setAdapter(requestedListAdapter);

            list_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onRefresh() {
                    list_refresh.setColorSchemeResources(R.color.colorPrimary);
                    // Resets all paging state to the first-load values and empties the list before
                    // asking for page 1 again.
                    list_refresh.setRefreshing(true);
                    is_Swipe = true;
                    pageNo = 1;
                    requestListitems.clear();
                    requestedListAdapter.notifyDataSetChanged();
                    list_txtNoData.setVisibility(View.GONE);
                    previousTotal = 0;
                    visibleThreshold = 1;
                    firstVisibleItem = 0;
                    visibleItemCount = 0;
                    loading = true;
                    totalItemCount = 0;
                    // clear cancels in-flight page requests but, unlike dispose, leaves the
                    // container usable for the call below. Without it, a late older page could
                    // append after the refreshed page 1.
                    compositeDisposable.clear();
                    RequestListApiCall(pageNo);
                }
            });

            request_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    visibleItemCount = request_Recycler.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // loading stays true until the adapter count grows past the count recorded at
                    // the last request, so only one page is asked for at a time. For example, with
                    // previousTotal 10, a count of 20 after page 2 arrives flips loading to false
                    // and records 20.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // For example, with 20 items, 8 visible and the first visible at 11, the check
                    // is 20-8=12 against 11+1=12, which holds, so the next page is requested.
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        // End of list reached, load the next page
                        pageNo++;
                        is_Swipe = false;
                        progress_wheel_bottom.setVisibility(View.VISIBLE);
                        RequestListApiCall(pageNo);
                        // If a page adds no items, the count never passes previousTotal, so no
                        // further page is requested until a refresh resets the state.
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

    @Override
    public void onPause() {
        // views is assigned in onCreateView, which always runs before onPause in the fragment
        // lifecycle.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }
}
