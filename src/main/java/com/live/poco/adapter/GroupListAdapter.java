/*
 * Shows a list of groups as rows with the group name and the owner's picture, and handles a row
 * tap in one of two ways. When a GroupSelectListener was given, the tap reports the group's id,
 * name and owner picture to it; otherwise a GroupDetailFragment is built for that group and
 * swapped into the main container through the stored FragmentManager. The adapter keeps a
 * reference to the caller's list rather than a copy, so changes made to that list reach the screen
 * only after the adapter is notified.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.HomeActivity;
import com.live.poco.fragments.GroupDetailFragment;
import com.live.poco.interfaces.GroupSelectListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.GroupsListitem;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.GrouplistBack;

import java.util.ArrayList;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    Context context;
    ArrayList<GroupsListitem> groupsListitems;
    FragmentManager fragmentManager;
    String push_grpid;
    /**
     * Chooses the tap behaviour for every row: non-null means the selection callback, null means
     * opening the detail screen.
     */
    private final GroupSelectListener groupSelectListener;

    /**
     * Handed to each GroupDetailFragment created on tap; only the detail path uses it.
     */
    GrouplistBack grouplistBack;

    public GroupListAdapter(Context activity, ArrayList<GroupsListitem> groups, String push_grpid, FragmentManager fragmentManager,
                            GrouplistBack grouplistBacks, GroupSelectListener groupSelectListener) {
        context=activity;
        groupsListitems=groups;
        this.push_grpid=push_grpid;
        this.fragmentManager = fragmentManager;
        grouplistBack = grouplistBacks;
        this.groupSelectListener = groupSelectListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Only the sequence "%20" is turned back into a space, so "My%20Team" shows as "My Team"
        // and any other escape stays as it is.
        holder.nametxt.setText((groupsListitems.get(position).getGrp_name()).replace("%20"," "));
        // The owner picture is fitted and center-cropped to the view, and ic_avatar shows while
        // loading and on failure, so a recycled row shows the avatar rather than the previous
        // group's picture until the new one arrives.
        App.getPicasso().load(groupsListitems.get(position).getOwner_profilepic())
                .fit().centerCrop().error(R.drawable.ic_avatar).placeholder(R.drawable.ic_avatar).into(holder.grp_img);

        // A new listener is set on every bind, and it reads the list at the bound position only
        // when the row is tapped.
        holder.main_rela.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (groupSelectListener != null){
                    GroupsListitem groupsListitem = groupsListitems.get(position);
                    groupSelectListener.onGroupSelect(groupsListitem.getGrp_id(), groupsListitem.getGrp_name(),
                            groupsListitem.getOwner_profilepic());
                } else {
                    // The detail fragment takes owner id, group name and group id in that order,
                    // plus the back callback.
                    GroupDetailFragment fragment = GroupDetailFragment.newInstance(groupsListitems.get(position).getOwner_id(), groupsListitems.get(position).getGrp_name(),
                            groupsListitems.get(position).getGrp_id(),
                            grouplistBack);

                    HomeActivity.replaceToMainContainer(fragmentManager, fragment);
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params, with attach set to false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.groups_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groupsListitems.size();
    }

    /**
     * Caches the row's container, picture and name views, which are looked up once per inflated
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CompatTextView nametxt;
        ImageView grp_img;
        RelativeLayout main_rela;

        public ViewHolder(View itemView) {
            super(itemView);
            main_rela=(RelativeLayout) itemView.findViewById(R.id.main_rela);
            grp_img=(ImageView) itemView.findViewById(R.id.grp_img);
            nametxt=(CompatTextView) itemView.findViewById(R.id.name_txt);
        }
    }
}
