/*
 * Binds one screen's view tree to typed fields for an Android data binding layout, with no
 * variables and no observed data. A static table maps each view id to a slot number. The public
 * constructor walks the inflated tree once with mapBindings, filling an array of 152 slots. The
 * private constructor casts each slot to its widget type and hands them in order to the
 * superclass. After that, binding work reduces to a dirty-flag handshake: invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings reports that mark, and executeBindings
 * clears it without touching any view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

/**
 * Every view reference lives in the superclass, so this class only supplies the lookup tables, the
 * casts and the dirty-flag handling. A change to the layout's ids or widget types must be made
 * both here and in the superclass's parameter list.
 */
public class ActivityAudioBroadcasterBindingImpl extends ActivityAudioBroadcasterBinding  {

    /**
     * Stays null because this layout registers no included layouts through the include mechanism.
     * The two join-seat sub-bindings are found by plain view id in sViewsWithIds and bound by hand
     * in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array built by mapBindings; any view
     * whose id is not a key here gets no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are static, so they are built once per class load and shared by every
        // instance of this binding.
        sIncludes = null;
        // Slot numbers run from 1 to 151 without gaps; slot 0 is kept for the root layout, which
        // mapBindings finds by its layout tag rather than by id. Each value must stay below the
        // 152 passed to mapBindings, or the array write would go out of bounds.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id liveBg lands in bindings[1], and the private constructor
        // passes bindings[1] to the superclass cast as an ImageView. If the view in the layout is
        // of another type, that cast throws ClassCastException when the binding is created.
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.local_video_view, 2);
        sViewsWithIds.put(R.id.userProfileFrameLayout, 3);
        sViewsWithIds.put(R.id.proBackgroundImage, 4);
        sViewsWithIds.put(R.id.pulsator, 5);
        sViewsWithIds.put(R.id.showProfileImage, 6);
        sViewsWithIds.put(R.id.activityBroadcasterFrameMain, 7);
        sViewsWithIds.put(R.id.activityBroadcasterPKMain, 8);
        sViewsWithIds.put(R.id.activityBroadcasterPK, 9);
        sViewsWithIds.put(R.id.activityBroadcasterHostContainer, 10);
        sViewsWithIds.put(R.id.pkHostFrameLayout, 11);
        sViewsWithIds.put(R.id.activityBroadcasterHostStop, 12);
        sViewsWithIds.put(R.id.activityBroadcasterHostResult, 13);
        sViewsWithIds.put(R.id.participantPKFrameLayout, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.layoutPkAuthor, 16);
        sViewsWithIds.put(R.id.prolayPK, 17);
        sViewsWithIds.put(R.id.imgAuthorPicPk, 18);
        sViewsWithIds.put(R.id.pkHostProfileFramePk, 19);
        sViewsWithIds.put(R.id.pkHostNameTV, 20);
        sViewsWithIds.put(R.id.pkHostAddImageButton, 21);
        sViewsWithIds.put(R.id.activityBroadcasterRemoteHostResult, 22);
        sViewsWithIds.put(R.id.pkStartCountdownTV, 23);
        sViewsWithIds.put(R.id.pkTimeBg, 24);
        sViewsWithIds.put(R.id.textViewTime, 25);
        sViewsWithIds.put(R.id.popBg, 26);
        sViewsWithIds.put(R.id.popGif, 27);
        sViewsWithIds.put(R.id.textViewTimepop, 28);
        sViewsWithIds.put(R.id.startPkButton, 29);
        sViewsWithIds.put(R.id.activityBroadcasterPKSeatContainer, 30);
        sViewsWithIds.put(R.id.pk_host_pk_progress_layout, 31);
        sViewsWithIds.put(R.id.pk_progress_left_text, 32);
        sViewsWithIds.put(R.id.pkProgressIndicator, 33);
        sViewsWithIds.put(R.id.pk_progress_right_text, 34);
        sViewsWithIds.put(R.id.local_viewer1_image, 35);
        sViewsWithIds.put(R.id.local_viewer1_coin, 36);
        sViewsWithIds.put(R.id.local_viewer2_image, 37);
        sViewsWithIds.put(R.id.local_viewer2_coin, 38);
        sViewsWithIds.put(R.id.local_viewer3_image, 39);
        sViewsWithIds.put(R.id.local_viewer3_coin, 40);
        sViewsWithIds.put(R.id.remote_viewer1_image, 41);
        sViewsWithIds.put(R.id.remote_viewer1_coin, 42);
        sViewsWithIds.put(R.id.remote_viewer2_image, 43);
        sViewsWithIds.put(R.id.remote_viewer2_coin, 44);
        sViewsWithIds.put(R.id.remote_viewer3_image, 45);
        sViewsWithIds.put(R.id.remote_viewer3_coin, 46);
        sViewsWithIds.put(R.id.globalGiftContainer, 47);
        sViewsWithIds.put(R.id.layoutInfo, 48);
        sViewsWithIds.put(R.id.layoutAuthor, 49);
        sViewsWithIds.put(R.id.prolay, 50);
        sViewsWithIds.put(R.id.imgAuthorPic, 51);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 52);
        sViewsWithIds.put(R.id.presenterProfileFrame, 53);
        sViewsWithIds.put(R.id.txtPresenter, 54);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewFire, 55);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 56);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 57);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 58);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 59);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 60);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainerPoint, 61);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewLevel, 62);
        sViewsWithIds.put(R.id.activityKurentoPresenterTextViewLevel, 63);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 64);
        sViewsWithIds.put(R.id.levelPointContainer, 65);
        sViewsWithIds.put(R.id.hostlevelIcon, 66);
        sViewsWithIds.put(R.id.LevelText, 67);
        sViewsWithIds.put(R.id.starPointContainer, 68);
        sViewsWithIds.put(R.id.starIcon, 69);
        sViewsWithIds.put(R.id.starText, 70);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 71);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 72);
        sViewsWithIds.put(R.id.viewsRecycler, 73);
        sViewsWithIds.put(R.id.gamewinner, 74);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 75);
        sViewsWithIds.put(R.id.btnStop, 76);
        sViewsWithIds.put(R.id.gameWebViewControl, 77);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 78);
        sViewsWithIds.put(R.id.gameExpandableLinear, 79);
        sViewsWithIds.put(R.id.gameBoardLinearLayout, 80);
        sViewsWithIds.put(R.id.gameJoinBtn, 81);
        sViewsWithIds.put(R.id.gameWebView, 82);
        sViewsWithIds.put(R.id.banner_card, 83);
        sViewsWithIds.put(R.id.imageSlider, 84);
        sViewsWithIds.put(R.id.containerFrames, 85);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 86);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 87);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 88);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 89);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 90);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 91);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 92);
        sViewsWithIds.put(R.id.txtStatus, 93);
        sViewsWithIds.put(R.id.joinChannelContainer, 94);
        sViewsWithIds.put(R.id.fading_edge_layout, 95);
        sViewsWithIds.put(R.id.activityKurentoPresenterRecyclerViewComment, 96);
        sViewsWithIds.put(R.id.hiveLiveID, 97);
        sViewsWithIds.put(R.id.currentDate, 98);
        sViewsWithIds.put(R.id.liveChronometer, 99);
        sViewsWithIds.put(R.id.heart_layout, 100);
        sViewsWithIds.put(R.id.singleVideoContainer, 101);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainer, 102);
        sViewsWithIds.put(R.id.activityKurentoMsg, 103);
        sViewsWithIds.put(R.id.activityKurentoButtonSend, 104);
        sViewsWithIds.put(R.id.bottomLay, 105);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageButtonMsg, 106);
        sViewsWithIds.put(R.id.chatContainer, 107);
        sViewsWithIds.put(R.id.liveMessage, 108);
        sViewsWithIds.put(R.id.chat_notification_lay, 109);
        sViewsWithIds.put(R.id.chatNotify, 110);
        sViewsWithIds.put(R.id.chat_notify_count, 111);
        sViewsWithIds.put(R.id.tglLive, 112);
        sViewsWithIds.put(R.id.activityKurentoPresenterCallContainer, 113);
        sViewsWithIds.put(R.id.guestIcon, 114);
        sViewsWithIds.put(R.id.activityKurentoPresenterNotify, 115);
        sViewsWithIds.put(R.id.tglCamera, 116);
        sViewsWithIds.put(R.id.shareIcon, 117);
        sViewsWithIds.put(R.id.tglSound, 118);
        sViewsWithIds.put(R.id.activityBroadcasterArButton, 119);
        sViewsWithIds.put(R.id.activityKurentoPresenterPkContainer, 120);
        sViewsWithIds.put(R.id.pkImageButton, 121);
        sViewsWithIds.put(R.id.activityKurentoPresenterPkNotify, 122);
        sViewsWithIds.put(R.id.giftIcon, 123);
        sViewsWithIds.put(R.id.shareBroadLay, 124);
        sViewsWithIds.put(R.id.live_share_txt, 125);
        sViewsWithIds.put(R.id.otherLiveShare, 126);
        sViewsWithIds.put(R.id.hiveShareLive, 127);
        // This key is a literal id rather than an R.id constant. Its slot, 128, is cast to
        // CardView in the private constructor, so the view with this id must be a CardView.
        sViewsWithIds.put(2131363662, 128);
        sViewsWithIds.put(R.id.onlineGameWebView, 129);
        sViewsWithIds.put(R.id.horizontalProgressbar, 130);
        sViewsWithIds.put(R.id.gameCloseImageView, 131);
        sViewsWithIds.put(R.id.errorWebContainer, 132);
        sViewsWithIds.put(R.id.webError, 133);
        sViewsWithIds.put(R.id.webTxt, 134);
        sViewsWithIds.put(R.id.webCloseBtn, 135);
        sViewsWithIds.put(R.id.afl, 136);
        sViewsWithIds.put(R.id.effect_container, 137);
        sViewsWithIds.put(R.id.effect_panel_container, 138);
        sViewsWithIds.put(R.id.effect_type_list, 139);
        sViewsWithIds.put(R.id.is_calibrating_text, 140);
        sViewsWithIds.put(R.id.iv_face_detect, 141);
        sViewsWithIds.put(R.id.tv_system_error, 142);
        sViewsWithIds.put(R.id.effect_desc_text, 143);
        sViewsWithIds.put(R.id.liveCloseFragment, 144);
        sViewsWithIds.put(R.id.progress_lay, 145);
        sViewsWithIds.put(R.id.frame_container, 146);
        sViewsWithIds.put(R.id.game_container, 147);
        sViewsWithIds.put(R.id.joinSeatLayout, 148);
        sViewsWithIds.put(R.id.joinSeatAudio, 149);
        sViewsWithIds.put(R.id.webWatchLiveFrameLayout, 150);
        // The last entry, slot 151, is the highest index in use, which is why the array size
        // passed to mapBindings is 152.
        sViewsWithIds.put(R.id.webVideoView, 151);
    }

    /**
     * The entry point used when binding an already inflated root view; root must be the top view
     * of this layout so that slot 0 resolves to it.
     */
    public ActivityAudioBroadcasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the tree under root and returns an Object array of 152 entries.
        // Views missing from the layout variant that was inflated leave their slots null, and the
        // casts in the private constructor pass those nulls through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 152, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and performs the casts; it is private so the array always
     * comes from mapBindings with this class's tables.
     */
    private ActivityAudioBroadcasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange never having
        // anything to track. The argument order must match the superclass constructor exactly,
        // since each cast slot is matched by position. Slots 148 and 149 are the only ones turned
        // into LayoutJoinSeatBinding objects by calling bind on them, and each is null when its
        // view is absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageButton) bindings[104]
            , (android.widget.EditText) bindings[103]
            , (android.widget.FrameLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[115]
            , (android.widget.FrameLayout) bindings[120]
            , (com.airbnb.lottie.LottieAnimationView) bindings[122]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[136]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[107]
            , (android.widget.FrameLayout) bindings[109]
            , (com.airbnb.lottie.LottieAnimationView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.TextView) bindings[143]
            , (android.widget.LinearLayout) bindings[138]
            , (androidx.recyclerview.widget.RecyclerView) bindings[139]
            , (android.widget.FrameLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[95]
            , (android.widget.FrameLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.FrameLayout) bindings[147]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (android.widget.Button) bindings[81]
            , (android.webkit.WebView) bindings[82]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[114]
            , (tyrantgit.widget.HeartLayout) bindings[100]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[127]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[130]
            , (android.widget.ImageView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (com.smarteist.autoimageslider.SliderView) bindings[84]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[141]
            , (android.widget.FrameLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Chronometer) bindings[99]
            , (android.widget.FrameLayout) bindings[144]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[125]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[128]
            , (android.widget.ImageView) bindings[78]
            , (android.webkit.WebView) bindings[129]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[52]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[145]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[17]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.ImageView) bindings[117]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.ImageView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageButton) bindings[112]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.appcompat.widget.AppCompatButton) bindings[135]
            , (com.airbnb.lottie.LottieAnimationView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (bindings[148] != null) ? com.live.poco.databinding.LayoutJoinSeatBinding.bind((android.view.View) bindings[148]) : null
            , (bindings[149] != null) ? com.live.poco.databinding.LayoutJoinSeatBinding.bind((android.view.View) bindings[149]) : null
            , (android.widget.FrameLayout) bindings[150]
            , (android.webkit.WebView) bindings[151]
            );
        // Clears the layout tag that mapBindings used to recognise slot 0 as the root, so the tag
        // no longer marks the view as an unbound layout root.
        this.activityVroadcastRootLayout.setTag(null);
        // Stores this binding as the tag on root, which lets DataBindingUtil.getBinding(root)
        // return this instance later.
        setRootTag(root);
        // Leaves the new binding marked dirty with a rebind requested, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Called by the constructor and available to callers wanting a full refresh. With no
     * variables, a refresh only resets the flag.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags can be written from whatever thread calls invalidateAll and read on the
        // thread running executeBindings, so every access in this class takes the lock on this.
        synchronized(this) {
                // Bit 0 is the only flag used. This assignment replaces the all-ones starting
                // value of the field rather than OR-ing into it, so after construction the value
                // is exactly 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // scheduled on the binding's frame callback or handler.
        requestRebind();
    }

    /**
     * Reports whether invalidateAll has run since the last executeBindings. Right after
     * construction this is true: mDirtyFlags is 1 until the first executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so it does not matter that the field starts as
            // all ones before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist in this class, so the value is dropped and true is returned for
     * every variableId, including ids that belong to other layouts. Callers cannot use the return
     * value to tell whether a variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Set to true and never changed, so the result does not depend on either argument.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false because the superclass was built with zero local fields, so no
     * observable object is registered to trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires or when executePendingBindings is called. It only
     * clears the flags, since no view in this layout takes a value from an expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what turns hasPendingBindings back to false. Nothing reads the old
            // flag value first, because there are no per-variable bits to test.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
