/*
 * Shows a bottom sheet with two horizontal lists, current guests and a waiting list, plus one
 * button that either joins the live session or accepts an invitation. newInstance stores the
 * lists, the invitation flag and a Listener directly in fields, and onCreateView builds a
 * ViewHolder that binds the views, sets the button label and shows the list counts. Button taps go
 * to the Listener. Selections reported by the list adapters, which get this fragment as their
 * listener, are turned into BroadCastParticipantsBean objects for the listener set through
 * setUserSelectListener. The window is non-focusable while the view is built and is made focusable
 * again in onResume.
 */
package com.live.poco.agora;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.R;
import com.live.poco.agora.adapter.AgoraGuestListAdapter;
import com.live.poco.agora.models.AgoraViewer;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.BroadCastParticipantsBean;

import java.util.ArrayList;

public class AgoraGuestToLiveDialogFragment extends BottomSheetDialogFragment implements ItemSelectListener<AgoraViewer> {


    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * The same list objects are passed to the adapters in ViewHolder.init, and their sizes feed
     * the count labels.
     */
    ArrayList<AgoraViewer> guests = new ArrayList<>();
    ArrayList<AgoraViewer> waitingList = new ArrayList<>();
    ViewHolder views = null;
    Listener joinListener = null;
    /**
     * Chooses the button label in ViewHolder.init, and the label in turn decides which Listener
     * callback a tap fires.
     */
    private boolean hasGuestInvitation =false;

    /**
     * Null lists are replaced with empty ones, so the size() calls in onCreateView and the
     * adapters never get null. All values are kept in fields, not in fragment arguments.
     */
    public static AgoraGuestToLiveDialogFragment newInstance(ArrayList<AgoraViewer> guests,ArrayList<AgoraViewer> waitingList, boolean hasGuestInvitation, Listener joinListener) {
        AgoraGuestToLiveDialogFragment dialog = new AgoraGuestToLiveDialogFragment();
        dialog.guests = (guests == null) ? new ArrayList<>() : guests;
        dialog.hasGuestInvitation = hasGuestInvitation;
        dialog.waitingList = (waitingList == null) ? new ArrayList<>() : waitingList;
        dialog.joinListener = joinListener;
        return dialog;
    }

