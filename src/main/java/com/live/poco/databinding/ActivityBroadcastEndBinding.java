/*
 * Holds typed references to the views of the activity_broadcast_end layout and a bindable
 * FeedResult. It also provides static factories that either inflate that layout or attach to an
 * existing view of it. Every view field is final and set once in the constructor. Setting the feed
 * is left to a subclass.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses pass views already located in the layout. This class only stores them and exposes the
 * feed getter and the factories.
 */
public abstract class ActivityBroadcastEndBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView broadEndRV;

  @NonNull
  public final TextView broadcastendFollow;

  @NonNull
  public final TextView broadcastendLeaveBtn;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileMessage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setFeed and returned unchanged by getFeed. It stays null until a
   * feed is set.
   */
  @Bindable
  protected FeedResult mFeed;

  public ActivityBroadcastEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView broadEndRV, TextView broadcastendFollow, TextView broadcastendLeaveBtn,
      CircleImageView profileImage, TextView profileMessage, TextView profileName, TextView title,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadEndRV = broadEndRV;
    this.broadcastendFollow = broadcastendFollow;
    this.broadcastendLeaveBtn = broadcastendLeaveBtn;
    this.profileImage = profileImage;
    this.profileMessage = profileMessage;
    this.profileName = profileName;
    this.title = title;
    this.view = view;
  }

  /**
   * Subclasses decide how a new feed, null included, updates mFeed and the views.
   */
  public abstract void setFeed(@Nullable FeedResult feed);

  @Nullable
  public FeedResult getFeed() {
    return mFeed;
  }

  /**
   * Uses the default binding component and forwards to the overload that accepts one, with no
   * parent view.
   */
  @NonNull
  public static ActivityBroadcastEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_broadcast_end without a parent and without attaching, so the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityBroadcastEndBinding>inflateInternal(inflater, R.layout.activity_broadcast_end, null, false, component);
  }

  @NonNull
  public static ActivityBroadcastEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastEndBinding>inflateInternal(inflater, R.layout.activity_broadcast_end, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from activity_broadcast_end, using the default component.
   */
  public static ActivityBroadcastEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_broadcast_end. A view from another
    // layout cannot produce a binding of this type.
    return (ActivityBroadcastEndBinding)bind(component, view, R.layout.activity_broadcast_end);
  }
}
