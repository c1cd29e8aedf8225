/*
 * Declares typed references to the views of the activity_entry_preview layout, together with one
 * bindable EntryEffectData variable and static factories. The views include name, description and
 * image views, LinearLayout rows and TextViews named for 7, 15, 30 and 90 days, plus buy and back
 * controls. Setting the variable is left abstract, and the getter returns the mEntryEffectData
 * field. Each factory without a component argument uses DataBindingUtil's default component and
 * reaches the ViewDataBinding helpers with this layout's resource id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.entryEffect.EntryEffectData;

public abstract class ActivityEntryPreviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout choice15days;
    @NonNull
    public final LinearLayout choice30days;
    @NonNull
    public final LinearLayout choice7days;
    @NonNull
    public final LinearLayout choice90days;
    @NonNull
    public final LinearLayout choiceChipGroup;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout effectChipLayout;
    @NonNull
    public final AppCompatButton entryEffectBuy;
    @NonNull
    public final TextView entryEffectDescription;
    @NonNull
    public final ImageView entryEffectImage;
    @NonNull
    public final TextView entryEffectName;
    @NonNull
    public final LinearLayout entryEffectPrice15;
    @NonNull
    public final LinearLayout entryEffectPrice30;
    @NonNull
    public final LinearLayout entryEffectPrice7;
    @NonNull
    public final LinearLayout entryEffectPrice90;
    @NonNull
    public final TextView entryEffectPriceText15;
    @NonNull
    public final TextView entryEffectPriceText30;
    @NonNull
    public final TextView entryEffectPriceText7;
    @NonNull
    public final TextView entryEffectPriceText90;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final ImageView toolbarBack;
    /**
     * Marked bindable and protected so a concrete binding can write it; it stays null until set.
     */
    @Bindable
    protected EntryEffectData mEntryEffectData;

    /**
     * Parameters follow the field names in string order, so the 30-day entries come before the
     * 7-day ones (choice30days, then choice7days). Many share the type LinearLayout or TextView,
     * so views passed in the wrong order would still compile.
     */
    public ActivityEntryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, LinearLayout choice15days, LinearLayout choice30days, LinearLayout choice7days, LinearLayout choice90days, LinearLayout choiceChipGroup, ConstraintLayout constraintLayout, LinearLayout effectChipLayout, AppCompatButton entryEffectBuy, TextView entryEffectDescription, ImageView entryEffectImage, TextView entryEffectName, LinearLayout entryEffectPrice15, LinearLayout entryEffectPrice30, LinearLayout entryEffectPrice7, LinearLayout entryEffectPrice90, TextView entryEffectPriceText15, TextView entryEffectPriceText30, TextView entryEffectPriceText7, TextView entryEffectPriceText90, ScrollView scrollView2, ImageView toolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.choice15days = choice15days;
        this.choice30days = choice30days;
        this.choice7days = choice7days;
        this.choice90days = choice90days;
        this.choiceChipGroup = choiceChipGroup;
        this.constraintLayout = constraintLayout;
        this.effectChipLayout = effectChipLayout;
        this.entryEffectBuy = entryEffectBuy;
        this.entryEffectDescription = entryEffectDescription;
        this.entryEffectImage = entryEffectImage;
        this.entryEffectName = entryEffectName;
        this.entryEffectPrice15 = entryEffectPrice15;
        this.entryEffectPrice30 = entryEffectPrice30;
        this.entryEffectPrice7 = entryEffectPrice7;
        this.entryEffectPrice90 = entryEffectPrice90;
        this.entryEffectPriceText15 = entryEffectPriceText15;
        this.entryEffectPriceText30 = entryEffectPriceText30;
        this.entryEffectPriceText7 = entryEffectPriceText7;
        this.entryEffectPriceText90 = entryEffectPriceText90;
        this.scrollView2 = scrollView2;
        this.toolbarBack = toolbarBack;
    }

    /**
     * Declared abstract, so every concrete binding of this layout supplies the setter.
     */
    public abstract void setEntryEffectData(@Nullable EntryEffectData entryEffectData);
    @Nullable
    public EntryEffectData getEntryEffectData() {
        return mEntryEffectData;
    }

    /**
     * The view must already come from this layout.
     */
    public static ActivityEntryPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEntryPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is cast to this type, so it only fits views inflated from
        // activity_entry_preview.
        return (ActivityEntryPreviewBinding)bind(bindingComponent, view, R.layout.activity_entry_preview);
    }
    @Deprecated
    @NonNull
    public static ActivityEntryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_entry_preview and returns its binding, optionally
        // attaching it to root.
        return inflateInternal(inflater, R.layout.activity_entry_preview, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityEntryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
        return inflateInternal(inflater, R.layout.activity_entry_preview, null, false, bindingComponent);
    }
}
