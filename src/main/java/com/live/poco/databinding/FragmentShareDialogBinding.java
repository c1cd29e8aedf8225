/*
 * Holds typed references to the views of the share-dialog layout, and offers static factories that
 * either inflate R.layout.fragment_share_dialog or attach to a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass. The subclass fills every field once,
 * through the constructor. The class declares no @Bindable variables, so it serves for view lookup
 * alone.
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
 * Abstract. The shown subclass FragmentShareDialogBindingImpl builds the instances and supplies
 * every constructor argument from its slot array.
 */
public abstract class FragmentShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final View barUnderFriendList;

  @NonNull
  public final View barUnderTitle;

  /**
   * In the shown subclass this is slot 0, the root view of the layout.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView friendsListRv;

  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final MaterialButton loadMoreFriendBtn;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ProgressWheel rvLoadMoreProgressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rvProgressBar;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final MaterialButton shareToFriendBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order.
   * _localFieldCount is how many observable fields the binding can watch; the shown subclass
   * passes 0.
   */
  public FragmentShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barUnderFriendList, View barUnderTitle, FrameLayout bottomSheet,
      RecyclerView friendsListRv, CompatTextView listTxtNoData, MaterialButton loadMoreFriendBtn,
      RelativeLayout relativeLayout3, ProgressWheel rvLoadMoreProgressBar, View rvProgressBar,
      CheckBox selectAllCheckbox, MaterialButton shareToFriendBtn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barUnderFriendList = barUnderFriendList;
    this.barUnderTitle = barUnderTitle;
    this.bottomSheet = bottomSheet;
    this.friendsListRv = friendsListRv;
    this.listTxtNoData = listTxtNoData;
    this.loadMoreFriendBtn = loadMoreFriendBtn;
    this.relativeLayout3 = relativeLayout3;
    this.rvLoadMoreProgressBar = rvLoadMoreProgressBar;
    this.rvProgressBar = rvProgressBar;
    this.selectAllCheckbox = selectAllCheckbox;
    this.shareToFriendBtn = shareToFriendBtn;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * the layout params for the layout's top view.
   */
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the overload below. Both pass the fixed layout
   * id, so the binding always matches fragment_share_dialog.
   */
  @Deprecated
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The layout params of the layout's root tag are
   * therefore not resolved against any container.
   */
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, null, false, component);
  }

  /**
   * For a view that is already inflated; the view must come from fragment_share_dialog for the
   * cast in the overload below to hold.
   */
  public static FragmentShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding the library finds or creates for this layout id is a
   * FragmentShareDialogBinding.
   */
  @Deprecated
  public static FragmentShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareDialogBinding)bind(component, view, R.layout.fragment_share_dialog);
  }
}
