/*
 * Feeds banner images into an auto image slider, loading each banner's image into its page with
 * Glide. A tap reads the banner's type and routes on it: "url" opens UrlViewActivity with urlKey
 * and titleKey, and "image" opens ImageViewActivity with imageKey and titleKey, both taken from
 * the banner's content and title. Other types start nothing.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.live.poco.R;
import com.live.poco.activity.ImageViewActivity;
import com.live.poco.activity.UrlViewActivity;
import com.live.poco.apiV2.models.banner.BannerObjResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private final List<BannerObjResponse> bannerObjResponseList;
    private final Context context;

    public SliderAdapter(List<BannerObjResponse> bannerObjResponseList, Context context) {
        this.bannerObjResponseList = bannerObjResponseList;
        this.context = context;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        Glide.with(context)
                .load(bannerObjResponseList.get(position).getBannerImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        return false;
                    }
                })
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the banner at click time by the position given at bind time.
                BannerObjResponse bannerObjResponse = bannerObjResponseList.get(position);
                switch (bannerObjResponse.getType()) {

                    case "live":
                        break;

                    case "url":
                        Intent intentUrl = new Intent(context, UrlViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlKey", bannerObjResponse.getContent());
                        bundle.putString("titleKey", bannerObjResponse.getTitle());
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored
                        // context is not an Activity.
                        intentUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentUrl.putExtras(bundle);
                        context.startActivity(intentUrl);
                        break;

                    case "image":
                        Intent intent = new Intent(context, ImageViewActivity.class);
                        Bundle bundle2 = new Bundle();
                        // For image banners, the content field is passed as the image to show,
                        // alongside the title.
                        bundle2.putString("imageKey", bannerObjResponse.getContent());
                        bundle2.putString("titleKey", bannerObjResponse.getTitle());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle2);
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getCount() {
        // Returns 0 when the banner list is null by catching the NullPointerException from size().
        try {
            return bannerObjResponseList.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * Holds the page's image view and keeps its own reference to the inflated page view.
     */
    public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
