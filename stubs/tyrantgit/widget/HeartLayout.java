/*
 * Floats each added image straight up from the bottom center while fading it out over two seconds,
 * then removes it.
 */
package tyrantgit.widget;

// Stand-in for HeartLayout (not served): each added heart floats up from the bottom and fades out, then is removed.

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class HeartLayout extends FrameLayout {
    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        ShapeDrawable heart = new ShapeDrawable(new OvalShape());
        heart.getPaint().setColor(color);
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(heart);
        rise(view);
    }

    public void addHeart(int drawableRes, String label) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawableRes);
        view.setContentDescription(label);
        rise(view);
    }

    private void rise(ImageView view) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        view.animate().translationY(-Math.max(getHeight() - size, size)).alpha(0f).setDuration(2000)
                .withEndAction(() -> removeView(view)).start();
    }
}
