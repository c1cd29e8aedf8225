/*
 * Builds the keyboard and emoji binding from an inflated view tree. The public constructor has
 * mapBindings gather the root and the sixteen id'd views into a 17-slot array. The private
 * constructor casts each slot and passes the views to the parent in field order. The layout
 * carries no binding expressions or variables, so the dirty-flag methods only track whether a
 * rebind is pending. executeBindings writes nothing to any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentKeyboardEmojiBindingImpl extends FragmentKeyboardEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // emojiText is slot 7, which is cast to EditText and passed as the seventh view argument.
        // Giving two ids the same slot would leave one view unset.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bulletIcon, 1);
        sViewsWithIds.put(R.id.bulletMsgLayout, 2);
        sViewsWithIds.put(R.id.bulletMsgText, 3);
        sViewsWithIds.put(R.id.bulletPrivateLay, 4);
        sViewsWithIds.put(R.id.emojiIcon, 5);
        sViewsWithIds.put(R.id.emojiIconLayout, 6);
        sViewsWithIds.put(R.id.emojiText, 7);
        sViewsWithIds.put(R.id.moreSuggestionBtn, 8);
        sViewsWithIds.put(R.id.privateIcon, 9);
        sViewsWithIds.put(R.id.privateMessageLayout, 10);
        sViewsWithIds.put(R.id.privateMsgText, 11);
        sViewsWithIds.put(R.id.rvMessageSuggestion, 12);
        sViewsWithIds.put(R.id.rvTopSuggestion, 13);
        sViewsWithIds.put(R.id.sendIcon, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.viewPager2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyboardEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped ids, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then records this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the long flag under the same lock its writers use, so a value being changed by
            // invalidateAll on another thread is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and keeps nothing, because this binding has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; there is no view content to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
