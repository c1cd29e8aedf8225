/*
 * Exposes the views of the ui_check layout as typed final fields, including the nested white
 * toolbar as its own binding. It also holds three bindable values: a BroadcastDetailFragment and
 * two broadcast-detail models. Callers obtain an instance through inflate or bind and then supply
 * those values through setters that the concrete subclass implements. The getters return the
 * stored protected fields, which stay null until the matching setter runs. The view fields never
 * change after the constructor, so the three bindable fields are the only mutable state declared
 * here.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.BroadcastDetailData;
import com.live.poco.data.models.BroadcastDetailResponse;
import com.live.poco.fragments.BroadcastDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UiCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickBtn;

  @NonNull
  public final ConstraintLayout coinConverterBg;

  @NonNull
  public final ImageView daysIV;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final TextView hiveIdTextView;

  @NonNull
  public final TextView lastUpdateTextView;

  @NonNull
  public final LinearLayout layoutLL;

  @NonNull
  public final LinearLayout layoutLLsecond;

  @NonNull
  public final ImageView liveDurationIV;

  @NonNull
  public final ImageView monthIV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View progressLay;

  /**
   * A separate child ConstraintLayout reached by its id; it is not necessarily the binding's root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootConstantLay;

  @NonNull
  public final TextView textView;

  /**
   * AppCompatTextView rather than TextView, so the AppCompat text features are available directly.
   */
  @NonNull
  public final AppCompatTextView titleATV;

  @NonNull
  public final CircleImageView userCircleImageView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Despite its name, this is a LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout viveCoinTV;

  /**
   * The included toolbar layout has its own binding object, so its views are reached through this
   * field's members rather than directly.
   */
  @NonNull
  public final WhiteToolbarBinding whiteToolbar;

  @Bindable
  protected BroadcastDetailFragment mFragment;

  /**
   * Stays null until setLiveDataDetails runs.
   */
  @Bindable
  protected BroadcastDetailResponse mLiveDataDetails;

  /**
   * A second model of type BroadcastDetailData, set on its own through setLiveDataDetailsExtra.
   */
  @Bindable
  protected BroadcastDetailData mLiveDataDetailsExtra;

  /**
   * The subclass passes the nineteen views in exactly this parameter order; swapping two of the
   * same type would not be caught by the compiler.
   */
  public UiCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clickBtn, ConstraintLayout coinConverterBg, ImageView daysIV, ImageView diamondIcon,
      TextView hiveIdTextView, TextView lastUpdateTextView, LinearLayout layoutLL,
      LinearLayout layoutLLsecond, ImageView liveDurationIV, ImageView monthIV,
      NestedScrollView nestedScrollView, View progressLay, ConstraintLayout rootConstantLay,
      TextView textView, AppCompatTextView titleATV, CircleImageView userCircleImageView,
      TextView usernameTextView, LinearLayout viveCoinTV, WhiteToolbarBinding whiteToolbar) {
    // The base class receives the local field count; the view assignments below are simple stores.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBtn = clickBtn;
    this.coinConverterBg = coinConverterBg;
    this.daysIV = daysIV;
    this.diamondIcon = diamondIcon;
    this.hiveIdTextView = hiveIdTextView;
    this.lastUpdateTextView = lastUpdateTextView;
    this.layoutLL = layoutLL;
    this.layoutLLsecond = layoutLLsecond;
    this.liveDurationIV = liveDurationIV;
    this.monthIV = monthIV;
    this.nestedScrollView = nestedScrollView;
    this.progressLay = progressLay;
    this.rootConstantLay = rootConstantLay;
    this.textView = textView;
    this.titleATV = titleATV;
    this.userCircleImageView = userCircleImageView;
    this.usernameTextView = usernameTextView;
    this.viveCoinTV = viveCoinTV;
    // whiteToolbar is a binding, not a View, so the caller reaches the toolbar's views through it.
    this.whiteToolbar = whiteToolbar;
  }

  /**
   * Returns whatever the last setFragment stored, or null if it has never been called.
   */
  @Nullable
  public BroadcastDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the fragment affects the views.
   */
  public abstract void setFragment(@Nullable BroadcastDetailFragment fragment);

  /**
   * Returns the stored response unchanged; it is null before any setLiveDataDetails call.
   */
  @Nullable
  public BroadcastDetailResponse getLiveDataDetails() {
    return mLiveDataDetails;
  }

  /**
   * Implemented by the subclass; this class declares only the getter side.
   */
  public abstract void setLiveDataDetails(@Nullable BroadcastDetailResponse liveDataDetails);

  /**
   * Returns the stored extra-detail model or null.
   */
  @Nullable
  public BroadcastDetailData getLiveDataDetailsExtra() {
    return mLiveDataDetailsExtra;
  }

  /**
   * The subclass supplies the behavior for setting this extra model.
   */
  public abstract void setLiveDataDetailsExtra(@Nullable BroadcastDetailData liveDataDetailsExtra);

  @NonNull
  public static UiCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that uses the default component; a caller that has no container can use the
    // one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates ui_check, including the white toolbar inside it, and builds the
    // concrete subclass.
    return ViewDataBinding.<UiCheckBinding>inflateInternal(inflater, R.layout.ui_check, root, attachToRoot, component);
  }

  @NonNull
  public static UiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached with a null parent and attach set to false, so the caller must
    // add getRoot() to the screen.
    return ViewDataBinding.<UiCheckBinding>inflateInternal(inflater, R.layout.ui_check, null, false, component);
  }

  public static UiCheckBinding bind(@NonNull View view) {
    // Binds an existing ui_check view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding type from ui_check, so the view must be the root of that
    // layout for this cast to succeed.
    return (UiCheckBinding)bind(component, view, R.layout.ui_check);
  }
}
