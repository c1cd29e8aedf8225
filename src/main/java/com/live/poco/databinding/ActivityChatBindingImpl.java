/*
 * Binds the chat screen's views to a chat view model and a chat activity. It keeps one EditText in
 * two-way sync with the model's message field, shows or hides a progress view from a boolean
 * observable, and routes the send button's clicks to the activity. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * mask overlaps them. Text typed into the EditText flows back into the model through an inverse
 * listener, and an included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.poco.BR;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings; the root in slot 0 holds one included
        // toolbar layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarchatimage"},
            new int[] {4},
            new int[] {com.live.poco.R.layout.toolbarchatimage});
        // Views found by resource id go to slots 3, 5 and 6; slots 0, 1, 2 and 4 are absent here,
        // being the root, two views without an id entry and the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 3);
        sViewsWithIds.put(com.live.poco.R.id.recyclerviewChatActivity, 5);
        sViewsWithIds.put(com.live.poco.R.id.buttons_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChatActivityOnSendClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextChatActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ChatListViewModel.messageObservable.get()
            //         is ChatListViewModel.messageObservable.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextChatActivity);
            // localize variables for thread safety
            // chatListViewModel
            com.live.poco.chat.ChatListViewModel chatListViewModel = mChatListViewModel;
            // chatListViewModel.messageObservable
            androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;
            // chatListViewModel != null
            boolean chatListViewModelJavaLangObjectNull = false;
            // chatListViewModel.messageObservable != null
            boolean chatListViewModelMessageObservableJavaLangObjectNull = false;

            // The typed text is stored only when both the view model and its message field exist;
            // otherwise the edit is kept by the EditText alone and never reaches the model.
            chatListViewModelJavaLangObjectNull = (chatListViewModel) != (null);
            if (chatListViewModelJavaLangObjectNull) {

                chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();

                chatListViewModelMessageObservableJavaLangObjectNull = (chatListViewModelMessageObservable) != (null);
                if (chatListViewModelMessageObservableJavaLangObjectNull) {

                    chatListViewModelMessageObservable.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x20 alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array using sIncludes and sViewsWithIds,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (com.live.poco.databinding.ToolbarchatimageBinding) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        setContainedBinding(this.chatHistoryFragmentToolbar);
        this.edittextChatActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButtonChatActivity.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views are set up and the text watcher is
        // attached before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every update mask in
                // executeBindings (0x31, 0x32, 0x28, 0x20) includes it, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        chatHistoryFragmentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any flag is set here or if the included toolbar still has its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatHistoryFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids; any other id leaves state untouched
        // and returns false, while a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.chatActivity == variableId) {
            setChatActivity((com.live.poco.chat.ChatActivity) variable);
        }
        else if (BR.chatListViewModel == variableId) {
            setChatListViewModel((com.live.poco.chat.ChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatActivity(@Nullable com.live.poco.chat.ChatActivity ChatActivity) {
        this.mChatActivity = ChatActivity;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x28 mask, so a new activity rebuilds the click listener
            // without re-reading the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatActivity);
        super.requestRebind();
    }
    @Override
    public void setChatListViewModel(@Nullable com.live.poco.chat.ChatListViewModel ChatListViewModel) {
        this.mChatListViewModel = ChatListViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32, so a new view model re-reads the message text and
            // the progress flag; 0x10 & 0x28 is 0, so the click listener is left as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatListViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        this.chatHistoryFragmentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the message field, the progress boolean and the included
        // toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatListViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatListViewModelAsyncTaskRunningObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChatHistoryFragmentToolbar((com.live.poco.databinding.ToolbarchatimageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatListViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> ChatListViewModelMessageObservable, int fieldId) {
        // Only a whole-object change reported as BR._all marks bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatListViewModelAsyncTaskRunningObservableBoolean(androidx.databinding.ObservableBoolean ChatListViewModelAsyncTaskRunningObservableBoolean, int fieldId) {
        // Same rule as for the message field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatHistoryFragmentToolbar(com.live.poco.databinding.ToolbarchatimageBinding ChatHistoryFragmentToolbar, int fieldId) {
        // Same rule again, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatListViewModelMessageObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;
        androidx.databinding.ObservableBoolean chatListViewModelAsyncTaskRunningObservableBoolean = null;
        int progressLaychatListViewModelAsyncTaskRunningObservableBooleanVISIBLEViewGONE = 0;
        boolean chatListViewModelAsyncTaskRunningObservableBooleanGet = false;
        com.live.poco.chat.ChatActivity chatActivity = mChatActivity;
        com.live.poco.chat.ChatListViewModel chatListViewModel = mChatListViewModel;
        OnClickListenerImpl chatActivityOnSendClickAndroidViewViewOnClickListener = null;

        // Mask 0x31 covers the message field, the view model and a full invalidation; for example,
        // after setChatListViewModel only 0x10 is set, 0x10 & 0x31 is 0x10, and this block runs.
        if ((dirtyFlags & 0x31L) != 0) {


                if (chatListViewModel != null) {
                    // read ChatListViewModel.messageObservable
                    chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();
                }
                // Moves the slot 0 observer onto the current message field, or onto nothing when
                // it is null, so later changes to that field call onFieldChange with id 0.
                updateRegistration(0, chatListViewModelMessageObservable);


                // With no view model or no field, the text passed to the EditText below stays
                // null.
                if (chatListViewModelMessageObservable != null) {
                    // read ChatListViewModel.messageObservable.get()
                    chatListViewModelMessageObservableGet = chatListViewModelMessageObservable.get();
                }
        }
        // Mask 0x32 covers the boolean observable, the view model and a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {


                if (chatListViewModel != null) {
                    // read ChatListViewModel.asyncTaskRunningObservableBoolean
                    chatListViewModelAsyncTaskRunningObservableBoolean = chatListViewModel.asyncTaskRunningObservableBoolean;
                }
                // Same registration step as for slot 0, here for slot 1 and the boolean
                // observable.
                updateRegistration(1, chatListViewModelAsyncTaskRunningObservableBoolean);


                if (chatListViewModelAsyncTaskRunningObservableBoolean != null) {
                    // read ChatListViewModel.asyncTaskRunningObservableBoolean.get()
                    chatListViewModelAsyncTaskRunningObservableBooleanGet = chatListViewModelAsyncTaskRunningObservableBoolean.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(chatListViewModelAsyncTaskRunningObservableBooleanGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ObservableBoolean.get() ? View.VISIBLE : View.GONE
                progressLaychatListViewModelAsyncTaskRunningObservableBooleanVISIBLEViewGONE = ((chatListViewModelAsyncTaskRunningObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 covers a new activity and a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {


                if (chatActivity != null) {
                    // read (View.OnClickListener) -> ChatActivity::onSendClick
                    chatActivityOnSendClickAndroidViewViewOnClickListener = (((mChatActivityOnSendClickAndroidViewViewOnClickListener == null) ? (mChatActivityOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatActivityOnSendClickAndroidViewViewOnClickListener).setValue(chatActivity));
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, chatListViewModelMessageObservableGet);
        }
        // The text watcher that drives the inverse listener is attached only on a full
        // invalidation, such as the first pass, not each time the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressLay.setVisibility(progressLaychatListViewModelAsyncTaskRunningObservableBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sendButtonChatActivity.setOnClickListener(((android.view.View.OnClickListener)chatActivityOnSendClickAndroidViewViewOnClickListener));
        }
        // Runs the included toolbar's pending bindings in the same pass as this one.
        executeBindingsOn(chatHistoryFragmentToolbar);
    }
    /**
     * Adapts the activity's onSendClick method to View.OnClickListener, calling whichever activity
     * setValue stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.live.poco.chat.ChatActivity value;
        public OnClickListenerImpl setValue(com.live.poco.chat.ChatActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatListViewModel.messageObservable
        flag 1 (0x2L): chatListViewModel.asyncTaskRunningObservableBoolean
        flag 2 (0x4L): chatHistoryFragmentToolbar
        flag 3 (0x8L): chatActivity
        flag 4 (0x10L): chatListViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): chatListViewModel.asyncTaskRunningObservableBoolean.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): chatListViewModel.asyncTaskRunningObservableBoolean.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
