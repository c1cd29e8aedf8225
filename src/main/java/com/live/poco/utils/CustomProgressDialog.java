/*
 * Builds its layout in code on each call, a centred progress bar above a white message. The public
 * field keeps only the latest dialog, so one instance can reach at most one dialog at a time.
 */
package com.live.poco.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal spinner with a message. show creates and shows the dialog; callers dismiss it through
 * dialog (or getDialog()) once their request has finished.
 */
public class CustomProgressDialog {

    public Dialog dialog;

    public Dialog show(Context context, CharSequence message) {
        // A dialog still on screen from an earlier call is dismissed before the field is
        // overwritten, because nothing would refer to it afterwards.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp in pixels; at density 2.0 this is 48 px on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        content.addView(text);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Back presses and outside touches leave it up until the caller dismisses it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
