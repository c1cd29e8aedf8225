package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentUserLevelBindingImpl extends FragmentUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_level_img_frame, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.effectLottieView, 3);
        sViewsWithIds.put(R.id.entry_effect_more, 4);
        sViewsWithIds.put(R.id.entryEffectTitle, 5);
        sViewsWithIds.put(R.id.entry_layout, 6);
        sViewsWithIds.put(R.id.imguser, 7);
        sViewsWithIds.put(R.id.imguser1, 8);
        sViewsWithIds.put(R.id.imguser2, 9);
        sViewsWithIds.put(R.id.imguser3, 10);
        sViewsWithIds.put(R.id.join_entry_effect_more, 11);
        sViewsWithIds.put(R.id.join_entry_layout, 12);
        sViewsWithIds.put(R.id.levelCrownMore, 13);
        sViewsWithIds.put(R.id.levelOneText, 14);
        sViewsWithIds.put(R.id.levelProgressBar, 15);
        sViewsWithIds.put(R.id.levelThreeText, 16);
        sViewsWithIds.put(R.id.levelTwoText, 17);
        sViewsWithIds.put(R.id.myXpText, 18);
        sViewsWithIds.put(R.id.nextLevelText, 19);
        sViewsWithIds.put(R.id.part1, 20);
        sViewsWithIds.put(R.id.part2, 21);
        sViewsWithIds.put(R.id.part3, 22);
        sViewsWithIds.put(R.id.profile_decoration_layout, 23);
        sViewsWithIds.put(R.id.profileFrameIV, 24);
        sViewsWithIds.put(R.id.profileFrameIV1, 25);
        sViewsWithIds.put(R.id.profileFrameIV2, 26);
        sViewsWithIds.put(R.id.profileFrameIV3, 27);
        sViewsWithIds.put(R.id.progress_lay, 28);
        sViewsWithIds.put(R.id.progressLayout, 29);
        sViewsWithIds.put(R.id.prolay, 30);
        sViewsWithIds.put(R.id.prolay1, 31);
        sViewsWithIds.put(R.id.prolay2, 32);
        sViewsWithIds.put(R.id.prolay3, 33);
        sViewsWithIds.put(R.id.relativeLayout2, 34);
        sViewsWithIds.put(R.id.startLevelText, 35);
        sViewsWithIds.put(R.id.textView12, 36);
        sViewsWithIds.put(R.id.textView13, 37);
        sViewsWithIds.put(R.id.userLevel, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentUserLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.entryEffect == variableId) {
            setEntryEffect((java.util.List<com.live.poco.userlevel.models.EntryEffect>) variable);
        }
        else if (BR.joinEntryEffect == variableId) {
            setJoinEntryEffect((java.util.List<com.live.poco.userlevel.models.JoinChanelEffect>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryEffect(@Nullable java.util.List<com.live.poco.userlevel.models.EntryEffect> EntryEffect) {
        this.mEntryEffect = EntryEffect;
    }

    @Override
    public void setJoinEntryEffect(@Nullable java.util.List<com.live.poco.userlevel.models.JoinChanelEffect> JoinEntryEffect) {
        this.mJoinEntryEffect = JoinEntryEffect;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
