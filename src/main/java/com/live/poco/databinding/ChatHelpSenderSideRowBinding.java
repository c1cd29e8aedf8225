/*
 * Exposes the views of the chat_help_sender_side_row layout as public final fields and builds
 * instances either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's internal inflate or bind with this same layout id. The
 * constructor only stores the view references, so the subclass decides which inflated view fills
 * which field.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatHelpSenderSideRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatDeleteTextRow;

  @NonNull
  public final TextView chatSenderRow;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final CircleImageView userIV;

  /**
   * Each view argument is stored as given; the field count goes to ViewDataBinding unchanged and
   * is how many observed fields the subclass tracks.
   */
  public ChatHelpSenderSideRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatDeleteTextRow, TextView chatSenderRow, ImageView seen, TextView seenTime,
      CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDeleteTextRow = chatDeleteTextRow;
    this.chatSenderRow = chatSenderRow;
    this.seen = seen;
    this.seenTime = seenTime;
    this.userIV = userIV;
  }

  @NonNull
  public static ChatHelpSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHelpSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatHelpSenderSideRowBinding>inflateInternal(inflater, R.layout.chat_help_sender_side_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHelpSenderSideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHelpSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<ChatHelpSenderSideRowBinding>inflateInternal(inflater, R.layout.chat_help_sender_side_row, null, false, component);
  }

  public static ChatHelpSenderSideRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHelpSenderSideRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of this same layout.
    return (ChatHelpSenderSideRowBinding)bind(component, view, R.layout.chat_help_sender_side_row);
  }
}
