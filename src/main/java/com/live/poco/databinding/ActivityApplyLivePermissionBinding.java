/*
 * Declares typed references to the views of activity_apply_live_permission.xml, together with
 * factories that inflate that layout or bind an existing tree. The layout holds five
 * TextInputLayout fields, each paired with a TextInputEditText, plus three RadioButtons,
 * radioGroup1, an apply button, and an included toolbar exposed as its own WhiteToolbarBinding.
 * The fields are final and set once in the constructor, so the concrete subclass must pass every
 * view in parameter order.
 */
package com.live.poco.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

// Abstract binding for activity_apply_live_permission.xml
public abstract class ActivityApplyLivePermissionBinding extends ViewDataBinding {

    /**
     * A nested binding for the included toolbar; its views are reached through its own fields.
     */
    @NonNull
    public final WhiteToolbarBinding activityLiveToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyBtn;
    /**
     * Fields come in pairs such as applyCountry and applyCountryET: a TextInputLayout and a
     * TextInputEditText sharing the same prefix.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout applyCountry;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText applyCountryET;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout applyFullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText applyFullNameET;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout applySocialMediaLink;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText applySocialMediaLinkET;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout applyTalent;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText applyTalentET;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout applyWhatsappNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText applyWhatsappNoET;
    @NonNull
    public final android.widget.RadioButton radioButtonFemale;
    @NonNull
    public final android.widget.RadioButton radioButtonMale;
    @NonNull
    public final android.widget.RadioButton radioButtonOthers;
    @NonNull
    public final android.widget.RadioGroup radioGroup1;

    /**
     * The concrete subclass casts each slot of its binding array to the type listed here, so
     * parameter order and types must match what it passes.
     */
    public ActivityApplyLivePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, WhiteToolbarBinding activityLiveToolbar, androidx.appcompat.widget.AppCompatButton applyBtn, com.google.android.material.textfield.TextInputLayout applyCountry, com.google.android.material.textfield.TextInputEditText applyCountryET, com.google.android.material.textfield.TextInputLayout applyFullName, com.google.android.material.textfield.TextInputEditText applyFullNameET, com.google.android.material.textfield.TextInputLayout applySocialMediaLink, com.google.android.material.textfield.TextInputEditText applySocialMediaLinkET, com.google.android.material.textfield.TextInputLayout applyTalent, com.google.android.material.textfield.TextInputEditText applyTalentET, com.google.android.material.textfield.TextInputLayout applyWhatsappNo, com.google.android.material.textfield.TextInputEditText applyWhatsappNoET, android.widget.RadioButton radioButtonFemale, android.widget.RadioButton radioButtonMale, android.widget.RadioButton radioButtonOthers, android.widget.RadioGroup radioGroup1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLiveToolbar = activityLiveToolbar;
        this.applyBtn = applyBtn;
        this.applyCountry = applyCountry;
        this.applyCountryET = applyCountryET;
        this.applyFullName = applyFullName;
        this.applyFullNameET = applyFullNameET;
        this.applySocialMediaLink = applySocialMediaLink;
        this.applySocialMediaLinkET = applySocialMediaLinkET;
        this.applyTalent = applyTalent;
        this.applyTalentET = applyTalentET;
        this.applyWhatsappNo = applyWhatsappNo;
        this.applyWhatsappNoET = applyWhatsappNoET;
        this.radioButtonFemale = radioButtonFemale;
        this.radioButtonMale = radioButtonMale;
        this.radioButtonOthers = radioButtonOthers;
        this.radioGroup1 = radioGroup1;
    }

    //inflaters
    @NonNull
    public static ActivityApplyLivePermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent, so the root view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyLivePermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated root, and attachToRoot adds the tree to
        // root only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyLivePermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object componentArg) {
        // Both deprecated forms funnel into inflateInternal with this layout id, which returns
        // whichever binding class the library maps that layout to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_live_permission, null, false, componentArg);
    }
    @Deprecated
    @NonNull
    public static ActivityApplyLivePermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentArg) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_live_permission, root, attachToRoot, componentArg);
    }

    //binds
    @NonNull
    public static ActivityApplyLivePermissionBinding bind(@NonNull android.view.View view) {
        // Binds a view tree already inflated from this layout without data binding, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyLivePermissionBinding bind(@NonNull android.view.View view, @Nullable Object componentArg) {
        // The cast is only valid when view is the root of an activity_apply_live_permission tree.
        return (ActivityApplyLivePermissionBinding) ViewDataBinding.bind(componentArg, view, R.layout.activity_apply_live_permission);
    }
}
