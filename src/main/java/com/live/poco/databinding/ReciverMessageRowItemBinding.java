/*
 * Declares the binding for the reciver_message_row_item layout, exposing six final view fields:
 * three TextViews, a ConstraintLayout, a LinearLayout and a CircleImageView. Static inflate
 * overloads build the tree from that layout and return its binding, and bind overloads wrap a tree
 * already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReciverMessageRowItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView chatReceiverText;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView seen;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final CircleImageView userIV;

  /**
   * The subclass passes slot views in this parameter order, so reordering these parameters
   * requires matching changes to the casts there.
   */
  public ReciverMessageRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatReceiverText, TextView labelTxt,
      ConstraintLayout messageLayout, TextView seen, LinearLayout textMessageLayout,
      CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatReceiverText = chatReceiverText;
    this.labelTxt = labelTxt;
    this.messageLayout = messageLayout;
    this.seen = seen;
    this.textMessageLayout = textMessageLayout;
    this.userIV = userIV;
  }

  /**
   * Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
   * R.layout.reciver_message_row_item, parent, false, default component); the returned root is not
   * added to parent.
   */
  @NonNull
  public static ReciverMessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReciverMessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReciverMessageRowItemBinding>inflateInternal(inflater, R.layout.reciver_message_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReciverMessageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, both component overloads still do the inflating that the shorter
   * overloads forward to.
   */
  @NonNull
  @Deprecated
  public static ReciverMessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReciverMessageRowItemBinding>inflateInternal(inflater, R.layout.reciver_message_row_item, null, false, component);
  }

  public static ReciverMessageRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, using the same layout id as inflate.
   */
  @Deprecated
  public static ReciverMessageRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReciverMessageRowItemBinding)bind(component, view, R.layout.reciver_message_row_item);
  }
}
