/*
 * Declares the typed view holder for the help-center chat screen layout: one final field per view
 * with an id, plus two bindable variables, a fragment and a chat view model, that binding
 * expressions may read. The constructor fills the view fields once from views a subclass finds in
 * the inflated tree, and they do not change afterwards. Callers get an instance by inflating the
 * layout through an inflate overload or by wrapping an already inflated root with bind. Every
 * overload ends in the framework's inflateInternal or bind with the same layout id. The variable
 * setters are abstract so the subclass can mark its dirty flags and schedule a rebind.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.view.help_center.HelpCenterFragment;
import com.live.poco.view.help_center.HelpChatViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHelpCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout chatHistoryFragmentToolbar;

  @NonNull
  public final EditText edittextChatActivity;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final TextView languageSelectedTxt;

  @NonNull
  public final ImageView noChatImage;

  @NonNull
  public final ConstraintLayout noChatLay;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final RecyclerView recyclerviewChatActivity;

  @NonNull
  public final ImageView sendButtonChatActivity;

  @NonNull
  public final ConstraintLayout sendInbox;

  @NonNull
  public final ConstraintLayout sendMessageLay;

  @NonNull
  public final CircleImageView toolbarChatImg;

  @NonNull
  public final AVLoadingIndicatorView typing;

  @NonNull
  public final TextView username;

  /**
   * Backing field for the helpCenter variable. Only the subclass setter writes it, getHelpCenter
   * returns it as is, and it is null until set.
   */
  @Bindable
  protected HelpCenterFragment mHelpCenter;

  /**
   * Backing field for the view model whose message observable drives the text box; null until
   * setHelpChatViewModel is called.
   */
  @Bindable
  protected HelpChatViewModel mHelpChatViewModel;

  /**
   * Called by the subclass, which passes views cast from its bindings array. _localFieldCount is
   * the number of observable fields the subclass may register for change tracking.
   */
  public ActivityHelpCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout chatHistoryFragmentToolbar, EditText edittextChatActivity,
      ImageView galleryImg, TextView languageSelectedTxt, ImageView noChatImage,
      ConstraintLayout noChatLay, ProgressWheel progressLay, RecyclerView recyclerviewChatActivity,
      ImageView sendButtonChatActivity, ConstraintLayout sendInbox, ConstraintLayout sendMessageLay,
      CircleImageView toolbarChatImg, AVLoadingIndicatorView typing, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.edittextChatActivity = edittextChatActivity;
    this.galleryImg = galleryImg;
    this.languageSelectedTxt = languageSelectedTxt;
    this.noChatImage = noChatImage;
    this.noChatLay = noChatLay;
    this.progressLay = progressLay;
    this.recyclerviewChatActivity = recyclerviewChatActivity;
    this.sendButtonChatActivity = sendButtonChatActivity;
    this.sendInbox = sendInbox;
    this.sendMessageLay = sendMessageLay;
    this.toolbarChatImg = toolbarChatImg;
    this.typing = typing;
    this.username = username;
  }

  /**
   * The subclass decides whether setting this variable must trigger a rebind.
   */
  public abstract void setHelpCenter(@Nullable HelpCenterFragment helpCenter);

  @Nullable
  public HelpCenterFragment getHelpCenter() {
    return mHelpCenter;
  }

  public abstract void setHelpChatViewModel(@Nullable HelpChatViewModel helpChatViewModel);

  @Nullable
  public HelpChatViewModel getHelpChatViewModel() {
    return mHelpChatViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the new tree.
   */
  @NonNull
  public static ActivityHelpCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets binding adapters come from that object instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterNewBinding>inflateInternal(inflater, R.layout.activity_help_center_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityHelpCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterNewBinding>inflateInternal(inflater, R.layout.activity_help_center_new, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static ActivityHelpCenterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view having been inflated from activity_help_center_new, which the cast assumes.
   */
  @Deprecated
  public static ActivityHelpCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpCenterNewBinding)bind(component, view, R.layout.activity_help_center_new);
  }
}
