/*
 * Lists broadcast participants in a RecyclerView, each row showing the user's name and a thumbnail
 * that Picasso loads from the address Config builds from the user id.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.utils.Config;

import java.util.ArrayList;

public class BroadCastUserListAdapter extends RecyclerView.Adapter<BroadCastUserListAdapter.UserHolder> {
    Context context;
    ArrayList<BroadCastParticipantsBean> participantslist;
    public BroadCastUserListAdapter(Context context, ArrayList<BroadCastParticipantsBean> list) {
        this.context = context;
        this.participantslist = list;
    }

    @Override
    public void onBindViewHolder( UserHolder holder, int position) {
        holder.userName.setText(participantslist.get(position).getUserName());
        try{
            // The avatar drawable shows while loading and stays if the load fails; if the call
            // throws, the exception is printed and the name set above remains.
            App.getPicasso()
                    .load(Config.getVideoThumbBy(participantslist.get(position).getUserID()))
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(holder.userImage);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root means no parent layout params are generated from the item
        // layout's own layout attributes.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.user_repeat_item,null);
        return new UserHolder(view);
    }

    @Override
    public int getItemCount() {
        return participantslist.size();
    }

    public static class UserHolder extends RecyclerView.ViewHolder{

        ImageView userImage;
        TextView userName;
        public UserHolder(View itemView) {
            super(itemView);
            userImage=itemView.findViewById(R.id.userImage);
            userName=itemView.findViewById(R.id.userName);
            // The font is set once per holder, so binding only has to change the text and image.
            userName.setTypeface(App.fonts().getPoppinsRegular());
        }
    }
}
