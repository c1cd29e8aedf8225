/*
 * Holds the views of the my-bag entry-effect row and offers static ways to get a binding for
 * layout row_entry_effect_mybag_item. A binding can come from inflating a new view tree or from
 * wrapping one that already exists. Each public field is final and set once in the constructor, so
 * callers reach the row's buttons, image and texts through these fields. The concrete subclass
 * supplies the views it found. Every inflate and bind helper goes through ViewDataBinding with the
 * same layout ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowEntryEffectMybagItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton activeBtn;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final ImageView entryEffectImage;

  @NonNull
  public final TextView entryEffectName;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView expiredTV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView validTV;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. The eight
   * views arrive already found in the inflated layout, and the argument order must match the
   * subclass's casts.
   */
  public RowEntryEffectMybagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activeBtn, AppCompatButton applyBtn, ImageView entryEffectImage,
      TextView entryEffectName, TextView expireDateTV, TextView expiredTV,
      ConstraintLayout rootLayout, TextView validTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBtn = activeBtn;
    this.applyBtn = applyBtn;
    this.entryEffectImage = entryEffectImage;
    this.entryEffectName = entryEffectName;
    this.expireDateTV = expireDateTV;
    this.expiredTV = expiredTV;
    this.rootLayout = rootLayout;
    this.validTV = validTV;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the new
   * tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RowEntryEffectMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step.
    return ViewDataBinding.<RowEntryEffectMybagItemBinding>inflateInternal(inflater, R.layout.row_entry_effect_mybag_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static RowEntryEffectMybagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEntryEffectMybagItemBinding>inflateInternal(inflater, R.layout.row_entry_effect_mybag_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_entry_effect_mybag_item, using the default component.
   */
  public static RowEntryEffectMybagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntryEffectMybagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout ID; the cast relies on the view coming from
    // this layout.
    return (RowEntryEffectMybagItemBinding)bind(component, view, R.layout.row_entry_effect_mybag_item);
  }
}
