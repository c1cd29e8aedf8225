/*
 * Binds one screen layout's views to typed references. It has no data variables and no
 * expressions. The static block maps 118 view ids to slots 1 to 118 of a binding array. Slot 0 is
 * kept for the root, so mapBindings is asked for 119 slots. The private constructor casts each
 * slot to its view type and hands them all to the superclass in one call, then schedules a first
 * rebind. After that, the dirty flag only moves between "needs binding" and zero. No variable or
 * observable field ever sets it again, so each binding pass does no work beyond clearing it.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

/**
 * Used as a plain view holder. Views are reached through the superclass fields filled in by the
 * private constructor, and nothing here reacts to data changes.
 */
public class ActivityMultiBroadcasterBindingImpl extends ActivityMultiBroadcasterBinding {

    /**
     * Stays null because the layout pulls in no included layouts through binding, so mapBindings
     * has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. It is built once, when
     * the class loads, and is read-only afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that no included-layout tags need resolving.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which mapBindings places there
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot number must match the index the constructor casts. For example, LevelText
        // goes to 78, and the constructor's first view argument is bindings[78] cast to TextView.
        // Changing a number here without changing the cast would hand the wrong view to the
        // superclass, or fail the cast at run time.
        sViewsWithIds.put(R.id.local_video_view, 1);
        sViewsWithIds.put(R.id.activityBroadcasterFrameMain, 2);
        sViewsWithIds.put(R.id.globalGiftContainer, 3);
        sViewsWithIds.put(R.id.joinChannelContainer, 4);
        sViewsWithIds.put(R.id.liveBg, 5);
        sViewsWithIds.put(R.id.multiSeatLay, 6);
        sViewsWithIds.put(R.id.multi9Top2, 7);
        // Each seat uses three consecutive slots: image, ripple, position. Seat 1 uses 8, 9 and
        // 10, and seat 5 uses 21, 22 and 23 because slot 20 is taken by multi9Top5.
        sViewsWithIds.put(R.id.seatImage1, 8);
        sViewsWithIds.put(R.id.seatPosition1Ripple, 9);
        sViewsWithIds.put(R.id.seatPosition1, 10);
        sViewsWithIds.put(R.id.seatImage2, 11);
        sViewsWithIds.put(R.id.seatPosition2Ripple, 12);
        sViewsWithIds.put(R.id.seatPosition2, 13);
        sViewsWithIds.put(R.id.seatImage3, 14);
        sViewsWithIds.put(R.id.seatPosition3Ripple, 15);
        sViewsWithIds.put(R.id.seatPosition3, 16);
        sViewsWithIds.put(R.id.seatImage4, 17);
        sViewsWithIds.put(R.id.seatPosition4Ripple, 18);
        sViewsWithIds.put(R.id.seatPosition4, 19);
        sViewsWithIds.put(R.id.multi9Top5, 20);
        sViewsWithIds.put(R.id.seatImage5, 21);
        sViewsWithIds.put(R.id.seatPosition5Ripple, 22);
        sViewsWithIds.put(R.id.seatPosition5, 23);
        sViewsWithIds.put(R.id.seatImage6, 24);
        sViewsWithIds.put(R.id.seatPosition6Ripple, 25);
        sViewsWithIds.put(R.id.seatPosition6, 26);
        sViewsWithIds.put(R.id.seatImage7, 27);
        sViewsWithIds.put(R.id.seatPosition7Ripple, 28);
        sViewsWithIds.put(R.id.seatPosition7, 29);
        sViewsWithIds.put(R.id.seatImage8, 30);
        sViewsWithIds.put(R.id.seatPosition8Ripple, 31);
        sViewsWithIds.put(R.id.seatPosition8, 32);
        // Slots 33 to 137 continue the same scheme. The last id,
        // activityKurentoPresenterContainerInput, takes 118, which sets the array size of 119 used
        // in the public constructor.
        sViewsWithIds.put(R.id.liveChronometer, 33);
        sViewsWithIds.put(R.id.currentDate, 34);
        sViewsWithIds.put(R.id.hiveLiveID, 35);
        sViewsWithIds.put(R.id.shareBroadLay, 36);
        sViewsWithIds.put(R.id.otherLiveShare, 37);
        sViewsWithIds.put(R.id.hiveShareLive, 38);
        sViewsWithIds.put(R.id.live_share_txt, 39);
        sViewsWithIds.put(R.id.txtStatus, 40);
        sViewsWithIds.put(R.id.game_card, 41);
        sViewsWithIds.put(R.id.onlineGameWebView, 42);
        sViewsWithIds.put(R.id.horizontalProgressbar, 43);
        sViewsWithIds.put(R.id.errorWebContainer, 44);
        sViewsWithIds.put(R.id.webError, 45);
        sViewsWithIds.put(R.id.webTxt, 46);
        sViewsWithIds.put(R.id.webCloseBtn, 47);
        sViewsWithIds.put(R.id.banner_card, 48);
        sViewsWithIds.put(R.id.imageSlider, 49);
        sViewsWithIds.put(R.id.layoutInfo, 50);
        sViewsWithIds.put(R.id.btnStop, 51);
        sViewsWithIds.put(R.id.gameWebViewControl, 52);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 53);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 54);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 55);
        sViewsWithIds.put(R.id.gameExpandableLinear, 56);
        sViewsWithIds.put(R.id.gameBoardLinearLayout, 57);
        sViewsWithIds.put(R.id.gameJoinBtn, 58);
        sViewsWithIds.put(R.id.gameWebView, 59);
        sViewsWithIds.put(R.id.layoutAuthor, 60);
        sViewsWithIds.put(R.id.prolay, 61);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 62);
        sViewsWithIds.put(R.id.presenterProfileFrame, 63);
        sViewsWithIds.put(R.id.imgAuthorPic, 64);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 65);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewFire, 66);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 67);
        sViewsWithIds.put(R.id.txtPresenter, 68);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 69);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 70);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 71);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainerPoint, 72);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewLevel, 73);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 74);
        sViewsWithIds.put(R.id.activityKurentoPresenterTextViewLevel, 75);
        sViewsWithIds.put(R.id.levelPointContainer, 76);
        sViewsWithIds.put(R.id.hostlevelIcon, 77);
        sViewsWithIds.put(R.id.LevelText, 78);
        sViewsWithIds.put(R.id.starPointContainer, 79);
        sViewsWithIds.put(R.id.starIcon, 80);
        sViewsWithIds.put(R.id.starText, 81);
        sViewsWithIds.put(R.id.gamewinner, 82);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 83);
        sViewsWithIds.put(R.id.viewsRecycler, 84);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 85);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 86);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 87);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 88);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 89);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 90);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 91);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainer, 92);
        sViewsWithIds.put(R.id.activityKurentoMsg, 93);
        sViewsWithIds.put(R.id.activityKurentoButtonSend, 94);
        sViewsWithIds.put(R.id.bottomLay, 95);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageButtonMsg, 96);
        sViewsWithIds.put(R.id.chatContainer, 97);
        sViewsWithIds.put(R.id.liveMessage, 98);
        sViewsWithIds.put(R.id.chat_notification_lay, 99);
        sViewsWithIds.put(R.id.chatNotify, 100);
        sViewsWithIds.put(R.id.chat_notify_count, 101);
        sViewsWithIds.put(R.id.constraintLayout3, 102);
        sViewsWithIds.put(R.id.activityKurentoPresenterCallContainer, 103);
        sViewsWithIds.put(R.id.guestIcon, 104);
        sViewsWithIds.put(R.id.activityKurentoPresenterNotify, 105);
        sViewsWithIds.put(R.id.tglLive, 106);
        sViewsWithIds.put(R.id.shareIcon, 107);
        sViewsWithIds.put(R.id.tglSound, 108);
        sViewsWithIds.put(R.id.giftIcon, 109);
        sViewsWithIds.put(R.id.fading_edge_layout, 110);
        sViewsWithIds.put(R.id.activityKurentoPresenterRecyclerViewComment, 111);
        sViewsWithIds.put(R.id.heart_layout, 112);
        sViewsWithIds.put(R.id.liveCloseFragment, 113);
        sViewsWithIds.put(R.id.progress_lay, 114);
        sViewsWithIds.put(R.id.frame_container, 115);
        sViewsWithIds.put(R.id.game_container, 116);
        sViewsWithIds.put(R.id.activityKurentoPresenterConstraintScrollComments, 117);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainerInput, 118);
    }

    /**
     * Public entry point for inflating with a root view. It fills the binding array first and then
     * delegates, so the private constructor only deals with casting.
     */
    public ActivityMultiBroadcasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 119 is the highest slot, 118, plus one. If an id is added with slot 119, this count must
        // grow too, or that slot will be outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and pulls out views by slot index. Every cast assumes the layout
     * puts a view of that exact type under the mapped id. A mismatch throws ClassCastException
     * here, when the binding is created.
     */
    private ActivityMultiBroadcasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange never reacting. The views then follow in the superclass's parameter order,
        // not in slot order. For example, bindings[0] comes second, because the root layout takes
        // that parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[94]
            , (android.widget.EditText) bindings[93]
            , (android.widget.FrameLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[73]
            , (com.airbnb.lottie.LottieAnimationView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[111]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.FrameLayout) bindings[99]
            , (com.airbnb.lottie.LottieAnimationView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[110]
            , (android.widget.FrameLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[116]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.Button) bindings[58]
            , (android.webkit.WebView) bindings[59]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[104]
            , (tyrantgit.widget.HeartLayout) bindings[112]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[43]
            , (android.widget.ImageView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (com.smarteist.autoimageslider.SliderView) bindings[49]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[64]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Chronometer) bindings[33]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.TextView) bindings[39]
            , (android.view.TextureView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.ImageView) bindings[53]
            , (android.webkit.WebView) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[62]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[114]
            , (android.widget.FrameLayout) bindings[61]
            , (com.live.poco.ui.CompatImageView) bindings[8]
            , (com.live.poco.ui.CompatImageView) bindings[11]
            , (com.live.poco.ui.CompatImageView) bindings[14]
            , (com.live.poco.ui.CompatImageView) bindings[17]
            , (com.live.poco.ui.CompatImageView) bindings[21]
            , (com.live.poco.ui.CompatImageView) bindings[24]
            , (com.live.poco.ui.CompatImageView) bindings[27]
            , (com.live.poco.ui.CompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.skyfishjy.library.RippleBackground) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.skyfishjy.library.RippleBackground) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.skyfishjy.library.RippleBackground) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.skyfishjy.library.RippleBackground) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.skyfishjy.library.RippleBackground) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.skyfishjy.library.RippleBackground) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.skyfishjy.library.RippleBackground) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.ImageButton) bindings[106]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ScrollView) bindings[117]
            , (android.widget.EditText) bindings[118]
            );
        // Clears the tag on the root layout view once it is bound, so the marker tag used to
        // locate it during mapping is not left behind on the view.
        this.activityBroadcastRootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // Must come last, after all views are assigned, because it schedules executeBindings.
        // Before this call, mDirtyFlags holds its all-ones initializer value, and this replaces
        // that with 1.
        invalidateAll();
    }

    /**
     * Marks the whole binding as needing a refresh and asks for a rebind pass. Here that pass only
     * clears the flag again.
     */
    @Override
    public void invalidateAll() {
        // Locks on this instance because the flags may be read or written by hasPendingBindings
        // and executeBindings from other threads.
        synchronized(this) {
                // Bit 0 is the only bit ever set after construction. The layout has no variables
                // to get bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds the binding's monitor.
        requestRebind();
    }

    /**
     * Reports true from a call to invalidateAll until the next executeBindings, and false
     * otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initializer value if it
            // were ever read before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached once the flags are zero, which is the normal state after the first binding pass.
        return false;
    }

    /**
     * Accepts any variable id and any value, including null, stores nothing, and reports true.
     * Callers that branch on the result will always take the "set" path.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Never changes before return, so the result does not depend on variableId.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so no change to an observed object marks this binding dirty.
     * This is consistent with the 0 field count passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means "not changed", so no rebind is scheduled from here.
        return false;
    }

    /**
     * Runs when a scheduled rebind happens. There are no expressions to evaluate, so it only
     * records that the pending work is done.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is what makes hasPendingBindings return false afterwards. No view
            // is touched, so view state set elsewhere stays as it is.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set. Java assigns this value after the superclass constructor
     * returns and before the rest of the constructor runs, so the invalidateAll call in the
     * private constructor always overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
