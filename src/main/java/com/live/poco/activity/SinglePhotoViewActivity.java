/*
 * Shows a single image full screen. It hides the status bar, reads the image address from the
 * "image" extra and loads it with Glide into the photo view. The placeholder drawable is shown
 * while the image loads and also when loading fails.
 */
package com.live.poco.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivitySinglePhotoViewBinding;
import com.live.poco.utils.Utils;

public class SinglePhotoViewActivity extends BaseNavigableActivity {
    private ActivitySinglePhotoViewBinding activitySinglePhotoViewBinding;
    private String imageUrl;
    protected int systemBarHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LiveTheme);

        // Keeps the status bar height in a protected field, where subclasses can read it.
        systemBarHeight = Utils.getStatusBarHeight(SinglePhotoViewActivity.this);
        Utils.getDisplaySize(SinglePhotoViewActivity.this);

        Utils.hideStatusBar(getWindow(), false);
        activitySinglePhotoViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_photo_view);
        final Bundle extras = getIntent().getExtras();
        // With no extras, imageUrl stays null and Glide shows the placeholder drawable instead of
        // an image.
        if (extras != null) {
            imageUrl = extras.getString("image");
        }

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.defaultplaceholder)
                .error(R.drawable.defaultplaceholder)
                .into(activitySinglePhotoViewBinding.photoView);
    }
}
