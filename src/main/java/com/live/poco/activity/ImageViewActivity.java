/*
 * Displays one remote image under a toolbar title. The title and image URL arrive as intent extras
 * under "titleKey" and "imageKey". Glide loads the URL into the layout's ImageView, and its
 * listener leaves both success and failure to Glide's default handling.
 */
package com.live.poco.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.ActivityUtils;
import com.live.poco.utils.Utils;

public class ImageViewActivity extends BaseNavigableActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.HomeActivityTheme);

        setContentView(R.layout.activity_image_view);

        // With no extras, both values stay as empty strings. If extras exist but a key is absent,
        // getString returns null for that value.
        Bundle bundle = getIntent().getExtras();
        String title = "";
        String imageUrl = "";
        if (bundle != null) {
            title = bundle.getString("titleKey");
            imageUrl = bundle.getString("imageKey");
        }

        Utils.setToolbar((Toolbar) findViewById(R.id.activityImageViewToolbar),title,true,this,false);
        ImageView imageView = (ImageView) findViewById(R.id.activityImageImageView);

        // The title also goes through a second helper after Utils.setToolbar has already received
        // it.
        ActivityUtils.setToolbarTitle(this, title);

        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into the ImageView itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                if (e != null) {
                    e.getMessage();
                }
                // Returning false lets Glide carry out its normal failure handling on the target.
                return false;
            }
        }).into(imageView);
    }
}
