/*
 * Holds typed references to the eight views of the layout_spotlight_feed_item layout, with the
 * same field names and types as the live feed item binding: a CardView root, an ImageView, three
 * TextViews and three RelativeLayouts. The static inflate methods build the view tree and its
 * binding in one step, while bind wraps a view tree that was already inflated. The overloads
 * without a component pass the default DataBindingComponent on to the deprecated overloads that
 * take one. A concrete subclass supplies every view through the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class LayoutSpotlightFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout FirstMainGridRowLinearCountL;

  @NonNull
  public final TextView FirstMainGridRowTextViewLanguage;

  @NonNull
  public final TextView FirstMainGridRowTextViewName;

  @NonNull
  public final TextView FirstMainGridRowTextViewTotalViewCount;

  @NonNull
  public final ImageView firstImgLiveFeed;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout rightTagL;

  /**
   * Views of the same type can be swapped without a compile error, so the subclass must pass them
   * in exactly this order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public LayoutSpotlightFeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout FirstMainGridRowLinearCountL,
      TextView FirstMainGridRowTextViewLanguage, TextView FirstMainGridRowTextViewName,
      TextView FirstMainGridRowTextViewTotalViewCount, ImageView firstImgLiveFeed,
      CardView layoutRoot, RelativeLayout nameLayout, RelativeLayout rightTagL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstMainGridRowLinearCountL = FirstMainGridRowLinearCountL;
    this.FirstMainGridRowTextViewLanguage = FirstMainGridRowTextViewLanguage;
    this.FirstMainGridRowTextViewName = FirstMainGridRowTextViewName;
    this.FirstMainGridRowTextViewTotalViewCount = FirstMainGridRowTextViewTotalViewCount;
    this.firstImgLiveFeed = firstImgLiveFeed;
    this.layoutRoot = layoutRoot;
    this.nameLayout = nameLayout;
    this.rightTagL = rightTagL;
  }

  @NonNull
  public static LayoutSpotlightFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root still has to be added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpotlightFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpotlightFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies the root's layout parameters, and when attachToParent is true the root
    // is also added to that parent.
    return ViewDataBinding.<LayoutSpotlightFeedItemBinding>inflateInternal(inflater, R.layout.layout_spotlight_feed_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSpotlightFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpotlightFeedItemBinding>inflateInternal(inflater, R.layout.layout_spotlight_feed_item, null, false, component);
  }

  public static LayoutSpotlightFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpotlightFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_spotlight_feed_item tree, and the inherited
    // bind result is cast to this type.
    return (LayoutSpotlightFeedItemBinding)bind(component, view, R.layout.layout_spotlight_feed_item);
  }
}
