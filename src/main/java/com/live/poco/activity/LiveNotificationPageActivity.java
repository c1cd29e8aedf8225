/*
 * Shows another user's profile page, reached from a live notification. It loads the profile from
 * the server and lets the viewer follow, message, block or unblock, report, open the user's
 * current broadcast and copy their ID. onCreate sends the user to login when no user ID is stored;
 * otherwise it reads the intent extras and calls intiView and then setupActionBar. intiView starts
 * loadProfile, whose success handler fills the views and sets the shared fields profile, image,
 * isBlocked, isFollowRequest and liveList, which later click handlers read. Every RxJava request
 * runs on the io scheduler, delivers on the main thread and is added to one CompositeDisposable
 * that onDestroy disposes.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.AchievementListAdapter;
import com.live.poco.adapter.ProfileTagsAdapter;
import com.live.poco.adapter.TopFanListAdapter;
import com.live.poco.agora.LiveProfileBlockInterfaceClass;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.profileModels.LiveData;
import com.live.poco.data.models.profileModels.TopFan;
import com.live.poco.databinding.ActivityLiveNotificationPageBinding;
import com.live.poco.fragments.ReportFragment;
import com.live.poco.interfaces.AchievementListClickListener;
import com.live.poco.interfaces.CastType;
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

/**
 * Implements AchievementListClickListener so taps on rows of the achievement adapter arrive in
 * onListItemClick. Implements MainCallback so FragmentToFragmentTrigger can route block and
 * unblock requests from other screens to onTrigger.
 */
