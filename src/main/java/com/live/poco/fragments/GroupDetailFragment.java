/*
 * Shows one group's member list and the actions on it: the owner can add followers as members,
 * rename or delete the group and start a group broadcast, while any other user can only leave it.
 * The inner Views class binds the layout, picks owner or member controls, starts the member load
 * and wires the buttons, which open dialogs that end in server calls. Each call is an RxJava
 * Single run on the io scheduler, observed on the main thread and added to compositeDisposable,
 * which onDestroy disposes. Rename, leave and delete report back through grouplistBack with true
 * and then pop the back stack, while adding members reloads the member list in place.
 */
package com.live.poco.fragments;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.preLive.PreBroadcastActivity;
import com.live.poco.adapter.FollowingPeopleAdapter;
import com.live.poco.adapter.GroupMembListAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.GlobalSuccessResponse;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.apiV2.models.group.DeleteGroupModel;
import com.live.poco.apiV2.models.group.DeleteGroupResponse;
import com.live.poco.apiV2.models.group.GroupMemberResponse;
import com.live.poco.apiV2.models.group.GroupModel;
import com.live.poco.apiV2.models.group.GroupResponse;
import com.live.poco.apiV2.models.group.MemberDetail;
import com.live.poco.model.GrpMembListitem;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Common_Fonts;
import com.live.poco.utils.GrouplistBack;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupDetailFragment extends Fragment {
    private ServiceInterfaceAPI apiService;
    /**
     * Holds every request started here. The Views constructor replaces it with a fresh instance,
     * and onDestroy disposes it so results still pending are no longer delivered.
     */
    private CompositeDisposable compositeDisposable;
    String group_id;
    String owner_id;
    /**
     * Every follower fetched for the add-member dialog across all loaded pages, with their
     * selection flags. Page one clears it, later pages append to it, and the done button reads the
     * selections from it. AddMember gives it a new list each time the dialog opens.
     */
    ArrayList<FollowData> followersListitems;
    String group_name;
    GroupMembListAdapter groupMembListAdapter;
    Dialog permission_dialog;
    private SearchView searchView;
    /**
     * The latest search text. FollowersListApiCall compares its own query argument against this
     * field to drop responses for text the user has since changed.
     */
    private String searchValue = "";
    /**
     * Pending debounce task for the search box. It is cancelled and replaced on every keystroke,
     * so only the last text typed within one second gets searched.
     */
    private Timer searchTimer;
    private TextView cancelTV;
    /**
     * One-based page number of the follower list, reset to 1 on a new query or a new dialog and
     * raised by the scroll listener.
     */
    int follower_pageNo = 1;
    /**
     * Endless-scroll state: previousTotal is the item count when the last page arrived, loading
     * stays true until the count grows past it, and visibleThreshold is how many items from the
     * end trigger the next page.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 1;
    /**
     * Filled by the scroll listener on each scroll event, just before the next-page test.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    boolean is_Swipe = false;
    FollowingPeopleAdapter followingPeopleAdapter;
    /**
     * Members that FollowersListApiCall checks to pre-select followers. Views creates it empty,
     * and createGroup clears it after members are added.
     */
    ArrayList<GrpMembListitem> grpMembListitems;
    GrouplistBack grouplistBack;
    /**
     * Set once AddMember has requested its first page; the debounced search only sends its request
     * while this is true.
     */
    private boolean isGroupLoaded = false;
    /**
     * Backing list of groupMembListAdapter. GroupMemberListApiCall refills this same instance and
     * notifies the adapter, so reassigning it would detach the adapter from later loads.
     */
    ArrayList<MemberDetail> groupMemberList;
    private static final String TAG = "GroupDetails";

    /**
     * Created in onCreateView; holds the inflated root and the controls of the detail screen.
     */
    public Views views;

    /*-------------------------------------- Lifecycle Methods ----------------------------------*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of any calls still running, so their callbacks do not reach
        // views or requireActivity after the fragment is gone.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        // Hides a soft keyboard left open by the search or rename field, using the root view set
        // in onCreateView.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    /*-------------------------------------- Initializations Methods ----------------------------*/
    public static GroupDetailFragment newInstance(String ownerId, String grp_name, String grpId, GrouplistBack grouplistBack) {
        // The values are also kept in the arguments, so a fragment recreated by the system
        // restores them in onCreate. The callback exists only on the instance built here.
        GroupDetailFragment f = new GroupDetailFragment();
        f.owner_id = ownerId;
        f.group_name = grp_name;
        f.group_id = grpId;
        f.grouplistBack = grouplistBack;
        Bundle args = new Bundle();
        args.putString("owner_id", ownerId);
        args.putString("group_name", grp_name);
        args.putString("group_id", grpId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            owner_id = args.getString("owner_id");
            group_name = args.getString("group_name");
            group_id = args.getString("group_id");
        }
        // A recreated fragment has no callback; the group list reloads page one on its own when it
        // resumes.
        if (grouplistBack == null) grouplistBack = isBack -> { };
    }

    /*-------------------------------------- View Creation Methods ------------------------------*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views reads owner_id, group_name and group_id in its constructor, so newInstance or
        // onCreate must have set them first. A null group_name throws at the replace call.
        views = new Views(inflater.inflate(R.layout.group_detailpage, container, false));
        // The Views constructor has already built a client and a disposable. This line builds the
        // service again, and the null check keeps the disposable Views just created.
        apiService = RetrofitRxAPIClient.getClient(requireActivity()).create(ServiceInterfaceAPI.class);
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        return views.root;
    }

    /*-------------------------------------- Server Call Methods --------------------------------*/
    private void GroupMemberListApiCall(String groupId, final RelativeLayout progressLayout) {
        // Fetches the members of group_id as seen by the current user, showing the progress layout
        // while the request is subscribed.
        compositeDisposable.add(apiService.getGroupMemberList(App.preference().getUserId(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressLayout.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<GroupMemberResponse>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(@NonNull GroupMemberResponse memberListResponse) {

                        if (memberListResponse.getStatus()) {
                            // A null result or member array throws inside this block and is
                            // caught, so the list keeps its previous entries.
                            try {

                                // Only a non-empty member array replaces the list, and it does so
                                // in place so the adapter keeps the same reference. An empty array
                                // leaves the current rows as they are.
                                if (memberListResponse.getResult().getMemberDetails().size() > 0) {
                                    groupMemberList.clear();
                                    groupMemberList.addAll(memberListResponse.getResult().getMemberDetails());
                                }
                                groupMembListAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                        }


                        // Hides the progress on every successful response, including a false
                        // status, which already hid it above.
                        progressLayout.setVisibility(View.GONE);
                    }
                }));
    }

    private void LeaveGroupApicall(final String grpId, final RelativeLayout progressLayout) {
        compositeDisposable.add(apiService.leaveGroup(App.preference().getUserId(), grpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressLayout.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<GlobalSuccessResponse>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(GlobalSuccessResponse response) {
                        try {
                            // The progress hides on any response. A false status ends here with no
                            // message to the user.
                            progressLayout.setVisibility(View.GONE);
                            if (response.getStatus()) {
                                try {
                                    Utils.showToast(response.getStatusMessage());
                                    // Tells the group list to refresh before this screen leaves
                                    // the back stack.
                                    grouplistBack.GroupBack(true);
                                    requireActivity().getSupportFragmentManager().popBackStack();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                }));

    }

    private void deleteGroup(String grp_Id, final RelativeLayout progressLayout) {
        DeleteGroupModel model = new DeleteGroupModel();
        model.setUserId(App.preference().getUserId());
        model.setGroupId(grp_Id);
        // Shown before the request and again on subscribe, so the spinner is up for the whole
        // call.
        progressLayout.setVisibility(View.VISIBLE);

        compositeDisposable.add(apiService.deleteGroup(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressLayout.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<DeleteGroupResponse>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(DeleteGroupResponse deleteGroupResponse) {
                        if (deleteGroupResponse.getStatus()) {
                            try {
                                Utils.showToast(deleteGroupResponse.getMessage());
                                // The group list is asked to refresh first, then this screen is
                                // popped, the same order used by leave and rename.
                                grouplistBack.GroupBack(true);
                                requireActivity().getSupportFragmentManager().popBackStack();
                                progressLayout.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            // A false status still shows the server's message, so the user learns
                            // why the delete failed.
                            Utils.showToast(deleteGroupResponse.getMessage());
                        }
                        progressLayout.setVisibility(View.GONE);

                    }
                }));
    }

    private void FollowersListApiCall(final RelativeLayout progress_lay, final ProgressWheel progress_wheel_bottom, final String group_id,
                                      final int pageNo, final CompatTextView memb_txtNoData, final String searchValue) {

        // Requests one page of the user's followers for this group, filtered by searchValue.
        // pageNo is one-based: page one replaces the list and later pages append to it.
        compositeDisposable.add(apiService.getMemberList(App.preference().getUserId(), group_id, searchValue, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                .subscribe(response -> {
                    // Drops a response whose query is no longer the current text. For example,
                    // typing "ab" and then "abc" makes a late answer for "ab" return here without
                    // touching the list.
                    if (!searchValue.equals(GroupDetailFragment.this.searchValue)) return;
                    try {
                        if (response.getStatus()) {
                            try {
                                try {
                                    if (pageNo == 1) {
                                        // Page one clears both the stored list and the adapter, so
                                        // rows from an earlier query do not mix with the new
                                        // results.
                                        followersListitems.clear();
                                        followingPeopleAdapter.setClearDataList(new ArrayList<>());
                                    }
                                    // Appends this page to the list that also holds all earlier
                                    // pages of the same query.
                                    followersListitems.addAll(response.getResult());
                                    // mark followers that are already group members as selected
                                    for (int i = 0; i < followersListitems.size(); i++) {
                                        boolean isSelected = false;
                                        for (int j = 0; j < grpMembListitems.size(); j++) {
                                            if (grpMembListitems.get(j).getUserid().equalsIgnoreCase(followersListitems.get(i).getUserId().toString())) {
                                                isSelected = true;
                                            }
                                        }
                                        if (isSelected) {
                                            followersListitems.get(i).setSelected(true);
                                        }
                                    }

                                    // The no-data text reflects the whole accumulated list, not
                                    // only this page.
                                    if (followersListitems.size() > 0) {
                                        memb_txtNoData.setVisibility(View.GONE);
                                    } else {
                                        memb_txtNoData.setVisibility(View.VISIBLE);
                                        followingPeopleAdapter.setClearDataList(new ArrayList<>());
                                    }
                                    // Page one hands the adapter the accumulated list itself.
                                    // Later pages pass only this response's items, while
                                    // followersListitems keeps them all for the done button.
                                    if (pageNo == 1) {
                                        followingPeopleAdapter.setDataList(followersListitems);

                                    } else {
                                        followingPeopleAdapter.setDataList((ArrayList<FollowData>) response.getResult());
                                    }
                                    progress_wheel_bottom.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A false status on page one empties the dialog and shows the no-data
                            // text. On later pages the rows already loaded stay.
                            if (pageNo == 1) {
                                followersListitems.clear();
                                memb_txtNoData.setVisibility(View.VISIBLE);
                                followingPeopleAdapter.setClearDataList(new ArrayList<>());
                            }
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Both progress indicators hide after any response that is processed, whatever
                    // its status.
                    progress_lay.setVisibility(View.GONE);
                    progress_wheel_bottom.setVisibility(View.GONE);
                }, throwable -> {
                    // A network or parse failure hides both progress indicators and shows a retry
                    // message. The list keeps its current rows.
                    progress_lay.setVisibility(View.GONE);
                    progress_wheel_bottom.setVisibility(View.GONE);
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                }));
    }

    /*-------------------------------------- General Helper Methods -----------------------------*/
    private ArrayList<GrpMembListitem> GotoParseData(JSONObject jsonObject) {
        // Builds member items from a raw JSON response. A missing or false status gives an empty
        // list, and a missing user_id, profile_pic or user_name becomes an empty string.
        ArrayList<GrpMembListitem> grpMembListitems = new ArrayList<>();
        try {
            boolean status = jsonObject.has("status") ? jsonObject.getBoolean("status") : false;
            if (status) {
                JSONObject result = jsonObject.has("result") ? jsonObject.getJSONObject("result") : null;
                // A missing result or member_details gives null here and throws on the next
                // access. The catch then returns the items parsed so far.
                JSONArray member_details = result.has("member_details") ? result.getJSONArray("member_details") : null;
                for (int k = 0; k < member_details.length(); k++) {
                    GrpMembListitem grpMembListitem = new GrpMembListitem();
                    JSONObject jObtrend = member_details.getJSONObject(k);
                    grpMembListitem.setUserid(jObtrend.has("user_id") ? jObtrend.getString("user_id") : "");
                    grpMembListitem.setProfilepic(jObtrend.has("profile_pic") ? jObtrend.getString("profile_pic") : "");
                    grpMembListitem.setUsername(jObtrend.has("user_name") ? jObtrend.getString("user_name") : "");
                    grpMembListitems.add(grpMembListitem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return grpMembListitems;
    }

    private void createGroup(final String groupName, final String grpId, String usr_ids, final RelativeLayout progressLayout, final Dialog popup) {

        // Adds members by sending a comma-separated id string, for example "12,40", with type
        // users for the existing group id and name.
        GroupModel model = new GroupModel();

        model.setGroupName(groupName);
        model.setType("users");
        model.setGroupId(grpId);
        model.setUserId(App.preference().getUserId());
        model.setUserIds(usr_ids);

        progressLayout.setVisibility(View.VISIBLE);

        compositeDisposable.add(apiService.createGroup(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressLayout.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<GroupResponse>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(GroupResponse createGroupResponse) {
                        if (createGroupResponse.getStatus()) {
                            try {
                                progressLayout.setVisibility(View.GONE);
                                Utils.showToast(createGroupResponse.getMessage());
                                // On success the popup closes and the member list is reloaded from
                                // the server, reusing the popup's progress layout passed in.
                                popup.dismiss();

                                grpMembListitems.clear();
                                GroupMemberListApiCall(grpId, progressLayout);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A false status also dismisses the popup and shows the server
                            // message, so the user has to reopen the add-member dialog to try
                            // again.
                            popup.dismiss();
                            progressLayout.setVisibility(View.GONE);
                            Utils.showToast(createGroupResponse.getMessage());
                        }
                    }
                }));
    }

    private void renameGrp(String grpId, final String groupName, final RelativeLayout progressLayout) {

        // Renaming uses the same createGroup endpoint, sending the new name with an empty user id
        // string for the same group id.
        GroupModel model = new GroupModel();

        model.setGroupName(groupName);
        model.setType("users");
        model.setGroupId(grpId);
        model.setUserId(App.preference().getUserId());
        model.setUserIds("");

        progressLayout.setVisibility(View.VISIBLE);

        compositeDisposable.add(apiService.createGroup(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressLayout.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<GroupResponse>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(GroupResponse createGroupResponse) {
                        if (createGroupResponse.getStatus()) {
                            try {
                                Utils.showToast(createGroupResponse.getMessage());
                                // After a successful rename the group list is asked to refresh and
                                // this screen is popped, so the new name shows in the list rather
                                // than here.
                                grouplistBack.GroupBack(true);
                                requireActivity().getSupportFragmentManager().popBackStack();
                                progressLayout.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            Utils.showToast(createGroupResponse.getMessage());
                        }
                        progressLayout.setVisibility(View.GONE);
                    }
                }));
    }

    private void searchWithDelay(final RelativeLayout progress_lay, final ProgressWheel progress_wheel_bottom,
                                 final int pageNo, final CompatTextView memb_txtNoData, final String searchValue) {
        // Cancelling the old timer drops any search still waiting. For example, typing a, ab and
        // abc in quick succession sends only abc, one second after the last key.
        if (searchTimer != null) searchTimer.cancel();
        if (searchValue.length() != 0) {
            follower_pageNo = 1;
            searchTimer = new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the fragment must still be
                    // added before requireActivity is called. The work is posted to the UI thread
                    // because it touches views and adapter lists.
                    if (isAdded())
                        requireActivity().runOnUiThread(() -> {
                            // A new query restarts paging from page one and clears the accumulated
                            // followers before the request.
                            if (isGroupLoaded) {
                                follower_pageNo = 1;
                                previousTotal = 0;
                                visibleThreshold = 1;
                                firstVisibleItem = 0;
                                visibleItemCount = 0;
                                totalItemCount = 0;
                                is_Swipe = false;
                                followersListitems.clear();
                                try {
                                    FollowersListApiCall(progress_lay, progress_wheel_bottom, group_id, follower_pageNo, memb_txtNoData, searchValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                progress_lay.setVisibility(View.VISIBLE);
                            }
                        });
                }
            }, 1000);

        } else {
            // Clearing the query skips the delay and reloads page one with no filter at once.
            memb_txtNoData.setVisibility(View.GONE);
            followersListitems.clear();
            is_Swipe = false;
            follower_pageNo = 1;
            try {
                FollowersListApiCall(progress_lay, progress_wheel_bottom, group_id, 1, memb_txtNoData, searchValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progress_lay.setVisibility(View.VISIBLE);
        }
    }

    public void ShowPermissionForBroadcast() {
        permission_dialog = new Dialog(requireActivity(), R.style.NewDialog);
        permission_dialog.setContentView(R.layout.permission_dialog);
        Window window = permission_dialog.getWindow();
        // A wrap-content window, centred, with the screen behind it dimmed to 70%.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        permission_dialog.getWindow().getAttributes().dimAmount = 0.7f;
        permission_dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView descPerm = permission_dialog.findViewById(R.id.descPerm);
        TextView allowPerm = permission_dialog.findViewById(R.id.txtAllowPermission);
        descPerm.setTypeface(Common_Fonts.getInstance(requireActivity()).getPoppinsRegular());
        allowPerm.setTypeface(Common_Fonts.getInstance(requireActivity()).getPoppinsRegular());
        allowPerm.setOnClickListener(view -> {
            permission_dialog.dismiss();
            // Permissions are checked again on tap. If any is still missing they are requested
            // with request code 1; otherwise the broadcast setup opens for this group.
            if (!hasPermissions(Utils.setPermissionArray())) {
                ActivityCompat.requestPermissions(requireActivity(), Utils.setPermissionArray(), 1);
            } else {
                startActivity(PreBroadcastActivity.getArgIntent(requireActivity(), group_id, group_name));
            }
        });
        permission_dialog.show();
    }

    public boolean hasPermissions(String[] permissions) {
        // A null array counts as granted. Otherwise the loop returns false at the first permission
        // not granted, so with the first granted and the second denied the result is false.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /*-------------------------------------- Single Pair Methods --------------------------------*/
    public class Views {

        ImageView add_memb;
        CompatImageView grp_popup_back, grp_more;
        CompatTextView grp_name;
        RelativeLayout progress_lay;
        RecyclerView grp_memb_Recycler;

        public final View root;
        LinearLayout layoutGoLive;

        /**
         * Binds the inflated layout and starts the first member load, so it must run while the
         * fragment is attached and after group_id, group_name and owner_id are set.
         */
        public Views(View view) {
            root = view;

            // Replaces any earlier disposable. Requests made from here on are added to this
            // instance, which onDestroy disposes.
            compositeDisposable = new CompositeDisposable();
            apiService = RetrofitRxAPIClient.getClient(requireActivity()).create(ServiceInterfaceAPI.class);

            grp_popup_back = view.findViewById(R.id.grp_popup_back);
            grp_name = view.findViewById(R.id.grp_name);
            grp_more = view.findViewById(R.id.grp_more);
            add_memb = view.findViewById(R.id.add_memb);
            progress_lay = view.findViewById(R.id.progress_lay);
            grp_memb_Recycler = view.findViewById(R.id.grp_memb_Recycler);
            layoutGoLive = view.findViewById(R.id.layoutGoLive);

            // Only the owner, checked with a non-null owner_id compared to the user id ignoring
            // case, sees the add-member and go-live controls.
            if (owner_id != null && owner_id.equalsIgnoreCase(App.preference().getUserId())) {
                add_memb.setVisibility(View.VISIBLE);
                layoutGoLive.setVisibility(View.VISIBLE);
            } else {
                add_memb.setVisibility(View.GONE);
                layoutGoLive.setVisibility(View.GONE);
            }
            // Literal "%20" sequences in the name show as spaces, so "My%20Group" becomes "My
            // Group". Other escapes are shown unchanged.
            grp_name.setText(group_name.replace("%20", " "));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
            grp_memb_Recycler.setLayoutManager(linearLayoutManager);
            grp_memb_Recycler.setHasFixedSize(true);
            grp_memb_Recycler.smoothScrollToPosition(0);
            grp_memb_Recycler.setNestedScrollingEnabled(false);
            grpMembListitems = new ArrayList<>();
            groupMemberList = new ArrayList<>();
            // groupMemberList is passed to the adapter by reference, which lets
            // GroupMemberListApiCall refill it in place.
            groupMembListAdapter = new GroupMembListAdapter(requireActivity(), groupMemberList,
                    requireActivity().getSupportFragmentManager());
            grp_memb_Recycler.setAdapter(groupMembListAdapter);

            // Loads the members as soon as the screen is built, with this screen's progress
            // layout.
            GroupMemberListApiCall(group_id, progress_lay);

            grp_popup_back.setOnClickListener(view1 -> {
                // Back also asks the group list to refresh before popping, as leave, delete and
                // rename do.
                grouplistBack.GroupBack(true);
                requireActivity().getSupportFragmentManager().popBackStack();
            });

            grp_more.setOnClickListener(view1 -> {
                GroupMenu(progress_lay);
            });

            add_memb.setOnClickListener(view1 -> {
                AddMember(group_name, group_id);
            });

            LinearLayout goLiveButton = view.findViewById(R.id.goLiveToGroup);
            goLiveButton.setOnClickListener(view1 -> {
                // With every permission granted, the live mode is stored as group before the
                // broadcast setup opens. Otherwise the explanation dialog is shown first.
                if (!hasPermissions(Utils.setPermissionArray())) {
                    ShowPermissionForBroadcast();
                } else {
                    Preferences.getInstance(requireActivity()).setIsInLive("group");
                    startActivity(PreBroadcastActivity.getArgIntent(requireActivity(), group_id, group_name));
                }
            });
        }

    }

    /*----------------------------------- Dialogs and Popups Methods ----------------------------*/
    private void GroupMenu(final RelativeLayout progress_lay) {
        // A full-window bottom sheet of group actions with a transparent background; which actions
        // it shows depends on ownership.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        dialog.setContentView(R.layout.group_menu);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        final LinearLayout rename_linear = dialog.findViewById(R.id.rename_linear);
        final LinearLayout leave_linear = dialog.findViewById(R.id.leave_linear);
        final LinearLayout delete_linear = dialog.findViewById(R.id.delete_linear);
        final LinearLayout parentLin = dialog.findViewById(R.id.rootView);
        // The owner gets rename and delete, anyone else only leave. owner_id is compared to the
        // user id ignoring case.
        if (owner_id.equalsIgnoreCase(App.preference().getUserId())) {
            rename_linear.setVisibility(View.VISIBLE);
            leave_linear.setVisibility(View.GONE);
            delete_linear.setVisibility(View.VISIBLE);
        } else {
            rename_linear.setVisibility(View.GONE);
            leave_linear.setVisibility(View.VISIBLE);
            delete_linear.setVisibility(View.GONE);
        }
        // Each action dismisses the sheet before opening its own dialog, passing this screen's
        // progress layout down to the request.
        rename_linear.setOnClickListener(v -> {
            dialog.dismiss();
            GroupRename(group_id, progress_lay);
        });
        leave_linear.setOnClickListener(v -> {
            dialog.dismiss();
            LeaveGroupConfirmation(group_id, progress_lay);
        });
        delete_linear.setOnClickListener(v -> {
            dialog.dismiss();
            DeleteConfirm(group_id, progress_lay);
        });
    }

    private void GroupRename(final String grpId, final RelativeLayout progress_lay) {
        Dialog dialog = new Dialog(requireActivity(), R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rename_dialog);

        Window window = dialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        final CompatEditText rename_grp = dialog.findViewById(R.id.rename_grp);
        AppCompatButton rename_ok = dialog.findViewById(R.id.rename_ok);
        // Prefills the name as stored, before any "%20" replacement made for the title.
        rename_grp.setText(group_name);

        rename_ok.setOnClickListener(v -> {

            // An empty name is rejected. Names longer than 15 characters are also rejected, so at
            // most 15 pass, counted in UTF-16 chars.
            if (rename_grp.getText().toString().isEmpty()) {
                Utils.showToast(getString(R.string.str_rename_group));
            } else if (rename_grp.getText().toString().length() > 15) {
                Utils.showToast(getString(R.string.maximum_length_is_15));
            } else {
                dialog.dismiss();
                // The dialog closes before the request, and the result is reported by toast and
                // navigation.
                renameGrp(grpId, rename_grp.getText().toString(), progress_lay);
            }
        });
    }

    private void LeaveGroupConfirmation(final String grpId, final RelativeLayout progress_lay) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_popup);
        Window window = dialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        TextView confirm_txt = dialog.findViewById(R.id.confirm_txt);
        final Button btn_yes = dialog.findViewById(R.id.btn_yes);

        final Button btn_no = dialog.findViewById(R.id.btn_no);
        // Shares the confirm_popup layout with DeleteConfirm; only the message text differs.
        confirm_txt.setText(requireActivity().getResources().getString(R.string.str_Val_remove_this_group));

        btn_yes.setOnClickListener(view -> {
            dialog.dismiss();
            // Only the yes button leaves the group; no simply closes the dialog.
            LeaveGroupApicall(grpId, progress_lay);
        });

        btn_no.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    private void DeleteConfirm(final String grp_id, final RelativeLayout progress_lay) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_popup);
        // Unlike the leave confirmation, a tap outside closes this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.show();

        TextView confirm_txt = dialog.findViewById(R.id.confirm_txt);
        final Button btn_yes = dialog.findViewById(R.id.btn_yes);
        final Button btn_no = dialog.findViewById(R.id.btn_no);

        confirm_txt.setText(requireActivity().getResources().getString(R.string.str_val_delete_confirmation));

        btn_yes.setOnClickListener(view -> {
            dialog.dismiss();
            // The group is deleted only after the user confirms here.
            deleteGroup(grp_id, progress_lay);
        });

        btn_no.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    private void AddMember(final String group_name, final String group_id) {
        // Each opening starts from an empty query and a new follower list, so selections from an
        // earlier opening are dropped.
        searchValue = "";
        followersListitems = new ArrayList<>();
        Dialog popup = new Dialog(requireActivity(), R.style.GroupChatTheme);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.addmember_dialog);
        popup.show();

        CompatImageView back = popup.findViewById(R.id.addmemb_popup_back);
        RecyclerView followers_Recycler = popup.findViewById(R.id.followers_Recycler);
        CompatTextView memb_txtNoData = popup.findViewById(R.id.memb_txtNoData);
        ProgressWheel progress_wheel_bottom = popup.findViewById(R.id.progress_wheel_bottom);
        RelativeLayout progress_lay = popup.findViewById(R.id.progress_lay);
        CompatTextView done_txt = popup.findViewById(R.id.done_txt);
        cancelTV = popup.findViewById(R.id.cancelText);

        searchView = popup.findViewById(R.id.searchView);
        searchView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        // Aligns the SearchView's inner text field to the start, found by the appcompat id
        // search_src_text.
        EditText mSearchSrcTextView = searchView.findViewById(R.id.search_src_text);
        mSearchSrcTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT); // search input text
        mSearchSrcTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

        // Opens the search field expanded as soon as the dialog shows.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Stores the text first so that FollowersListApiCall can tell which response
                // matches the current query.
                searchValue = newText;
                searchWithDelay(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                return true;
            }
        });

        cancelTV.setOnClickListener(v -> {
            searchView.clearFocus();
            // Setting an empty query without submitting fires onQueryTextChange with an empty
            // string, which reloads page one unfiltered.
            searchView.setQuery("", false);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);

        followers_Recycler.setLayoutManager(linearLayoutManager);
        followers_Recycler.setHasFixedSize(true);
        followers_Recycler.smoothScrollToPosition(0);
        followers_Recycler.setNestedScrollingEnabled(false);

        // A new adapter for each opening, starting empty until the first page arrives.
        followingPeopleAdapter = new FollowingPeopleAdapter(requireActivity());
        followingPeopleAdapter.setDataList(new ArrayList<>());
        followers_Recycler.setAdapter(followingPeopleAdapter);

        // Paging starts over: page one, no items counted yet, and loading true until the first
        // page grows the list.
        follower_pageNo = 1;
        previousTotal = 0;
        loading = true;

        // Both branches request page one with the current query; on opening that query is empty,
        // giving the full follower list.
        if (searchValue != null && !searchValue.equals("")) {
            try {
                FollowersListApiCall(progress_lay, progress_wheel_bottom, group_id, follower_pageNo, memb_txtNoData, searchValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progress_lay.setVisibility(View.VISIBLE);
        } else {
            progress_lay.setVisibility(View.VISIBLE);
            try {
                FollowersListApiCall(progress_lay, progress_wheel_bottom, group_id, follower_pageNo, memb_txtNoData, searchValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // From here on the debounced search may send its requests.
        isGroupLoaded = true;

        followers_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Counts are read fresh on every scroll, from the RecyclerView and its layout
                // manager.
                visibleItemCount = followers_Recycler.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                {
                    // After a request, loading clears only once the item count grows past the
                    // count at the last page, so one page is fetched at a time. If a page comes
                    // back empty the count never grows, loading stays true and no further page is
                    // requested.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }

                    // load the next page when the end of the list comes near
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {

                        // For example, with 20 items, 8 visible and the first visible at 11, 20 −
                        // 8 = 12 is not above 11 + 1, so the next page is requested with the
                        // current searchValue field.
                        follower_pageNo++;

                        is_Swipe = false;
                        progress_wheel_bottom.setVisibility(View.VISIBLE);

                        FollowersListApiCall(progress_lay, progress_wheel_bottom, group_id, follower_pageNo, memb_txtNoData, searchValue);
                        loading = true;
                    }
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        // Back closes only the popup; nothing selected is sent.
        back.setOnClickListener(v -> popup.dismiss());

        done_txt.setOnClickListener(v -> {
            StringBuilder users = new StringBuilder();
            // Collects the ids of every selected follower from all loaded pages, including
            // followers pre-selected as existing members.
            for (int k = 0; k < followersListitems.size(); k++) {
                if (followersListitems.get(k).isSelected()) {
                    users.append(followersListitems.get(k).getUserId());
                    users.append(",");
                }
            }
            // With nothing selected a toast asks for members and the popup stays open.
            if (users.length() == 0) {
                Utils.showToast(getString(R.string.str_toast_select_members));
            } else {
                // Drops the trailing comma: selecting 12 and 40 builds "12,40," and sends "12,40".
                users.deleteCharAt(users.length() - 1);

                createGroup(group_name, group_id, users.toString(), progress_lay, popup);

            }

        });
    }
}
