/*
 * Exposes the ImageView of the row_achievement_list layout plus one bindable variable, a
 * ProfileAchievement. The static inflate and bind overloads follow one chain: the plain ones
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate
 * or bind with R.layout.row_achievement_list. Subclasses supply setAchievementRowItem. The getter
 * here only returns whatever that setter last stored in mAchievementRowItem.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.model.profileView.ProfileAchievement;

public abstract class RowAchievementListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. Null is allowed, and it is what getAchievementRowItem
   * returns until a value is set.
   */
  @Bindable
  protected ProfileAchievement mAchievementRowItem;

  @NonNull
  public final ImageView rowAchievementImage;

  public RowAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowAchievementImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAchievementImage = rowAchievementImage;
  }

  @NonNull
  public static RowAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal hand back the binding as this class without
    // a cast at the call site.
    return ViewDataBinding.<RowAchievementListBinding>inflateInternal(inflater, R.layout.row_achievement_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAchievementListBinding>inflateInternal(inflater, R.layout.row_achievement_list, null, false, component);
  }

  public static RowAchievementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAchievementListBinding)bind(component, view, R.layout.row_achievement_list);
  }

  /**
   * Implemented by the concrete binding, which decides what work, if any, follows storing the
   * item, so callers should not assume a view refresh from this call alone.
   */
  public abstract void setAchievementRowItem(@Nullable ProfileAchievement AchievementRowItem);

  @Nullable
  public ProfileAchievement getAchievementRowItem() {
    return mAchievementRowItem;
  }
}
