/*
 * Abstract binding for the item_top_suggest_list layout. It exposes one TextView, named
 * itemSuggestionText, and holds a String as its bound variable. All the static inflate and bind
 * overloads go through ViewDataBinding with R.layout.item_top_suggest_list, and the ones without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass implements setTopSuggestText;
 * getTopSuggestText only returns the stored field.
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

public abstract class ItemTopSuggestListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSuggestionText;

  @Bindable
  protected String mTopSuggestText;

  /**
   * The TextView reference comes from the subclass's mapped view array.
   */
  public ItemTopSuggestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSuggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSuggestionText = itemSuggestionText;
  }

  public abstract void setTopSuggestText(@Nullable String topSuggestText);

  @Nullable
  public String getTopSuggestText() {
    return mTopSuggestText;
  }

  @NonNull
  public static ItemTopSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopSuggestListBinding>inflateInternal(inflater, R.layout.item_top_suggest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopSuggestListBinding>inflateInternal(inflater, R.layout.item_top_suggest_list, null, false, component);
  }

  public static ItemTopSuggestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopSuggestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view that has already been inflated from item_top_suggest_list.
    return (ItemTopSuggestListBinding)bind(component, view, R.layout.item_top_suggest_list);
  }
}
