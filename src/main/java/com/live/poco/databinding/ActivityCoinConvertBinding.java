/*
 * Holds typed references to the views of the activity_coin_convert layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Both
 * paths go through ViewDataBinding, which picks the concrete subclass for the layout id and passes
 * each located view to the constructor, so callers reach views through these final fields rather
 * than findViewById. The two-argument and one-argument inflate overloads and bind(View) fill in
 * the default binding component and delegate to the overloads that take an explicit component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.utils.NoMenuEditText;

/**
 * Abstract because change tracking and rebinding live in the concrete subclass built during
 * inflate or bind; this type only stores the view references and the factory methods.
 */
public abstract class ActivityCoinConvertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToMydata;

  @NonNull
  public final ConstraintLayout coinConvertLayout;

  @NonNull
  public final ConstraintLayout coinConverter;

  @NonNull
  public final TextView coinDetail;

  /**
   * Typed as the app's NoMenuEditText rather than a plain EditText, so code that configures or
   * reads the amount input must use that type.
   */
  @NonNull
  public final NoMenuEditText coinInput;

  @NonNull
  public final TextView coinInputforDiamond;

  @NonNull
  public final AppCompatButton convertButtonLayout;

  @NonNull
  public final ConstraintLayout diamondConvertLayout;

  @NonNull
  public final ConstraintLayout diamondConverter;

  @NonNull
  public final TextView diamondDetailItem;

  @NonNull
  public final TextView diamondExchangeText;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ImageView hiveCoinImage;

  @NonNull
  public final TextView hiveExchangeText;

  /**
   * imageView4 and imageView5 are ConstraintLayout containers despite their names, so casting them
   * to ImageView would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout imageView4;

  @NonNull
  public final ConstraintLayout imageView5;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final TextView pointOne;

  @NonNull
  public final TextView pointThree;

  @NonNull
  public final TextView pointTwo;

  /**
   * A nested binding for an included layout rather than a View; its own views are reached through
   * its fields, and the subclass registers it so its pending work runs with this binding's.
   */
  @NonNull
  public final ProgressDialogBinding progressLay;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final ConstraintLayout rulesCont;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView totalCoins;

  @NonNull
  public final ConstraintLayout totalHiveCoinLayout;

  @NonNull
  public final TextView totalHives;

  /**
   * Receives views already located in the inflated tree, in the exact parameter order the subclass
   * passes them; _localFieldCount tells ViewDataBinding how many observable slots to track, and
   * every field is final so the references stay fixed for the binding's life.
   */
  public ActivityCoinConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToMydata, ConstraintLayout coinConvertLayout, ConstraintLayout coinConverter,
      TextView coinDetail, NoMenuEditText coinInput, TextView coinInputforDiamond,
      AppCompatButton convertButtonLayout, ConstraintLayout diamondConvertLayout,
      ConstraintLayout diamondConverter, TextView diamondDetailItem, TextView diamondExchangeText,
      TextView errorTV, ImageView hiveCoinImage, TextView hiveExchangeText,
      ConstraintLayout imageView4, ConstraintLayout imageView5, ConstraintLayout mainLayout,
      ConstraintLayout middleLayout, TextView pageName, TextView pointOne, TextView pointThree,
      TextView pointTwo, ProgressDialogBinding progressLay, TextView recordBtn,
      ConstraintLayout rulesCont, Toolbar toolbar, TextView topHeader, TextView totalCoins,
      ConstraintLayout totalHiveCoinLayout, TextView totalHives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMydata = backToMydata;
    this.coinConvertLayout = coinConvertLayout;
    this.coinConverter = coinConverter;
    this.coinDetail = coinDetail;
    this.coinInput = coinInput;
    this.coinInputforDiamond = coinInputforDiamond;
    this.convertButtonLayout = convertButtonLayout;
    this.diamondConvertLayout = diamondConvertLayout;
    this.diamondConverter = diamondConverter;
    this.diamondDetailItem = diamondDetailItem;
    this.diamondExchangeText = diamondExchangeText;
    this.errorTV = errorTV;
    this.hiveCoinImage = hiveCoinImage;
    this.hiveExchangeText = hiveExchangeText;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.mainLayout = mainLayout;
    this.middleLayout = middleLayout;
    this.pageName = pageName;
    this.pointOne = pointOne;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.progressLay = progressLay;
    this.recordBtn = recordBtn;
    this.rulesCont = rulesCont;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.totalCoins = totalCoins;
    this.totalHiveCoinLayout = totalHiveCoinLayout;
    this.totalHives = totalHives;
  }

  @NonNull
  public static ActivityCoinConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_coin_convert and returns the binding for it; when
    // attachToRoot is true the inflated root is added to root before returning.
    return ViewDataBinding.<ActivityCoinConvertBinding>inflateInternal(inflater, R.layout.activity_coin_convert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoinConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root unattached, as in the one-argument inflate.
    return ViewDataBinding.<ActivityCoinConvertBinding>inflateInternal(inflater, R.layout.activity_coin_convert, null, false, component);
  }

  public static ActivityCoinConvertBinding bind(@NonNull View view) {
    // For a view inflated earlier without data binding, falling back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_coin_convert, because the lookup goes by that
    // layout id and the result is cast to this type.
    return (ActivityCoinConvertBinding)bind(component, view, R.layout.activity_coin_convert);
  }
}
