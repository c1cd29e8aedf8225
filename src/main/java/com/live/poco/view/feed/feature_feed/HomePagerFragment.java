/*
 * Shows a paged feed in a two-column grid with swipe-to-refresh and load-more on scroll.
 * onCreateView inflates the binding, builds the adapter and scroll and refresh listeners in
 * initUI, resets paging state and requests page 1. Each response is appended to secondLiveFeeds,
 * the list the adapter is given. The scroll listener requests the next page once the last item is
 * visible, and a swipe cancels pending requests and starts again from page 1. All requests are
 * held in a CompositeDisposable that is disposed when the view is destroyed.
 */
package com.live.poco.view.feed.feature_feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.HomeFeed.LiveFeedAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.data.models.feed.home_feed.HomeFeedResponse;
import com.live.poco.databinding.FragmentHomePagerBinding;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePagerFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "HomePagerFragment";
    public LiveFeedAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    int firstVisibleItem;
    int totalItemCount;
    int visibleItemCount;
    /**
     * Set in onAttach only when the host implements OnHomeAction, and cleared in onDetach.
     */
    private OnHomeAction mListener = null;
    /**
     * Both fetch paths call the API only when this equals recent, ignoring case; this class never
     * reassigns it.
     */
    String nw_api = "recent";
    private ArrayList<FeedResult> firstLiveFeeds = new ArrayList<>();
    /**
     * List shown by the grid: an empty placeholder at index 0, then every displayed feed item in
     * page order.
     */
    private ArrayList<FeedResult> secondLiveFeeds = new ArrayList<>();
    private FragmentHomePagerBinding fragmentHomePagerBinding;
    private CompositeDisposable compositeDisposable;
    /**
     * Raw results of every successful page; on page 1 its contents are copied into secondLiveFeeds
     * after the placeholder.
     */
    private ArrayList<FeedResult> liveFeeds;
    private int previousTotal = 0;
    /**
     * True while a page is in flight; onScrollApiCall clears it only once the item count grows
     * past previousTotal.
     */
    private boolean loading = true;
    private int visibleThreshold = 1;
    int pageNo = 1;
    boolean is_Swipe = false;
    boolean loadmore = true;

    private void homeFeedApiCall(final int pageNo, final boolean isSwipe) {
        ServiceInterfaceAPI rxAPIService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(rxAPIService.fetchHomeFeedList(App.preference().getUserId(),
                pageNo,
                App.preference().getLONG_MAP(),
                App.preference().getLATITUDE_MAP(),
                App.preference().getUSER_COUNTRY(),
                App.preference().getCountry()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Later pages show the bottom wheel, which onScrollApiCall turns on, so the
                // full-screen progress stays hidden for them.
                if (pageNo != 1) {
                    Utils.hideView(fragmentHomePagerBinding.progressLay);

                } else {
                    Utils.showView(fragmentHomePagerBinding.progressLay);
                }
            }
        }).subscribe(new Consumer<HomeFeedResponse>() {
            @Override
            public void accept(HomeFeedResponse response) throws Exception {
                try {
                    if (response.isStatus()) {
                        try {
                            // An empty result leaves both lists unchanged, so the grid's item
                            // count does not grow and loading stays true.
                            if (response.getResult().size() > 0) {
                                liveFeeds.addAll(response.getResult());
                                if (pageNo > 1) {
                                    // skip the first item when it repeats the last author already shown
                                    if (secondLiveFeeds.get(secondLiveFeeds.size() - 1).getAuthorId() == response.getResult().get(0)
                                            .getAuthorId()) {
                                        // The copy keeps the response list itself intact. For
                                        // example, if the last shown author is A and the response
                                        // is [A, B, C], only [B, C] are appended.
                                        List<FeedResult> mTemp = new ArrayList<>(response.getResult());
                                        mTemp.remove(0);
                                        secondLiveFeeds.addAll(mTemp);
                                    } else {
                                        secondLiveFeeds.addAll(response.getResult());
                                    }
                                    // On later pages the new items are appended to secondLiveFeeds
                                    // and the adapter is only notified; setFirstList is not called
                                    // again.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The blank FeedResult takes index 0, so a first page of 10
                                    // items gives secondLiveFeeds 11 entries.
                                    secondLiveFeeds.add(new FeedResult());
                                    secondLiveFeeds.addAll(liveFeeds);
                                    adapter.setFirstList(secondLiveFeeds);
                                    adapter.notifyDataSetChanged();
                                }
                                for (FeedResult result : response.getResult()) {
                                    result.getAuthorName();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while merging is swallowed here, and the no-data check
                            // and progress reset below still run.
                            e.printStackTrace();
                        }
                    }
                    // The label follows secondLiveFeeds, so a failed or empty first page leaves it
                    // visible, while a failed later page keeps it hidden.
                    if (secondLiveFeeds.size() == 0)
                        fragmentHomePagerBinding.txtNoData.setVisibility(View.VISIBLE);
                    else
                        fragmentHomePagerBinding.txtNoData.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.getMessage();
                }
                // Runs after every success, whatever the status, so both spinners and the refresh
                // indicator always stop.
                fragmentHomePagerBinding.progressWheelBottom.setVisibility(View.GONE);
                fragmentHomePagerBinding.listRefresh.setRefreshing(false);
                is_Swipe = false;
                Utils.hideView(fragmentHomePagerBinding.progressLay);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                // A failed later page rolls pageNo back and clears loading, so the next scroll
                // asks for the same page again. A failed page 1 leaves loading true, and only a
                // swipe retries.
                if (pageNo > 1) {
                    // The outer field is qualified because the parameter pageNo shadows it.
                    HomePagerFragment.this.pageNo = pageNo - 1;
                    loading = false;
                }
                fragmentHomePagerBinding.progressWheelBottom.setVisibility(View.GONE);
                fragmentHomePagerBinding.listRefresh.setRefreshing(false);
                is_Swipe = false;
                Utils.hideView(fragmentHomePagerBinding.progressLay);
            }
        }));
    }

    private void initUI() {
        adapter = new LiveFeedAdapter(getActivity(), false, true, fragmentHomePagerBinding.txtNoData);
        // If both lists are non-empty, the second call wins and the adapter shows secondLiveFeeds.
        if (!firstLiveFeeds.isEmpty())
            adapter.setFirstList(firstLiveFeeds);
        if (!secondLiveFeeds.isEmpty())
            adapter.setFirstList(secondLiveFeeds);
        fragmentHomePagerBinding.txtNoData.setVisibility(View.GONE);
        // With 2 spans, each view type must be 1 or 2: 1 takes half a row, 2 the full row, and
        // anything above 2 makes GridLayoutManager throw.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // the adapter's view type doubles as the span size
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position);
            }
        });
        fragmentHomePagerBinding.feedRecycler.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        // The padding is set with clipToPadding false, so items scroll through the padding area
        // instead of being clipped at it.
        fragmentHomePagerBinding.feedRecycler.setClipToPadding(false);
        fragmentHomePagerBinding.feedRecycler.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels);
        fragmentHomePagerBinding.feedRecycler.addItemDecoration(new ItemOffsetDecoration(spacingInPixels));
        fragmentHomePagerBinding.feedRecycler.setAdapter(adapter);
        fragmentHomePagerBinding.listRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Resets every paging field and empties all three lists before fetching page 1 again.
        fragmentHomePagerBinding.listRefresh.setOnRefreshListener(() -> {
            fragmentHomePagerBinding.listRefresh.setRefreshing(true);
            is_Swipe = true;
            pageNo = 1;
            fragmentHomePagerBinding.txtNoData.setVisibility(View.GONE);
            liveFeeds.clear();
            firstLiveFeeds.clear();
            secondLiveFeeds.clear();
            adapter.notifyDataSetChanged();
            previousTotal = 0;
            visibleThreshold = 1;
            firstVisibleItem = 0;
            visibleItemCount = 0;
            loading = true;
            totalItemCount = 0;
            // clear cancels in-flight requests, so a late page cannot append to the freshly
            // emptied lists, and the container stays usable for the new request.
            compositeDisposable.clear();
            if (nw_api.equalsIgnoreCase("recent")) {
                homeFeedApiCall(pageNo, is_Swipe);
            }
        });
        fragmentHomePagerBinding.feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollApiCall();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void onScrollApiCall() {
        // For example, with previousTotal 0, a first page of 11 items turns loading false and sets
        // previousTotal to 11. Then firstVisibleItem 7 plus 4 visible reaches 11, so page 2 is
        // requested.
        visibleItemCount = gridLayoutManager.getChildCount();
        totalItemCount = gridLayoutManager.getItemCount();
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Each time the end is reached, one request is sent and loading is set again, so repeated
        // onScrolled calls do not fire duplicate pages.
        if (!loading && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
            pageNo = pageNo + 1;
            is_Swipe = false;
            fragmentHomePagerBinding.progressLay.setVisibility(View.GONE);
            fragmentHomePagerBinding.progressWheelBottom.setVisibility(View.VISIBLE);
            loading = true;
            if (nw_api.equalsIgnoreCase("recent")) {
                homeFeedApiCall(pageNo, is_Swipe);
            }
        }
    }

    public HomePagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnHomeAction) {
            mListener = (OnHomeAction) context;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so it survives view recreation; onCreateView
        // clears it anyway.
        liveFeeds = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomePagerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager, container, false);
        // A fresh container is needed for each view, because onDestroyView disposes the previous
        // one and a disposed container would dispose anything added to it at once.
        compositeDisposable = new CompositeDisposable();
        initUI();
        // initUI must run first so adapter exists. The reset makes each new view start from page 1
        // even when the fields still hold items from an earlier view.
        pageNo = 1;
        liveFeeds.clear();
        firstLiveFeeds.clear();
        secondLiveFeeds.clear();
        adapter.notifyDataSetChanged();
        previousTotal = 0;
        loading = true;
        // First load uses page 1.
        homeFeedApiCall(pageNo, is_Swipe);
        return fragmentHomePagerBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops callbacks from touching the binding after its view is gone.
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running without onCreateView ever having created the
        // container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnHomeAction {
        void onHomeAction();
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @param param1 Unused.
     * @return A new instance of fragment HomePagerFragment.
     */

    public static HomePagerFragment newInstance(String param1) {

        HomePagerFragment fragment = new HomePagerFragment();

        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean onTouchEvent(MotionEvent me) {
        return true;
    }
}
