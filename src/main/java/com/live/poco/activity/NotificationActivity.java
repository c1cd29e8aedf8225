/*
 * Shows the signed-in user's notifications as a paged list that grows as the user scrolls.
 * loadData looks up the views, so it must run after setContentView. It builds the adapter around
 * one item list, requests page 1 through ApiNotification, and wires a pull-to-refresh listener and
 * a scroll listener. The API callback appends each returned page to the list and hides whichever
 * progress indicator the request showed. The fields pageNo, loading, previousTotal and is_Swipe
 * are shared by the callback and both listeners, and together they decide when the next page is
 * fetched and which spinner is shown.
 */
package com.live.poco.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.ActivitiesAdapter;
import com.live.poco.api.ApiNotification;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.fragments.GroupsFragment;
import com.live.poco.fragments.ProfileFrag;
import com.live.poco.fragments.RequestedListFrag;
import com.live.poco.model.ActivityItem;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationActivity extends BaseNavigableActivity {

    public static final String TAG = "NotificationList";
    public LinearLayoutManager linearLayoutManager;

    public RecyclerView recycler;
    private ArrayList<ActivityItem> activitieitems;
    public ActivitiesAdapter activitiesAdapter;
    public View root;
    public TextView txtNoData;

    /**
     * Item count recorded when the last page arrived; the scroll listener treats a pending load as
     * finished once the count grows past this value.
     */
    private int previousTotal = 0;
    /**
     * True while a page request is pending; it blocks further scroll-triggered requests until new
     * items arrive or the request fails.
     */
    private boolean loading = true;
    /**
     * How close to the end of the list, in items, the last visible row must get before the next
     * page is requested.
     */
    private int visibleThreshold = 1;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    // SwipeRefreshLayout
    SwipeRefreshLayout list_refresh;
    /**
     * Page most recently requested: 1 on start and after a refresh, raised by the scroll listener
     * and lowered again on error.
     */
    int pageNo = 1;
    RelativeLayout progress_lay;
    ProgressWheel progress_wheel_bottom;
    /**
     * Set during a pull-to-refresh so the full-screen progress layout stays hidden while the
     * refresh spinner is already showing.
     */
    boolean is_Swipe = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.HomeActivityTheme);
        setContentView(R.layout.activities_fragment);

        final Toolbar toolbar = findViewById(R.id.activityImageViewToolbar);
        final String title = getString(R.string.notification);
        Utils.setToolbar(toolbar, title, true, this, false);
        loadData();
    }


    /* NotificationList Api --------------------------------------------------*/
    private void NotificationList(int pageno) {
        // The page number goes to ApiNotification as a string; results arrive asynchronously in
        // the callbacks below.
        String page_no = String.valueOf(pageno);
        ApiNotification apiNotification = new ApiNotification(page_no);
        apiNotification.makeCall(new ApiCallback() {
            @Override
            public void onApiError(Exception ex) {
                txtNoData.setVisibility(View.VISIBLE);
                progress_wheel_bottom.setVisibility(View.GONE);
                list_refresh.setRefreshing(false);
                is_Swipe = false;
                // Rolls the page back so the next scroll retries the same page; page 1 is never
                // lowered below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Clearing the flag re-enables scroll paging, so a retry can start on the next
                // scroll event.
                loading = false;
            }

            @Override
            public void onApiProgress(boolean isInProgress) {
                // Only the first page uses the full-screen progress layout; later pages rely on
                // the bottom wheel that the scroll listener shows.
                if (pageNo == 1) {
                    if (isInProgress) {
                        if (!is_Swipe) {
                            progress_lay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progress_lay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onApiResponse(String response) {
                // An empty body stops the indicators but leaves the list and the empty-state text
                // as they were.
                if (response == null || response.equals("")) {
                    progress_wheel_bottom.setVisibility(View.GONE);
                    list_refresh.setRefreshing(false);
                    is_Swipe = false;
                    return;
                }
                try {
                    JSONObject responseObj = new JSONObject(response);

                    // A page counts only when "status" is the string "true", in any case;
                    // otherwise no items are added, but the empty-state check below still runs.
                    boolean ok = responseObj.has("status") && responseObj.getString("status").equalsIgnoreCase("true");
                    if (ok) {
                        JSONArray array = responseObj.getJSONArray("result");
                        // Appends rather than replaces, so pages accumulate; the refresh listener
                        // clears the list before page 1 is fetched again.
                        activitieitems.addAll(ActivityItem.fromJsonArray(array));
                    }

                    if (activitieitems.size() == 0) {
                        txtNoData.setVisibility(View.VISIBLE);
                    } else {
                        txtNoData.setVisibility(View.GONE);
                    }
                    activitiesAdapter.notifyDataSetChanged();

                    progress_wheel_bottom.setVisibility(View.GONE);
                    list_refresh.setRefreshing(false);
                    is_Swipe = false;

                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure, items already loaded stay on screen, and the empty text
                    // shows only if there are none.
                    txtNoData.setVisibility(activitieitems.size() == 0 ? View.VISIBLE : View.GONE);
                    progress_wheel_bottom.setVisibility(View.GONE);
                    list_refresh.setRefreshing(false);
                    is_Swipe = false;
                }
            }
        });
    }

    public void loadData() {

        list_refresh = findViewById(R.id.list_refresh);
        recycler = findViewById(R.id.recycler);
        txtNoData = findViewById(R.id.txtNoData);
        progress_lay = findViewById(R.id.progress_lay);
        progress_wheel_bottom = findViewById(R.id.progress_wheel_bottom);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // The list keeps fixed-size behaviour enabled; row changes are signalled only through
        // notifyDataSetChanged.
        recycler.setHasFixedSize(true);
        recycler.smoothScrollToPosition(0);
        recycler.setNestedScrollingEnabled(false);

        // This same list object is handed to the adapter, appended to by the API callback and
        // cleared by the refresh listener, each time followed by notifyDataSetChanged.
        activitieitems = new ArrayList<>();
        activitiesAdapter = new ActivitiesAdapter(this, activitieitems, (item, position, args) -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Each notification type opens its own screen in HomeActivity's main container; a type
            // not listed here does nothing on tap.
            switch (item.getType()) {
                case followed:
                case acceptedFollowReq:
                    // Follow-related notifications open the sender's profile, built from the
                    // item's sender id and author name.
                    HomeActivity.addToMainContainer(
                            fragmentManager,
                            ProfileFrag.newInstance("other", item.getSender_id(), item.getAuthor_name(), "", "")
                    );
                    break;
                case receivedFollowReq:
                    HomeActivity.addToMainContainer(
                            fragmentManager,
                            new RequestedListFrag()
                    );
                    break;
                case addedInGroup:
                    HomeActivity.addToMainContainer(
                            fragmentManager,
                            GroupsFragment.newInstance(item.getObject_id(), false)
                    );
                    break;
                case startedBroadcast:
                    // For a broadcast notification this branch only checks permissions: the first
                    // missing one shows a toast and opens this app's system settings page. When
                    // all of them are granted, nothing else happens.
                    if (Utils.setPermissionArray() != null) {
                        for (String s : Utils.setPermissionArray()) {
                            if (ContextCompat.checkSelfPermission(App.instance(), s) != PackageManager.PERMISSION_GRANTED) {
                                Utils.showToast(getString(R.string.required_permissions_are_missing_please_enable_it_in_app_settings));
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // A "package:" URI naming this app makes the settings screen open
                                // this app's details page.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                    break;
                case giftReceived:
                    HomeActivity.addToMainContainer(
                            fragmentManager,
                            com.live.poco.wallet.ToolsReceivedGiftsFragment.newInstance()
                    );
                    break;
                case withdrawApproved:
                case withdrawCancelled:
                    HomeActivity.addToMainContainer(
                            fragmentManager,
                            com.live.poco.wallet.ToolsWithdrawalReqFrag.newInstance()
                    );
                    break;
            }
        });
        recycler.setAdapter(activitiesAdapter);

        NotificationList(pageNo);

        //set refresh on swipe
        list_refresh.setColorSchemeResources(R.color.colorPrimary);
        // Resets every paging counter to its start value and reloads page 1. Setting loading to
        // true stops the scroll listener from requesting page 2 until the new page 1 raises the
        // item count above zero.
        list_refresh.setOnRefreshListener(() -> {
            list_refresh.setRefreshing(true);
            is_Swipe = true;

            txtNoData.setVisibility(View.GONE);
            activitieitems.clear();
            activitiesAdapter.notifyDataSetChanged();

            pageNo = 1;
            previousTotal = 0;
            visibleThreshold = 1;
            firstVisibleItem = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
            loading = true;
            NotificationList(1);
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recycler.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // A pending load counts as finished once the adapter holds more items than were
                // recorded at the last load.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Example: 20 items, 8 rows attached, first visible position 11 gives 20 - 8 = 12
                // <= 11 + 1 = 12, so the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // The page number is raised before the call, and onApiError lowers it again if
                    // the request fails.
                    pageNo++;
                    is_Swipe = false;
                    progress_wheel_bottom.setVisibility(View.VISIBLE);
                    loading = true;
                    NotificationList(pageNo);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

}
