/*
 * Binds the broadcast detail screen's views to two data objects, an earnings response and an extra
 * data object, and forwards taps on one button to a fragment. Each setter stores its variable,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the view groups whose bits are set. The views are
 * found once in the constructor through mapBindings and the two static slot tables. The included
 * toolbar binding is invalidated, rebound and given the lifecycle owner along with this one, and
 * missing strings are shown as "---".
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.live.poco.BR;
import com.live.poco.R;

/**
 * Implementing the callback Listener lets the OnClickListener built in the constructor send taps
 * back into _internalCallbackOnClick, together with its source id.
 */
public class FragmentBroadcastDetailBindingImpl extends FragmentBroadcastDetailBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in this one; it is shared by every instance and filled once
     * in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for views found by id; like sIncludes, it is read by mapBindings when each
     * instance is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 63, the same slot count passed to mapBindings, so every slot index used in this
        // class (0 to 62) fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // The white_toolbar layout is included inside the view at slot 0, and its binding is
        // stored at slot 16, which the constructor casts to WhiteToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"white_toolbar"}, new int[] {16}, new int[] {R.layout.white_toolbar});
        // Maps each view id to its slot in the bindings array for views that are looked up by id.
        // Together with the include, this covers slots 15 to 62, leaving slots 0 to 14 for the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.rootConstantLay, 18);
        sViewsWithIds.put(R.id.infoLayout, 19);
        sViewsWithIds.put(R.id.user_circleImageView, 20);
        sViewsWithIds.put(R.id.username_textView, 21);
        sViewsWithIds.put(R.id.hiveId_textView, 22);
        sViewsWithIds.put(R.id.lastUpdate_textView, 23);
        sViewsWithIds.put(R.id.earnedCoinLayout, 24);
        sViewsWithIds.put(R.id.title1, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.today, 27);
        sViewsWithIds.put(R.id.todayTitle, 28);
        sViewsWithIds.put(R.id.arrowToday, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.weekly, 31);
        sViewsWithIds.put(R.id.weeklyTitle, 32);
        sViewsWithIds.put(R.id.arrowWeekly, 33);
        sViewsWithIds.put(R.id.view12, 34);
        sViewsWithIds.put(R.id.available, 35);
        sViewsWithIds.put(R.id.availableTitle, 36);
        sViewsWithIds.put(R.id.arrowAvailable, 37);
        sViewsWithIds.put(R.id.view3, 38);
        sViewsWithIds.put(R.id.converted, 39);
        sViewsWithIds.put(R.id.convertedTitle, 40);
        sViewsWithIds.put(R.id.arrowConverted, 41);
        sViewsWithIds.put(R.id.view4, 42);
        sViewsWithIds.put(R.id.withdrawn, 43);
        sViewsWithIds.put(R.id.withdrawnTitle, 44);
        sViewsWithIds.put(R.id.arrowWithdrawn, 45);
        sViewsWithIds.put(R.id.view5, 46);
        sViewsWithIds.put(R.id.totalTitle, 47);
        sViewsWithIds.put(R.id.summaryLayout, 48);
        sViewsWithIds.put(R.id.title2, 49);
        sViewsWithIds.put(R.id.view6, 50);
        sViewsWithIds.put(R.id.monthTitle, 51);
        sViewsWithIds.put(R.id.view8, 52);
        sViewsWithIds.put(R.id.videoLiveTitle, 53);
        sViewsWithIds.put(R.id.view9, 54);
        sViewsWithIds.put(R.id.audioLiveTitle, 55);
        sViewsWithIds.put(R.id.view10, 56);
        sViewsWithIds.put(R.id.multiLiveTitle, 57);
        sViewsWithIds.put(R.id.view7, 58);
        sViewsWithIds.put(R.id.durationTitle, 59);
        sViewsWithIds.put(R.id.view11, 60);
        sViewsWithIds.put(R.id.daysTitle, 61);
        sViewsWithIds.put(R.id.diamondIcon, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 6 to 12 are text views that executeBindings fills but that are not passed to the
     * parent constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Pending-change bits: 0x1 means the toolbar changed, 0x2 the fragment, 0x4 LiveDataDetails,
     * 0x8 LiveDataDetailsExtra and 0x10 a full invalidation. Starting at -1 marks every bit until
     * the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Used when the layout is inflated or bound: mapBindings walks root and fills a 63-slot array
     * using sIncludes and sViewsWithIds, then the private constructor takes over.
     */
    public FragmentBroadcastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the parent the views it exposes, each cast from a fixed slot. It declares one observed
     * local field, the toolbar binding, which appears as localFieldId 0 in onFieldChange. A slot
     * holding a view of another class would fail here with ClassCastException.
     */
    private FragmentBroadcastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the tags that mapBindings used to find each expression-bearing view; this step
        // runs only once the views have been located.
        this.availableCoin.setTag(null);
        this.clickBtn.setTag(null);
        this.coinConverterBg.setTag(null);
        this.convertedCoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.todayCoin.setTag(null);
        this.weeklyCoin.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are handled by this binding's pass, which ends with
        // executeBindingsOn(whiteToolbar).
        setContainedBinding(this.whiteToolbar);
        this.withdrawnCoin.setTag(null);
        // Stores this binding on the root view so that the view can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback10 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above, so it exists before the first pass attaches
        // it. invalidateAll then sets 0x10 and schedules that pass, which fills every view.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, including the included toolbar, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every group that executeBindings tests already
                // fires on 0x10: both 0x10 & 0x14 and 0x10 & 0x18 are non-zero.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately; its pass runs at
        // the end of executeBindings.
        whiteToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work when either this binding or the included toolbar has changes not
     * yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs this binding's lock; the toolbar check runs outside it, on the
        // child's own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiteToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by id. Known ids go to the typed setters and return true; any other
     * id changes nothing and returns false. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.live.poco.fragments.BroadcastDetailFragment) variable);
        }
        else if (BR.LiveDataDetails == variableId) {
            setLiveDataDetails((com.live.poco.data.models.BroadcastDetailResponse) variable);
        }
        else if (BR.LiveDataDetailsExtra == variableId) {
            setLiveDataDetailsExtra((com.live.poco.data.models.BroadcastDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that the click handler calls. The handler reads mFragment at tap time,
     * so a new fragment takes effect on the next tap without rebinding the button.
     */
    @Override
    public void setFragment(@Nullable com.live.poco.fragments.BroadcastDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        // notifyPropertyChanged tells observers about the variable. requestRebind schedules
        // executeBindings rather than running it at once, so several setters called in a row share
        // one pass.
        super.requestRebind();
    }
    /**
     * Stores the earnings data. Bit 0x4 makes the next pass refresh the seven earnings text views
     * and the coinConverterBg visibility. The extra-data views are left alone because 0x4 & 0x18
     * is 0. The same object is also passed to the fragment on a tap.
     */
    @Override
    public void setLiveDataDetails(@Nullable com.live.poco.data.models.BroadcastDetailResponse liveDataDetails) {
        this.mLiveDataDetails = liveDataDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LiveDataDetails);
        super.requestRebind();
    }
    /**
     * Stores the extra data. Bit 0x8 refreshes only the six summary text views in slots 7 to 12,
     * since 0x8 & 0x14 is 0.
     */
    @Override
    public void setLiveDataDetailsExtra(@Nullable com.live.poco.data.models.BroadcastDetailData liveDataDetailsExtra) {
        this.mLiveDataDetailsExtra = liveDataDetailsExtra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.LiveDataDetailsExtra);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar so that both bindings observe with
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. The only field, id 0, is the included
     * toolbar, and any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhiteToolbar(com.live.poco.databinding.WhiteToolbarBinding WhiteToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets 0x1 and returns true so the caller
        // requests a rebind. Changes to single properties of the toolbar return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It snapshots and clears the dirty bits, copies the
     * variables into locals and computes display values only for the groups whose bits are set. It
     * then writes those values into the views and finally runs the toolbar's own pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass adds its bit to the fresh mDirtyFlags. That setter then gets its own later pass and
        // its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so that a setter on another thread cannot swap
        // it partway through the pass.
        com.live.poco.data.models.BroadcastDetailResponse liveDataDetails = mLiveDataDetails;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange = false;
        java.lang.String liveDataDetailsWithdrawnCoin = null;
        java.lang.String liveDataDetailsTotal = null;
        java.lang.Boolean liveDataDetailsEnableExchange = null;
        java.lang.String liveDataDetailsRedeemedCoin = null;
        com.live.poco.data.models.BroadcastDetailData liveDataDetailsExtra = mLiveDataDetailsExtra;
        java.lang.String liveDataDetailsAvailableCoin = null;
        java.lang.String liveDataDetailsToday = null;
        java.lang.String liveDataDetailsWeekly = null;
        boolean booleanLiveDataDetailsWithdrawnCoinJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsTotalJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsWeeklyJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsTodayJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsAvailableCoinJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsRedeemedCoinJavaLangObjectNull = false;

        // 0x14 is 0x10 | 0x4, so the earnings values are computed after invalidateAll or
        // setLiveDataDetails. Example: a lone setLiveDataDetails gives 0x4, and 0x4 & 0x14 = 0x4,
        // so this block runs.
        if ((dirtyFlags & 0x14L) != 0) {



                // Getters are called only when LiveDataDetails is present. The null checks below
                // run either way, so a null object leaves every string null and each earnings view
                // later shows "---".
                if (liveDataDetails != null) {
                    // read LiveDataDetails.withdrawnCoin
                    liveDataDetailsWithdrawnCoin = liveDataDetails.getWithdrawnCoin();
                    // read LiveDataDetails.total
                    liveDataDetailsTotal = liveDataDetails.getTotal();
                    // read LiveDataDetails.weekly
                    liveDataDetailsWeekly = liveDataDetails.getWeekly();
                    // read LiveDataDetails.today
                    liveDataDetailsToday = liveDataDetails.getToday();
                    // read LiveDataDetails.enableExchange
                    liveDataDetailsEnableExchange = liveDataDetails.getEnableExchange();
                    // read LiveDataDetails.availableCoin
                    liveDataDetailsAvailableCoin = liveDataDetails.getAvailableCoin();
                    // read LiveDataDetails.redeemedCoin
                    liveDataDetailsRedeemedCoin = liveDataDetails.getRedeemedCoin();
                }


                // read LiveDataDetails.withdrawnCoin != null
                booleanLiveDataDetailsWithdrawnCoinJavaLangObjectNull = (liveDataDetailsWithdrawnCoin) != (null);
                // read LiveDataDetails.total != null
                booleanLiveDataDetailsTotalJavaLangObjectNull = (liveDataDetailsTotal) != (null);
                // read LiveDataDetails.weekly != null
                booleanLiveDataDetailsWeeklyJavaLangObjectNull = (liveDataDetailsWeekly) != (null);
                // read LiveDataDetails.today != null
                booleanLiveDataDetailsTodayJavaLangObjectNull = (liveDataDetailsToday) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(LiveDataDetails.enableExchange)
                androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange = androidx.databinding.ViewDataBinding.safeUnbox(liveDataDetailsEnableExchange);
                // read LiveDataDetails.availableCoin != null
                booleanLiveDataDetailsAvailableCoinJavaLangObjectNull = (liveDataDetailsAvailableCoin) != (null);
                // read LiveDataDetails.redeemedCoin != null
                booleanLiveDataDetailsRedeemedCoinJavaLangObjectNull = (liveDataDetailsRedeemedCoin) != (null);
            // Each test ORs one bit of a pair into the local dirtyFlags copy to record which side
            // of the null check was taken. That copy is dropped when the method returns and is
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsWithdrawnCoinJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsWeeklyJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsTodayJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing enableExchange, or a missing
            // LiveDataDetails, counts as false here.
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsAvailableCoinJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanLiveDataDetailsRedeemedCoinJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Locals for the extra-data group start as null, false or 0 and keep those values when
        // bits 0x18 are clear; the views that use them are then not touched.
        java.lang.String liveDataDetailsExtraAudioDuration = null;
        java.lang.String liveDataDetailsExtraDuration = null;
        java.lang.String liveDataDetailsExtraMonth = null;
        java.lang.String liveDataDetailsExtraVideoDuration = null;
        boolean booleanLiveDataDetailsExtraMultiDurationJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsExtraAudioDurationJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsExtraVideoDurationJavaLangObjectNull = false;
        boolean booleanLiveDataDetailsExtraMonthJavaLangObjectNull = false;
        java.lang.String liveDataDetailsExtraStringValueOfLiveDataDetailsExtraDays = null;
        java.lang.String liveDataDetailsExtraMultiDuration = null;
        boolean booleanLiveDataDetailsExtraDurationJavaLangObjectNull = false;
        boolean booleanStringValueOfLiveDataDetailsExtraDaysJavaLangString = false;
        int liveDataDetailsExtraDays = 0;

        // 0x18 is 0x10 | 0x8. When LiveDataDetailsExtra is null, every string becomes null and
        // days becomes 0, so the month and duration views fall back to "---" and the days text is
        // converted from 0 with String.valueOf.
        if ((dirtyFlags & 0x18L) != 0) {


                // read LiveDataDetailsExtra.multiDuration
                liveDataDetailsExtraMultiDuration = liveDataDetailsExtra != null ? liveDataDetailsExtra.getMultiDuration() : null;
                // read LiveDataDetailsExtra.duration
                liveDataDetailsExtraDuration = liveDataDetailsExtra != null ? liveDataDetailsExtra.getDuration() : null;
                // read LiveDataDetailsExtra.days
                liveDataDetailsExtraDays = liveDataDetailsExtra != null ? liveDataDetailsExtra.getDays() : 0;
                // read LiveDataDetailsExtra.audioDuration
                liveDataDetailsExtraAudioDuration = liveDataDetailsExtra != null ? liveDataDetailsExtra.getAudioDuration() : null;
                // read LiveDataDetailsExtra.month
                liveDataDetailsExtraMonth = liveDataDetailsExtra != null ? liveDataDetailsExtra.getMonth() : null;
                // read LiveDataDetailsExtra.videoDuration
                liveDataDetailsExtraVideoDuration = liveDataDetailsExtra != null ? liveDataDetailsExtra.getVideoDuration() : null;


                // read LiveDataDetailsExtra.multiDuration != null
                booleanLiveDataDetailsExtraMultiDurationJavaLangObjectNull = (liveDataDetailsExtraMultiDuration) != (null);
                // read LiveDataDetailsExtra.duration != null
                booleanLiveDataDetailsExtraDurationJavaLangObjectNull = (liveDataDetailsExtraDuration) != (null);
                // read LiveDataDetailsExtra.audioDuration != null
                booleanLiveDataDetailsExtraAudioDurationJavaLangObjectNull = (liveDataDetailsExtraAudioDuration) != (null);
                // read LiveDataDetailsExtra.month != null
                booleanLiveDataDetailsExtraMonthJavaLangObjectNull = (liveDataDetailsExtraMonth) != (null);
                // read LiveDataDetailsExtra.videoDuration != null
                booleanLiveDataDetailsExtraVideoDurationJavaLangObjectNull = (liveDataDetailsExtraVideoDuration) != (null);
                // read String.valueOf(LiveDataDetailsExtra.days)
                liveDataDetailsExtraStringValueOfLiveDataDetailsExtraDays = java.lang.String.valueOf(liveDataDetailsExtraDays);
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanLiveDataDetailsExtraMultiDurationJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanLiveDataDetailsExtraDurationJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanLiveDataDetailsExtraAudioDurationJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanLiveDataDetailsExtraMonthJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanLiveDataDetailsExtraVideoDurationJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read String.valueOf(LiveDataDetailsExtra.days) == ""
            booleanStringValueOfLiveDataDetailsExtraDaysJavaLangString = (liveDataDetailsExtraStringValueOfLiveDataDetailsExtraDays) == ("");
            if((dirtyFlags & 0x18L) != 0) {
                if(booleanStringValueOfLiveDataDetailsExtraDaysJavaLangString) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        java.lang.String liveDataDetailsExtraDaysJavaLangStringStringValueOfLiveDataDetailsExtraDa = null;

        if((dirtyFlags & 0x18L) != 0) {

                    // read String.valueOf(LiveDataDetailsExtra.days) == "" ? "---" : String.valueOf(LiveDataDetailsExtra.days)
                    liveDataDetailsExtraDaysJavaLangStringStringValueOfLiveDataDetailsExtraDa = ((booleanStringValueOfLiveDataDetailsExtraDaysJavaLangString) ? ("---") : (liveDataDetailsExtraStringValueOfLiveDataDetailsExtraDays));
        }
        java.lang.String liveDataDetailsExtraDurationJavaLangObjectNullLiveDataDetailsExtraDurationLiveDataDetailsExtraDurationJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsExtraMultiDurationJavaLangObjectNullLiveDataDetailsExtraMultiDurationLiveDataDetailsExtraMultiDurationJavaLangObjectNull____ = null;

        // Only null is replaced by "---"; any non-null value is shown as it is.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read LiveDataDetailsExtra.duration != null ? LiveDataDetailsExtra.duration : "---"
                    liveDataDetailsExtraDurationJavaLangObjectNullLiveDataDetailsExtraDurationLiveDataDetailsExtraDurationJavaLangObjectNull____ = ((booleanLiveDataDetailsExtraDurationJavaLangObjectNull) ? (liveDataDetailsExtraDuration) : ("---"));
                    // read LiveDataDetailsExtra.multiDuration != null ? LiveDataDetailsExtra.multiDuration : "---"
                    liveDataDetailsExtraMultiDurationJavaLangObjectNullLiveDataDetailsExtraMultiDurationLiveDataDetailsExtraMultiDurationJavaLangObjectNull____ = ((booleanLiveDataDetailsExtraMultiDurationJavaLangObjectNull) ? (liveDataDetailsExtraMultiDuration) : ("---"));
        }
        java.lang.String liveDataDetailsExtraMonthJavaLangObjectNullLiveDataDetailsExtraMonthLiveDataDetailsExtraMonthJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsExtraAudioDurationJavaLangObjectNullLiveDataDetailsExtraAudioDurationLiveDataDetailsExtraAudioDurationJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsExtraVideoDurationJavaLangObjectNullLiveDataDetailsExtraVideoDurationLiveDataDetailsExtraVideoDurationJavaLangObjectNull____ = null;

        if ((dirtyFlags & 0x18L) != 0) {

                    // read LiveDataDetailsExtra.month != null ? LiveDataDetailsExtra.month : "---"
                    liveDataDetailsExtraMonthJavaLangObjectNullLiveDataDetailsExtraMonthLiveDataDetailsExtraMonthJavaLangObjectNull____ = ((booleanLiveDataDetailsExtraMonthJavaLangObjectNull) ? (liveDataDetailsExtraMonth) : ("---"));
                    // read LiveDataDetailsExtra.audioDuration != null ? LiveDataDetailsExtra.audioDuration : "---"
                    liveDataDetailsExtraAudioDurationJavaLangObjectNullLiveDataDetailsExtraAudioDurationLiveDataDetailsExtraAudioDurationJavaLangObjectNull____ = ((booleanLiveDataDetailsExtraAudioDurationJavaLangObjectNull) ? (liveDataDetailsExtraAudioDuration) : ("---"));
                    // read LiveDataDetailsExtra.videoDuration != null ? LiveDataDetailsExtra.videoDuration : "---"
                    liveDataDetailsExtraVideoDurationJavaLangObjectNullLiveDataDetailsExtraVideoDurationLiveDataDetailsExtraVideoDurationJavaLangObjectNull____ = ((booleanLiveDataDetailsExtraVideoDurationJavaLangObjectNull) ? (liveDataDetailsExtraVideoDuration) : ("---"));
        }

        java.lang.String liveDataDetailsWeeklyJavaLangObjectNullLiveDataDetailsWeeklyLiveDataDetailsWeeklyJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsTotalJavaLangObjectNullLiveDataDetailsTotalLiveDataDetailsTotalJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsTodayJavaLangObjectNullLiveDataDetailsTodayLiveDataDetailsTodayJavaLangObjectNull____ = null;

        // The same null-to-"---" fallback is applied to the total, weekly and today earnings
        // strings.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read LiveDataDetails.total != null ? LiveDataDetails.total : "---"
                    liveDataDetailsTotalJavaLangObjectNullLiveDataDetailsTotalLiveDataDetailsTotalJavaLangObjectNull____ = ((booleanLiveDataDetailsTotalJavaLangObjectNull) ? (liveDataDetailsTotal) : ("---"));
                    // read LiveDataDetails.weekly != null ? LiveDataDetails.weekly : "---"
                    liveDataDetailsWeeklyJavaLangObjectNullLiveDataDetailsWeeklyLiveDataDetailsWeeklyJavaLangObjectNull____ = ((booleanLiveDataDetailsWeeklyJavaLangObjectNull) ? (liveDataDetailsWeekly) : ("---"));
                    // read LiveDataDetails.today != null ? LiveDataDetails.today : "---"
                    liveDataDetailsTodayJavaLangObjectNullLiveDataDetailsTodayLiveDataDetailsTodayJavaLangObjectNull____ = ((booleanLiveDataDetailsTodayJavaLangObjectNull) ? (liveDataDetailsToday) : ("---"));
        }
        java.lang.String liveDataDetailsAvailableCoinJavaLangObjectNullLiveDataDetailsAvailableCoinLiveDataDetailsAvailableCoinJavaLangObjectNull____ = null;
        // Starts at 0, which equals View.VISIBLE. It is applied only inside the same 0x14 branch
        // that computes it, so the starting value never reaches the view.
        int androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchangeViewVISIBLEViewGONE = 0;
        java.lang.String liveDataDetailsRedeemedCoinJavaLangObjectNullLiveDataDetailsRedeemedCoinLiveDataDetailsRedeemedCoinJavaLangObjectNull____ = null;
        java.lang.String liveDataDetailsWithdrawnCoinJavaLangObjectNullLiveDataDetailsWithdrawnCoinLiveDataDetailsWithdrawnCoinJavaLangObjectNull____ = null;

        // Computes the remaining earnings strings and the coinConverterBg visibility. The view is
        // VISIBLE when enableExchange is true and GONE otherwise, so when hidden it takes no
        // layout space.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read LiveDataDetails.availableCoin != null ? LiveDataDetails.availableCoin : "---"
                    liveDataDetailsAvailableCoinJavaLangObjectNullLiveDataDetailsAvailableCoinLiveDataDetailsAvailableCoinJavaLangObjectNull____ = ((booleanLiveDataDetailsAvailableCoinJavaLangObjectNull) ? (liveDataDetailsAvailableCoin) : ("---"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(LiveDataDetails.enableExchange) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchangeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LiveDataDetails.redeemedCoin != null ? LiveDataDetails.redeemedCoin : "---"
                    liveDataDetailsRedeemedCoinJavaLangObjectNullLiveDataDetailsRedeemedCoinLiveDataDetailsRedeemedCoinJavaLangObjectNull____ = ((booleanLiveDataDetailsRedeemedCoinJavaLangObjectNull) ? (liveDataDetailsRedeemedCoin) : ("---"));
                    // read LiveDataDetails.withdrawnCoin != null ? LiveDataDetails.withdrawnCoin : "---"
                    liveDataDetailsWithdrawnCoinJavaLangObjectNullLiveDataDetailsWithdrawnCoinLiveDataDetailsWithdrawnCoinJavaLangObjectNull____ = ((booleanLiveDataDetailsWithdrawnCoinJavaLangObjectNull) ? (liveDataDetailsWithdrawnCoin) : ("---"));
        }
        // Writes the earnings strings and the visibility. TextViewBindingAdapter.setText skips the
        // update when the new text equals the current text, which avoids needless relayouts on
        // repeated passes.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableCoin, liveDataDetailsTotalJavaLangObjectNullLiveDataDetailsTotalLiveDataDetailsTotalJavaLangObjectNull____);
            this.coinConverterBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchangeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertedCoin, liveDataDetailsRedeemedCoinJavaLangObjectNullLiveDataDetailsRedeemedCoinLiveDataDetailsRedeemedCoinJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveDataDetailsAvailableCoinJavaLangObjectNullLiveDataDetailsAvailableCoinLiveDataDetailsAvailableCoinJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCoin, liveDataDetailsTodayJavaLangObjectNullLiveDataDetailsTodayLiveDataDetailsTodayJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklyCoin, liveDataDetailsWeeklyJavaLangObjectNullLiveDataDetailsWeeklyLiveDataDetailsWeeklyJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawnCoin, liveDataDetailsWithdrawnCoinJavaLangObjectNullLiveDataDetailsWithdrawnCoinLiveDataDetailsWithdrawnCoinJavaLangObjectNull____);
        }
        // The listener is attached only on a full invalidation (0x10), once from the constructor
        // and again on any later invalidateAll. The handler reads the current fragment and data on
        // each tap, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clickBtn.setOnClickListener(mCallback10);
        }
        // Fills the six summary text views from the extra data, including the days text in slot
        // 12.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, liveDataDetailsExtraMultiDurationJavaLangObjectNullLiveDataDetailsExtraMultiDurationLiveDataDetailsExtraMultiDurationJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, liveDataDetailsExtraDurationJavaLangObjectNullLiveDataDetailsExtraDurationLiveDataDetailsExtraDurationJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, liveDataDetailsExtraDaysJavaLangStringStringValueOfLiveDataDetailsExtraDa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, liveDataDetailsExtraMonthJavaLangObjectNullLiveDataDetailsExtraMonthLiveDataDetailsExtraMonthJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, liveDataDetailsExtraVideoDurationJavaLangObjectNullLiveDataDetailsExtraVideoDurationLiveDataDetailsExtraVideoDurationJavaLangObjectNull____);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, liveDataDetailsExtraAudioDurationJavaLangObjectNullLiveDataDetailsExtraAudioDurationLiveDataDetailsExtraAudioDurationJavaLangObjectNull____);
        }
        // Runs the included toolbar's pending bindings last, after this binding's own views have
        // been updated.
        executeBindingsOn(whiteToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.live.poco.fragments.BroadcastDetailFragment fragment = mFragment;
        // liveDataDetails
        com.live.poco.data.models.BroadcastDetailResponse liveDataDetails = mLiveDataDetails;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fields are copied into locals first, so the null check and the call see the same
        // fragment even if a setter runs meanwhile. With no fragment set, the tap is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // sourceId is not checked because mCallback10 is the only callback created with this
            // listener. liveDataDetails is passed as it is and may be null.
            fragment.onCoinExchangeListener(liveDataDetails);
        }
    }
}
