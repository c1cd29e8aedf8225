/*
 * Concrete binding for the call-request chat row. A static SparseIntArray assigns six view ids to
 * slots 1 to 6. The public constructor has the library walk the tree into a seven-slot array. The
 * private constructor casts each slot to the type the abstract binding expects and passes them up,
 * keeping slot 0 as the ConstraintLayout root. The MessageModel is accepted through setVariable or
 * setChatCallRequest and stored. executeBindings reads no variable and only clears the dirty
 * flags.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ChatCallRequestRowBindingImpl extends ChatCallRequestRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers decide where each view lands in the bindings array. For example, R.id.userIV
        // maps to 6, so bindings[6] is cast to CircleImageView and becomes userIV. Changing a
        // number here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followLinearLayout, 1);
        sViewsWithIds.put(R.id.rejectLinearLayout, 2);
        sViewsWithIds.put(R.id.rowCallReqContainer, 3);
        sViewsWithIds.put(R.id.rowCallReqDate, 4);
        sViewsWithIds.put(R.id.rowCallReqText, 5);
        sViewsWithIds.put(R.id.userIV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatCallRequestRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus the six ids above, so it must stay one more than the
        // largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatCallRequestRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot table and the real view type in the layout; a
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            );
        // The row's root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the row root so it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and queues one rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.chatCallRequest is accepted. The cast throws ClassCastException if variable is
        // not a MessageModel, while null passes through and is stored.
        if (BR.chatCallRequest == variableId) {
            setChatCallRequest((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatCallRequest(@Nullable com.live.poco.view.chatView.model.MessageModel ChatCallRequest) {
        // Only stores the model; no dirty flag is set and no rebind is requested.
        this.mChatCallRequest = ChatCallRequest;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the model never reach this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false; no view is written from the model
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
