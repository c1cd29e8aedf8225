/*
 * Implements the help-center chat binding, keeping the message text box and the view model's
 * message observable in step in both directions. Setting the view model, or a change in its
 * observable, marks bits in mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears those bits under the object lock, re-registers on the current observable and pushes its
 * value into the text box. In the other direction, a text watcher installed on the first pass
 * calls the inverse listener, which writes each edit back into the observable. The fragment
 * variable is only stored; no binding step reads it.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.view.help_center.HelpChatViewModel;

public class ActivityHelpCenterNewBindingImpl extends ActivityHelpCenterNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The array maps view ids to their slots in the bindings
        // array, leaving slot 0 for the root and slot 1 for the text box, which are found by
        // binding tags instead of ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatHistoryFragmentToolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbarChatImg, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.languageSelectedTxt, 6);
        sViewsWithIds.put(R.id.recyclerviewChatActivity, 7);
        sViewsWithIds.put(R.id.noChatLay, 8);
        sViewsWithIds.put(R.id.noChatImage, 9);
        sViewsWithIds.put(R.id.typing, 10);
        sViewsWithIds.put(R.id.sendMessageLay, 11);
        sViewsWithIds.put(R.id.galleryImg, 12);
        sViewsWithIds.put(R.id.sendInbox, 13);
        sViewsWithIds.put(R.id.send_button_chat_activity, 14);
        sViewsWithIds.put(R.id.progressLay, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes text typed into the field back into helpChatViewModel.messageObservable
    private InverseBindingListener edittextChatActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit once the watcher is installed. If the view model or its
            // observable is null, the typed text is not stored anywhere.
            java.lang.String typedText = TextViewBindingAdapter.getTextString(edittextChatActivity);
            HelpChatViewModel helpChatViewModel = mHelpChatViewModel;
            if (helpChatViewModel != null) {
                ObservableField<java.lang.String> messageObservable = helpChatViewModel.getMessageObservable();
                if (messageObservable != null) {
                    messageObservable.set(typedText);
                }
            }
        }
    };

    public ActivityHelpCenterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, one per view the layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks messageObservable through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on views that carry binding expressions, so they keep no mapping
        // tag after the views are found.
        this.edittextChatActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-pass bit. executeBindings tests it both for the text and
                // for the watcher setup, so the first pass does both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, including before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated BR id and returns false for an id this layout does not declare,
        // so the caller knows it was ignored.
        if (BR.helpCenter == variableId) {
            setHelpCenter((com.live.poco.view.help_center.HelpCenterFragment) variable);
        }
        else if (BR.helpChatViewModel == variableId) {
            setHelpChatViewModel((com.live.poco.view.help_center.HelpChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpCenter(@Nullable com.live.poco.view.help_center.HelpCenterFragment HelpCenter) {
        // Only stores the value. executeBindings never reads it, so no dirty bit or rebind
        // follows.
        this.mHelpCenter = HelpCenter;
    }
    @Override
    public void setHelpChatViewModel(@Nullable com.live.poco.view.help_center.HelpChatViewModel HelpChatViewModel) {
        this.mHelpChatViewModel = HelpChatViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read messageObservable from the new model and
            // re-register on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helpChatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the one registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpChatViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpChatViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> HelpChatViewModelMessageObservable, int fieldId) {
        // Marks a change only for a whole-object notification, which is what ObservableField.set
        // sends. Other field ids return false and cause no rebind.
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
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpChatViewModelMessageObservableGet = null;
        com.live.poco.view.help_center.HelpChatViewModel helpChatViewModel = mHelpChatViewModel;
        androidx.databinding.ObservableField<java.lang.String> helpChatViewModelMessageObservable = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setHelpChatViewModel alone the flags are 0x4,
        // and 0x4 & 0xd is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (helpChatViewModel != null) {
                    // read helpChatViewModel.messageObservable
                    helpChatViewModelMessageObservable = helpChatViewModel.getMessageObservable();
                }
                // Moves the listener from any previous observable to this one, or drops it when
                // the model or its observable is null.
                updateRegistration(0, helpChatViewModelMessageObservable);


                if (helpChatViewModelMessageObservable != null) {
                    // read helpChatViewModel.messageObservable.get()
                    helpChatViewModelMessageObservableGet = helpChatViewModelMessageObservable.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a null model, observable or content, leaves the box empty. The
            // adapter skips text equal to what is shown, so a write-back from the inverse listener
            // does not rewrite the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextChatActivity, helpChatViewModelMessageObservableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial pass, so the watcher is added once rather than on each
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextChatActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextChatActivityandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8. Bit 0x2
     * is never set or tested in this class.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpChatViewModel.messageObservable
        flag 2 (0x4L): helpChatViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
