/*
 * Binds views to three inputs: a fragment, a BroadcastDetailResponse and a BroadcastDetailData.
 * Each setter stores its value, sets a dirty bit and requests a rebind. Later, executeBindings
 * copies the model strings into text views, puts "---" where a value is null, and shows or hides
 * the coin-converter panel. The dirty bits are shared state guarded by synchronized(this): 0x1
 * toolbar changed, 0x2 fragment, 0x4 response, 0x8 extra data, 0x10 full invalidation. The
 * constructor maps the views, registers the included toolbar binding and calls invalidateAll, so
 * the first pass sets every view. Clicks on clickBtn go through mCallback11 to
 * _internalCallbackOnClick, which reads the fragment and response at click time.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

/**
 * Implements OnClickListener.Listener so that mCallback11 can route clicks back into this object
 * through _internalCallbackOnClick.
 */
public class UiCheckBindingImpl extends UiCheckBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    /**
     * The include table and id table are built once in the static block and consumed by
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 27 is the size of the bindings array, and it must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Inside the view at slot 0, the white_toolbar layout is placed at slot 12, where the
        // private constructor reads it as a WhiteToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"white_toolbar"}, new int[]{12}, new int[]{com.live.poco.R.layout.white_toolbar});
        // Maps each view id to its slot in the bindings array. Slots 0 to 10 are not listed here
        // and have their tags cleared in the constructor. Slot 12 is the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.rootConstantLay, 14);
        sViewsWithIds.put(R.id.user_circleImageView, 15);
        sViewsWithIds.put(R.id.username_textView, 16);
        sViewsWithIds.put(R.id.hiveId_textView, 17);
        sViewsWithIds.put(R.id.lastUpdate_textView, 18);
        sViewsWithIds.put(R.id.viveCoinTV, 19);
        sViewsWithIds.put(R.id.layoutLLsecond, 20);
        sViewsWithIds.put(R.id.titleATV, 21);
        sViewsWithIds.put(R.id.layoutLL, 22);
        sViewsWithIds.put(R.id.monthIV, 23);
        sViewsWithIds.put(R.id.liveDurationIV, 24);
        sViewsWithIds.put(R.id.daysIV, 25);
        sViewsWithIds.put(R.id.diamondIcon, 26);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 6 and 8 receive total, available coin, redeemed coin, today, weekly, month and
     * days in executeBindings. Slot 7 is the inherited textView, which shows duration.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Local field 0 is the included toolbar, the single observed field declared by passing 1 to
     * super. Any other id returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change on the toolbar sets bit 0x1 and returns true so a rebind follows.
     * Other property ids are ignored.
     */
    private boolean onChangeWhiteToolbar(com.live.poco.databinding.WhiteToolbarBinding WhiteToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 27 view slots under root using the include and id tables, then hands the array
     * to the private constructor.
     */
    public UiCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UiCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar watched through onFieldChange. A
        // slot whose view has a different type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[12]
            );
        // Tags are cleared after mapping, so these views carry no leftover binding tags.
        this.clickBtn.setTag(null);
        this.coinConverterBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.whiteToolbar);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any setter bits. This is enough because 0x10
                // alone passes every check in executeBindings, since the masks 0x14, 0x18 and 0x10
                // all contain it.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, because its bindings run through executeBindingsOn at
        // the end of this binding's pass.
        whiteToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit is set or the toolbar still has work pending. The lock covers only
     * the read of this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches by BR id to the typed setters. Unknown ids return false and leave state
     * unchanged. A value of the wrong type throws ClassCastException from the cast, and null
     * passes through to the setter.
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
     * Bit 0x2 has no test in executeBindings, so this call changes no view by itself. The fragment
     * is read only when the click fires.
     */
    @Override
    public void setFragment(@Nullable com.live.poco.fragments.BroadcastDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the total, coin, today and weekly text and the exchange panel's visibility.
     */
    @Override
    public void setLiveDataDetails(@Nullable com.live.poco.data.models.BroadcastDetailResponse LiveDataDetails) {
        this.mLiveDataDetails = LiveDataDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.LiveDataDetails);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the month, days and duration text.
     */
    @Override
    public void setLiveDataDetailsExtra(@Nullable com.live.poco.data.models.BroadcastDetailData LiveDataDetailsExtra) {
        this.mLiveDataDetailsExtra = LiveDataDetailsExtra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.LiveDataDetailsExtra);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included toolbar observes the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.whiteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies the dirty bits and clears them under the lock. A setter that runs during this pass
     * therefore marks bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null model still flows through the placeholder
        // logic below instead of leaving stale text.
        java.lang.String liveDataDetailsWeekly = null;
        java.lang.String stringValueOfLiveDataDetailsExtraDays = null;
        int liveDataDetailsExtraDays = 0;
        java.lang.Boolean boxLiveDataDetailsEnableExchange = null;
        boolean LiveDataDetailsAvailableCoinJavaLangStringNull = false;
        java.lang.String liveDataDetailsAvailableCoin = null;
        java.lang.String liveDataDetailsExtraMonth = null;
        boolean androidDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange = false;
        boolean LiveDataDetailsWeeklyJavaLangStringNull = false;
        java.lang.String liveDataDetailsTotal = null;
        boolean LiveDataDetailsExtraDurationJavaLangStringNull = false;
        boolean LiveDataDetailsTodayJavaLangStringNull = false;
        boolean LiveDataDetailsTotalJavaLangStringNull = false;
        boolean LiveDataDetailsExtraDaysJavaLangStringTrue = false;
        java.lang.String liveDataDetailsToday = null;
        java.lang.String liveDataDetailsExtraDuration = null;
        int LiveDataDetailsEnableExchangeBooleanTrue = 0;
        boolean LiveDataDetailsRedeemedCoinJavaLangStringNull = false;
        java.lang.String liveDataDetailsRedeemedCoin = null;
        // Each model is read once into a local, so this pass uses one fixed pair of references
        // even if a setter runs meanwhile.
        com.live.poco.data.models.BroadcastDetailResponse liveDataDetails = mLiveDataDetails;
        com.live.poco.data.models.BroadcastDetailData liveDataDetailsExtra = mLiveDataDetailsExtra;

        // The response branch runs when bit 0x4 (setLiveDataDetails) or 0x10 (invalidateAll) is
        // set.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null response leaves every string null and the boxed exchange flag null, which
                // safeUnbox turns into false.
                if (liveDataDetails != null) {
                    // read liveDataDetails.weekly
                    liveDataDetailsWeekly = liveDataDetails.getWeekly();
                    // read liveDataDetails.today
                    liveDataDetailsToday = liveDataDetails.getToday();
                    // read liveDataDetails.enableExchange
                    boxLiveDataDetailsEnableExchange = liveDataDetails.getEnableExchange();
                    // read liveDataDetails.availableCoin
                    liveDataDetailsAvailableCoin = liveDataDetails.getAvailableCoin();
                    // read liveDataDetails.redeemedCoin
                    liveDataDetailsRedeemedCoin = liveDataDetails.getRedeemedCoin();
                    // read liveDataDetails.total
                    liveDataDetailsTotal = liveDataDetails.getTotal();
                }


                // read liveDataDetails.weekly != null
                LiveDataDetailsWeeklyJavaLangStringNull = (liveDataDetailsWeekly) != (null);
                // read liveDataDetails.today != null
                LiveDataDetailsTodayJavaLangStringNull = (liveDataDetailsToday) != (null);
                // read ViewDataBinding.safeUnbox(liveDataDetails.enableExchange)
                androidDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange = androidx.databinding.ViewDataBinding.safeUnbox(boxLiveDataDetailsEnableExchange);
                // read liveDataDetails.availableCoin != null
                LiveDataDetailsAvailableCoinJavaLangStringNull = (liveDataDetailsAvailableCoin) != (null);
                // read liveDataDetails.redeemedCoin != null
                LiveDataDetailsRedeemedCoinJavaLangStringNull = (liveDataDetailsRedeemedCoin) != (null);
                // read liveDataDetails.total != null
                LiveDataDetailsTotalJavaLangStringNull = (liveDataDetailsTotal) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(LiveDataDetailsWeeklyJavaLangStringNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(LiveDataDetailsTodayJavaLangStringNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(LiveDataDetailsAvailableCoinJavaLangStringNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(LiveDataDetailsRedeemedCoinJavaLangStringNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(LiveDataDetailsTotalJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (ViewDataBinding.safeUnbox(liveDataDetails.enableExchange)) ? (View.VISIBLE) : (View.GONE)
                LiveDataDetailsEnableExchangeBooleanTrue = ((androidDatabindingViewDataBindingSafeUnboxLiveDataDetailsEnableExchange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The extra-data branch runs when bit 0x8 (setLiveDataDetailsExtra) or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null extra object, duration and month stay null and days stays 0.
                if (liveDataDetailsExtra != null) {
                    // read liveDataDetailsExtra.duration
                    liveDataDetailsExtraDuration = liveDataDetailsExtra.getDuration();
                    // read liveDataDetailsExtra.month
                    liveDataDetailsExtraMonth = liveDataDetailsExtra.getMonth();
                    // read liveDataDetailsExtra.days
                    liveDataDetailsExtraDays = liveDataDetailsExtra.getDays();
                }


                // read liveDataDetailsExtra.duration != null
                LiveDataDetailsExtraDurationJavaLangStringNull = (liveDataDetailsExtraDuration) != (null);
                // read String.valueOf(liveDataDetailsExtra.days)
                stringValueOfLiveDataDetailsExtraDays = java.lang.String.valueOf(liveDataDetailsExtraDays);
            if((dirtyFlags & 0x18L) != 0) {
                if(LiveDataDetailsExtraDurationJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(liveDataDetailsExtraMonth != null) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !(String.valueOf(liveDataDetailsExtra.days)).equals("")
                LiveDataDetailsExtraDaysJavaLangStringTrue = !(stringValueOfLiveDataDetailsExtraDays).equals("");
            if((dirtyFlags & 0x18L) != 0) {
                if(LiveDataDetailsExtraDaysJavaLangStringTrue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (liveDataDetailsExtra.duration) != (null) ? (liveDataDetailsExtra.duration) : "---"
                liveDataDetailsExtraDuration = ((LiveDataDetailsExtraDurationJavaLangStringNull) ? (liveDataDetailsExtraDuration) : "---");
                // read (liveDataDetailsExtra.month != null) ? (liveDataDetailsExtra.month) : ("---")
                liveDataDetailsExtraMonth = ((liveDataDetailsExtraMonth != null) ? (liveDataDetailsExtraMonth) : ("---"));
                // read (!(String.valueOf(liveDataDetailsExtra.days)).equals("")) ? ((String.valueOf(liveDataDetailsExtra.days))) : ("---")
                stringValueOfLiveDataDetailsExtraDays = ((LiveDataDetailsExtraDaysJavaLangStringTrue) ? ((stringValueOfLiveDataDetailsExtraDays)) : ("---"));
        }
        // Replaces each null response string with "---". For example, total null and availableCoin
        // "120" display "---" and "120".
        if ((dirtyFlags & 0x14L) != 0) {

                if (!LiveDataDetailsWeeklyJavaLangStringNull) {
                    liveDataDetailsWeekly = "---";
                }
                if (!LiveDataDetailsAvailableCoinJavaLangStringNull) {
                    liveDataDetailsAvailableCoin = "---";
                }
                if (!LiveDataDetailsRedeemedCoinJavaLangStringNull) {
                    liveDataDetailsRedeemedCoin = "---";
                }
                if (!LiveDataDetailsTodayJavaLangStringNull) {
                    liveDataDetailsToday = "---";
                }
                if (!LiveDataDetailsTotalJavaLangStringNull) {
                    liveDataDetailsTotal = "---";
                }
        }
        // The listener is attached only on a full invalidation, which the constructor triggers.
        // mCallback11 is final, so it never needs reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clickBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null or false enableExchange gives View.GONE, which removes the panel from layout.
            // True gives View.VISIBLE.
            this.coinConverterBg.setVisibility(LiveDataDetailsEnableExchangeBooleanTrue);

            // Text views in slots 1 to 5 receive total, available coin, redeemed coin, today and
            // weekly, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveDataDetailsTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveDataDetailsAvailableCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveDataDetailsRedeemedCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveDataDetailsToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveDataDetailsWeekly);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // For a null extra object, month and duration show "---", while days shows "0" because
            // String.valueOf of an int is never empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveDataDetailsExtraMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfLiveDataDetailsExtraDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, liveDataDetailsExtraDuration);
        }
        // The toolbar's pending bindings run after this layout's views are set.
        executeBindingsOn(whiteToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at click time, so a click uses the latest values set, even before a
        // rebind has run.
        final com.live.poco.fragments.BroadcastDetailFragment fragment = mFragment;
        final com.live.poco.data.models.BroadcastDetailResponse liveDataDetails = mLiveDataDetails;
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // liveDataDetails may be null here, and only a null fragment skips the call. sourceId
            // is not checked, since 1 is the only callback id created.
            fragment.onCoinExchangeListener(liveDataDetails);
        }
    }
}
