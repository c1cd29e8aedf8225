/*
 * Holds typed references to the eleven views of the fragment_one_to_one_chat_history layout, with
 * no nested bindings. It offers static factories that build the binding from an existing view or
 * by inflating the layout. The overloads without a component pass DataBindingUtil's default
 * component, and the component-taking ones end in the library's bind or inflateInternal.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentOneToOneChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryRV;

  @NonNull
  public final TextView friendListBtn;

  @NonNull
  public final TextView groupBTN;

  @NonNull
  public final ConstraintLayout groupLay;

  @NonNull
  public final ImageView helpCenter;

  @NonNull
  public final LinearLayout nothing;

  @NonNull
  public final ImageView notification;

  /**
   * Typed as ProgressWheel in this layout, not as a plain View.
   */
  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Field named view, typed as View, so it carries no specific widget methods.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes each view in this parameter order. _localFieldCount is the count of
   * observed-field slots the library tracks.
   */
  public FragmentOneToOneChatHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatHistoryRV, TextView friendListBtn, TextView groupBTN,
      ConstraintLayout groupLay, ImageView helpCenter, LinearLayout nothing, ImageView notification,
      ProgressWheel progressLay, TextView textView, ConstraintLayout toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRV = chatHistoryRV;
    this.friendListBtn = friendListBtn;
    this.groupBTN = groupBTN;
    this.groupLay = groupLay;
    this.helpCenter = helpCenter;
    this.nothing = nothing;
    this.notification = notification;
    this.progressLay = progressLay;
    this.textView = textView;
    this.toolbar = toolbar;
    this.view = view;
  }

  public static FragmentOneToOneChatHistoryBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneToOneChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneToOneChatHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view tree. The result is
    // cast to this type.
    return (FragmentOneToOneChatHistoryBinding)bind(component, view, R.layout.fragment_one_to_one_chat_history);
  }

  @Deprecated
  @NonNull
  public static FragmentOneToOneChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With it false, root is used only to make
    // LayoutParams.
    return inflateInternal(inflater, R.layout.fragment_one_to_one_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneToOneChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneToOneChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the top view's layout_ attributes yield no
    // LayoutParams.
    return inflateInternal(inflater, R.layout.fragment_one_to_one_chat_history, null, false, component);
  }
}
