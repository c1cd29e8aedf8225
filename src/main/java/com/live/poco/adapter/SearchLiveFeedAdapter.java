/*
 * Shows broadcast search results as a grid of cells, each with a thumbnail, viewer count, author
 * name and a live badge. Tapping a live cell opens the live view, and tapping any other cell opens
 * the author's profile. When the adapter is built for the user's own broadcasts, a long press
 * highlights the cell and opens a delete dialog, then a confirmation dialog, then posts a DELETE
 * broadcast action. On success the item is removed from the caller's feeds list and the
 * empty-state label is updated. selectedPosition is shared by binding, the dialogs and
 * clearSelection, and isApiCallIsGoing blocks new delete flows while a request is pending.
 */
package com.live.poco.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.broadcasrAction.BroadcastActionResponse;
import com.live.poco.model.LiveFeed;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Config;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchLiveFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LiveFeedAdapter";
    /**
     * The caller's list, shown as is and changed in place when a delete succeeds, so the caller
     * sees the removal too.
     */
    private final ArrayList<LiveFeed> feeds;
    Context context;
    /**
     * Empty-state label that is made visible only when a successful delete leaves no items.
     */
    CompatTextView list_txtNoData;
    /**
     * Turns on the long-press delete flow and decides what the long-press handler returns.
     */
    boolean isFromMyBroadcast;
    /**
     * Set to true just before the delete request starts and back to false in both the success and
     * error callbacks; while it is true, a long press shows a toast instead of opening a dialog.
     */
    boolean isApiCallIsGoing = false;
    private View noDataView = null;

    /**
     * Adapter position of the highlighted row, or -1 when no row is highlighted.
     */
    int selectedPosition = -1;

    public SearchLiveFeedAdapter(ArrayList<LiveFeed> feeds, Context context, boolean isFromMyBroadcast, CompatTextView list_txtNoData) {
        this.feeds = feeds;
        this.context = context;
        this.isFromMyBroadcast = isFromMyBroadcast;
        this.list_txtNoData = list_txtNoData;
    }

    /**
     * Converts the broadcast and author ids to strings and passes an empty string in the slot
     * between the author picture and the split mode.
     */
    private void goToLive(LiveFeed feed) {
        Utils.goToAgoraLiveView(
                context, String.valueOf(feed.getBroadcast_id())
                , feed.getAuthor_name(), String.valueOf(feed.getAuthor_id())
                , feed.getGameUrl(), feed.getGameButton(), feed.getAuthor_pic(),
                "", feed.getSplitMode());
    }

    /**
     * Asks RecyclerView to rebind both the old and the new highlighted row so onBindViewHolder
     * repaints their backgrounds; moving from 3 to 5 notifies 3 and then 5, and a negative
     * position only clears the old row.
     */
    private void makeSelection(int position) {
        try {
            if (selectedPosition >= 0)
                notifyItemChanged(selectedPosition);
            selectedPosition = position;
            if (selectedPosition >= 0)
                notifyItemChanged(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the action for the current user id, type and broadcast id, with two trailing empty
     * strings. The network call runs on the io scheduler and the result is delivered on the main
     * thread, where the list and views can be touched. When the status is true, the item at the
     * given position is removed, the selection is reset, the whole list is refreshed and the empty
     * label is toggled. A false status or an error shows a retry toast instead.
     */
    public void ApiCallForBroadCastAction(Utils.BroadCastActionTypes types, String broadCastId, int position) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI.class)
                .postBroadcastAction(App.preference().getUserId(),
                        types,
                        broadCastId,
                        "",
                        "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isApiCallIsGoing = false;
                    if (response.getStatus()) {
                        try {
                            Utils.showToast(context.getString(R.string.str_val_delete_successfully));
                            // Removes by the index captured when the long press opened the
                            // dialogs, not by broadcast id.
                            feeds.remove(position);
                            selectedPosition = -1;
                            makeSelection(selectedPosition);
                            // A full refresh is used because removing one item shifts the
                            // positions of every later item.
                            notifyDataSetChanged();
                            if (feeds.size() > 0) {
                                list_txtNoData.setVisibility(View.GONE);
                            } else {
                                list_txtNoData.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Utils.showToast(context.getString(R.string.str_toast_please_try_again));
                    }

                }, e -> {
                    isApiCallIsGoing = false;
                    Utils.showToast(context.getString(R.string.str_toast_please_try_again));

                }));
    }

    /**
     * Second dialog of the delete flow. Yes closes it, marks a request as pending and starts the
     * delete with the broadcast id at that position, read at click time. No only closes it.
     */
    public void ShowConfirmPopup(final int position) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_broadcast_del_confirmation);
        // Sizes the window to fill the screen and makes the window background transparent, so only
        // the layout's own views are drawn.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        CompatTextView btn_yes = (CompatTextView) dialog.findViewById(R.id.btn_yes);
        CompatTextView btn_no = (CompatTextView) dialog.findViewById(R.id.btn_no);
        btn_yes.setOnClickListener(view2 -> {
            dialog.dismiss();
            isApiCallIsGoing = true;
            ApiCallForBroadCastAction(Utils.BroadCastActionTypes.DELETE, feeds.get(position).getBroadcast_id(), position
            );
        });
        btn_no.setOnClickListener(view2 -> dialog.dismiss());

    }


    /**
     * First dialog of the delete flow, titled with the broadcast name. Both cancel and dismiss
     * clear the highlight. Yes dismisses this dialog, which clears the selection through the
     * dismiss listener, and then opens the confirmation dialog.
     */
    public void ShowDeletePopup(final int position) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.dialog_broadcast_delete);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        dialog.setOnCancelListener(d -> clearSelection());
        dialog.setOnDismissListener(d -> clearSelection());

        CompatTextView btn_yes = (CompatTextView) dialog.findViewById(R.id.btn_yes);
        CompatTextView btn_no = (CompatTextView) dialog.findViewById(R.id.btn_no);
        CompatTextView deleteHead = (CompatTextView) dialog.findViewById(R.id.deleteHead);

        deleteHead.setText(feeds.get(position).getBroadcast_name());
        btn_yes.setOnClickListener(view2 -> {
            dialog.dismiss();
            ShowConfirmPopup(position);
        });
        btn_no.setOnClickListener(view2 -> dialog.dismiss());

    }

    /**
     * Runs only for an in-range position. The rebind requested by notifyItemChanged happens on a
     * later layout pass, after selectedPosition is already -1, so the row is redrawn with a
     * transparent background.
     */
    public void clearSelection() {
        try {
            if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                notifyItemChanged(selectedPosition);
                selectedPosition = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // When a no-data view has been set, each count query shows it only while feeds is empty.
        if (noDataView != null) {
            noDataView.setVisibility(feeds.size() > 0 ? View.GONE : View.VISIBLE);
        }

        return feeds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Reads the item by the holder's current adapter position rather than by the position
        // argument.
        final LiveFeed feed = feeds.get(holder.getAdapterPosition());
        final LiveFeedViews cvh = (LiveFeedViews) holder;
        // Square thumbnail size: half of the first value from Utils.getScreenWidthHeight() minus
        // the grid margin; for example, 1080 and 16 give 524 px.
        int imageWidthHeight = Utils.getScreenWidthHeight()[0] / 2 - context.getResources().getDimensionPixelSize(R.dimen.grid_margin);
        try {
            // The thumbnail URL is built from the broadcast id, and override makes Glide load it
            // at the cell's square size.
            Glide.with(context)
                    .load(Config.getVideoThumbBy(feeds.get(holder.getAdapterPosition()).getBroadcast_id()))
                    .apply(new RequestOptions()
                            .override(imageWidthHeight, imageWidthHeight))
                    .into(cvh.imgLiveFeed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // INVISIBLE hides the live badge but keeps its space in the layout.
            cvh.liveContainer.setVisibility(feed.isLive() ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cvh.totalCount.setText(String.valueOf(feeds.get(holder.getAdapterPosition()).getViewer_count()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cvh.name.setText(feeds.get(holder.getAdapterPosition()).getAuthor_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cvh.totalCount.setText(String.valueOf(feeds.get(holder.getAdapterPosition()).getViewer_count()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the feed captured at bind time. A cell that is not live shows a toast when the
        // author is the current user, and otherwise opens ProfileViewActivity with the author id
        // under "ProfileKey". A live cell opens the live view.
        holder.itemView.setOnClickListener(view -> {
            try {
                if (!feed.isLive()) {
                    if (feed.getAuthor_id().equals(App.preference().getUserId())) {
                        Toast.makeText(context, context.getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(context, ProfileViewActivity.class);
                        intent.putExtra("ProfileKey", feed.getAuthor_id());
                        context.startActivity(intent);
                    }
                } else {
                    goToLive(feed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            // Both branches are needed because holders are recycled, so a reused holder must not
            // keep a previous row's highlight.
            holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.srch_item_txt_color));
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only active in own-broadcast mode, where the press is consumed, so the tap handler does
        // not also run when the finger lifts.
        holder.itemView.setOnLongClickListener(v -> {
            if (isFromMyBroadcast) {
                // Only one delete flow can run at a time; while a request is pending, the user
                // gets a message instead of the dialog.
                if (!isApiCallIsGoing) {
                    try {
                        makeSelection(holder.getAdapterPosition());
                        ShowDeletePopup(holder.getAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showToast(context.getString(R.string.str_toast_delete_broadcast_msg));
                }
            }
            return isFromMyBroadcast;
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent to get its layout params without attaching the view;
        // RecyclerView attaches it later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_broadcast_search_item_mod, viewGroup, false);
        return new LiveFeedViews(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unused")
    public class LiveFeedViews extends RecyclerView.ViewHolder {
        public final View root;
        private final ImageView imgLiveFeed;
        private final TextView totalCount;
        private final TextView name;
        private final ConstraintLayout liveContainer;
        boolean selected = false;

        public LiveFeedViews(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.layoutRoot);
            imgLiveFeed = itemView.findViewById(R.id.firstImgLiveFeed);
            totalCount = itemView.findViewById(R.id.FirstMainGridRowTextViewTotalViewCount);
            name = itemView.findViewById(R.id.FirstMainGridRowTextViewName);
            liveContainer = itemView.findViewById(R.id.FirstMainGridRowLinearCount);
            int imageWidthHeight = Utils.getScreenWidthHeight()[0] / 2 - context.getResources().getDimensionPixelSize(R.dimen.grid_margin);
            imgLiveFeed.getLayoutParams().width = imageWidthHeight;
            imgLiveFeed.getLayoutParams().height = imageWidthHeight;
        }

        public void setSelected(boolean state) {
            this.selected = state;
        }
    }

}
