/*
 * Connects the live-viewer screen's view tree to the fields of ActivityLiveViewerBinding. A static
 * table gives each view id a slot number, and mapBindings walks the inflated tree and fills an
 * array by those slots. The private constructor then casts each slot and hands it to the
 * superclass constructor. No variables or observed fields take part, so the bind cycle tracks only
 * one dirty-flag word: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. Every read and write of that word happens under the instance's
 * own lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Concrete binding whose constructor is the only place the view references are fixed; after
 * construction it keeps no state of its own besides the dirty flags.
 */
public class ActivityLiveViewerBindingImpl extends ActivityLiveViewerBinding  {

    /**
     * Null tells mapBindings there are no included layouts to turn into nested bindings, so only
     * the ids listed in sViewsWithIds are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and built once when the class loads; each key is a view id and each
     * value is the slot in the bindings array where mapBindings stores the view with that id, so a
     * view whose id has no entry is not kept.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 158 without gaps. A new view needs the next free slot, which is 159, and
        // the array size then grows to 160.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order these ids are put, not the order of the constructor's
        // arguments; the constructor looks each view up by its slot, so changing a slot here means
        // changing the matching bindings[n] index below as well.
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.offlineHostNoticeTV, 2);
        sViewsWithIds.put(R.id.liveScreenLoader, 3);
        sViewsWithIds.put(R.id.userProfileFrameLayout, 4);
        sViewsWithIds.put(R.id.proBackgroundImage, 5);
        sViewsWithIds.put(R.id.pulsator, 6);
        sViewsWithIds.put(R.id.showProfileImage, 7);
        sViewsWithIds.put(R.id.activityLiveViewerPKMain, 8);
        sViewsWithIds.put(R.id.activityBroadcasterPK, 9);
        sViewsWithIds.put(R.id.activityLiveViewerHostContainer, 10);
        sViewsWithIds.put(R.id.pkHostFrameLayout, 11);
        sViewsWithIds.put(R.id.activityLiveViewerHostResult, 12);
        sViewsWithIds.put(R.id.activityBroadcasterHostContainer2, 13);
        sViewsWithIds.put(R.id.participantPKFrameLayout, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.layoutPkAuthor, 16);
        sViewsWithIds.put(R.id.prolayPK, 17);
        sViewsWithIds.put(R.id.imgAuthorPicPk, 18);
        sViewsWithIds.put(R.id.pkHostProfileFramePk, 19);
        sViewsWithIds.put(R.id.pkHostNameTV, 20);
        sViewsWithIds.put(R.id.pkHostAddImageButton, 21);
        sViewsWithIds.put(R.id.pkSoundBtn, 22);
        sViewsWithIds.put(R.id.pkScreenSwitch, 23);
        sViewsWithIds.put(R.id.activityLiveViewerRemoteHostResult, 24);
        sViewsWithIds.put(R.id.pkTimeBg, 25);
        sViewsWithIds.put(R.id.textViewTime, 26);
        sViewsWithIds.put(R.id.activityBroadcasterPKSeatContainer, 27);
        sViewsWithIds.put(R.id.pk_host_pk_progress_layout, 28);
        sViewsWithIds.put(R.id.pk_progress_left_text, 29);
        sViewsWithIds.put(R.id.pk_progress_right_text, 30);
        // Each local seat takes three consecutive slots, container then image then coin: seat 1
        // uses 31, 32 and 33, seat 2 uses 34 to 36, and seat 3 uses 37 to 39.
        sViewsWithIds.put(R.id.localSeat1, 31);
        sViewsWithIds.put(R.id.local_viewer1_image, 32);
        sViewsWithIds.put(R.id.local_viewer1_coin, 33);
        sViewsWithIds.put(R.id.localSeat2, 34);
        sViewsWithIds.put(R.id.local_viewer2_image, 35);
        sViewsWithIds.put(R.id.local_viewer2_coin, 36);
        sViewsWithIds.put(R.id.localSeat3, 37);
        sViewsWithIds.put(R.id.local_viewer3_image, 38);
        sViewsWithIds.put(R.id.local_viewer3_coin, 39);
        // The remote seats repeat the same three-slot pattern starting at 40: seat 1 is 40 to 42,
        // seat 2 is 43 to 45, seat 3 is 46 to 48.
        sViewsWithIds.put(R.id.remoteSeat1, 40);
        sViewsWithIds.put(R.id.remote_viewer1_image, 41);
        sViewsWithIds.put(R.id.remote_viewer1_coin, 42);
        sViewsWithIds.put(R.id.remoteSeat2, 43);
        sViewsWithIds.put(R.id.remote_viewer2_image, 44);
        sViewsWithIds.put(R.id.remote_viewer2_coin, 45);
        sViewsWithIds.put(R.id.remoteSeat3, 46);
        sViewsWithIds.put(R.id.remote_viewer3_image, 47);
        sViewsWithIds.put(R.id.remote_viewer3_coin, 48);
        sViewsWithIds.put(R.id.activityLiveViewerFrameMain, 49);
        sViewsWithIds.put(R.id.swipe, 50);
        sViewsWithIds.put(R.id.allView, 51);
        sViewsWithIds.put(R.id.globalGiftContainer, 52);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 53);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 54);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 55);
        sViewsWithIds.put(R.id.pkEndAnimationFrameLayout, 56);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 57);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 58);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 59);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 60);
        sViewsWithIds.put(R.id.pkWinningMomentKonfettiView, 61);
        sViewsWithIds.put(R.id.heart_layout, 62);
        sViewsWithIds.put(R.id.layoutSingleVideoGuests, 63);
        sViewsWithIds.put(R.id.nextLiveContainer, 64);
        sViewsWithIds.put(R.id.nextLiveIcon, 65);
        sViewsWithIds.put(R.id.suggestLiveContainer, 66);
        sViewsWithIds.put(R.id.constraintLayout4, 67);
        sViewsWithIds.put(R.id.nextLiveShowRecycleView, 68);
        sViewsWithIds.put(R.id.nextLiveTxtNoData, 69);
        sViewsWithIds.put(R.id.hideSuggestedLive, 70);
        sViewsWithIds.put(R.id.joinChannelContainer, 71);
        sViewsWithIds.put(R.id.fading_edge_layout, 72);
        sViewsWithIds.put(R.id.recycler_view_chat, 73);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 74);
        sViewsWithIds.put(R.id.txtNoData, 75);
        sViewsWithIds.put(R.id.layoutInfo, 76);
        sViewsWithIds.put(R.id.layoutAuthor, 77);
        sViewsWithIds.put(R.id.prolay, 78);
        sViewsWithIds.put(R.id.imgAuthorPic, 79);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 80);
        sViewsWithIds.put(R.id.viwerProfileFrame, 81);
        sViewsWithIds.put(R.id.txtPresenter, 82);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 83);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 84);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 85);
        sViewsWithIds.put(R.id.viewsRecycler, 86);
        sViewsWithIds.put(R.id.btnStop, 87);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 88);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 89);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 90);
        sViewsWithIds.put(R.id.activityKurentoViewerContainerPoint, 91);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewLevel, 92);
        sViewsWithIds.put(R.id.activityKurentoViewerTextViewLevel, 93);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 94);
        sViewsWithIds.put(R.id.levelPointContainer, 95);
        sViewsWithIds.put(R.id.hostlevelIcon, 96);
        // LevelText here and levelText at slot 139 are two separate ids with separate slots,
        // differing only in case; mixing them up passes the wrong view to the constructor.
        sViewsWithIds.put(R.id.LevelText, 97);
        sViewsWithIds.put(R.id.starPointContainer, 98);
        sViewsWithIds.put(R.id.starIcon, 99);
        sViewsWithIds.put(R.id.starText, 100);
        sViewsWithIds.put(R.id.hiveLiveID, 101);
        sViewsWithIds.put(R.id.gamewinner, 102);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 103);
        sViewsWithIds.put(R.id.adminNetCheck, 104);
        sViewsWithIds.put(R.id.adminNetCheckHostData, 105);
        sViewsWithIds.put(R.id.adminNetCheckOwnData, 106);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 107);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 108);
        sViewsWithIds.put(R.id.activityo2oChronometer, 109);
        sViewsWithIds.put(R.id.activityKurentoViewerContainer, 110);
        sViewsWithIds.put(R.id.activityKurentoViewerMsg, 111);
        sViewsWithIds.put(R.id.activityKurentoViewerButtonSend, 112);
        sViewsWithIds.put(R.id.banner_card, 113);
        sViewsWithIds.put(R.id.imageSlider, 114);
        sViewsWithIds.put(R.id.regionView, 115);
        sViewsWithIds.put(R.id.dragStickerBackgroundLayout, 116);
        sViewsWithIds.put(R.id.appShareAnimationText, 117);
        sViewsWithIds.put(R.id.dragImageView, 118);
        sViewsWithIds.put(R.id.txtStatus, 119);
        sViewsWithIds.put(R.id.progresbar, 120);
        sViewsWithIds.put(R.id.bottomLay, 121);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonMsg, 122);
        sViewsWithIds.put(R.id.constraintLayout3, 123);
        sViewsWithIds.put(R.id.shareIcon, 124);
        sViewsWithIds.put(R.id.chatContainer, 125);
        sViewsWithIds.put(R.id.liveMessage, 126);
        sViewsWithIds.put(R.id.chat_notification_lay, 127);
        sViewsWithIds.put(R.id.chatNotify, 128);
        sViewsWithIds.put(R.id.chat_notify_count, 129);
        sViewsWithIds.put(R.id.activityKurentoViewerCallContainer, 130);
        sViewsWithIds.put(R.id.guestIcon, 131);
        sViewsWithIds.put(R.id.activityKurentoMultiViewerNotify, 132);
        sViewsWithIds.put(R.id.giftIcon, 133);
        sViewsWithIds.put(R.id.followContainer, 134);
        sViewsWithIds.put(R.id.hostProfileImage, 135);
        sViewsWithIds.put(R.id.hostNameTV, 136);
        sViewsWithIds.put(R.id.levelBg, 137);
        sViewsWithIds.put(R.id.levelIcon, 138);
        sViewsWithIds.put(R.id.levelText, 139);
        sViewsWithIds.put(R.id.txtFollowMessage, 140);
        sViewsWithIds.put(R.id.hostFollowBtn, 141);
        sViewsWithIds.put(R.id.gamePlayGiftButton, 142);
        sViewsWithIds.put(R.id.onlineGameWebBox, 143);
        sViewsWithIds.put(R.id.onlineGameWebView, 144);
        sViewsWithIds.put(R.id.horizontalProgressbar, 145);
        sViewsWithIds.put(R.id.gameCloseImageView, 146);
        sViewsWithIds.put(R.id.errorWebContainer, 147);
        sViewsWithIds.put(R.id.webError, 148);
        sViewsWithIds.put(R.id.webTxt, 149);
        sViewsWithIds.put(R.id.webCloseBtn, 150);
        sViewsWithIds.put(R.id.progress_lay, 151);
        sViewsWithIds.put(R.id.frame_container, 152);
        sViewsWithIds.put(R.id.game_container, 153);
        sViewsWithIds.put(R.id.autoScrollButton, 154);
        sViewsWithIds.put(R.id.imGameClose, 155);
        sViewsWithIds.put(R.id.imgClose, 156);
        sViewsWithIds.put(R.id.nextLiveEndWordsContainer, 157);
        sViewsWithIds.put(R.id.webLayoutContainer, 158);
    }

    /**
     * Inflation path into the binding: mapBindings fills the array first and the private
     * constructor then consumes it, so the tree is walked once for each binding built.
     */
    public ActivityLiveViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 159 is the array length: the highest slot, 158, plus one for the root in slot 0. A slot
        // at or above this length does not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 159, sIncludes, sViewsWithIds));
    }
    /**
     * Any slot that no view filled stays null, since Java arrays start out null, and that null
     * goes on to the matching field unchanged.
     */
    private ActivityLiveViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means nothing here is observed. Each argument casts bindings[n]
        // to the type the superclass parameter at that position expects; for example, the first
        // argument is slot 97, the view with id LevelText, cast to TextView. A view of another
        // type in the layout makes its cast throw ClassCastException right here, while the binding
        // is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[97]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[132]
            , (android.widget.TextView) bindings[108]
            , (android.widget.ImageButton) bindings[112]
            , (android.widget.FrameLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.EditText) bindings[111]
            , (android.widget.TextView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Chronometer) bindings[109]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.FrameLayout) bindings[103]
            , (android.widget.FrameLayout) bindings[125]
            , (android.widget.FrameLayout) bindings[127]
            , (com.airbnb.lottie.LottieAnimationView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.ImageView) bindings[118]
            , (com.live.poco.ui.DragView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.FrameLayout) bindings[152]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.FrameLayout) bindings[153]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.FrameLayout) bindings[102]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[131]
            , (tyrantgit.widget.HeartLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[101]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[145]
            , (androidx.appcompat.widget.AppCompatButton) bindings[141]
            , (android.widget.TextView) bindings[136]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[135]
            , (android.widget.ImageView) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (com.smarteist.autoimageslider.SliderView) bindings[114]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[79]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.ImageView) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (android.widget.TextView) bindings[139]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[126]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (com.live.poco.ui.CompatTextView) bindings[69]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[143]
            , (android.widget.ImageView) bindings[74]
            , (android.webkit.WebView) bindings[144]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[61]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[80]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[120]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[151]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[17]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.FrameLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (android.widget.ImageView) bindings[124]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.TextView) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[140]
            , (com.live.poco.ui.CompatTextView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[84]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.ImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatButton) bindings[150]
            , (com.airbnb.lottie.LottieAnimationView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.LinearLayout) bindings[157]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            );
        // The field is assigned only inside the superclass constructor, so this call has to follow
        // the super call.
        this.activityLiveViewerContainerRoot.setTag(null);
        // Stores this binding as the root view's tag, which is how the data binding library finds
        // the existing binding for that view later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes last so every field is set before a rebind is requested; it also replaces the
        // all-ones starting value of mDirtyFlags with 1, because field initializers run right
        // after super returns and before this line.
        invalidateAll();
    }

    /**
     * Marks the single bit this binding uses and asks the library to schedule executeBindings; the
     * flag is written under the lock so hasPendingBindings on another thread sees the change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any other bits are dropped; bit 0 is the only bit
                // this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is held only for the flag write and not
        // during the rebind request.
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings; before the constructor's
     * invalidateAll the field holds all ones, which also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the all-ones starting value and bit 0 report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either, and reports true for every call;
     * no variable is read anywhere in this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports false for every call, so no change coming from an observed field ever triggers a
     * rebind; with a local field count of 0 nothing is registered to call it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags: with no variables or expressions there is nothing to write into
     * the views, so a scheduled rebind ends with hasPendingBindings returning false.
     */
    @Override
    public void executeBindings() {
        // Cleared under the same lock that invalidateAll uses; if invalidateAll runs just after
        // this, the flag is set again and another rebind is requested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
