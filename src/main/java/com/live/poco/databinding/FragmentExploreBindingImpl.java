/*
 * Binds the explore layout, including its two included layouts, and carries one variable,
 * topthree. A fifteen-slot bindings array holds the views: the include table places the
 * explore_toolbar and spotlight_top_three bindings at slots 3 and 4, inside the views at slots 0
 * and 1, and eleven ids fill slots 2 and 5 to 14. mDirtyFlags uses four bits: 0x1 toolbar changed,
 * 0x2 top-three layout changed, 0x4 topthree set, 0x8 full invalidation. Setting topthree or
 * invalidating raises a bit and requests a rebind. executeBindings snapshots and clears the bits,
 * forwards the list to topThreeLayout when 0x4 or 0x8 is set, then executes both nested bindings.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 must equal the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Arguments: the index of the view holding the include (0, the root), the include's tag
        // name, the slot for its binding (3), and the layout it is inflated from.
        sIncludes.setIncludes(0, 
            new String[] {"explore_toolbar"},
            new int[] {3},
            new int[] {com.live.poco.R.layout.explore_toolbar});
        // The same shape for the include inside spotlightContainer at slot 1, whose binding goes
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"spotlight_top_three"},
            new int[] {4},
            new int[] {com.live.poco.R.layout.spotlight_top_three});
        // Slots 0, 1, 3 and 4 are not listed by id: they are the two include parents and the two
        // included bindings described by sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.explore_swipe, 5);
        sViewsWithIds.put(R.id.exploreContainer, 6);
        sViewsWithIds.put(R.id.rvBanner, 7);
        sViewsWithIds.put(R.id.countryRegionContainer, 8);
        sViewsWithIds.put(R.id.countryTV, 9);
        sViewsWithIds.put(R.id.more_country, 10);
        sViewsWithIds.put(R.id.rvSpotLightCountry, 11);
        sViewsWithIds.put(R.id.countryFrameContainer, 12);
        sViewsWithIds.put(R.id.spotlightTV, 13);
        sViewsWithIds.put(R.id.rvAllSpotlight, 14);
    }
    // variables
    private long mDirtyFlags = -1L;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two nested bindings, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.live.poco.databinding.ExploreToolbarBinding) bindings[3]
            , (com.live.poco.databinding.SpotlightTopThreeBinding) bindings[4]
            );
        this.exploreLayout.setTag(null);
        this.spotlightContainer.setTag(null);
        // Each nested binding now sends its rebind requests through this binding, so both refresh
        // as part of this one's pass.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.topThreeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so a full refresh also reaches the included
        // layouts.
        toolbar.invalidateAll();
        topThreeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (topThreeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the variable was not consumed
        // here.
        if (BR.topthree == variableId) {
            // The cast is unchecked for the element type, but a value that is not a List throws
            // ClassCastException here.
            setTopthree((java.util.List<com.live.poco.data.models.feed.FeedResult>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopthree(@Nullable java.util.List<com.live.poco.data.models.feed.FeedResult> Topthree) {
        // The field is written before the bit is raised, so executeBindings always reads the new
        // list.
        this.mTopthree = Topthree;
        synchronized(this) {
            // OR keeps bits already raised, for example a pending 0x8 from construction.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topthree);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the order in which the nested bindings are registered: 0
        // toolbar, 1 topThreeLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.live.poco.databinding.ExploreToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTopThreeLayout((com.live.poco.databinding.SpotlightTopThreeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ExploreToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change counts. Notifications for a specific property of the nested
        // binding return false and raise no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopThreeLayout(SpotlightTopThreeBinding TopThreeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both nested bindings, so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        topThreeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during execution
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<FeedResult> topthree = mTopthree;
        // 0xc is 0x4 | 0x8. After setTopthree the flags are 0x4, and 0x4 & 0xc = 0x4, so the list
        // is forwarded. If only the toolbar changed, 0x1 & 0xc = 0, so the list is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topThreeLayout.setTopthree(topthree);
        }
        // The nested bindings run after the list is forwarded, so topThreeLayout's own pass sees
        // the new value.
        executeBindingsOn(toolbar);
        executeBindingsOn(topThreeLayout);
    }
}
