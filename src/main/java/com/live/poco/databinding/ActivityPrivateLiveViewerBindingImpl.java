/*
 * Finds the views of the private live viewer screen once, casts each one to its widget type and
 * hands them to ActivityPrivateLiveViewerBinding, which keeps them as fields. A static table pairs
 * each view ID with a slot number. The public constructor has mapBindings fill a 93-slot array
 * from the inflated tree, and the private constructor reads that array by slot. The layout
 * declares no variables and no observed fields, so the binding cycle reduces to a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Beyond the inherited view fields, the only state is the dirty-flag word. It starts with every
 * bit set, and the constructor's call to invalidateAll resets it to 0x1.
 */
public class ActivityPrivateLiveViewerBindingImpl extends ActivityPrivateLiveViewerBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. The slot numbers here must match the
     * indexes read in the private constructor, or a view lands in the wrong field or fails its
     * cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings places the root view in slot 0 itself, and the
        // private constructor reads that slot as bindings[0] for activityLiveViewerContainerRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.liveBg, 1);
        sViewsWithIds.put(com.live.poco.R.id.activityLiveViewerFrameMain, 2);
        sViewsWithIds.put(com.live.poco.R.id.dragImageView, 3);
        sViewsWithIds.put(com.live.poco.R.id.dragStickerBackgroundLayout, 4);
        sViewsWithIds.put(com.live.poco.R.id.deleteSticker, 5);
        // For example, btnStop1 gets slot 6, so the view found under that ID is stored in
        // bindings[6] and cast to ImageView in the private constructor.
        sViewsWithIds.put(com.live.poco.R.id.btnStop1, 6);
        sViewsWithIds.put(com.live.poco.R.id.allView, 7);
        sViewsWithIds.put(com.live.poco.R.id.globalGiftContainer, 8);
        sViewsWithIds.put(com.live.poco.R.id.giftAnimFramLayout, 9);
        sViewsWithIds.put(com.live.poco.R.id.entryEffectFrameLayout, 10);
        sViewsWithIds.put(com.live.poco.R.id.pkEndAnimationFrameLayout, 11);
        sViewsWithIds.put(com.live.poco.R.id.giftLottieFrameLayout, 12);
        sViewsWithIds.put(com.live.poco.R.id.svgaAnimFramLayoutBasic, 13);
        sViewsWithIds.put(com.live.poco.R.id.giftAnimFramLayoutBasic, 14);
        sViewsWithIds.put(com.live.poco.R.id.giftAnimFramLayoutBasic2, 15);
        sViewsWithIds.put(com.live.poco.R.id.giftAnimFramLayoutBasic3, 16);
        sViewsWithIds.put(com.live.poco.R.id.heart_layout, 17);
        sViewsWithIds.put(com.live.poco.R.id.layoutSingleVideoGuests, 18);
        sViewsWithIds.put(com.live.poco.R.id.joinChannelContainer, 19);
        sViewsWithIds.put(com.live.poco.R.id.fading_edge_layout, 20);
        sViewsWithIds.put(com.live.poco.R.id.recycler_view_chat, 21);
        sViewsWithIds.put(com.live.poco.R.id.onlineGameImageButtom, 22);
        sViewsWithIds.put(com.live.poco.R.id.nextLiveShowRecycleView, 23);
        sViewsWithIds.put(com.live.poco.R.id.txtNoData, 24);
        sViewsWithIds.put(com.live.poco.R.id.followContainer, 25);
        sViewsWithIds.put(com.live.poco.R.id.hostProfileImage, 26);
        sViewsWithIds.put(com.live.poco.R.id.hostNameTV, 27);
        sViewsWithIds.put(com.live.poco.R.id.levelBg, 28);
        sViewsWithIds.put(com.live.poco.R.id.levelIcon, 29);
        sViewsWithIds.put(com.live.poco.R.id.levelText, 30);
        sViewsWithIds.put(com.live.poco.R.id.txtFollowMessage, 31);
        sViewsWithIds.put(com.live.poco.R.id.hostFollowBtn, 32);
        sViewsWithIds.put(com.live.poco.R.id.layoutInfo, 33);
        sViewsWithIds.put(com.live.poco.R.id.layoutAuthor, 34);
        sViewsWithIds.put(com.live.poco.R.id.prolay, 35);
        sViewsWithIds.put(com.live.poco.R.id.imgAuthorPic, 36);
        sViewsWithIds.put(com.live.poco.R.id.profileVerifiedIcon, 37);
        sViewsWithIds.put(com.live.poco.R.id.viwerProfileFrame, 38);
        sViewsWithIds.put(com.live.poco.R.id.txtPresenter, 39);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageViewFire, 40);
        sViewsWithIds.put(com.live.poco.R.id.txtTitleUserOnline, 41);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageButtonAdd, 42);
        sViewsWithIds.put(com.live.poco.R.id.viewsRecycler, 43);
        sViewsWithIds.put(com.live.poco.R.id.btnStop, 44);
        sViewsWithIds.put(com.live.poco.R.id.nextLiveContainer, 45);
        sViewsWithIds.put(com.live.poco.R.id.nextLiveIcon, 46);
        sViewsWithIds.put(com.live.poco.R.id.hourlyLeaderboard, 47);
        sViewsWithIds.put(com.live.poco.R.id.hourlyLeaderboardIcon, 48);
        sViewsWithIds.put(com.live.poco.R.id.hourlyLeaderboardTxt, 49);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerContainerPoint, 50);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageViewLevel, 51);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerTextViewLevel, 52);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageViewArrow, 53);
        sViewsWithIds.put(com.live.poco.R.id.levelPointContainer, 54);
        sViewsWithIds.put(com.live.poco.R.id.hostlevelIcon, 55);
        // LevelText here (slot 56) and levelText (slot 30) are distinct IDs whose names differ
        // only in case, so they fill different slots and different fields.
        sViewsWithIds.put(com.live.poco.R.id.LevelText, 56);
        sViewsWithIds.put(com.live.poco.R.id.starPointContainer, 57);
        sViewsWithIds.put(com.live.poco.R.id.starIcon, 58);
        sViewsWithIds.put(com.live.poco.R.id.starText, 59);
        sViewsWithIds.put(com.live.poco.R.id.hiveLiveID, 60);
        sViewsWithIds.put(com.live.poco.R.id.gamewinner, 61);
        sViewsWithIds.put(com.live.poco.R.id.adminNetCheck, 62);
        sViewsWithIds.put(com.live.poco.R.id.adminNetCheckHostData, 63);
        sViewsWithIds.put(com.live.poco.R.id.adminNetCheckOwnData, 64);
        sViewsWithIds.put(com.live.poco.R.id.globalGiftConstraintLayout, 65);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoPresenterGlobalGiftMessageTV, 66);
        sViewsWithIds.put(com.live.poco.R.id.activityo2oChronometer, 67);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerContainer, 68);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerMsg, 69);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerButtonSend, 70);
        sViewsWithIds.put(com.live.poco.R.id.txtStatus, 71);
        sViewsWithIds.put(com.live.poco.R.id.progresbar, 72);
        sViewsWithIds.put(com.live.poco.R.id.bottomLay, 73);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageButtonLayout, 74);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerImageButtonMsg, 75);
        sViewsWithIds.put(com.live.poco.R.id.constraintLayout3, 76);
        sViewsWithIds.put(com.live.poco.R.id.shareIcon, 77);
        sViewsWithIds.put(com.live.poco.R.id.chatContainer, 78);
        sViewsWithIds.put(com.live.poco.R.id.liveMessage, 79);
        sViewsWithIds.put(com.live.poco.R.id.chat_notification_lay, 80);
        sViewsWithIds.put(com.live.poco.R.id.chatNotify, 81);
        sViewsWithIds.put(com.live.poco.R.id.chat_notify_count, 82);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoViewerCallContainer, 83);
        sViewsWithIds.put(com.live.poco.R.id.guestIcon, 84);
        sViewsWithIds.put(com.live.poco.R.id.activityKurentoMultiViewerNotify, 85);
        sViewsWithIds.put(com.live.poco.R.id.giftIcon, 86);
        sViewsWithIds.put(com.live.poco.R.id.onlineGameImageButtonTxt, 87);
        sViewsWithIds.put(com.live.poco.R.id.onlineGameWebView, 88);
        sViewsWithIds.put(com.live.poco.R.id.horizontalProgressbar, 89);
        sViewsWithIds.put(com.live.poco.R.id.gameCloseImageView, 90);
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 91);
        // The highest slot, 92, fixes the array length passed to mapBindings: 92 plus one for slot
        // 0 gives 93.
        sViewsWithIds.put(com.live.poco.R.id.frame_container, 92);
    }

    /**
     * Used with an already inflated root. mapBindings walks the tree under root once, stores each
     * view whose ID appears in sViewsWithIds at its slot, and the filled array goes to the private
     * constructor.
     */
    public ActivityPrivateLiveViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 93 must stay one more than the largest slot in sViewsWithIds; a smaller value leaves no
        // room for the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate from the public constructor so the array can be computed before the super
     * call, since Java allows no statements ahead of this(...) or super(...).
     */
    private ActivityPrivateLiveViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // bindings[56] comes first. The 0 is the count of observed local fields, so onFieldChange
        // never has work. A view whose layout type differs from its cast here throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[56]
            , (com.airbnb.lottie.LottieAnimationView) bindings[85]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageButton) bindings[70]
            , (android.widget.FrameLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.EditText) bindings[69]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Chronometer) bindings[67]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[80]
            , (com.airbnb.lottie.LottieAnimationView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[84]
            , (tyrantgit.widget.HeartLayout) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[89]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.ImageView) bindings[22]
            , (android.webkit.WebView) bindings[88]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[72]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[91]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (com.live.poco.ui.CompatTextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            );
        // Clears the root view's plain tag. mapBindings has finished reading the tree by this
        // point, so the tag is no longer needed.
        this.activityLiveViewerContainerRoot.setTag(null);
        // Attaches this binding to root, so DataBindingUtil.getBinding(root) or a later bind call
        // on the same view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, replacing the all-ones initial value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * A single bit is enough because there are no variables or fields to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass, so the flag stays set until that
        // pass runs.
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings, for example right after
     * construction, when the flag is 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock that invalidateAll and executeBindings hold when they
            // write the flag, so it never interleaves with those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested bindings are included, so there are no child bindings to check once the flag
        // is zero.
        return false;
    }

    /**
     * The layout declares no variables, so no ID is matched and the value is dropped; the method
     * still reports true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change can call for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to compute, a binding pass only clears the dirty flag. The views keep
     * whatever state the activity sets on them directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
