/*
 * An AppCompatImageView under its own name, with the three standard view constructors so layouts
 * can inflate it; nothing is added or overridden.
 */
package com.live.poco.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompatImageView extends AppCompatImageView {

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
