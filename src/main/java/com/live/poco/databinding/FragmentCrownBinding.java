/*
 * Holds typed references to the views of the fragment_crown layout and supplies static entry
 * points that either wrap an already-inflated view tree or inflate the layout. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads. Only those deprecated overloads name the layout resource, and
 * they return whatever binding the data binding library builds for it.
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

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class FragmentCrownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView crownRV;

  @NonNull
  public final View progressLay;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount tells the base class
   * how many observable slots to reserve; the subclass passes views it has already looked up for
   * this layout.
   */
  public FragmentCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView crownRV, View progressLay, CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crownRV = crownRV;
    this.progressLay = progressLay;
    this.txtNoData = txtNoData;
  }

  public static FragmentCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCrownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library choose the binding for fragment_crown, and the cast assumes
    // that binding extends this class.
    return (FragmentCrownBinding)bind(bindingComponent, view, R.layout.fragment_crown);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_crown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached, so the caller must
    // add the returned root view itself.
    return inflateInternal(inflater, R.layout.fragment_crown, null, false, component);
  }
}
