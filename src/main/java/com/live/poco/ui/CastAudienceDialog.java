/*
 * Lets the user pick who a broadcast goes to: everyone, followers, or selected groups where the
 * current user is an Admin. newInstance seeds the preselected type and any earlier ids and names;
 * onCreateView wires three checkboxes that behave as one exclusive choice and starts a realtime
 * database listener that gathers the user's admin groups. On confirm, a public choice reports at
 * once, a followers choice first fetches the follower list through the REST API, and a group
 * choice opens a second multi-select dialog. Each outcome reaches the caller through
 * Callback.onAudienceChanged, which must be set with setCallback beforehand or the result is
 * dropped. onDestroy disposes the API subscriptions and removes the database listener.
 */
package com.live.poco.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.MultiSelectFollowersAdapter;
import com.live.poco.adapter.MultiSelectGroupsAdapter;
import com.live.poco.api.ApiGroupBroadCastList;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.apiV2.models.globalGroup.GlobalGroupResult;
import com.live.poco.interfaces.AudienceType;
import com.live.poco.model.FollowersListitem;
import com.live.poco.utils.Utils;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.live.poco.view.chatView.model.GroupModel;
import com.live.poco.view.chatView.model.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CastAudienceDialog extends DialogFragment {

    public static final String TAG = CastAudienceDialog.class.getSimpleName();

    CastAudienceDialog rootDialog;

    private View progress;
    /**
     * Current audience choice; it is overwritten on confirm before the callback runs.
     */
    private AudienceType type;
    private AppCompatCheckBox chkPublic, chkFollowers, chkGroup;
    private LinearLayout publicLayout, followerLayout, groupLayout;
    private Callback callback;
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;
    /**
     * Filled by apiCallFollowersList; every entry is a fresh copy with selected set to false.
     */
    ArrayList<FollowData> followers = new ArrayList<>();
    /**
     * Filled asynchronously by getGroupData, one entry per admin group whose info node exists.
     */
    ArrayList<GlobalGroupResult> groups = new ArrayList<>();
    /**
     * The id and name strings below start empty, or take the values given to newInstance, and are
     * replaced only by selections in the second dialog or by the fixed followers label.
     */
    private String userIds = "";
    private String groupIds = "";
    /**
     * Never reassigned in this class, so it reaches the callback with its initial value.
     */
    private String accessCode = "";
    private String groupNames = "";
    private String userNames = "";
    private Integer groupCount = 0;
    /**
     * Kept so onDestroy can detach the same listener instance it attached.
     */
    private ValueEventListener groupListener;


    /**
     * Null arguments become toPublic or empty strings, so later code can pass them to the callback
     * and TextUtils checks without null tests. Note the argument order here (userIds, userNames,
     * groupIds, groupNames) differs from the callback's order.
     */
    public static CastAudienceDialog newInstance(AudienceType type,
                                                 String userIds, String userNames,
                                                 String groupIds, String groupNames) {
        CastAudienceDialog fragment = new CastAudienceDialog();
        fragment.type = type == null ? AudienceType.toPublic : type;
        fragment.userIds = userIds == null ? "" : userIds;
        fragment.userNames = userNames == null ? "" : userNames;
        fragment.groupIds = groupIds == null ? "" : groupIds;
        fragment.groupNames = groupNames == null ? "" : groupNames;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootDialog = this;

        // Removes the title and makes the window background transparent, so only the inflated
        // layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.layout_cast_audience_dialog, container, false);

        // Created per view; onDestroy disposes it, which cancels any request still in flight.
        compositeDisposable = new CompositeDisposable();
        apiService = RetrofitRxAPIClient.getClient(getActivity()).create(ServiceInterfaceAPI.class);

        // Fallback for an instance created without newInstance, where type was never set.
        if (type == null) {
            type = AudienceType.toPublic;
        }

        ImageView icClose = view.findViewById(R.id.icClose);
        View icOk = view.findViewById(R.id.icOk);
        chkPublic = view.findViewById(R.id.chkPublic);
        chkFollowers = view.findViewById(R.id.chkFollowers);
        chkGroup = view.findViewById(R.id.chkGroup);
        progress = view.findViewById(R.id.progress);
        publicLayout = view.findViewById(R.id.publicLayout);
        followerLayout = view.findViewById(R.id.followerLayout);
        groupLayout = view.findViewById(R.id.groupLayout);


        progress.setVisibility(View.GONE);
        // Started early so the group list can fill while the user decides. The confirm check reads
        // whatever the listener has gathered at that moment; an empty list is treated as "no
        // groups".
        getGroupData();

        // Runs before the change listener is attached below, so this preselection does not change
        // any row backgrounds.
        switch (type) {
            case toPublic: {
                chkPublic.setChecked(true);
                break;
            }
            case toFollowers: {
                chkFollowers.setChecked(true);
                break;
            }
            case toGroup: {
                chkGroup.setChecked(true);
                break;
            }
        }

        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        icOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no box is checked (the user can uncheck the selected one), none of these
                // branches runs and confirm does nothing.
                if (chkPublic.isChecked()) {
                    // Public reports the ids and names the dialog was created with, unchanged.
                    type = AudienceType.toPublic;
                    if (callback != null) {
                        callback.onAudienceChanged(type, userIds, groupIds, userNames, groupNames, accessCode);
                    }
                    dismiss();

                } else if (chkFollowers.isChecked()) {

                    // The lambda runs on the main thread after a response with either status. On a
                    // network error it is not called; the error handler shows a toast and the
                    // dialog stays open.
                    apiCallFollowersList((key, data) -> {
                        // With no followers, the selection reverts to public and the dialog closes
                        // without calling the callback.
                        if (followers.isEmpty()) {
                            Utils.showToast(getString(R.string.str_no_follower));
                            selectType(AudienceType.toPublic);
                        } else {
                            type = AudienceType.toFollowers;
                            // The names string is replaced with a fixed label, while userIds keeps
                            // the value given to newInstance.
                            userNames = Utils.getStringRes(R.string.str_only_to_followers);
                            if (callback != null) {
                                callback.onAudienceChanged(type, userIds, groupIds, userNames, groupNames, accessCode);
                            }
                        }
                        dismiss();
                    });

                } else if (chkGroup.isChecked()) {
                    try {
                        // A non-empty list is required because showUsersListDialog reads its first
                        // element to choose an adapter.
                        if (groups.isEmpty()) {
                            Utils.showToast(getString(R.string.str_no_group));
                            selectType(AudienceType.toPublic);
                            dismiss();
                        } else {
                            showUsersListDialog(groups, AudienceType.toGroup);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });


        // Makes the three boxes act like radio buttons. Checking one unchecks the other two, which
        // calls this listener again with isChecked false; those calls match no branch. The checked
        // row gets the highlight background and the other two get the neutral one.
        CompoundButton.OnCheckedChangeListener gobalListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && buttonView == chkPublic) {
                    chkFollowers.setChecked(false);
                    chkGroup.setChecked(false);
                    publicLayout.setBackgroundColor(Color.parseColor("#fff9f3"));
                    followerLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    groupLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                } else if (isChecked && buttonView == chkFollowers) {
                    chkPublic.setChecked(false);
                    chkGroup.setChecked(false);
                    publicLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    followerLayout.setBackgroundColor(Color.parseColor("#fff9f3"));
                    groupLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                } else if (isChecked && buttonView == chkGroup) {
                    chkPublic.setChecked(false);
                    chkFollowers.setChecked(false);
                    publicLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    followerLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    groupLayout.setBackgroundColor(Color.parseColor("#fff9f3"));
                }
            }
        };

        chkPublic.setOnCheckedChangeListener(gobalListener);
        chkFollowers.setOnCheckedChangeListener(gobalListener);
        chkGroup.setOnCheckedChangeListener(gobalListener);

        return view;
    }

    /**
     * Builds a plain Dialog on top of this fragment. The adapter is chosen from the runtime type
     * of data.get(0): FollowersListitem gives the follower adapter, GlobalGroupResult gives the
     * group adapter, and any other type leaves no adapter, so confirm does nothing. data must not
     * be empty.
     */
    private void showUsersListDialog(ArrayList data, final AudienceType type) {
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_cast_audience_users_dialog);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        // Uses the type parameter, which the shown caller passes as toGroup.
        txtTitle.setText(type == AudienceType.toFollowers ? R.string.str_people_followers : R.string.str_go_live_groups);


        View iconClose = dialog.findViewById(R.id.icClose);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        if (data.get(0) instanceof FollowersListitem) {
            recyclerView.setAdapter(new MultiSelectFollowersAdapter(data));
        } else if (data.get(0) instanceof GlobalGroupResult) {
            recyclerView.setAdapter(new MultiSelectGroupsAdapter(data));
        }

        View iconOk = dialog.findViewById(R.id.icOk);
        iconOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty selection shows a toast and keeps the list open. Otherwise groupIds is
                // cleared so only one kind of audience is reported.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof MultiSelectFollowersAdapter) {

                    MultiSelectFollowersAdapter adapter = (MultiSelectFollowersAdapter) recyclerView.getAdapter();
                    String userIds = adapter.getSelectedIds();

                    if (TextUtils.isEmpty(userIds)) {
                        Utils.showToast(getString(R.string.str_select_follower));
                        return;
                    }

                    groupIds = "";
                    CastAudienceDialog.this.userIds = userIds;

                    CastAudienceDialog.this.userNames = adapter.getSelectedNames();

                    // Both dialogs close and the callback runs only when the parameter type is
                    // toFollowers and a callback is set; otherwise the selection is stored but
                    // both dialogs stay open.
                    if (type == AudienceType.toFollowers) {
                        if (callback != null) {
                            dialog.dismiss();
                            dismiss();
                            callback.onAudienceChanged(type, CastAudienceDialog.this.userIds, groupIds, userNames, groupNames, accessCode);
                        }
                    }


                } else if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof MultiSelectGroupsAdapter) {

                    MultiSelectGroupsAdapter adapter = (MultiSelectGroupsAdapter) recyclerView.getAdapter();
                    // This local shadows the field, so the field is assigned explicitly through
                    // CastAudienceDialog.this.
                    String groupIds = adapter.getSelectedIds();

                    if (TextUtils.isEmpty(groupIds)) {
                        Utils.showToast(getString(R.string.str_select_group));
                        return;
                    }

                    CastAudienceDialog.this.groupIds = groupIds;
                    // Clears user ids so a group result carries no leftover follower selection;
                    // userNames is passed on with its earlier value.
                    CastAudienceDialog.this.userIds = "";

                    CastAudienceDialog.this.groupNames = adapter.getSelectedNames();

                    CastAudienceDialog.this.type = AudienceType.toGroup;
                    // Both dialogs are dismissed before the callback, so the callback runs after
                    // dismissal has been requested.
                    dialog.dismiss();

                    dismiss();
                    if (callback != null) {
                        // Here type is the method parameter, toGroup from the only caller, and
                        // matches the field set above.
                        callback.onAudienceChanged(type, CastAudienceDialog.this.userIds, CastAudienceDialog.this.groupIds, userNames, groupNames, accessCode);
                    }

                }

            }
        });

        dialog.show();
    }

    /**
     * Checking the target box also fires the change listener, which updates the row backgrounds.
     */
    private void selectType(AudienceType type) {
        chkPublic.setChecked(type == AudienceType.toPublic);
        chkFollowers.setChecked(type == AudienceType.toFollowers);
        chkGroup.setChecked(type == AudienceType.toGroup);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing first stops pending API results from touching views after the fragment is
        // gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (groupListener != null) {
            // Removed from the same reference path it was added to; otherwise the persistent
            // listener would keep firing. The one-shot reads started inside it are not tracked.
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupDbName()).removeEventListener(groupListener);
            groupListener = null;
        }
    }

    /**
     * Requests all followers of the current user, with the fixed filter and paging arguments
     * shown. The progress view is shown on subscribe and hidden after either outcome. The callback
     * receives the key "followers" and the shared followers list.
     */
    private void apiCallFollowersList(SuccessCallback callBack) {

        compositeDisposable.add(apiService.getFollowersList(App.preference().getUserId(), "", "", "all", "", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress.setVisibility(View.VISIBLE))
                .subscribe(userResponse -> {
                            try {

                                // With status false, the callback still runs with the existing
                                // list, which may be empty, and this leads to the "no follower"
                                // path.
                                if (!userResponse.getStatus()) {

                                    if (callBack != null) {
                                        callBack.onSuccess("followers", followers);
                                    }

                                } else {

                                    // An empty result leaves any previously loaded entries in
                                    // place; only a non-empty result clears the list and rebuilds
                                    // it.
                                    if (userResponse.getResult().size() > 0) {
                                        List<com.live.poco.apiV2.models.follow.FollowData> res = userResponse.getResult();
                                        followers.clear();
                                        for (int i = 0; i < res.size(); i++) {
                                            // Each entry is copied into a new object with
                                            // selection reset, so earlier checkbox state is not
                                            // carried over.
                                            FollowData followersListitem = new FollowData();

                                            followersListitem.setUserId(res.get(i).getUserId());
                                            followersListitem.setName(res.get(i).getName());
                                            followersListitem.setProfilePic(res.get(i).getProfilePic());
                                            followersListitem.setFollowerStatus(res.get(i).getFollowerStatus());
                                            followersListitem.setIsPrivate(res.get(i).getIsPrivate());
                                            followersListitem.setUserFollowStatus(res.get(i).getUserFollowStatus());
                                            followersListitem.setSelected(false);

                                            followers.add(followersListitem);
                                        }
                                    }

                                    if (callBack != null) {
                                        callBack.onSuccess("followers", followers);
                                    }
                                }

                            } catch (Exception e) {
                                try {

                                    e.printStackTrace();

                                } catch (Exception e1) {

                                    e1.getMessage();
                                }
                            }

                            progress.setVisibility(View.GONE);

                        },
                        throwable -> {
                            Utils.showToast(getString(R.string.str_toast_please_try_again));
                            progress.setVisibility(View.GONE);
                        }));
    }

    /**
     * Same flow as apiCallFollowersList for the user's groups. The key passed to the callback is
     * the simple class name of ApiGroupBroadCastList.
     */
    private void apiCallGroupList(SuccessCallback callBack) {

        compositeDisposable.add(apiService.getGlobalGroupList(App.preference().getUserId(), "all", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress.setVisibility(View.VISIBLE))
                .subscribe(userResponse -> {
                            try {

                                if (!userResponse.getStatus()) {

                                    if (callBack != null) {
                                        callBack.onSuccess(ApiGroupBroadCastList.class.getSimpleName(), groups);
                                    }

                                } else {

                                    // A non-empty result replaces the groups field with the
                                    // response's list object. An empty result keeps the current
                                    // groups.
                                    if (userResponse.getResult().size() > 0) {
                                        groups.clear();
                                        groups = (ArrayList<GlobalGroupResult>) userResponse.getResult();
                                    }

                                    if (callBack != null) {
                                        callBack.onSuccess(ApiGroupBroadCastList.class.getSimpleName(), groups);
                                    }
                                }

                            } catch (Exception e) {
                                try {

                                    e.printStackTrace();

                                } catch (Exception e1) {

                                    e1.getMessage();
                                }
                            }

                            progress.setVisibility(View.GONE);

                        },
                        throwable -> {
                            Utils.showToast(getString(R.string.str_toast_please_try_again));
                            progress.setVisibility(View.GONE);
                        }));
    }

    /**
     * Attaches a persistent listener to the group root. Each change rebuilds the list from
     * scratch: for every group whose Participants node contains the current user id, it reads that
     * participant record, and if the role is "Admin" it starts a one-shot read of that group's
     * info node.
     */
    private void getGroupData() {

        groups.clear();
        groupCount = 0;
        groupListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                groups.clear();
                groupCount = 0;

                if (snapshot.exists()) {
                    for (DataSnapshot grpList : snapshot.getChildren()) {
                        // The user id is looked up on every iteration; a group without this
                        // participant is skipped.
                        if (grpList.child("Participants").hasChild(App.preference().getUserId())) {
                            GroupModel modelChatListGroups = grpList.child("Participants")
                                    .child(App.preference().getUserId()).getValue(GroupModel.class);

                            // Only groups the user administers are offered as broadcast targets.
                            if (modelChatListGroups.getRole().equals("Admin")) {
                                groupCount++;

                                // Results arrive after onDataChange returns, so the list fills
                                // gradually and in reply order, not snapshot order.
                                FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB()).child(modelChatListGroups.getGroup()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        if (snapshot.exists()) {
                                            UserInfo groupInfoModel = snapshot.getValue(UserInfo.class);
                                            // Added unselected; a group whose info node is missing
                                            // is skipped.
                                            groups.add(new GlobalGroupResult(modelChatListGroups.getGroup(), groupInfoModel.getName(), false));
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            }

                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupDbName()).addValueEventListener(groupListener);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public CastAudienceDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }


    /**
     * Arguments come in the order type, userIds, groupIds, userNames, groupNames, accessCode. On
     * public and group results the user-side or group-side ids may be empty, as set by the branch
     * that reports them.
     */
    public interface Callback {
        void onAudienceChanged(AudienceType type, String userIds, String groupIds, String userNames, String groupNames, String accessCode);
    }

    /**
     * key tells the receiver which list was loaded; data is the fragment's own list, not a copy.
     */
    public interface SuccessCallback {
        void onSuccess(String key, ArrayList data);
    }

}
