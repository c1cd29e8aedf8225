/*
 * Binds the settings screen layout to typed view fields. A static table maps each view id to a
 * slot in a 53-entry array, and mapBindings fills that array from the inflated root. The
 * constructor then passes the entries to the superclass in a fixed parameter order. The layout
 * includes one white toolbar at slot 2, held as a contained binding, so invalidation, the
 * pending-bindings check, the lifecycle owner and execution are all forwarded to it. The layout
 * binds no variables of its own, and its dirty state is a flag word where bit 0x1 marks a toolbar
 * change and bit 0x2 marks a full invalidation.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Describes the layouts included under each parent slot; here only the root, slot 0, has an
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 53 must equal the slot count passed to mapBindings: slot 0 is the root, slot 2
        // is the include, and slot 1 and slots 3 to 52 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Under root slot 0, the include tagged white_toolbar goes to slot 2 and is inflated from
        // R.layout.white_toolbar; the constructor later casts slot 2 to WhiteToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"white_toolbar"}, new int[]{2}, new int[]{R.layout.white_toolbar});
        // Maps each R.id to its slot index; slots 0 and 2 are absent because they come from the
        // root and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.main_linear1, 4);
        sViewsWithIds.put(R.id.profileFragPrivate, 5);
        sViewsWithIds.put(R.id.profileFragImageViewPrivate, 6);
        sViewsWithIds.put(R.id.profileFragTextViewPrivate, 7);
        sViewsWithIds.put(R.id.private_toggle, 8);
        sViewsWithIds.put(R.id.pushNotification, 9);
        sViewsWithIds.put(R.id.profileFragImageViewPush, 10);
        sViewsWithIds.put(R.id.profileFragTextViewPush, 11);
        sViewsWithIds.put(R.id.notify_toggle, 12);
        sViewsWithIds.put(R.id.messageSoundLay, 13);
        sViewsWithIds.put(R.id.messageSoundImage, 14);
        sViewsWithIds.put(R.id.messageSoundText, 15);
        sViewsWithIds.put(R.id.messageSoundToggle, 16);
        sViewsWithIds.put(R.id.chg_pass, 17);
        sViewsWithIds.put(R.id.profileFragImageViewPass, 18);
        sViewsWithIds.put(R.id.chg_pass_txt, 19);
        sViewsWithIds.put(R.id.profileFragImageViewArrow0, 20);
        sViewsWithIds.put(R.id.terms, 21);
        sViewsWithIds.put(R.id.profileFragImageViewTerms, 22);
        sViewsWithIds.put(R.id.terms_txt, 23);
        sViewsWithIds.put(R.id.profileFragImageViewArrow6, 24);
        sViewsWithIds.put(R.id.privacyPolicy, 25);
        sViewsWithIds.put(R.id.profileFragImageViewPrivacy, 26);
        sViewsWithIds.put(R.id.privacyPolicy_txt, 27);
        sViewsWithIds.put(R.id.profileFragImageViewArrow7, 28);
        sViewsWithIds.put(R.id.helpCenter, 29);
        sViewsWithIds.put(R.id.profileFragImageViewHelp, 30);
        sViewsWithIds.put(R.id.helpCenter_txt, 31);
        sViewsWithIds.put(R.id.profileFragImageViewArrow8, 32);
        sViewsWithIds.put(R.id.deleteAccount, 33);
        sViewsWithIds.put(R.id.deleteAccountIV, 34);
        sViewsWithIds.put(R.id.deleteAccountTV, 35);
        sViewsWithIds.put(R.id.profileFragImageViewArrow15, 36);
        sViewsWithIds.put(R.id.mainMenuContainer, 37);
        sViewsWithIds.put(R.id.layoutLanguage, 38);
        sViewsWithIds.put(R.id.profileFragImageViewLanguage, 39);
        sViewsWithIds.put(R.id.languageTitle, 40);
        sViewsWithIds.put(R.id.language, 41);
        sViewsWithIds.put(R.id.profileFragImageViewArrow12, 42);
        sViewsWithIds.put(R.id.appIcon, 43);
        sViewsWithIds.put(R.id.versionCodeTV, 44);
        sViewsWithIds.put(R.id.rateApp, 45);
        sViewsWithIds.put(R.id.appIcon2, 46);
        sViewsWithIds.put(R.id.rattingTV, 47);
        sViewsWithIds.put(R.id.profileFragImagearrow1, 48);
        sViewsWithIds.put(R.id.layoutLogout, 49);
        sViewsWithIds.put(R.id.profileFragImageViewLogout, 50);
        sViewsWithIds.put(R.id.log_out, 51);
        sViewsWithIds.put(R.id.profileFragImageViewArrow13, 52);
    }

    /**
     * Root ConstraintLayout from slot 0, held here because it has no field in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and uses sIncludes and sViewsWithIds to fill a
     * 53-element array of views and the toolbar binding.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and its single slot, local id 0, is the toolbar binding
        // watched in onFieldChange. The arguments follow the base constructor's parameter order,
        // not slot order; for example, the first one is slot 43. Two views of the same type given
        // in swapped order would still compile but bind the wrong views.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (android.widget.TextView) bindings[51]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.ToggleButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (android.widget.TextView) bindings[47]
                , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[44]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the root is mapped; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included toolbar binding, so the toolbar is
        // treated as part of this binding.
        setContainedBinding(this.settingsActivityToolbar);
        setRootTag(root);
        // Must run last, because it calls into settingsActivityToolbar, which the super call has
        // only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone; the toolbar is invalidated as well, so
                // both rebind fully on the next pass.
                mDirtyFlags = 0x2L;
        }
        settingsActivityToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads this binding's flags under the lock, then asks the toolbar outside the
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if the toolbar has one, even when this binding's flags are all
        // zero.
        if (settingsActivityToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is never stored, yet true is returned
        // for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar so its lifecycle-aware bindings follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        settingsActivityToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsActivityToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsActivityToolbar(WhiteToolbarBinding SettingsActivityToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one specific field
        // returns false and is ignored.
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
        // The flags are cleared without being read, because nothing in this layout depends on
        // them; the only work is running the toolbar's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(settingsActivityToolbar);
    }
    /**
     * Starts as all ones, so the binding reports pending work even before the constructor's
     * invalidateAll sets the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsActivityToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
