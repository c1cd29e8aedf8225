/*
 * RecyclerView adapter listing blocked users with an avatar, a name and an unblock action. Tapping
 * unblock calls the follow/unfollow endpoint through Retrofit and RxJava with the UnBlock type. A
 * progress overlay supplied by the caller is shown while the request runs. On a true status, the
 * adapter removes the user from the backing list, passes the id to
 * FirebaseUserController.unBlockUser, and redraws all rows. Otherwise it shows a retry toast. The
 * list is the caller's own reference, so removals here change the caller's data too.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.block.BlockedUserList;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;
import com.live.poco.view.chatView.helper.FirebaseUserController;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BlockedPeopleAdapter extends RecyclerView.Adapter<BlockedPeopleAdapter.ViewHolder>  {
    String TAG = "BlockedList";
    Context context;
    List<BlockedUserList> blockedListitems;


    /**
     * The overlay belongs to the caller's screen. This adapter only switches it between VISIBLE
     * and GONE.
     */
    RelativeLayout progress_lay;

    public BlockedPeopleAdapter(Context context, List<BlockedUserList> blockedListitems,RelativeLayout progress) {
        this.context= context;
        this.blockedListitems=blockedListitems;
        this.progress_lay=progress;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.blocked_repeatitem,parent,false);
        return new ViewHolder(v);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The avatar drawable shows until Glide finishes loading the profile picture.
        Glide.with(context).
                load(blockedListitems.get(position).getProfilePic()).
                placeholder(R.drawable.ic_avatar).into(holder.imguser);

        holder.nametxt.setText(blockedListitems.get(position).getName());

        // The handler uses the position captured at bind time, and the id is read from the list at
        // that position when the tap happens.
        holder.unblock_txt.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                UnBlockApiCall(Utils.Type.UnBlock,blockedListitems.get(position).getId().toString(),position);
            }
        });


    }

    private void UnBlockApiCall(Utils.Type type,String followId, final int position) {
        // Shown immediately and again in doOnSubscribe, so the overlay is visible from the tap
        // until a result or error arrives.
        progress_lay.setVisibility(View.VISIBLE);
        // The item is captured before the request starts. Removal after the response then targets
        // this object, even if the positions have shifted by then.
        final BlockedUserList item = blockedListitems.get(position);
        CompositeDisposable disposable = new CompositeDisposable();
        // The client is built with the adapter's context. The request carries the current user's
        // id from preferences, the blocked user's id and the numeric value of the type.
        disposable.add(RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class)
                .apiFollowUnFollowAdapter(App.preference().getUserId(),
                        followId,
                        type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    progress_lay.setVisibility(View.VISIBLE);
                })
                .subscribe(followUnFollowResponse -> {
                            // A null response skips the body but still reaches the line that hides
                            // the overlay.
                            if (followUnFollowResponse != null && !followUnFollowResponse.equals("")) {
                                try {
                                    if (followUnFollowResponse.getStatus()) {
                                        Utils.showToast(followUnFollowResponse.getData().getMessage());

                                        if (followUnFollowResponse.getStatus()) {
                                            blockedListitems.remove(item);
                                            FirebaseUserController.unBlockUser(followId);
                                            // All rows are redrawn, because removal shifts every
                                            // later position and the click handlers hold bind-time
                                            // positions.
                                            notifyDataSetChanged();
                                        }

                                    } else {
                                        Utils.showToast(R.string.str_toast_please_try_again);
                                    }
                                } catch (Exception e) {
                                    // Any exception while reading the response is printed. The
                                    // overlay is still hidden after the try block.
                                    e.printStackTrace();
                                }
                            }
                            progress_lay.setVisibility(View.GONE);
                        }
                        , error -> {
                            // On failure the error message is logged, a retry toast is shown and
                            // the overlay is hidden. The list is left unchanged.
                            Log.e(TAG, new StringBuilder().append("apiunblockError").append(error.getMessage()).toString());
                            Utils.showToast(R.string.str_toast_please_try_again);
                            progress_lay.setVisibility(View.GONE);
                        }
                ));
    }



    @Override
    public int getItemCount() {
        // The constructor stores the list without a null check, so callers must pass a non-null
        // list or this call throws.
        return blockedListitems.size();
    }

    /**
     * Caches the avatar, name, unblock label and root layout looked up in the row layout.
     * onBindViewHolder fills them by position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imguser;
        CompatTextView nametxt,unblock_txt;
        ConstraintLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imguser = itemView.findViewById(R.id.imguser);
            nametxt = itemView.findViewById(R.id.name_txt);
            unblock_txt = itemView.findViewById(R.id.unblock_txt);
            rootLayout = itemView.findViewById(R.id.rootLayout);

        }


    }
}
