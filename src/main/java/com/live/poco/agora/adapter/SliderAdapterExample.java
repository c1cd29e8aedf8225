/*
 * Backs an auto-scrolling image slider with a list of GlobalEvent items. Each page loads the event
 * image with Glide, and tapping a page opens UrlViewActivity with the event's URL and title.
 * addItem, deleteItem and renewItems change the list and then refresh every page.
 */
package com.live.poco.agora.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.live.poco.R;
import com.live.poco.activity.UrlViewActivity;
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

  private Context context;
  private List<GlobalEvent> mSliderItems = new ArrayList<>();

  public SliderAdapterExample(Context context, List<GlobalEvent> list) {
    this.context = context;
    // The list is stored by reference rather than copied, so addItem and deleteItem also change
    // the caller's list.
    mSliderItems = list;
  }

  public void addItem(GlobalEvent sliderItem) {
    mSliderItems.add(sliderItem);
    notifyDataSetChanged();
  }

  public void deleteItem(int position) {
    // Removes by index; an index outside the list throws IndexOutOfBoundsException.
    mSliderItems.remove(position);
    notifyDataSetChanged();
  }

  public void renewItems(List<GlobalEvent> sliderItems) {
    mSliderItems = sliderItems;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
    GlobalEvent sliderItem = mSliderItems.get(position);

    // Glide is bound to the item view, so the image request is tied to that view's lifecycle.
    // fitCenter scales the image to fit inside the view.
    RequestBuilder<Drawable> builder = Glide.with(viewHolder.itemView)
        .load(sliderItem.getImage())
        .fitCenter();

    builder.into(viewHolder.imageViewBackground);
    // The click handler captures this bind's item. The receiving activity reads the URL and title
    // under the "urlKey" and "titleKey" extras.
    viewHolder.itemView.setOnClickListener(view -> {
      Intent intent = new Intent(context, UrlViewActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("urlKey", sliderItem.getEventUrl());
      bundle.putString("titleKey", sliderItem.getEventTitle());
      intent.putExtras(bundle);
      context.startActivity(intent);

    });
  }

  @Override
  public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
    // The page layout is inflated without a parent, so its root layout params are not taken from
    // the slider.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
    return new SliderAdapterVH(inflate);
  }

  @Override
  public int getCount() {
    return mSliderItems.size();
  }

  public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

    View itemView;
    ImageView imageViewBackground;
    ImageView imageGifContainer;

    /**
     * Looks up the background image view and the GIF container view once per page holder.
     */
    public SliderAdapterVH(View itemView) {
      super(itemView);
      imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
      imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
      this.itemView = itemView;

    }
  }
}
