/*
 * Abstract binding for the fragment_bullet_message layout. It exposes five views: two message text
 * views, a container layout, a circular user image and a username text view. Its static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * the default component when none is given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentBulletMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView messageTv2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView usernameTV;

  /**
   * Stores the view references supplied by the caller; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentBulletMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv, TextView messageTv2, ConstraintLayout root, CircleImageView userImage,
      TextView usernameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.messageTv2 = messageTv2;
    this.root = root;
    this.userImage = userImage;
    this.usernameTV = usernameTV;
  }

  /**
   * Inflates with no parent, through the default data binding component.
   */
  @NonNull
  public static FragmentBulletMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against an optional parent; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentBulletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here, with the layout id fixed to
   * fragment_bullet_message.
   */
  @NonNull
  @Deprecated
  public static FragmentBulletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBulletMessageBinding>inflateInternal(inflater, R.layout.fragment_bullet_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBulletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBulletMessageBinding>inflateInternal(inflater, R.layout.fragment_bullet_message, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentBulletMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulletMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBulletMessageBinding)bind(component, view, R.layout.fragment_bullet_message);
  }
}
