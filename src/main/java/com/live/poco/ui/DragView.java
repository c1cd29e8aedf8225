/*
 * Makes a LinearLayout follow the finger. The down event stores the gap between the view's
 * position and the touch point. Each move then places the view at the finger plus that gap,
 * clamped to the parent's bounds.
 */
package com.live.poco.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A layout the user can drag around with a finger, kept inside its parent.
 */
public class DragView extends LinearLayout {

    private float touchOffsetX;
    private float touchOffsetY;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The stored gap keeps the view from jumping so that its corner sits under the
                // finger.
                touchOffsetX = getX() - event.getRawX();
                touchOffsetY = getY() - event.getRawY();
                // Claiming the down event is what makes the later move events reach this method.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() + touchOffsetX;
                float y = event.getRawY() + touchOffsetY;
                View parent = (View) getParent();
                if (parent != null) {
                    // Clamped to 0 through parent size minus own size, so a 200 px view in a 1080
                    // px parent keeps x within 0..880; a view wider than its parent gets a
                    // negative bound, which Math.max turns into 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                return true;
            default:
                // Up and cancel go to the default handling; the next down event stores fresh
                // offsets.
                return super.onTouchEvent(event);
        }
    }
}
