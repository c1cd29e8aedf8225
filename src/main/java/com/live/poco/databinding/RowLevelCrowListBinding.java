/*
 * Gives typed access to the row_level_crow_list layout: a lock icon, a circular user image, a
 * level label, a frame image, a frame container and a card, plus one bindable LevelCrownModel. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default component when none is given. The setter is abstract, and the
 * concrete subclass both stores the model and schedules the view update.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.userlevel.models.LevelCrownModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowLevelCrowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crownLevelLock;

  @NonNull
  public final CircleImageView imguser1;

  @NonNull
  public final TextView levelOneText;

  @NonNull
  public final AppCompatImageView profileFrameIV1;

  @NonNull
  public final FrameLayout prolay1;

  /**
   * The card is the root_layout view inside the row, not the row's root view, which the subclass
   * keeps on its own.
   */
  @NonNull
  public final CardView rootLayout;

  /**
   * It is written only by the subclass setter and stays null until setLevelCrown is called.
   */
  @Bindable
  protected LevelCrownModel mLevelCrown;

  /**
   * The subclass must pass the views in this parameter order, cast from its bindings array.
   */
  public RowLevelCrowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crownLevelLock, CircleImageView imguser1, TextView levelOneText,
      AppCompatImageView profileFrameIV1, FrameLayout prolay1, CardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crownLevelLock = crownLevelLock;
    this.imguser1 = imguser1;
    this.levelOneText = levelOneText;
    this.profileFrameIV1 = profileFrameIV1;
    this.prolay1 = prolay1;
    this.rootLayout = rootLayout;
  }

  public abstract void setLevelCrown(@Nullable LevelCrownModel levelCrown);

  @Nullable
  public LevelCrownModel getLevelCrown() {
    return mLevelCrown;
  }

  @NonNull
  public static RowLevelCrowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLevelCrowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLevelCrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is left detached.
    return ViewDataBinding.<RowLevelCrowListBinding>inflateInternal(inflater, R.layout.row_level_crow_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowLevelCrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLevelCrowListBinding>inflateInternal(inflater, R.layout.row_level_crow_list, root, attachToRoot, component);
  }

  public static RowLevelCrowListBinding bind(@NonNull View view) {
    // The view must be the root of a row_level_crow_list layout, because binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLevelCrowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLevelCrowListBinding)bind(component, view, R.layout.row_level_crow_list);
  }
}
