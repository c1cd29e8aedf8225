/*
 * RecyclerView adapter for a list of notification items, each showing a profile picture, title,
 * message and time. Binding is delegated to the holder's onBind. onBind loads the picture with
 * Picasso, swaps one server title for a localized string, and sets a tap handler on the row. On
 * tap, the handler first calls the caller's listener and then reports the notification id to the
 * server through ApiNotificationUpdate. The adapter keeps the list reference it was given, so the
 * caller must notify the adapter after changing that list.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.api.ApiNotificationUpdate;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.model.ActivityItem;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.Views> {
    private final ArrayList<ActivityItem> data;
    Context context;

    private ItemClickListener<ActivityItem> clickListener = null;

    public ActivitiesAdapter(Context context, ArrayList<ActivityItem> data, ItemClickListener<ActivityItem> clickListener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 and no row is ever bound
        // from null.
        this.data = data == null ? new ArrayList<>() : data;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final Views holder, final int position) {
        holder.onBind(data.get(position), position, clickListener);
    }

    @NonNull
    @Override
    public Views onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the adapter's stored context rather than the parent's, with attachToRoot
        // false as RecyclerView requires.
        View v = LayoutInflater.from(context).inflate(R.layout.activities_layout_item, parent, false);
        return new Views(v);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id shifts when rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * Holds the row views looked up once per inflated row, so rebinding during scrolling avoids
     * repeated findViewById calls.
     */
    public static class Views extends RecyclerView.ViewHolder {
        public final View root;
        boolean selected = false;
        public final LinearLayout layoutUserPic;
        public final ImageView imgUser1, imgUser2, imgUser3;
        public final LinearLayout layoutMessage;
        public final TextView txtTitle, txtContent, txtTime, txtDate;
        public final RelativeLayout notification_rela;

        public Views(View itemView) {
            super(itemView);
            notification_rela = itemView.findViewById(R.id.notification_rela);
            // root is the layoutRoot child found inside the item view, not the item view itself.
            root = itemView.findViewById(R.id.layoutRoot);
            layoutUserPic = (LinearLayout) itemView.findViewById(R.id.layoutUserPic);
            imgUser1 = (ImageView) itemView.findViewById(R.id.imgUser1);
            imgUser2 = (ImageView) itemView.findViewById(R.id.imgUser2);
            imgUser3 = (ImageView) itemView.findViewById(R.id.imgUser3);
            layoutMessage = (LinearLayout) itemView.findViewById(R.id.layoutMessage);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtContent = (TextView) itemView.findViewById(R.id.txtContent);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
        }

        /**
         * Sends the notification id to the server and parses the reply as JSON with a boolean
         * "status". A malformed reply or a missing key raises an exception, which is printed. The
         * progress and error callbacks are empty, so the call leaves the row unchanged whatever
         * the result.
         */
        private void apiCallNotificationUpdate(String notification_id){

            new ApiNotificationUpdate(notification_id).makeCall(new ApiCallback() {
                @Override
                public void onApiResponse(String response) {
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        if (jsonObject.getBoolean("status")){
                            if (jsonObject.getBoolean("status")){

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onApiProgress(boolean isStarted) {
                }

                @Override
                public void onApiError(Exception error) {
                }
            });
        }

        public void onBind(@NonNull final ActivityItem item, final int position, final ItemClickListener<ActivityItem> clickListener) {

            // fit and centerInside scale the picture to the image view's bounds. The light-gray
            // color shows both while loading and when loading fails.
            App.getPicasso().load(item.getProfile_pic()).placeholder(R.color.lightgray).error(R.color.lightgray).fit().centerInside().into(imgUser3);

            // A case-insensitive match on the title "Request Accepted" shows the localized
            // follow-accept string instead, and any other title is shown as received. getTitle
            // must not return null, because equalsIgnoreCase is called on it.
            if (item.getTitle().equalsIgnoreCase("Request Accepted")){
                txtTitle.setText(Utils.getStringRes(R.string.str_val_follow_accept));
            }else{
                txtTitle.setText(item.getTitle());
            }
            txtContent.setText(item.getMessage());
            txtTime.setText(item.getCreated_at());

            // The listener goes on the notification_rela layout, so taps elsewhere in the row do
            // not trigger it.
            notification_rela.setOnClickListener(view -> {
                // The server update is only sent when a listener exists, after the listener has
                // run. The position passed is the one captured when this row was bound.
                if (clickListener != null) {
                    clickListener.onItemClicked(item, position);
                    apiCallNotificationUpdate(item.getNotification_id());
                }
            });
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }


    }
}
