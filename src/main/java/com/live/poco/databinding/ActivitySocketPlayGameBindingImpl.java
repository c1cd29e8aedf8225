/*
 * Builds the concrete binding for activity_socket_play_game. A static table assigns each view id
 * to a slot, mapBindings walks the inflated tree once and fills a 58-entry array by that table,
 * and the private constructor casts the entries and passes them to the abstract parent's fields.
 * The layout has no variables or observable fields, so the rebind machinery tracks a single dirty
 * flag. Construction sets that flag through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view. Each method that reads
 * or changes mDirtyFlags does so inside synchronized(this).
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class ActivitySocketPlayGameBindingImpl extends ActivitySocketPlayGameBinding {

    /**
     * Null, because no included layouts need binding objects of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array; slot 0 never appears because it is
     * reserved for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 57 without gaps, matching the array size 58 passed to mapBindings; a
        // new id needs the next free slot, a larger size there, and a new constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveScreenLoader, 1);
        sViewsWithIds.put(R.id.btnStop, 2);
        sViewsWithIds.put(R.id.allView, 3);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 4);
        // Some entries key on underscored ids, such as heart_layout at slot 5, which the
        // constructor hands to the heartLayout field.
        sViewsWithIds.put(R.id.heart_layout, 5);
        sViewsWithIds.put(R.id.winnerListContainer, 6);
        sViewsWithIds.put(R.id.hiveCaveRecycleView, 7);
        sViewsWithIds.put(R.id.hiveCaveRules, 8);
        sViewsWithIds.put(R.id.giftContainerDaimon, 9);
        sViewsWithIds.put(R.id.giftContainerSilver, 10);
        sViewsWithIds.put(R.id.giftContainerGold, 11);
        sViewsWithIds.put(R.id.joinChannelContainer, 12);
        sViewsWithIds.put(R.id.fading_edge_layout, 13);
        sViewsWithIds.put(R.id.recycler_view_chat, 14);
        sViewsWithIds.put(R.id.txtNoData, 15);
        sViewsWithIds.put(R.id.layoutInfo, 16);
        sViewsWithIds.put(R.id.layoutAuthor, 17);
        sViewsWithIds.put(R.id.prolay, 18);
        sViewsWithIds.put(R.id.txtPresenter, 19);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 20);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 21);
        sViewsWithIds.put(R.id.viewsRecycler, 22);
        sViewsWithIds.put(R.id.nextLiveContainer, 23);
        sViewsWithIds.put(R.id.nextLiveText, 24);
        sViewsWithIds.put(R.id.nextLiveIconArrow, 25);
        sViewsWithIds.put(R.id.activityKurentoViewerContainerPoint, 26);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewLevel, 27);
        sViewsWithIds.put(R.id.activityKurentoViewerTextViewLevel, 28);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 29);
        sViewsWithIds.put(R.id.activityKurentoViewerContainer, 30);
        sViewsWithIds.put(R.id.activityKurentoViewerMsg, 31);
        sViewsWithIds.put(R.id.activityKurentoViewerButtonSend, 32);
        sViewsWithIds.put(R.id.txtStatus, 33);
        sViewsWithIds.put(R.id.progresbar, 34);
        sViewsWithIds.put(R.id.bottomLay, 35);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonLayout, 36);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonMsg, 37);
        sViewsWithIds.put(R.id.customCommentRecyclerView, 38);
        sViewsWithIds.put(R.id.constraintLayout3, 39);
        sViewsWithIds.put(R.id.shareIcon, 40);
        sViewsWithIds.put(R.id.onlineGameImageButtom1, 41);
        sViewsWithIds.put(R.id.giftIcon, 42);
        sViewsWithIds.put(R.id.followContainer, 43);
        sViewsWithIds.put(R.id.layoutId, 44);
        sViewsWithIds.put(R.id.hostNameTV, 45);
        sViewsWithIds.put(R.id.levelBg, 46);
        sViewsWithIds.put(R.id.levelIcon, 47);
        sViewsWithIds.put(R.id.levelText, 48);
        sViewsWithIds.put(R.id.txtFollowMessage, 49);
        sViewsWithIds.put(R.id.layoutActions, 50);
        sViewsWithIds.put(R.id.hostFollowBtn, 51);
        sViewsWithIds.put(R.id.hostProfileImage, 52);
        // full_screen at slot 53 feeds onlineGameContainerFrameLayout, not a field named after the
        // id.
        sViewsWithIds.put(R.id.full_screen, 53);
        sViewsWithIds.put(R.id.onlineGameWebView, 54);
        sViewsWithIds.put(R.id.horizontalProgressbar, 55);
        sViewsWithIds.put(R.id.gameCloseImageView, 56);
        sViewsWithIds.put(R.id.progress_lay, 57);
    }

    public ActivitySocketPlayGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's subtree, storing each view whose id is in sViewsWithIds at its
        // slot and the root at slot 0; a listed id absent from the tree leaves its slot null, and
        // the casts below pass null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivitySocketPlayGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // here. The argument order follows the parent's parameter list, not slot order:
        // bindings[11] goes to giftContainerGold and bindings[10] goes to giftContainerSilver.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.FrameLayout) bindings[4]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (tyrantgit.widget.HeartLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[55]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[52]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.ImageButton) bindings[41]
            , (android.webkit.WebView) bindings[54]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[34]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[57]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (com.live.poco.ui.CompatTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            );
        // The root's tag is only needed while mapBindings matches the tree, so it is cleared
        // before setRootTag stores this binding on the root for later lookups such as
        // DataBindingUtil.getBinding.
        this.activityLiveViewerContainerRoot.setTag(null);
        setRootTag(root);
        // Runs last, after the parent has stored every view, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since the layout has no variables that would take
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-bits initial one, means executeBindings has not
            // run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable ids, so nothing is stored, and the method returns true
        // for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change can arrive and
        // none requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; with no expressions to apply to the
            // views, executePendingBindings only resets this state.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
