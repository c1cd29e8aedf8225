package com.live.poco.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.poco.R;

/**
 * Shows a user's picture, the default avatar while it loads or when it has none.
 */
public class LoadImage {

    public void loadImage(ImageView imageView, String imageUrl, String userName) {
        if (imageView == null) {
            return;
        }
        imageView.setContentDescription(userName);
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_avatar);
            return;
        }
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .into(imageView);
    }
}
