/*
 * Binds the group chat screen to a GroupChatViewModel and keeps the message EditText (bindings[1])
 * in step with the view model's message ObservableField in both directions. The constructor
 * collects the 25 views by index, passes them to the superclass and runs invalidateAll so the
 * first pass does all its work. Setters and field-change callbacks OR bits into mDirtyFlags under
 * the object lock. executeBindings then takes and clears those bits, re-registers the observable,
 * and pushes its text into the EditText. On a full pass it also installs the watcher that writes
 * edits back into the view model.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityGroupChatDetailsBindingImpl extends ActivityGroupChatDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed here; the constructor reads them as the root layout and the message EditText.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener edittextChatActivityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into groupChatViewModel.getMessageObservable()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextChatActivity);
            com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel groupChatViewModel = mGroupChatViewModel;
            // groupChatViewModel.getMessageObservable()
            androidx.databinding.ObservableField<java.lang.String> groupChatViewModelMessageObservable = null;
            // groupChatViewModel != null
            boolean groupChatViewModelJavaLangObjectNull = false;
            // groupChatViewModel.getMessageObservable() != null
            boolean groupChatViewModelMessageObservableJavaLangObjectNull = false;



            // If no view model is set, or it returns no observable, the typed text is not stored
            // anywhere and the callback does nothing.
            groupChatViewModelJavaLangObjectNull = (groupChatViewModel) != (null);
            if (groupChatViewModelJavaLangObjectNull) {


                groupChatViewModelMessageObservable = groupChatViewModel.getMessageObservable();

                groupChatViewModelMessageObservableJavaLangObjectNull = (groupChatViewModelMessageObservable) != (null);
                if (groupChatViewModelMessageObservableJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange, which marks
                    // flag 0x1 and leads to a rebind that sets the same text back. The setText
                    // adapter compares it with the current text, so the cursor is not reset on
                    // each keystroke.
                    groupChatViewModelMessageObservable.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityGroupChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the root view and fills a 25-entry array, one entry per index used below, with
        // every view that sViewsWithIds or a layout tag identifies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the message
        // observable. Each array entry is cast to the type the superclass field expects, so the
        // indexes must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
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
        // The root and the EditText carried tags so mapping could find them; the tags are cleared
        // now that the references are held.
        this.edittextChatActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: it keeps only 0x8 and drops other pending bits. 0x8 alone
                // still passes the 0xd mask in executeBindings, so a full pass re-reads the text
                // and installs the watcher.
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
        // Any other id returns false.
        if (BR.groupChatActivity == variableId) {
            // The activity is stored without setting a dirty bit or requesting a rebind, because
            // no binding expression here reads it.
            setGroupChatActivity((com.live.poco.view.chatView.groupChat.chat.MultiChatActivity) variable);
        }
        else if (BR.groupChatViewModel == variableId) {
            setGroupChatViewModel((com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatActivity(@Nullable com.live.poco.view.chatView.groupChat.chat.MultiChatActivity GroupChatActivity) {
        this.mGroupChatActivity = GroupChatActivity;
    }
    @Override
    public void setGroupChatViewModel(@Nullable com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel GroupChatViewModel) {
        // Flag 0x4 makes the next executeBindings fetch the new view model's observable and move
        // the listener in slot 0 onto it.
        this.mGroupChatViewModel = GroupChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupChatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message observable registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeGroupChatViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupChatViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> GroupChatViewModelMessageObservable, int fieldId) {
        // ObservableField.set reports its change with BR._all, so every new message value sets
        // 0x1. Returning true asks the base class to schedule a rebind.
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
        // The flags are copied and zeroed inside the lock, so any change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupChatViewModelMessageObservableGet = null;
        com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel groupChatViewModel = mGroupChatViewModel;
        androidx.databinding.ObservableField<java.lang.String> groupChatViewModelMessageObservable = null;

        // 0xd is 0x1 | 0x4 | 0x8: the message changed, the view model was replaced, or everything
        // was invalidated. For example, setGroupChatViewModel leaves 0x4, and 0x4 & 0xd = 0x4,
        // which is non-zero, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (groupChatViewModel != null) {
                    // read groupChatViewModel.messageObservable
                    groupChatViewModelMessageObservable = groupChatViewModel.getMessageObservable();
                }
                // Moves the slot 0 listener to the current observable, or removes it when the
                // observable is null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, groupChatViewModelMessageObservable);


                // With no observable, the text stays null and setText receives null.
                if (groupChatViewModelMessageObservable != null) {
                    // read groupChatViewModel.messageObservable.get()
                    groupChatViewModelMessageObservableGet = groupChatViewModelMessageObservable.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, groupChatViewModelMessageObservableGet);
        }
        // Only 0x8, which only invalidateAll sets, reaches this block. The watcher is therefore
        // attached on a full pass and not on each text or view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupChatViewModel.messageObservable
        flag 2 (0x4L): groupChatViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
