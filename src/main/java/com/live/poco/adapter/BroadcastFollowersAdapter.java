/*
 * Shows followers as selectable rows with a follow-state icon, letting the user follow or unfollow
 * from the row and pick followers for a broadcast. The visible list is a static field, so
 * BroadCastGroupListAdapter can clear every selection through clearFollowerList, while a second
 * reference keeps the full list that filter narrows by name. Follow changes go through a Retrofit
 * and RxJava request, and on success the row's status is updated locally and all rows are rebound.
 * Selection is stored in each FollowData's selected flag, so it survives filtering because
 * filtered lists hold the same objects.
 */
package com.live.poco.adapter;

import android.content.Context;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BroadcastFollowersAdapter extends RecyclerView.Adapter<BroadcastFollowersAdapter.ViewHolder> {
    /**
     * Static and reassigned by each constructor and by filter, so it holds whatever list the
     * newest adapter is showing, possibly filtered.
     */
    public static ArrayList<FollowData> followersListitems = new ArrayList<>();
    /**
     * Per-instance record of checked followers, updated by the checkbox clicks.
     */
    ArrayList<FollowData> followersListitems_temp = new ArrayList<>();
    /**
     * Full, unfiltered list that filter searches and restores; it starts as the same object as the
     * displayed list.
     */
    ArrayList<FollowData> searc_followersListitems;
    String TAG = "FollowingsList", from;
    Context context;
    FragmentManager fragmentManager;
    CompatTextView list_txtNoData;

    /**
     * Keeps the caller's list by reference in both list fields; list_txtNoData is the empty-state
     * label that filter and follow responses show or hide.
     */
    public BroadcastFollowersAdapter(Context activity, ArrayList<FollowData> responseFollowers, String from, CompatTextView list_txtNoData, FragmentManager context) {
        this.context = activity;
        this.followersListitems = responseFollowers;
        this.searc_followersListitems = responseFollowers;
        this.from = from;
        this.list_txtNoData = list_txtNoData;
        this.fragmentManager = context;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView imguser;
        CompatTextView nametxt;

        RelativeLayout main_rela;
        CompatImageView follow_unfollow;
        CheckBox checkboxFollowerSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            main_rela = (RelativeLayout) itemView.findViewById(R.id.main_rela);
            imguser = (CircularImageView) itemView.findViewById(R.id.imguser);
            nametxt = (CompatTextView) itemView.findViewById(R.id.name_txt);
            follow_unfollow = (CompatImageView) itemView.findViewById(R.id.follow_unfollow);
            checkboxFollowerSelect = (CheckBox) itemView.findViewById(R.id.checkboxFollowerSelect);
        }
    }


    @NonNull
    @Override
    public BroadcastFollowersAdapter.ViewHolder onCreateViewHolder( @NonNull  ViewGroup parent, int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(context).inflate(R.layout.broadcast_blocked_repeatitem, parent, false);
        BroadcastFollowersAdapter.ViewHolder viewHolder = new BroadcastFollowersAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BroadcastFollowersAdapter.ViewHolder holder, final int position) {
        // set the data in items

        App .getPicasso()
                .load(followersListitems.get(holder.getAdapterPosition()).getProfilePic())
                .fit()
                .centerInside()
                .placeholder(R.drawable.ic_avatar).into(holder.imguser);

        holder.nametxt.setText(followersListitems.get(holder.getAdapterPosition()).getName());
        // Status 2 shows the request icon, 1 the unfollow icon and 0 the follow icon; any other
        // value leaves whatever icon the recycled view had.
        if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 2)
            holder.follow_unfollow.setImageResource(R.drawable.ic_request);
        else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 1)
            holder.follow_unfollow.setImageResource(R.drawable.ic_unfollow);
        else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 0)
            holder.follow_unfollow.setImageResource(R.drawable.ic_follow);
        // The status is read again at tap time: 2 only reports that a request is pending, 1 sends
        // an unfollow and 0 a follow, passing the current adapter position for the local update.
        holder.follow_unfollow.setOnClickListener(view -> {

            if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 2)
            {
                Utils.showToast(context.getString(R.string.already_requested));
            }
            else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 1)
            {
                Follow_UnFollow(Utils.Type.UnFollow, followersListitems.get(holder.getAdapterPosition()).getUserId().toString(), holder.getAdapterPosition(), followersListitems.get(holder.getAdapterPosition()).getName());
            }
            else if (followersListitems.get(holder.getAdapterPosition()).getUserFollowStatus() == 0)
            {
                Follow_UnFollow(Utils.Type.Follw, followersListitems.get(holder.getAdapterPosition()).getUserId().toString(), holder.getAdapterPosition(), followersListitems.get(holder.getAdapterPosition()).getName());
            }

        });

        // Sets both states because a recycled row keeps its previous checked state.
        if (followersListitems.get(holder.getAdapterPosition()).isSelected()){
            holder.checkboxFollowerSelect.setChecked(true);
        }else {
            holder.checkboxFollowerSelect.setChecked(false);
        }
        // The checkbox has already toggled when this runs, so isChecked is the new state and is
        // copied into the model.
        holder.checkboxFollowerSelect.setOnClickListener( view -> {
            if (holder.checkboxFollowerSelect.isChecked()){
                followersListitems.get(holder.getAdapterPosition()).setSelected(true);
                if (!followersListitems_temp.contains(followersListitems.get(holder.getAdapterPosition()))){
                    followersListitems_temp.add(followersListitems.get(holder.getAdapterPosition()));
                }else {
                    followersListitems_temp.remove(followersListitems.get(holder.getAdapterPosition()));
                }
            }else {
                // Unchecking clears the flag and drops the follower from the temp list if it is
                // there.
                followersListitems.get(holder.getAdapterPosition()).setSelected(false);
                if (followersListitems_temp.contains(followersListitems.get(holder.getAdapterPosition())))
                followersListitems_temp.remove(followersListitems.get(holder.getAdapterPosition()));
            }
            for (FollowData data : followersListitems_temp){
                data.getName();
                data.getUserId();
            }
            // Rebinds all rows so every checkbox matches its flag.
            notifyDataSetChanged();
        });
    }

    /**
     * type chooses follow or unfollow, and its getTypeValue goes to the server with the signed-in
     * user id and followid. The request runs on an IO thread and the result is handled on the main
     * thread, so views can be touched there. position indexes followersListitems as it stands when
     * the response arrives, so the list must not be filtered in between.
     */
    private void Follow_UnFollow(Utils.Type type, String followid, final int position, String name) {
        CompositeDisposable disposable = new CompositeDisposable();
        ServiceInterfaceAPI apiService =
                RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class);
        disposable.add(apiService.apiFollowUnFollowAdapter(App.preference().getUserId(), followid, type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response != null && !response.equals("")) {
                                try {
                                    if (response.getStatus()) {
                                        Utils.showToast(response.getData().getMessage());
                                        if (response.getStatus()) {
                                            // On success the status moves one step: following (1)
                                            // becomes not following (0), and not following (0)
                                            // becomes requested (2) for a private account or
                                            // following (1) for a public one; e.g. following a
                                            // user whose isPrivate is 1 turns the row to the
                                            // request icon.
                                            if (followersListitems.get(position).getUserFollowStatus() == 1) {
                                                followersListitems.get(position).setUserFollowStatus(0);
                                            } else if (followersListitems.get(position).getUserFollowStatus() == 0) {
                                                if (followersListitems.get(position).getIsPrivate() == 1) {
                                                    followersListitems.get(position).setUserFollowStatus(2);
                                                } else if (followersListitems.get(position).getIsPrivate() == 0) {
                                                    followersListitems.get(position).setUserFollowStatus(1);
                                                }

                                            }
                                            notifyDataSetChanged();
                                        }
                                        // Shows the empty-state label when the list has no entries
                                        // and hides it otherwise.
                                        if (String.valueOf(followersListitems.size()).equals("0")) {
                                            list_txtNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            list_txtNoData.setVisibility(View.GONE);
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        , throwable -> {
                            new StringBuilder().append("apiunblockError").append( throwable.getMessage());
                            // Any request error, including a network failure, shows a generic
                            // retry toast and leaves the status unchanged.
                            Utils.showToast(R.string.str_toast_please_try_again);
                        }));
    }



    @Override
    public int getItemCount() {
        return followersListitems.size();
    }

    /**
     * Clears the selected flag on every follower in the static list, whichever adapter set it; it
     * notifies no adapter, so rows show the change only when they are rebound.
     */
    public static void clearFollowerList(){
        for (int i=0;i<followersListitems.size();i++){
            followersListitems.get(i).setSelected(false);
        }

    }



    /**
     * Lower-cases the query and keeps items whose lower-cased name contains it, always searching
     * the full list so a query can both narrow and widen the result; for example "An" becomes "an"
     * and keeps "Grand" and "Handle" but not "Echo". An empty query restores the full list object
     * itself. Because the field is static, clearFollowerList then reaches only the filtered items.
     */
    public void filter(String text) {
        new StringBuilder().append("**").append( text);
        text = text.toLowerCase();
        if (text.isEmpty()) {
            followersListitems = searc_followersListitems;
        } else {
            ArrayList<FollowData> result = new ArrayList<>();
            followersListitems = new ArrayList<>();
            for (FollowData item : searc_followersListitems) {
                if (item.getName().toLowerCase().contains(text.toLowerCase()))
                {
                    result.add(item);
                }
            }
            followersListitems = result;
        }
        // The empty-state label follows the result size, so a query with no matches shows it.
        if (String.valueOf(followersListitems.size()).equals("0"))
        {
            list_txtNoData.setVisibility(View.VISIBLE);
        }
        else
        {
            list_txtNoData.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }
}
