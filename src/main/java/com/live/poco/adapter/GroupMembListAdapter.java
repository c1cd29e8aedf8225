/*
 * Lists group members as cards with a picture and a user name. Tapping a card starts
 * ProfileViewActivity for that member, passing the user id as text under the "ProfileKey" extra.
 * The adapter renders the list it was given without copying it.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.apiV2.models.group.MemberDetail;
import com.live.poco.ui.CompatTextView;

import java.util.ArrayList;

public class GroupMembListAdapter extends RecyclerView.Adapter<GroupMembListAdapter.ViewHolder> {

    Context context;
    ArrayList<MemberDetail> grpMembListitems;
    FragmentManager fragmentManager;

    public GroupMembListAdapter(Context activity, ArrayList<MemberDetail> members, FragmentManager fragmentManager){
        context=activity;
        grpMembListitems =members;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // centerInside keeps the whole picture visible inside the view instead of cropping it, and
        // ic_avatar shows while the picture loads.
        App.getPicasso().load(grpMembListitems.get(position)
                .getProfilePic()).fit().centerInside()
                .placeholder(R.drawable.ic_avatar).into(holder.imguser);

        holder.nametxt.setText(grpMembListitems.get(position).getUserName());

        // The click handler is replaced on each bind and reads the member at the bound position
        // when the card is tapped.
        holder.main_rela.setOnClickListener(view -> {
            Intent profile_intent=new Intent(context, ProfileViewActivity.class);
            // The id goes through String.valueOf, so a user id of 42 arrives at the profile screen
            // as the text "42".
            profile_intent.putExtra("ProfileKey",String.valueOf(grpMembListitems.get(position).getUserId()));
            context.startActivity(profile_intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates group_member_list_item without attaching it; RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.group_member_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return grpMembListitems.size();
    }

    /**
     * Caches the card, picture and name views once per inflated row; here the clickable container
     * is a CardView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CompatTextView nametxt;
        ImageView imguser;
        CardView main_rela;

        public ViewHolder(View itemView) {
            super(itemView);
            main_rela=(CardView) itemView.findViewById(R.id.main_rela);
            imguser = itemView.findViewById(R.id.imguser);
            nametxt=(CompatTextView) itemView.findViewById(R.id.name_txt);
        }

    }
}
