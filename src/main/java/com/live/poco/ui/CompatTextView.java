package com.live.poco.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The extension to add to a font asset name: ".ttf" when the name has none after its first
     * character, else nothing.
     */
    public static String getFontExtension(String typefaceName) {
        int lastIndexOfDot = typefaceName.lastIndexOf('.');
        if (lastIndexOfDot <= 0) {
            return ".ttf";
        }
        return "";
    }
}
