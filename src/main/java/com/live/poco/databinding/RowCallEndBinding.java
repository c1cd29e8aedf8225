/*
 * Binds the row_call_end layout: a CardView and two text views, plus one bindable ChatDetailList
 * held in mLiveEndRowItem. The inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.row_call_end. The concrete subclass implements setLiveEndRowItem
 * and turns the stored item into the text of rowCallEndDate. getLiveEndRowItem just returns the
 * stored item, or null if none was set.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.chat.chatDetail.ChatDetailList;

public abstract class RowCallEndBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can read it directly in executeBindings. Null is a valid
   * value and results in a null date being passed on.
   */
  @Bindable
  protected ChatDetailList mLiveEndRowItem;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView rowCallEndDate;

  @NonNull
  public final TextView rowCallEndText;

  public RowCallEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, TextView rowCallEndDate, TextView rowCallEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.rowCallEndDate = rowCallEndDate;
    this.rowCallEndText = rowCallEndText;
  }

  @NonNull
  public static RowCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallEndBinding>inflateInternal(inflater, R.layout.row_call_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallEndBinding>inflateInternal(inflater, R.layout.row_call_end, null, false, component);
  }

  public static RowCallEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCallEndBinding)bind(component, view, R.layout.row_call_end);
  }

  /**
   * Setting the item is how the row's date text changes. The concrete version marks the binding
   * dirty and requests a rebind rather than writing the view at once.
   */
  public abstract void setLiveEndRowItem(@Nullable ChatDetailList LiveEndRowItem);

  @Nullable
  public ChatDetailList getLiveEndRowItem() {
    return mLiveEndRowItem;
  }
}
