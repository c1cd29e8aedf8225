/*
 * Binds activity_all_effect.xml for the Android data binding library. The public constructor lets
 * mapBindings fill a 22-slot array from the inflated tree, and the private constructor hands those
 * slots to the superclass fields. The only bound value is the int variable type: setType or
 * setVariable store it and set a bit in mDirtyFlags under a lock on this, and executeBindings
 * later reads those bits and shows mboundView1 only when type equals 1.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityAllEffectBindingImpl extends ActivityAllEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 21 are found by view id; slots 0 and 1 are not in this table, so
        // mapBindings locates the root and mboundView1 by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.effect_top_layout, 3);
        sViewsWithIds.put(R.id.backgroundLottieView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_back, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.effectLottieView, 8);
        sViewsWithIds.put(R.id.userContainerLevel, 9);
        sViewsWithIds.put(R.id.userLevelBg, 10);
        sViewsWithIds.put(R.id.userLevelTV, 11);
        sViewsWithIds.put(R.id.userNameTV, 12);
        sViewsWithIds.put(R.id.entry_image_layout, 13);
        sViewsWithIds.put(R.id.entry_image_view, 14);
        sViewsWithIds.put(R.id.my_entry_text, 15);
        sViewsWithIds.put(R.id.prolay1, 16);
        sViewsWithIds.put(R.id.profileFrameIV, 17);
        sViewsWithIds.put(R.id.imguser1, 18);
        sViewsWithIds.put(R.id.username, 19);
        sViewsWithIds.put(R.id.all_effect_swipe, 20);
        sViewsWithIds.put(R.id.effectRv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAllEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot in sViewsWithIds, so every index used below fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAllEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never has anything to handle. Each cast turns a slot into the view type the superclass
        // field declares, e.g. slot 20 becomes the SwipeRefreshLayout for all_effect_swipe.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag is cleared once the view has been found, which leaves the view's tag
        // free; setRootTag then marks the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask in
                // executeBindings, so the first pass applies the visibility even if setType was
                // never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For BR.type a non-null Integer is required: null fails on unboxing with a
     * NullPointerException and any other type with a ClassCastException. Unknown ids return false
     * without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // The change is not applied here; the bit plus the rebind request below make the next
            // executeBindings pass apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step lets a setType that arrives during
            // this pass set a fresh bit and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Type = mType;
        int booleanTypeInt1ViewVISIBLEViewGONE = 0;
        java.lang.Boolean TypeInt1;

        // Example: after setType(1) the flags are 0x1, so this branch runs and mboundView1 becomes
        // VISIBLE; after setType(3) it becomes GONE; with neither bit set the view is left as it
        // was.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Type == 1
                TypeInt1 = (Type) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(TypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Type == 1 ? View.VISIBLE : View.GONE
                booleanTypeInt1ViewVISIBLEViewGONE = ((TypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(booleanTypeInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Type
        flag 1 (0x2L): null
        flag 2 (0x4L): Type == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Type == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
