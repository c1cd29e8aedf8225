/*
 * Binds a ChatHistoryListTest item onto the test chat history row: its date, username and profile
 * picture fill latestMsgTime, usernameTextviewLatestMessage and imageviewLatestMessage, and its
 * livePermission decides whether chatHistoryRowCheckUserImage is shown. Setting the item or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either is set, reads all four item values and
 * writes all four views together. The notifier, message text and username layout are only stored
 * in the parent's fields.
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
import com.live.poco.message.model.ChatHistoryListTest;

public class ChatHistoryRowItemTestBindingImpl extends ChatHistoryRowItemTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three unbound views are found by id; slots 1 to 4 are the bound views located by
    // their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.usernameLayout, 5);
    sViewsWithIds.put(R.id.latest_message_textview, 6);
    sViewsWithIds.put(R.id.chatHistoryRowNotifier, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ChatHistoryRowItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatHistoryRowItemTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 3 becomes chatHistoryRowCheckUserImage and slot 1 becomes
    // imageviewLatestMessage.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Bound views have their lookup tags cleared once resolved.
    this.chatHistoryRowCheckUserImage.setTag(null);
    this.imageviewLatestMessage.setTag(null);
    this.latestMsgTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.usernameTextviewLatestMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass; it falls inside the 0x3 mask used below.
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
    if (BR.chatHistoryRowItem == variableId) {
      setChatHistoryRowItem((ChatHistoryListTest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatHistoryRowItem(@Nullable ChatHistoryListTest ChatHistoryRowItem) {
    this.mChatHistoryRowItem = ChatHistoryRowItem;
    synchronized(this) {
      // OR keeps any pending full-rebind bit.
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
      // Taking and clearing the flags in one locked step lets a setter call made during this pass
      // trigger a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.poco.message.model.ChatHistoryListTest chatHistoryRowItem = mChatHistoryRowItem;
    java.lang.String imageUrl = null;
    java.lang.String date = null;
    java.lang.String username = null;
    java.lang.Integer chatHistoryRowItemLivePermission1 = null;
    boolean chatHistoryRowItemLivePermissionBoolean = false;
    int androidxDatabindingViewDataBindingSafeUnboxChatHistoryRowItemLivePermission = 0;
    int chatHistoryRowCheckUserImageAndroidVisibilityLivePermis = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (chatHistoryRowItem != null) {
          // read chatHistoryRowItem.date
          date = chatHistoryRowItem.getDate();
          // read chatHistoryRowItem.livePermission
          chatHistoryRowItemLivePermission1 = chatHistoryRowItem.getLivePermission();
          // read chatHistoryRowItem.username
          username = chatHistoryRowItem.getUsername();
          // read chatHistoryRowItem.profilePic
          imageUrl = chatHistoryRowItem.getProfilePic();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(chatHistoryRowItem.livePermission)
        androidxDatabindingViewDataBindingSafeUnboxChatHistoryRowItemLivePermission = androidx.databinding.ViewDataBinding.safeUnbox(chatHistoryRowItemLivePermission1);
        // safeUnbox turns a null livePermission into 0, so null, 0 or 2 give false and only 1
        // gives true.
        chatHistoryRowItemLivePermissionBoolean = (androidxDatabindingViewDataBindingSafeUnboxChatHistoryRowItemLivePermission) == (1);
        // Records the chosen branch in the local copy of the flags; the writes below test only the
        // 0x3 mask.
        if((dirtyFlags & 0x3L) != 0) {
          if(chatHistoryRowItemLivePermissionBoolean) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read (safeUnbox(chatHistoryRowItem.livePermission) == 1) ? View.VISIBLE : View.GONE
        chatHistoryRowCheckUserImageAndroidVisibilityLivePermis = ((chatHistoryRowItemLivePermissionBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    // With a null item every read value stays null and livePermission unboxes to 0, so the check
    // image is set to GONE while the texts and image receive nulls.
    if ((dirtyFlags & 0x3L) != 0) {
      this.chatHistoryRowCheckUserImage.setVisibility(chatHistoryRowCheckUserImageAndroidVisibilityLivePermis);
      // Gets both the picture url and the username.
      com.live.poco.utils.BindingAdaptersImageKt.loadImage(this.imageviewLatestMessage, imageUrl, username);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestMsgTime, date);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextviewLatestMessage, username);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatHistoryRowItem
      flag 1 (0x2L): null
      flag 2 (0x4L): (safeUnbox(chatHistoryRowItem.livePermission) == 1) ? View.VISIBLE : View.GONE
      flag 3 (0x8L): (safeUnbox(chatHistoryRowItem.livePermission) == 1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
