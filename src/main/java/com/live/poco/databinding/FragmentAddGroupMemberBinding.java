/*
 * Declares typed, final references to the twelve id-bearing views of fragment_add_group_member,
 * plus static factories that yield a binding for that layout. FragmentAddGroupMemberBindingImpl
 * locates the views in the inflated tree and passes them to the constructor, which only stores
 * them. Inflating fresh and binding an existing root both route through ViewDataBinding with this
 * layout id. The overloads without a component substitute DataBindingUtil's default component.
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

public abstract class FragmentAddGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView GroupMemberRecycler;

  @NonNull
  public final RelativeLayout activityHomeSearchView;

  @NonNull
  public final CompatImageView back;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView groupSelectedMemberRV;

  @NonNull
  public final CompatTextView membTxtNoData;

  @NonNull
  public final CompatTextView nextTxt;

  /**
   * Plain View type, so any widget class under this id fits; using widget-specific methods needs a
   * cast.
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
   * Arguments are matched by position to the subclass's super call. Three CompatTextView and two
   * RecyclerView parameters mean a swapped pair still compiles but stores the wrong view in a
   * field.
   */
  public FragmentAddGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView GroupMemberRecycler, RelativeLayout activityHomeSearchView,
      CompatImageView back, TextView cancelText, RecyclerView groupSelectedMemberRV,
      CompatTextView membTxtNoData, CompatTextView nextTxt, View progressLay,
      ProgressWheel progressWheelBottom, SearchView searchView, CompatTextView title,
      ConstraintLayout toolbar) {
    // _localFieldCount sets how many observable slots ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.GroupMemberRecycler = GroupMemberRecycler;
    this.activityHomeSearchView = activityHomeSearchView;
    this.back = back;
    this.cancelText = cancelText;
    this.groupSelectedMemberRV = groupSelectedMemberRV;
    this.membTxtNoData = membTxtNoData;
    this.nextTxt = nextTxt;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.searchView = searchView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null when none was set; the component overload takes that as
    // is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentAddGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_add_group_member, null, false, component);
  }

  @NonNull
  public static FragmentAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater produce layout parameters for the result; attachToRoot
    // true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_add_group_member, root, attachToRoot, component);
  }

  public static FragmentAddGroupMemberBinding bind(@NonNull View view) {
    // Gives back a binding already recorded on the view, or creates one; the view must be the root
    // of fragment_add_group_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses this layout's binding class, which is what makes the cast hold.
    return (FragmentAddGroupMemberBinding)bind(component, view, R.layout.fragment_add_group_member);
  }
}
