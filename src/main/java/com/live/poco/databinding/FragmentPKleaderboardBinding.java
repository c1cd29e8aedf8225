/*
 * Wraps the views of the fragment_p_kleaderboard layout in final fields: a toolbar with title,
 * info and close icons, a TabLayout, a ViewPager2, and two plain views. The static inflate
 * overloads create the tree from that layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * calls its longer form. The fields are set once in the constructor and never reassigned.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

@SuppressWarnings("unchecked")

public abstract class FragmentPKleaderboardBinding extends ViewDataBinding {

    /** View Objects */
        @NonNull
      public final ImageView closeIV;
    @NonNull
      public final ImageView infoIcon;
    @NonNull
      public final ViewPager2 pkLeaderboardViewPager;
    @NonNull
      public final TabLayout pkTabLayout;
    @NonNull
      public final TextView title;
    @NonNull
      public final ConstraintLayout toolbar;
    @NonNull
      public final View view;
    @NonNull
      public final View view2;
  
  /**
   * Stores each passed view in the field of the same name, in parameter order, with no checks.
   * view and view2 are plain View, so only View methods apply without a cast.
   */
  public FragmentPKleaderboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIV, ImageView infoIcon,
            ViewPager2 pkLeaderboardViewPager, TabLayout pkTabLayout, TextView title,
            ConstraintLayout toolbar, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.infoIcon = infoIcon;
    this.pkLeaderboardViewPager = pkLeaderboardViewPager;
    this.pkTabLayout = pkTabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
  }
  
  /** ------------------------------------- DataBinding Functions */
public static FragmentPKleaderboardBinding bind(@NonNull View view) {
      // The one-argument bind defaults the component and forwards.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
public static FragmentPKleaderboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
public static FragmentPKleaderboardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The cast succeeds only for a view inflated from fragment_p_kleaderboard, because the base
      // class maps that layout id to this binding.
      return (FragmentPKleaderboardBinding)bind(bindingComponent, view, R.layout.fragment_p_kleaderboard);
    }

  
    @Deprecated
    @NonNull
public static FragmentPKleaderboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // The layout id decides which binding class the base class returns.
      return ViewDataBinding.<FragmentPKleaderboardBinding>inflateInternal(inflater, R.layout.fragment_p_kleaderboard, root, attachToRoot, bindingComponent);
    }

  
    @NonNull
public static FragmentPKleaderboardBinding inflate(@NonNull LayoutInflater inflater) {
      // Shorthand: no parent and the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    @NonNull
public static FragmentPKleaderboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // The returned root has no parent, and the caller is responsible for adding it to a
      // container.
      return ViewDataBinding.<FragmentPKleaderboardBinding>inflateInternal(inflater, R.layout.fragment_p_kleaderboard, null, false, bindingComponent);
    }

}
