/*
 * Shows pending follow requests, each with a picture, a name, accept and decline buttons, and a
 * tap area that opens the requester's profile. Accept and decline both post to the follow-status
 * API through RxJava, working on the IO scheduler and delivering results on the main thread. A
 * successful answer whose status message is "accept" or "decline" removes that request, and the
 * whole list is refreshed after any answer from the server. A network or other error only shows a
 * toast.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followList.FollowRequestData;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.ui.CompatButton;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RequestedListAdapter extends RecyclerView.Adapter<RequestedListAdapter.ViewHolder> {
    Context context;
    String TAG = "AcceptDecline";
    ArrayList<FollowRequestData> requestListitems;
    public RequestedListAdapter(Context acceptandDeclineActivity, ArrayList<FollowRequestData> requestListitems) {
        this.context = acceptandDeclineActivity;
        this.requestListitems = requestListitems;
    }

    /**
     * type is 1 for accept and 0 for decline, as passed by the click handlers. position is the
     * adapter position read at click time.
     */
    private void AcceptDeclineApiCall(String connectid, String followerid, int type, int position) {
        // The item is captured now and later removed by identity, not by index. Rows that shift
        // while the request is in flight therefore cannot cause the wrong request to be removed.
        final FollowRequestData item = requestListitems.get(position);
        CompositeDisposable disposable = new CompositeDisposable();
        // The current user's ID comes from App.preference. The server's status flag and message
        // decide the outcome, not the type value that was sent.
        disposable.add(RetrofitRxAPIClient.getClient(this.context).create(ServiceInterfaceAPI.class).postFollowStatus(App.preference().getUserId(), connectid, followerid, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatus()) {
                try {
                    if (response.getStatusMessage().equals("accept")) {
                        requestListitems.remove(item);
                        Utils.showToast(this.context.getString(R.string.str_toast_accept_success));
                    } else if (response.getStatusMessage().equals("decline")) {
                        requestListitems.remove(item);
                        Utils.showToast(this.context.getString(R.string.str_toast_decline_success));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.showToast(this.context.getString(R.string.str_toast_please_try_again));
            }
            // This runs for every server answer, including a failed or unrecognised one, because
            // the whole-list refresh is the only change notification made after a removal.
            notifyDataSetChanged();
        }, error -> {
            Utils.showToast(this.context.getString(R.string.str_toast_please_try_again));
        }));
    }

    @Override
    public void onBindViewHolder(RequestedListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An empty picture path is turned into null because Picasso rejects an empty path but
        // treats null as no image and shows the placeholder. fit scales the image to the view's
        // size.
        App.getPicasso().load(TextUtils.isEmpty(requestListitems.get(position).getProfilePic()) ? null : requestListitems.get(position).getProfilePic()).fit().centerInside().placeholder(R.drawable.ic_avatar).into(holder.imguser);
        holder.name_txt.setText(requestListitems.get(position).getName());

        holder.accept_txt.setOnClickListener(view -> {
            // The position is read at click time rather than taken from the bind argument, so it
            // stays correct after earlier rows are removed. NO_POSITION means the row no longer
            // maps to an item, so the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            AcceptDeclineApiCall(requestListitems.get(pos).getConnectId().toString(), requestListitems.get(pos).getId().toString(), 1, pos);
        });

        holder.decline_txt.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Decline uses the same call as accept, with type 0 instead of 1.
            AcceptDeclineApiCall(requestListitems.get(pos).getConnectId().toString(), requestListitems.get(pos).getId().toString(), 0, pos);
        });

        holder.main_rela.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                Intent intent = new Intent(context, ProfileViewActivity.class);
                // The requester's ID is passed to ProfileViewActivity as a string under the
                // "ProfileKey" extra.
                intent.putExtra("ProfileKey",String.valueOf(requestListitems.get(position).getId()));
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RequestedListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.requestlist_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return requestListitems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imguser;
        CompatButton accept_txt;
        CompatButton decline_txt;
        LinearLayout main_rela;
        CompatTextView name_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            imguser = (CircleImageView) itemView.findViewById(R.id.imguser);
            name_txt = (CompatTextView) itemView.findViewById(R.id.name_txt);
            accept_txt = (CompatButton) itemView.findViewById(R.id.accept_txt);
            decline_txt = (CompatButton) itemView.findViewById(R.id.decline_txt);
            main_rela = (LinearLayout) itemView.findViewById(R.id.main_rela);
        }
    }
}
