/*
 * Shows a two-button confirmation dialog that also returns an integer position to its caller.
 * newInstance puts the title, content, button labels and position into the arguments Bundle and
 * keeps the listener on the instance. onCreate reads them back, and onCreateView binds them
 * through FragmentCommonDialogBinding. Each button calls handleClick, which passes this fragment,
 * the DialogInterface button constant and the position to the listener, or dismisses the dialog
 * when there is no listener.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;
import com.live.poco.databinding.FragmentCommonDialogBinding;

import timber.log.Timber;

public class ChatHistoryDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    /**
     * The position is never read or changed here; it is only handed back to the listener.
     */
    private static final String ARG_POSITION = "position";
    private FragmentCommonDialogBinding binding;
    private String title;
    private String content;
    private String negative;
    private String positive;
    private CommonDialogOcl onClickListener;
    private int position;

    public ChatHistoryDialogFragment() {
        // Required empty public constructor
    }

    public static ChatHistoryDialogFragment newInstance(String title,
                                                        String content,
                                                        String positive,
                                                        String negative,
                                                        int position,
                                                        CommonDialogOcl onClickListener) {
        ChatHistoryDialogFragment fragment = new ChatHistoryDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, content);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        // Title, content, button labels and position go into the arguments Bundle. The listener
        // is set directly on the instance and is not kept when the system recreates the dialog.
        fragment.positive = positive;
        fragment.negative = negative;
        fragment.position = position;
        fragment.onClickListener = onClickListener;
        return fragment;
    }

    /**
     * Any exception from dismiss is logged through Timber instead of propagating.
     */
    public void finishFragment() {
        try {
            dismiss();
        } catch (Exception e) {
            Timber.tag("TAG").e("SVGA --> finishFragment%s", e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            content = getArguments().getString(ARG_PARAM2);
            // The current field values serve as defaults, so a key missing from the Bundle keeps
            // whatever newInstance assigned directly.
            positive = getArguments().getString(ARG_POSITIVE, positive);
            negative = getArguments().getString(ARG_NEGATIVE, negative);
            position = getArguments().getInt(ARG_POSITION, position);
        }
        // The result is discarded. The call only throws IllegalStateException if the fragment has
        // no host activity at this point.
        requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The window adjustments sit inside a try. If one fails, the error is printed and the
            // layout is still inflated and returned.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_dialog, container, false);
        binding.fragmentCommonTitle.setText(title);
        binding.fragmentCommonContent.setText(content);
        binding.fragmentCommonPositive.setText(positive);
        binding.fragmentCommonNegative.setText(negative);
        // The type passed on is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
        binding.fragmentCommonPositive.setOnClickListener(view -> handleClick(DialogInterface.BUTTON_POSITIVE));
        binding.fragmentCommonNegative.setOnClickListener(view -> handleClick(DialogInterface.BUTTON_NEGATIVE));
        return binding.getRoot();
    }

    /**
     * With a listener, the dialog stays open until the listener closes it; without one, the click
     * just closes it.
     */
    private void handleClick(int type) {
        if (onClickListener != null) {
            onClickListener.onClick(this, type, position);
        } else {
            finishFragment();
        }
    }

    /**
     * Receives the dialog itself, so the caller can dismiss it, along with the button constant and
     * the stored position.
     */
    public interface CommonDialogOcl {
        void onClick(@NonNull DialogFragment fragment, int type, int position);
    }
}
