/*
 * Binds activity_apply_live_permission.xml, whose root is a NestedScrollView holding a
 * LinearLayout that contains the included white_toolbar. mapBindings fills 18 slots, and the
 * private constructor passes them to the superclass fields and registers the toolbar as the single
 * observed field. Every later lifecycle call (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) also reaches the toolbar. This binding has no expressions of
 * its own, so its dirty bits only record that a pass is due.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityApplyLivePermissionBindingImpl extends ActivityApplyLivePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include is inside the view at slot 1 (the LinearLayout) rather than the root, and
        // its binding lands in slot 2; the id table below therefore starts at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"white_toolbar"},
            new int[] {2},
            new int[] {R.layout.white_toolbar});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyFullName, 3);
        sViewsWithIds.put(R.id.applyFullNameET, 4);
        sViewsWithIds.put(R.id.radioGroup1, 5);
        sViewsWithIds.put(R.id.radioButtonMale, 6);
        sViewsWithIds.put(R.id.radioButtonFemale, 7);
        sViewsWithIds.put(R.id.radioButtonOthers, 8);
        sViewsWithIds.put(R.id.applyCountry, 9);
        sViewsWithIds.put(R.id.applyCountryET, 10);
        sViewsWithIds.put(R.id.applyWhatsappNo, 11);
        sViewsWithIds.put(R.id.applyWhatsappNoET, 12);
        sViewsWithIds.put(R.id.applySocialMediaLink, 13);
        sViewsWithIds.put(R.id.applySocialMediaLinkET, 14);
        sViewsWithIds.put(R.id.applyTalent, 15);
        sViewsWithIds.put(R.id.applyTalentET, 16);
        sViewsWithIds.put(R.id.applyBtn, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityApplyLivePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17, the highest being applyBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLivePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: for example slot 9 holds applyCountry and slot 10
        // applyCountryET, which the superclass takes as its third and fourth arguments.
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Makes the toolbar a contained binding, so its rebind requests are served by this
        // binding's executeBindings pass.
        setContainedBinding(this.activityLiveToolbar);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the toolbar is invalidated right after so it is
                // refreshed in the same pass.
                mDirtyFlags = 0x2L;
        }
        activityLiveToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the toolbar has work, since this binding's executeBindings is
        // what runs it.
        if (activityLiveToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any lifecycle-aware data in it is observed under
        // that owner too.
        activityLiveToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityLiveToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityLiveToolbar(com.live.poco.databinding.WhiteToolbarBinding ActivityLiveToolbar, int fieldId) {
        // Other field ids from the toolbar return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised by the toolbar
            // during its pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(activityLiveToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActivityLiveToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
