/*
 * Abstract binding for the item_suggestion_list layout. It exposes one TextView and holds a String
 * as its bound variable. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_suggestion_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setSuggestText and puts the string
 * into the view.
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

import com.live.poco.R;

public abstract class ItemSuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSuggestionText;

  @Bindable
  protected String mSuggestText;

  /**
   * itemSuggestionText comes from the view array that the subclass maps.
   */
  public ItemSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSuggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSuggestionText = itemSuggestionText;
  }

  public abstract void setSuggestText(@Nullable String suggestText);

  @Nullable
  public String getSuggestText() {
    return mSuggestText;
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, null, false, component);
  }

  public static ItemSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding for a view that has already been inflated.
    return (ItemSuggestionListBinding)bind(component, view, R.layout.item_suggestion_list);
  }
}
