/*
 * Gives direct access to the two views of the fragment_p_k_request layout: a RecyclerView and a
 * progress view. It also offers static factories for them. inflate creates the tree from that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones with it.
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

@SuppressWarnings("unchecked")

public abstract class FragmentPKRequestBinding extends ViewDataBinding {

    /** View Objects */
        @NonNull
      public final RecyclerView pkRequestFragmentRecyclerView;
    @NonNull
      public final View progressLay;
  
  /**
   * Stores the two views as given. progressLay is a plain View, so callers cast it if they need
   * more.
   */
  public FragmentPKRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView pkRequestFragmentRecyclerView, View progressLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkRequestFragmentRecyclerView = pkRequestFragmentRecyclerView;
    this.progressLay = progressLay;
  }
  
  /** ------------------------------------- DataBinding Functions */
public static FragmentPKRequestBinding bind(@NonNull View view) {
      // Fills in the default component and forwards.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
public static FragmentPKRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // root provides layout parameters, and the tree is attached to it only when attachToRoot is
      // true.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
public static FragmentPKRequestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast relies on the view coming from fragment_p_k_request, since the base class chooses
      // the binding by layout id.
      return (FragmentPKRequestBinding)bind(bindingComponent, view, R.layout.fragment_p_k_request);
    }

  
    @Deprecated
    @NonNull
public static FragmentPKRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Passing this layout id is what yields a FragmentPKRequestBinding.
      return ViewDataBinding.<FragmentPKRequestBinding>inflateInternal(inflater, R.layout.fragment_p_k_request, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
public static FragmentPKRequestBinding inflate(@NonNull LayoutInflater inflater) {
      // Short form: no parent and the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    @NonNull
public static FragmentPKRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Inflates without a parent and without attaching, so the caller places the root.
      return ViewDataBinding.<FragmentPKRequestBinding>inflateInternal(inflater, R.layout.fragment_p_k_request, null, false, bindingComponent);
    }

}
