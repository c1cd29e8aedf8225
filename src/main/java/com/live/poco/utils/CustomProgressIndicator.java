/*
 * Inflates its layout into itself and sizes the spinner view to a 48 dp square. The spinner is
 * drawn entirely with drawables made in code: a wedge as the image and a stroked oval as the
 * background. Both colour setters rebuild their drawable from spinnerSize, so that size must be
 * known before they run, as the constructor's order ensures.
 */
package com.live.poco.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.live.poco.R;

/**
 * A busy indicator for PK matching: a logo, a spinning arc over a ring (the track) and a title,
 * from the custom_progress_indicator layout. The arc turns between startAnimation and
 * stopAnimation.
 */
public class CustomProgressIndicator extends FrameLayout {

    private final ImageView logo;
    private final ImageView spinner;
    private final TextView title;
    private final int spinnerSize;

    public CustomProgressIndicator(Context context) {
        this(context, null);
    }

    public CustomProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_progress_indicator, this, true);
        logo = findViewById(R.id.logo);
        // The spinner is the view with id test in custom_progress_indicator.
        spinner = findViewById(R.id.test);
        title = findViewById(R.id.title);
        // 48 dp in pixels for this display; at density 3.0 it is 144 px.
        spinnerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        spinner.getLayoutParams().width = spinnerSize;
        spinner.getLayoutParams().height = spinnerSize;
        setProgressIndicatorColor("#FFFFFF");
        setTrackColor("#80FFFFFF");
    }

    public void setTextColor(ColorStateList colors) {
        title.setTextColor(colors);
    }

    public void setTypeface(@FontRes int fontRes) {
        title.setTypeface(ResourcesCompat.getFont(getContext(), fontRes));
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setImageResource(@DrawableRes int resId) {
        logo.setImageResource(resId);
    }

    /**
     * The spinning arc's colour, as "#RRGGBB" or "#AARRGGBB".
     */
    public void setProgressIndicatorColor(String color) {
        // ArcShape(0, 90) fills a 90-degree wedge from the three o'clock position clockwise, and
        // under the rotation it reads as a sweeping quarter.
        ShapeDrawable arc = new ShapeDrawable(new ArcShape(0, 90));
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
        // colour without the leading "#".
        arc.getPaint().setColor(Color.parseColor(color));
        arc.setIntrinsicWidth(spinnerSize);
        arc.setIntrinsicHeight(spinnerSize);
        spinner.setImageDrawable(arc);
    }

    /**
     * The ring's colour, as "#RRGGBB" or "#AARRGGBB".
     */
    public void setTrackColor(String color) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        // The stroke is a tenth of the spinner size, e.g. 14 px for a 144 px spinner (14.4
        // truncated).
        ring.setStroke(spinnerSize / 10, Color.parseColor(color));
        spinner.setBackground(ring);
    }

    public void startAnimation() {
        // The pivot sits at the view's centre, and the view makes one linear turn per second,
        // repeated without end. Each call builds a new animation that replaces the one running.
        RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        spinner.startAnimation(rotation);
    }

    public void stopAnimation() {
        // The view returns to its unrotated pose.
        spinner.clearAnimation();
    }
}