public class LiveNotificationPageActivity extends BaseNavigableActivity implements AchievementListClickListener<ProfileAchievement>,
        FragmentToFragmentTrigger.MainCallback {

    /**
     * Client for the follow, block, unblock and split-data calls. It is built in onCreate from the
     * same RetrofitClientWithoutCache client as apiServiceWithoutCache.
     */
    ServiceInterfaceAPI apiService;
    /**
     * Set to this activity in onCreate and cast to AppCompatActivity when the confirmation dialogs
     * are shown.
     */
    FragmentActivity fragmentActivity;
    /**
     * Used only by loadProfile to fetch the profile details.
     */
    ServiceInterfaceAPI apiServiceWithoutCache;
    /**
     * Values from the intent extras. A missing string extra becomes an empty string, but these
     * fields keep their null defaults when the intent carries no extras bundle at all.
     */
    private String broadcastId;
    private String presenterID;
    private String presenterName;
    private String profileImage;
    private CastType castType;
    private String image;
    /**
     * Read from the gameButton extra, defaulting to 0 when absent.
     */
    private int gameButton;
    /**
     * Read from the splitModeKey extra, defaulting to 0 when absent.
     */
    private int splidMode;

    /**
     * Starts at 0 and is overwritten by callSplitApi whenever the split-data response reports
     * success.
     */
    private int splitData = 0;
    /**
     * Status bar height measured in onCreate before the status bar is hidden.
     */
    protected int systemBarHeight = 0;
    /**
     * Replaced in loadProfile by the server's top-fan list, which is padded to at least three
     * entries for the three-column grid.
     */
    private List<TopFan> topFanList = new ArrayList<>();
    /**
     * Replaced in loadProfile by the profile's live data. A non-empty list enables the live
     * animation, whose tap opens the first entry, and lets an unblock show the animation again.
     */
    private List<LiveData> liveList = new ArrayList<>();
    private ActivityLiveNotificationPageBinding activityLiveNotificationPageBinding;
    private TopFanListAdapter topFanListAdapter;

    private AchievementListAdapter achievementListAdapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Replaced in loadProfile by the profile's tag list. The tag views are shown only when this
     * list is non-empty.
     */
    private List<String> tagsList = new ArrayList<>();
    private ProfileTagsAdapter profileTagsAdapter;
    /**
     * Set by the message button and cleared in goToChat once the chat fragment opens. The chat
     * opens only while this is true, so a Firebase read that ends with a node being created opens
     * nothing.
     */
    private boolean isMesssageBtnClick = false;
    TextView blockUnblock;
    /**
     * Read from the is_video_enabled extra, defaulting to 1.
     */
    private int isVideo;
    /**
     * An empty string when the viewer opens their own profile, otherwise presenterID. This is the
     * target of follow, block, unblock, chat and report actions.
     */
    private String memberId;
    /**
     * Seeded from the profile's requested flag. When it is true, the follow button shows Requested
     * instead of Follow or Unfollow.
     */
    private boolean isFollowRequest = false;
    /**
     * Current block state. loadProfile seeds it from the profile and the block and unblock
     * handlers update it. It decides what the menu's block item does, whether the live animation
     * opens a broadcast, and what the report dialog receives.
     */
    private boolean isBlocked = false;
    /**
     * Last successfully loaded profile. The photo click listener created in loadProfile reads it
     * when tapped.
     */
    private ProfileDetails profile;
    /**
     * Read from the backAction extra, defaulting to false. When it is true, a successful unblock
     * does not notify LiveProfileBlockInterfaceClass.
     */
    boolean backAction = false;

    /**
     * Either redirects to login or builds the page. Setup order matters: the binding and the
     * CompositeDisposable must exist before intiView, because intiView starts a network call that
     * adds to the disposable and writes to the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before the content view is set, so the layout inflates
        // with LiveTheme.
        setTheme(R.style.LiveTheme);

        // With no stored user ID the activity starts login and finishes at once. None of the later
        // setup runs, which leaves compositeDisposable null; that is why onDestroy checks it for
        // null.
        if (App.preference().getUserId().isEmpty()) {
            Intent i = new Intent(this, LoginMainActivity.class);
            startActivity(i);
            finish();
        } else {
            systemBarHeight = Utils.getStatusBarHeight(this);
            Utils.getDisplaySize(this);
            // The status bar is hidden after its height has been read into systemBarHeight.
            Utils.hideStatusBar(getWindow(), true);
            fragmentActivity = this;

            // Inflates the layout and returns the binding that every other method in the class
            // uses to reach its views.
            activityLiveNotificationPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_notification_page);
            // Adjusts the toolbar inside the collapsing layout for the status bar height measured
            // for this window.
            ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), this, activityLiveNotificationPageBinding.toolbar, true, "CollapsingToolbarLayout");
            compositeDisposable = new CompositeDisposable();
            apiService = RetrofitClientWithoutCache.getClient(this).create(ServiceInterfaceAPI.class);
            apiServiceWithoutCache = RetrofitClientWithoutCache.getClient(this).create(ServiceInterfaceAPI.class);
            // Registers this activity as the trigger's main callback, so block and unblock
            // requests raised elsewhere reach onTrigger.
            FragmentToFragmentTrigger.getInstance().setMainCallBackListener(this);
            backAction = getIntent().getBooleanExtra("backAction",false);
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                // Each string extra falls back to an empty string, so later equals and isEmpty
                // calls on these fields get a non-null value.
                broadcastId = bundle.getString("broadcastId") != null ? bundle.getString("broadcastId") : "";
                presenterID = bundle.getString("presenterID") != null ? bundle.getString("presenterID") : "";
                presenterName = bundle.getString("presenterName") != null ? bundle.getString("presenterName") : "";
                profileImage = bundle.getString("profileImage") != null ? bundle.getString("profileImage") : "";
                String viewsCount = bundle.getString("viewsCount") != null ? bundle.getString("viewsCount") : "";
                // When castTypeVal is missing, the singleVideo value is parsed instead, so
                // castType defaults to the single-video type.
                castType = CastType.parse(bundle.getString("castTypeVal") != null ? bundle.getString("castTypeVal") : CastType.singleVideo.getValue());
                isVideo = bundle.getInt("is_video_enabled", 1);
                image = bundle.getString("image") != null ? bundle.getString("image") : "";
                String socketURL = bundle.getString("socketURL") != null ? bundle.getString("socketURL") : "";
                gameButton = bundle.getInt("gameButton", 0);
                splidMode=bundle.getInt("splitModeKey", 0);
                String token = bundle.getString("socketURL") != null ? bundle.getString("socketURL") : "";
            }

            // intiView starts the profile request before setupActionBar wires the back and menu
            // buttons. Both run synchronously on the main thread, so all listeners are in place
            // before the request can complete.
            intiView();
            setupActionBar();
        }
    }

    /*************
     * BLOCK AND UNBLOCK  LiveView Page APi CALL
     *******************/
    private void UnBlockApiCall(Utils.Type type, String member_id, TextView btnTxt) {
        // Sends the follow/unfollow request with the given type's value. On a successful status,
        // the server's block flag sets the screen state rather than the requested type. Blocked:
        // the button reads Remove from Blocked List and the bottom bar hides. Not blocked: the
        // bottom bar, message and follow views return, the main activity is told (unless
        // backAction is set), the live animation reappears if liveList is non-empty, and Firebase
        // unblocks the member.
        compositeDisposable.add(apiService.apiFollowUnFollowAdapter(App.preference().getUserId(), member_id, type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a non-null response is handled. A response whose status is false leaves
                    // the screen and isBlocked unchanged and shows no message.
                    if (response != null && !response.equals("")) {
                        try {
                            if (response.getStatus()) {
                                Utils.showToast(response.getData().getMessage());
                                // Any exception while reading the response data is caught below
                                // and only printed, so the button text may stay as it was.
                                boolean isBLocked = response.getData().getBlock();
                                if (isBLocked) {
                                    isBlocked = true;
                                    btnTxt.setText(getString(R.string.Remove_from_Blocked_List));
                                    activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.GONE);
                                } else {
                                    activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.VISIBLE);
                                    activityLiveNotificationPageBinding.messageBg.setVisibility(View.VISIBLE);
                                    activityLiveNotificationPageBinding.followTxt.setVisibility(View.VISIBLE);
                                    // When the page was opened with backAction, the main activity
                                    // is not told about the unblock.
                                    if (!backAction) {
                                        LiveProfileBlockInterfaceClass.getInstance().sendDataToMainActivity(member_id, false);
                                    }

                                    // The live animation returns only if the loaded profile had at
                                    // least one live entry.
                                    if (liveList.size() > 0) {
                                        activityLiveNotificationPageBinding.liveAnimation.setVisibility(View.VISIBLE);
                                    }

                                    isBlocked = false;
                                    // Clears the block on the Firebase chat side, so it agrees
                                    // with the server state just received.
                                    FirebaseUserController.unBlockUser(member_id);
                                    btnTxt.setText(getString(R.string.add_to_blocked_list));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, e -> {
                    new StringBuilder().append("apiunblockError").append(e.getMessage());
                    // A network or mapping error shows a generic retry toast. isBlocked and the
                    // button text keep their previous values.
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                }));
    }


    /*************
     * BLOCK Live View Page APi CALL
     *******************/
    private void apiCallBlock(String member_id, TextView btnTxt) {
        // Blocks the member after the user has confirmed. An empty member_id, as on the viewer's
        // own profile, sends nothing. The request passes the fixed type value 2 to
        // apiFollowUnFollow instead of a Utils.Type value.
        try {
            if (!member_id.isEmpty()) {
                compositeDisposable.add(apiService.apiFollowUnFollow(App.preference().getUserId(), member_id, 2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                if (response.getStatus()) {
                                    try {
                                        // If the server confirms the block, the bottom bar is
                                        // hidden, the main activity is told, the button text
                                        // changes, Firebase records the block, a toast shows the
                                        // server message and HomeActivity is started.
                                        boolean isBLocked = response.getData().getBlock();
                                        if (isBLocked) {
                                            activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.GONE);
                                            LiveProfileBlockInterfaceClass.getInstance().sendDataToMainActivity(member_id, true);
                                            btnTxt.setText(getString(R.string.Remove_from_Blocked_List));
                                            FirebaseUserController.BlockUser(member_id);
                                            isBlocked = true;
                                            Utils.showToast(response.getData().getMessage());
                                            startActivity(new Intent(this, HomeActivity.class));
                                        } else {
                                            // The server reported the member as not blocked, so
                                            // only the button text and isBlocked are reset.
                                            btnTxt.setText(getString(R.string.add_to_blocked_list));
                                            isBlocked = false;
                                        }
                                        // Whenever the status is true, the activity finishes
                                        // whichever branch ran. After a confirmed block, this
                                        // leaves HomeActivity, started just above, in front.
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                new StringBuilder().append("onSuccess: ").append(e.getMessage());
                            }
                        }, e -> {
                            new StringBuilder().append("onError: ").append(e.getMessage());
                            // A failed request shows a retry toast and keeps the page open with
                            // its block state unchanged.
                            Utils.showToast(getString(R.string.str_toast_please_try_again));
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************  Go To Chat ***********************/
    private void goToChat() {
        // Reads the member's Firebase user node once. If the node exists and the message button
        // set the flag, the chat fragment opens. If the node is missing, it is created with the
        // displayed name, the ID and the photo, and no chat opens; a second tap then finds the
        // node and opens the chat. A Firebase exception thrown at call time is only printed.
        try {
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName()).child(memberId).addListenerForSingleValueEvent(new ValueEventListener() {

                  @Override
                  public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {
                      // The existence check decides between opening the chat and creating the user
                      // record. It never does both in one callback.
                      if (dataSnapshot.exists()) {
                          if (isMesssageBtnClick) {
                              // The flag is cleared before the fragment is built, so any further
                              // callback with the same flag state will not open a second chat.
                              isMesssageBtnClick = false;
                              Fragment fragment = new SingleChatFragment();
                              Bundle bundle = new Bundle();
                              // The chat receives presenterID and the thumbnail URL that
                              // loadProfile stored in image. Before the profile loads, image still
                              // holds the value from the intent extra.
                              bundle.putString("id", presenterID);
                              bundle.putString("photo", image);
                              bundle.putString("groupId", "0");
                              bundle.putString("from", "profile");
                              fragment.setArguments(bundle);
                              FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                              try {
                                  // Removes any earlier SingleChatFragment entry, and everything
                                  // above it, from the back stack, so at most one chat sits there.
                                  // The IllegalStateException that a pop after state saving throws
                                  // is caught and printed.
                                  getSupportFragmentManager().popBackStackImmediate(SingleChatFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                              } catch (IllegalStateException exp) {
                                  exp.printStackTrace();
                              }
                              fragmentTransaction.addToBackStack(SingleChatFragment.class.getSimpleName());
                              fragmentTransaction.replace(R.id.frame_container, fragment);
                              // commitAllowingStateLoss avoids an exception if the activity has
                              // already saved its state. executePendingTransactions then applies
                              // the replacement at once instead of on a later frame.
                              fragmentTransaction.commitAllowingStateLoss();
                              getSupportFragmentManager().executePendingTransactions();
                          }

                      } else {
                          // The name comes from the user name text view, which loadProfile fills.
                          // If the profile has not loaded yet, it holds whatever the layout shows.
                          HashMap<String, Object> result = new HashMap<>();
                          result.put("name", activityLiveNotificationPageBinding.userNameTextView.getText().toString());
                          result.put("id", memberId);
                          result.put("photo", image);

                          FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName()).child(memberId).updateChildren(result);
                      }
                  }

                  // A cancelled or denied read is ignored, so the tap has no visible effect.
                  @Override
                  public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

                  }
              }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a follow or unfollow request and shows the progress overlay while it runs. On success,
     * the button's text and tag are set from the response. The tag is the action the next tap
     * sends: for example, a response with is_follow_request true shows Requested with tag
     * UnFollow, so the next tap sends UnFollow.
     */
    private void apiCallFollowUnFollow(Utils.Type type, String member_id) {
        compositeDisposable.add(
                apiService.apiFollowUnFollow(App.preference().getUserId(), member_id, type.getTypeValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> activityLiveNotificationPageBinding.progressLay.setVisibility(View.VISIBLE))
                        .subscribeWith(new DisposableSingleObserver<FollowUnFollowResponse>() {
                            @Override
                            public void onError(@NonNull Throwable e) {
                                new StringBuilder().append("onError: ").append(e.getMessage());
                                activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                                // On failure the overlay is removed and a retry toast appears. The
                                // button keeps its previous text and tag.
                                Utils.showToast(getString(R.string.str_toast_please_try_again));
                            }

                            @Override
                            public void onSuccess(@NonNull FollowUnFollowResponse response) {
                                try {
                                    // The overlay is hidden before the response is read, so it
                                    // disappears even when the status is false.
                                    activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                                    if (response.getStatus()) {
                                        try {
                                            boolean status = response.getData().getUserFollowStatus();
                                            boolean isRequest = response.getData().getIs_follow_request();
                                            Utils.showToast(response.getData().getMessage());
                                            // A pending follow request takes precedence over the
                                            // follow status, the same order loadProfile uses.
                                            if (isRequest) {
                                                activityLiveNotificationPageBinding.followTxt.setText(Utils.getStringRes(R.string.Requested));
                                                activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.UnFollow);
                                            } else if (status) {
                                                activityLiveNotificationPageBinding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                                                activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.UnFollow);
                                            } else {
                                                activityLiveNotificationPageBinding.followTxt.setText(getString(R.string.str_broadcast_follow));
                                                activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.Follw);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    new StringBuilder().append("onSuccess: ").append(e.getMessage());
                                    // Hides the overlay again if reading the response throws
                                    // outside the inner try block.
                                    activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                                }
                            }
                        }));
    }

    /**
     * Chooses the viewer by the live entry's presenter type. Single video and audio first fire
     * callSplitApi and then open their viewers. Any other type opens the multi-view viewer without
     * a split call. Each viewer receives the entry's own split mode, not splitData.
     */
    private void goToLiveScreen(LiveData data) {
        if (data.getPresenterType().equals(CastType.singleVideo.getValue())) {
            // callSplitApi is asynchronous and navigation does not wait for it, so splitData may
            // be updated after the viewer has opened.
            callSplitApi(String.valueOf(data.getBroadcastId()));
            Utils.goToAgoraLiveView(LiveNotificationPageActivity.this, String.valueOf(data.getBroadcastId()), data.getAuthorName(), String.valueOf(data.getAuthorId()), data.getGameUrl(), data.getGameButton(), data.getAuthorPic(),"singleLive",data.getSplitMode());
        } else if (data.getPresenterType().equals(CastType.audio.getValue())) {
            callSplitApi(String.valueOf(data.getBroadcastId()));
            Utils.goToAgoraAudioLiveView(LiveNotificationPageActivity.this, String.valueOf(data.getBroadcastId()), data.getAuthorName(), String.valueOf(data.getAuthorId()),data.getGameUrl(),data.getGameButton(),data.getAuthorPic(),"audio",data.getSplitMode());
        } else
            Utils.goToAgoraMultiView(LiveNotificationPageActivity.this, String.valueOf(data.getBroadcastId()), data.getAuthorName(), String.valueOf(data.getAuthorId()),data.getGameUrl(),data.getGameButton(),data.getAuthorPic(),"4",data.getSplitMode());
    }

    /**********Method initView********************/
    private void intiView() {
        // Compares the presenter with the logged-in user. For the viewer's own profile, memberId
        // becomes empty and the menu, bottom bar and live animation are hidden. For anyone else,
        // memberId is presenterID and the bottom bar is shown. loadProfile then runs with that
        // memberId, which is empty for the viewer's own profile.
        if (presenterID.equals(App.preference().getUserId())) {
            memberId = "";
            activityLiveNotificationPageBinding.menu.setVisibility(View.GONE);
            activityLiveNotificationPageBinding.menuIV.setVisibility(View.GONE);
            activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.GONE);
            activityLiveNotificationPageBinding.liveAnimation.setVisibility(View.GONE);
        } else {
            memberId = presenterID;
            activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.VISIBLE);
        }
        loadProfile(memberId);
        activityLiveNotificationPageBinding.followTxt.setOnClickListener(v -> {
            // Before a profile or follow response has set a tag, the tag is null and the tap
            // defaults to Follw.
            Utils.Type type = (Utils.Type) v.getTag();
            if (type == null) {
                type = Utils.Type.Follw;
            }
            apiCallFollowUnFollow(type, memberId);
        });

        // Tapping the achievement area opens the achievement list page, not a single achievement.
        activityLiveNotificationPageBinding.achievementLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                showAchievementWebView();
            }
        });

        //Achievement List Adapter
        achievementListAdapter = new AchievementListAdapter(R.layout.row_achievement_list, 5, this);
        // Horizontal achievement list. Its rows arrive later through setData in loadProfile, and
        // row taps call back into onListItemClick.
        activityLiveNotificationPageBinding.achievementRecyclerView.setHasFixedSize(true);
        activityLiveNotificationPageBinding.achievementRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        activityLiveNotificationPageBinding.achievementRecyclerView.setAdapter(achievementListAdapter);

        activityLiveNotificationPageBinding.messageBg.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Sets the flag that goToChat checks before it opens the chat fragment.
                isMesssageBtnClick = true;
                goToChat();
            }
        });

    }

    /******************
     * chack presenter data
     ***************/
    private void loadProfile(String userId) {
        // Fetches the profile and fills the page, section by section, on success. Most sections
        // have their own try block, so a failure in one leaves the others. A NumberFormatException
        // in the first section or the level section returns early and skips every later section,
        // including the block and follow state and hiding the progress bar. A status of false
        // shows data not found and hides the menu.
        activityLiveNotificationPageBinding.progressLay.setVisibility(View.VISIBLE);
        compositeDisposable.add(apiServiceWithoutCache.getProfile(App.preference().getUserId(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            try {
                                activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                                if (response.getStatus()) {
                                    try {
                                        // profile and image are stored first, because the chat,
                                        // the photo click and the user record written by goToChat
                                        // read them.
                                        profile = response.getDetails();
                                        image = response.getDetails().getAuthorPicThumb();
                                        isFollowRequest = response.getDetails().getIsRequested();
                                        isBlocked = profile.getIsBlock();
                                        // The permission check badge appears only when the live
                                        // permission value is exactly 1.
                                        if (profile.getLivePermission() == 1) {
                                            activityLiveNotificationPageBinding.livePermissionCheck.setVisibility(View.VISIBLE);
                                        }

                                        // Message and follow are shown here and hidden again
                                        // further down if the profile is blocked.
                                        activityLiveNotificationPageBinding.messageBg.setVisibility(View.VISIBLE);
                                        activityLiveNotificationPageBinding.followTxt.setVisibility(View.VISIBLE);


                                        // A non-empty reward tag shows the leaderboard badge with
                                        // the daily or weekly drawable chosen by Utils.
                                        if (!profile.getRewardTag().isEmpty()) {
                                            activityLiveNotificationPageBinding.leaderBoardTagBg.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.dailyTag.setImageDrawable(Utils.getDailyWeeklyTag(getApplicationContext(), profile.getRewardTag()));
                                        }

                                        // The placeholder shows while loading, and the same image
                                        // shows if Glide fails to load the URL.
                                        Glide.with(this).load(profile.getProfilePic()).placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder).into(activityLiveNotificationPageBinding.profileImage);
                                        // Opens the full-size picture. The listener reads profile
                                        // when tapped, so it uses the latest loaded profile.
                                        activityLiveNotificationPageBinding.profileImage.setOnClickListener(v -> {
                                            Intent intent = new Intent(this, SinglePhotoViewActivity.class);
                                            intent.putExtra("image", profile.getProfilePic());
                                            startActivity(intent);
                                        });

                                        activityLiveNotificationPageBinding.coinEarningText.setText(profile.getGiftCoin() + "");

                                        // The diamond row is shown only for a non-empty diamonds
                                        // value.
                                        if (!profile.getDimonds().equals("")) {
                                            activityLiveNotificationPageBinding.dimonContainer.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.coinDimonText.setText(profile.getDimonds() + "");
                                        }


                                        // Only the first live entry is ever opened. While
                                        // isBlocked is true, a tap shows a toast instead of
                                        // opening it.
                                        liveList = profile.getLiveData();
                                        if (liveList.size() > 0) {

                                            activityLiveNotificationPageBinding.liveAnimation.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.liveAnimation.setOnClickListener(v -> {
                                                if (isBlocked) {
                                                    Utils.showToast(getString(R.string.you_are_blocked_by_the_host));
                                                } else
                                                    goToLiveScreen(liveList.get(0));
                                            });
                                        }
                                        // The "ID : " prefix fixes the text layout that
                                        // setClipboard relies on when it takes the third
                                        // whitespace-separated word.
                                        activityLiveNotificationPageBinding.hiveIdTextView.setText("ID : " + profile.getHiveId());
                                        activityLiveNotificationPageBinding.idCopy.setOnClickListener(new SingleClickListener() {
                                            @Override
                                            public void performClick(View v) {
                                                String copyText = activityLiveNotificationPageBinding.hiveIdTextView.getText().toString();
                                                // Re-reads the text view at tap time. An empty text
                                                // copies nothing.
                                                if (!copyText.isEmpty()) {
                                                    setClipboard(getApplicationContext(), copyText);
                                                }
                                            }
                                        });

                                        // The same name fills both the expanded header and the
                                        // collapsed toolbar.
                                        activityLiveNotificationPageBinding.userNameTextView.setText(profile.getUsername() + "");
                                        activityLiveNotificationPageBinding.userNameTextViewT.setText(profile.getUsername() + "");

                                    } catch (NumberFormatException ex) {
                                        ex.printStackTrace();
                                        return;
                                    }
                                    try {
                                        // The country is shown only when its string form is
                                        // non-empty and not the literal text "null"; any other
                                        // value hides the row.
                                        if (!profile.getCountry().toString().isEmpty() && !profile.getCountry().toString().equals("") && !profile.getCountry().toString().equals("null")) {
                                            activityLiveNotificationPageBinding.countryLayout.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.countryTxtValue.setText(profile.getCountry() + "");
                                        } else {
                                            activityLiveNotificationPageBinding.countryLayout.setVisibility(View.GONE);
                                        }
                                        // Only the values "male" and "female" fill the gender
                                        // badge. Other non-empty values leave it as it was, and an
                                        // empty, null or "null" gender hides it.
                                        if (profile.getGender() != null && !profile.getGender().toString().isEmpty() && !profile.getGender().toString().equals("") && !profile.getGender().toString().equals("null")) {
                                            if (profile.getGender().equals("male")) {
                                                activityLiveNotificationPageBinding.genderbg.setVisibility(View.VISIBLE);
                                                activityLiveNotificationPageBinding.genderText.setText("Male");
                                                Glide.with(this).load(R.drawable.ic_male_icon_select).placeholder(R.drawable.ic_male_icon_select).error(R.drawable.ic_male_icon_select).into(activityLiveNotificationPageBinding.genderIcon);
                                                activityLiveNotificationPageBinding.genderbg.setBackground(Utils.getGenderBackground(getApplicationContext(), "male"));
                                            } else if (profile.getGender().equals("female")) {
                                                activityLiveNotificationPageBinding.genderbg.setVisibility(View.VISIBLE);
                                                activityLiveNotificationPageBinding.genderText.setText("Female");
                                                Glide.with(this).load(R.drawable.ic_female_icon_select).placeholder(R.drawable.ic_female_icon_select).error(R.drawable.ic_female_icon_select).into(activityLiveNotificationPageBinding.genderIcon);
                                                activityLiveNotificationPageBinding.genderbg.setBackground(Utils.getGenderBackground(getApplicationContext(), "female"));
                                            }
                                        } else {
                                            activityLiveNotificationPageBinding.genderbg.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // The level goes through its string form and is parsed as
                                        // an int. For example, level 12 becomes "12" and then 12,
                                        // which selects the background and icon. A non-numeric
                                        // level throws NumberFormatException, which returns and
                                        // skips all later sections.
                                        int userLevel = Integer.parseInt(String.valueOf(profile.getLevel()));
                                        activityLiveNotificationPageBinding.levelBg.setBackground(Utils.getLevelBackground(getApplicationContext(), userLevel));
                                        activityLiveNotificationPageBinding.levelIcon.setImageDrawable(Utils.getLevelImage(getApplicationContext(), userLevel));
                                        activityLiveNotificationPageBinding.levelText.setText(String.valueOf(userLevel));

                                        // Empty follower and following counts are shown as 0
                                        // instead of blank text.
                                        activityLiveNotificationPageBinding.followerCnt.setText(profile.getFollowerCount().isEmpty() ? "0" : profile.getFollowerCount());
                                        activityLiveNotificationPageBinding.followingCnt.setText(profile.getFollowingCount().isEmpty() ? "0" : profile.getFollowingCount());
                                        activityLiveNotificationPageBinding.groupCountText.setText(String.valueOf(profile.getGroupCount()));
                                        activityLiveNotificationPageBinding.topFansCount.setText(String.valueOf(profile.getTopFansCount()));
                                        activityLiveNotificationPageBinding.bioText.setText(profile.getBio() + "");
                                    } catch (NumberFormatException ex) {
                                        ex.printStackTrace();
                                        return;
                                    }
                                    try {
                                        List<ProfileAchievement> achievementList = profile.getAchievement();
                                        // The adapter gets data only when the list is non-empty;
                                        // otherwise it keeps what it already had.
                                        if (achievementList != null && achievementList.size() > 0) {
                                            achievementListAdapter.setData(achievementList);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Pads the fan list from the profile with blank TopFan
                                        // entries up to three. For example, one fan gets two
                                        // blanks, giving one full row of the three-column grid.
                                        // Lists of three or more are left as they are.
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
                                        // After padding, the list holds at least three entries, so
                                        // the grid is built whenever the profile returns a fan
                                        // list.
                                        if (topFanList.size() > 0) {
                                            topFanListAdapter = new TopFanListAdapter(topFanList, this);
                                            // A new snap helper and adapter are attached on each
                                            // successful load.
                                            new LinearSnapHelper().attachToRecyclerView(activityLiveNotificationPageBinding.topFansRecyclerView);
                                            activityLiveNotificationPageBinding.topFansRecyclerView.setHasFixedSize(true);
                                            activityLiveNotificationPageBinding.topFansRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                                            activityLiveNotificationPageBinding.topFansRecyclerView.setAdapter(topFanListAdapter);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        tagsList.clear();
                                        // The tag views become visible only for a non-empty tag
                                        // list and are not hidden again by this method.
                                        tagsList = profile.getTag();
                                        if (tagsList.size() > 0) {
                                            activityLiveNotificationPageBinding.tagview.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.tagTV.setVisibility(View.VISIBLE);
                                            profileTagsAdapter = new ProfileTagsAdapter(tagsList, this);
                                            activityLiveNotificationPageBinding.tagsRecyclerView.setHasFixedSize(true);
                                            activityLiveNotificationPageBinding.tagsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                            activityLiveNotificationPageBinding.tagsRecyclerView.setAdapter(profileTagsAdapter);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Language views appear only for a non-null, non-empty
                                        // language.
                                        if (profile.getLanguage() != null && !profile.getLanguage().isEmpty()) {
                                            activityLiveNotificationPageBinding.languageView.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.languageTV.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.languageTxt.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.languageTxt.setText(profile.getLanguage() + "");
                                        }

                                        // A blocked profile hides message, follow and the bottom
                                        // bar. Otherwise message and follow are shown, but the
                                        // bottom bar keeps the visibility intiView gave it.
                                        if (profile.getIsBlock()) {
                                            activityLiveNotificationPageBinding.messageBg.setVisibility(View.GONE);
                                            activityLiveNotificationPageBinding.followTxt.setVisibility(View.GONE);
                                            activityLiveNotificationPageBinding.bottomContainer.setVisibility(View.GONE);
                                        } else {
                                            activityLiveNotificationPageBinding.messageBg.setVisibility(View.VISIBLE);
                                            activityLiveNotificationPageBinding.followTxt.setVisibility(View.VISIBLE);
                                        }

                                        // Same precedence as apiCallFollowUnFollow: a pending
                                        // request shows Requested, then the follow state decides
                                        // between Unfollow and Follow. The tag is the action the
                                        // next tap sends.
                                        if (isFollowRequest) {
                                            activityLiveNotificationPageBinding.followTxt.setText(Utils.getStringRes(R.string.Requested));
                                            activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.UnFollow);
                                        } else if (profile.getIsFollow()) {
                                            activityLiveNotificationPageBinding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                                            activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.UnFollow);
                                        } else {
                                            activityLiveNotificationPageBinding.followTxt.setText(getString(R.string.str_broadcast_follow));
                                            activityLiveNotificationPageBinding.followTxt.setTag(Utils.Type.Follw);
                                        }
                                        // Reached only when the whole success path ran without an
                                        // early return.
                                        activityLiveNotificationPageBinding.activityProfileProgresbar.hide();

                                    } catch (NumberFormatException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    // With a status of false, the menu is hidden, so block and
                                    // report cannot target a profile that did not load.
                                    activityLiveNotificationPageBinding.activityProfileProgresbar.hide();
                                    Toast.makeText(this, getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                                    activityLiveNotificationPageBinding.menu.setVisibility(View.GONE);
                                    activityLiveNotificationPageBinding.menuIV.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // Any other exception is swallowed silently, with only the loading
                                // indicators hidden.
                                activityLiveNotificationPageBinding.activityProfileProgresbar.hide();
                                activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                            }
                        }, e -> {
                            // A failed request clears both indicators and shows the no-internet
                            // toast.
                            activityLiveNotificationPageBinding.activityProfileProgresbar.hide();
                            e.printStackTrace();
                            e.getMessage();
                            activityLiveNotificationPageBinding.progressLay.setVisibility(View.GONE);
                            Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
                        }));
    }

    //   ***Click to Show Menu list*********
    @SuppressLint("SetTextI18n")
    private void profileMenuList(Boolean checkBlock) {
        // Opens the bottom-sheet menu with report, block or unblock, and cancel. checkBlock only
        // sets the label. At tap time the handler reads the field isBlocked: unblock happens with
        // no confirmation, while block first asks through a confirmation dialog.
        final BottomSheetDialog popup = new BottomSheetDialog(this, R.style.NewDialog);

        // The no-title feature must be requested before setContentView, because the framework
        // rejects window features once content has been added.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);

        popup.setCanceledOnTouchOutside(true);
        Window window = popup.getWindow();
        popup.setContentView(R.layout.profile_menu_layout);
        // Called after the content is set, so the sheet's window spans the full width and wraps
        // its height over a transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.show();

        TextView report = popup.findViewById(R.id.report);
        // A local view that shadows the field of the same name. It is passed to the block and
        // unblock calls so they can relabel this menu item.
        TextView blockUnblock = popup.findViewById(R.id.blockUnblock);
        TextView cancel = popup.findViewById(R.id.cancel);
        cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                popup.dismiss();
            }
        });
        report.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // The report dialog opens before the menu is dismissed.
                showReportDialog();
                popup.dismiss();
            }
        });

        if (checkBlock) {
            blockUnblock.setText(getString(R.string.Remove_from_Blocked_List));
        } else {
            blockUnblock.setText(getString(R.string.add_to_blocked_list));
        }

        blockUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // isBlocked is a primitive boolean, so exactly one of these branches runs on every
                // tap.
                if (isBlocked == true) {
                    UnBlockApiCall(Utils.Type.UnBlock, memberId, blockUnblock);
                } else if (isBlocked == false) {
                    // Block waits for the user to press the positive button; the negative button
                    // only closes the dialog.
                    Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel), (AppCompatActivity) fragmentActivity, (fragment, which) -> {
                        switch (which) {
                            case AlertDialog.BUTTON_POSITIVE:
                                //block
                                apiCallBlock(memberId, blockUnblock);
                                fragment.dismiss();
                                break;

                            case AlertDialog.BUTTON_NEGATIVE:
                                fragment.dismiss();
                                break;
                        }
                    });
                }
                // The menu closes right after the action starts, without waiting for the request
                // or the confirmation.
                popup.dismiss();
            }
        });
    }

    // Set Text to clipboard (copies the third whitespace-separated word, the id after "ID :")
    private void setClipboard(Context context, String text) {
        // For example, "ID : 48213" splits into "ID", ":" and "48213", so index 2 is the bare ID.
        // The words are split on runs of whitespace.
        String ar[] = text.split("\\s+");
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied Text", ar[2]);
        clipboardManager.setPrimaryClip(clipData);
        // The confirmation toast appears after the clip is set.
        Toast.makeText(getApplicationContext(), getString(R.string.saved_to_clip_board), Toast.LENGTH_SHORT).show();
    }

    private void setupActionBar() {
        // The toolbar is shown with a white background only when the app bar is fully collapsed
        // and is hidden in the idle state between. Reaching the expanded state changes nothing, so
        // the toolbar stays hidden after passing through idle.
        activityLiveNotificationPageBinding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state.equals(State.COLLAPSED)) {
                    activityLiveNotificationPageBinding.toolbar.setVisibility(View.VISIBLE);
                    activityLiveNotificationPageBinding.toolbar.setBackgroundResource(R.color.clr_white);
                } else //noinspection StatementWithEmptyBody
                    if (state.equals(State.EXPANDED)) {
                } else if (state.equals(State.IDLE)) {
                    activityLiveNotificationPageBinding.toolbar.setVisibility(View.GONE);
                }
            }
        });

        // Both back controls, one in the header and one in the toolbar, run the same back
        // navigation.
        activityLiveNotificationPageBinding.backBTN.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });

        activityLiveNotificationPageBinding.backIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });

        // Both menu controls open the same menu and pass the current isBlocked value for its
        // label.
        activityLiveNotificationPageBinding.menuIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                profileMenuList(isBlocked);
            }
        });

        activityLiveNotificationPageBinding.menu.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                profileMenuList(isBlocked);
            }
        });
    }

    /**
     * Opens WebViewActivity with the achievement list title and a fixed page address in the TITLE
     * and URL extras.
     */
    private void showAchievementWebView() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.achievement_lists));
        intent.putExtra("URL", "http://portal.example/achievementlist");
        startActivity(intent);
    }

    private void showReportDialog() {
        // The report dialog receives the member and the current block state.
        ReportFragment reportFragment = ReportFragment.newInstance(memberId, isBlocked);
        reportFragment.show(getSupportFragmentManager(), reportFragment.getTag());
    }


    /**
     * Fetches split data for a broadcast and stores its split mode in splitData when the status is
     * true. Errors and failed reads are ignored, so splitData keeps its previous value.
     */
    public void callSplitApi(String broadCastID) {
        compositeDisposable.add(apiService.getSplitData(App.preference().getUserId(), broadCastID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        try {
                            splitData = response.getSplitMode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, e2 -> {
                }));

    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Disposing cancels any pending requests, so their callbacks cannot touch the binding
            // after the activity is destroyed. The null check covers the login-redirect path,
            // where the disposable is never created.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onTrigger(Boolean onBlock,TextView btnTxt) {
        if (onBlock){
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.unblock_confirmation), getString(R.string.str_val_unblock), getString(R.string.str_report_cancel), (AppCompatActivity) fragmentActivity, (fragment, which) -> {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        // The unblock request is sent with the UnBlock type only after the
                        // positive button is pressed.
                        UnBlockApiCall(Utils.Type.UnBlock, memberId, btnTxt);
                        fragment.dismiss();
                        break;

                    case AlertDialog.BUTTON_NEGATIVE:
                        fragment.dismiss();
                        break;
                }
            });
        }
        else {
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel), (AppCompatActivity) fragmentActivity, (fragment, which) -> {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        //block
                        apiCallBlock(memberId, btnTxt);
                        fragment.dismiss();
                        break;

                    case AlertDialog.BUTTON_NEGATIVE:
                        fragment.dismiss();
                        break;
                }
            });
        }

    }

    @Override
    public void onListItemClick(ProfileAchievement achievement) {
        // Shows the achievement's text as a toast. Any exception from the achievement data is
        // caught and printed.
        try {
            Utils.showToast(achievement.getAchievement(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes a View so it can serve as a click handler; it ignores the view and runs the same back
     * navigation as the back buttons.
     */
    public void onBackPage(View v){
        onBackPressed();
    }
}
