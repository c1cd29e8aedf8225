/*
 * Lists followers for the broadcast target dialog, each row with an avatar, a name, a follow-state
 * icon and a selection checkbox. Ticking rows builds comma-joined names and user ids, writes them
 * into static fields of BroadcastToDialog and clears every flag in
 * CastToGroupAdapter.groupsListitems, so a follower pick replaces a group pick. Tapping the follow
 * icon sends a follow or unfollow request through Retrofit and RxJava and updates that item's
 * status on the main thread. filter narrows the shown list with a case-insensitive name match
 * against searc_followersListitems, the full list kept since construction. Both lists are static,
 * so clearFollowerList and other classes act on the data of the adapter built last.
 */
package com.live.poco.activity.preLive;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Selection lives on each FollowData object through isSelected, not in the adapter, so ticks
 * survive filtering and row recycling.
 */
public class CastToFollowerAdapter extends RecyclerView.Adapter<CastToFollowerAdapter.ViewHolder> {

    /*---------Recycler view--------*/

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main_rela;
        CircularImageView imguser;
        CompatTextView nametxt;
        CompatImageView follow_unfollow;
        CheckBox checkboxFollowerSelect;

        /**
         * Looks up the row's views once per inflated row so each bind reuses them.
         */
        public ViewHolder(View v) {
            super(v);

            main_rela = (RelativeLayout) v.findViewById(R.id.main_rela);
            imguser = (CircularImageView) v.findViewById(R.id.imguser);
            nametxt = (CompatTextView) v.findViewById(R.id.name_txt);
            follow_unfollow = (CompatImageView) v.findViewById(R.id.follow_unfollow);
            checkboxFollowerSelect = (CheckBox) v.findViewById(R.id.checkboxFollowerSelect);

        }
    }

    Context context;
    /**
     * May be null; the checkbox listener checks it before writing to the dialog.
     */
    BroadcastToDialog dialog;
    String TAG = "FollowingsList";
    /**
     * Static. The constructor and filter both reassign it, so it always holds the list last shown
     * by the last adapter built.
     */
    public static ArrayList<FollowData> followersListitems = new ArrayList<>();
    /**
     * The followers ticked through this adapter instance, in the order they were ticked; it is the
     * source of the name and id strings. Unlike the two lists around it, it is per instance.
     */
    ArrayList<FollowData> followersListitems_temp = new ArrayList<>();
    /**
     * The full list given to the constructor; filter always rebuilds from it, and
     * clearFollowerList clears its flags.
     */
    static ArrayList<FollowData> searc_followersListitems = new ArrayList<>();
    String from;
    /**
     * Shown when the current list is empty, after filtering or after a follow response.
     */
    CompatTextView list_txtNoData;
    FragmentManager fragmentManager;

    public CastToFollowerAdapter(Context context, BroadcastToDialog dialog, ArrayList<FollowData> followersListitems,
                                 String from, CompatTextView list_txtNoData, FragmentManager fragmentManager) {
        this.dialog = dialog;
        // Both static fields get the caller's list reference, not a copy, so status and selection
        // changes made here are seen by whoever holds that list.
        this.followersListitems = followersListitems;
        this.searc_followersListitems = followersListitems;
        this.from = from;
        this.list_txtNoData = list_txtNoData;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_blocked_repeatitem, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Every lookup, here and inside the listeners, indexes with holder.getAdapterPosition() at the
     * moment it runs rather than position1, so a click acts on the row's current index.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position1) {


        // TextUtils.isEmpty is true for null or "", and both load a null path, so Picasso shows
        // the ic_avatar placeholder; fit().centerInside() scales the image to the view bounds.
        App.getPicasso().load(TextUtils.isEmpty(followersListitems.get(holder.getAdapterPosition()).getProfilePic()) ? null : followersListitems.get(holder.getAdapterPosition()).getProfilePic()).fit().centerInside().placeholder(R.drawable.ic_avatar).into(holder.imguser);
        holder.nametxt.setText(followersListitems.get(holder.getAdapterPosition()).getName());

        // Status 2 means a request is pending, 1 means already followed (so the unfollow icon is
        // shown), and 0 means not followed; any other value leaves the icon the recycled row
        // already had.
        if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 2) {
            holder.follow_unfollow.setImageResource(R.drawable.ic_request);
        } else {
            if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 1) {
                holder.follow_unfollow.setImageResource(R.drawable.ic_unfollow);
            } else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 0) {
                holder.follow_unfollow.setImageResource(R.drawable.ic_follow);
            }
        }

        {
            // Status 2 only shows a toast, 1 sends UnFollow, 0 sends Follw, and any other value
            // does nothing.
            holder.follow_unfollow.setOnClickListener(v -> {
                if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 2) {
                    Utils.showToast("Already Requested");
                } else {
                    if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 1) {
                        Follow_UnFollow(Utils.Type.UnFollow, followersListitems.get(holder.getAdapterPosition()).getUserId().toString(), holder.getAdapterPosition(), followersListitems.get(holder.getAdapterPosition()).getName());
                    } else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 0) {
                        Follow_UnFollow(Utils.Type.Follw, followersListitems.get(holder.getAdapterPosition()).getUserId().toString(), holder.getAdapterPosition(), followersListitems.get(holder.getAdapterPosition()).getName());
                    }
                }

            });
        }


        // Set on every bind because rows are recycled; without it a reused row would keep the
        // previous item's tick.
        if (followersListitems.get(holder.getAdapterPosition()).isSelected()) {
            holder.checkboxFollowerSelect.setChecked(true);
        } else {
            holder.checkboxFollowerSelect.setChecked(false);
        }


        holder.checkboxFollowerSelect.setOnClickListener(v -> {
            // Drops entries whose flag was cleared elsewhere, such as by clearFollowerList when a
            // group is picked. It walks backwards so a removal never shifts an index still to be
            // visited: [A ticked, B unticked, C ticked] keeps C at i=2, removes B at i=1, keeps A,
            // giving [A, C].
            for (int i = followersListitems_temp.size() - 1; i >= 0; i--) {
                if (!followersListitems_temp.get(i).isSelected()) {
                    followersListitems_temp.remove(i);
                }
            }
            // CheckBox toggles its own checked state before the click listener runs, so
            // isChecked() is the state the user just chose.
            if (holder.checkboxFollowerSelect.isChecked()) {
                followersListitems.get(holder.getAdapterPosition()).setSelected(true);

                if (!followersListitems_temp.contains(followersListitems.get(holder.getAdapterPosition()))) {
                    followersListitems_temp.add(followersListitems.get(holder.getAdapterPosition()));
                } else {
                    followersListitems_temp.remove(followersListitems.get(holder.getAdapterPosition()));
                }
            } else {
                followersListitems.get(holder.getAdapterPosition()).setSelected(false);

                if (followersListitems_temp.contains(followersListitems.get(holder.getAdapterPosition()))) {
                    followersListitems_temp.remove(followersListitems.get(holder.getAdapterPosition()));
                }
            }
            // Both strings end with a trailing comma, for example "Ann,Bob," and "12,40,".
            StringBuilder userName = new StringBuilder();
            StringBuilder userId = new StringBuilder();

            for (FollowData groupsListitem : followersListitems_temp) {
                userName.append(groupsListitem.getName()).append(",");
                userId.append(groupsListitem.getUserId()).append(",");
            }
            if (dialog != null) {
                if (dialog.views != null) {
                    if (followersListitems_temp.size() > 0) {
                        // With Ann and Bob ticked the label reads "(2)Ann,Bob,". The size check
                        // guarantees at least one comma, so substring can cut the last one and
                        // "12,40," becomes "12,40".
                        dialog.views.txtGroupName.setText("(" + followersListitems_temp.size() + ")" + userName.toString());

                        BroadcastToDialog.GroupName = "Public";
                        BroadcastToDialog.userIds = userId.substring(0, userId.length() - 1);
                        // Reads CastToGroupAdapter's static list, which stays null until that
                        // adapter has been constructed.
                        for (int j = 0; j < CastToGroupAdapter.groupsListitems.size(); j++) {

                            CastToGroupAdapter.groupsListitems.get(j).setSelected(false);
                        }
                        BroadcastToDialog.group_ids = "";
                        BroadcastToDialog.userName = userName.toString();
                        dialog.views.groupListAdapter.notifyDataSetChanged();

                    } else {
                        // With nothing ticked the label falls back to the public string and
                        // userIds is emptied; group_ids is left as it was.
                        dialog.views.txtGroupName.setText(context.getString(R.string.public_str));

                        BroadcastToDialog.GroupName = "Public";
                        BroadcastToDialog.userIds = "";

                    }
                }
            }

            // Rebinds every row so each checkbox matches its item's flag.
            notifyDataSetChanged();

        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Counts the list currently shown, which after filter may be a subset.
        return followersListitems.size();
    }


    /**
     * Sends a follow or unfollow request. On success it updates the local status: 1 becomes 0, and
     * 0 becomes 2 for a private account (isPrivate 1) or 1 for a public one. position indexes
     * followersListitems as it is when the request is sent.
     */
    private void Follow_UnFollow(Utils.Type type, String memberid, int position, String name) {

        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        String userid = App.preference().getUserId();
        // The item is captured before the request, so the status change lands on that same
        // FollowData object even if filter swaps the list before the response arrives.
        FollowData item = followersListitems.get(position);
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // views and the adapter may be touched.
        Disposable disposable = api.apiFollowUnFollowAdapter(userid, memberid, type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    try {
                        if (response.getStatus()) {

                            Utils.showToast(response.getData().getMessage());

                            if (response.getStatus()) {

                                // isPrivate values other than 0 or 1 leave a status of 0
                                // unchanged.
                                if (item.getUserFollowStatus() == 1) {
                                    item.setUserFollowStatus(0);

                                } else if (item.getUserFollowStatus() == 0) {
                                    if (item.getIsPrivate() == 1) {
                                        item.setUserFollowStatus(2);
                                    } else if (item.getIsPrivate() == 0) {
                                        item.setUserFollowStatus(1);
                                    }
                                }

                                notifyDataSetChanged();
                            }

                            // Toggles the no-data label against the list as it is when the
                            // response arrives.
                            if (followersListitems.size() == 0) {
                                list_txtNoData.setVisibility(View.VISIBLE);
                            } else {
                                list_txtNoData.setVisibility(View.GONE);
                            }
                        }


                    } catch (Exception exception) {

                        // An exception thrown while reading the response is printed inside the
                        // success handler, so it does not reach the error handler.
                        exception.printStackTrace();
                    }
                }, throwable -> {

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("apiunblockError").append(throwable.getMessage());
                    // Any network or server error shows a generic retry toast and leaves the
                    // item's status as it was.
                    Utils.showToast(R.string.str_toast_please_try_again);
                });
        compositeDisposable.add(disposable);

    }


    /**
     * Method is used to clear all selection
     */
    public static void clearFollowerList() {
        // Clears only the selected flags on the full list. followersListitems_temp and the
        // dialog fields are left as they are.
        for (int i = 0; i < searc_followersListitems.size(); i++) {

            searc_followersListitems.get(i).setSelected(false);

        }
    }


    // for searching in profiles
    public void filter(String charText) {
        // The query is lowercased once; an empty query restores the full list object itself rather
        // than a copy.
        charText = charText.toLowerCase();
        if (charText.isEmpty()) {
            followersListitems = searc_followersListitems;
        } else {
            ArrayList<FollowData> filteredList = new ArrayList<>();
            followersListitems = new ArrayList<>();

            for (FollowData fACModel : searc_followersListitems) {

                // Substring match ignoring case: "an" matches both "Dana" and "ANNA".
                if (fACModel.getName().toLowerCase().contains(charText.toLowerCase())) {
                    filteredList.add(fACModel);
                }
            }
            // The filtered list holds the same FollowData objects as the full list, so ticks made
            // while filtered stay on the full list.
            followersListitems = filteredList;
        }
        // Shows the no-data label when no name matches.
        if (followersListitems.size() == 0) {
            list_txtNoData.setVisibility(View.VISIBLE);
        } else {
            list_txtNoData.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }
}
