/*
 * Shows the signed-in user's blocked accounts in a pull-to-refresh list. onCreateView builds a
 * Views holder whose constructor binds widgets into the fragment's fields, attaches the adapter to
 * blockedUserLists and starts the first BlockedListApiCall. Each successful response clears the
 * shared list and refills it, so the list holds only the latest reply. The swipe listener resets
 * the paging counters before reloading, and the scroll listener uses loading and previousTotal to
 * request more as the end nears. Subscriptions collect in compositeDisposable until onDestroy.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.live.poco.adapter.BlockedPeopleAdapter;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.block.BlockListResponse;
import com.live.poco.apiV2.models.block.BlockedUserList;
import com.live.poco.model.BlockedListItem;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlockedListFragment extends Fragment {
    private static final String TAG = "BlockListfrag";
    public Views views;
    RecyclerView block_Recycler;
    CompatTextView list_txtNoData;
    /**
     * Scroll metrics copied from the layout manager on each scroll; the refresh listener resets
     * them to zero.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    SwipeRefreshLayout list_refresh;
    /**
     * Shared with BlockedPeopleAdapter by reference, so it is changed in place and never
     * reassigned.
     */
    private List<BlockedUserList> blockedUserLists = new ArrayList<>();
    BlockedPeopleAdapter blockedPeopleAdapter;
    int pageNo = 1;
    /**
     * previousTotal is the item count at the last finished load; while loading is true, a count
     * above it marks the load done.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * Number of items before the end at which a scroll triggers another request.
     */
    private int visibleThreshold = 1;
    ArrayList<BlockedListItem> blockedListitems;
    private ServiceInterfaceAPI apiService;
    private CompositeDisposable compositeDisposable;
    private LinearLayoutManager linearLayoutManager;
    boolean is_Swipe = false;

    /**
     * Shows progress_lay, then fetches the block list for the stored user id on an io thread and
     * handles the reply on the main thread. The request carries only the user id; pageNo decides
     * only the empty-list check and the final branch.
     */
    private void BlockedListApiCall(final RelativeLayout progress_lay, final ProgressWheel progress_wheel_bottom, final int pageNo) {
        progress_lay.setVisibility(View.VISIBLE);
        // Every call adds to one container, so onDestroy disposes all subscriptions started here.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // A new service is built on each call from the client for the current context.
        apiService = RetrofitClientWithoutCache.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(apiService.getUserBlockList(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BlockListResponse>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(@NonNull BlockListResponse blockListResponse) {
                        // Both lists are emptied before any check, so each reply replaces earlier
                        // rows instead of appending to them.
                        blockedUserLists.clear();
                        blockedListitems.clear();
                        blockedPeopleAdapter.notifyDataSetChanged();
                        if (blockListResponse.getStatus()) {
                            try {
                                // An empty page-one result sets loading to false and shows the
                                // no-data text; any non-empty result hides it.
                                if (blockListResponse.getResult().size() == 0 && pageNo == 1) {
                                    loading = false;
                                    list_txtNoData.setVisibility(View.VISIBLE);
                                } else {
                                    list_txtNoData.setVisibility(View.GONE);
                                }
                                // Rows are added after the first notify, and the second notify
                                // redraws with them; an exception here is printed and the spinners
                                // are still hidden below.
                                blockedUserLists.addAll(blockListResponse.getResult());
                                blockedPeopleAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // blockedUserLists was cleared at the top of onSuccess, so a false
                            // status always shows the no-data text.
                            if (blockedUserLists.size() == 0)
                                list_txtNoData.setVisibility(View.VISIBLE);
                        }
                        // Spinners and the swipe indicator are hidden on every success; the branch
                        // for pageNo other than 1 repeats these same steps.
                        progress_lay.setVisibility(View.GONE);
                        progress_wheel_bottom.setVisibility(View.GONE);
                        list_refresh.setRefreshing(false);
                        is_Swipe = false;
                        if (pageNo == 1) {
                            "adapter set & arraylist size : ".concat(String.valueOf(blockedListitems.size()));
                        } else {
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                            list_refresh.setRefreshing(false);
                            is_Swipe = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        "onError: ".concat(String.valueOf(e.getMessage()));
                        // A failed request only hides the spinners and ends the swipe; the list
                        // keeps what it held and no message is shown.
                        progress_lay.setVisibility(View.GONE);
                        progress_wheel_bottom.setVisibility(View.GONE);
                        list_refresh.setRefreshing(false);
                        is_Swipe = false;
                    }


                }));

    }


    /**
     * Turns a raw JSON reply into BlockedListItem objects. A missing status, or any status other
     * than "true" with case ignored, gives an empty list; each missing id, name or profile_pic
     * becomes null. A JSON error stops the loop, is printed, and the items parsed so far are
     * returned.
     */
    private ArrayList<BlockedListItem> GotoParseResponse(JSONObject resposne) {
        ArrayList<BlockedListItem> response_list = new ArrayList<>();
        try {
            if ((resposne.has("status") ? resposne.getString("status").equalsIgnoreCase("true") : false)) {
                JSONArray array_post = resposne.getJSONArray("result");
                " : ".concat(String.valueOf(array_post.length()));
                for (int j = 0; j < array_post.length(); j++) {
                    BlockedListItem blockedListItem = new BlockedListItem();
                    JSONObject array = array_post.getJSONObject(j);
                    blockedListItem.setUser_id(array.has("id") ? array.getString("id") : null);
                    blockedListItem.setName(array.has("name") ? array.getString("name") : null);
                    blockedListItem.setProfile_pic(array.has("profile_pic") ? array.getString("profile_pic") : null);
                    response_list.add(blockedListItem);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.blocklist_frg, container, false);
        views = new Views(root);
        // The Views constructor already started the request, but the reply is delivered on the
        // main thread after onCreateView returns, so this list exists by then.
        blockedListitems = new ArrayList<>();

        Utils.hideOrShowUi(false, getActivity().getWindow());
        return views.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // compositeDisposable is created only by the first BlockedListApiCall, so it can still be
        // null here.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onPause() {

        // Hides the soft keyboard from the fragment's root before the pause completes.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    /**
     * Holds the layout root and the widgets used by requests. Its constructor also writes
     * block_Recycler, list_txtNoData, list_refresh, linearLayoutManager and blockedPeopleAdapter
     * into the fragment, so it must run before any of them is used.
     */
    public class Views {

        public final View root;
        RelativeLayout searchViewLayout;
        RelativeLayout progress_lay;
        TextView title;
        ProgressWheel progress_wheel_bottom;

        public Views(View v) {

            this.root = v;
            block_Recycler = (RecyclerView) v.findViewById(R.id.block_Recycler);
            progress_wheel_bottom = v.findViewById(R.id.progress_wheel_bottom);

            progress_lay = v.findViewById(R.id.progress_lay);

            list_txtNoData = v.findViewById(R.id.list_txtNoData);
            list_refresh = v.findViewById(R.id.list_refresh);

            searchViewLayout = v.findViewById(R.id.activityHomeSearchView);
            searchViewLayout.setVisibility(View.GONE);
            Toolbar blockToolbar = v.findViewById(R.id.blockListFragmentToolbar);
            // The cast requires the host activity to be an AppCompatActivity.
            Utils.setToolbar(blockToolbar, getResources().getString(R.string.str_val_Blocked), true, ((AppCompatActivity) getActivity()), true);

            BottomNavigationView navView = getActivity().findViewById(R.id.bottomBar);
            FrameLayout mainMenuContainer = getActivity().findViewById(R.id.mainMenuContainer);

            // The bottom bar is hidden only while this fragment is in mainMenuContainer; if the
            // container holds no fragment, its visibility is left as it was.
            Fragment currentFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
            if (currentFragment != null) {
                "onResume: ".concat(currentFragment.getClass().getName());
                if (currentFragment instanceof BlockedListFragment) {
                    navView.setVisibility(View.GONE);
                } else {
                    navView.setVisibility(View.VISIBLE);
                }
            }
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            block_Recycler.setLayoutManager(linearLayoutManager);
            block_Recycler.setHasFixedSize(true);
            block_Recycler.smoothScrollToPosition(0);
            block_Recycler.setNestedScrollingEnabled(false);

            // The adapter gets blockedUserLists itself, so in-place changes plus
            // notifyDataSetChanged are what update the screen.
            blockedPeopleAdapter = new BlockedPeopleAdapter(getActivity(), blockedUserLists, progress_lay);
            block_Recycler.setAdapter(blockedPeopleAdapter);
            pageNo = 1;
            BlockedListApiCall(progress_lay, progress_wheel_bottom, pageNo);

            list_refresh.setColorSchemeResources(R.color.colorPrimary);
            // Resets every paging counter to its starting value and empties the list before asking
            // for page one again, so the scroll listener behaves as it did before the first load.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                pageNo = 1;
                blockedUserLists.clear();
                blockedListitems.clear();
                blockedPeopleAdapter.notifyDataSetChanged();
                list_txtNoData.setVisibility(View.GONE);
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;
                BlockedListApiCall(progress_lay, progress_wheel_bottom, pageNo);
            });

            block_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: with 10 items, 6 on screen and the first visible at 3, 10 - 6 = 4
                    // is not above 3 + 1, so the list counts as near its end.
                    visibleItemCount = block_Recycler.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // While a load is pending, the first scroll after the item count grows past
                    // previousTotal marks it done and records the new count.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // pageNo rises here and again in onScrollApiCall if that sends, so each
                        // scroll-triggered request raises it by two.
                        pageNo++;
                        is_Swipe = false;
                        // onScrollApiCall sets loading and shows the spinner only when it sends a
                        // request. No further trigger happens until the item count grows again.
                        onScrollApiCall();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }

        /**
         * Re-reads the counts and repeats the pending-load check, then sends only when the last
         * item is on screen. For example, with the first visible item at 4, 6 visible and 10 in
         * total, 4 + 6 >= 10, so a request is sent.
         */
        private void onScrollApiCall() {
            visibleItemCount = linearLayoutManager.getChildCount();
            totalItemCount = linearLayoutManager.getItemCount();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            if (!loading && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                pageNo++;
                is_Swipe = false;
                loading = true;
                progress_wheel_bottom.setVisibility(View.VISIBLE);
                BlockedListApiCall(progress_lay, progress_wheel_bottom, pageNo);
            }

        }
    }
}
