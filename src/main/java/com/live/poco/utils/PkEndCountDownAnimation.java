package com.live.poco.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * The count down shown before a PK battle ends: one number a second in a TextView, playing the
 * animation on each number; after the last the view is hidden and the listener told.
 */
public class PkEndCountDownAnimation {

    private static final long STEP_MILLIS = 1000;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Animation animation;
    private int startCount;
    private int currentCount;
    private CountDownListener listener;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                textView.startAnimation(animation);
                currentCount--;
                handler.postDelayed(this, STEP_MILLIS);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onPKCountDownEnd(PkEndCountDownAnimation.this);
                }
            }
        }
    };

    public PkEndCountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
        setAnimation(new AlphaAnimation(1.0f, 0.0f));
    }

    public void start() {
        handler.removeCallbacks(countDown);
        currentCount = startCount;
        textView.setText(String.valueOf(startCount));
        textView.setVisibility(View.VISIBLE);
        handler.post(countDown);
    }

    /**
     * An animation without a duration is given one step's length.
     */
    public void setAnimation(Animation animation) {
        if (animation.getDuration() == 0) {
            animation.setDuration(STEP_MILLIS);
        }
        this.animation = animation;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void onPKCountDownEnd(PkEndCountDownAnimation animation);
    }
}
