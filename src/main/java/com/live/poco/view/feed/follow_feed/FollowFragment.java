/*
 * Shows a paged two-column grid of feed items fetched through fetchFollowersList for the stored
 * user id, map coordinates and country, with pull-to-refresh and load-more on scroll. onCreateView
 * builds the binding, a fresh CompositeDisposable and the API service, then wires the grid and
 * refresh listener through initUi and requests page 1. Each scroll event runs onScrollApiCall,
 * which advances pageNo and calls loadFollowers once the end of the grid is visible. A refresh
 * empties the adapter, resets the counters and starts again at page 1. pageNo, loading and
 * previousTotal are shared by all three paths and are always reset together.
 */
package com.live.poco.view.feed.follow_feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.HomeFeed.SpotlightBroadcastListAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.databinding.FragmentFollowBinding;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FollowFragment extends Fragment {

    private FragmentFollowBinding fragmentFollowBinding;
    private SpotlightBroadcastListAdapter adapter;
    /**
     * Holds the request in flight. Refresh calls clear(), which keeps the container usable.
     * onCreateView and onDestroy call dispose(), and a disposed container disposes anything added
     * to it afterwards, so onCreateView creates a new one.
     */
    private CompositeDisposable compositeDisposable;
    @SuppressWarnings("FieldCanBeLocal")
    ServiceInterfaceAPI apiRxService;
    /**
     * Mirrors what the adapter shows. On later pages its last author id is compared with the first
     * one in the new page.
     */
    private final List<FeedResult> followersList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Item count recorded when the last page arrived. While loading is true, the adapter growing
     * past this value is taken to mean that page has landed.
     */
    private int previousTotal = 0;
    /**
     * Starts true so that no further page is requested before page 1 arrives.
     */
    private boolean loading = true;
    int pageNo = 1, visibleItemCount, totalItemCount, firstVisibleItem;
    boolean is_Swipe = false;


    public FollowFragment() {
        // Required empty public constructor
    }

    private void initUi() {
        setUpFollowersRecyclerView();
        fragmentFollowBinding.listRefresh.setColorSchemeResources(R.color.colorPrimary);

        // Resets every paging counter so that onScrollApiCall treats the next item count as a new
        // first page.
        fragmentFollowBinding.listRefresh.setOnRefreshListener(() -> {

            fragmentFollowBinding.listRefresh.setRefreshing(true);
            is_Swipe = true;
            fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
            adapter.clearData();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            previousTotal = 0;
            loading = true;
            visibleItemCount = firstVisibleItem = totalItemCount = 0;
            // Cancels a page request still in flight so its late result cannot append to the
            // emptied list. The container stays usable for the request made on the next line.
            compositeDisposable.clear();
            loadFollowers();
        });


    }

    private void loadFollowers() {
        Timber.tag("PageNo").d("loadFollowers: %s", pageNo);
        // Runs the network call on the io scheduler and delivers results on the main thread,
        // because both callbacks touch views. The progress overlay appears as soon as the call is
        // subscribed.
        compositeDisposable.add(apiRxService.fetchFollowersList(App.preference().getUserId(), App.preference().getLONG_MAP(), App.preference().getLATITUDE_MAP(), App.preference().getUSER_COUNTRY(), pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> Utils.showView(fragmentFollowBinding.progressLay))
                .subscribe(response -> {
                            try {
                                if (response.isStatus()) {
                                    try {
                                        // Page 1 replaces the list. The adapter is empty here
                                        // because refresh clears it and onCreateView builds a new
                                        // one.
                                        if (pageNo == 1) {
                                            followersList.clear();
                                            followersList.addAll(response.getResult());
                                            adapter.addAll(followersList);
                                        } else {
                                            // For example, if the last shown item has author id 42
                                            // and the new page also starts with 42, that first
                                            // item is dropped and only the rest are appended. An
                                            // empty later page makes get(0) throw, and the inner
                                            // catch only logs it.
                                            if (followersList.get(followersList.size() - 1).getAuthorId() == response.getResult().get(0).getAuthorId()) {
                                                // skip the first item of the new page, it repeats the last one already shown
                                                List<FeedResult> list = new ArrayList<>(response.getResult());
                                                list.remove(0);
                                                followersList.addAll(list);
                                                adapter.addAll(list);
                                            } else {
                                                followersList.addAll(response.getResult());
                                                adapter.addAll(response.getResult());
                                            }
                                        }

                                        fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
                                        // The no-data text is shown only for an empty first page.
                                        // An empty later page leaves the existing grid as it is.
                                        if (response.getResult() != null && response.getResult().size() == 0 && pageNo == 1) {
                                            fragmentFollowBinding.txtNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On a false status the empty-state text depends only on what
                                    // the adapter already holds.
                                    if (adapter.getItemCount() > 0) {
                                        fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
                                    } else {
                                        fragmentFollowBinding.txtNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                // ignored, the loading state below is reset anyway
                            }
                            // This runs after every success, even when the handling above threw.
                            // loading is not cleared here: onScrollApiCall clears it only once the
                            // item count exceeds previousTotal, so a page that adds nothing stops
                            // paging until a refresh.
                            fragmentFollowBinding.progressWheelBottom.setVisibility(View.GONE);
                            fragmentFollowBinding.listRefresh.setRefreshing(false);
                            is_Swipe = false;
                            Utils.hideView(fragmentFollowBinding.progressLay);
                        },
                        e -> {
                            fragmentFollowBinding.progressWheelBottom.setVisibility(View.GONE);
                            fragmentFollowBinding.listRefresh.setRefreshing(false);
                            is_Swipe = false;
                            Utils.hideView(fragmentFollowBinding.progressLay);
                            // Steps back so the failed page is requested again. For example, a
                            // failure on page 3 sets pageNo to 2, and the next trigger raises it
                            // to 3 again. Clearing loading lets that retry start on the next
                            // scroll event.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loading = false;
                        }));

    }

    private void onScrollApiCall() {
        // Worked example: page 1 brings 20 items, so total 20 > previousTotal 0, loading becomes
        // false and previousTotal becomes 20. With first visible 14 and 6 visible, 14 + 6 >= 20
        // triggers page 2.
        visibleItemCount = gridLayoutManager.getChildCount();
        totalItemCount = gridLayoutManager.getItemCount();
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // The test fires when the last item is on screen. pageNo is raised before the request, so
        // loadFollowers reads the new page number.
        if (!loading && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
            pageNo++;
            is_Swipe = false;
            fragmentFollowBinding.progressLay.setVisibility(View.GONE);
            fragmentFollowBinding.progressWheelBottom.setVisibility(View.VISIBLE);
            loading = true;
            loadFollowers();
        }

    }

    private void setUpFollowersRecyclerView() {
        adapter = new SpotlightBroadcastListAdapter(requireActivity());
        // Two columns. The scroll check reads its counts from this manager.
        gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        fragmentFollowBinding.followerRecycler.setLayoutManager(gridLayoutManager);
        int mGridPadding = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        // With clipping off, items can scroll into the padding area instead of being cut at its
        // edge.
        fragmentFollowBinding.followerRecycler.setClipToPadding(false);
        fragmentFollowBinding.followerRecycler.setPadding(mGridPadding, mGridPadding, mGridPadding, mGridPadding);
        fragmentFollowBinding.followerRecycler.addItemDecoration(new ItemOffsetDecoration(mGridPadding));
        fragmentFollowBinding.followerRecycler.setAdapter(adapter);
        // RecyclerView also calls onScrolled with zero deltas after a layout changes the visible
        // range. A first page that fits on screen can therefore trigger the next page without any
        // user scroll.
        fragmentFollowBinding.followerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollApiCall();

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFollowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false);
        // The fragment instance can outlive its view. A container left from an earlier view is
        // disposed so its callbacks end.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        apiRxService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

        initUi();
        // Fields keep their values across view recreation. Resetting them makes paging start over,
        // and the page 1 response clears followersList.
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        loadData();

        return fragmentFollowBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any pending request so its callbacks no longer run once the fragment is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void loadData() {

        loadFollowers();

    }

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
