/*
 * Exposes the six views of the fragment_current_reward layout as final fields and offers static
 * ways to bind an existing view tree or inflate a new one. The views are a progress view, the
 * reward RecyclerView, a no-data ConstraintLayout, an icon and two text views. Calls without a
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads. Only
 * those overloads pass R.layout.fragment_current_reward to the base class, and they hand back the
 * binding it builds.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public abstract class FragmentCurrentRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final ConstraintLayout noDataLay;

  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView rewardRV;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Arguments arrive in alphabetical field order rather than layout order, and the subclass picks
   * the matching array slot for each one.
   */
  public FragmentCurrentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataIcon, ConstraintLayout noDataLay, View progress, RecyclerView rewardRV,
      TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataIcon = noDataIcon;
    this.noDataLay = noDataLay;
    this.progress = progress;
    this.rewardRV = rewardRV;
    this.text1 = text1;
    this.text2 = text2;
  }

  public static FragmentCurrentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCurrentRewardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The downcast holds only if the binding created for this layout id extends this class.
    return (FragmentCurrentRewardBinding)bind(bindingComponent, view, R.layout.fragment_current_reward);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCurrentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflateInternal(inflater, R.layout.fragment_current_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCurrentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the root element's layout parameters are
    // not applied until the caller attaches the view.
    return inflateInternal(inflater, R.layout.fragment_current_reward, null, false, component);
  }
}
