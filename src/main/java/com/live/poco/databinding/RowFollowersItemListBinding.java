/*
 * Base binding for the followers list row (layout row_followers_item_list). It holds the row's
 * views and a bindable FeedResult named spotLight, and offers static inflate and bind helpers. The
 * getter returns the stored field. The setter is abstract: the implementation stores the value,
 * marks itself dirty and schedules a rebind, and that later pass copies the FeedResult's fields
 * into the views. The view fields are final and set once by the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;

public abstract class RowFollowersItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImgLiveFeed;

  @NonNull
  public final RelativeLayout firstLinearLayout;

  @NonNull
  public final TextView firstMainGridRowTextViewLanguage;

  @NonNull
  public final TextView firstMainGridRowTextViewName;

  @NonNull
  public final TextView firstMainGridRowTextViewTotalViewCount;

  @NonNull
  public final LinearLayout leftLiveTag;

  @NonNull
  public final LinearLayout rightTagL;

  @NonNull
  public final CardView topOneContainer;

  @Bindable
  protected FeedResult mSpotLight;

  /**
   * The eight views come from the subclass's slot array, in this parameter order; topOneContainer
   * is the row's root.
   */
  public RowFollowersItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImgLiveFeed, RelativeLayout firstLinearLayout,
      TextView firstMainGridRowTextViewLanguage, TextView firstMainGridRowTextViewName,
      TextView firstMainGridRowTextViewTotalViewCount, LinearLayout leftLiveTag,
      LinearLayout rightTagL, CardView topOneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImgLiveFeed = firstImgLiveFeed;
    this.firstLinearLayout = firstLinearLayout;
    this.firstMainGridRowTextViewLanguage = firstMainGridRowTextViewLanguage;
    this.firstMainGridRowTextViewName = firstMainGridRowTextViewName;
    this.firstMainGridRowTextViewTotalViewCount = firstMainGridRowTextViewTotalViewCount;
    this.leftLiveTag = leftLiveTag;
    this.rightTagL = rightTagL;
    this.topOneContainer = topOneContainer;
  }

  /**
   * Returns the last value given to setSpotLight, or null if none has been set.
   */
  @Nullable
  public FeedResult getSpotLight() {
    return mSpotLight;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, not only assign the
   * field.
   */
  public abstract void setSpotLight(@Nullable FeedResult spotLight);

  /**
   * Uses the default component; attachToRoot decides whether the new row is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static RowFollowersItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFollowersItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFollowersItemListBinding>inflateInternal(inflater, R.layout.row_followers_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row has no container layout parameters yet.
   */
  @NonNull
  public static RowFollowersItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFollowersItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFollowersItemListBinding>inflateInternal(inflater, R.layout.row_followers_item_list, null, false, component);
  }

  /**
   * Wraps an existing view from row_followers_item_list using the default component.
   */
  public static RowFollowersItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFollowersItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (RowFollowersItemListBinding)bind(component, view, R.layout.row_followers_item_list);
  }
}
