/*
 * Binds the multi-chat screen's message box both ways to GroupChatViewModel's message observable.
 * Setting the view model or changing the observable ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the flags, re-registers a listener on the
 * current observable, and pushes its value into the EditText. In the other direction, the text
 * watcher installed on a full refresh calls the inverse listener on each edit, which copies the
 * EditText text back into the observable. The dirty-flag bits are 0x1 (message changed), 0x2 (view
 * model replaced) and 0x4 (full refresh), and they are always read or changed under the object's
 * lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentMultiChatBindingImpl extends FragmentMultiChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 24 come from view ids, and slot 0 is the root. Slot 1 is not listed:
        // mapBindings fills it with the EditText, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatHistoryFragmentToolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbarChatImg, 4);
        sViewsWithIds.put(R.id.online, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.memberCount, 7);
        sViewsWithIds.put(R.id.callButton, 8);
        sViewsWithIds.put(R.id.recyclerviewChatActivity, 9);
        sViewsWithIds.put(R.id.noChatLay, 10);
        sViewsWithIds.put(R.id.noChatImage, 11);
        sViewsWithIds.put(R.id.typing, 12);
        sViewsWithIds.put(R.id.buttons_container, 13);
        sViewsWithIds.put(R.id.sendMessageLay, 14);
        sViewsWithIds.put(R.id.send_button_chat_activity, 15);
        sViewsWithIds.put(R.id.receiverBlockMessageLay, 16);
        sViewsWithIds.put(R.id.receiverBlockedMsg, 17);
        sViewsWithIds.put(R.id.receiverblockedMsgText, 18);
        sViewsWithIds.put(R.id.senderBlockMessageLay, 19);
        sViewsWithIds.put(R.id.senderBlockedMsg, 20);
        sViewsWithIds.put(R.id.senderBlockedMsgText, 21);
        sViewsWithIds.put(R.id.unBlockUserBtn, 22);
        sViewsWithIds.put(R.id.progress_lay, 23);
        sViewsWithIds.put(R.id.frame_container, 24);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextChatActivityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of groupChatViewModel.message
            java.lang.String groupChatViewModelMessage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextChatActivity);
            // groupChatViewModel
            com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel groupChatViewModel = mGroupChatViewModel;
            // groupChatViewModel.message    androidx.databinding.ObservableField<java.lang.String>
            boolean groupChatViewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> groupChatViewModelMessageObservable = null;

            // Despite its name, the flag is true when the view model is present, so edits are
            // dropped while no model is set.
            groupChatViewModelJavaLangObjectNull = (groupChatViewModel) != (null);
            if (groupChatViewModelJavaLangObjectNull) {


                groupChatViewModelMessageObservable = groupChatViewModel.getMessageObservable();

                boolean groupChatViewModelMessageObservableJavaLangObjectNull = false;

                // Likewise true when the observable exists; a model that returns a null observable
                // ignores the edits.
                groupChatViewModelMessageObservableJavaLangObjectNull = (groupChatViewModelMessageObservable) != (null);
                if (groupChatViewModelMessageObservableJavaLangObjectNull) {




                    // Setting the observable notifies the listener registered in slot 0, which
                    // flags 0x1 and schedules a rebind that pushes the same text back into the
                    // EditText.
                    groupChatViewModelMessageObservable.set(groupChatViewModelMessage);
                }
            }
        }
    };

    public FragmentMultiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root, the EditText in slot 1 and the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMultiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot, index 0, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags used for lookup leaves the EditText and the root with no leftover
        // tags.
        this.edittextChatActivity.setTag(null);
        this.multiChatRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first pass both sets the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full refresh. It is the only flag that reinstalls the
                // watcher.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.groupChatViewModel is accepted; any other id returns false. A value of the wrong
        // type makes the cast throw.
        if (BR.groupChatViewModel == variableId) {
            setGroupChatViewModel((com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupChatViewModel(@Nullable com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel GroupChatViewModel) {
        this.mGroupChatViewModel = GroupChatViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read the message from the new model, though it does
            // not reinstall the watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells any property listeners on this binding about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.groupChatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateRegistration; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupChatViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupChatViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> GroupChatViewModelMessageObservable, int fieldId) {
        // Only a whole-object notification counts, and ObservableField.set sends one. Any other
        // field id is ignored and returns false.
        if (fieldId == com.live.poco.BR._all) {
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
        java.lang.String groupChatViewModelMessageObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> groupChatViewModelMessageObservable = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel groupChatViewModel = mGroupChatViewModel;

        // 0x7 means any of the three flags. For example, when only a new model is set the flags
        // are 0x2: 0x2 & 0x7 is nonzero, so the text is refreshed, but 0x2 & 0x4 is zero, so the
        // watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (groupChatViewModel != null) {
                    // read groupChatViewModel.message
                    groupChatViewModelMessageObservable = groupChatViewModel.getMessageObservable();
                }
                // Moves the slot-0 listener to the current observable, or removes it if that is
                // null, so the observable of a replaced model no longer triggers rebinds.
                updateRegistration(0, groupChatViewModelMessageObservable);


                if (groupChatViewModelMessageObservable != null) {
                    // read groupChatViewModel.message.get()
                    groupChatViewModelMessageObservableGet = groupChatViewModelMessageObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set to null when the model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, groupChatViewModelMessageObservableGet);
        }
        // Only a full refresh reaches this branch, so the inverse listener is attached on the
        // first pass and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupChatViewModel.message
        flag 1 (0x2L): groupChatViewModel                                  
        flag 2 (0x4L): null
    flag mapping end*/
}
