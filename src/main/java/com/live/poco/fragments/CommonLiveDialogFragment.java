package com.live.poco.fragments;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.live.poco.R;

/**
 * Dialog with a title, a message and two buttons. Both button clicks go to the CommonDialogOcl
 * given to newInstance, and a click alone never dismisses the dialog; a dialog the system
 * recreates has no listener, and a click just closes it.
 */
public class CommonLiveDialogFragment extends DialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    private String title;
    private String content;
    private TextView titleTextView;
    private TextView contentTextView;
    private String positive;
    private String negative;
    private Button positiveBtn;
    private Button negativeBtn;
    private CommonDialogOcl onClickListener;

    public CommonLiveDialogFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title           Dialog title.
     * @param content         Dialog message.
     * @param positiveText    Text of the positive button.
     * @param negativeText    Text of the negative button.
     * @param onClickListener Receives the button clicks.
     * @return A new instance of fragment CommonLiveDialogFragment.
     */

    public static CommonLiveDialogFragment newInstance(String title, String content, String positiveText, String negativeText, CommonDialogOcl onClickListener) {
        CommonLiveDialogFragment fragment = new CommonLiveDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, content);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEGATIVE, negativeText);
        fragment.setArguments(args);
        // The button texts also travel in the arguments Bundle. The listener is set directly on
        // the instance and is not kept when the system recreates the dialog.
        fragment.positive = positiveText;
        fragment.negative = negativeText;
        fragment.onClickListener = onClickListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            content = getArguments().getString(ARG_PARAM2);
            positive = getArguments().getString(ARG_POSITIVE, positive);
            negative = getArguments().getString(ARG_NEGATIVE, negative);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature works only before the dialog gets its content, so it runs before
        // the layout is inflated. requireDialog throws when no dialog is attached, and the catch
        // lets the view still be built.
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Colour 0 is fully transparent, so only the inflated layout's own background shows.
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            //禁止焦点的改变(FLAG_NOT_FOCUSABLE)，窗口将不能接收任何按键事件
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            //保持布局稳定
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        View v = inflater.inflate(R.layout.fragment_common_dialog, container, false);
        titleTextView = v.findViewById(R.id.fragmentCommonTitle);
        contentTextView = v.findViewById(R.id.fragmentCommonContent);
        positiveBtn = v.findViewById(R.id.fragmentCommonPositive);
        negativeBtn = v.findViewById(R.id.fragmentCommonNegative);
        titleTextView.setText(title);
        contentTextView.setText(content);
        positiveBtn.setText(positive);
        negativeBtn.setText(negative);
        // which is BUTTON_POSITIVE here and BUTTON_NEGATIVE below. A recreated dialog has no
        // listener and just closes.
        positiveBtn.setOnClickListener(view -> {
            handleClick(DialogInterface.BUTTON_POSITIVE);
        });

        negativeBtn.setOnClickListener(view -> {
            handleClick(DialogInterface.BUTTON_NEGATIVE);
        });
        return v;
    }

    private void handleClick(int which) {
        if (onClickListener != null) {
            onClickListener.onClick(this, which);
        } else {
            dismiss();
        }
    }

    /**
     * 重新设置焦点
     */
    @Override
    public void onResume() {
        try {
            // Clears the not-focusable flag set in onCreateView once the dialog is shown, so the
            // window can take focus and key events again. This is done before super.onResume.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Receives the clicked dialog and a DialogInterface button constant. Dismissing is left to the
     * implementer.
     */
    public interface CommonDialogOcl {
        void onClick(DialogFragment dialogFragment, int which);
    }


}
