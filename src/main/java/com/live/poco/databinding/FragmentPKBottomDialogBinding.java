/*
 * Holds typed references to the views of the fragment_p_k_bottom_dialog layout and offers static
 * ways to create them. The inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Each shorter overload fills in DataBindingUtil.getDefaultComponent() and calls a longer one. One
 * final field per view is set once in the constructor, so callers reach the buttons, toggle and
 * title without looking them up.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

@SuppressWarnings("unchecked")

public abstract class FragmentPKBottomDialogBinding extends ViewDataBinding {

    /** View Objects */
        @NonNull
      public final ImageView closeBtn;
    @NonNull
      public final ImageView invitePKBtn;
    @NonNull
      public final ImageView pkInfoBtn;
    @NonNull
      public final ImageView randomPKBtn;
    @NonNull
      public final ConstraintLayout randomPKLay;
    @NonNull
      public final ToggleButton randomPKToggle;
    @NonNull
      public final TextView title;
    @NonNull
      public final ConstraintLayout toolbar;
  
  /**
   * Takes the views already resolved, in a fixed parameter order, and stores each in the field of
   * the same name without any null check. A subclass must pass them in exactly this order, or a
   * view lands in the wrong field.
   */
  public FragmentPKBottomDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeBtn, ImageView invitePKBtn,
            ImageView pkInfoBtn, ImageView randomPKBtn, ConstraintLayout randomPKLay,
            ToggleButton randomPKToggle, TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.invitePKBtn = invitePKBtn;
    this.pkInfoBtn = pkInfoBtn;
    this.randomPKBtn = randomPKBtn;
    this.randomPKLay = randomPKLay;
    this.randomPKToggle = randomPKToggle;
    this.title = title;
    this.toolbar = toolbar;
  }
  
  /** ------------------------------------- DataBinding Functions */
public static FragmentPKBottomDialogBinding bind(@NonNull View view) {
      // Uses the default binding component, so a component registered through DataBindingUtil also
      // applies to this shorter form.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
public static FragmentPKBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // The root only supplies layout parameters unless attachToRoot is true, in which case the
      // new tree is also added to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
public static FragmentPKBottomDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast holds only if the view was inflated from fragment_p_k_bottom_dialog, because the
      // base class picks the binding by that layout id.
      return (FragmentPKBottomDialogBinding)bind(bindingComponent, view, R.layout.fragment_p_k_bottom_dialog);
    }

  
    @Deprecated
    @NonNull
public static FragmentPKBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The layout id passed here is what makes the base class build this binding type rather than
      // another.
      return ViewDataBinding.<FragmentPKBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_p_k_bottom_dialog, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
public static FragmentPKBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with no parent, but with the default component filled in.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    @NonNull
public static FragmentPKBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // With a null parent and attachToRoot false, the returned root is not attached and gets no
      // layout parameters from a parent.
      return ViewDataBinding.<FragmentPKBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_p_k_bottom_dialog, null, false, bindingComponent);
    }

}
