/*
 * An AppCompatEditText under its own name, with the three standard view constructors so layouts
 * can inflate it; it adds and overrides nothing.
 */
package com.live.poco.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CompatEditText extends AppCompatEditText {

    public CompatEditText(Context context) {
        super(context);
    }

    public CompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
