/*
 * Exposes the seven views of the fragment_dialog_live_message_history layout as final fields.
 * Among them are a RecyclerView, a ProgressWheel and a toolbar held as a plain ConstraintLayout
 * rather than a nested binding. Static bind and inflate methods either wrap an existing view tree
 * or inflate the layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated Object-typed ones, which alone name
 * R.layout.fragment_dialog_live_message_history.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentDialogLiveMessageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryRV;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView noItemFoundImg;

  @NonNull
  public final ConstraintLayout nothing;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout rootLay;

  /**
   * Here the toolbar is an ordinary view, so there is no child binding to invalidate or execute
   * alongside this one.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The base class receives the binding component, the root and the local field count; the seven
   * views follow in alphabetical field order and are stored unchanged.
   */
  public FragmentDialogLiveMessageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatHistoryRV, ImageView close, ImageView noItemFoundImg,
      ConstraintLayout nothing, ProgressWheel progressLay, FrameLayout rootLay,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRV = chatHistoryRV;
    this.close = close;
    this.noItemFoundImg = noItemFoundImg;
    this.nothing = nothing;
    this.progressLay = progressLay;
    this.rootLay = rootLay;
    this.toolbar = toolbar;
  }

  public static FragmentDialogLiveMessageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogLiveMessageHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding the library builds for this layout id, which holds only if that binding
    // extends this class.
    return (FragmentDialogLiveMessageHistoryBinding)bind(bindingComponent, view, R.layout.fragment_dialog_live_message_history);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogLiveMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflateInternal(inflater, R.layout.fragment_dialog_live_message_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogLiveMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return inflateInternal(inflater, R.layout.fragment_dialog_live_message_history, null, false, component);
  }
}
