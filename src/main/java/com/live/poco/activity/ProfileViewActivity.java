/*
 * Shows a user's profile screen, either the local user's own or someone else's. onCreate finds the
 * profile id from a deep link or the intent extras. Then every onResume fetches the profile
 * through Retrofit/RxJava and fills the bound layout. Follow, block, unblock, rating and chat
 * actions each call their own API or Firebase operation and update shared views and flags
 * (isBlocked, the follow button's tag, the rating counters), so later clicks act on the latest
 * server answer. Rating works by holding a button: a runnable on the main handler raises a pending
 * rating every 30 ms, and the value is sent on release. All subscriptions go into one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.AchievementListAdapter;
import com.live.poco.adapter.ProfileTagsAdapter;
import com.live.poco.adapter.TopFanListAdapter;
import com.live.poco.agora.LiveProfileBlockInterfaceClass;
import com.live.poco.agora.LiveProfileFollowInterfaceClass;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.RatingModel;
import com.live.poco.data.models.profileModels.LiveData;
import com.live.poco.data.models.profileModels.TopFan;
import com.live.poco.databinding.ActivityOwnProfileBinding;
import com.live.poco.fragments.ReportFragment;
import com.live.poco.interfaces.AchievementListClickListener;
import com.live.poco.interfaces.FragmentToFragmentTrigger;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.profileView.ProfileAchievement;
import com.live.poco.utils.AppBarStateChangeListener;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.Charsets;

/**
 * Besides running the screen, the activity handles achievement list clicks, touches on the
 * hold-to-rate button and rating bar changes. It is also the main callback for
 * FragmentToFragmentTrigger: onCreate registers it there, so block and unblock requests raised
 * elsewhere come back to onTrigger.
 */
public class ProfileViewActivity extends BaseNavigableActivity implements AchievementListClickListener<ProfileAchievement>,View.OnTouchListener, RatingBar.OnRatingBarChangeListener, FragmentToFragmentTrigger.MainCallback {

    private ActivityOwnProfileBinding activityOwnProfileBinding;
    FragmentActivity fragmentActivity;
    /**
     * Id sent to the follow, block, rating, report and profile APIs. onCreate sets it to the empty
     * string when the shown profile is the local user's own, and to user_id otherwise.
     */
    private String memberId;
    /**
     * Holds every Rx subscription made here, so onDestroy can dispose them together and no
     * response reaches the views after the activity is gone.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Top fans for the three-column grid; loadProfile replaces and pads this list on each load.
     */
    private List<TopFan> topFanList = new ArrayList<>();
    /**
     * Live sessions of the shown user, replaced on each profile load. A non-empty list is what
     * lets the live badge show, and goToLive uses only its first entry.
     */
    private List<LiveData> LiveList = new ArrayList<>();

    private List<String> tagsList = new ArrayList<>();
    private ProfileTagsAdapter profileTagsAdapter;
    private TopFanListAdapter topFanListAdapter;
    private AchievementListAdapter achievementListAdapter;
    /**
     * Id of the shown profile as it arrived, from a deep link or the ProfileKey extra. It is
     * compared with the local user's id to tell an own profile from someone else's.
     */
    private String user_id;
    /**
     * Last profile returned by loadProfile; the click listeners built there read it again when
     * tapped.
     */
    private ProfileDetails profile;

    protected int systemBarHeight = 0;
    /**
     * Time of ACTION_DOWN on the rate button in milliseconds; duration is measured from it on
     * ACTION_UP.
     */
    long FirstTouchTime;
    long duration;

    /**
     * Hold-to-rate state. extendTicks and shakeFrames count runnable ticks, tempH is the rating
     * they map to, and tempRate is the value last pushed to the bar and sent on release.
     */
    int extendTicks = 0;
    int shakeFrames = 0;
    int tempH = 0;
    int tempRate = 0;
    /**
     * Bound to the main looper, so extendRunnable runs and re-posts itself on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    boolean ratingRequest = false;
    /**
     * True when the screen was opened with the isLive extra. It keeps the live badge hidden in
     * loadProfile and is passed on to the chat fragment.
     */
    boolean isLive = false;
    /**
     * From the backAction extra. When true, block and unblock results are not broadcast through
     * LiveProfileBlockInterfaceClass.
     */
    boolean backAction = false;
    /**
     * Label view of the bottom sheet's block entry, kept so the API callbacks can change its text
     * once the call returns.
     */
    TextView blockUnblock;
    int height;
    int width;
    /**
     * Current block state, first taken from the profile response and then kept up to date by the
     * block and unblock calls. The menu reads it at click time.
     */
    private boolean isBlocked = false;
    private boolean isFollowRequest = false;
    /**
     * Set by the message button and cleared in onChatClick, so a Firebase answer opens the chat
     * only when it follows a tap.
     */
    private boolean isMesssageBtnClick = false;
    private String userImage;
    private Map<String, String> queriesList;

    /**
     * Two API clients: profile loads go through the one built by RetrofitClientWithoutCache, and
     * follow, block and rating calls go through the RetrofitRxAPIClient one.
     */
    private ServiceInterfaceAPI apiServiceRx;
    private ServiceInterfaceAPI apiServiceRxWithoutCache;
    /**
     * True once the local user has a rating for this profile, either from the server's my-rating
     * value or after releasing the rate button.
     */
    private boolean isRatingButtonClicked;

