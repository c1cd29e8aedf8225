/*
 * Gives typed access to the row_join_entry_list layout: a card, an image, a lock icon, a text view
 * and one bindable JoinEffectList. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default component when
 * none is given. A concrete subclass supplies the setter that stores the item and schedules the
 * view update.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.userlevel.models.joineffect.JoinEffectList;

public abstract class RowJoinEntryListBinding extends ViewDataBinding {
  @NonNull
  public final CardView joinEntryCardView;

  @NonNull
  public final ImageView joinEntryImage;

  @NonNull
  public final ImageView joinEntryLock;

  @NonNull
  public final TextView joinEntryText;

  /**
   * The subclass setter writes this field and the getter reads it back. It stays null until
   * setJoinEffect is called.
   */
  @Bindable
  protected JoinEffectList mJoinEffect;

  /**
   * The subclass passes the views in this exact order, already cast from its bindings array.
   */
  public RowJoinEntryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView joinEntryCardView, ImageView joinEntryImage, ImageView joinEntryLock,
      TextView joinEntryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinEntryCardView = joinEntryCardView;
    this.joinEntryImage = joinEntryImage;
    this.joinEntryLock = joinEntryLock;
    this.joinEntryText = joinEntryText;
  }

  public abstract void setJoinEffect(@Nullable JoinEffectList joinEffect);

  @Nullable
  public JoinEffectList getJoinEffect() {
    return mJoinEffect;
  }

  @NonNull
  public static RowJoinEntryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowJoinEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowJoinEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<RowJoinEntryListBinding>inflateInternal(inflater, R.layout.row_join_entry_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowJoinEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowJoinEntryListBinding>inflateInternal(inflater, R.layout.row_join_entry_list, root, attachToRoot, component);
  }

  public static RowJoinEntryListBinding bind(@NonNull View view) {
    // The view given must be the root of a row_join_entry_list layout, since binding looks the
    // layout up by that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJoinEntryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowJoinEntryListBinding)bind(component, view, R.layout.row_join_entry_list);
  }
}
