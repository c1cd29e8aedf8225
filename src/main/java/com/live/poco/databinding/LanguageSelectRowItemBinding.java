/*
 * Holds typed references to the three views of the language_select_row_item layout: the language
 * text view, the row ConstraintLayout and the ConstraintLayout named selected. The static inflate
 * methods build the view tree and its binding in one step, and bind attaches a binding to a view
 * tree that already exists. The overloads without a component pass the default
 * DataBindingComponent on to the deprecated overloads that take one. A concrete subclass hands the
 * views to the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class LanguageSelectRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final ConstraintLayout selected;

  /**
   * The views are stored once and are final, so they stay fixed for the life of the binding;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public LanguageSelectRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageTxt, ConstraintLayout rowLayout, ConstraintLayout selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageTxt = languageTxt;
    this.rowLayout = rowLayout;
    this.selected = selected;
  }

  @NonNull
  public static LanguageSelectRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSelectRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSelectRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectRowItemBinding>inflateInternal(inflater, R.layout.language_select_row_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LanguageSelectRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectRowItemBinding>inflateInternal(inflater, R.layout.language_select_row_item, null, false, component);
  }

  public static LanguageSelectRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSelectRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a language_select_row_item tree, and the inherited
    // bind result is cast to this type.
    return (LanguageSelectRowItemBinding)bind(component, view, R.layout.language_select_row_item);
  }
}
