/*
 * Declares typed handles for the create group layout's eleven views, including a text input, a
 * circular image, a RecyclerView and a ConstraintLayout section. The inflate overloads create the
 * layout through inflateInternal with R.layout.fragment_create_group. The bind overloads wrap an
 * existing root view of that layout. Variants without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentCreateGroupBindingImpl supplies the views.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adminContainer;

  @NonNull
  public final CompatImageView back;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final TextInputEditText groupNameEditText;

  @NonNull
  public final CompatTextView membTxtNoData;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarCreateGroups;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used by
   * FragmentCreateGroupBindingImpl. For example, adminContainer comes first but is cast from slot
   * 9, and back from slot 3, so reordering either list breaks the mapping.
   */
  public FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adminContainer, CompatImageView back, TextView doneTxt,
      CircleImageView groupImage, TextInputEditText groupNameEditText,
      CompatTextView membTxtNoData, TextView memberCount, View progressLay,
      RecyclerView selectedRecycler, TextView title, ConstraintLayout toolbarCreateGroups) {
    // The local field count is passed through; the subclass passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminContainer = adminContainer;
    this.back = back;
    this.doneTxt = doneTxt;
    this.groupImage = groupImage;
    this.groupNameEditText = groupNameEditText;
    this.membTxtNoData = membTxtNoData;
    this.memberCount = memberCount;
    this.progressLay = progressLay;
    this.selectedRecycler = selectedRecycler;
    this.title = title;
    this.toolbarCreateGroups = toolbarCreateGroups;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads take an explicit component. The non-deprecated ones pass the
    // default component here.
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view must be the root of a
    // fragment_create_group layout for this cast to succeed.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
