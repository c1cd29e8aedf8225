/*
 * Abstract data-binding holder for the chat_list layout. It keeps final references to thirteen
 * views of a chat row and one bindable ChatWithUserInfo variable. Static inflate and bind methods
 * create an instance, or attach one to an existing view, through ViewDataBinding. A subclass
 * supplies setChatHistoryNew and the work of pushing values into the views.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.chatHistory.ChatWithUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout archive;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView deleteGroup;

  @NonNull
  public final RelativeLayout deleteTask;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView online;

  @NonNull
  public final CircleImageView profileImgView;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  /**
   * Holds whatever the subclass setter last received. It may be null, and getChatHistoryNew
   * returns it unchanged.
   */
  @Bindable
  protected ChatWithUserInfo mChatHistoryNew;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its final field in
   * parameter order. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  public ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout archive, TextView count, ImageView deleteGroup, RelativeLayout deleteTask,
      ImageView imgEdit, TextView lastMessage, RelativeLayout mainLayout, AppCompatImageView online,
      CircleImageView profileImgView, LinearLayout rowBG, LinearLayout rowFG, TextView time,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archive = archive;
    this.count = count;
    this.deleteGroup = deleteGroup;
    this.deleteTask = deleteTask;
    this.imgEdit = imgEdit;
    this.lastMessage = lastMessage;
    this.mainLayout = mainLayout;
    this.online = online;
    this.profileImgView = profileImgView;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.time = time;
    this.username = username;
  }

  public abstract void setChatHistoryNew(@Nullable ChatWithUserInfo ChatHistoryNew);

  @Nullable
  public ChatWithUserInfo getChatHistoryNew() {
    return mChatHistoryNew;
  }

  /**
   * Inflates chat_list under root using the process-wide default binding component. When
   * attachToRoot is true, the new hierarchy is added to root.
   */
  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from chat_list instead of inflating a new one.
   */
  @NonNull
  public static ChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.chat_list and returns
    // the binding created for it.
    return ViewDataBinding.<ChatListBinding>inflateInternal(inflater, R.layout.chat_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ChatListBinding>inflateInternal(inflater, R.layout.chat_list, null, false, component);
  }

  @Deprecated
  public static ChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (ChatListBinding)bind(component, view, R.layout.chat_list);
  }
}
