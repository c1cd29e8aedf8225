/*
 * Binds one activity layout's views to typed fields so code can reach them without repeated
 * lookups. The static table gives each view id a slot number; the public constructor has
 * mapBindings walk the inflated tree and fill an 83-slot array. The private constructor casts each
 * slot and hands it to the superclass, then tags the root and schedules a first bind. The layout
 * declares no binding variables or observable fields, so the binding cycle only sets and clears
 * mDirtyFlags, always under the instance lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ActivityPrivateBroadcasterBindingImpl extends ActivityPrivateBroadcasterBinding {

    /**
     * Null because this layout needs no included-layout bindings; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding .IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings uses it to decide where each
     * found view is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value must be unique and below 83. For example R.id.liveBg maps to 1, so that view
        // lands in bindings[1] and the private constructor casts it to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is absent from this table on purpose; it is filled from the root view's tag
        // rather than by id.
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.activityBroadcasterFrameMain, 2);
        sViewsWithIds.put(R.id.local_video_view, 3);
        sViewsWithIds.put(R.id.dragImageView, 4);
        sViewsWithIds.put(R.id.dragStickerBackgroundLayout, 5);
        sViewsWithIds.put(R.id.etMessage, 6);
        sViewsWithIds.put(R.id.globalGiftContainer, 7);
        sViewsWithIds.put(R.id.liveCloseFragment, 8);
        sViewsWithIds.put(R.id.layoutInfo, 9);
        sViewsWithIds.put(R.id.layoutAuthor, 10);
        sViewsWithIds.put(R.id.prolay, 11);
        sViewsWithIds.put(R.id.imgAuthorPic, 12);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 13);
        sViewsWithIds.put(R.id.presenterProfileFrame, 14);
        sViewsWithIds.put(R.id.txtPresenter, 15);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewFire, 16);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 17);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 18);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 19);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 20);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 21);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainerPoint, 22);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewLevel, 23);
        sViewsWithIds.put(R.id.activityKurentoPresenterTextViewLevel, 24);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewArrow, 25);
        sViewsWithIds.put(R.id.gamewinner, 26);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 27);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 28);
        sViewsWithIds.put(R.id.viewsRecycler, 29);
        sViewsWithIds.put(R.id.btnStop, 30);
        sViewsWithIds.put(R.id.gameWebViewControl, 31);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 32);
        sViewsWithIds.put(R.id.gameExpandableLinear, 33);
        sViewsWithIds.put(R.id.gameBoardLinearLayout, 34);
        sViewsWithIds.put(R.id.gameJoinBtn, 35);
        sViewsWithIds.put(R.id.gameWebView, 36);
        sViewsWithIds.put(R.id.containerFrames, 37);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 38);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 39);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 40);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 41);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 42);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 43);
        sViewsWithIds.put(R.id.txtStatus, 44);
        sViewsWithIds.put(R.id.joinChannelContainer, 45);
        sViewsWithIds.put(R.id.fading_edge_layout, 46);
        sViewsWithIds.put(R.id.activityKurentoPresenterRecyclerViewComment, 47);
        sViewsWithIds.put(R.id.heart_layout, 48);
        sViewsWithIds.put(R.id.singleVideoContainer, 49);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainer, 50);
        sViewsWithIds.put(R.id.activityKurentoMsg, 51);
        sViewsWithIds.put(R.id.activityKurentoButtonSend, 52);
        sViewsWithIds.put(R.id.bottomLay, 53);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageButtonMsg, 54);
        sViewsWithIds.put(R.id.chatContainer, 55);
        sViewsWithIds.put(R.id.liveMessage, 56);
        sViewsWithIds.put(R.id.chat_notification_lay, 57);
        sViewsWithIds.put(R.id.chatNotify, 58);
        sViewsWithIds.put(R.id.chat_notify_count, 59);
        sViewsWithIds.put(R.id.tglLive, 60);
        sViewsWithIds.put(R.id.activityKurentoPresenterCallContainer, 61);
        sViewsWithIds.put(R.id.guestIcon, 62);
        sViewsWithIds.put(R.id.activityKurentoPresenterNotify, 63);
        sViewsWithIds.put(R.id.tglCamera, 64);
        sViewsWithIds.put(R.id.shareIcon, 65);
        sViewsWithIds.put(R.id.tglSound, 66);
        sViewsWithIds.put(R.id.activityBroadcasterArButton, 67);
        sViewsWithIds.put(R.id.beauty, 68);
        sViewsWithIds.put(R.id.onlineGameWebView, 69);
        sViewsWithIds.put(R.id.horizontalProgressbar, 70);
        sViewsWithIds.put(R.id.gameCloseImageView, 71);
        sViewsWithIds.put(R.id.afl, 72);
        sViewsWithIds.put(R.id.effect_container, 73);
        sViewsWithIds.put(R.id.effect_panel_container, 74);
        sViewsWithIds.put(R.id.effect_type_list, 75);
        sViewsWithIds.put(R.id.is_calibrating_text, 76);
        sViewsWithIds.put(R.id.iv_face_detect, 77);
        sViewsWithIds.put(R.id.tv_system_error, 78);
        sViewsWithIds.put(R.id.effect_desc_text, 79);
        sViewsWithIds.put(R.id.progress_lay, 80);
        sViewsWithIds.put(R.id.faceGlBeautyTool2, 81);
        // Slot 82 is the highest in the table, which is why the array size passed to mapBindings
        // is 83.
        sViewsWithIds.put(R.id.frame_container, 82);
    }

    /**
     * Entry point used when inflating or binding an existing view tree; root must be the top view
     * of this layout.
     */
    public ActivityPrivateBroadcasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 equals the highest slot plus one, covering slots 1 to 82 from the table and slot 0
        // for the root; a smaller size would make stores for the high slots fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes its slots to the superclass constructor in that
     * constructor's parameter order, not in slot order.
     */
    private ActivityPrivateBroadcasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observed local fields, consistent with onFieldChange
        // never reporting a change. Each cast must match the view type in the layout; a mismatch
        // throws ClassCastException here. bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[67]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.EditText) bindings[51]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.FrameLayout) bindings[40]
            , (com.tormeria.beauty.views.TormeRiaBeautyControl) bindings[81]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.Button) bindings[35]
            , (android.webkit.WebView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[62]
            , (tyrantgit.widget.HeartLayout) bindings[48]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[56]
            , (android.view.TextureView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (android.widget.ImageView) bindings[32]
            , (android.webkit.WebView) bindings[69]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[80]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            );
        // Clears the tag that let mapBindings put the root into slot 0, so the marker is not left
        // on the view.
        this.activityVroadcastRootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up later
        // from the view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned by
        // the superclass constructor.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and asks the base class to schedule a rebind; callers use it
     * to force views to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use since there are no variables; the field itself
                // starts as all ones before the constructor reaches this call.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling work does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings has run and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags were zero at the moment they were read under the lock.
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing from the value; with no declared variables
     * there is no field to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observable field change ever triggers a rebind here; this matches the
     * zero local field count given to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty state. No view property is written, so views keep their inflated
     * values and activity code must set them through the fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll and hasPendingBindings, so a flag set
            // during a rebind is not lost to a stale read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
