/*
 * Declares the data-binding class for the row_call_response layout. It holds final references to a
 * card, an image, two text views and a ConstraintLayout, plus one bindable ChatDetailList item.
 * The static inflate and bind factories either inflate that layout id or attach to a view that
 * already exists. The overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The
 * concrete setter comes from RowCallResponseBindingImpl.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.chat.chatDetail.ChatDetailList;

public abstract class RowCallResponseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView joinImage;

  @NonNull
  public final TextView rowCallResponseDate;

  @NonNull
  public final ConstraintLayout rowCallResponseJoinLive;

  @NonNull
  public final TextView rowCallResponseText;

  /**
   * Item backing this row. It is null until setLiveResRowItem stores a value, and
   * getLiveResRowItem returns it as is.
   */
  @Bindable
  protected ChatDetailList mLiveResRowItem;

  /**
   * Receives the five child views already resolved by the subclass. _localFieldCount sets how many
   * observable fields the base class will watch.
   */
  public RowCallResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView joinImage, TextView rowCallResponseDate,
      ConstraintLayout rowCallResponseJoinLive, TextView rowCallResponseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.joinImage = joinImage;
    this.rowCallResponseDate = rowCallResponseDate;
    this.rowCallResponseJoinLive = rowCallResponseJoinLive;
    this.rowCallResponseText = rowCallResponseText;
  }

  /**
   * Abstract here. The Impl subclass stores the value, and its setVariable calls this for
   * BR.liveResRowItem.
   */
  public abstract void setLiveResRowItem(@Nullable ChatDetailList LiveResRowItem);

  @Nullable
  public ChatDetailList getLiveResRowItem() {
    return mLiveResRowItem;
  }

  @NonNull
  public static RowCallResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCallResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallResponseBinding>inflateInternal(inflater, R.layout.row_call_response, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowCallResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallResponseBinding>inflateInternal(inflater, R.layout.row_call_response, root, attachToRoot, component);
  }

  public static RowCallResponseBinding bind(@NonNull View view) {
    // Binds to a view already inflated from row_call_response, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned by ViewDataBinding.bind to this type.
    return (RowCallResponseBinding)bind(component, view, R.layout.row_call_response);
  }
}
