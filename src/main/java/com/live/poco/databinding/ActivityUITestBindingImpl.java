/*
 * Binds the live-viewer layout to named view fields and tracks whether a rebind is pending. The
 * static table maps view ids to slots 1 to 61 of a 62-slot array, which mapBindings fills by
 * walking the inflated tree; slot 0 holds the root. The private constructor then casts each slot
 * to its widget type and passes it to the parent constructor. Binding state is a single dirty
 * flag: the constructor and invalidateAll set it and request a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. The layout binds no variables and no observable fields, so no
 * binding step writes anything to the views.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Concrete binding whose view fields the parent declares; its binding pass is empty, so in
 * practice it only holds view references and the dirty flag.
 */
public class ActivityUITestBindingImpl extends ActivityUITestBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings maps every view against this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array; a view whose id is not
     * listed here is skipped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is filled once at class load. Its slot numbers must stay in step with the
        // indexes the constructor reads: for example seatPosition1 goes to slot 2, which the
        // constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi9Top2, 1);
        sViewsWithIds.put(R.id.seatPosition1, 2);
        sViewsWithIds.put(R.id.seatPosition2, 3);
        sViewsWithIds.put(R.id.seatPosition3, 4);
        sViewsWithIds.put(R.id.seatPosition4, 5);
        sViewsWithIds.put(R.id.multi9Top5, 6);
        sViewsWithIds.put(R.id.seatPosition5, 7);
        sViewsWithIds.put(R.id.seatPosition6, 8);
        sViewsWithIds.put(R.id.seatPosition7, 9);
        sViewsWithIds.put(R.id.seatPosition8, 10);
        sViewsWithIds.put(R.id.btnStop, 11);
        sViewsWithIds.put(R.id.allView, 12);
        sViewsWithIds.put(R.id.layoutAuthor, 13);
        sViewsWithIds.put(R.id.prolay, 14);
        sViewsWithIds.put(R.id.imgAuthorPic, 15);
        sViewsWithIds.put(R.id.viwerProfileFrame, 16);
        sViewsWithIds.put(R.id.txtPresenter, 17);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 18);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 19);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 20);
        sViewsWithIds.put(R.id.viewsRecycler, 21);
        sViewsWithIds.put(R.id.activityKurentoViewerContainerPoint, 22);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewLevel, 23);
        sViewsWithIds.put(R.id.activityKurentoViewerTextViewLevel, 24);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 25);
        sViewsWithIds.put(R.id.globalGiftContainer, 26);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 27);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 28);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 29);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 30);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 31);
        sViewsWithIds.put(R.id.heart_layout, 32);
        sViewsWithIds.put(R.id.layoutSingleVideoGuests, 33);
        sViewsWithIds.put(R.id.joinChannelContainer, 34);
        sViewsWithIds.put(R.id.fading_edge_layout, 35);
        sViewsWithIds.put(R.id.recycler_view_chat, 36);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 37);
        // This entry uses a plain integer id rather than an R.id constant, but it is handled the
        // same way: it lands in slot 38, which the constructor casts to CardView.
        sViewsWithIds.put(2131363662, 38);
        sViewsWithIds.put(R.id.onlineGameWebView, 39);
        sViewsWithIds.put(R.id.horizontalProgressbar, 40);
        sViewsWithIds.put(R.id.followContainer, 41);
        sViewsWithIds.put(R.id.followImageView, 42);
        sViewsWithIds.put(R.id.hostNameTV, 43);
        sViewsWithIds.put(R.id.hostProfileImage, 44);
        sViewsWithIds.put(R.id.bottomLay, 45);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonLayout, 46);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonMsg, 47);
        sViewsWithIds.put(R.id.customCommentRecyclerView, 48);
        sViewsWithIds.put(R.id.constraintLayout3, 49);
        sViewsWithIds.put(R.id.shareIcon, 50);
        sViewsWithIds.put(R.id.activityKurentoViewerCallContainer, 51);
        sViewsWithIds.put(R.id.guestIcon, 52);
        sViewsWithIds.put(R.id.activityKurentoMultiViewerNotify, 53);
        sViewsWithIds.put(R.id.onlineGameImageButtom1, 54);
        sViewsWithIds.put(R.id.giftIcon, 55);
        sViewsWithIds.put(R.id.activityKurentoViewerContainer, 56);
        sViewsWithIds.put(R.id.activityKurentoViewerMsg, 57);
        sViewsWithIds.put(R.id.activityKurentoViewerButtonSend, 58);
        sViewsWithIds.put(R.id.txtStatus, 59);
        sViewsWithIds.put(R.id.progresbar, 60);
        sViewsWithIds.put(R.id.progress_lay, 61);
    }
    /**
     * The flag starts with all bits set, and the constructor's invalidateAll narrows it to 1
     * before any read; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityUITestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the array size: slot 0 for the root plus the 61 slots in the table. A listed id
        // that is absent from the layout leaves its slot null, and that null reaches the parent's
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityUITestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter order, not slot order.
        // Each cast must match the widget actually inflated, or a ClassCastException is thrown
        // here. 0 is the count of observed local fields. Every slot from 0 to 61 is passed exactly
        // once; for example btnStop was put in slot 11 and arrives here as an ImageView.
        super(bindingComponent, root, 0
            // views
            , (com.airbnb.lottie.LottieAnimationView) bindings[53]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.FrameLayout) bindings[28]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageButton) bindings[52]
            , (tyrantgit.widget.HeartLayout) bindings[32]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageButton) bindings[54]
            , (android.webkit.WebView) bindings[39]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[60]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[61]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tag that marked the slot-0 root during mapping. This uses the parent's field
        // for slot 0, so it can only run after super has assigned it.
        this.activityLiveViewerContainerRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because hasPendingBindings and executeBindings read and reset the same
        // flag, possibly from other threads.
        synchronized(this) {
                // Bit 0 is the only flag this binding defines; setting it means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings, which is
        // what clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored; callers
        // always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so nothing ever marks the
        // binding dirty through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions write to views. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
