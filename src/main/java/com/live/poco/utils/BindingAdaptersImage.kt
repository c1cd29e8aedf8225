/*
 * Data-binding adapter for views that bind both imageUrl and username. The name becomes the
 * content description, and Glide loads the URL, showing the default thumbnail while loading and on
 * failure.
 */
package com.live.poco.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.live.poco.R

@BindingAdapter("imageUrl", "username")
fun loadImage(imageView: ImageView, imageUrl: String?, username: String?) {
    imageView.contentDescription = username
    // An exception thrown while starting the load is printed, not rethrown, so binding carries on.
    try {
        Glide.with(imageView.context)
            .load(imageUrl)
            .placeholder(R.drawable.defaultplaceholder_thumb)
            .error(R.drawable.defaultplaceholder_thumb)
            .into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
