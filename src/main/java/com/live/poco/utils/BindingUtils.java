package com.live.poco.utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * What the data-binding classes set on their views: pictures loaded from URLs, the level, gender
 * and reward-tag pictures that Utils picks, short names and coin counts.
 */
public class BindingUtils {

    private static final int NAME_LENGTH = 10;

    private BindingUtils() {
    }

    private static void load(ImageView view, String url, @DrawableRes int placeholder) {
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGlideImg(ImageView view, String url) {
        load(view, url, R.drawable.ic_livefeet_placeholder);
    }

    public static void setSpotlightImage(ImageView view, String url) {
        load(view, url, R.drawable.ic_livefeet_placeholder);
    }

    public static void setGameGlideImg(ImageView view, String url) {
        load(view, url, R.drawable.default_game_icon);
    }

    public static void setDefaultImage(ImageView view, String url) {
        load(view, url, R.drawable.defaultplaceholder);
    }

    public static void setBannerImg(ImageView view, String url) {
        load(view, url, R.drawable.defaultplaceholder);
    }

    public static void setCountryImg(ImageView view, String url) {
        load(view, url, R.drawable.flag_icon);
    }

    public static void setLeaderImg(CircleImageView view, String url) {
        load(view, url, R.drawable.ic_avatar);
    }

    public static void setLeaderShapeImgUrl(ShapeableImageView view, String url) {
        load(view, url, R.drawable.ic_avatar);
    }

    /**
     * A resource id of 0 clears the picture.
     */
    public static void setStickerImageDrawable(AppCompatImageView view, @DrawableRes int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * The level's badge picture.
     */
    public static void loadImage(ImageView view, int level) {
        view.setImageDrawable(Utils.getLevelImage(view.getContext(), level));
    }

    /**
     * The level's badge background.
     */
    public static void loadImage(LinearLayout view, int level) {
        view.setBackground(Utils.getLevelBackground(view.getContext(), level));
    }

    /**
     * The gender's icon; an unknown or missing gender counts as male, as in Utils.
     */
    public static void loadBackground(ImageView view, String gender) {
        view.setImageDrawable(Utils.getGenderIcon(view.getContext(), gender == null ? "" : gender));
    }

    /**
     * The gender's coloured background.
     */
    public static void loadBackground(LinearLayout view, String gender) {
        view.setBackground(Utils.getGenderBackground(view.getContext(), gender == null ? "" : gender));
    }

    /**
     * The daily or weekly reward tag picture.
     */
    public static void loadTagBackground(ImageView view, String tag) {
        view.setImageDrawable(Utils.getDailyWeeklyTag(view.getContext(), tag == null ? "" : tag));
    }

    public static void subStringName(TextView view, String name) {
        view.setText(Utils.subStringName(name, NAME_LENGTH));
    }

    /**
     * A count written short (5821 as "5.8k"); text that isn't a number is shown as it is.
     */
    public static void changeNumberToK(TextView view, String number) {
        if (number == null || number.isEmpty()) {
            view.setText("0");
            return;
        }
        try {
            view.setText(Utils.formatToK(Double.parseDouble(number)));
        } catch (NumberFormatException e) {
            view.setText(number);
        }
    }
}
