/*
 * Non-cancelable dialog that asks the user to grant a set of permissions. The host activity must
 * implement PermissionDialogOcl, or onAttach throws ClassCastException. The permissions passed to
 * newInstance are kept both in a field and in the arguments. Tapping the allow button hands the
 * fragment and the array to the host, then dismisses the dialog. The window starts as
 * non-touch-modal, and onResume clears that flag.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;

public class PermissionLiveDialogFragment extends DialogFragment {
    private static final int PERMISSION_ALL = 1;
    private AppCompatButton btnAllowPermission;

    /**
     * The host activity, set in onAttach and cleared on destroy and detach.
     */
    private PermissionDialogOcl onClickListener;
    /**
     * Null until newInstance or onCreate fills it.
     */
    String[] PERMISSIONS = null;

    /**
     * The permissions are also kept in the arguments, so a fragment recreated by the system
     * restores them in onCreate.
     */
    public static PermissionLiveDialogFragment newInstance(String[] permissions) {
        PermissionLiveDialogFragment frag = new PermissionLiveDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        frag.setArguments(args);
        frag.PERMISSIONS = permissions;
        return frag;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PermissionDialogOcl) {
            onClickListener = (PermissionDialogOcl) context;
        } else {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A field set by newInstance is kept. After the system recreates the fragment the field
        // starts null and is read back from the arguments.
        if (PERMISSIONS == null && getArguments() != null) {
            PERMISSIONS = getArguments().getStringArray("permissions");
        }
        // Applies the NewDialog style to the dialog built for this fragment.
        setStyle(STYLE_NORMAL, R.style.NewDialog);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup is best effort. A failure is logged and the view is still inflated.
        try {
            //noinspection ConstantConditions
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            //noinspection ConstantConditions
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Back and outside taps do not dismiss the dialog, so only the button closes it.
            setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.fragment_permission_live_dialog, container, false);
        btnAllowPermission = view.findViewById(R.id.btnAllowPermission);
        btnAllowPermission.setOnClickListener(view1 -> {
            // The host is called before dismiss, and the array may be null if no arguments were
            // set.
            onClickListener.onClick(this, PERMISSIONS);
            requireDialog().dismiss();
        });


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onClickListener != null) {
            onClickListener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        super.onDestroy();
        if (onClickListener != null) {
            onClickListener = null;
        }
    }


    @Override
    public void onResume() {
        // Removes the FLAG_NOT_TOUCH_MODAL set in onCreateView, before the superclass resume runs.
        try {
            //noinspection ConstantConditions
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Implemented by the host activity to receive the allow tap together with the requested
     * permissions.
     */
    public interface PermissionDialogOcl {
        void onClick(DialogFragment dialogFragment, String[] permissions);
    }

}
