/*
 * Implements FragmentChatHistoryBinding by turning the view model's
 * asyncTaskRunningObservableBoolean into progressLay's visibility. Setting the view model marks
 * flag 0x4 and requests a rebind. Changes inside the observed boolean reach onFieldChange, which
 * marks 0x1. executeBindings takes the mask under a lock, re-registers the observable in slot 0
 * and sets visibility. The fragment variable is stored but sets no flag.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentChatHistoryBindingImpl extends FragmentChatHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow layout order, with slot 0 kept for the root; progressLay takes slot
        // 1.
        sViewsWithIds.put(R.id.progressLay, 1);
        sViewsWithIds.put(R.id.chatHistoryFragmentToolbar, 2);
        sViewsWithIds.put(R.id.notification_fragment_chat_history, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.fragmentChatSwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.customer_service, 6);
        sViewsWithIds.put(R.id.imageview_latest_message, 7);
        sViewsWithIds.put(R.id.usernameLayout, 8);
        sViewsWithIds.put(R.id.username_textview_latest_message, 9);
        sViewsWithIds.put(R.id.chatHistoryRowCheckUserImage, 10);
        sViewsWithIds.put(R.id.latest_message_textview, 11);
        sViewsWithIds.put(R.id.arrowImage, 12);
        sViewsWithIds.put(R.id.chatHistoryRecycleView, 13);
        sViewsWithIds.put(R.id.fb_fragment_chat_history, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which executeBindings uses for
        // asyncTaskRunningObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 stands for a full refresh. It falls inside the 0xd mask in
                // executeBindings, so progressLay is recomputed even if no variable was set.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for an id that neither branch matches, so callers can tell this
        // layout does not declare it. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.chatHistoryFragment == variableId) {
            setChatHistoryFragment((com.live.poco.chat.ChatHistoryFragment) variable);
        }
        else if (BR.chatHistoryViewModel == variableId) {
            setChatHistoryViewModel((com.live.poco.chat.ChatHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHistoryFragment(@Nullable com.live.poco.chat.ChatHistoryFragment ChatHistoryFragment) {
        // Only stores the fragment: no flag is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mChatHistoryFragment = ChatHistoryFragment;
    }
    @Override
    public void setChatHistoryViewModel(@Nullable com.live.poco.chat.ChatHistoryViewModel ChatHistoryViewModel) {
        this.mChatHistoryViewModel = ChatHistoryViewModel;
        synchronized(this) {
            // Flag 0x4 is part of the 0xd mask, so the next pass re-reads the view model's
            // observable.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the chatHistoryViewModel property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.chatHistoryViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, and nothing is
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeChatHistoryViewModelAsyncTaskRunningObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatHistoryViewModelAsyncTaskRunningObservableBoolean(androidx.databinding.ObservableBoolean ChatHistoryViewModelAsyncTaskRunningObservableBoolean, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean sends on set) counts.
        // Returning true lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        int chatHistoryViewModelAsyncTaskRunningViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean chatHistoryViewModelAsyncTaskRunningObservableBoolean = null;
        boolean chatHistoryViewModelAsyncTaskRunningObservableBooleanGet = false;
        com.live.poco.chat.ChatHistoryViewModel chatHistoryViewModel = mChatHistoryViewModel;

        synchronized(this) {
            // Copying and then zeroing under one lock means a flag set during this pass lands in
            // the fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers 0x1 (boolean changed), 0x4 (view model replaced) and 0x8 (full refresh); 0x2,
        // the fragment flag, is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves the observable null and the boolean false, so
                // progressLay ends up GONE.
                if (chatHistoryViewModel != null) {
                    // read chatHistoryViewModel.asyncTaskRunningObservableBoolean
                    chatHistoryViewModelAsyncTaskRunningObservableBoolean = chatHistoryViewModel.asyncTaskRunningObservableBoolean;
                }
                // Re-registering slot 0 drops the listener on any earlier observable and watches
                // the current one, or none if it is null.
                updateRegistration(0, chatHistoryViewModelAsyncTaskRunningObservableBoolean);


                // With no observable, the read is skipped and the default of false stands.
                if (chatHistoryViewModelAsyncTaskRunningObservableBoolean != null) {
                    // read chatHistoryViewModel.asyncTaskRunningObservableBoolean.get()
                    chatHistoryViewModelAsyncTaskRunningObservableBooleanGet = chatHistoryViewModelAsyncTaskRunningObservableBoolean.get();
                }
            // The ternary below maps true to View.VISIBLE (0) and false to View.GONE (8). For
            // example, a running task gives 0 and shows progressLay.
            if((dirtyFlags & 0xdL) != 0) {
                if(chatHistoryViewModelAsyncTaskRunningObservableBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read chatHistoryViewModel.asyncTaskRunningObservableBoolean.get() ? View.VISIBLE : View.GONE
                chatHistoryViewModelAsyncTaskRunningViewVISIBLEViewGONE = ((chatHistoryViewModelAsyncTaskRunningObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only progressLay is touched. When no flag in 0xd is set, its visibility keeps its
            // last value.
            this.progressLay.setVisibility(chatHistoryViewModelAsyncTaskRunningViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatHistoryViewModel.asyncTaskRunningObservableBoolean
        flag 1 (0x2L): chatHistoryFragment
        flag 2 (0x4L): chatHistoryViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): chatHistoryViewModel.asyncTaskRunningObservableBoolean.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): chatHistoryViewModel.asyncTaskRunningObservableBoolean.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
