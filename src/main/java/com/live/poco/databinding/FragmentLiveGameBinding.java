/*
 * Holds typed references to the views of the fragment_live_game layout, plus static factories that
 * inflate that layout or wrap a view tree already built from it. Each factory without a component
 * argument forwards to its partner with DataBindingUtil's default component. The component-taking
 * overloads hand R.layout.fragment_live_game to ViewDataBinding.inflateInternal or bind, which
 * create the concrete binding. Every field is final and set once in the constructor, so a binding
 * keeps pointing at the views of one tree.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

/**
 * Abstract: only the view references and factories live here, and FragmentLiveGameBindingImpl
 * supplies the rebinding hooks ViewDataBinding requires.
 */
public abstract class FragmentLiveGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout gameLoadContainer;

  @NonNull
  public final RecyclerView hotGameRV;

  @NonNull
  public final TextView hotTV;

  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final RecyclerView othersGameRV;

  @NonNull
  public final TextView othersTV;

  @NonNull
  public final View progressLay;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount is how many observable fields the binding tracks (the subclass passes 0);
   * each view argument is stored as given, so the argument order must match the subclass's casts
   * slot for slot.
   */
  public FragmentLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout gameLoadContainer, RecyclerView hotGameRV, TextView hotTV,
      CompatTextView listTxtNoData, RecyclerView othersGameRV, TextView othersTV, View progressLay,
      ConstraintLayout root, FrameLayout rootLay, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gameLoadContainer = gameLoadContainer;
    this.hotGameRV = hotGameRV;
    this.hotTV = hotTV;
    this.listTxtNoData = listTxtNoData;
    this.othersGameRV = othersGameRV;
    this.othersTV = othersTV;
    this.progressLay = progressLay;
    this.root = root;
    this.rootLay = rootLay;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; inflateInternal inflates R.layout.fragment_live_game
   * and returns the binding created for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGameBinding>inflateInternal(inflater, R.layout.fragment_live_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give the same result as the single-argument inflate.
    return ViewDataBinding.<FragmentLiveGameBinding>inflateInternal(inflater, R.layout.fragment_live_game, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_live_game, such as a fragment's existing
   * content view.
   */
  public static FragmentLiveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int); the cast narrows that result
    // to this type.
    return (FragmentLiveGameBinding)bind(component, view, R.layout.fragment_live_game);
  }
}
