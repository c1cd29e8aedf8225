/*
 * Shows the user's transaction history in a paged list with pull-to-refresh, fetched through a
 * Retrofit service using RxJava. onCreate builds the service and a CompositeDisposable, which
 * onDestroy disposes to cancel pending calls. onCreateView creates the Views holder, whose init
 * requests page 1. Later pages come from the endless-scroll listener, and a swipe reloads page 1.
 * Each response is appended in full to transationDataTemp, and to transationData with consecutive
 * repeats of a transaction number dropped. The adapter reads transationData directly, so that list
 * is always changed in place.
 */
package com.live.poco.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.transation.TransationData;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.EndlessOnScrollListener;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TransactionFragment extends Fragment {

    private Views views;
    /**
     * Shared with the adapter; clearing or appending here, then notifying, is what updates the
     * rows.
     */
    private ArrayList<TransationData> transationData = new ArrayList<>();
    /**
     * Keeps every received record, including the repeats that are filtered out of transationData.
     */
    private ArrayList<TransationData> transationDataTemp = new ArrayList<>();
    private ServiceInterfaceAPI service;
    /**
     * Created in onCreate, so onCreate must run before any API call, and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    public static TransactionFragment newInstance() {
        TransactionFragment frag = new TransactionFragment();
        frag.transationData = new ArrayList<>();
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        service = RetrofitPayementClient.getClient(getActivity()).create(ServiceInterfaceAPI.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.wallet_tools_received_gifts_frag, container, false));
        views.init();
        return views.root;
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * The last transaction number kept; it carries over between pages, so a repeat at the start of
     * page 2 that matches the end of page 1 is also dropped, and it is reset when page 1 is
     * loaded.
     */
    String tempTransaction_no = "";

    private void apiCallTransactionlist(final int pageNo) {

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the callbacks can touch views.
        compositeDisposable.add(service
                .getTransationHistory(App.preference().getUserId(), pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The progress view is shown for every page, not only the first.
                    views.progress.setVisibility(View.VISIBLE);
                })
                .subscribe(response -> {
                    if (response.getStatus()) {
                        try {
                            // Loading page 1, including a swipe refresh, resets both lists and the
                            // last-number marker so old rows do not mix with the new ones.
                            if (pageNo == 1) {
                                transationData.clear();
                                transationDataTemp.clear();
                                tempTransaction_no = "";
                            }
                            transationDataTemp.addAll(response.getResult());
                            // Skip consecutive entries that repeat the same transaction number
                            for (TransationData data : response.getResult()) {
                                // Only adjacent duplicates are dropped: numbers A, A, B, A keep A,
                                // B, A.
                                if (!data.getTransactionNo().equals(tempTransaction_no)) {
                                    tempTransaction_no = data.getTransactionNo();
                                    transationData.add(data);
                                }
                            }
                            views.adapter.notifyDataSetChanged();
                            // The empty text follows the filtered list, not the raw one.
                            views.setEmptyVisible(transationData.isEmpty());
                            views.progress.setVisibility(View.GONE);
                            views.swipeRefreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When the status is false, loading stops but the list and the empty text
                        // are left unchanged.
                        views.progress.setVisibility(View.GONE);
                        views.swipeRefreshLayout.setRefreshing(false);
                    }
                }, e -> {
                    // On a network or parse error, both loading indicators stop and a retry toast
                    // is shown.
                    views.progress.setVisibility(View.GONE);
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                    views.swipeRefreshLayout.setRefreshing(false);
                }));

    }

    /**
     * Holds this screen's views; its item-click handler does nothing.
     */
    public class Views implements ItemClickListener<ReceivedGiftItem> {

        public final RecyclerView recycler;
        public final LinearLayoutManager layoutManager;

        public final View loadMore;
        public final View icBack;
        public final View root;
        public final View progress;
        View layoutActionbar;
        public final TextView txtNoData;

        TransactionAdapter adapter;
        final SwipeRefreshLayout swipeRefreshLayout;

        public Views(View root) {
            this.root = root;
            layoutActionbar = root.findViewById(R.id.layoutActionbar);
            this.icBack = root.findViewById(R.id.icBack);
            this.recycler = root.findViewById(R.id.recycler);
            this.loadMore = root.findViewById(R.id.loadMore);
            this.progress = root.findViewById(R.id.progress);
            this.txtNoData = root.findViewById(R.id.txtNoData);
            swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);

            // The inflated layout includes an action bar that this screen hides.
            layoutActionbar.setVisibility(View.GONE);

            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(true);
            recycler.smoothScrollToPosition(0);
            recycler.setNestedScrollingEnabled(false);

            // Scroll-triggered loads pass the listener's page number straight to the API call.
            recycler.addOnScrollListener(new EndlessOnScrollListener() {
                @Override
                public void onLoadMore(int currentPage) {
                    apiCallTransactionlist(currentPage);
                }
            });

            adapter = new TransactionAdapter(transationData);
            recycler.setAdapter(adapter);
            // A pull always reloads from page 1.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                swipeRefreshLayout.setRefreshing(true);
                apiCallTransactionlist(1);
            });
            // This sets RecyclerView's single legacy listener, which is separate from the one
            // added with addOnScrollListener, so both run; pull-to-refresh is enabled only while
            // the first row is fully visible, so pulling down mid-list scrolls instead of
            // refreshing.
            recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    swipeRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            });
        }

        /**
         * Before the first request, both loading indicators are hidden and the empty text is
         * shown, until the first successful response sets it from the data.
         */
        public void init() {
            setLoadMoreVisible(false);
            setProgressVisible(false);
            setEmptyVisible(true);
            apiCallTransactionlist(1);

            icBack.setOnClickListener(view -> {
                getActivity().getSupportFragmentManager().popBackStack();
            });

        }

        public void setEmptyVisible(boolean isEmptyVisible) {
            txtNoData.setVisibility(isEmptyVisible ? View.VISIBLE : View.GONE);
        }

        public void setLoadMoreVisible(boolean isVisible) {
            this.loadMore.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        public void setProgressVisible(boolean isVisible) {
            this.progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        /**
         * Clicks are ignored.
         */
        @Override
        public void onItemClicked(ReceivedGiftItem clickedItem, int position, Object... extras) {

        }
    }

}