    /**
     * Sends the follow action held in typeFollow for userId, then redraws the follow button from
     * the response rather than from what was asked. The button's tag is set to the action the next
     * tap should send, which the click listener in onCreate reads back. The new state is also sent
     * through LiveProfileFollowInterfaceClass. The progress overlay shows on subscribe and is
     * hidden on success, on a false status, on a thrown exception and on error.
     */
    private void apiCallFollowUnFollow(final Utils.Type typeFollow, String userId) {
        compositeDisposable.add(apiServiceRx.apiFollowUnFollow(App.preference().getUserId(), userId, typeFollow.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activityOwnProfileBinding.progressLay.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<FollowUnFollowResponse>() {
                    @Override
                    public void onSuccess(@NonNull FollowUnFollowResponse response) {
                        try {
                            if (response.getStatus()) {
                                activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                                try {
                                    // A pending follow request takes priority over the follow flag
                                    // when choosing the label. For example, is_follow_request true
                                    // with followStatus false still shows Requested, tagged
                                    // UnFollow.
                                    final boolean followStatus = response.getData().getUserFollowStatus();
                                    boolean is_follow_req = response.getData().getIs_follow_request();
                                    Utils.showToast(response.getData().getMessage());
                                    if (is_follow_req) {
                                        activityOwnProfileBinding.followTxt.setText(R.string.Requested);
                                        activityOwnProfileBinding.followTxt.setTag(Utils.Type.UnFollow);

                                        // In this branch the value broadcast is is_follow_req,
                                        // which is always true here.
                                        LiveProfileFollowInterfaceClass.getInstance().sendFollowStatusData(is_follow_req);

                                    } else if (followStatus) {
                                        activityOwnProfileBinding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                                        activityOwnProfileBinding.followTxt.setTag(Utils.Type.UnFollow);
                                        LiveProfileFollowInterfaceClass.getInstance().sendFollowStatusData(followStatus);
                                    } else {
                                        activityOwnProfileBinding.followTxt.setText(getString(R.string.str_broadcast_follow));
                                        activityOwnProfileBinding.followTxt.setTag(Utils.Type.Follw);
                                        LiveProfileFollowInterfaceClass.getInstance().sendFollowStatusData(followStatus);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parsing failures only hide the overlay; the button keeps its
                        // old label and tag.
                        activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                    }
                }));
    }

    //unblock user
    private void UnBlockApiCall(final Utils.Type typeFollow, String memberId, TextView blockUnblock) {
        // Sends the typeFollow action (UnBlock from both callers) for memberId and relabels the
        // given block entry from the response. The server's block flag decides the outcome. A
        // request failure shows a retry toast.
        compositeDisposable.add(apiServiceRx.apiFollowUnFollowAdapter(App.preference().getUserId(), memberId, typeFollow.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && !response.equals("")) {

                        try {
                            if (response.getStatus()) {
                                Utils.showToast(response.getData().getMessage());
                                // A true block flag means the user is still blocked after the
                                // call, so the screen stays in its blocked layout.
                                if (response.getData().getBlock()) {
                                    isBlocked = true;
                                    blockUnblock.setText(getString(R.string.Remove_from_Blocked_List));
                                    activityOwnProfileBinding.bottomContainer.setVisibility(View.GONE);
                                } else {
                                    // Unblocked: this brings back the bottom bar and the message
                                    // and follow buttons that were hidden while blocked. The live
                                    // badge also returns when a live session was loaded.
                                    activityOwnProfileBinding.bottomContainer.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.messageBg.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.followTxt.setVisibility(View.VISIBLE);
                                    if (LiveList.size() > 0) {
                                        activityOwnProfileBinding.liveAnimation.setVisibility(View.VISIBLE);
                                    }
                                    // The unblock is announced to the main screen only when this
                                    // activity was not opened with backAction.
                                    if (!backAction) {
                                        LiveProfileBlockInterfaceClass.getInstance().sendDataToMainActivity(memberId, false);
                                    }
                                    isBlocked = false;
                                    // Also clears the block on the Firebase chat side for this
                                    // member.
                                    FirebaseUserController.unBlockUser(memberId);
                                    blockUnblock.setText(getString(R.string.add_to_blocked_list));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, throwable -> {
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                }));
    }

    //Block user
    private void apiCallBlock(String userId, TextView blockUnblock) {
        // Sends a block for userId and applies the response. When the response reports a block,
        // the screen switches to its blocked layout, the result is broadcast unless backAction is
        // set, the label becomes the remove option and the user is also blocked in Firebase chat.
        // When the status is true but no block is reported, the label and flag are reset and the
        // activity finishes. A false status shows the server's message, and a request failure
        // shows a retry toast.
        try {

            // The block action is passed as the value 2 directly rather than through Utils.Type.
            compositeDisposable.add(apiServiceRx.apiFollowUnFollow(App.preference().getUserId(), userId, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if (response.getStatus()) {
                                try {
                                    if (response.getData().getBlock()) {
                                        isBlocked = true;
                                        activityOwnProfileBinding.liveAnimation.setVisibility(View.GONE);
                                        Utils.showToast(response.getData().getMessage());
                                        activityOwnProfileBinding.bottomContainer.setVisibility(View.GONE);
                                        if (!backAction) {
                                            LiveProfileBlockInterfaceClass.getInstance().sendDataToMainActivity(userId, true);
                                        }
                                        blockUnblock.setText(getString(R.string.Remove_from_Blocked_List));
                                        FirebaseUserController.BlockUser(userId);
                                    } else {
                                        if (LiveList.size() > 0) {
                                            activityOwnProfileBinding.liveAnimation.setVisibility(View.VISIBLE);
                                        }
                                        blockUnblock.setText(getString(R.string.add_to_blocked_list));
                                        isBlocked = false;
                                        // In this case the activity closes instead of redrawing
                                        // itself.
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Utils.showToast(response.getData().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Click on liveView
    private void goToLive(String type, List<LiveData> live) {

        // Opens the live room for the first session in live, choosing the screen by presenter
        // type. "1" opens the video live view, "audio" the audio one, and any other value the
        // multi-host view. Each case passes the same nine fields of the first entry, so live must
        // hold at least one element; the badge click checks this first.
        if (type.equals("1")) {
            //video live
            Utils.goToAgoraLiveView(ProfileViewActivity.this, String.valueOf(live.get(0).getBroadcastId()),
            live.get(0).getAuthorName(), String.valueOf(live.get(0).getAuthorId()),
            live.get(0).getGameUrl(), live.get(0).getGameButton(), live.get(0).getAuthorPic(),
            live.get(0).getPresenterType(), live.get(0).getSplitMode());
        }
        else if(type.equals("audio")){
            //audio live
            Utils.goToAgoraAudioLiveView(ProfileViewActivity.this, String.valueOf(live.get(0).getBroadcastId()),
            live.get(0).getAuthorName(), String.valueOf(live.get(0).getAuthorId()),
            live.get(0).getGameUrl(), live.get(0).getGameButton(), live.get(0).getAuthorPic(),
            live.get(0).getPresenterType(), live.get(0).getSplitMode());
        }
        else {
            //multi live
            Utils.goToAgoraMultiView(ProfileViewActivity.this, String.valueOf(live.get(0).getBroadcastId()),
            live.get(0).getAuthorName(), String.valueOf(live.get(0).getAuthorId()),
            live.get(0).getGameUrl(), live.get(0).getGameButton(), live.get(0).getAuthorPic(),
            live.get(0).getPresenterType(), live.get(0).getSplitMode());
        }
    }

    // User profile Api Call
    private void loadProfile(final String userId) {
        // Fetches the profile for userId through the uncached client and fills the whole screen
        // from it. It runs from onResume, so views, click listeners and adapters are set up again
        // each time the activity comes back. A false status shows the server message and hides the
        // menu and rating controls. Any other exception while filling hides both progress
        // indicators, and a request failure shows the no-internet toast.
        activityOwnProfileBinding.progressLay.setVisibility(View.VISIBLE);
        compositeDisposable.add(apiServiceRxWithoutCache.getProfile(App.preference().getUserId(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                        if (response.getStatus()) {
                            try {

                                // isBlocked, the follow-request flag and the chat thumbnail are
                                // taken from this response. The rating view gets the overall
                                // rating and the local user's own rating.
                                profile = response.getDetails();
                                isBlocked = profile.getIsBlock();
                                isFollowRequest = response.getDetails().getIsRequested();
                                userImage = response.getDetails().getAuthorPicThumb();
                                updateProfileRatingView(profile.getUserRating(), profile.getMyRating());


                                // A rating above 0 means the local user has already rated this
                                // profile, so the edit button replaces the rate button.
                                if (profile.getMyRating() > 0) {
                                    isRatingButtonClicked = true;
                                    activityOwnProfileBinding.rateButton.setText(R.string.rating_me);
                                    activityOwnProfileBinding.editRateButton.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.rateButton.setVisibility(View.GONE);
                                }
                                if (profile.getLivePermission() == 1) {
                                    activityOwnProfileBinding.livePermissionCheck.setVisibility(View.VISIBLE);
                                }
                                // A non-empty reward tag shows the leaderboard badge with the
                                // image Utils.getDailyWeeklyTag picks for it.
                                if(!profile.getRewardTag().isEmpty()) {
                                    activityOwnProfileBinding.leaderBoardTagBg.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.dailyTag.setImageDrawable(Utils.getDailyWeeklyTag(getApplicationContext(), profile.getRewardTag()));
                                }

                                //profile image
                                Glide.with(this)
                                        .load(profile.getProfilePic())
                                        .placeholder(R.drawable.defaultplaceholder)
                                        .error(R.drawable.defaultplaceholder)
                                        .into(activityOwnProfileBinding.profileImage);
                                // Tapping the picture opens it full size, reading
                                // profile.getProfilePic() again at tap time.
                                activityOwnProfileBinding.profileImage.setOnClickListener(view -> {
                                    Intent intent = new Intent(this, SinglePhotoViewActivity.class);
                                    intent.putExtra("image", profile.getProfilePic());
                                    startActivity(intent);
                                });

                                //message click
                                activityOwnProfileBinding.messageBg.setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void performClick(View v) {
                                        // The flag tells onChatClick that this lookup was started
                                        // by a tap.
                                        activityOwnProfileBinding.messageBg.setVisibility(View.VISIBLE);
                                        isMesssageBtnClick = true;
                                        onChatClick();
                                    }
                                });

                                //coin diamond
                                activityOwnProfileBinding.coinEarningText.setText("" + profile.getGiftCoin());
                                // The diamond row stays hidden when the server sends an empty
                                // string.
                                if (!profile.getDimonds().equals("")) {
                                    activityOwnProfileBinding.dimonContainer.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.coinDimonText.setText("" + profile.getDimonds());
                                }

                                // An empty title hides the official tag views; see
                                // setOfficialTags.
                                setOfficialTags(profile.getOfficialTag(), profile.getOfficialTagIcon());

                                //live view
                                LiveList = profile.getLiveData();
                                // The live badge needs all of these: at least one live session, a
                                // screen not opened from inside a live, the local user not
                                // currently live, and a profile other than the local user's own.
                                if (LiveList.size() > 0) {
                                    if (!isLive) {
                                        if (!App.preference().getUserInLive() && !user_id.equals(App.preference().getUserId())) {

                                            activityOwnProfileBinding.liveAnimation.setVisibility(View.VISIBLE);

                                            activityOwnProfileBinding.liveAnimation.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Block state is read from the loaded profile at tap
                                                    // time. The toast differs for a block the local user
                                                    // made and a block made by the host.
                                                    if (profile.getIsBlock()) {
                                                        if (profile.getBlockedbyme()) {
                                                            Utils.showToast(getString(R.string.already_blocked));
                                                        } else {
                                                            Utils.showToast(getString(R.string.you_are_blocked_by_the_host));
                                                        }
                                                    } else {
                                                        // The size is checked again because a later load may
                                                        // have replaced LiveList.
                                                        if (LiveList.size() > 0) {
                                                            goToLive(LiveList.get(0).getPresenterType(), LiveList);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }

                                // A null username shows as empty text instead of the word null.
                                activityOwnProfileBinding.userNameTextView.setText("" + (profile.getUsername() != null ? profile.getUsername() : ""));
                                activityOwnProfileBinding.userNameTextViewT.setText("" + (profile.getUsername() != null ? profile.getUsername() : ""));
                                activityOwnProfileBinding.hiveIdTextView.setText("ID : " + profile.getHiveId());
                                // The copy button reads the displayed "ID : ..." text back, and
                                // setClipboard strips the prefix.
                                activityOwnProfileBinding.idCopy.setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void performClick(View v) {
                                        String hiveId = activityOwnProfileBinding.hiveIdTextView.getText().toString();
                                        if (!hiveId.isEmpty()) {
                                            setClipboard(getApplicationContext(), hiveId);
                                        }
                                    }
                                });
                                // Country and gender rows show only for values that are neither
                                // empty nor the text null. A gender other than male or female
                                // leaves the gender row as it was.
                                try {
                                    //Country

                                    if ((!profile.getCountry().toString().isEmpty()) && (!profile.getCountry().toString().equals("")) && (!profile.getCountry().toString().equals("null"))) {
                                        activityOwnProfileBinding.countryLayout.setVisibility(View.VISIBLE);
                                        activityOwnProfileBinding.countryTxtValue.setText("" + profile.getCountry());
                                    } else activityOwnProfileBinding.countryLayout.setVisibility(View.GONE);

                                    if ((!profile.getGender().toString().isEmpty()) && (!profile.getGender().toString().equals(""))
                                            && (!profile.getGender().toString().equals("null"))) {
                                        if (profile.getGender().equals("male")) {
                                            activityOwnProfileBinding.genderbg.setVisibility(View.VISIBLE);
                                            activityOwnProfileBinding.genderText.setText("Male");
                                            Glide.with(this)
                                                    .load(R.drawable.ic_male_icon_select)
                                                    .placeholder(R.drawable.ic_male_icon_select)
                                                    .error(R.drawable.ic_male_icon_select)
                                                    .into(activityOwnProfileBinding.genderIcon);

                                            activityOwnProfileBinding.genderbg.setBackground(Utils.getGenderBackground(getApplicationContext(), "male"));

                                        } else if (profile.getGender().equals("female")) {
                                            activityOwnProfileBinding.genderbg.setVisibility(View.VISIBLE);
                                            activityOwnProfileBinding.genderText.setText("Female");
                                            Glide.with(this)
                                                    .load(R.drawable.ic_female_icon_select)
                                                    .placeholder(R.drawable.ic_female_icon_select)
                                                    .error(R.drawable.ic_female_icon_select)
                                                    .into(activityOwnProfileBinding.genderIcon);
                                            activityOwnProfileBinding.genderbg.setBackground(Utils.getGenderBackground(getApplicationContext(), "female"));
                                        }

                                    } else {
                                        activityOwnProfileBinding.genderbg.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The level goes through a string and back to an int. A
                                // non-numeric level throws NumberFormatException, which the
                                // handler at the end of this block catches, so nothing after this
                                // point in the block runs for that response.
                                int levelNumber = Integer.parseInt(String.valueOf(profile.getLevel()));
                                activityOwnProfileBinding.levelBg.setBackground(Utils.getLevelBackground(getApplicationContext(), levelNumber));
                                activityOwnProfileBinding.levelIcon.setImageDrawable(Utils.getLevelImage(getApplicationContext(), levelNumber));
                                activityOwnProfileBinding.levelText.setText(String.valueOf(levelNumber));

                                // Empty follower or following counts show as 0.
                                activityOwnProfileBinding.followerCnt.setText(profile.getFollowerCount().isEmpty() ? "0" : profile.getFollowerCount());
                                activityOwnProfileBinding.followingCnt.setText(profile.getFollowingCount().isEmpty() ? "0" : profile.getFollowingCount());
                                //group chat count
                                activityOwnProfileBinding.groupCountText.setText(String.valueOf(profile.getGroupCount()));
                                activityOwnProfileBinding.topFansCount.setText(String.valueOf(profile.getTopFansCount()));

                                activityOwnProfileBinding.bioText.setText("" + profile.getBio());
                                try {


                                    // A null achievement list is treated as empty, and an empty
                                    // list leaves the adapter's current data in place.
                                    List<ProfileAchievement> achievmentList = new ArrayList<>();
                                    if (profile.getAchievement() != null) {
                                        achievmentList = profile.getAchievement();
                                    }
                                    if (achievmentList.size() > 0) {
                                        achievementListAdapter.setData(achievmentList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // The top-fan grid has three columns, so lists shorter than three
                                // are padded with blank TopFan entries. For example, one fan
                                // becomes that fan plus two blanks, while lists of three or more
                                // are used as they are. The old list is cleared before the
                                // reference is replaced with the one from the response.
                                try {
                                    topFanList.clear();
                                    topFanList = profile.getTopFans();

                                    if (topFanList.size() == 0) {
                                        topFanList.add(new TopFan());
                                        topFanList.add(new TopFan());
                                        topFanList.add(new TopFan());
                                    } else if (topFanList.size() == 1) {
                                        topFanList.add(new TopFan());
                                        topFanList.add(new TopFan());
                                    } else if (topFanList.size() == 2) {
                                        topFanList.add(new TopFan());
                                    }

                                    // Once padded, the list holds at least three entries, so the
                                    // adapter and layout manager are rebuilt on each load.
                                    if (topFanList.size() > 0) {
                                        topFanListAdapter = new TopFanListAdapter(topFanList, this);
                                        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                                        linearSnapHelper.attachToRecyclerView(activityOwnProfileBinding.topFansRecyclerView);
                                        activityOwnProfileBinding.topFansRecyclerView.setHasFixedSize(true);
                                        activityOwnProfileBinding.topFansRecyclerView.setLayoutManager (new GridLayoutManager(this, 3));
                                        activityOwnProfileBinding.topFansRecyclerView.setAdapter(topFanListAdapter);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                /*For tags*/
                                try {
                                    // Tags show only when the response has at least one; otherwise
                                    // the row and its title stay hidden.
                                    tagsList.clear();
                                    tagsList = profile.getTag();
                                    if (tagsList.size() > 0) {
                                        activityOwnProfileBinding.tagview.setVisibility(View.VISIBLE);
                                        activityOwnProfileBinding.tagTV.setVisibility(View.VISIBLE);
                                        profileTagsAdapter = new ProfileTagsAdapter(tagsList, this);
                                        activityOwnProfileBinding.tagsRecyclerView.setHasFixedSize(true);
                                        activityOwnProfileBinding.tagsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                                        activityOwnProfileBinding.tagsRecyclerView.setAdapter(profileTagsAdapter);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                /*For Language*/
                                if (profile.getLanguage() != null && !profile.getLanguage().isEmpty()) {
                                    // Language views appear only for a non-null, non-empty
                                    // language.
                                    activityOwnProfileBinding.languageView.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.languageTV.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.languageTxt.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.languageTxt.setText("" + profile.getLanguage());
                                }


                                /** For dynamic changes for  block and chat*/
                                if (profile.getIsBlock()) {
                                    // A blocked profile hides every contact action: message,
                                    // follow, the bottom bar and the live badge, even if the live
                                    // check above made the badge visible.
                                    activityOwnProfileBinding.messageBg.setVisibility(View.GONE);
                                    activityOwnProfileBinding.followTxt.setVisibility(View.GONE);
                                    activityOwnProfileBinding.bottomContainer.setVisibility(View.GONE);
                                    activityOwnProfileBinding.liveAnimation.setVisibility(View.GONE);
                                } else {
                                    activityOwnProfileBinding.messageBg.setVisibility(View.VISIBLE);
                                    activityOwnProfileBinding.followTxt.setVisibility(View.VISIBLE);
                                }

                                /*For checking following status*/
                                if (isFollowRequest) {
                                    // The tag set here is what the follow button sends on its next
                                    // tap. A pending request or an existing follow sends UnFollow;
                                    // otherwise it sends Follw.
                                    activityOwnProfileBinding.followTxt.setText(getString(R.string.Requested));
                                    activityOwnProfileBinding.followTxt.setTag(Utils.Type.UnFollow);
                                } else if (profile.getIsFollow()) {
                                    activityOwnProfileBinding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                                    activityOwnProfileBinding.followTxt.setTag(Utils.Type.UnFollow);
                                } else {
                                    activityOwnProfileBinding.followTxt.setText(getString(R.string.str_broadcast_follow));
                                    activityOwnProfileBinding.followTxt.setTag(Utils.Type.Follw);
                                }
                                activityOwnProfileBinding.activityProfileProgresbar.hide();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // With a false status the profile is treated as unavailable, so the
                            // menu and rating controls are hidden.
                            activityOwnProfileBinding.activityProfileProgresbar.hide();
                            Utils.showToast(response.getStatusMessage());
                            activityOwnProfileBinding.menu.setVisibility(View.GONE);
                            activityOwnProfileBinding.menuIV.setVisibility(View.GONE);
                            activityOwnProfileBinding.profileRatingContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any other exception while filling the screen ends here, hiding both
                        // loading indicators.
                        activityOwnProfileBinding.activityProfileProgresbar.hide();
                        activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // On a request failure both indicators are hidden and a no-internet toast is
                    // shown.
                    activityOwnProfileBinding.activityProfileProgresbar.hide();
                    throwable.printStackTrace();
                    throwable.getMessage();
                    activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
                }));
    }

    // To Show MenuList (bottom)
    @SuppressLint("SetTextI18n")
    private void profileMenuList(Boolean isBlocked) {
        // Opens the bottom-sheet menu with report, block/unblock and cancel entries. The parameter
        // only picks the entry's first label; the click reads the activity's isBlocked field at
        // that moment. Unblocking runs at once, while blocking first asks for confirmation in a
        // dialog, and the sheet is dismissed in both cases.
        final BottomSheetDialog popup = new BottomSheetDialog(this, R.style.NewDialog);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setCanceledOnTouchOutside(true);
        Window window = popup.getWindow();
        popup.setContentView(R.layout.profile_menu_layout);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
        TextView reportTVpop = popup.findViewById(R.id.report);
        // Stored in the field so the block and unblock callbacks can relabel it after their
        // request returns.
        blockUnblock = popup.findViewById(R.id.blockUnblock);
        TextView cancelTVpop = popup.findViewById(R.id.cancel);
        cancelTVpop.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                popup.dismiss();
            }
        });
        reportTVpop.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                showReportDialog();
                popup.dismiss();
            }
        });

        if (isBlocked) {
            blockUnblock.setText(getString(R.string.Remove_from_Blocked_List));
        } else {
            blockUnblock.setText(getString(R.string.add_to_blocked_list));
        }

        blockUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // Reads the field, not the parameter, so a block or unblock that finished after
                // the sheet opened is taken into account.
                if (ProfileViewActivity.this.isBlocked) {
                    UnBlockApiCall(Utils.Type.UnBlock, memberId, blockUnblock);
                    popup.dismiss();
                } else {
                    // fragmentActivity is this activity, set in onCreate and cast for the dialog
                    // helper.
                    Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel),
                            (AppCompatActivity) fragmentActivity, (alertDialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        alertDialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Only the positive button sends the block; the sheet
                                        // closes either way.
                                        apiCallBlock(memberId, blockUnblock);
                                        alertDialog.dismiss();
                                        break;
                                }
                            });
                    popup.dismiss();
                }
            }
        });

    }

    /**
     * Copies only the third whitespace-separated word of text. With the label set by loadProfile,
     * "ID : 12345" splits into ID, : and 12345, so 12345 goes to the clipboard. The text must
     * therefore keep the ID prefix with spaces around the colon.
     */
    private void setClipboard(final Context context, final String text) {
        String[] words = text.split("\\s+");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", words[2]);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), getString(R.string.saved_to_clip_board), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the toolbar on a white background once the app bar is fully collapsed, and hides it
     * again in the in-between state; the expanded state changes nothing. Both back buttons share
     * one handler and both menu buttons share another, and the menu gets isBlocked as it is at tap
     * time.
     */
    private void setupActionBar() {
        activityOwnProfileBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state.equals(State.COLLAPSED)) {
                    activityOwnProfileBinding.toolbar.setVisibility(View.VISIBLE);
                    activityOwnProfileBinding.toolbar.setBackgroundResource(R.color.clr_white);
                } else if (state.equals(State.EXPANDED)) {

                } else if (state.equals(State.IDLE)) {
                    activityOwnProfileBinding.toolbar.setVisibility(View.GONE);
                }
            }
        });

        activityOwnProfileBinding.backBTN.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });
        activityOwnProfileBinding.backIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });
        activityOwnProfileBinding.menuIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                profileMenuList(isBlocked);
            }
        });
        activityOwnProfileBinding.menu.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                profileMenuList(isBlocked);
            }
        });
    }

    /**
     * Opens the achievement list page in WebViewActivity with a fixed address and the achievement
     * title.
     */
    private void showAchievementWebView() {
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("TITLE",getString(R.string.achievement_lists));
        intent.putExtra("URL","http://portal.example/achievementlist");
        startActivity(intent);
    }

    private void showReportDialog() {
        // The report sheet gets the member id and the current block state.
        ReportFragment fragment = ReportFragment.newInstance(memberId, isBlocked);

        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    private void resetHeartColor() {
    }

    /**
     * Sets the rating bar without sending a rating. The change listener is removed around
     * setRating; otherwise onRatingChanged would send the value to the server on every redraw,
     * including each 30 ms step of the hold-to-rate runnable. It also sets ratingRequest.
     */
    private void updateUserRatingHeartColor(int rate) {
        ratingRequest = true;
        activityOwnProfileBinding.ratingBar.setOnRatingBarChangeListener(null);
        activityOwnProfileBinding.ratingBar.setRating(rate);
        activityOwnProfileBinding.ratingBar.setOnRatingBarChangeListener(this);
    }

    /**
     * Both branches call the inherited back handling, whatever the back stack count is.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        }
    }

    /**
     * Looks up the shown user's node in the Firebase users database once. If the node exists and
     * the lookup came from a message tap, it opens SingleChatFragment in frame_container with the
     * user's id, thumbnail and live flag. Otherwise it writes the displayed name, id and thumbnail
     * to that node, and that call does not open the chat. A cancelled read does nothing.
     */
    public void onChatClick() {
        try {
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
                    .child(user_id).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@androidx.annotation.NonNull DataSnapshot snapshot) {
                    if (snapshot.exists() && isMesssageBtnClick) {
                        // The flag is cleared first so a repeated answer does not open a second
                        // chat.
                        isMesssageBtnClick = false;
                        SingleChatFragment fragment = new SingleChatFragment();
                        Bundle args = new Bundle();
                        args.putString("id", user_id);
                        args.putString("photo", userImage);
                        args.putString("groupId", "0");
                        args.putString("from", "profile");
                        args.putBoolean("isLive", isLive);
                        fragment.setArguments(args);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        try {
                            // Any SingleChatFragment already on the back stack is popped first, so
                            // only one chat entry is kept; an IllegalStateException from the pop
                            // is caught and printed.
                            getSupportFragmentManager().popBackStackImmediate("SingleChatFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        ft.addToBackStack("SingleChatFragment");
                        ft.replace(R.id.frame_container, fragment);
                        // commitAllowingStateLoss lets the transaction go through even when the
                        // Firebase answer arrives after the activity's state was saved, and
                        // executePendingTransactions runs it at once.
                        ft.commitAllowingStateLoss();
                        getSupportFragmentManager().executePendingTransactions();
                    } else {
                        // The node is missing or no tap is pending, so this user's chat record is
                        // written or refreshed with the name currently on screen.
                        Map<String, Object> data = new HashMap<>();
                        data.put("name", activityOwnProfileBinding.userNameTextView.getText().toString());
                        data.put("id", user_id);
                        data.put("photo", userImage);
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName()).child(user_id);
                        reference.updateChildren(data);
                    }

                }

                @Override
                public void onCancelled(@androidx.annotation.NonNull DatabaseError error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the screen in order: window and binding, the app bar, the profile id, the API
     * clients and the fixed listeners. The profile is not fetched here; onResume, which follows,
     * calls loadProfile with memberId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LiveTheme);
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(this.getWindow(),true);
        // Kept for the dialog helpers, which need an AppCompatActivity.
        fragmentActivity = this;
        activityOwnProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_own_profile);

        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(),this,activityOwnProfileBinding.toolbar,true,"CollapsingToolbarLayout");

        // Created before any call can add to it; loadProfile from onResume relies on it.
        compositeDisposable = new CompositeDisposable();
        setupActionBar();

        // A deep link wins over the ProfileKey extra, because user_id is read from the intent only
        // when the link gave none.
        Uri data = getIntent().getData();
        if (data != null && !data.getQueryParameterNames().isEmpty()) {
            Set<String> params = data.getQueryParameterNames();
            List<String> paramKeys = new ArrayList<>(params);
            // The user id is carried in the name of the first query parameter, not its value. It
            // is passed through Utils.decode twice, with UTF-8 between the steps. This step only
            // runs when the link carries at least one query parameter, outside the try below.
            byte[] data1 = Utils.decode(paramKeys.get(0));
            byte[] finalD = Utils.decode(new String(data1, Charsets.UTF_8));
            String userId = new String(finalD, Charsets.UTF_8);
            user_id = userId;
            memberId = user_id;
        }

        try {
            Intent intent = getIntent();
            if (user_id == null) {
                user_id = intent.getStringExtra("ProfileKey");
            }
            if (intent.getBooleanExtra("isLive", false)) {
                isLive = true;
            } else {
                isLive = false;
            }
            backAction = intent.getBooleanExtra("backAction", false);

            // For the own profile, memberId becomes empty and the rating controls are hidden. For
            // anyone else, memberId is the user's id, and the bottom bar, rating controls and menu
            // buttons are shown. If user_id is still null, equals throws and the catch leaves
            // these views as the layout defines them.
            if (user_id.equals(App.preference().getUserId())) {
                memberId = "";
                activityOwnProfileBinding.profileRatingContainer.setVisibility(View.GONE);
            } else {
                memberId = user_id;
                activityOwnProfileBinding.bottomContainer.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.profileRatingContainer.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.menu.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.menuIV.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.menuIV.setColorFilter(ContextCompat.getColor(this, R.color.clr_white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Both clients must exist before onResume calls loadProfile.
        apiServiceRx = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        apiServiceRxWithoutCache = RetrofitClientWithoutCache.getClient(this).create(ServiceInterfaceAPI.class);

        // Registers this activity to receive block and unblock requests through onTrigger.
        FragmentToFragmentTrigger.getInstance().setMainCallBackListener(this);
        queriesList = new HashMap<>();
        activityOwnProfileBinding.activityProfileProgresbar.show();

        //Achievement
        achievementListAdapter = new AchievementListAdapter(R.layout.row_achievement_list, 5, this);
        activityOwnProfileBinding.achievementRecyclerView.setHasFixedSize(true);
        activityOwnProfileBinding.achievementRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        activityOwnProfileBinding.achievementRecyclerView.setAdapter(achievementListAdapter);

        activityOwnProfileBinding.followTxt.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {

                // The tag was set by loadProfile or by the last follow response. Before either has
                // run it is null, and a follow is sent.
                Utils.Type tempType = (Utils.Type) view.getTag();

                if (tempType == null) {
                    tempType = Utils.Type.Follw;
                }


                apiCallFollowUnFollow(tempType, user_id);
            }
        });

        // Changes to the rating bar send a rating at once; see onRatingChanged.
        activityOwnProfileBinding.ratingBar.setOnRatingBarChangeListener(this);
        activityOwnProfileBinding.achievementLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                //open Webview
                showAchievementWebView();
            }
        });
        // Placeholder count of 0.0 until the profile arrives. This one uses the default locale,
        // while updateProfileRatingView uses English.
        String ratingCount = String.format(getResources().getString(R.string.profile_rate_count), 0.0d);
        activityOwnProfileBinding.rateCountTextView.setText(ratingCount);
        // Called before any profile load, so isRatingButtonClicked is still false here and the
        // hold-to-rate touch listener is attached.
        rateProfile();

        if (App.preference().getProfileResponseBody() != null) {
            App.preference().getProfileResponseBody();
        }

    }

