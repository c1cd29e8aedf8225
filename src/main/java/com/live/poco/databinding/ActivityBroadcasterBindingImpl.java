/*
 * Wires the views of a large broadcaster screen layout into the fields of its parent
 * ActivityBroadcasterBinding, and keeps only minimal rebind bookkeeping. A static table maps each
 * view id to a slot number. The public constructor has the data binding library walk the inflated
 * hierarchy once and fill an array of 157 slots. The private constructor then casts each slot to
 * its view type and passes it to the parent constructor. After that, invalidateAll sets a
 * dirty-flag word and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it; no variables or observable fields are bound, so a rebind changes no view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Concrete binding for the broadcaster layout; all view references live in the parent class, and
 * this subclass only supplies them and answers the dirty-state queries.
 */
public class ActivityBroadcasterBindingImpl extends ActivityBroadcasterBinding  {

    /**
     * Stays null because the layout is mapped without any included sub-layout bindings, so
     * mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array that mapBindings fills; views are
     * located by id, and the index decides which constructor argument receives the view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigned in the static block rather than at declaration so both finals are set before
        // the table is built below.
        sIncludes = null;
        // Entries start at index 1 because slot 0 of the bindings array holds the root layout,
        // which the constructor passes on from bindings[0].
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id liveBg lands in bindings[1], and the private constructor casts
        // that slot to ImageView for its parent argument.
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.local_video_view, 2);
        sViewsWithIds.put(R.id.activityBroadcasterFrameMain, 3);
        sViewsWithIds.put(R.id.activityBroadcasterPKMain, 4);
        sViewsWithIds.put(R.id.activityBroadcasterPK, 5);
        sViewsWithIds.put(R.id.activityBroadcasterHostContainer, 6);
        sViewsWithIds.put(R.id.pkHostFrameLayout, 7);
        sViewsWithIds.put(R.id.activityBroadcasterHostStop, 8);
        sViewsWithIds.put(R.id.activityBroadcasterHostResult, 9);
        sViewsWithIds.put(R.id.activityBroadcasterHostContainer2, 10);
        sViewsWithIds.put(R.id.participantPKFrameLayout, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.layoutPkAuthor, 13);
        sViewsWithIds.put(R.id.prolayPK, 14);
        sViewsWithIds.put(R.id.imgAuthorPicPk, 15);
        sViewsWithIds.put(R.id.pkHostProfileFramePk, 16);
        sViewsWithIds.put(R.id.pkHostNameTV, 17);
        sViewsWithIds.put(R.id.pkHostAddImageButton, 18);
        sViewsWithIds.put(R.id.activityBroadcasterRemoteHostResult, 19);
        sViewsWithIds.put(R.id.pkStartCountdownTV, 20);
        sViewsWithIds.put(R.id.pkTimeBg, 21);
        sViewsWithIds.put(R.id.textViewTime, 22);
        sViewsWithIds.put(R.id.popBg, 23);
        sViewsWithIds.put(R.id.popGif, 24);
        sViewsWithIds.put(R.id.textViewTimepop, 25);
        sViewsWithIds.put(R.id.startPkButton, 26);
        sViewsWithIds.put(R.id.activityBroadcasterPKSeatContainer, 27);
        sViewsWithIds.put(R.id.pk_host_pk_progress_layout, 28);
        sViewsWithIds.put(R.id.pk_progress_left_text, 29);
        sViewsWithIds.put(R.id.pk_progress_right_text, 30);
        // The three local seats use consecutive triples (seat, image, coin at 31 to 39), and the
        // remote seats repeat the pattern at 40 to 48; the constructor picks them back out by
        // these exact indexes.
        sViewsWithIds.put(R.id.localSeat1, 31);
        sViewsWithIds.put(R.id.local_viewer1_image, 32);
        sViewsWithIds.put(R.id.local_viewer1_coin, 33);
        sViewsWithIds.put(R.id.localSeat2, 34);
        sViewsWithIds.put(R.id.local_viewer2_image, 35);
        sViewsWithIds.put(R.id.local_viewer2_coin, 36);
        sViewsWithIds.put(R.id.localSeat3, 37);
        sViewsWithIds.put(R.id.local_viewer3_image, 38);
        sViewsWithIds.put(R.id.local_viewer3_coin, 39);
        sViewsWithIds.put(R.id.remoteSeat1, 40);
        sViewsWithIds.put(R.id.remote_viewer1_image, 41);
        sViewsWithIds.put(R.id.remote_viewer1_coin, 42);
        sViewsWithIds.put(R.id.remoteSeat2, 43);
        sViewsWithIds.put(R.id.remote_viewer2_image, 44);
        sViewsWithIds.put(R.id.remote_viewer2_coin, 45);
        sViewsWithIds.put(R.id.remoteSeat3, 46);
        sViewsWithIds.put(R.id.remote_viewer3_image, 47);
        sViewsWithIds.put(R.id.remote_viewer3_coin, 48);
        sViewsWithIds.put(R.id.globalGiftContainer, 49);
        sViewsWithIds.put(R.id.layoutInfo, 50);
        sViewsWithIds.put(R.id.layoutAuthor, 51);
        sViewsWithIds.put(R.id.prolay, 52);
        sViewsWithIds.put(R.id.imgAuthorPic, 53);
        sViewsWithIds.put(R.id.profileVerifiedIcon, 54);
        sViewsWithIds.put(R.id.presenterProfileFrame, 55);
        sViewsWithIds.put(R.id.txtPresenter, 56);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewFire, 57);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 58);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 59);
        sViewsWithIds.put(R.id.hourlyLeaderboard, 60);
        sViewsWithIds.put(R.id.hourlyLeaderboardIcon, 61);
        sViewsWithIds.put(R.id.hourlyLeaderboardTxt, 62);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainerPoint, 63);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageViewLevel, 64);
        sViewsWithIds.put(R.id.activityKurentoPresenterTextViewLevel, 65);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewArrow, 66);
        sViewsWithIds.put(R.id.levelPointContainer, 67);
        sViewsWithIds.put(R.id.hostlevelIcon, 68);
        // Example: LevelText maps to 69, and bindings[69] is the very first view argument, cast to
        // TextView, showing that the argument order follows the parent constructor, not the index
        // order.
        sViewsWithIds.put(R.id.LevelText, 69);
        sViewsWithIds.put(R.id.starPointContainer, 70);
        sViewsWithIds.put(R.id.starIcon, 71);
        sViewsWithIds.put(R.id.starText, 72);
        sViewsWithIds.put(R.id.gamewinner, 73);
        sViewsWithIds.put(R.id.bulletMessageFrameLayout, 74);
        sViewsWithIds.put(R.id.globalGiftConstraintLayout, 75);
        sViewsWithIds.put(R.id.activityKurentoPresenterGlobalGiftMessageTV, 76);
        sViewsWithIds.put(R.id.viewsRecycler, 77);
        sViewsWithIds.put(R.id.btnStop, 78);
        sViewsWithIds.put(R.id.onlineGameImageButtom, 79);
        sViewsWithIds.put(R.id.banner_card, 80);
        sViewsWithIds.put(R.id.imageSlider, 81);
        sViewsWithIds.put(R.id.containerFrames, 82);
        sViewsWithIds.put(R.id.giftAnimFramLayout, 83);
        sViewsWithIds.put(R.id.svgaAnimFramLayoutBasic, 84);
        sViewsWithIds.put(R.id.entryEffectFrameLayout, 85);
        sViewsWithIds.put(R.id.giftLottieFrameLayout, 86);
        sViewsWithIds.put(R.id.pkWinningMomentKonfettiView, 87);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic, 88);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic2, 89);
        sViewsWithIds.put(R.id.giftAnimFramLayoutBasic3, 90);
        sViewsWithIds.put(R.id.txtStatus, 91);
        sViewsWithIds.put(R.id.joinChannelContainer, 92);
        sViewsWithIds.put(R.id.heart_layout, 93);
        sViewsWithIds.put(R.id.hiveLiveID, 94);
        sViewsWithIds.put(R.id.currentDate, 95);
        sViewsWithIds.put(R.id.liveChronometer, 96);
        sViewsWithIds.put(R.id.singleVideoContainer, 97);
        sViewsWithIds.put(R.id.regionView, 98);
        sViewsWithIds.put(R.id.dragStickerBackgroundLayout, 99);
        sViewsWithIds.put(2131362591, 100);
        sViewsWithIds.put(R.id.dragImageView, 101);
        sViewsWithIds.put(R.id.fading_edge_layout, 102);
        sViewsWithIds.put(R.id.activityKurentoPresenterRecyclerViewComment, 103);
        sViewsWithIds.put(R.id.randomPKContainer, 104);
        sViewsWithIds.put(R.id.title, 105);
        sViewsWithIds.put(R.id.randomPKTitle, 106);
        sViewsWithIds.put(R.id.cancelBtn, 107);
        sViewsWithIds.put(R.id.randomPKButton, 108);
        sViewsWithIds.put(R.id.bottomLay, 109);
        sViewsWithIds.put(R.id.activityKurentoPresenterImageButtonMsg, 110);
        sViewsWithIds.put(R.id.chatContainer, 111);
        sViewsWithIds.put(R.id.liveMessage, 112);
        sViewsWithIds.put(R.id.chat_notification_lay, 113);
        sViewsWithIds.put(R.id.chatNotify, 114);
        sViewsWithIds.put(R.id.chat_notify_count, 115);
        sViewsWithIds.put(R.id.moreMenu, 116);
        sViewsWithIds.put(R.id.giftIcon, 117);
        sViewsWithIds.put(R.id.activityKurentoPresenterCallContainer, 118);
        sViewsWithIds.put(R.id.guestIcon, 119);
        sViewsWithIds.put(R.id.activityKurentoPresenterNotify, 120);
        sViewsWithIds.put(R.id.activityKurentoPresenterPkContainer, 121);
        sViewsWithIds.put(R.id.pkImageButton, 122);
        sViewsWithIds.put(R.id.activityKurentoPresenterPkNotify, 123);
        sViewsWithIds.put(R.id.activityKurentoPresenterContainer, 124);
        sViewsWithIds.put(R.id.activityKurentoMsg, 125);
        sViewsWithIds.put(R.id.activityKurentoButtonSend, 126);
        sViewsWithIds.put(R.id.shareBroadLay, 127);
        sViewsWithIds.put(R.id.live_share_txt, 128);
        sViewsWithIds.put(R.id.otherLiveShare, 129);
        sViewsWithIds.put(R.id.hiveShareLive, 130);
        sViewsWithIds.put(R.id.panelLoading, 131);
        sViewsWithIds.put(R.id.onlineGameWebView, 132);
        sViewsWithIds.put(R.id.horizontalProgressbar, 133);
        sViewsWithIds.put(R.id.gameCloseImageView, 134);
        sViewsWithIds.put(R.id.errorWebContainer, 135);
        sViewsWithIds.put(R.id.webError, 136);
        sViewsWithIds.put(R.id.webTxt, 137);
        sViewsWithIds.put(R.id.webCloseBtn, 138);
        sViewsWithIds.put(R.id.afl, 139);
        sViewsWithIds.put(R.id.effect_container, 140);
        sViewsWithIds.put(R.id.effect_panel_container, 141);
        sViewsWithIds.put(R.id.effect_type_list, 142);
        sViewsWithIds.put(R.id.is_calibrating_text, 143);
        sViewsWithIds.put(R.id.iv_face_detect, 144);
        sViewsWithIds.put(R.id.tv_system_error, 145);
        sViewsWithIds.put(R.id.effect_desc_text, 146);
        sViewsWithIds.put(R.id.liveCloseFragment, 147);
        sViewsWithIds.put(R.id.progress_lay, 148);
        sViewsWithIds.put(R.id.customIndicator, 149);
        sViewsWithIds.put(R.id.faceGlBeautyTool2, 150);
        sViewsWithIds.put(R.id.frame_container, 151);
        sViewsWithIds.put(R.id.game_container, 152);
        sViewsWithIds.put(R.id.chatMsg, 153);
        sViewsWithIds.put(R.id.img11, 154);
        sViewsWithIds.put(R.id.imgHost, 155);
        // The highest index is 156; together with slot 0 for the root this is why the public
        // constructor asks mapBindings for an array of 157 entries, and adding a view needs both a
        // new index and a larger count.
        sViewsWithIds.put(R.id.activityFragmentBroadcasterTime, 156);
    }

    /**
     * Entry point for the data binding library once the layout's root view exists; it resolves
     * every view before any field is assigned.
     */
    public ActivityBroadcasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 157 must exceed the largest index in sViewsWithIds; a slot whose id is not
        // found in the hierarchy stays null, and that null flows into the matching parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 157, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled slot array so the parent receives every view reference in a single
     * constructor call.
     */
    private ActivityBroadcasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked, which matches
        // onFieldChange always returning false; each cast must match the real view class at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[69]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[126]
            , (android.widget.EditText) bindings[125]
            , (android.widget.FrameLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (com.airbnb.lottie.LottieAnimationView) bindings[120]
            , (android.widget.FrameLayout) bindings[121]
            , (com.airbnb.lottie.LottieAnimationView) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[139]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.FrameLayout) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[107]
            , (android.widget.FrameLayout) bindings[111]
            , (android.widget.FrameLayout) bindings[113]
            , (com.airbnb.lottie.LottieAnimationView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.TextView) bindings[95]
            , (com.live.poco.utils.CustomProgressIndicator) bindings[149]
            , (android.widget.ImageView) bindings[101]
            , (com.live.poco.ui.DragView) bindings[99]
            , (android.widget.EditText) bindings[100]
            , (android.widget.LinearLayout) bindings[140]
            , (android.widget.TextView) bindings[146]
            , (android.widget.LinearLayout) bindings[141]
            , (androidx.recyclerview.widget.RecyclerView) bindings[142]
            , (android.widget.FrameLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[135]
            , (com.tormeria.beauty.views.TormeRiaBeautyControl) bindings[150]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[102]
            , (android.widget.FrameLayout) bindings[151]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.FrameLayout) bindings[152]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.FrameLayout) bindings[90]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[119]
            , (tyrantgit.widget.HeartLayout) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.LinearLayout) bindings[130]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[133]
            , (android.widget.ImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (com.smarteist.autoimageslider.SliderView) bindings[81]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[53]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.FrameLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Chronometer) bindings[96]
            , (android.widget.FrameLayout) bindings[147]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.TextView) bindings[128]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[116]
            , (androidx.cardview.widget.CardView) bindings[131]
            , (android.widget.ImageView) bindings[79]
            , (android.webkit.WebView) bindings[132]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[87]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[148]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[108]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (android.widget.FrameLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.ImageView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.appcompat.widget.AppCompatButton) bindings[138]
            , (com.airbnb.lottie.LottieAnimationView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.EditText) bindings[153]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.Chronometer) bindings[156]
            );
        // Clears the tag on the root layout (the view taken from bindings[0]), so the marker tag
        // used during mapping is no longer left on the view.
        this.activityVroadcastRootLayout.setTag(null);
        // Stores this binding on the root view so a later binding lookup from that view returns
        // this same instance.
        setRootTag(root);
        // Must come after all fields are set, because it marks the binding dirty and schedules a
        // rebind that may run against them.
        invalidateAll();
    }

    /**
     * Resets the dirty word to a single bit, not all bits, since this layout has only one thing to
     * invalidate, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent access from hasPendingBindings and
        // executeBindings, which use the same monitor.
        synchronized(this) {
                // This replaces the all-ones initial value with exactly 0x1, so after construction
                // the pending state is just this one bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request does not run while this object's monitor
        // is held.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains set, for example right after construction or
     * invalidateAll, and false once executeBindings has cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that the writers use, so it sees their latest
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing them and reports success, so setting a
     * variable neither changes a field nor marks the binding dirty.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The binding has no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that nothing became dirty from this change.
        return false;
    }

    /**
     * Because no expressions are bound, running the bindings only consumes the pending state; no
     * view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs after the parent constructor returns and before the
     * constructor body, and invalidateAll in that body then overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
