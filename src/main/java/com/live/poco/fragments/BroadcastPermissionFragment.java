/*
 * Shows a small dialog about broadcast permission, with close, OK and apply buttons. The fragment
 * is its own click listener: close and OK only dismiss the dialog, while apply first opens
 * ApplyLivePermissionActivity and then dismisses. A single string passed to newInstance travels in
 * the arguments Bundle and is read back in onCreate.
 */
package com.live.poco.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;
import com.live.poco.activity.ApplyLivePermissionActivity;

public class BroadcastPermissionFragment extends DialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private AppCompatButton fragmentBroadCastPermissionApply, okBtn;
    private ImageButton closeBtn;

    public BroadcastPermissionFragment() {
        // Required empty public constructor
    }

    /**
     * The value is stored in the arguments Bundle rather than a field, so it is still there when
     * the system recreates the fragment; onCreate copies it into mParam1.
     */
    public static BroadcastPermissionFragment newInstance(String param1) {
        BroadcastPermissionFragment fragment = new BroadcastPermissionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout draw its own shape instead of
        // sitting on the default dialog frame.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_broadcast_permission, container, false);
        closeBtn = view.findViewById(R.id.fragmentBroadCastPermissionClose);
        fragmentBroadCastPermissionApply = view.findViewById(R.id.fragmentBroadCastPermissionApply);
        okBtn = view.findViewById(R.id.fragmentBroadCastPermissionOk);
        closeBtn.setOnClickListener(this);
        fragmentBroadCastPermissionApply.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Close and OK fall through to the same case, so both only dismiss.
        switch (view.getId()) {
            case R.id.fragmentBroadCastPermissionClose:
            case R.id.fragmentBroadCastPermissionOk:
                closeDialog();
                break;
            case R.id.fragmentBroadCastPermissionApply:
                // The activity is started before the dialog closes, so the call is made while the
                // fragment is still attached to its host.
                startActivity(new Intent(getContext(), ApplyLivePermissionActivity.class));
                closeDialog();
        }
    }

    /**
     * requireDialog throws when there is no dialog, and dismiss can fail too; the empty catch
     * swallows both so a click never crashes the screen.
     */
    private void closeDialog() {
        try {
            requireDialog().dismiss();
        } catch (Exception e) {
        }
    }

}
