/*
 * Finds the views of a layout by id and passes them, each cast to its widget type, to the
 * superclass so they become typed fields; the layout evaluates no data expressions. The static
 * table maps each view id to a slot index. The public constructor has mapBindings walk the view
 * tree and fill a 141-slot array from that table. The private constructor casts each slot into the
 * superclass constructor's parameter list. A single dirty-flag word, read and written under
 * synchronized(this), carries the rebind cycle: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings only clears it.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

/**
 * Concrete binding for ActivityAudioViewerBinding. It takes no variables and observes no fields,
 * so its rebind logic is limited to raising and clearing the dirty flag.
 */
public class ActivityAudioViewerBindingImpl extends ActivityAudioViewerBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its index in the bindings array. Every entry here is used by the
     * private constructor's casts. Slot 0 is never assigned by this table and is left for the root
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slot indices, so each index from 1 to 140 appears
        // exactly once. A duplicated index would make two views compete for one slot. An index at
        // or above 141 would fall outside the array that the public constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.activityLiveViewerFrameMain, 2);
        sViewsWithIds.put(R.id.userProfileFrameLayout, 3);
        sViewsWithIds.put(R.id.proBackgroundImage, 4);
        sViewsWithIds.put(R.id.pulsator, 5);
        sViewsWithIds.put(R.id.showProfileImage, 6);
        sViewsWithIds.put(R.id.activityLiveViewerPKMain, 7);
        sViewsWithIds.put(R.id.activityBroadcasterPK, 8);
        sViewsWithIds.put(R.id.activityLiveViewerHostContainer, 9);
        sViewsWithIds.put(R.id.pkHostFrameLayout, 10);
        sViewsWithIds.put(R.id.activityLiveViewerHostResult, 11);
        sViewsWithIds.put(R.id.participantPKFrameLayout, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.layoutPkAuthor, 14);
        sViewsWithIds.put(R.id.prolayPK, 15);
        sViewsWithIds.put(R.id.imgAuthorPicPk, 16);
        sViewsWithIds.put(R.id.pkHostProfileFramePk, 17);
        sViewsWithIds.put(R.id.pkHostNameTV, 18);
        sViewsWithIds.put(R.id.pkHostAddImageButton, 19);
        sViewsWithIds.put(R.id.activityLiveViewerRemoteHostResult, 20);
        sViewsWithIds.put(R.id.pkTimeBg, 21);
        sViewsWithIds.put(R.id.textViewTime, 22);
        sViewsWithIds.put(R.id.activityBroadcasterPKSeatContainer, 23);
        sViewsWithIds.put(R.id.pk_host_pk_progress_layout, 24);
        sViewsWithIds.put(R.id.pk_progress_left_text, 25);
        sViewsWithIds.put(R.id.pk_progress_right_text, 26);
        sViewsWithIds.put(R.id.local_viewer1_image, 27);
        sViewsWithIds.put(R.id.local_viewer1_coin, 28);
        sViewsWithIds.put(R.id.local_viewer2_image, 29);
        sViewsWithIds.put(R.id.local_viewer2_coin, 30);
        sViewsWithIds.put(R.id.local_viewer3_image, 31);
        sViewsWithIds.put(R.id.local_viewer3_coin, 32);
        sViewsWithIds.put(R.id.remote_viewer1_image, 33);
        sViewsWithIds.put(R.id.remote_viewer1_coin, 34);
        sViewsWithIds.put(R.id.remote_viewer2_image, 35);
        sViewsWithIds.put(R.id.remote_viewer2_coin, 36);
        sViewsWithIds.put(R.id.remote_viewer3_image, 37);
        sViewsWithIds.put(R.id.remote_viewer3_coin, 38);
        sViewsWithIds.put(R.id.btnStop1, 39);
        sViewsWithIds.put(R.id.allView, 40);
        sViewsWithIds.put(R.id.globalGiftContainer, 41);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 42);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 43);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 44);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 45);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 46);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 47);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 48);
        sViewsWithIds.put(R.id.heart_layout, 49);
        sViewsWithIds.put(R.id.layoutSingleVideoGuests, 50);
        sViewsWithIds.put(R.id.nextLiveContainer, 51);
        sViewsWithIds.put(R.id.nextLiveIcon, 52);
        sViewsWithIds.put(R.id.suggestLiveContainer, 53);
        sViewsWithIds.put(R.id.constraintLayout4, 54);
        sViewsWithIds.put(R.id.nextLiveShowRecycleView, 55);
        sViewsWithIds.put(R.id.nextLiveTxtNoData, 56);
        sViewsWithIds.put(R.id.hideSuggestedLive, 57);
        sViewsWithIds.put(R.id.joinChannelContainer, 58);
        sViewsWithIds.put(R.id.fading_edge_layout, 59);
        sViewsWithIds.put(R.id.recycler_view_chat, 60);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 61);
        sViewsWithIds.put(R.id.layoutInfo, 62);
        sViewsWithIds.put(R.id.layoutAuthor, 63);
        sViewsWithIds.put(R.id.prolay, 64);
        sViewsWithIds.put(R.id.imgAuthorPic, 65);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 66);
        sViewsWithIds.put(R.id.viwerProfileFrame, 67);
        sViewsWithIds.put(R.id.txtPresenter, 68);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 69);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 70);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 71);
        sViewsWithIds.put(R.id.viewsRecycler, 72);
        sViewsWithIds.put(R.id.btnStop, 73);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 74);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 75);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 76);
        sViewsWithIds.put(R.id.activityKurentoViewerContainerPoint, 77);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewLevel, 78);
        sViewsWithIds.put(R.id.activityKurentoViewerTextViewLevel, 79);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 80);
        sViewsWithIds.put(R.id.levelPointContainer, 81);
        sViewsWithIds.put(R.id.hostlevelIcon, 82);
        sViewsWithIds.put(R.id.LevelText, 83);
        sViewsWithIds.put(R.id.starPointContainer, 84);
        sViewsWithIds.put(R.id.starIcon, 85);
        sViewsWithIds.put(R.id.starText, 86);
        sViewsWithIds.put(R.id.hiveLiveID, 87);
        sViewsWithIds.put(R.id.gamewinner, 88);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 89);
        sViewsWithIds.put(R.id.adminNetCheck, 90);
        sViewsWithIds.put(R.id.adminNetCheckHostData, 91);
        sViewsWithIds.put(R.id.adminNetCheckOwnData, 92);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 93);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 94);
        sViewsWithIds.put(R.id.activityo2oChronometer, 95);
        sViewsWithIds.put(R.id.activityKurentoViewerContainer, 96);
        sViewsWithIds.put(R.id.activityKurentoViewerMsg, 97);
        sViewsWithIds.put(R.id.activityKurentoViewerButtonSend, 98);
        sViewsWithIds.put(R.id.banner_card, 99);
        sViewsWithIds.put(R.id.imageSlider, 100);
        sViewsWithIds.put(R.id.gameWebViewControl, 101);
        sViewsWithIds.put(R.id.gameExpandableLinear, 102);
        sViewsWithIds.put(R.id.gameBoardLinearLayout, 103);
        sViewsWithIds.put(R.id.gameJoinBtn, 104);
        sViewsWithIds.put(R.id.gameWebView, 105);
        sViewsWithIds.put(R.id.txtStatus, 106);
        sViewsWithIds.put(R.id.progresbar, 107);
        sViewsWithIds.put(R.id.liveScreenLoader, 108);
        sViewsWithIds.put(R.id.bottomLay, 109);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonMsg, 110);
        sViewsWithIds.put(R.id.constraintLayout3, 111);
        sViewsWithIds.put(R.id.shareIcon, 112);
        sViewsWithIds.put(R.id.chatContainer, 113);
        sViewsWithIds.put(R.id.liveMessage, 114);
        sViewsWithIds.put(R.id.chat_notification_lay, 115);
        sViewsWithIds.put(R.id.chatNotify, 116);
        sViewsWithIds.put(R.id.chat_notify_count, 117);
        sViewsWithIds.put(R.id.activityKurentoViewerCallContainer, 118);
        sViewsWithIds.put(R.id.guestIcon, 119);
        sViewsWithIds.put(R.id.activityKurentoMultiViewerNotify, 120);
        sViewsWithIds.put(R.id.giftIcon, 121);
        sViewsWithIds.put(R.id.hostGiftCardView, 122);
        sViewsWithIds.put(R.id.onlineGameWebView, 123);
        sViewsWithIds.put(R.id.horizontalProgressbar, 124);
        sViewsWithIds.put(R.id.gameCloseImageView, 125);
        sViewsWithIds.put(R.id.errorWebContainer, 126);
        sViewsWithIds.put(R.id.webError, 127);
        sViewsWithIds.put(R.id.webTxt, 128);
        sViewsWithIds.put(R.id.webCloseBtn, 129);
        sViewsWithIds.put(R.id.followContainer, 130);
        sViewsWithIds.put(R.id.hostProfileImage, 131);
        sViewsWithIds.put(R.id.hostNameTV, 132);
        sViewsWithIds.put(R.id.levelBg, 133);
        sViewsWithIds.put(R.id.levelIcon, 134);
        sViewsWithIds.put(R.id.levelText, 135);
        sViewsWithIds.put(R.id.txtFollowMessage, 136);
        sViewsWithIds.put(R.id.hostFollowBtn, 137);
        sViewsWithIds.put(R.id.progress_lay, 138);
        sViewsWithIds.put(R.id.frame_container, 139);
        sViewsWithIds.put(R.id.game_container, 140);
    }

    /**
     * Entry point used when the layout is inflated or bound. It builds the slot array and
     * delegates to the private constructor, which must receive the array already filled.
     */
    public ActivityAudioViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 141 covers indices 0 through 140: slot 0 for the root plus the 140 ids in the
        // table. If the table gains an id, this count has to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 141, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slots that mapBindings filled and turns them into typed superclass fields.
     * Nothing else in this class keeps a reference to the array.
     */
    private ActivityAudioViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking an observable. The casts
        // must follow the superclass parameter order exactly, and each type must match the view
        // found in that slot, or the cast throws ClassCastException. For example, the table maps
        // R.id.LevelText to 83, so the first argument is bindings[83] cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[120]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageButton) bindings[98]
            , (android.widget.FrameLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.EditText) bindings[97]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Chronometer) bindings[95]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.FrameLayout) bindings[115]
            , (com.airbnb.lottie.LottieAnimationView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.FrameLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.FrameLayout) bindings[140]
            , (androidx.cardview.widget.CardView) bindings[102]
            , (android.widget.Button) bindings[104]
            , (android.webkit.WebView) bindings[105]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[119]
            , (tyrantgit.widget.HeartLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[87]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[124]
            , (androidx.appcompat.widget.AppCompatButton) bindings[137]
            , (android.widget.TextView) bindings[132]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[131]
            , (android.widget.ImageView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (com.smarteist.autoimageslider.SliderView) bindings[100]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[65]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.ImageView) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[135]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[114]
            , (com.airbnb.lottie.LottieAnimationView) bindings[108]
            , (android.widget.TextView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.live.poco.ui.CompatTextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[122]
            , (android.widget.ImageView) bindings[61]
            , (android.webkit.WebView) bindings[123]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[66]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[107]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[138]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[15]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.ImageView) bindings[112]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[70]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.ImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[129]
            , (com.airbnb.lottie.LottieAnimationView) bindings[127]
            , (android.widget.TextView) bindings[128]
        );
        // Clears the tag on the root container, the view held in slot 0. The tag is used while
        // mapping bindings, and clearing it stops it from remaining on the view afterwards.
        this.activityLiveViewerContainerRoot.setTag(null);
        // Tags the root with this binding, so that a later bind call on the same root can find
        // this instance rather than mapping the views again.
        setRootTag(root);
        // At this point the field initializer has already run and set every bit of mDirtyFlags.
        // This call narrows the flags to bit 0 and schedules a first executeBindings.
        invalidateAll();
    }

    /**
     * Marks the binding as needing a rebind. It holds the lock only while writing the flag, then
     * requests the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. Any nonzero value is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline, so several
        // calls to invalidateAll before the next frame produce one rebind.
        requestRebind();
    }

    /**
     * Reports true from the moment invalidateAll runs until executeBindings resets the flag. For
     * example, straight after construction the flags are 0x1, so the result is true until the
     * first executeBindings call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use for
            // writing, so this check never races with those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing. A caller passing any id is told the
     * value was accepted, yet the value has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields whose change could
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, applying the bindings amounts to clearing the flag. The
     * views keep whatever state other code has given them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets bit 0
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
