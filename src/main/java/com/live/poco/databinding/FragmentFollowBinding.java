/*
 * Holds typed references to the five views of R.layout.fragment_follow and provides static
 * factories that inflate or bind that layout. The five views are a RecyclerView, its
 * SwipeRefreshLayout, a plain progress View, a ProgressWheel and the CompatTextView txtNoData. The
 * constructor sets each final field once. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated forms, which call inflateInternal
 * or the inherited bind and cast the result to this type.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followerRecycler;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * A plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View progressLay;

  /**
   * The ProgressWheel type comes from the materialish-progress library imported above.
   */
  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Subclasses must pass views in this order, because each argument is assigned positionally to
   * its field.
   */
  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followerRecycler, SwipeRefreshLayout listRefresh, View progressLay,
      ProgressWheel progressWheelBottom, CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerRecycler = followerRecycler;
    this.listRefresh = listRefresh;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // For a hierarchy already inflated from fragment_follow. The inherited result is cast to this
    // type.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
