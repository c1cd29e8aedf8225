/*
 * Declares the binding type for the leave-live dialog layout, which exposes six views: a close
 * container, two text buttons, an empty-list label, a RecyclerView feed and a plain text view. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_exit_live_dialogue, which selects the concrete binding class. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Once a binding is built, callers
 * read the final fields directly and do not search the tree themselves.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class FragmentExitLiveDialogueBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not a Button, so its click handling depends on whatever listener callers
   * attach.
   */
  @NonNull
  public final LinearLayout closeBTN;

  @NonNull
  public final TextView followAndLeaveBTN;

  @NonNull
  public final TextView leaveBTN;

  /**
   * CompatTextView, unlike the plain TextView fields beside it.
   */
  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final RecyclerView liveExistFeedRV;

  @NonNull
  public final TextView textView1;

  /**
   * The argument order here must match the order of the bindings[] casts in the subclass
   * constructor; swapping two arguments of the same type, such as the TextViews, would compile but
   * attach the wrong view to the field.
   */
  public FragmentExitLiveDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closeBTN, TextView followAndLeaveBTN, TextView leaveBTN,
      CompatTextView listTxtNoData, RecyclerView liveExistFeedRV, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBTN = closeBTN;
    this.followAndLeaveBTN = followAndLeaveBTN;
    this.leaveBTN = leaveBTN;
    this.listTxtNoData = listTxtNoData;
    this.liveExistFeedRV = liveExistFeedRV;
    this.textView1 = textView1;
  }

  @NonNull
  public static FragmentExitLiveDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false inflates it with root's layout parameters but
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitLiveDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal returns, and the
    // generic cast relies on that match.
    return ViewDataBinding.<FragmentExitLiveDialogueBinding>inflateInternal(inflater, R.layout.fragment_exit_live_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExitLiveDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitLiveDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<FragmentExitLiveDialogueBinding>inflateInternal(inflater, R.layout.fragment_exit_live_dialogue, null, false, component);
  }

  public static FragmentExitLiveDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExitLiveDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_exit_live_dialogue, because bind resolves
    // the binding for that layout id before the cast.
    return (FragmentExitLiveDialogueBinding)bind(component, view, R.layout.fragment_exit_live_dialogue);
  }
}
