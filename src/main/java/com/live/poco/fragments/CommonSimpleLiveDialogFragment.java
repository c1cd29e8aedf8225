/*
 * Shows a dialog with a title, a message, a close button and an OK button, both of which only
 * dismiss it. newInstance puts the two strings in the arguments Bundle, onCreate reads them back,
 * and onCreateView styles the window, fills the layout and wires the clicks. The window starts
 * unable to take focus while the view is built and gets focus back in onResume.
 */
package com.live.poco.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class CommonSimpleLiveDialogFragment extends DialogFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Title and message read from the arguments in onCreate; they stay null if the fragment has no
     * arguments, and the TextViews then show nothing.
     */
    private String mParam1;
    private String mParam2;
    private ImageButton closeBtn;
    private AppCompatButton okBtn;

    public CommonSimpleLiveDialogFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1  Dialog title.
     * @param message Dialog message.
     * @return A new instance of fragment CommonSimpleLiveDialogFragment.
     */

    public static CommonSimpleLiveDialogFragment newInstance(String param1, String message) {
        CommonSimpleLiveDialogFragment fragment = new CommonSimpleLiveDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The window cannot take focus or key events from view creation until onResume clears
            // this flag.
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // A failure in any of these window calls, such as requireDialog throwing when no
            // dialog exists, is only printed, and the layout is still inflated below.
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        View v = inflater.inflate(R.layout.fragment_common_simple_dialog, container, false);
        closeBtn = v.findViewById(R.id.fragmentCommonSimpleDialogClose);
        okBtn = v.findViewById(R.id.fragmentCommonSimpleDialogOk);
        TextView title = v.findViewById(R.id.fragmentCommonSimpleDialogTitle);
        TextView content = v.findViewById(R.id.fragmentCommonSimpleDialogContent);
        title.setText(mParam1);
        content.setText(mParam2);

        // The fragment is the single click listener for both buttons, and onClick tells them apart
        // by view id.
        closeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        return v;
    }

    @Override
    public void onResume() {
        try {
            // Gives the window focus and key input back once the dialog is visible.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    private void closeDialog() {
        // requireDialog throws IllegalStateException when the fragment has no dialog, so the catch
        // turns a dismiss at that point into a printed stack trace.
        try {
            requireDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // Close and OK fall through to the same branch, so either one only dismisses, and any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.fragmentCommonSimpleDialogClose:
            case R.id.fragmentCommonSimpleDialogOk:
                closeDialog();
                break;
        }
    }


}
