/*
 * Ignores attributes: only the top edge fades, over a quarter of the height capped at 60dp, while
 * the library lets XML choose the edges and sizes.
 */
package com.bosphere.fadingedgelayout;

// Stand-in for FadingEdgeLayout (not served): a FrameLayout whose children fade out towards its top edge.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint fade = new Paint();

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float length = Math.min(getHeight() / 4f, 60 * getResources().getDisplayMetrics().density);
        if (length <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        fade.setShader(new LinearGradient(0, 0, 0, length, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), length, fade);
        canvas.restoreToCount(layer);
    }
}
