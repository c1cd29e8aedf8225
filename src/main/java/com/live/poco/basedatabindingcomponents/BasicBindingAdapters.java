/*
 * Lets layouts set imageUrl on an ImageView. Glide loads it asynchronously and shows one
 * placeholder both while loading and on failure.
 */
package com.live.poco.basedatabindingcomponents;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.live.poco.R;

public class BasicBindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // Any exception thrown while starting the request is printed and swallowed, so binding
        // carries on.
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.defaultplaceholder_thumb)
                    .error(R.drawable.defaultplaceholder_thumb)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
