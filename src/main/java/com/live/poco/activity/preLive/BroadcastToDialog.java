/*
 * Shows a full-screen dialog where the user picks who a broadcast goes to: the public, a group, or
 * followers. onCreate clears the shared static selection fields, inflates the layout and builds
 * Views, which creates the Rx container and API service and binds both lists. It then loads page
 * one of groups through an ApiBase callback and page one of followers through a Retrofit/Rx
 * stream. Both results are appended to lists that the adapters also hold. The Done button reads
 * the static selection, reports it through Listener and dismisses the dialog, which disposes the
 * pending Rx follower request.
 */
package com.live.poco.activity.preLive;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.api.ApiGroupBroadCastList;
import com.live.poco.api.abstracts.ApiBase;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.apiV2.models.follow.FollowingResponse;
import com.live.poco.interfaces.AudienceType;
import com.live.poco.model.GroupsListitem;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BroadcastToDialog extends Dialog {
    private static final String TAG = "BroadcastToDialog";
    public Views views;
    private final ArrayList<GroupsListitem> groupsListitems = new ArrayList<>();
    ArrayList<FollowData> followersListitems = new ArrayList<>();
    /**
     * Static selection state, public so other classes can read or set it. An empty string means
     * nothing is selected. The values outlive a dismissed dialog until the next onCreate resets
     * them.
     */
    public static String GroupName = "Public";
    public static String userIds = "";
    public static String group_ids = "";
    public static String userName = "";
    public static AudienceType type = AudienceType.toPublic;
    /**
     * Both page counters stay at 1 in this class, so each list is only ever fetched once per
     * dialog.
     */
    int grp_pageNo = 1, pageNo = 1;
    Listener listener;
    /**
     * Kept separately for layout managers and resources, because the Views constructor runs before
     * any field other than those set here is ready.
     */
    private final Context context;
    private ServiceInterfaceAPI apiService;
    /**
     * Created inside the Views constructor, so it is null until onCreate builds Views. dismiss
     * checks for that null.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Receives the resolved audience type, a display name and the raw id strings, which are empty
     * when unused.
     */
    public interface Listener {
        void onBroadcastToSelected(AudienceType type, String name, String userIds, String group_ids);
    }

    /**
     * Only stores its arguments. All view lookup waits for onCreate, because findViewById needs
     * setContentView to have run first.
     */
    public BroadcastToDialog(Context context, Listener listener) {
        super(context, R.style.DialogLeftSlideAnim);
        this.context = context;
        this.listener = listener;
    }

    public class Views {
        public final RelativeLayout progress_lay;
        public final RecyclerView groups_Recycler;
        public final RecyclerView block_Recycler;
        public final TextView createGroupText;
        public final CompatTextView list_txtNoData;
        public final CompatTextView grp_txtNoData;
        public final TextView txtDone;
        public final TextView txtGroupName;
        public final TextView txtGroupDescription;
        public final LinearLayout layoutCreateGroup;
        public final ImageView imgBack;
        public final EditText etxtFollower;
        public final TextView txtTitle;
        public final TextView txtFollower;
        public final View searchRoot;
        public CastToGroupAdapter groupListAdapter;
        public CastToFollowerAdapter followingsFollowersAdapter;


        /**
         * Must be built after setContentView, or every findViewById here returns null. It also
         * sets up compositeDisposable and apiService, which FollowersListApiCall depends on, so
         * Views has to exist before that call.
         */
        public Views() {
            compositeDisposable = new CompositeDisposable();
            apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

            createGroupText = findViewById(R.id.createGroupText);
            txtDone = findViewById(R.id.txtDone);
            groups_Recycler = findViewById(R.id.groups_Recycler);
            block_Recycler = findViewById(R.id.recyclerMutualFriends);
            progress_lay = findViewById(R.id.progress_lay);
            grp_txtNoData = findViewById(R.id.grp_txtNoData);
            list_txtNoData = findViewById(R.id.list_txtNoData);
            txtGroupName = findViewById(R.id.txtGroupName);
            txtGroupDescription = findViewById(R.id.txtGroupDescription);
            layoutCreateGroup = findViewById(R.id.layoutCreateGroup);
            imgBack = findViewById(R.id.imgBack);
            etxtFollower = findViewById(R.id.etxtFollower);
            txtTitle = findViewById(R.id.txtTitle);
            txtTitle.setTypeface(App.fonts().getPoppinsRegular());
            txtFollower = findViewById(R.id.txtFollower);
            searchRoot = findViewById(R.id.searchRoot);


            // The adapter gets the same groupsListitems instance that GroupListApiCall appends to.
            // New rows therefore appear after notifyDataSetChanged without handing over a new
            // list.
            groupListAdapter = new CastToGroupAdapter(BroadcastToDialog.this, groupsListitems);
            groups_Recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            groups_Recycler.setHasFixedSize(true);
            groups_Recycler.smoothScrollToPosition(0);
            groups_Recycler.setNestedScrollingEnabled(false);
            groups_Recycler.setAdapter(groupListAdapter);

            // It shares followersListitems by reference in the same way, and gets list_txtNoData
            // so it can manage the empty-state text.
            followingsFollowersAdapter = new CastToFollowerAdapter(getContext(), BroadcastToDialog.this, followersListitems, "Followers", list_txtNoData, null);
            block_Recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            block_Recycler.setHasFixedSize(true);
            block_Recycler.smoothScrollToPosition(0);
            block_Recycler.setNestedScrollingEnabled(false);
            block_Recycler.setAdapter(followingsFollowersAdapter);
        }

        public void init() {
            createGroupText.setTypeface(App.fonts().getPoppinsRegular());
            imgBack.setVisibility(View.GONE);
            txtFollower.setTypeface(App.fonts().getPoppinsRegular());
            etxtFollower.setTypeface(App.fonts().getPoppinsRegular());
            txtDone.setTypeface(App.fonts().getPoppinsRegular());
            // Followers take priority over a group, and a group over public. For example, if
            // userIds is "12" and group_ids is "3", the type becomes toFollowers and the name is
            // userName. Only when both strings are empty does it fall back to public with the
            // localized label.
            txtDone.setOnClickListener(view -> {
                String audienceNames;
                if (!userIds.equalsIgnoreCase("")) {
                    type = AudienceType.toFollowers;
                    audienceNames = userName;
                } else if (!group_ids.equalsIgnoreCase("")) {
                    type = AudienceType.toGroup;
                    audienceNames = GroupName;
                } else {
                    type = AudienceType.toPublic;
                    audienceNames = context.getResources().getString(R.string.str_presenter_public);
                }

                if (listener != null) {
                    listener.onBroadcastToSelected(type, audienceNames, userIds, group_ids);
                }
                // Runs after the listener, so the callback sees the selection before dismiss
                // disposes the Rx subscriptions.
                dismiss();
            });
            layoutCreateGroup.setVisibility(View.GONE);

            // Switches into search mode: the group list and title are hidden and the follower
            // search field takes their place.
            txtFollower.setOnClickListener(view -> {
                imgBack.setVisibility(View.VISIBLE);
                groups_Recycler.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                etxtFollower.setVisibility(View.VISIBLE);
                txtFollower.setVisibility(View.INVISIBLE);
            });

            // Reverses the search-mode switch exactly and hides the soft keyboard that the search
            // field may have opened.
            imgBack.setOnClickListener(view -> {
                imgBack.setVisibility(View.GONE);
                groups_Recycler.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.VISIBLE);
                etxtFollower.setVisibility(View.INVISIBLE);
                txtFollower.setVisibility(View.VISIBLE);
                Utils.hideKeyboard(txtFollower);
            });

            etxtFollower.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Clears any filter before each edit; afterTextChanged then reapplies the new
                    // query. The empty-list guard skips filtering until followers have loaded.
                    if (followingsFollowersAdapter != null && !followersListitems.isEmpty()) {
                        followingsFollowersAdapter.filter("");
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is lowercased with the device locale before it goes to the
                    // adapter's filter.
                    String text = etxtFollower.getText().toString().toLowerCase(Locale.getDefault());
                    if (followingsFollowersAdapter != null && !followersListitems.isEmpty()) {
                        followingsFollowersAdapter.filter(text);
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Disposing cancels the follower subscription, so its callbacks cannot touch views after
        // the dialog closes. The group request goes through ApiBase and is not held in
        // compositeDisposable.
        super.dismiss();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because these fields are static, values from an earlier dialog would otherwise carry
        // over and change what Done reports.
        userIds = "";
        group_ids = "";
        userName = "";
        GroupName = "Public";
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_broadcast_user_list);
        // Stretches the dialog to the full window and clears the default background so the
        // layout's own background shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        views = new Views();
        views.init();

        // Both requests start on page 1 and share one progress overlay; whichever finishes first
        // can hide it.
        GroupListApiCall(grp_pageNo, views.progress_lay, views.grp_txtNoData);
        FollowersListApiCall(views.progress_lay, pageNo);
    }

    /**
     * Shows a toast on error. A null or empty body is ignored without any message. Every
     * successful response appends to groupsListitems and never clears it.
     */
    private void GroupListApiCall(final int grp_pageNo, final RelativeLayout progress_lay, final CompatTextView grp_txtNoData) {
        ApiBase mApiGroupList = new ApiGroupBroadCastList(grp_pageNo + "");
        mApiGroupList.makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean isStart) {
                if (!isStart) {
                    progress_lay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApiError(Exception e) {
                Utils.showToast(getContext().getString(R.string.str_toast_please_try_again));
            }

            @Override
            public void onApiResponse(String json) {
                if (json != null && !json.equals("")) {
                    try {
                        JSONObject jObj = new JSONObject(json);
                        ArrayList<GroupsListitem> listitems = Grp_GotoParseResponse(jObj);

                        // The first page starts with a preselected "public" entry
                        if (grp_pageNo == 1) {
                            // The synthetic entry is added before the parsed groups, so it is
                            // always the first row on page one. It has an empty grp_id and starts
                            // selected.
                            GroupsListitem listitem = new GroupsListitem();
                            listitem.setGrp_id("");
                            listitem.setGrp_name(Utils.getStringRes(R.string.str_presenter_public));
                            listitem.setType("");
                            listitem.setCreated_at("");
                            listitem.setSelected(true);
                            groupsListitems.add(listitem);
                        }

                        for (int i = 0; i < listitems.size(); i++) {
                            GroupsListitem item = listitems.get(i);
                            groupsListitems.add(item);
                        }

                        // On page one the public entry guarantees at least one item, so the
                        // no-data text is only shown for later pages that add nothing to an empty
                        // list.
                        if (groupsListitems.size() > 0) {
                            grp_txtNoData.setVisibility(View.GONE);
                        } else {
                            grp_txtNoData.setVisibility(View.VISIBLE);
                        }

                        views.groupListAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Returns an empty list unless "status" reads as "true" in any case. getString also turns a
     * JSON boolean true into "true". Keys missing from an object become null fields. If an element
     * fails to parse, the loop stops and the groups already built are returned. For example, with
     * three results where the third lacks group_name, you get three items and the third has a null
     * name.
     */
    private ArrayList<GroupsListitem> Grp_GotoParseResponse(JSONObject jObj) {
        ArrayList<GroupsListitem> groups = new ArrayList<>();
        try {
            boolean status = jObj.has("status") && jObj.getString("status").equalsIgnoreCase("true");
            if (status) {
                JSONArray jsonArray = jObj.getJSONArray("result");
                System.out.print("Group array length" + jsonArray.length());

                for (int i = 0; i < jsonArray.length(); i++) {
                    GroupsListitem item = new GroupsListitem();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    item.setGrp_id(jsonObject.has("group_id") ? jsonObject.getString("group_id") : null);
                    String group_name = jsonObject.has("group_name") ? jsonObject.getString("group_name") : null;
                    item.setGrp_name(group_name);
                    item.setType(jsonObject.has("type") ? jsonObject.getString("type") : null);
                    item.setCreated_at(jsonObject.has("created_at") ? jsonObject.getString("created_at") : null);
                    item.setSelected(false);

                    groups.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread. The progress
     * overlay is shown as soon as the subscription starts. The disposable is added to
     * compositeDisposable so that dismiss can cancel it.
     */
    private void FollowersListApiCall(RelativeLayout progress_bar, int pageNo) {
        compositeDisposable.add(apiService.getFollowersList(App.preference().getUserId(), "", "", "", "", pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress_bar.setVisibility(View.VISIBLE))
                .subscribe((FollowingResponse response) -> {
                            try {
                                if (response.getStatus()) {
                                    try {
                                        // This local list shadows the field, so the shared list is
                                        // reached through BroadcastToDialog.this below.
                                        ArrayList<FollowData> followersListitems = new ArrayList<>();
                                        if (response.getResult().size() > 0) {
                                            followersListitems.addAll(response.getResult());
                                        }
                                        // The empty-state text shows only when the first page is
                                        // empty. An empty later page keeps the rows already
                                        // loaded.
                                        if (followersListitems.size() == 0 && pageNo == 1) {
                                            views.list_txtNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            views.list_txtNoData.setVisibility(View.GONE);
                                        }
                                        // Page one replaces the shared list. For example, a reload
                                        // of page 1 returning 2 followers leaves exactly those 2,
                                        // while any other page appends to what is there.
                                        if (pageNo == 1) {
                                            BroadcastToDialog.this.followersListitems.clear();
                                        }
                                        for (int i = 0; i < followersListitems.size(); i++) {
                                            FollowData item = followersListitems.get(i);
                                            BroadcastToDialog.this.followersListitems.add(item);
                                        }
                                        views.followingsFollowersAdapter.notifyDataSetChanged();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached whenever the success callback runs, including when status is
                            // false or an exception was caught above.
                            progress_bar.setVisibility(View.GONE);
                        },
                        error -> Utils.showToast(getContext().getString(R.string.str_toast_please_try_again))
                )
        );
    }
}
