/*
 * Supplies data-binding adapters that load a round image into a CircleImageView with Glide,
 * showing the default placeholder while loading and on failure. An exception thrown while starting
 * the request is printed and absorbed, so binding goes on.
 */
package com.live.poco.utils

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.live.poco.App
import com.live.poco.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.JvmStatic

object bindingImage {

    /**
     * Bound through android:checkImage. The image source is App.preference().profileImageThumb.
     */
    @BindingAdapter("android:checkImage")
    @JvmStatic
    fun checkImage(
        imageView: CircleImageView,
        string :String
    ) {
        try {
            Glide.with(imageView.context)
                .load(App.preference().profileImageThumb)
                .placeholder(R.drawable.defaultplaceholder)
                .error(R.drawable.defaultplaceholder)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads imageUrl as given, and a URL that fails to load shows the placeholder through the
     * error drawable.
     */
    @BindingAdapter("android:userImage")
    @JvmStatic
    fun userImage(
        imageView: CircleImageView,
        imageUrl: String) {
        try {
            Glide.with(imageView.context)
                .load(imageUrl)
                .placeholder(R.drawable.defaultplaceholder)
                .error(R.drawable.defaultplaceholder)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
