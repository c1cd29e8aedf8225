package com.opensource.svgaplayer;

// Stand-in for SVGAPlayer's view (a renderer, not served): an ImageView that plays its SVGADrawable once,
// stepping to the last frame and reporting onFinished when the animation's time is up.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private final Runnable finish = () -> {
        if (callback != null) {
            callback.onStep(1, 1.0);
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        if (getDrawable() instanceof SVGADrawable) {
            postDelayed(finish, SVGAVideoEntity.DURATION_MS);
        }
    }
}
