/*
 * Holds typed references to the eight views of the layout_live_feed_item_mod layout: a CardView
 * root, an ImageView, three TextViews and three RelativeLayouts. The static inflate methods build
 * the view tree together with its binding, while bind wraps a view tree that was already inflated.
 * The overloads without a component pass the default DataBindingComponent on to the deprecated
 * overloads that take one. A concrete subclass supplies every view through the constructor, and
 * the fields stay fixed after that.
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

public abstract class LayoutLiveFeedItemModBinding extends ViewDataBinding {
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
   * Three TextViews and three RelativeLayouts share types, so passing two of them in the wrong
   * order still compiles but wires the wrong views. The subclass must keep exactly this parameter
   * order.
   */
  public LayoutLiveFeedItemModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout FirstMainGridRowLinearCountL, TextView FirstMainGridRowTextViewLanguage,
      TextView FirstMainGridRowTextViewName, TextView FirstMainGridRowTextViewTotalViewCount,
      ImageView firstImgLiveFeed, CardView layoutRoot, RelativeLayout nameLayout,
      RelativeLayout rightTagL) {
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
  public static LayoutLiveFeedItemModBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveFeedItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveFeedItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies the layout parameters for the root; when attachToParent is true, the new
    // root is also added to that parent.
    return ViewDataBinding.<LayoutLiveFeedItemModBinding>inflateInternal(inflater, R.layout.layout_live_feed_item_mod, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveFeedItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveFeedItemModBinding>inflateInternal(inflater, R.layout.layout_live_feed_item_mod, null, false, component);
  }

  public static LayoutLiveFeedItemModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveFeedItemModBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_live_feed_item_mod tree, and the inherited
    // bind result is cast to this binding type.
    return (LayoutLiveFeedItemModBinding)bind(component, view, R.layout.layout_live_feed_item_mod);
  }
}
