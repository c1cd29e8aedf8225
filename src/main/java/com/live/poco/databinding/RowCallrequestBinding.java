/*
 * Declares the data-binding class for the row_callrequest layout. It holds final references to a
 * card, two RelativeLayout areas, a LinearLayout container and two text views, together with one
 * bindable ChatDetailList item. The static inflate and bind methods inflate that layout id or
 * attach to an existing view. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads built on ViewDataBinding.
 * RowCallrequestBindingImpl provides the concrete setter.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.live.poco.data.models.chat.chatDetail.ChatDetailList;

public abstract class RowCallrequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RelativeLayout followLinearLayout;

  @NonNull
  public final RelativeLayout rejectLinearLayout;

  @NonNull
  public final LinearLayout rowCallReqContainer;

  @NonNull
  public final TextView rowCallReqDate;

  @NonNull
  public final TextView rowCallReqText;

  /**
   * Row item. It is null until setLiveReqRowItem runs, and getLiveReqRowItem returns whatever was
   * last stored.
   */
  @Bindable
  protected ChatDetailList mLiveReqRowItem;

  /**
   * Stores the six views resolved by the subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public RowCallrequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, RelativeLayout followLinearLayout, RelativeLayout rejectLinearLayout,
      LinearLayout rowCallReqContainer, TextView rowCallReqDate, TextView rowCallReqText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.followLinearLayout = followLinearLayout;
    this.rejectLinearLayout = rejectLinearLayout;
    this.rowCallReqContainer = rowCallReqContainer;
    this.rowCallReqDate = rowCallReqDate;
    this.rowCallReqText = rowCallReqText;
  }

  /**
   * The Impl subclass implements this, and its setVariable calls it for BR.liveReqRowItem.
   */
  public abstract void setLiveReqRowItem(@Nullable ChatDetailList LiveReqRowItem);

  @Nullable
  public ChatDetailList getLiveReqRowItem() {
    return mLiveReqRowItem;
  }

  @NonNull
  public static RowCallrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true. Otherwise root just
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCallrequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not in any
    // hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallrequestBinding>inflateInternal(inflater, R.layout.row_callrequest, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowCallrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallrequestBinding>inflateInternal(inflater, R.layout.row_callrequest, root, attachToRoot, component);
  }

  public static RowCallrequestBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_callrequest, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallrequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by ViewDataBinding.bind to RowCallrequestBinding.
    return (RowCallrequestBinding)bind(component, view, R.layout.row_callrequest);
  }
}
