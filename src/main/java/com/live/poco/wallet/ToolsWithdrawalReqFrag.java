/*
 * Shows a paged list of withdrawal requests fetched from the server, with a full-screen progress
 * view, a load-more footer and an empty-state text. onCreateView builds a Views holder that wires
 * the RecyclerView, its adapter and an endless-scroll listener, then init requests page 1. Later
 * pages are requested by the scroll listener with the page number it supplies. Parsed results go
 * into the shared requests list, which the adapter reads directly, so changing that list and
 * notifying the adapter is how the screen updates. The back icon pops the activity's fragment back
 * stack.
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

import com.live.poco.R;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.gift.api.ApiWithdrawReqList;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.EndlessOnScrollListener;
import com.live.poco.utils.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONObject;

public class ToolsWithdrawalReqFrag extends Fragment {

    private Views views;
    /**
     * The adapter is built over this exact list instance, so it is changed in place; reassigning
     * it after onCreateView would leave the adapter showing the old list, which is why newInstance
     * replaces it before any view exists.
     */
    private ArrayList<WithdrawReqItem> requests = new ArrayList<>();

    public static ToolsWithdrawalReqFrag newInstance() {
        ToolsWithdrawalReqFrag frag = new ToolsWithdrawalReqFrag();
        frag.requests = new ArrayList<>();
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        views = new Views(inflater.inflate(R.layout.wallet_tools_withdraw_req_list_frag, container, false));
        views.init();
        return views.root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Page 1 replaces the list contents, while any other page number appends to what is already
     * loaded.
     */
    private void apiCallWithdrawReqList(final int pageNo) {
        new ApiWithdrawReqList(pageNo).makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean isStarted) {
                // The full-screen progress view is only for the first page and the footer only for
                // later pages; when the call stops, both are hidden.
                views.setProgressVisible(isStarted && pageNo == 1);
                views.setLoadMoreVisible(isStarted && pageNo > 1);
                // Evaluated from the list size at the moment the progress callback fires, so the
                // empty text shows when a call ends with nothing loaded.
                views.setEmptyVisible(!isStarted && requests.size() <= 0);
            }

            @Override
            public void onApiResponse(String rawResponse) {
                try {
                    JSONObject responseOBJ = new JSONObject(rawResponse);
                    // A missing "status" key counts as failure, and the value is compared as text
                    // ignoring case, so "true" or "TRUE" succeed; on failure the list is left
                    // unchanged.
                    final boolean success = responseOBJ.has("status") ? responseOBJ.getString("status").equalsIgnoreCase("true") : false;
                    if (success) {
                        ArrayList<WithdrawReqItem> list = WithdrawReqItem.fromJsonArray(responseOBJ.getJSONArray("result"));
                        // Clearing only on page 1 lets a reload replace the old rows while pages
                        // 2, 3 and so on accumulate.
                        if (pageNo == 1) {
                            requests.clear();
                        }
                        requests.addAll(list);
                        views.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A malformed response is only logged: the list stays as it was and no toast
                    // is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiError(Exception exception) {
                // Errors only show a retry toast; the visibility of the indicators is left to
                // onApiProgress.
                Utils.showToast(Utils.getStringRes(R.string.str_toast_please_try_again));
            }
        });
    }

    /**
     * Holds the screen's view references; it receives item clicks from the adapter but ignores
     * them.
     */
    public class Views implements ItemClickListener<WithdrawReqItem> {

        public final RecyclerView recycler;
        public final LinearLayoutManager layoutManager;

        public final View loadMore;
        public final View icBack;
        public final View root;
        public final View progress;
        public final TextView txtNoData;
        WithdrawReqListAdapter adapter;


        public Views(View root) {
            this.root = root;
            this.icBack = root.findViewById(R.id.icBack);
            this.recycler = root.findViewById(R.id.recycler);
            this.loadMore = root.findViewById(R.id.loadMore);
            this.progress = root.findViewById(R.id.progress);
            this.txtNoData = root.findViewById(R.id.txtNoData);

            // Runs inside onCreateView, so getActivity returns the attached activity here.
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(true);
            recycler.smoothScrollToPosition(0);
            recycler.setNestedScrollingEnabled(false);
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(root.getContext())
                    .color(Utils.getColorRes(R.color.black10))
                    .size(Utils.dpToPx(1))
                    .build());

            // Each scroll-triggered load passes the listener's page number straight to the API
            // call.
            recycler.addOnScrollListener(new EndlessOnScrollListener() {
                @Override
                public void onLoadMore(int currentPage) {
                    apiCallWithdrawReqList(currentPage);
                }
            });

            adapter = new WithdrawReqListAdapter(requests);
            // Registers this holder as the click target for rows.
            adapter.setItemClickListener(this);
            recycler.setAdapter(adapter);
        }

        /**
         * Before the first request, both loading indicators are hidden and the empty text is
         * shown, until the progress callback changes them.
         */
        public void init() {
            setLoadMoreVisible(false);
            setProgressVisible(false);
            setEmptyVisible(true);
            apiCallWithdrawReqList(1);

            icBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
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
         * Clicks are received but deliberately do nothing.
         */
        @Override
        public void onItemClicked(WithdrawReqItem clickedItem, int position, Object... extras) {

        }
    }

}
