/*
 * Shows an intro image for five seconds, with a countdown label, before opening HomeActivity. The
 * image, type, address and title come from intent extras. The timer and the skip button both go
 * through nextScreen. When the type is "2", tapping the loaded image opens IntroWebViewActivity
 * instead. The isFirstTime flag lets only the first of these navigations run, so later timer ticks
 * or taps do nothing.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityWelcomIntroBinding;
import com.live.poco.utils.Utils;

/**
 * This is Welcome intro screen
 */
public class WelcomeIntroActivity extends BaseNavigableActivity {
    private ActivityWelcomIntroBinding activityWelcomIntroBinding;
    /**
     * Set to true by the first navigation, so the timer, the skip button and the image tap cannot
     * each launch a screen.
     */
    private Boolean isFirstTime = false;
    private String introImage = "", introType = "", introURL = "", introTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utils.getDisplaySize(WelcomeIntroActivity.this);

        Utils.hideStatusBar(getWindow(), false);
        introType = getIntent().getStringExtra("type");
        introImage = getIntent().getStringExtra("image");
        introURL = getIntent().getStringExtra("url");
        introTitle = getIntent().getStringExtra("title");
        activityWelcomIntroBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcom_intro);
        // The tap listener is attached only after the image is ready, so taps during loading or
        // after a failed load do nothing. Both callbacks return false so that Glide still shows
        // the image or the error drawable in the view.
        Glide.with(this)
                .load(introImage)
                .apply(new RequestOptions()
                        .error(R.drawable.defaultplaceholder)
                ) .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        activityWelcomIntroBinding.introImageView.setOnClickListener(view -> {
                                    // Opens IntroWebViewActivity with the intro title and address,
                                    // but only for type "2" and only if no other navigation has
                                    // already happened.
                                    if (introType.equals("2") && !isFirstTime) {
                                        Intent i = new Intent(WelcomeIntroActivity.this, IntroWebViewActivity.class);
                                        i.putExtra("TITLE", introTitle);
                                        i.putExtra("URL", introURL);
                                        startActivity(i);
                                        isFirstTime = true;
                                        finish();
                                    }
                                }
                        );
                        return false;
                    }
                })
                .into(new DrawableImageViewTarget(activityWelcomIntroBinding.introImageView));
        // Counts down 5000 ms in ticks of one second. The label shows the whole seconds left; for
        // example, 4999 ms left shows 4.
        CountDownTimer timer = new CountDownTimer(5 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                activityWelcomIntroBinding.secondCountTV.setText("" + millisUntilFinished / 1000);
            }

            // Clears the label and calls nextScreen; if the user has already skipped or tapped,
            // the isFirstTime guard stops a second launch.
            public void onFinish() {
                activityWelcomIntroBinding.secondCountTV.setText("");
                nextScreen();
            }

        };
        timer.start();
        activityWelcomIntroBinding.linearLayoutSkip.setOnClickListener(view -> {
            nextScreen();
        });
    }

    /**
     * Only the first call opens HomeActivity and finishes this screen; any later call from the
     * timer or the skip button does nothing.
     */
    private void nextScreen() {
        if (!isFirstTime) {
            Intent i = new Intent(WelcomeIntroActivity.this, HomeActivity.class);
            startActivity(i);
            isFirstTime = true;
            finish();
        }
    }
}
