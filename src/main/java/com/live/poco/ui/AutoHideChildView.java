/*
 * Removes its child views one at a time after a delay, starting with the oldest (index 0). When a
 * child is added to an empty layout, hideRunnable is scheduled on the handler for THRESHOLD ms
 * later. When it runs, it fades child 0 out over FADE_DURATION ms, removes that child when the
 * animation ends, and reschedules itself while children remain. Attaching to a window restarts the
 * countdown, and detaching cancels it. Each scheduling call removes pending copies of the same
 * runnable first, so at most one run stays pending from those paths.
 */
package com.live.poco.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public class AutoHideChildView extends LinearLayout {

    public static final String TAG = AutoHideChildView.class.getSimpleName();

    /**
     * Delay in milliseconds before the first child starts fading, counted from the add into an
     * empty layout or from the previous removal.
     */
    public static final int THRESHOLD = 13000;

    public static final int FADE_DURATION = 3000; //FADE_DURATION in milliseconds

    /**
     * Created after the superclass constructor in every constructor. The no-argument Handler posts
     * to the looper of the thread that builds the view, normally the UI thread.
     */
    Handler handler;

    public AutoHideChildView(Context context) {

        super(context);

        init(null);

        handler = new Handler();
    }

    public AutoHideChildView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(attrs);

        handler = new Handler();
    }

    public AutoHideChildView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init(attrs);

        handler = new Handler();
    }

    private void init(AttributeSet attrs) {


    }

    @Override
    public void addView(View child) {

        // The count is read before super.addView, so only the first child of an empty layout
        // starts the timer. Adding to a non-empty layout keeps the countdown already running.
        if (getChildCount() == 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }

        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {

        if (getChildCount() == 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }

        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {

        if (getChildCount() == 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }

        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        if (getChildCount() == 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }

        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, int width, int height) {

        if (getChildCount() == 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }

        super.addView(child, width, height);
    }

    /**
     * Always fades the view at index 0, so children leave in insertion order. For example, with
     * three children added together: the first fades at 13 s and is removed at 16 s, the second
     * fades at 29 s and goes at 32 s, and the third goes at 48 s.
     */
    final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {

            try {

                if (getChildCount() > 0) {

                    setFadeAnimation(getChildAt(0));

                } else {

                    // Nothing is left to fade, so any other pending copy is dropped and the chain
                    // stops until a child is added to the empty layout again.
                    handler.removeCallbacks(hideRunnable);
                }

            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }
    };

    /**
     * Alpha goes from 1 to 0 over 3000 ms. The removal happens in onAnimationEnd, not here, so the
     * view stays in the layout while it fades.
     */
    private void setFadeAnimation(View view) {

        Animation anim = new AlphaAnimation(1.0f, 0.0f);

        anim.setDuration(FADE_DURATION);

        anim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {

                try {

                    // Removes by position rather than by reference, on the premise that the faded
                    // view is still first.
                    removeViewAt(0);

                } catch (Exception ex) {

                    ex.printStackTrace();
                }

                // With no children left, nothing is rescheduled; the next addView into the empty
                // layout starts a fresh 13 s wait.
                if (getChildCount() > 0) {

                    handler.postDelayed(hideRunnable, THRESHOLD);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

        });

        view.startAnimation(anim);
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();

        // Restarts a full THRESHOLD wait for children that stayed in the layout while it was
        // detached, because detaching cancelled the pending run.
        if (getChildCount() > 0) {

            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, THRESHOLD);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        try {

            // Cancels only the pending run; a fade that has already started is not stopped here.
            handler.removeCallbacks(hideRunnable);

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        super.onDetachedFromWindow();
    }
}
