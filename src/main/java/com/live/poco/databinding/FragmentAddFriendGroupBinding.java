/*
 * Declares typed, final references to the twelve id-bearing views of fragment_add_friend_group,
 * plus static factories that produce a binding for that layout. The constructor only stores the
 * views it is given; FragmentAddFriendGroupBindingImpl finds them in the inflated tree and passes
 * them in. Callers either inflate the layout fresh or bind an existing root. Both paths go through
 * ViewDataBinding with this layout id, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentAddFriendGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView GroupMemberRecycler;

  @NonNull
  public final RelativeLayout activityHomeSearchView;

  @NonNull
  public final CompatImageView back;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CompatTextView doneTxt;

  @NonNull
  public final RecyclerView groupSelectedMemberRV;

  @NonNull
  public final CompatTextView membTxtNoData;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout fits here, but callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameter order must match the subclass's super call position by position. Several parameters
   * share a type (three CompatTextViews, two RecyclerViews), so swapping two of them would still
   * compile but would wire the wrong view into a field.
   */
  public FragmentAddFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView GroupMemberRecycler, RelativeLayout activityHomeSearchView, CompatImageView back,
      TextView cancelText, CompatTextView doneTxt, RecyclerView groupSelectedMemberRV,
      CompatTextView membTxtNoData, View progressLay, ProgressWheel progressWheelBottom,
      SearchView searchView, CompatTextView title, ConstraintLayout toolbar) {
    // _localFieldCount is the number of observable slots ViewDataBinding tracks; the subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.GroupMemberRecycler = GroupMemberRecycler;
    this.activityHomeSearchView = activityHomeSearchView;
    this.back = back;
    this.cancelText = cancelText;
    this.doneTxt = doneTxt;
    this.groupSelectedMemberRV = groupSelectedMemberRV;
    this.membTxtNoData = membTxtNoData;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.searchView = searchView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set; the Object overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentAddFriendGroupBinding>inflateInternal(inflater, R.layout.fragment_add_friend_group, null, false, component);
  }

  @NonNull
  public static FragmentAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflater resolves the layout parameters against it; attachToRoot
    // true also adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendGroupBinding>inflateInternal(inflater, R.layout.fragment_add_friend_group, root, attachToRoot, component);
  }

  public static FragmentAddFriendGroupBinding bind(@NonNull View view) {
    // Returns the binding already recorded on this view if present, otherwise creates one; the
    // view must be the root of fragment_add_friend_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddFriendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (FragmentAddFriendGroupBinding)bind(component, view, R.layout.fragment_add_friend_group);
  }
}
