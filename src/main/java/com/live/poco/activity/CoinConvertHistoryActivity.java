/*
 * Shows the signed-in user's coin conversion history as a vertical list that loads page by page
 * and supports pull-to-refresh. onCreate builds the view and the API service, initUi wires up the
 * list and the refresh gesture, and then the first page is requested. loadCoinHistory fetches the
 * page in pageNo off the main thread. Back on the main thread it merges the page into
 * convertionHistoryList and binds a fresh adapter over that list. onScrollApiCall moves pageNo
 * forward when the last row comes into view, gated by the loading flag and previousTotal.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.ConvertHistoryAdapter;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.convertHistory.ConvertionHistory;
import com.live.poco.apiV2.models.convertHistory.HistoryResponse;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityCoinConvertHistoryBinding;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CoinConvertHistoryActivity extends BaseNavigableActivity {
  ActivityCoinConvertHistoryBinding activityCoinConvertHistoryBinding;
  CompositeDisposable compositeDisposable = new CompositeDisposable();
  ServiceInterfaceAPI apiRxService;
  ConvertHistoryAdapter adapter;

  int totalItemCount, firstVisibleItem, visibleItemCount;
  private int visibleThreshold = 1;
  /**
   * Page index sent to the server, starting at 1. Page 1 replaces the rows and any later page
   * appends to them.
   */
  int pageNo = 1;
  /**
   * Item count recorded when paging was last re-armed. The next page is allowed only after the
   * list grows past this count.
   */
  private int previousTotal = 0;
  /**
   * Set while a page is in flight or its rows have not yet shown up. It starts true so paging
   * waits until the first page has grown the list.
   */
  private boolean loading = true;
  LinearLayoutManager layoutManager;
  boolean is_Swipe = false;
  /**
   * Backing rows for every adapter built in loadCoinHistory, so each new adapter shows all pages
   * loaded so far.
   */
  List<ConvertionHistory> convertionHistoryList = new ArrayList<>();



  private void initUi() {
    setUpFollowersRecyclerView();


    // Refresh starts again from page 1. It cancels pending requests, clears the rows and resets
    // every paging counter before reloading, so a late response from the old sequence cannot
    // append to the new one.
    activityCoinConvertHistoryBinding.refresh.setOnRefreshListener(()->{
      activityCoinConvertHistoryBinding.refresh.setRefreshing(true);
      is_Swipe = true;
      activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.GONE);
      compositeDisposable.clear();
      if (adapter != null) {
        adapter.clearData();
        adapter.notifyDataSetChanged();
      }

      pageNo = 1;
      previousTotal = 0;
      visibleThreshold = 1;
      firstVisibleItem = 0;
      visibleItemCount = 0;
      loading = true;
      totalItemCount = 0;
      loadCoinHistory();

    });


  }

  /**
   * The stored user id is text and is parsed to an int for the request; a non-numeric value throws
   * here before any request is made.
   */
  private void loadCoinHistory() {
    compositeDisposable.add(apiRxService
                                    .getHistoryResponse(Integer.parseInt(App.preference().getUserId()), pageNo)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(disposable ->
                                                      Utils.showView(activityCoinConvertHistoryBinding.progressLay.progressLayMain))
                                    .subscribe(response -> {
                                          try {
                                            if(response.getStatus()){
                                              try{
                                                // Page 1 replaces the rows, which also drops
                                                // anything left from before a refresh. Later pages
                                                // append in server order with no duplicate check.
                                                if (pageNo == 1) {
                                                  convertionHistoryList.clear();
                                                  convertionHistoryList.addAll(response.getConvertionHistory());
                                                } else {
                                                  convertionHistoryList.addAll(response.getConvertionHistory());
                                                }
                                                activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.GONE);

                                                // The empty message appears only when the first page
                                                // itself is empty. An empty later page leaves the
                                                // rows already shown.
                                                if (response.getConvertionHistory() != null &&
                                                      response.getConvertionHistory().size() == 0 && pageNo == 1) {
                                                  activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.VISIBLE);
                                                } else {
                                                  activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.GONE);
                                                }

                                              }catch (Exception e){
                                                // An exception while merging is only printed, and
                                                // the adapter below is still rebuilt from whatever
                                                // the list holds by then.
                                                e.printStackTrace();
                                              }
                                              // A new adapter over the whole list is swapped in
                                              // after each successful page. This is how the item
                                              // count read by onScrollApiCall grows by the size of
                                              // the page.
                                              adapter = new ConvertHistoryAdapter(convertionHistoryList,this);
                                              activityCoinConvertHistoryBinding.historyRecycler.swapAdapter(adapter, false);
                                              adapter.notifyDataSetChanged();
                                            }else {
                                              // With a false status the rows stay as they were;
                                              // the empty message shows only when nothing has been
                                              // displayed yet.
                                              if (adapter != null && adapter.getItemCount() > 0) {
                                                activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.GONE);
                                              } else {
                                                activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.VISIBLE);
                                              }
                                            }
                                          }catch (Exception e){
                                            new StringBuilder().append("loadFollowers: ").append(e.getMessage());

                                          }
                                          // These run after every success path, including a false
                                          // status or a caught exception, so the spinner and the
                                          // refresh indicator always stop.
                                          activityCoinConvertHistoryBinding.refresh.setRefreshing(false);
                                          is_Swipe = false;
                                          Utils.hideView(activityCoinConvertHistoryBinding.progressLay.progressLayMain);

                                        },e-> {
                                          activityCoinConvertHistoryBinding.refresh.setRefreshing(false);
                                          is_Swipe = false;
                                          Utils.hideView(activityCoinConvertHistoryBinding.progressLay.progressLayMain);
                                          // A failed later page steps pageNo back, and clearing
                                          // loading lets the next scroll request that same page
                                          // again. A failed page 1 keeps pageNo at 1.
                                          if (pageNo > 1) {
                                            pageNo--;
                                          }
                                          loading = false;
                                          if (adapter == null || adapter.getItemCount() == 0) {
                                            activityCoinConvertHistoryBinding.txtNoData.setVisibility(View.VISIBLE);
                                          }
                                        }));
                         }

  /**
   * Runs on every onScrolled call, including the zero-distance calls RecyclerView makes after a
   * layout changes the visible range. Example: page 1 brings 10 rows, so 10 > previousTotal 0
   * clears loading and records 10. Once first visible 3 plus 7 visible reaches 10, pageNo becomes
   * 2 and loading stays set until the list grows past 10. A successful page that adds no rows
   * leaves loading set, so nothing more loads until a refresh.
   */
  private void onScrollApiCall() {
    visibleItemCount = layoutManager.getChildCount();
    totalItemCount = layoutManager.getItemCount();
    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    if (loading && totalItemCount > previousTotal) {
      loading = false;
      previousTotal = totalItemCount;
    }
    if (!loading
            && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
      pageNo++;
      is_Swipe = false;
      activityCoinConvertHistoryBinding.progressLay.progressLayMain.setVisibility(View.GONE);
      loading = true;
      loadCoinHistory();
    }
  }
  private void setUpFollowersRecyclerView() {
    layoutManager = new LinearLayoutManager(this);
    activityCoinConvertHistoryBinding.historyRecycler.setLayoutManager(layoutManager);
    // The adapter is still null here. The list gets its first adapter when the first page arrives
    // in loadCoinHistory.
    activityCoinConvertHistoryBinding.historyRecycler.setAdapter(adapter);
    activityCoinConvertHistoryBinding.historyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityCoinConvertHistoryBinding = ActivityCoinConvertHistoryBinding.inflate(getLayoutInflater());
    setContentView(activityCoinConvertHistoryBinding.getRoot());
    Utils.setToolbar(activityCoinConvertHistoryBinding.activityCoinConvertHistoryToolBar.toolbar, getString(R.string.history), true, this, false);


    compositeDisposable = new CompositeDisposable();
    apiRxService = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);
    initUi();
    pageNo = 1;
    loadData();
  }



  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing cancels any in-flight request so its callbacks do not run against the views of a
    // destroyed activity.
    if (null != compositeDisposable) {
      compositeDisposable.dispose();
    }
  }

  private void loadData() {
   loadCoinHistory();
  }
}
