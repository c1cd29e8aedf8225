/*
 * Concrete binding for the single-chat screen. It maps 26 view slots into the parent's fields and
 * binds the EditText two-way to the StringObservableField from
 * ChatDetailsViewModel.getMessageObservable(). Three dirty bits drive it: 0x1 when the
 * observable's value changes, 0x2 when the view model is replaced, and 0x4 on a full invalidation.
 * executeBindings takes a snapshot of the bits and clears them, re-registers the observer on
 * whatever observable is current, and copies its value into the EditText. It installs the text
 * watcher only on 0x4; that watcher sends edits back through the inverse listener, which calls set
 * on the observable. That set comes back through onFieldChange as bit 0x1.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentSingleChatBindingImpl extends FragmentSingleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 25. Slot 0, the root ConstraintLayout, and slot 1, the
        // EditText, are found through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatHistoryFragmentToolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbarChatImg, 4);
        sViewsWithIds.put(R.id.online, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.callButton, 8);
        sViewsWithIds.put(R.id.recyclerviewChatActivity, 9);
        sViewsWithIds.put(R.id.noChatLay, 10);
        sViewsWithIds.put(R.id.noChatImage, 11);
        sViewsWithIds.put(R.id.typing, 12);
        sViewsWithIds.put(R.id.buttons_container, 13);
        sViewsWithIds.put(R.id.sendMessageLay, 14);
        sViewsWithIds.put(R.id.send_button_chat_activity, 15);
        sViewsWithIds.put(R.id.accountDeleteMessageLay, 16);
        sViewsWithIds.put(R.id.accountDeleteMsg, 17);
        sViewsWithIds.put(R.id.receiverBlockMessageLay, 18);
        sViewsWithIds.put(R.id.receiverBlockedMsg, 19);
        sViewsWithIds.put(R.id.receiverblockedMsgText, 20);
        sViewsWithIds.put(R.id.senderBlockMessageLay, 21);
        sViewsWithIds.put(R.id.senderBlockedMsg, 22);
        sViewsWithIds.put(R.id.senderBlockedMsgText, 23);
        sViewsWithIds.put(R.id.unBlockUserBtn, 24);
        sViewsWithIds.put(R.id.progress_lay, 25);
    }

    public FragmentSingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, 0 to 25. The count must exceed the highest index in sViewsWithIds, which is
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order; for example, slot 1 goes to
        // edittextChatActivity. The 1 reserves local field 0, which executeBindings registers on
        // messageObservable and onFieldChange dispatches as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find slots 0 and 1. setRootTag stores
        // this binding on the root, and invalidateAll schedules the first bind.
        this.edittextChatActivity.setTag(null);
        this.singleChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own passes both the 0x7 test and the
                // 0x4 test in executeBindings, so the other bits add nothing here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.chatListViewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.chatListViewModel == variableId) {
            setChatListViewModel((com.live.poco.view.chatView.singleChat.ChatDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatListViewModel(@Nullable com.live.poco.view.chatView.singleChat.ChatDetailsViewModel ChatListViewModel) {
        // Sets bit 0x2, and 0x2 & 0x7 is nonzero, so the next executeBindings re-reads
        // messageObservable from the new view model and copies its text. notifyPropertyChanged
        // tells anyone observing this binding that the variable changed.
        this.mChatListViewModel = ChatListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration slot that executeBindings passes to
        // updateRegistration for messageObservable.
        switch (localFieldId) {
            case 0 :
                return onChangeChatListViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatListViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> ChatListViewModelMessageObservable, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this test catches each new
        // value. Returning true lets the base class schedule a rebind; any other fieldId is
        // ignored.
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
        // Takes a snapshot of the bits and clears them under the lock, then works outside it. Bits
        // that setters raise during this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;
        java.lang.String chatListViewModelMessageObservableGet = null;
        com.live.poco.view.chatView.singleChat.ChatDetailsViewModel chatListViewModel = mChatListViewModel;

        // Any of the three bits re-reads the observable. For example, after setChatListViewModel
        // the snapshot is 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (chatListViewModel != null) {
                    // read chatListViewModel.messageObservable
                    chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();
                }
                // Moves the local field 0 listener to the current observable, or removes it when
                // that is null. A messageObservable replaced on the view model therefore stops
                // driving this EditText.
                updateRegistration(0, chatListViewModelMessageObservable);

                // If the view model or its observable is null, the text stays null, and the
                // EditText is cleared at the next step.
                if (chatListViewModelMessageObservable != null) {
                    // read chatListViewModel.messageObservable.get()
                    chatListViewModelMessageObservableGet = chatListViewModelMessageObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips setText when the new text has the same content as the current
            // text. The echo caused by the inverse listener's own set call therefore does not
            // reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, chatListViewModelMessageObservableGet);
        }
        // True only after invalidateAll, which the constructor calls, so replacing the view model
        // does not install the watcher again. The three null callbacks leave only the inverse
        // listener active.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
    }
    // Writes the edited text back into ChatListViewModel.messageObservable
    private androidx.databinding.InverseBindingListener edittextChatActivityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current EditText text. It writes the text only when both the view model and
        // its observable are non-null; otherwise the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of ChatListViewModel.messageObservable.get()
            //         is ChatListViewModel.messageObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextChatActivity);
            // ChatListViewModel
            com.live.poco.view.chatView.singleChat.ChatDetailsViewModel chatListViewModel = mChatListViewModel;
            // ChatListViewModel.messageObservable != null
            boolean chatListViewModelMessageObservableJavaLangObjectNull = false;
            // ChatListViewModel.messageObservable
            androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;
            // ChatListViewModel != null
            boolean chatListViewModelJavaLangObjectNull = false;

            chatListViewModelJavaLangObjectNull = (chatListViewModel) != (null);
            if (chatListViewModelJavaLangObjectNull) {

                chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();

                chatListViewModelMessageObservableJavaLangObjectNull = (chatListViewModelMessageObservable) != (null);
                if (chatListViewModelMessageObservableJavaLangObjectNull) {

                    // set notifies this binding through
                    // onChangeChatListViewModelMessageObservable, which raises 0x1. The rebind
                    // that follows carries the same text back to the EditText, and the adapter
                    // skips it as unchanged.
                    chatListViewModelMessageObservable.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatListViewModel.messageObservable
        flag 1 (0x2L): chatListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
