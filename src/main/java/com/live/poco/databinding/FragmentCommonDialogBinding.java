/*
 * Typed holder for the views of the fragment_common_dialog layout: a title and a content TextView
 * plus positive and negative AppCompatButtons, all set once by the constructor of a concrete
 * subclass. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that already
 * exists. Each short overload passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes the component explicitly.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentCommonContent;

  @NonNull
  public final AppCompatButton fragmentCommonNegative;

  @NonNull
  public final AppCompatButton fragmentCommonPositive;

  @NonNull
  public final TextView fragmentCommonTitle;

  /**
   * Arguments arrive in the order content, negative, positive, title. Both pairs share a static
   * type, so swapping two of them still compiles but points each field at the wrong view.
   */
  public FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentCommonContent, AppCompatButton fragmentCommonNegative,
      AppCompatButton fragmentCommonPositive, TextView fragmentCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommonContent = fragmentCommonContent;
    this.fragmentCommonNegative = fragmentCommonNegative;
    this.fragmentCommonPositive = fragmentCommonPositive;
    this.fragmentCommonTitle = fragmentCommonTitle;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root (if not null) only
    // supplies layout params for the inflated root view.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, null, false, component);
  }

  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from fragment_common_dialog.
    return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
  }
}
