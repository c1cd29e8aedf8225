/*
 * Binds the single-chat layout and keeps the message EditText in two-way sync with the view
 * model's messageObservable. executeBindings reads the observable's string and writes it into the
 * EditText, and an inverse listener installed as a text watcher writes user edits back. Dirty bits
 * are 0x1 for a change in the observable's content, 0x4 for a new view model and 0x8 for a full
 * invalidation. Local field 0 is the observable, and its registration is moved whenever the view
 * model changes. Setting the activity variable stores it without marking anything dirty.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivitySingleChatBindingImpl extends ActivitySingleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 0 (the root) and 1 (the message EditText) are not listed here; mapBindings fills
        // them from views tagged for binding.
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

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Runs when the user edits the EditText, once executeBindings has installed it as a text
     * watcher, and copies the new text into the view model's observable.
     */
    private InverseBindingListener edittextChatActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatListViewModel.messageObservable.get()
            //         is chatListViewModel.messageObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextChatActivity);
            // Reads the current field each time, so edits always go to the latest view model; if
            // the model or its observable is null, the edit is dropped.
            com.live.poco.view.chatView.singleChat.ChatDetailsViewModel chatListViewModel = mChatListViewModel;
            androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;
            // chatListViewModel != null
            boolean chatListViewModelJavaLangObjectNull = false;
            // chatListViewModel.messageObservable != null
            boolean chatListViewModelMessageObservableJavaLangObjectNull = false;



            chatListViewModelJavaLangObjectNull = (chatListViewModel) != (null);
            if (chatListViewModelJavaLangObjectNull) {




                chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();

                chatListViewModelMessageObservableJavaLangObjectNull = (chatListViewModelMessageObservable) != (null);
                if (chatListViewModelMessageObservableJavaLangObjectNull) {




                    // set notifies with BR._all, which reaches
                    // onChangeChatListViewModelMessageObservable, sets bit 0x1 and schedules a
                    // rebind; TextViewBindingAdapter.setText then leaves the EditText alone
                    // because its text already matches.
                    chatListViewModelMessageObservable.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the EditText at 1, and slots 2 to 25 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for messageObservable; the arguments follow the base
        // constructor's parameter order, not slot order.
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
                , (android.widget.TextView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags on the EditText and root once they are mapped.
        this.edittextChatActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first executeBindings sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means a full rebind: it passes both the 0xd text check and the 0x8
                // watcher check in executeBindings.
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
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare returns false.
        if (BR.singleChatActivity == variableId) {
            setSingleChatActivity((com.live.poco.view.chatView.singleChat.SingleChatActivity) variable);
        }
        else if (BR.chatListViewModel == variableId) {
            setChatListViewModel((com.live.poco.view.chatView.singleChat.ChatDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatListViewModel(@Nullable com.live.poco.view.chatView.singleChat.ChatDetailsViewModel ChatListViewModel) {
        // Bit 0x4 makes the next executeBindings read the new model's observable and move
        // registration 0 onto it.
        this.mChatListViewModel = ChatListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatListViewModel);
        super.requestRebind();
    }
    public void setSingleChatActivity(@Nullable com.live.poco.view.chatView.singleChat.SingleChatActivity SingleChatActivity) {
        // Stores the activity only; it sets no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.mSingleChatActivity = SingleChatActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is always the messageObservable registered in executeBindings; other
                // ids return false.
                return onChangeChatListViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatListViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> ChatListViewModelMessageObservable, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new message value arrives in this
        // branch.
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
        // Copies the flags and clears them under the lock, so changes made while bindings run set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatListViewModelMessageObservableGet = null;
        com.live.poco.view.chatView.singleChat.ChatDetailsViewModel chatListViewModel = mChatListViewModel;
        androidx.databinding.ObservableField<java.lang.String> chatListViewModelMessageObservable = null;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, after setChatListViewModel the flags are
        // 0x4, and 0x4 & 0xd is 4, so the observable is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (chatListViewModel != null) {
                    // read chatListViewModel.messageObservable
                    chatListViewModelMessageObservable = chatListViewModel.getMessageObservable();
                }
                // Moves listener 0 onto the current observable, or removes it when that is null,
                // so the observable of a replaced model no longer triggers rebinds.
                updateRegistration(0, chatListViewModelMessageObservable);


                if (chatListViewModelMessageObservable != null) {
                    // read chatListViewModel.messageObservable.get()
                    chatListViewModelMessageObservableGet = chatListViewModelMessageObservable.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when there is no view model or observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, chatListViewModelMessageObservableGet);
        }
        // Installs the watcher only on a full invalidation, which happens in the constructor or in
        // invalidateAll, and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
    }
    /**
     * Starts as all ones, so the first executeBindings would run every branch; the constructor's
     * invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatListViewModel.messageObservable
        flag 2 (0x4L): chatListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
