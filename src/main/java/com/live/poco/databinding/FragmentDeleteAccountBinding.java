/*
 * Holds typed references to the views of the fragment_delete_account layout, plus a nested
 * WhiteToolbarBinding for the white_toolbar layout it includes, and offers static factories to
 * bind or inflate that layout. The short bind and inflate overloads fetch DataBindingUtil's
 * default component and forward to the deprecated Object-typed overloads. Those overloads pass
 * R.layout.fragment_delete_account to the base class. Once inflation returns, callers reach the
 * scroll views, the checkbox and the delete button through the final fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout checkBoxLay;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton deleteAccountBtn;

  @NonNull
  public final View progressLay;

  @NonNull
  public final ScrollView rulesScrollview;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, this one is a binding rather than a view: the toolbar's own views are
   * reached through it, and the subclass binds it together with this one.
   */
  @NonNull
  public final WhiteToolbarBinding toolbar;

  /**
   * Ten views or bindings are stored in alphabetical order of field name; _localFieldCount counts
   * the observable slots, which the subclass sets to 1 to cover the toolbar.
   */
  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLay, CheckBox checkBox, ConstraintLayout checkBoxLay,
      LinearLayout container, AppCompatButton deleteAccountBtn, View progressLay,
      ScrollView rulesScrollview, TextView rulesTitle, NestedScrollView scrollView,
      WhiteToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.checkBox = checkBox;
    this.checkBoxLay = checkBoxLay;
    this.container = container;
    this.deleteAccountBtn = deleteAccountBtn;
    this.progressLay = progressLay;
    this.rulesScrollview = rulesScrollview;
    this.rulesTitle = rulesTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Used when the layout was inflated elsewhere; the cast relies on the library returning this
    // layout's binding for the view.
    return (FragmentDeleteAccountBinding)bind(bindingComponent, view, R.layout.fragment_delete_account);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end either here or in the parentless variant below.
    return inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must attach the returned root view itself.
    return inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }
}
