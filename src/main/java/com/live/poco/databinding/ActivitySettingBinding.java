/*
 * Declares the fields for the settings screen laid out by R.layout.activity_setting: one final
 * reference per view with an ID, plus settingsActivityToolbar as a nested WhiteToolbarBinding. The
 * constructor only stores the views it is handed, so every lookup and cast happens before it runs.
 * The static inflate methods create the view tree and its binding in one step, while bind wraps a
 * tree that is already inflated. The forms without a component argument pass DataBindingUtil's
 * default component to the forms that take one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Abstract because it defines no binding cycle of its own. A concrete subclass supplies
 * executeBindings and related methods and calls the constructor with views already found and cast.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIcon2;

  @NonNull
  public final ConstraintLayout chgPass;

  @NonNull
  public final TextView chgPassTxt;

  @NonNull
  public final ConstraintLayout deleteAccount;

  @NonNull
  public final ImageView deleteAccountIV;

  @NonNull
  public final TextView deleteAccountTV;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout helpCenter;

  @NonNull
  public final TextView helpCenterTxt;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout mainLinear1;

  @NonNull
  public final FrameLayout mainMenuContainer;

  @NonNull
  public final ImageView messageSoundImage;

  @NonNull
  public final ConstraintLayout messageSoundLay;

  @NonNull
  public final TextView messageSoundText;

  @NonNull
  public final ToggleButton messageSoundToggle;

  @NonNull
  public final ToggleButton notifyToggle;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final ToggleButton privateToggle;

  @NonNull
  public final ImageView profileFragImageViewArrow0;

  @NonNull
  public final ImageView profileFragImageViewArrow12;

  @NonNull
  public final ImageView profileFragImageViewArrow13;

  @NonNull
  public final ImageView profileFragImageViewArrow15;

  @NonNull
  public final ImageView profileFragImageViewArrow6;

  @NonNull
  public final ImageView profileFragImageViewArrow7;

  @NonNull
  public final ImageView profileFragImageViewArrow8;

  @NonNull
  public final ImageView profileFragImageViewHelp;

  @NonNull
  public final ImageView profileFragImageViewLanguage;

  @NonNull
  public final ImageView profileFragImageViewLogout;

  @NonNull
  public final ImageView profileFragImageViewPass;

  @NonNull
  public final ImageView profileFragImageViewPrivacy;

  @NonNull
  public final ImageView profileFragImageViewPrivate;

  @NonNull
  public final ImageView profileFragImageViewPush;

  @NonNull
  public final ImageView profileFragImageViewTerms;

  @NonNull
  public final ImageView profileFragImagearrow1;

  @NonNull
  public final ConstraintLayout profileFragPrivate;

  @NonNull
  public final TextView profileFragTextViewPrivate;

  @NonNull
  public final TextView profileFragTextViewPush;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ConstraintLayout pushNotification;

  @NonNull
  public final ConstraintLayout rateApp;

  @NonNull
  public final TextView rattingTV;

  /**
   * A binding rather than a view because the toolbar comes from a separately included layout; its
   * views are reached through this object's own fields.
   */
  @NonNull
  public final WhiteToolbarBinding settingsActivityToolbar;

  @NonNull
  public final ConstraintLayout terms;

  @NonNull
  public final TextView termsTxt;

  @NonNull
  public final TextView versionCodeTV;

  /**
   * Each parameter is stored one-to-one in the field of the same name. Arguments must arrive in
   * this exact order: where two neighbours share a type, such as two TextViews, swapping them
   * still compiles and binds the wrong views. _localFieldCount is forwarded so the parent can size
   * its table of observed fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, ImageView appIcon2, ConstraintLayout chgPass, TextView chgPassTxt,
      ConstraintLayout deleteAccount, ImageView deleteAccountIV, TextView deleteAccountTV,
      FrameLayout frameContainer, ConstraintLayout helpCenter, TextView helpCenterTxt,
      TextView language, TextView languageTitle, ConstraintLayout layoutLanguage,
      ConstraintLayout layoutLogout, TextView logOut, LinearLayout mainLinear1,
      FrameLayout mainMenuContainer, ImageView messageSoundImage, ConstraintLayout messageSoundLay,
      TextView messageSoundText, ToggleButton messageSoundToggle, ToggleButton notifyToggle,
      ConstraintLayout privacyPolicy, TextView privacyPolicyTxt, ToggleButton privateToggle,
      ImageView profileFragImageViewArrow0, ImageView profileFragImageViewArrow12,
      ImageView profileFragImageViewArrow13, ImageView profileFragImageViewArrow15,
      ImageView profileFragImageViewArrow6, ImageView profileFragImageViewArrow7,
      ImageView profileFragImageViewArrow8, ImageView profileFragImageViewHelp,
      ImageView profileFragImageViewLanguage, ImageView profileFragImageViewLogout,
      ImageView profileFragImageViewPass, ImageView profileFragImageViewPrivacy,
      ImageView profileFragImageViewPrivate, ImageView profileFragImageViewPush,
      ImageView profileFragImageViewTerms, ImageView profileFragImagearrow1,
      ConstraintLayout profileFragPrivate, TextView profileFragTextViewPrivate,
      TextView profileFragTextViewPush, View progressLay, ConstraintLayout pushNotification,
      ConstraintLayout rateApp, TextView rattingTV, WhiteToolbarBinding settingsActivityToolbar,
      ConstraintLayout terms, TextView termsTxt, TextView versionCodeTV) {
    // Runs first, as Java requires, so the parent holds the root view and component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIcon2 = appIcon2;
    this.chgPass = chgPass;
    this.chgPassTxt = chgPassTxt;
    this.deleteAccount = deleteAccount;
    this.deleteAccountIV = deleteAccountIV;
    this.deleteAccountTV = deleteAccountTV;
    this.frameContainer = frameContainer;
    this.helpCenter = helpCenter;
    this.helpCenterTxt = helpCenterTxt;
    this.language = language;
    this.languageTitle = languageTitle;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogout = layoutLogout;
    this.logOut = logOut;
    this.mainLinear1 = mainLinear1;
    this.mainMenuContainer = mainMenuContainer;
    this.messageSoundImage = messageSoundImage;
    this.messageSoundLay = messageSoundLay;
    this.messageSoundText = messageSoundText;
    this.messageSoundToggle = messageSoundToggle;
    this.notifyToggle = notifyToggle;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.privateToggle = privateToggle;
    this.profileFragImageViewArrow0 = profileFragImageViewArrow0;
    this.profileFragImageViewArrow12 = profileFragImageViewArrow12;
    this.profileFragImageViewArrow13 = profileFragImageViewArrow13;
    this.profileFragImageViewArrow15 = profileFragImageViewArrow15;
    this.profileFragImageViewArrow6 = profileFragImageViewArrow6;
    this.profileFragImageViewArrow7 = profileFragImageViewArrow7;
    this.profileFragImageViewArrow8 = profileFragImageViewArrow8;
    this.profileFragImageViewHelp = profileFragImageViewHelp;
    this.profileFragImageViewLanguage = profileFragImageViewLanguage;
    this.profileFragImageViewLogout = profileFragImageViewLogout;
    this.profileFragImageViewPass = profileFragImageViewPass;
    this.profileFragImageViewPrivacy = profileFragImageViewPrivacy;
    this.profileFragImageViewPrivate = profileFragImageViewPrivate;
    this.profileFragImageViewPush = profileFragImageViewPush;
    this.profileFragImageViewTerms = profileFragImageViewTerms;
    this.profileFragImagearrow1 = profileFragImagearrow1;
    this.profileFragPrivate = profileFragPrivate;
    this.profileFragTextViewPrivate = profileFragTextViewPrivate;
    this.profileFragTextViewPush = profileFragTextViewPush;
    this.progressLay = progressLay;
    this.pushNotification = pushNotification;
    this.rateApp = rateApp;
    this.rattingTV = rattingTV;
    this.settingsActivityToolbar = settingsActivityToolbar;
    this.terms = terms;
    this.termsTxt = termsTxt;
    this.versionCodeTV = versionCodeTV;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting through the data binding library and
    // returns its binding. The null root and false match the parentless one-argument form.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * With attachToRoot false, a non-null root is used only to build layout params for the new tree;
   * with true, the tree is also added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the parentless form, with root and attachToRoot passed through
    // unchanged.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from R.layout.activity_setting, such as an activity's content
   * view; returns its binding using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind finds or creates the binding for the given layout ID. The cast
    // assumes that layout, so view must be the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
