/*
 * Binds a ChatHistoryList item onto the chat history row: the only view written from data is
 * latestMsgTime, which shows the item's date. The item setter and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the date only if either bit is set, and writes it to the view. The other child views
 * are resolved into fixed slots and stored in the parent's fields without being written to.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.data.models.chat.chatHistory.ChatHistoryList;

public class ChatHistoryRowItemBindingImpl extends ChatHistoryRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 is latestMsgTime, which is found by its binding tag rather
    // than by id, hence 8 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageview_latest_message, 2);
    sViewsWithIds.put(R.id.usernameLayout, 3);
    sViewsWithIds.put(R.id.username_textview_latest_message, 4);
    sViewsWithIds.put(R.id.chatHistoryRowCheckUserImage, 5);
    sViewsWithIds.put(R.id.latest_message_textview, 6);
    sViewsWithIds.put(R.id.chatHistoryRowNotifier, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ChatHistoryRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatHistoryRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.latestMsgTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means the whole row must be rebound; the 0x3 mask below treats it the same as a
        // changed item.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (BR.chatHistoryRowItem == variableId) {
      setChatHistoryRowItem((ChatHistoryList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatHistoryRowItem(@Nullable ChatHistoryList ChatHistoryRowItem) {
    this.mChatHistoryRowItem = ChatHistoryRowItem;
    synchronized(this) {
      // OR keeps a full-rebind bit that may still be pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatHistoryRowItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter call made during this pass sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.poco.data.models.chat.chatHistory.ChatHistoryList chatHistoryRowItem = mChatHistoryRowItem;
    java.lang.String date = null;

    // After only setChatHistoryRowItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so the date
    // is read; a null item leaves date null, which is still written to the view.
    if ((dirtyFlags & 0x3L) != 0) {
        if (chatHistoryRowItem != null) {
          // read chatHistoryRowItem.date
          date = chatHistoryRowItem.getDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestMsgTime, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatHistoryRowItem
      flag 1 (0x2L): null
    flag mapping end*/
}
