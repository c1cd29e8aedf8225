/*
 * Builds a vertical, centred layout in code that holds one ImageView above one TextView; callers
 * fill them only through setImage and setTitleText.
 */
package com.live.poco.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One entry of the profile menu: an icon with its title below.
 */
public class CustomCardItem extends LinearLayout {

    private final ImageView image;
    private final TextView title;

    public CustomCardItem(Context context) {
        // Passes a null attribute set on to the two-argument constructor, which creates both
        // children.
        this(context, null);
    }

    public CustomCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 32 dp converted to pixels for this screen (64 px at density 2.0), used for both sides of
        // the icon.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        image = new ImageView(context);
        addView(image, new LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 0 clears the icon.
     */
    public void setImage(int resourceId) {
        if (resourceId == 0) {
            image.setImageDrawable(null);
        } else {
            image.setImageResource(resourceId);
        }
    }

    public void setTitleText(String text) {
        title.setText(text);
    }
}
