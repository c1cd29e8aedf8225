/*
 * Binds the toolbarchatimage layout: a back image, a circular image and a chat title text. Callers
 * get an instance by inflating the layout or by wrapping an inflated view. Entry points without a
 * component supply DataBindingUtil's default and forward to the component-taking overloads, which
 * ask the runtime for R.layout.toolbarchatimage. The root view has no public field here; only
 * these three children are exposed, and they are fixed after construction.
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

public abstract class ToolbarchatimageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  /**
   * A CircleImageView from the hdodenhof library, so its library-specific methods are available
   * without a cast.
   */
  @NonNull
  public final CircleImageView toolbarChatImg;

  @NonNull
  public final TextView toolbarChatTitle;

  /**
   * The views arrive in the order back, image, title, and the subclass must pass them in that same
   * order.
   */
  public ToolbarchatimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, CircleImageView toolbarChatImg, TextView toolbarChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarChatImg = toolbarChatImg;
    this.toolbarChatTitle = toolbarChatTitle;
  }

  @NonNull
  public static ToolbarchatimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarchatimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root.
    return ViewDataBinding.<ToolbarchatimageBinding>inflateInternal(inflater, R.layout.toolbarchatimage, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarchatimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarchatimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ToolbarchatimageBinding>inflateInternal(inflater, R.layout.toolbarchatimage, null, false, component);
  }

  public static ToolbarchatimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarchatimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbarchatimage, because the runtime chooses the binding class
    // by this id.
    return (ToolbarchatimageBinding)bind(component, view, R.layout.toolbarchatimage);
  }
}
