/*
 * Holds final references to the sixteen views of the keyboard and emoji layout. These are a text
 * entry, two suggestion lists, a tab bar with a pager, and several rows of icons and message
 * texts. Static factories inflate that layout or attach to an already inflated copy. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_keyboard_emoji. The
 * concrete subclass fills the fields by passing views to the constructor in parameter order.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentKeyboardEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulletIcon;

  @NonNull
  public final LinearLayout bulletMsgLayout;

  @NonNull
  public final TextView bulletMsgText;

  @NonNull
  public final LinearLayout bulletPrivateLay;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final LinearLayout emojiIconLayout;

  @NonNull
  public final EditText emojiText;

  @NonNull
  public final TextView moreSuggestionBtn;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final LinearLayout privateMessageLayout;

  @NonNull
  public final TextView privateMsgText;

  @NonNull
  public final RecyclerView rvMessageSuggestion;

  @NonNull
  public final RecyclerView rvTopSuggestion;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Views arrive in the order the subclass casts its slot array. Several parameters share a type,
   * such as the LinearLayouts and the RecyclerViews. Reordering them here without changing the
   * subclass would still compile but attach views to the wrong fields. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public FragmentKeyboardEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bulletIcon, LinearLayout bulletMsgLayout, TextView bulletMsgText,
      LinearLayout bulletPrivateLay, ImageView emojiIcon, LinearLayout emojiIconLayout,
      EditText emojiText, TextView moreSuggestionBtn, ImageView privateIcon,
      LinearLayout privateMessageLayout, TextView privateMsgText, RecyclerView rvMessageSuggestion,
      RecyclerView rvTopSuggestion, ImageView sendIcon, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletIcon = bulletIcon;
    this.bulletMsgLayout = bulletMsgLayout;
    this.bulletMsgText = bulletMsgText;
    this.bulletPrivateLay = bulletPrivateLay;
    this.emojiIcon = emojiIcon;
    this.emojiIconLayout = emojiIconLayout;
    this.emojiText = emojiText;
    this.moreSuggestionBtn = moreSuggestionBtn;
    this.privateIcon = privateIcon;
    this.privateMessageLayout = privateMessageLayout;
    this.privateMsgText = privateMsgText;
    this.rvMessageSuggestion = rvMessageSuggestion;
    this.rvTopSuggestion = rvTopSuggestion;
    this.sendIcon = sendIcon;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters for the new root view,
   * and becomes its parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_keyboard_emoji through the base class, which returns the binding
   * registered for that layout. component is taken as an untyped Object and passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyboardEmojiBinding>inflateInternal(inflater, R.layout.fragment_keyboard_emoji, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so LayoutInflater does not apply the layout_ size attributes of the
   * layout's root until the view is added to a container.
   */
  @NonNull
  public static FragmentKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyboardEmojiBinding>inflateInternal(inflater, R.layout.fragment_keyboard_emoji, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_keyboard_emoji instead of
   * inflating a new tree.
   */
  public static FragmentKeyboardEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, cast here to this type. The cast holds only
    // for a view built from this layout.
    return (FragmentKeyboardEmojiBinding)bind(component, view, R.layout.fragment_keyboard_emoji);
  }
}
