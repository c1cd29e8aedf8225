/*
 * Shows a paged three-column grid of feed items fetched through fetchNewFeedList, which is passed
 * the stored user id, page number, map coordinates, two country values and the literal "new".
 * Pull-to-refresh and load-more on scroll are included. onCreateView resets the paging counters,
 * builds the grid and refresh listener through initUi, and requests page 1. Each scroll event runs
 * onScrollApiCall, which advances pageNo and calls loadFollowers at the end of the grid. A refresh
 * clears the adapter and counters and starts again at page 1. pageNo, loading and previousTotal
 * are shared by these paths and must be reset together.
 */
package com.live.poco.view.feed.new_feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.adapter.HomeFeed.NewBroadcastFeedAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.SplitModeResponse;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.databinding.FragmentFollowBinding;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHostFragment extends Fragment {

    private FragmentFollowBinding fragmentFollowBinding;
    private GenericRecyclerAdapter followAdapter;
    /**
     * Refresh calls clear() on this, which leaves it usable. onCreateView and onDestroy dispose
     * it, and a disposed container cannot take new requests, so onCreateView makes a new one.
     */
    private CompositeDisposable compositeDisposable;
    @SuppressWarnings("FieldCanBeLocal")
    ServiceInterfaceAPI apiRxService;
    private NewBroadcastFeedAdapter adapter;
    /**
     * Mirrors the adapter's items so a later page can be compared with the last one shown.
     */
    private final List<FeedResult> followersList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private SplitModeResponse splitModeResponse = new SplitModeResponse();

    private int splitData = 0;

    /**
     * Item count recorded when the last page landed. onScrollApiCall ends the loading state only
     * once the adapter has grown past it.
     */
    private int previousTotal = 0;
    /**
     * Starts true so that nothing pages before page 1 has arrived.
     */
    private boolean loading = true;
    private int visibleThreshold = 1;
    int pageNo = 1, visibleItemCount, totalItemCount, firstVisibleItem;
    boolean is_Swipe = false;


    public NewHostFragment() {
        // Required empty public constructor
    }

    private void initUi() {
        setUpFollowersRecyclerView();
        fragmentFollowBinding.listRefresh.setColorSchemeResources(R.color.colorPrimary);

        fragmentFollowBinding.listRefresh.setOnRefreshListener(() -> {


            fragmentFollowBinding.listRefresh.setRefreshing(true);
            is_Swipe = true;
            fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
            adapter.clearData();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            previousTotal = 0;
            visibleThreshold = 1;
            loading = true;
            visibleItemCount = firstVisibleItem = totalItemCount = 0;
            // Cancels a request still in flight so an old page cannot append to the emptied grid.
            // Unlike dispose(), clear() leaves the container usable for the new request.
            compositeDisposable.clear();
            loadFollowers();
        });


    }

    private void loadFollowers() {
        // Network work runs on the io scheduler and results arrive on the main thread, since both
        // callbacks update views. The progress overlay is shown on subscribe. The page number is
        // the second argument here.
        compositeDisposable.add(apiRxService.fetchNewFeedList(App.preference().getUserId(), pageNo, App.preference().getLONG_MAP(), App.preference().getLATITUDE_MAP(), App.preference().getUSER_COUNTRY(),App.preference().getCountry(), "new").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> Utils.showView(fragmentFollowBinding.progressLay)).subscribe(response -> {
            try {
                if (response.isStatus()) {
                    try {
                        // Page 1 replaces the mirrored list. The adapter is already empty here,
                        // because refresh clears it and onCreateView builds a fresh one.
                        if (pageNo == 1) {
                            followersList.clear();
                            followersList.addAll(response.getResult());
                            adapter.addAll(followersList);
                        } else {
                            // For example, if the last shown author id is 7 and the new page
                            // starts with 7, that item is removed from a copy and only the
                            // remainder is appended. An empty later page makes get(0) throw, which
                            // the inner catch only logs.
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
                        // The empty-state text appears only when page 1 itself is empty.
                        if (response.getResult() != null && response.getResult().size() == 0 && pageNo == 1) {
                            fragmentFollowBinding.txtNoData.setVisibility(View.VISIBLE);
                        } else {
                            fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a false status the text shows only if nothing is in the grid yet.
                    if (adapter.getItemCount() > 0) {
                        fragmentFollowBinding.txtNoData.setVisibility(View.GONE);
                    } else {
                        fragmentFollowBinding.txtNoData.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // ignored, the loading state below is reset anyway
            }
            // Runs after every success, including when the handling above threw. loading stays
            // true until onScrollApiCall sees the item count rise past previousTotal, so a page
            // adding nothing halts paging until a refresh.
            fragmentFollowBinding.progressWheelBottom.setVisibility(View.GONE);
            fragmentFollowBinding.listRefresh.setRefreshing(false);
            is_Swipe = false;
            Utils.hideView(fragmentFollowBinding.progressLay);
        }, e -> {
            fragmentFollowBinding.progressWheelBottom.setVisibility(View.GONE);
            fragmentFollowBinding.listRefresh.setRefreshing(false);
            is_Swipe = false;
            Utils.hideView(fragmentFollowBinding.progressLay);
            // Steps back so the next trigger asks for the failed page again. For example, a failed
            // page 4 leaves pageNo 3, and the next trigger raises it to 4. Clearing loading allows
            // that retry.
            if (pageNo > 1) {
                pageNo--;
            }
            loading = false;
        }));

    }

    private void onScrollApiCall() {
        // Worked example: after 30 items arrive, 30 > previousTotal 0 ends loading and stores 30.
        // With first visible 21 and 9 visible, 21 + 9 >= 30 requests the next page.
        visibleItemCount = gridLayoutManager.getChildCount();
        totalItemCount = gridLayoutManager.getItemCount();
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }


        // pageNo is raised before loadFollowers so the request carries the new page. Setting
        // loading first blocks further triggers while it runs.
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
        adapter = new NewBroadcastFeedAdapter(requireActivity());
        // Three columns. The scroll check reads its counts from this manager.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        fragmentFollowBinding.followerRecycler.setLayoutManager(gridLayoutManager);
        int mGridPadding = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        // With clipping off, items scroll through the padding instead of being cut at it.
        fragmentFollowBinding.followerRecycler.setClipToPadding(false);
        fragmentFollowBinding.followerRecycler.setPadding(mGridPadding, mGridPadding, mGridPadding, mGridPadding);
        fragmentFollowBinding.followerRecycler.addItemDecoration(new ItemOffsetDecoration(mGridPadding));
        fragmentFollowBinding.followerRecycler.setAdapter(adapter);
        // onScrolled also fires with zero deltas after a layout changes the visible range. A page
        // that fits on screen can therefore trigger the next one without any scrolling.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFollowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false);
        // An earlier view's container is disposed so its callbacks stop before a new container
        // replaces it.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        apiRxService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

        // The fragment's fields survive view recreation. Resetting them restarts paging from page
        // 1, whose response clears followersList.
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        initUi();
        loadData();

        return fragmentFollowBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any request still pending so its callbacks stop after destruction.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void loadData() {

        loadFollowers();

    }

    public static NewHostFragment newInstance(String param1, String param2) {
        return new NewHostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
