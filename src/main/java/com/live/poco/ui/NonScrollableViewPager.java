/*
 * Gates a ViewPager with one flag. While pagingEnabled is false, both touch hooks return false, so
 * the pager neither takes touches from its pages nor reacts to swipes; while it is true, ViewPager
 * handles touches as usual.
 */
package com.live.poco.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off with setPagingEnabled(false).
 */
public class NonScrollableViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public NonScrollableViewPager(Context context) {
        super(context);
    }

    public NonScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // && short-circuits, so ViewPager's own handler is not even called while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
