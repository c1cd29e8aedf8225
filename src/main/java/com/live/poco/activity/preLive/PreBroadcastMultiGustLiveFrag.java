/*
 * Pre-broadcast fragment for a multi-guest video room, where the host chooses a 4, 6 or 9 seat
 * room before starting. A radio group updates the fragment's castType whenever the selection
 * changes. The start button sends whichever type is current at tap time to the hosting
 * PreBroadcastActivity. As in the single-host fragments, the host reference comes from onCreate
 * and is null if the fragment sits in another activity.
 */
package com.live.poco.activity.preLive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.interfaces.CastType;

public class PreBroadcastMultiGustLiveFrag extends Fragment {
    PreBroadcastActivity activity;
    public Views views;
    private boolean btnClick = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (requireActivity() instanceof PreBroadcastActivity) {
            activity = (PreBroadcastActivity) requireActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.pre_broadcast_multi_guest_live_frag, container, false));
        btnClick = true;
        views.init();
        return views.root;
    }

    public static PreBroadcastMultiGustLiveFrag newInstance() {
        return new PreBroadcastMultiGustLiveFrag();
    }

    /**
     * Starts at the 4-seat type and is only rewritten by the radio group listener.
     */
    private CastType castType = CastType.groupVideo4Seats;
    public CastType getCastType() {
        // A null field falls back to the 4-seat type.
        return castType == null ? CastType.groupVideo4Seats : castType;
    }

    public class Views {
        public final View root;
        public final AppCompatButton layoutStartLive;
        public final RadioGroup rdoGroupRoomType;
        public final RadioButton rdo4Seats;
        public final RadioButton rdo6Seats;
        public final RadioButton rdo9Seats;

        public Views(View root) {
            this.root = root;
            layoutStartLive = (AppCompatButton) root.findViewById(R.id.layoutStartLive);
            rdoGroupRoomType = (RadioGroup) root.findViewById(R.id.rdoGroupRoomType);
            rdo4Seats = (RadioButton) root.findViewById(R.id.rdo4Seats);
            rdo6Seats = (RadioButton) root.findViewById(R.id.rdo6Seats);
            rdo9Seats = (RadioButton) root.findViewById(R.id.rdo9Seats);

            // Each seat button carries its matching cast type as a tag. This mirrors the
            // id-to-type mapping applied in init.
            rdo4Seats.setTag(CastType.groupVideo4Seats);
            rdo6Seats.setTag(CastType.groupVideo6Seats);
            rdo9Seats.setTag(CastType.groupVideo9Seats);

            // Labels are built at runtime as the seat count, a space and the localized seats word.
            // For example, the middle button reads "6 " followed by the str_seats text. getString
            // works here because Views is an inner class of the fragment.
            rdo4Seats.setText(String.format("4 %s", getString(R.string.str_seats)));
            rdo6Seats.setText(String.format("6 %s", getString(R.string.str_seats)));
            rdo9Seats.setText(String.format("9 %s", getString(R.string.str_seats)));
        }

        public void init() {
            // An id other than the three seat buttons leaves castType unchanged. Until a change
            // fires, the 4-seat default stays in effect.
            rdoGroupRoomType.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId){
                    case R.id.rdo4Seats:castType = CastType.groupVideo4Seats;break;
                    case R.id.rdo6Seats:castType = CastType.groupVideo6Seats;break;
                    case R.id.rdo9Seats:castType = CastType.groupVideo9Seats;break;
                }
            });

            // The flag is true on each fresh view because onCreateView resets it just before
            // calling init.
            if (btnClick){
                layoutStartLive.setOnClickListener(view->{
                    btnClick = false;
                    // Disabled before calling the host so a second tap cannot start a second room.
                    layoutStartLive.setEnabled(false);
                    if (activity != null) {
                        // Sends the seat type selected at the moment of the tap, not the one at
                        // view creation.
                        activity.onClickStartLive(castType, view);
                    }
                });
            }
        }
    }
}