    /**
     * Disposing the subscriptions stops pending responses from reaching views of a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }


    /**
     * Resets the hold counters and reloads the profile each time the screen returns, so follows,
     * blocks and ratings changed elsewhere are shown. For the own profile memberId is empty, and
     * that is the id sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        extendTicks = 0;
        shakeFrames = 0;
        loadProfile(memberId);
    }

    //for rating bar
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN returns true so the rest of the gesture, including ACTION_UP, is delivered
        // here. Pressing starts the repeating runnable.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            FirstTouchTime = System.currentTimeMillis();
            startExtending();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // duration holds the length of the hold in milliseconds.
            duration = System.currentTimeMillis() - FirstTouchTime;
            stopRepeating();
            // A rating is sent on release only if the hold produced a rating above 0. The flag is
            // then cleared.
            if (tempRate > 0) {
                updateUserRating(tempRate);
                ratingRequest = false;
            }
            // Any release marks the profile as rated in the UI and swaps in the edit button, even
            // when no rating was sent.
            isRatingButtonClicked = true;
            activityOwnProfileBinding.editRateButton.setVisibility(View.VISIBLE);
            activityOwnProfileBinding.rateButton.setVisibility(View.GONE);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture stops the runnable without sending a rating or changing the
            // buttons.
            stopRepeating();
            return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }

    //To block and ublock users
    @Override
    public void onTrigger(Boolean isBack, TextView blockUnblock) {
        // Callback from FragmentToFragmentTrigger. isBack true asks to confirm an unblock and
        // false asks to confirm a block. Either request runs only on the positive button and uses
        // memberId with the label view passed in.
        if (isBack) {
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.unblock_confirmation), getString(R.string.str_val_unblock), getString(R.string.str_report_cancel),
                    (AppCompatActivity) fragmentActivity, (alertDialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                alertDialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                UnBlockApiCall(Utils.Type.UnBlock, memberId, blockUnblock);
                                alertDialog.dismiss();
                                break;
                        }
                    });
        } else {
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel),
                    (AppCompatActivity) fragmentActivity, (alertDialog, which) -> {

                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                alertDialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:

                                apiCallBlock(memberId, blockUnblock);
                                alertDialog.dismiss();
                                break;
                        }

                    });
        }
    }

    /**
     * Wires the edit button to reset the hold counters and bring back the rate button, then picks
     * the rate button's role. With a rating already recorded it only gets the edit label;
     * otherwise the hold-to-rate touch listener is attached. The listener stays attached once set,
     * because this runs only from onCreate.
     */
    public void rateProfile() {
        height = 110;
        width = 110;
        activityOwnProfileBinding.editRateButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The counters go back to 0, so the next hold starts from a rating of 0. tempRate
                // keeps its last value until the runnable's first tick overwrites it with 0.
                shakeFrames = 0;
                extendTicks = 0;
                tempH = 0;
                resetHeartColor();
                isRatingButtonClicked = false;
                activityOwnProfileBinding.rateButton.setText(R.string.rating_me);
                activityOwnProfileBinding.editRateButton.setVisibility(View.GONE);
                activityOwnProfileBinding.rateButton.setVisibility(View.VISIBLE);
            }
        });
        if (isRatingButtonClicked) {
            activityOwnProfileBinding.rateButton.setText(R.string.edit_rate);
        } else {
            activityOwnProfileBinding.rateButton.setOnTouchListener(this::onTouch);
        }
    }

    /**
     * Shows the official title and its icon when the title is non-empty, and hides both otherwise.
     * A null title throws, is caught, and leaves the views unchanged.
     */
    public void setOfficialTags(String title, String icon) {
        try {
            if (!title.isEmpty()) {
                activityOwnProfileBinding.tagsTitle.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.tagsIcon.setVisibility(View.VISIBLE);
                activityOwnProfileBinding.tagsTitle.setText(title);
                Glide.with(this)
                        .load(icon)
                        .into(activityOwnProfileBinding.tagsIcon);
            } else {
                activityOwnProfileBinding.tagsTitle.setVisibility(View.GONE);
                activityOwnProfileBinding.tagsIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends userRating for memberId. On a true status, the count text is redrawn from the server's
     * new overall rating, the bar shows the rating just sent, and the hold counters are reset. The
     * overlay is hidden on every outcome.
     */
    public void updateUserRating(int userRating) {
        queriesList.clear();
        queriesList.put("user_id", App.preference().getUserId());
        queriesList.put("receiver_id", memberId);
        compositeDisposable.add(apiServiceRx.updateUserRating(App.preference().getUserId(), memberId, userRating)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activityOwnProfileBinding.progressLay.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<RatingModel>() {
                    @Override
                    public void onSuccess(@NonNull RatingModel response) {
                        if (response.getStatus()) {
                            activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                            try {
                                String rating = String.valueOf(response.getUserRating());
                                updateProfileRatingView(response.getUserRating(), userRating);
                                Utils.showToast(response.getStatusMessage());
                                shakeFrames = 0;
                                extendTicks = 0;
                                tempH = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        activityOwnProfileBinding.progressLay.setVisibility(View.GONE);
                    }
                }));
    }


    //User profile Rating view
    public void updateProfileRatingView(double ratingCount, int uesrRating) {
        // Draws both parts of the rating. The bar shows the local user's own rating without
        // triggering a send. The text shows the overall rating formatted with English conventions,
        // so the decimal separator does not depend on the device language.
        Resources res = getResources();
        updateUserRatingHeartColor(uesrRating);
        String ratingCountText = String.format(Locale.ENGLISH, res.getString(R.string.profile_rate_count), ratingCount);
        activityOwnProfileBinding.rateCountTextView.setText(ratingCountText);
    }



    //Achievement list

    @Override
    public void onListItemClick(ProfileAchievement type){
        // Every achievement tap opens the same list page; the item itself is not used.
        showAchievementWebView();
    }


    //to repeat timer
    private void startExtending() {
        // Runs the first tick at once on the calling thread; each tick then re-posts itself.
        extendRunnable.run();
    }

    private void stopRepeating() {
        // Removing the pending callback ends the loop; a tick that is already running still
        // finishes.
        mainHandler.removeCallbacks(extendRunnable);
    }

    // Raises the pending rating while the button is held, re-posting itself every 30 ms
    private final Runnable extendRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds one until there are 50 ticks, and the rating is ticks divided by 10
            // with integer division: 9 ticks give 0, 10 give 1, 23 give 2 and 50 give the top
            // value of 5. At 30 ms a tick, the rating rises about every 300 ms and stops rising
            // after about 1.5 s, though the runnable keeps re-posting until release.
            if (shakeFrames < 50) {
                shakeFrames++;
                extendTicks++;
                tempH = (extendTicks / 10);
                AnimationUtils.loadAnimation(ProfileViewActivity.this, R.anim.shake);
            }

            // tempRate follows tempH, so the release handler sends the latest value.
            if (tempH != tempRate) {
                tempRate = (tempH);
            }
            // The bar update is handed back to the UI thread through runOnUiThread.
            new Thread(() -> runOnUiThread(() -> {
                updateUserRatingHeartColor(tempRate);
            })).start();
            // Re-posts itself every 30 ms until stopRepeating removes it.
            mainHandler.postDelayed(this, 30);
        }
    };

    /**
     * Because updateUserRatingHeartColor detaches this listener around setRating, this runs for
     * changes made on the bar itself. The float is truncated to an int, so 3.5 sends 3.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        updateUserRating((int) rating);
    }
}
