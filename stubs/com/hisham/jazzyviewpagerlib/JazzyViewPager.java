package com.hisham.jazzyviewpagerlib;

// Stand-in for JazzyViewPager (not served): a ViewPager whose ZoomIn effect scales pages up as they come in.

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        ZoomIn
    }

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        setPageTransformer(false, (page, position) -> {
            float scale = position <= -1 || position >= 1 ? 0.5f : 1f - Math.abs(position) / 2f;
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }
}
