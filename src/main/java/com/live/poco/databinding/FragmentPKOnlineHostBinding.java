/*
 * Exposes the views of the fragment_p_k_online_host layout as final fields: a RecyclerView, a
 * SearchView, a progress view and a separator. It also provides static factories for those fields.
 * Inflating goes through ViewDataBinding.inflateInternal with this layout id, while binding an
 * existing tree goes through the base bind. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its longer form.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

@SuppressWarnings("unchecked")

public abstract class FragmentPKOnlineHostBinding extends ViewDataBinding {

    /** View Objects */
        @NonNull
      public final RecyclerView pkListFragmentRecyclerView;
    @NonNull
      public final View progressLay;
    @NonNull
      public final SearchView searchView;
    @NonNull
      public final View viewSeparator;
  
  /**
   * progressLay and viewSeparator are typed as plain View, so anything more specific needs a cast
   * by the caller. All four views are stored exactly as passed.
   */
  public FragmentPKOnlineHostBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView pkListFragmentRecyclerView,
            View progressLay, SearchView searchView, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkListFragmentRecyclerView = pkListFragmentRecyclerView;
    this.progressLay = progressLay;
    this.searchView = searchView;
    this.viewSeparator = viewSeparator;
  }
  
  /** ------------------------------------- DataBinding Functions */
public static FragmentPKOnlineHostBinding bind(@NonNull View view) {
      // Uses the default component and forwards to the two-argument bind.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
public static FragmentPKOnlineHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated tree is added to root; otherwise root only shapes
      // its layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
public static FragmentPKOnlineHostBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast holds only for a view inflated from fragment_p_k_online_host. A view from another
      // layout yields a different binding type.
      return (FragmentPKOnlineHostBinding)bind(bindingComponent, view, R.layout.fragment_p_k_online_host);
    }

  
    @Deprecated
    @NonNull
public static FragmentPKOnlineHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The layout id here selects which binding the base class creates.
      return ViewDataBinding.<FragmentPKOnlineHostBinding>inflateInternal(inflater, R.layout.fragment_p_k_online_host, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
public static FragmentPKOnlineHostBinding inflate(@NonNull LayoutInflater inflater) {
      // A shorthand with no parent and the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    @NonNull
public static FragmentPKOnlineHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // No parent and no attaching, so the caller must add the returned root to a container
      // itself.
      return ViewDataBinding.<FragmentPKOnlineHostBinding>inflateInternal(inflater, R.layout.fragment_p_k_online_host, null, false, bindingComponent);
    }

}
