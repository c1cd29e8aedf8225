/*
 * Holds typed references to the six views of R.layout.fragment_expired_reward and provides the
 * static ways to get an instance. The inflate overloads inflate that layout, and the bind
 * overloads wrap a hierarchy that is already inflated. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or the inherited bind and cast the result to this type. The constructor sets
 * each final field exactly once, in parameter order.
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

public abstract class FragmentExpiredRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expiredRV;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final ConstraintLayout noDataLay;

  /**
   * Typed as a plain View, so callers get only generic View methods such as visibility changes,
   * whatever widget the layout declares.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Subclasses must pass the views in this exact order: expiredRV, noDataIcon, noDataLay,
   * progress, text1, text2. A swapped pair of the same type, such as text1 and text2, compiles but
   * binds the wrong views. _localFieldCount is how many observed local fields the subclass tracks.
   */
  public FragmentExpiredRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView expiredRV, ImageView noDataIcon,
      ConstraintLayout noDataLay, View progress, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredRV = expiredRV;
    this.noDataIcon = noDataIcon;
    this.noDataLay = noDataLay;
    this.progress = progress;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentExpiredRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpiredRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpiredRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The component may be null.
    return ViewDataBinding.<FragmentExpiredRewardBinding>inflateInternal(inflater, R.layout.fragment_expired_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExpiredRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentExpiredRewardBinding>inflateInternal(inflater, R.layout.fragment_expired_reward, null, false, component);
  }

  public static FragmentExpiredRewardBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_expired_reward, as opposed to creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpiredRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by the same layout id, and its result is cast down to this type.
    return (FragmentExpiredRewardBinding)bind(component, view, R.layout.fragment_expired_reward);
  }
}
