/*
 * Lists broadcasts for one country in a two-column grid, loaded page by page with pull-to-refresh.
 * The country name comes from the launching intent and is used as the toolbar title. It is also
 * sent to fetchCountryFeedList along with the user's id, map coordinates and country.
 * getBroadcastList requests the page in pageNo and passes the results to the one adapter built in
 * setUpCountryBroadcasterRecyclerView, keeping countryList in step with it. The next page is
 * requested only when scrolling stops at the bottom, gated by loading and previousTotal, which the
 * refresh listener resets.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.HomeFeed.SpotlightBroadcastListAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.databinding.ActivityCountryBoardcastListBinding;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CountryBroadcastListActivity extends BaseNavigableActivity {
  private CompositeDisposable compositeDisposable;
  private ActivityCountryBoardcastListBinding activityCountryBoardcastListBinding;
  private String title;
  private SpotlightBroadcastListAdapter adapter;
  private GridLayoutManager gridLayoutManager;
  private int pageNo = 1;
  /**
   * Holds the same items given to the adapter. Its last entry is compared with the first result of
   * the next page so that a repeated item can be dropped.
   */
  private final List<FeedResult> countryList = new ArrayList<>();
  private int apiTotalPageNumber;
  private boolean is_Swipe = false;
  int totalItemCount, firstVisibleItem, visibleItemCount;

  private int previousTotal = 0;
  private boolean loading = true;
  private int visibleThreshold = 1;

  /**
   * The adapter already exists here because onCreate builds it before attaching this listener.
   * Clearing it first leaves the grid empty while page 1 reloads. Pending requests are cancelled
   * so an older page cannot land after the reset.
   */
  private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      activityCountryBoardcastListBinding.listRefresh.setRefreshing(true);
      adapter.clearData();
      adapter.notifyDataSetChanged();
      is_Swipe = true;
      pageNo = 1;
      previousTotal = 0;

      visibleThreshold = 1;

      firstVisibleItem = 0;
      visibleItemCount = 0;

      loading = true;
      totalItemCount = 0;

      compositeDisposable.clear();
      getBroadcastList();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme(R.style.HomeActivityTheme);
    activityCountryBoardcastListBinding = DataBindingUtil.setContentView(this, R.layout.activity_country_boardcast_list);
    Bundle b = getIntent().getExtras();
    // The fallback title applies only when the intent has no extras. If extras exist without a
    // COUNTRY entry, getString returns null, and null becomes both the toolbar title and the last
    // argument of fetchCountryFeedList.
    title = "Country";
    if (b != null) {
      title = b.getString("COUNTRY");
    }
    Utils.setToolbar(activityCountryBoardcastListBinding.activityBroadcastCountryToolbar.toolbar, title, true, this, false);
    this.setUpCountryBroadcasterRecyclerView();
    activityCountryBoardcastListBinding.listRefresh.setOnRefreshListener(refreshListener);
    activityCountryBoardcastListBinding.listRefresh.setColorSchemeResources(R.color.colorPrimary);


    compositeDisposable = new CompositeDisposable();
    getBroadcastList();
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != compositeDisposable) {
      compositeDisposable.dispose();
    }
  }

  private void getBroadcastList() {
    // A new service is created on every call, and the page requested is whatever pageNo holds when
    // this runs.
    ServiceInterfaceAPI userApiService = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
    compositeDisposable.add(userApiService.fetchCountryFeedList(App.preference().getUserId(),
            App.preference().getLONG_MAP(),
            App.preference().getLATITUDE_MAP(),
            App.preference().getUSER_COUNTRY(),
            pageNo,title)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> Utils.showView(activityCountryBoardcastListBinding.progressLay))
            .subscribe(response -> {
                      try {
                        if (response.isStatus()) {
                          try {
                            if(response.getResult()!=null){
                              // Page 1 rebuilds countryList and hands the whole list to the
                              // adapter, which is empty on first load and after a refresh. A null
                              // result skips the merge entirely and hides the empty message below.
                              if (pageNo == 1) {
                                countryList.clear();
                                countryList.addAll(response.getResult());
                                adapter.addAll(countryList);
                              } else {
                                // Handles one repeated item at a page boundary. When the first new
                                // result has the same author id as the last listed item, that
                                // result is dropped. Example: the list ends with author 42 and the
                                // next page returns 42, 17, 9, so only 17 and 9 are added to both
                                // countryList and the adapter.
                                if(!response.getResult().isEmpty() && countryList.get(countryList.size() -1 ).getAuthorId() == response.getResult().get(0).getAuthorId()){
                                  new StringBuilder()
                                          .append("same").append(response.getResult().get(0).getAuthorId());
                                  List<FeedResult> dummyList = new ArrayList<>(response.getResult());
                                  dummyList.remove(0);
                                  countryList.addAll(dummyList);
                                  adapter.addAll(dummyList);
                                }else {
                                  countryList.addAll(response.getResult());
                                  adapter.addAll(response.getResult());
                                }

                              }
                            }


                            apiTotalPageNumber = response.getNoPage();
                            if (response.getResult() != null &&
                                    response.getResult().size() == 0 && pageNo == 1) {
                              activityCountryBoardcastListBinding.txtNoData.setVisibility(View.VISIBLE);
                            } else {
                              activityCountryBoardcastListBinding.txtNoData.setVisibility(View.GONE);
                            }

                          } catch (Exception e) {
                            e.printStackTrace();
                            activityCountryBoardcastListBinding.txtNoData.setVisibility(View.VISIBLE);
                          }

                        } else {
                          // A false status keeps the current items and shows the empty message
                          // only when the adapter has none.
                          if (adapter.getItemCount() > 0) {
                            activityCountryBoardcastListBinding.txtNoData.setVisibility(View.GONE);
                          } else {
                            activityCountryBoardcastListBinding.txtNoData.setVisibility(View.VISIBLE);
                          }

                        }

                      } catch (Exception e) {
                        e.getMessage();
                        activityCountryBoardcastListBinding.txtNoData.setVisibility(View.VISIBLE);

                      }
                      Utils.hideView(activityCountryBoardcastListBinding.progressLay);
                      activityCountryBoardcastListBinding.listRefresh.setRefreshing(false);
                      is_Swipe = false;
                    },
                    e -> {
                      Utils.hideView(activityCountryBoardcastListBinding.progressLay);
                      activityCountryBoardcastListBinding.listRefresh.setRefreshing(false);
                      activityCountryBoardcastListBinding.txtNoData.setVisibility(View.VISIBLE);
                      is_Swipe = false;
                      // Only a failed later page steps pageNo back and clears loading, so the same
                      // page is asked for again at the next stop at the bottom. A failed page 1
                      // leaves loading set, and nothing more loads until a refresh.
                      if (pageNo > 1) {
                        pageNo--;
                        loading = false;
                      }
                    }));

  }

  /**
   * Example: the first page fills 20 cells. At the first stop at the bottom, 20 > previousTotal 0
   * clears loading and records 20. Then first visible 12 plus 8 visible reaches 20, and page 2 is
   * requested in the same call. If a page adds nothing, the total stays at 20, loading stays set
   * and paging stops until a refresh.
   */
  private void onScrollApiCall() {
    visibleItemCount = gridLayoutManager.getChildCount();
    totalItemCount = gridLayoutManager.getItemCount();
    firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
    if (loading && totalItemCount > previousTotal) {
      loading = false;
      previousTotal = totalItemCount;
    }
    if (!loading && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
      pageNo++;
      is_Swipe = false;
      Utils.showView(activityCountryBoardcastListBinding.progressLay);
      loading = true;
      getBroadcastList();
    }
  }

  private void setUpCountryBroadcasterRecyclerView() {
    adapter = new SpotlightBroadcastListAdapter(this);
    gridLayoutManager = new GridLayoutManager(this, 2);

    activityCountryBoardcastListBinding.recyclerView.setLayoutManager(gridLayoutManager);

    int spacing = getResources().getDimensionPixelSize(R.dimen.grid_margin);
    // With clipping off, the padding gives the grid an outer margin at rest while items still
    // scroll through the padded edge. The same spacing value is passed to ItemOffsetDecoration.
    activityCountryBoardcastListBinding.recyclerView.setClipToPadding(false);
    activityCountryBoardcastListBinding.recyclerView.setPadding(spacing, spacing, spacing, spacing);
    activityCountryBoardcastListBinding.recyclerView.addItemDecoration(new ItemOffsetDecoration(spacing));
    activityCountryBoardcastListBinding.recyclerView.setAdapter(adapter);
    activityCountryBoardcastListBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // Paging is not checked while the list is moving; only the idle callback below triggers it.
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Paging is checked only after scrolling stops and the list cannot scroll further down.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
          //here we call api
          onScrollApiCall();
        }
      }
    });
  }
}
