/*
 * Fetches the leaderboard data once and shows it in a three-tab pager, with two titled tabs plus a
 * "PK" tab. onCreate sets up the window and binding, shows a progress dialog, fills the tab titles
 * and calls callApi. callApi loads data off the main thread and calls tabBarSetup on success, on a
 * false status and on error alike; only a true status replaces the empty list created in onCreate.
 * tabBarSetup builds the adapter, pager and styled tabs, switches the header image as tabs change,
 * and dismisses the progress dialog. Pending requests are disposed in onDestroy.
 */
package com.live.poco.view.leaderboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardListDao;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardResponse;
import com.live.poco.apiV2.models.leaderBoard.TopThreeList;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityLeaderBoardBinding;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.room.AppRoomDatabase;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardTapActivity extends BaseNavigableActivity {

  private ActivityLeaderBoardBinding binding;
  private CustomProgressDialog customProgressDialog;
  private CompositeDisposable compositeDisposable;
  /**
   * Starts as an empty LeaderBoardList from onCreate and is replaced only by data from a
   * successful response, so the pager can still be built after a failure.
   */
  LeaderBoardList leaderBoardList;
  /**
   * The title order sets the tab positions, and LeaderBoardTapAdapter.getItem and the header-image
   * switch rely on that same order.
   */
  List<String> titleList = new ArrayList<>();
  /**
   * Set in onCreate and used for colour lookups in the tab styling code.
   */
  Context context;
  LeaderBoardListDao leaderBoardListDao;
  /**
   * Height of the status bar, measured in onCreate.
   */
  protected int systemBarHeight;
  /**
   * Shows the inline progress bar, requests the lists on the io scheduler and delivers the result
   * on the main thread. The subscription is kept in compositeDisposable so onDestroy can cancel
   * it.
   */
  private void callApi() {
    binding.activityWebViewProgresbar.show();
    ServiceInterfaceAPI serviceInterfaceAPI = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
    compositeDisposable.add(
            serviceInterfaceAPI.getLeaderBoardLists()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LeaderBoardResponse>() {

                      @Override
                      public void onSuccess(@NonNull LeaderBoardResponse leaderBoardResponse) {

                        // The progress bar is hidden before any branch runs, so it disappears
                        // whatever the response holds.
                        binding.activityWebViewProgresbar.hide();

                        try {
                          // Only a true status stores the returned data; a false status builds the
                          // tabs from the empty list and shows the no-data text.
                          if (leaderBoardResponse.getStatus()) {
                            try {
                              // The header starts with the first tab's image because tab 0 is
                              // selected when the pager is first built.
                              binding.topBG.setImageResource(R.drawable.ic_top_artists_bg);

                              leaderBoardList = leaderBoardResponse.getData();
                              tabBarSetup();

                            } catch (Exception e) {
                              e.printStackTrace();
                              // If storing the data or building the tabs throws, the no-data text
                              // is shown in place of the tabs.
                              binding.txtNoDataTV.setVisibility(View.VISIBLE);
                            }
                          } else {
                            binding.txtNoDataTV.setVisibility(View.VISIBLE);
                            tabBarSetup();
                          }

                        } catch (Exception e) {
                          e.printStackTrace();
                          binding.activityWebViewProgresbar.hide();
                          binding.txtNoDataTV.setVisibility(View.VISIBLE);
                        }
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {

                        // A failed request still builds the tabs from the empty list, so the pager
                        // and tab bar are shown with the no-data text.
                        tabBarSetup();
                        binding.txtNoDataTV.setVisibility(View.VISIBLE);
                        binding.activityWebViewProgresbar.hide();
                        onResume();
                      }
                    })
    );

  }

  /**
   * Gives every tab the shared tab layout and its title from titleList. The selected tab gets size
   * 16, the bold font and white text, and the others get the medium font and the unselect colour.
   * Tabs returned as null are skipped.
   */
  private void createCustomTab() {
    int count = binding.activityLeaderTabLayout.getTabCount();
    for (int i = 0; i < count; i++) {
      TabLayout.Tab tab = binding.activityLeaderTabLayout.getTabAt(i);
      if (tab != null) {
        if (tab.isSelected()) {
          tab.setCustomView(R.layout.leaderboard_tab_layout);
          View view = tab.getCustomView();
          TextView tabChild = view.findViewById(R.id.title);
          tabChild.setText(titleList.get(i));
          tabChild.setTextSize(16);
          Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
          tabChild.setTypeface(custom_font, Typeface.BOLD);
          tabChild.setTextColor(ContextCompat.getColor(context, R.color.clr_white));


        } else {
          tab.setCustomView(R.layout.leaderboard_tab_layout);
          View view = tab.getCustomView();
          TextView tabChild = view.findViewById(R.id.title);
          tabChild.setText(titleList.get(i));
          tabChild.setTextSize(16);
          Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/quicksand_medium.ttf");
          tabChild.setTypeface(custom_font, Typeface.NORMAL);
          tabChild.setTextColor(ContextCompat.getColor(context, R.color.tabbar_text_unselect_color));
        }
        // Clearing the tooltip stops the tab view from showing its own tooltip text.
        TooltipCompat.setTooltipText(tab.view, null);
      }
    }

  }
  /**
   * Shows the no-data text unless the list is non-null, has at least one entry, and its first
   * entry's top3 is non-empty. For example, a single entry with an empty top3 shows the text,
   * while an empty or null list shows it too.
   */
  public void noDataVisibilityCheck(List<TopThreeList> leaderBoardList) {
    if (leaderBoardList != null && leaderBoardList.size() > 0) {
      if (leaderBoardList.get(0).top3.size() > 0) {
        binding.txtNoDataTV.setVisibility(View.GONE);
      } else {
        binding.txtNoDataTV.setVisibility(View.VISIBLE);
      }
    } else {
      binding.txtNoDataTV.setVisibility(View.VISIBLE);
    }

  }
  @SuppressLint("NewApi")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme(R.style.LiveTheme);
    // Reads the status bar height before the window is changed.
    systemBarHeight = Utils.getStatusBarHeight(this);
    Utils.getDisplaySize(this);
    Utils.hideStatusBar(this.getWindow(), false);
    // The binding exists only from here on, so every view access below and in the callbacks
    // depends on this order.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board);
    ViewUtils.INSTANCE.statusBarHeightMeasurement(this.getWindow(),this,binding.lay,false,"ConstraintLayout");
    compositeDisposable = new CompositeDisposable();
    customProgressDialog=new CustomProgressDialog();
    // Stays open until tabBarSetup dismisses it at the end of a load.
    customProgressDialog.show(LeaderBoardTapActivity.this,getString(R.string.loading));
    leaderBoardList = new LeaderBoardList();
    context = this;
    binding.backIV.setOnClickListener(new SingleClickListener() {
      @Override
      public void performClick(View v) {
        finish();
      }
    });
    leaderBoardListDao = AppRoomDatabase.getAppDatabase(this).leaderBoardListDao();
    titleList.add(getString(R.string.top_artists));
    titleList.add(getString(R.string.top_gifters));
    titleList.add("PK");
    // Called last, because its callbacks use titleList, leaderBoardList, context and the dialog,
    // which are all set above.
    callApi();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing cancels a request still in flight, so its callbacks do not touch the views of a
    // destroyed activity.
    if (compositeDisposable != null) compositeDisposable.dispose();

  }

  /**
   * Rebuilds the pager with a new adapter over the current titleList and leaderBoardList, styles
   * the tabs, attaches the selection listener and closes the progress dialog. Each call adds
   * another listener to the tab layout.
   */
  public void tabBarSetup() {

    LeaderBoardTapAdapter LeaderBoardTapAdapter = new LeaderBoardTapAdapter(getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            titleList,
            leaderBoardList);

    // With the three titles this gives a limit of 2, so all pages stay created; a count of 0 or 1
    // gives 1.
    int setUpOffSet = LeaderBoardTapAdapter.getCount() > 1 ? LeaderBoardTapAdapter.getCount() - 1 : 1;
    binding.activityLeaderViewPager.setAdapter(LeaderBoardTapAdapter);
    binding.activityLeaderViewPager.setOffscreenPageLimit(setUpOffSet);
    // Creates the tabs from the adapter titles, so it must run before createCustomTab.
    binding.activityLeaderTabLayout.setupWithViewPager(binding.activityLeaderViewPager);
    createCustomTab();
    binding.activityLeaderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Picks the header image by position: 0 is artists, 1 is gifters, and any other position
        // is the PK image.
        if (binding.activityLeaderTabLayout.getSelectedTabPosition() == 0) {
          binding.topBG.setImageResource(R.drawable.ic_top_artists_bg);
        } else if (binding.activityLeaderTabLayout.getSelectedTabPosition()== 1) {
          binding.topBG.setImageResource(R.drawable.ic_top_gifter_bg);
        } else {
          binding.topBG.setImageResource(R.drawable.ic_pk_leaderboard_bg);
        }
        // Reads the title view installed by createCustomTab and gives it the selected style.
        TextView tabChild = tab.getCustomView().findViewById(R.id.title);
        tabChild.setTextSize(16);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
        tabChild.setTypeface(custom_font, Typeface.BOLD);
        tabChild.setTextColor(ContextCompat.getColor(context, R.color.clr_white));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        // Gives the tab that lost selection the same unselected style that createCustomTab uses.
        TextView tabChild = tab.getCustomView().findViewById(R.id.title);
        tabChild.setTextSize(16);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/quicksand_medium.ttf");
        tabChild.setTypeface(custom_font, Typeface.NORMAL);
        tabChild.setTextColor(ContextCompat.getColor(context, R.color.tabbar_text_unselect_color));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Closes the dialog opened in onCreate once the tabs are in place.
    customProgressDialog.getDialog().dismiss();

  }

}
