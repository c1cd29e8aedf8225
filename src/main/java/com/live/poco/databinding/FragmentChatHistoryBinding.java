/*
 * Declares the typed view references for the chat history screen, plus two bindable variables: the
 * fragment and its view model. Views are fixed at construction. The variables can change, and the
 * concrete subclass implements the abstract setters to decide what a change triggers. The bind and
 * inflate overloads route to the library with the layout id fragment_chat_history, and the short
 * forms fill in the default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.R;
import com.live.poco.chat.ChatHistoryFragment;
import com.live.poco.chat.ChatHistoryViewModel;

public abstract class FragmentChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout chatHistoryFragmentToolbar;

  @NonNull
  public final RecyclerView chatHistoryRecycleView;

  @NonNull
  public final ImageView chatHistoryRowCheckUserImage;

  @NonNull
  public final ConstraintLayout customerService;

  @NonNull
  public final ImageView fbFragmentChatHistory;

  @NonNull
  public final SwipeRefreshLayout fragmentChatSwipeRefreshLayout;

  @NonNull
  public final CircularImageView imageviewLatestMessage;

  @NonNull
  public final TextView latestMessageTextview;

  @NonNull
  public final ImageView notificationFragmentChatHistory;

  @NonNull
  public final View progressLay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout usernameLayout;

  @NonNull
  public final TextView usernameTextviewLatestMessage;

  /**
   * Holds the last value given to setChatHistoryFragment; it stays null until that setter is
   * called.
   */
  @Bindable
  protected ChatHistoryFragment mChatHistoryFragment;

  /**
   * Holds the last value given to setChatHistoryViewModel; getChatHistoryViewModel returns it and
   * it may be null.
   */
  @Bindable
  protected ChatHistoryViewModel mChatHistoryViewModel;

  /**
   * Views arrive in alphabetical parameter order and are kept in final fields. progressLay is
   * typed as a plain View, so callers can only use View methods on it without a cast.
   */
  public FragmentChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ConstraintLayout chatHistoryFragmentToolbar,
      RecyclerView chatHistoryRecycleView, ImageView chatHistoryRowCheckUserImage,
      ConstraintLayout customerService, ImageView fbFragmentChatHistory,
      SwipeRefreshLayout fragmentChatSwipeRefreshLayout, CircularImageView imageviewLatestMessage,
      TextView latestMessageTextview, ImageView notificationFragmentChatHistory, View progressLay,
      TextView textView, RelativeLayout usernameLayout, TextView usernameTextviewLatestMessage) {
    // _localFieldCount is the number of observable slots the base class reserves for registrations
    // made through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.chatHistoryRecycleView = chatHistoryRecycleView;
    this.chatHistoryRowCheckUserImage = chatHistoryRowCheckUserImage;
    this.customerService = customerService;
    this.fbFragmentChatHistory = fbFragmentChatHistory;
    this.fragmentChatSwipeRefreshLayout = fragmentChatSwipeRefreshLayout;
    this.imageviewLatestMessage = imageviewLatestMessage;
    this.latestMessageTextview = latestMessageTextview;
    this.notificationFragmentChatHistory = notificationFragmentChatHistory;
    this.progressLay = progressLay;
    this.textView = textView;
    this.usernameLayout = usernameLayout;
    this.usernameTextviewLatestMessage = usernameTextviewLatestMessage;
  }

  /**
   * The concrete subclass sets mChatHistoryFragment and decides whether a rebind follows; null is
   * allowed.
   */
  public abstract void setChatHistoryFragment(@Nullable ChatHistoryFragment chatHistoryFragment);

  @Nullable
  public ChatHistoryFragment getChatHistoryFragment() {
    return mChatHistoryFragment;
  }

  /**
   * Implementations store the model and mark bindings that read from it as dirty, so they are
   * recomputed on the next pass.
   */
  public abstract void setChatHistoryViewModel(@Nullable ChatHistoryViewModel chatHistoryViewModel);

  @Nullable
  public ChatHistoryViewModel getChatHistoryViewModel() {
    return mChatHistoryViewModel;
  }

  /**
   * Binds an already inflated view with the global default component. The view must come from
   * fragment_chat_history for the cast in the next overload to hold.
   */
  public static FragmentChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id and returns the general type, hence the
    // cast.
    return (FragmentChatHistoryBinding)bind(component, view, R.layout.fragment_chat_history);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates fragment_chat_history and builds its binding, passing on the
    // component.
    return inflateInternal(inflater, R.layout.fragment_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return inflateInternal(inflater, R.layout.fragment_chat_history, null, false, component);
  }
}
