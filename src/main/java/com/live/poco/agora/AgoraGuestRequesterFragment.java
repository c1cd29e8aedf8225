/*
 * Bottom sheet that lists the current guests in a horizontal list and the waiting requesters in a
 * vertical list. newInstance stores the lists and action listener in fields. onCreateView builds
 * the ViewHolder, whose init attaches adapters over those same lists, and fills the count labels.
 * Taps in the lists come back through onItemSelected, are converted to BroadCastParticipantsBean
 * and are passed to the listener set by setUserSelectListener. The window is made non-focusable
 * while the view is created, the flag is cleared in onResume, and setupDialog removes the
 * background dim.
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
import com.live.poco.agora.adapter.AgoraGuestRequesterAdapter;
import com.live.poco.agora.models.AgoraViewer;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.BroadCastParticipantsBean;

import java.util.ArrayList;

public class AgoraGuestRequesterFragment extends BottomSheetDialogFragment implements ItemSelectListener<AgoraViewer> {

    /**
     * A null guest list is replaced by an empty one, while waitingList is stored as given. All
     * values are held in plain fields rather than a Bundle, so they must be set before
     * onCreateView reads them.
     */
    public static AgoraGuestRequesterFragment newInstance(final ArrayList<AgoraViewer> guest, final ArrayList<AgoraViewer> waitingList, final AgoraGuestRequesterAdapter.ActionListener listener) {
        final AgoraGuestRequesterFragment fragment = new AgoraGuestRequesterFragment();
        fragment.guests = guest == null ? new ArrayList<>() : guest;
        fragment.waitingList = waitingList;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state; sliding is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
        new BottomSheetBehavior.BottomSheetCallback() {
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
     * Holds the sheet's views; the adapters and layout managers stay null until init runs.
     */
    public class ViewHolder {

        final View root;
        final RelativeLayout layoutWaitingList;
        final RecyclerView recyclerWaiting;

        LinearLayoutManager waitingLayoutManager;
        AgoraGuestRequesterAdapter waitingAdapter;

        final RecyclerView recyclerGuest;
        final TextView txtNoWaiting;
        final TextView txtWaitingListCount;

        final TextView txtNoGuest;
        final TextView txtGuestListCount;

        LinearLayoutManager guestLayoutManager;
        AgoraGuestListAdapter guestAdapter;


        public ViewHolder(View root) {
            this.root = root;

            txtWaitingListCount = root.findViewById(R.id.txtWaitingListCount);
            txtNoWaiting = root.findViewById(R.id.txtNoWaiting);
            layoutWaitingList = root.findViewById(R.id.layoutWaitingList);
            recyclerWaiting = root.findViewById(R.id.recyclerWaiting);

            recyclerGuest = root.findViewById(R.id.recyclerGuest);
            txtNoGuest = root.findViewById(R.id.txtNoGuest);
            txtGuestListCount = root.findViewById(R.id.txtGuestListCount);
        }

        /**
         * Both adapters get the fragment's own list references, so they show the lists passed to
         * newInstance. The fragment is the select listener for both: the guest adapter through its
         * constructor, and the waiting adapter through setSelectListener.
         */
        public void init() {
            guestLayoutManager = new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false);
            guestAdapter = new AgoraGuestListAdapter(guests, AgoraGuestRequesterFragment.this);
            recyclerGuest.setLayoutManager(guestLayoutManager);
            // The RecyclerView's size is declared independent of adapter content, so content
            // changes do not trigger a full relayout.
            recyclerGuest.setHasFixedSize(true);
            recyclerGuest.setNestedScrollingEnabled(false);
            recyclerGuest.setAdapter(guestAdapter);

            waitingLayoutManager = new LinearLayoutManager(root.getContext(), RecyclerView.VERTICAL, false);
            waitingAdapter = new AgoraGuestRequesterAdapter(AgoraGuestRequesterFragment.this, waitingList, listener);
            waitingAdapter.setSelectListener(AgoraGuestRequesterFragment.this);
            recyclerWaiting.setLayoutManager(waitingLayoutManager);
            recyclerWaiting.setHasFixedSize(true);
            recyclerWaiting.setNestedScrollingEnabled(false);
            recyclerWaiting.setAdapter(waitingAdapter);
        }

        public void setUiGuestCount(int count) {
            // A count of 3 shows "(3)"; a count of 0 or less leaves the label empty.
            txtGuestListCount.setText(count > 0 ? "(" + count + ")" : "");
        }

        public void setUiWaitingCount(int count) {
            txtWaitingListCount.setText(count > 0 ? "(" + count + ")" : "");
        }
    }

    /**
     * Defaults that newInstance replaces.
     */
    ArrayList<AgoraViewer> waitingList = new ArrayList<>();
    AgoraGuestRequesterAdapter.ActionListener listener = null;
    ViewHolder views = null;
    ArrayList<AgoraViewer> guests = new ArrayList<>();

    /**
     * While this is null, onItemSelected drops selections.
     */
    ItemSelectListener<BroadCastParticipantsBean> userSelectListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // requireDialog throws when the fragment has no dialog, and the catch lets the view
            // still be built.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View rootView = View.inflate(getContext(), R.layout.fragment_guest_requester_dialog, null);
        views = new ViewHolder(rootView);
        views.init();
        // The labels show the list sizes at creation time.
        views.setUiWaitingCount(waitingList.size());
        views.setUiGuestCount(guests.size());
        return rootView;
    }

    @Override
    public void onResume() {
        try {
            // Clears the FLAG_NOT_FOCUSABLE set in onCreateView so the sheet can take focus once
            // resumed.
            this.requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        try {
            // A dim amount of 0 leaves the content behind the sheet undarkened.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AgoraViewer data, int pos, Object... params) {
        if (userSelectListener != null) {
            final BroadCastParticipantsBean broadCastParticipantsBean = new BroadCastParticipantsBean();
            broadCastParticipantsBean.setUserID(data.getId());
            broadCastParticipantsBean.setUserName(data.getName());
            broadCastParticipantsBean.setUser_pic(data.getUserImage());
            userSelectListener.onItemSelected(broadCastParticipantsBean, pos);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public AgoraGuestRequesterFragment setUserSelectListener(ItemSelectListener<BroadCastParticipantsBean> userSelectListener) {
        this.userSelectListener = userSelectListener;
        return this;
    }
}
