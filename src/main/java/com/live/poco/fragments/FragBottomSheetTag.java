/*
 * Shows a bottom sheet of channels in a three-column grid and reports the one the user picks.
 * setupDialog inflates the sheet, builds the ViewHolder and wires the choose button, then starts
 * the channel request, so the response callback always finds views already set. The response
 * refills the shared channels list, which the adapter reads directly, and marks the entry whose id
 * matches the channel given to newInstance. Tapping a chip only records it in selected. The choose
 * button hands that chip to the listener and then closes the sheet.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.R;
import com.live.poco.adapter.TagsAdapter;
import com.live.poco.api.ApiChannelList;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.Channel;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragBottomSheetTag extends BottomSheetDialogFragment {
    private static final String TAG = "FragBottomSheetTag";
    ViewHolder views = null;
    ItemSelectListener<Channel> listener = null;
    /**
     * The TagsAdapter is built on this same list instance, and the list is refilled in place with
     * clear and addAll, so the adapter sees new data without being rebuilt.
     */
    final ArrayList<Channel> channels = new ArrayList<>();
    /**
     * Holds the last chip tapped in this sheet. It stays null until the first tap, and while it is
     * null the choose button closes the sheet without calling the listener.
     */
    private Channel selected = null;
    /**
     * Holds the channel passed in by the caller, used only to preselect its match when the list
     * arrives.
     */
    private Channel lastSelectedChannel = null;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // Dragging the sheet fully down hides it, and dismissing here means a sheet swiped out
            // of view also closes the dialog fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    private void apiCallChannelList() {
        new ApiChannelList("",String.valueOf(1)).makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean started) {
            }

            @Override
            public void onApiError(Exception error) {
                // A failed request only shows a retry toast, and the grid keeps whatever it held
                // before.
                Utils.showToast(views.root.getContext().getString(R.string.str_toast_please_try_again));
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onApiResponse(String response) {
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing status key counts as failure. The status string is compared
                        // ignoring case, so "TRUE" passes as well as "true".
                        if ((jsonObject.has("status")) ?
                                jsonObject.getString("status").equalsIgnoreCase("true") : false) {
                            ArrayList<Channel> channelList = Channel.fromJsonArray(jsonObject.getJSONArray("result"));
                            // Preselection matches ids ignoring case and stops at the first hit.
                            // For example, a previous id "ab" matches a new entry "AB" at index 4,
                            // so that entry gets its selected flag set and 4 becomes the adapter's
                            // selected position.
                            if(lastSelectedChannel!=null && lastSelectedChannel.getChannel_id()!=null){
                                for(int i=0;i<channelList.size();i++){
                                    Channel channel = channelList.get(i);
                                    if (channel.getChannel_id().equalsIgnoreCase(lastSelectedChannel.getChannel_id())){
                                        channel.setSelected(true);
                                        views.adapter.setSelectedPosition(i);
                                        break;
                                    }
                                }
                            }
                            // Old entries are dropped only after a successful status, so a false
                            // status leaves the previous list in place.
                            channels.clear();
                            channels.addAll(channelList);
                        }
                        // Runs after any response that parses, including one with a false status,
                        // which then just redraws the current list.
                        views.adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static FragBottomSheetTag newInstance(Channel channel, ItemSelectListener<Channel> listener) {
        FragBottomSheetTag fragment = new FragBottomSheetTag();
        // The listener and the previous channel are kept in plain fields, not in the arguments
        // bundle.
        fragment.listener = listener;
        fragment.lastSelectedChannel = channel;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the sheet fully expanded instead of at its peek height.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet_tags, null);
        dialog.setContentView(contentView);
        views = new ViewHolder(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        // The callback is attached only when the parent really carries a BottomSheetBehavior,
        // which guards the cast below.
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        views.init();
        // The request starts only after views exists, because both the response and error
        // callbacks dereference views.
        apiCallChannelList();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public class ViewHolder {
        final View root;
        final RecyclerView recyclerChip;
        final TextView txtNoData,btnChoose;
        /**
         * As a field initializer of the inner class, this adapter captures the outer fragment's
         * channels list and writes each tap into the outer selected field.
         */
        final TagsAdapter adapter = new TagsAdapter(channels, (item, position, data) -> {
            selected = item;
        });

        public ViewHolder(View contentView) {
            root = contentView;
            recyclerChip = contentView.findViewById(R.id.recyclerChip);
            txtNoData = contentView.findViewById(R.id.txtNoData);
            btnChoose = contentView.findViewById(R.id.btnChoose);
            recyclerChip.setHasFixedSize(true);
            // Lays out three chips per row.
            recyclerChip.setLayoutManager(new GridLayoutManager(contentView.getContext(), 3));
            recyclerChip.setAdapter(adapter);
        }

        public void init() {
            btnChoose.setOnClickListener(view -> {
                // A fixed -1 is passed as the position, so only the item identifies the choice.
                if (listener != null && selected != null)
                    listener.onItemSelected(selected, -1);
                dismiss();
            });
        }
    }
}
