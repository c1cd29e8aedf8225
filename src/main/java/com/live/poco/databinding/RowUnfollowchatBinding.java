/*
 * Abstract binding for the row_unfollowchat layout: it exposes four of the layout's views as
 * public final fields and holds a bindable ChatDetailList item. The static inflate and bind
 * overloads either inflate the layout or wrap a view that is already inflated; when no component
 * is given, they pass DataBindingUtil's default component. The subclass implements the setter and
 * maps the item onto the views.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RowUnfollowchatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  /**
   * Receives the converted date text in the implementation.
   */
  @NonNull
  public final TextView chatUnfollowRowDate;

  /**
   * Neither RelativeLayout gets bound data in the implementation; their content comes from the
   * layout alone.
   */
  @NonNull
  public final RelativeLayout followLinearLayout;

  @NonNull
  public final RelativeLayout rejectLinearLayout;

  /**
   * May be null; the getter returns it as stored, and the implementation then shows null date and
   * message values.
   */
  @Bindable
  protected ChatDetailList mChatUnfollowRowItem;

  /**
   * Parameter order must match the casts in the implementation: card from bindings[3], date from
   * [2], follow from [5], reject from [4].
   */
  public RowUnfollowchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, TextView chatUnfollowRowDate, RelativeLayout followLinearLayout,
      RelativeLayout rejectLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.chatUnfollowRowDate = chatUnfollowRowDate;
    this.followLinearLayout = followLinearLayout;
    this.rejectLinearLayout = rejectLinearLayout;
  }

  public abstract void setChatUnfollowRowItem(@Nullable ChatDetailList chatUnfollowRowItem);

  @Nullable
  public ChatDetailList getChatUnfollowRowItem() {
    return mChatUnfollowRowItem;
  }

  @NonNull
  public static RowUnfollowchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUnfollowchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUnfollowchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters only.
    return ViewDataBinding.<RowUnfollowchatBinding>inflateInternal(inflater, R.layout.row_unfollowchat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowUnfollowchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<RowUnfollowchatBinding>inflateInternal(inflater, R.layout.row_unfollowchat, null, false, component);
  }

  public static RowUnfollowchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUnfollowchatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row_unfollowchat view; the cast narrows the generic result.
    return (RowUnfollowchatBinding)bind(component, view, R.layout.row_unfollowchat);
  }
}
