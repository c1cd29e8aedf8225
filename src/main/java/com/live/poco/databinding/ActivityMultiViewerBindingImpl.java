/*
 * Turns an inflated layout's view tree into typed view references for its binding superclass. At
 * class load, a static table assigns each of 121 view IDs a fixed slot number. The public
 * constructor has ViewDataBinding.mapBindings walk the root view and fill an array with one view
 * per slot, with the root at slot 0. The private constructor casts each slot and passes it to the
 * superclass, tags the root, and marks the binding dirty. The binding holds no variables or
 * observed fields, so a binding pass only clears the dirty flags, guarded by the lock on this
 * object.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

/**
 * Each view the superclass receives comes from one array slot, so a slot number in the static
 * table and the index cast in the private constructor must name the same view.
 */
public class ActivityMultiViewerBindingImpl extends ActivityMultiViewerBinding {

    /**
     * Null tells mapBindings that no nested layouts are included, so every slot is filled by a
     * plain view lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource ID to its slot in the bindings array that mapBindings fills. Slot 0
     * is not listed because it is the root view itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 121 without gaps. That is why the public constructor asks for an
        // array of 122 entries: the 121 listed views plus the root at index 0. Adding a view means
        // taking slot 122 and raising that size to 123.
        sViewsWithIds = new android.util.SparseIntArray();
        // Repeated ID/slot pairs follow; each pair routes one view into one array index. For
        // example, the view stored under slot 1 reaches the superclass as bindings[1], cast to
        // ImageView.
        sViewsWithIds.put(R.id.btnStop1, 1);
        sViewsWithIds.put(R.id.multi9Top2, 2);
        sViewsWithIds.put(R.id.seatImage1, 3);
        sViewsWithIds.put(R.id.seatPosition1Ripple, 4);
        sViewsWithIds.put(R.id.seatPosition1, 5);
        sViewsWithIds.put(R.id.seatImage2, 6);
        sViewsWithIds.put(R.id.seatPosition2Ripple, 7);
        sViewsWithIds.put(R.id.seatPosition2, 8);
        sViewsWithIds.put(R.id.seatImage3, 9);
        sViewsWithIds.put(R.id.seatPosition3Ripple, 10);
        sViewsWithIds.put(R.id.seatPosition3, 11);
        sViewsWithIds.put(R.id.seatImage4, 12);
        sViewsWithIds.put(R.id.seatPosition4Ripple, 13);
        sViewsWithIds.put(R.id.seatPosition4, 14);
        sViewsWithIds.put(R.id.multi9Top5, 15);
        sViewsWithIds.put(R.id.seatImage5, 16);
        sViewsWithIds.put(R.id.seatPosition5Ripple, 17);
        sViewsWithIds.put(R.id.seatPosition5, 18);
        sViewsWithIds.put(R.id.seatImage6, 19);
        sViewsWithIds.put(R.id.seatPosition6Ripple, 20);
        sViewsWithIds.put(R.id.seatPosition6, 21);
        sViewsWithIds.put(R.id.seatImage7, 22);
        sViewsWithIds.put(R.id.seatPosition7Ripple, 23);
        sViewsWithIds.put(R.id.seatPosition7, 24);
        sViewsWithIds.put(R.id.seatImage8, 25);
        sViewsWithIds.put(R.id.seatPosition8Ripple, 26);
        sViewsWithIds.put(R.id.seatPosition8, 27);
        // Slots are numbered in the order the views are listed, not grouped by type. Any view's
        // slot can be found only by scanning this table, not by calculating it.
        sViewsWithIds.put(R.id.allView, 28);
        sViewsWithIds.put(R.id.globalGiftContainer, 29);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 30);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 31);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 32);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 33);
        sViewsWithIds.put(R.id.liveScreenLoader, 34);
        sViewsWithIds.put(R.id.joinChannelContainer, 35);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 36);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 37);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 38);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 39);
        sViewsWithIds.put(R.id.followContainer, 40);
        sViewsWithIds.put(R.id.hostProfileImage, 41);
        sViewsWithIds.put(R.id.hostNameTV, 42);
        sViewsWithIds.put(R.id.levelBg, 43);
        sViewsWithIds.put(R.id.levelIcon, 44);
        sViewsWithIds.put(R.id.levelText, 45);
        sViewsWithIds.put(R.id.txtFollowMessage, 46);
        sViewsWithIds.put(R.id.hostFollowBtn, 47);
        sViewsWithIds.put(R.id.txtStatus, 48);
        sViewsWithIds.put(2131363662, 49);
        sViewsWithIds.put(R.id.onlineGameWebView, 50);
        sViewsWithIds.put(R.id.horizontalProgressbar, 51);
        sViewsWithIds.put(R.id.errorWebContainer, 52);
        sViewsWithIds.put(R.id.webError, 53);
        sViewsWithIds.put(R.id.webTxt, 54);
        sViewsWithIds.put(R.id.webCloseBtn, 55);
        sViewsWithIds.put(R.id.nextLiveContainer, 56);
        sViewsWithIds.put(R.id.nextLiveIcon, 57);
        sViewsWithIds.put(R.id.suggestLiveContainer, 58);
        sViewsWithIds.put(R.id.constraintLayout4, 59);
        sViewsWithIds.put(R.id.hideSuggestedLive, 60);
        sViewsWithIds.put(R.id.nextLiveShowRecycleView, 61);
        sViewsWithIds.put(R.id.nextLiveTxtNoData, 62);
        sViewsWithIds.put(R.id.banner_card, 63);
        sViewsWithIds.put(R.id.imageSlider, 64);
        sViewsWithIds.put(R.id.bottomLay, 65);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonMsg, 66);
        sViewsWithIds.put(R.id.constraintLayout3, 67);
        sViewsWithIds.put(R.id.shareIcon, 68);
        sViewsWithIds.put(R.id.chatContainer, 69);
        sViewsWithIds.put(R.id.liveMessage, 70);
        sViewsWithIds.put(R.id.chat_notification_lay, 71);
        sViewsWithIds.put(R.id.chatNotify, 72);
        sViewsWithIds.put(R.id.chat_notify_count, 73);
        sViewsWithIds.put(R.id.activityKurentoViewerCallContainer, 74);
        sViewsWithIds.put(R.id.guestIcon, 75);
        sViewsWithIds.put(R.id.activityKurentoMultiViewerNotify, 76);
        sViewsWithIds.put(R.id.giftIcon, 77);
        sViewsWithIds.put(R.id.activityKurentoViewerContainer, 78);
        sViewsWithIds.put(R.id.activityKurentoViewerMsg, 79);
        sViewsWithIds.put(R.id.activityKurentoViewerButtonSend, 80);
        sViewsWithIds.put(R.id.layoutInfo, 81);
        sViewsWithIds.put(R.id.activityo2oChronometer, 82);
        sViewsWithIds.put(R.id.btnStop, 83);
        sViewsWithIds.put(R.id.hiveLiveID, 84);
        sViewsWithIds.put(R.id.gamewinner, 85);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 86);
        sViewsWithIds.put(R.id.adminNetCheck, 87);
        sViewsWithIds.put(R.id.adminNetCheckHostData, 88);
        sViewsWithIds.put(R.id.adminNetCheckOwnData, 89);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 90);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 91);
        sViewsWithIds.put(R.id.layoutAuthor, 92);
        sViewsWithIds.put(R.id.prolay, 93);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 94);
        sViewsWithIds.put(R.id.viwerProfileFrame, 95);
        sViewsWithIds.put(R.id.imgAuthorPic, 96);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 97);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 98);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 99);
        sViewsWithIds.put(R.id.txtPresenter, 100);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 101);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 102);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 103);
        sViewsWithIds.put(R.id.activityKurentoViewerContainerPoint, 104);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewLevel, 105);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 106);
        sViewsWithIds.put(R.id.activityKurentoViewerTextViewLevel, 107);
        sViewsWithIds.put(R.id.levelPointContainer, 108);
        sViewsWithIds.put(R.id.hostlevelIcon, 109);
        sViewsWithIds.put(R.id.LevelText, 110);
        sViewsWithIds.put(R.id.starPointContainer, 111);
        sViewsWithIds.put(R.id.starIcon, 112);
        sViewsWithIds.put(R.id.starText, 113);
        sViewsWithIds.put(R.id.viewsRecycler, 114);
        sViewsWithIds.put(R.id.fading_edge_layout, 115);
        sViewsWithIds.put(R.id.recycler_view_chat, 116);
        sViewsWithIds.put(R.id.progress_lay, 117);
        sViewsWithIds.put(R.id.progresbar, 118);
        sViewsWithIds.put(R.id.heart_layout, 119);
        sViewsWithIds.put(R.id.frame_container, 120);
        sViewsWithIds.put(R.id.game_container, 121);
    }

    public ActivityMultiViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and writes each view it matches into the slot
        // the table gives it, returning an array of length 122. A slot whose view is not found
        // stays null, and the matching superclass field then gets null through the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }
    /**
     * Runs only with the array that mapBindings has just filled. It must not be reached any other
     * way, because every index it reads assumes that layout of slots.
     */
    private ActivityMultiViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed after root is the count of observable fields this binding watches. That
        // matches onFieldChange never reacting to a change. The arguments after it are in the
        // order of the superclass constructor's parameters, not in slot order. For example, the
        // first one is bindings[110] and bindings[0] comes fifteenth. Reordering them, or changing
        // a slot, sends the wrong view to a field; a mismatched type fails the cast with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[110]
            , (com.airbnb.lottie.LottieAnimationView) bindings[76]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.FrameLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.ImageButton) bindings[97]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.EditText) bindings[79]
            , (android.widget.TextView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Chronometer) bindings[82]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[71]
            , (com.airbnb.lottie.LottieAnimationView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[120]
            , (android.widget.FrameLayout) bindings[121]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[75]
            , (tyrantgit.widget.HeartLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[84]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (android.widget.ImageView) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (com.smarteist.autoimageslider.SliderView) bindings[64]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[96]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[70]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.live.poco.ui.CompatTextView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.ImageView) bindings[39]
            , (android.webkit.WebView) bindings[50]
            , (android.widget.ImageView) bindings[94]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[118]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[117]
            , (android.widget.FrameLayout) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (com.live.poco.ui.CompatImageView) bindings[3]
            , (com.live.poco.ui.CompatImageView) bindings[6]
            , (com.live.poco.ui.CompatImageView) bindings[9]
            , (com.live.poco.ui.CompatImageView) bindings[12]
            , (com.live.poco.ui.CompatImageView) bindings[16]
            , (com.live.poco.ui.CompatImageView) bindings[19]
            , (com.live.poco.ui.CompatImageView) bindings[22]
            , (com.live.poco.ui.CompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.skyfishjy.library.RippleBackground) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.skyfishjy.library.RippleBackground) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.skyfishjy.library.RippleBackground) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.skyfishjy.library.RippleBackground) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.skyfishjy.library.RippleBackground) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.skyfishjy.library.RippleBackground) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.skyfishjy.library.RippleBackground) bindings[26]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (android.widget.TextView) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (android.widget.ImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatButton) bindings[55]
            , (com.airbnb.lottie.LottieAnimationView) bindings[53]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the tag on this container view once the view lookup is done, so the tag no longer
        // holds a value the lookup used.
        this.activityLiveViewerContainerRoot.setTag(null);
        // Stores this binding in the root view's tag. That lets the binding be looked up later
        // from the root view alone.
        setRootTag(root);
        // Must come last, after the superclass fields and the root tag are set, because it queues
        // a binding pass that runs against this fully built object.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a pass. hasPendingBindings then reports true until
     * executeBindings clears the flags.
     */
    @Override
    public void invalidateAll() {
        // Writes the flags under the lock on this object. This keeps the write from racing the
        // check in hasPendingBindings or the clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is set, as this binding has no variables with bits of their own. The
                // value replaces the all-ones initial value in the field declaration, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass never happens while the flags
        // are held.
        requestRebind();
    }

    /**
     * Returns true exactly when the dirty flags are nonzero. It becomes true after invalidateAll
     * and false after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so the value read is never a half-updated flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores variableId and the value passed in, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is never changed, so every call reports the variable as set, whatever
        // its ID.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so a change to an observed object never marks this binding
     * dirty. That agrees with the zero observable-field count given to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass consists only of clearing the dirty flags. After it,
     * hasPendingBindings returns false until invalidateAll sets bit 0 again.
     */
    @Override
    public void executeBindings() {
        // Clears under the same lock as invalidateAll. A request that races with this clear is
        // therefore either wiped by it or set after it, and never lost partway through the write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
