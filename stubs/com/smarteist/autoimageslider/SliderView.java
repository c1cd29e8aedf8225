package com.smarteist.autoimageslider;

// Stand-in for autoimageslider's SliderView (not served): a ViewPager over the adapter's pages that turns a page
// every scrollTimeInSec while attached (direction 0 back, 1 forward, 2 to and fro), with dots for the pages.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int autoCycleDirection = 1;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = 0x80FFFFFF;
    private int scrollTimeInSec = 2;
    private boolean autoCycling;
    private boolean forward = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                if (autoCycleDirection == 2 && (forward ? current == count - 1 : current == 0)) {
                    forward = !forward;
                }
                boolean ahead = autoCycleDirection == 2 ? forward : autoCycleDirection != 0;
                pager.setCurrentItem((current + (ahead ? 1 : count - 1)) % count, true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        invalidate();
    }

    /**
     * Ignores the type in this stub, unlike autoimageslider, which applies that animation to its
     * page indicator.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /**
     * Ignores the animation in this stub, whereas autoimageslider sets it as the pager's page
     * transformer.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        invalidate();
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
        invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        autoCycling = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float radius = 3 * getResources().getDisplayMetrics().density;
        float start = getWidth() / 2f - (count - 1) * 2 * radius;
        for (int i = 0; i < count; i++) {
            dot.setColor(i == pager.getCurrentItem() ? indicatorSelectedColor : indicatorUnselectedColor);
            canvas.drawCircle(start + i * 4 * radius, getHeight() - 3 * radius, radius, dot);
        }
    }
}
