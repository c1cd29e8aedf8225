/*
 * Shows a two-button dialog with a title and content that cannot be cancelled. The strings come
 * from the arguments Bundle in onCreate and are bound to the views in onCreateView. Each click
 * goes through handleClick, which reports this fragment and the DialogInterface button constant
 * through CommonDialogOcl.
 */
package com.live.poco.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;

public class CommonDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private String title;
    private String content;
    private String negative;
    private String positive;
    private TextView titleTextView, contentTextView;
    private CommonDialogOcl onClickListener;
    private AppCompatButton positiveBtn, negativeBtn;

    public CommonDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Title, content and button labels travel in the arguments Bundle. The listener is set
     * directly on the instance and is not kept when the system recreates the dialog.
     */
    public static CommonDialogFragment newInstance(String title, String content, String positive, String negative, CommonDialogOcl onClickListener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, content);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        fragment.setArguments(args);
        fragment.positive = positive;
        fragment.negative = negative;
        fragment.onClickListener = onClickListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            content = getArguments().getString(ARG_PARAM2);
            // The fields set by newInstance act as defaults if a label key is missing from the
            // Bundle.
            positive = getArguments().getString(ARG_POSITIVE, positive);
            negative = getArguments().getString(ARG_NEGATIVE, negative);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets content. DialogFragment
        // attaches the view returned here only afterwards.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog, so the two buttons are the
        // only way out.
        requireDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_common_dialog, container, false);
        titleTextView = view.findViewById(R.id.fragmentCommonTitle);
        contentTextView = view.findViewById(R.id.fragmentCommonContent);
        positiveBtn = view.findViewById(R.id.fragmentCommonPositive);
        negativeBtn = view.findViewById(R.id.fragmentCommonNegative);
        titleTextView.setText(title);
        contentTextView.setText(content);
        positiveBtn.setText(positive);
        negativeBtn.setText(negative);
        // Neither button dismisses. The listener receives this fragment and must close it itself;
        // a recreated dialog has no listener and just closes.
        positiveBtn.setOnClickListener(view1 -> handleClick(DialogInterface.BUTTON_POSITIVE));
        negativeBtn.setOnClickListener(view1 -> handleClick(DialogInterface.BUTTON_NEGATIVE));
        return view;
    }

    /**
     * With a listener, the dialog stays open until the listener closes it; without one, the dialog
     * dismisses itself.
     */
    private void handleClick(int type) {
        if (onClickListener != null) {
            onClickListener.onClick(this, type);
        } else {
            dismiss();
        }
    }

    /**
     * The type is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, depending on which button
     * was pressed.
     */
    public interface CommonDialogOcl {
        void onClick(@NonNull DialogFragment fragment, int type);
    }
}
