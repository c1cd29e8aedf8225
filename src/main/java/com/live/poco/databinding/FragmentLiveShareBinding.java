/*
 * Gives typed, final access to the twelve views of the fragment_live_share layout. These include a
 * RecyclerView, two MaterialButtons, a CheckBox, a ProgressWheel, a no-data text view and some
 * plain views. Static factories inflate the layout or bind an already inflated tree. The factories
 * without a component argument supply DataBindingUtil's default component and delegate to the ones
 * that take it. Those pass R.layout.fragment_live_share to ViewDataBinding, which builds
 * FragmentLiveShareBindingImpl. The ConstraintLayout at slot 1 of the layout has no field here;
 * the subclass keeps it privately.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Abstract; FragmentLiveShareBindingImpl is the subclass that fills these fields and implements
 * the rebinding hooks.
 */
public abstract class FragmentLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final View barUnderFriendList;

  @NonNull
  public final View barUnderTitle;

  /**
   * bottomSheet is slot 0 in the subclass, the top view of the inflated tree.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView friendsListRv;

  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final MaterialButton loadMoreFriendBtn;

  /**
   * Typed only as View, so callers can use generic View methods such as visibility but nothing
   * specific to the layout's widget.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final MaterialButton shareToFriendBtn;

  @NonNull
  public final TextView titleText;

  /**
   * The view arguments are assigned one-to-one in declaration order; the subclass's casts follow
   * this exact sequence, so reordering parameters here requires the same change there.
   */
  public FragmentLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barUnderFriendList, View barUnderTitle, FrameLayout bottomSheet,
      RecyclerView friendsListRv, CompatTextView listTxtNoData, MaterialButton loadMoreFriendBtn,
      View progressLay, ProgressWheel progressWheelBottom, RelativeLayout relativeLayout3,
      CheckBox selectAllCheckbox, MaterialButton shareToFriendBtn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barUnderFriendList = barUnderFriendList;
    this.barUnderTitle = barUnderTitle;
    this.bottomSheet = bottomSheet;
    this.friendsListRv = friendsListRv;
    this.listTxtNoData = listTxtNoData;
    this.loadMoreFriendBtn = loadMoreFriendBtn;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.relativeLayout3 = relativeLayout3;
    this.selectAllCheckbox = selectAllCheckbox;
    this.shareToFriendBtn = shareToFriendBtn;
    this.titleText = titleText;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if any, just for layout parameters.
   */
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the untyped component and R.layout.fragment_live_share to inflateInternal, which
   * returns this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveShareBinding>inflateInternal(inflater, R.layout.fragment_live_share, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the single-argument inflate, but with the caller's component instead of the default.
    return ViewDataBinding.<FragmentLiveShareBinding>inflateInternal(inflater, R.layout.fragment_live_share, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_live_share, wrapped with the default component.
   */
  public static FragmentLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, then casts the result to this type.
    return (FragmentLiveShareBinding)bind(component, view, R.layout.fragment_live_share);
  }
}