    /**
     * commitNow removes the fragment at once instead of queuing the transaction. Any exception,
     * such as requireActivity throwing when the fragment is not attached, is printed and
     * swallowed.
     */
    public void finishFragment() {
        try {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .remove(this)
                    .commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is created, for the
        // bottom-sheet theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature only works before content is added, so this runs before the view is
        // inflated. FLAG_NOT_FOCUSABLE is set here and cleared again in onResume.
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout is inflated with no parent, and the dialog attaches the returned view.
        View contentView = View.inflate(getContext(), R.layout.fragment_guest_to_live_dialog, null);
        views = new ViewHolder(contentView);
        views.init();
        // The counts are read only once here, so the labels reflect the list sizes at the time the
        // view was created.
        views.setUiGuestCount(guests.size());
        views.setUiWaitingCount(waitingList.size());
        return contentView;
    }

    @Override
    public void onResume() {
        try {
            // Makes the window focusable again, undoing the flag set in onCreateView.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 keeps the screen behind the sheet from being darkened.
            dialog.getWindow().setDimAmount(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so it can read the fragment's lists, flag and listeners
     * directly.
     */
    public class ViewHolder {
        final View root;
        final TextView txtJoin, txtGuestListCount, txtNoGuest,txtWaitingListCount,txtNoWaiting;

        final RelativeLayout layoutGustList,layoutWaitingList;

        final RecyclerView recyclerGuest,recyclerWaiting;

        LinearLayoutManager guestLayoutManager,waitingLayoutManager;

        AgoraGuestListAdapter waitingAdapter,guestAdapter;

        public ViewHolder(View view){
            root = view;
            txtJoin = view.findViewById(R.id.txtJoin);
            txtGuestListCount = view.findViewById(R.id.txtGuestListCount);
            txtNoGuest = view.findViewById(R.id.txtNoGuest);

            txtWaitingListCount = view.findViewById(R.id.txtWaitingListCount);
            txtNoWaiting = view.findViewById(R.id.txtNoWaiting);

            layoutGustList = view.findViewById(R.id.layoutGustList);
            layoutWaitingList = view.findViewById(R.id.layoutWaitingList);
            recyclerGuest = view.findViewById(R.id.recyclerGuest);
            recyclerWaiting = view.findViewById(R.id.recyclerWaiting);
        }

        public void init(){
            txtJoin.setText((hasGuestInvitation) ? R.string.str_request_accept: R.string.str_join);
            txtJoin.setOnClickListener(v -> {
                // The callback is chosen by comparing the current label, ignoring case, with each
                // string. A label that matches neither string fires nothing. If the two strings
                // were equal apart from case, both callbacks would fire.
                if(txtJoin.getText().toString().equalsIgnoreCase(getString(R.string.str_join))) {
                    if(joinListener != null){
                        joinListener.onJoinClicked(AgoraGuestToLiveDialogFragment.this);
                    }
                }
                if(txtJoin.getText().toString().equalsIgnoreCase(getString(R.string.str_request_accept))) {
                    if(joinListener != null){
                        joinListener.onAcceptClicked(AgoraGuestToLiveDialogFragment.this);
                    }
                }
            });
            // Both lists use the same adapter class with this fragment as the listener, so
            // selections from either list reach onItemSelected without saying which list they came
            // from.
            guestLayoutManager = new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false);
            guestAdapter = new AgoraGuestListAdapter(guests, AgoraGuestToLiveDialogFragment.this);
            recyclerGuest.setLayoutManager(guestLayoutManager);
            // setHasFixedSize tells the RecyclerView that adapter changes do not change its own
            // size, so it can skip relayout.
            recyclerGuest.setHasFixedSize(true);
            recyclerGuest.setNestedScrollingEnabled(false);
            recyclerGuest.setAdapter(guestAdapter);

            waitingLayoutManager = new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false);
            waitingAdapter = new AgoraGuestListAdapter(waitingList, AgoraGuestToLiveDialogFragment.this);
            recyclerWaiting.setLayoutManager(waitingLayoutManager);
            recyclerWaiting.setHasFixedSize(true);
            recyclerWaiting.setNestedScrollingEnabled(false);
            recyclerWaiting.setAdapter(waitingAdapter);
        }
        public void setUiGuestCount(int count){
            // For example, 3 shows "(3)", while 0 or a negative count clears the label.
            txtGuestListCount.setText( (count > 0) ?  ("(")+count+(")") : "");
        }
        public void setUiWaitingCount(int count){
            txtWaitingListCount.setText( (count > 0) ?  ("(")+count+(")") : "");
        }



    }

    @Override
    public void onItemSelected(AgoraViewer item, int position, Object... args) {
        // Selections are dropped when no userSelectListener is set. Only the id, name and image
        // are copied into the bean, the extra args are ignored, and the position is passed on
        // unchanged.
        if(userSelectListener != null){

            BroadCastParticipantsBean bean = new BroadCastParticipantsBean();
            bean.setUserID(item.getId());
            bean.setUserName(item.getName());
            bean.setUser_pic(item.getUserImage());

            userSelectListener.onItemSelected(bean,position);
        }
    }

    /**
     * Each callback receives the dialog itself, so the caller can close it, for example with
     * finishFragment.
     */
    public interface Listener {
        void onJoinClicked(AgoraGuestToLiveDialogFragment dialog, Object... args);

        void onAcceptClicked(AgoraGuestToLiveDialogFragment dialog, Object... args);
    }

    ItemSelectListener<BroadCastParticipantsBean> userSelectListener = null;
    /**
     * Returns this, so it can be chained after newInstance.
     */
    public AgoraGuestToLiveDialogFragment setUserSelectListener(ItemSelectListener<BroadCastParticipantsBean> userSelectListener) {
        this.userSelectListener = userSelectListener;
        return this;
    }
}
