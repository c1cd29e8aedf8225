/*
 * Shows the end-of-broadcast screen for one presenter, whose id, name, picture and follow state
 * arrive as intent extras, and lists that presenter's feed in a two-column grid. onCreate fills
 * the header, sets the follow button, then calls initUI and loadData; loadData creates the
 * CompositeDisposable that the follow and split requests later add to. Tapping a grid item either
 * opens a live view or the author's profile. Opening a live view first stores a Runnable in
 * afterSplit and requests split data; whichever way that request ends, runAfterSplit runs the
 * stored Runnable once with the current splitData.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.data.models.feed.home_feed.HomeFeedResponse;
import com.live.poco.databinding.ActivityBroadcastEndBinding;
import com.live.poco.databinding.RowFollowersItemListBinding;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own row binder and item-click target for GenericRecyclerAdapter, so list rows are
 * set up in setUpView below.
 */
public class BroadcastEndActivity extends BaseNavigableActivity
        implements ViewSetUpListener, RecyclerItemClickInterface {
    /**
     * Filled only from intent extras in onCreate; with no extras they stay null or false, and the
     * button then starts in the follow state.
     */
    boolean FOLLOW_STATUS;
    String PRESENTER_ID;
    String PRESENTER_IMG_URL;
    String PRESENTER_NAME;
    private ActivityBroadcastEndBinding activityBroadcastEndBinding;

    private Map<String, String> queriesList;
    private GenericRecyclerAdapter feedAdapter;
    private ServiceInterfaceAPI apiService;
    private ServiceInterfaceAPI apiServiceWithoutCache;
    /**
     * Created in loadData and disposed in onDestroy; callSplitApi and apiCallFollowUnFollow add to
     * it, so loadData must have run before either of them.
     */
    private CompositeDisposable compositeDisposable;
    protected int systemBarHeight;
    /**
     * Starts at 0 and is only overwritten by a successful split response, so a failed request
     * reuses the last value received.
     */
    private int splitData = 0;
    /**
     * Holds at most one pending navigation; a second tap before the split response replaces it,
     * and runAfterSplit clears it before running.
     */
    private Runnable afterSplit;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LiveTheme);
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), false);

        activityBroadcastEndBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_broadcast_end);

        apiService =
                RetrofitRxAPIClient.getClient(BroadcastEndActivity.this).create(ServiceInterfaceAPI.class);
        apiServiceWithoutCache =
                RetrofitClientWithoutCache.getClient(BroadcastEndActivity.this)
                        .create(ServiceInterfaceAPI.class);
        queriesList = new HashMap<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            PRESENTER_ID = extras.getString("PRESENTER_ID");
            PRESENTER_NAME = extras.getString("PRESENTER_NAME");
            PRESENTER_IMG_URL = extras.getString("PRESENTER_IMG_URL");
            // A missing FOLLOW_STATUS extra counts as not followed.
            FOLLOW_STATUS = extras.getBoolean("FOLLOW_STATUS", false);

            Glide.with(BroadcastEndActivity.this)
                    .load(PRESENTER_IMG_URL)
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(activityBroadcastEndBinding.profileImage);
            activityBroadcastEndBinding.profileName.setText("" + PRESENTER_NAME);
            activityBroadcastEndBinding.profileMessage.setText(R.string.live_broadcast_has_been_stopped);
        }

        // The button's tag carries the action the next tap will send, so the text and tag must
        // always be changed together, as here and in the follow response.
        if (FOLLOW_STATUS) {
            activityBroadcastEndBinding.broadcastendFollow.setText(R.string.str_broadcast_unfollow);
            activityBroadcastEndBinding.broadcastendFollow.setTag(Utils.Type.UnFollow);
        } else {
            activityBroadcastEndBinding.broadcastendFollow.setText(R.string.str_broadcast_follow);
            activityBroadcastEndBinding.broadcastendFollow.setTag(Utils.Type.Follw);
        }

        initUI();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending feed, split and follow requests, so no callback touches the
        // views or starts an activity after this screen is gone.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    private void initUI() {
        activityBroadcastEndBinding.broadcastendLeaveBtn.setOnClickListener(v -> finish());

        activityBroadcastEndBinding.broadcastendFollow.setOnClickListener(
                v -> {
                    // Reads the action from the tag instead of FOLLOW_STATUS, since the tag is
                    // what the follow response updates.
                    Utils.Type followStage = (Utils.Type) v.getTag();
                    apiCallFollowUnFollow(followStage, PRESENTER_ID);
                });
    }

    private void loadData() {
        queriesList.clear();
        queriesList.put("user_id", App.preference().getUserId());
        queriesList.put("access_token", App.preference().getAccessToken());
        queriesList.put("page_no", "1");
        queriesList.put("country", App.preference().getCountry());

        // A new container on each call; if loadData ran again, requests in the old one would keep
        // running.
        compositeDisposable = new CompositeDisposable();

        // Asks for page 1 of the presenter's feed; subscribing on the io scheduler and observing
        // on the main thread lets onSuccess change views directly.
        compositeDisposable.add(
                apiService
                        .getBroadCastEndFeedList(App.preference().getUserId(), PRESENTER_ID, "1",
                                App.preference().getCountry())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableSingleObserver<HomeFeedResponse>() {
                                    @Override
                                    public void onSuccess(@NonNull HomeFeedResponse homeFeedResponse) {
                                        if (homeFeedResponse.isStatus()) {
                                            try {
                                                // An empty result or a false status leaves the grid
                                                // without an adapter, so nothing is shown.
                                                if (homeFeedResponse.getResult().size() > 0) {
                                                    setupListRecycler(homeFeedResponse.getResult());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // Failures are ignored here: the header and buttons still
                                    // work, only the grid stays empty.
                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                    }
                                }));
    }

    private void setupListRecycler(List<FeedResult> result) {
        // Despite its name this is a pixel margin, used as the padding on all four sides and as
        // the item offset, so the outer and inner spacing come from one dimension.
        int mDefaultColumnCount = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        // Lets items scroll into the padding instead of being clipped at its edge.
        activityBroadcastEndBinding.broadEndRV.setClipToPadding(false);
        activityBroadcastEndBinding.broadEndRV.setPadding(
                mDefaultColumnCount, mDefaultColumnCount, mDefaultColumnCount, mDefaultColumnCount);
        activityBroadcastEndBinding.broadEndRV.addItemDecoration(new ItemOffsetDecoration(mDefaultColumnCount));
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(BroadcastEndActivity.this, 2);

        // The activity is passed in for each of the first three arguments, as the host and both
        // listeners.
        feedAdapter = new GenericRecyclerAdapter(this, this, this, result);
        feedAdapter.setCurrentLayout(R.layout.row_followers_item_list);
        activityBroadcastEndBinding.broadEndRV.setLayoutManager(mGridLayoutManager);
        activityBroadcastEndBinding.broadEndRV.setAdapter(feedAdapter);
    }

    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object data, int pos, int viewType) {
        RowFollowersItemListBinding binding = (RowFollowersItemListBinding) ((GenericRecyclerAdapter.CustomViewHolder)
                holder)
                .getBinding();
        FeedResult feedSelect = (FeedResult) data;
        binding.setSpotLight(feedSelect);

        binding.topOneContainer.setOnClickListener(v -> {
            // Uses the holder's current adapter position at tap time rather than pos, which may be
            // stale if rows moved after binding.
            goToLiveOrProfile((FeedResult) data, holder.getAdapterPosition());
        });

        // The left badge is only set when the item has a non-empty user tag; otherwise neither
        // badge is touched by this method.
        if (feedSelect.getUserTag() != null) {
            if (!feedSelect.getUserTag().equals("")) {
                binding.rightTagL.setVisibility(View.VISIBLE);
                binding.rightTagL.setBackground(Utils.getHostTagBackground(BroadcastEndActivity.this, feedSelect.getUserTag()));

                // PK status wins over presenter type: a PK item shows ic_pk even if its type is
                // "1". Type "1" shows ic_video and every other type shows ic_audio.
                if (feedSelect.isPkStatus()) {
                    binding.leftLiveTag.setVisibility(View.VISIBLE);
                    try {
                        binding.leftLiveTag.setBackgroundResource(R.drawable.ic_pk);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (feedSelect.getPresenterType().equals("1")) {
                    binding.leftLiveTag.setVisibility(View.VISIBLE);
                    try {
                        binding.leftLiveTag.setBackgroundResource(R.drawable.ic_video);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.leftLiveTag.setVisibility(View.VISIBLE);
                    try {
                        binding.leftLiveTag.setBackgroundResource(R.drawable.ic_audio);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(Object data) {
    }

    private void goToLiveOrProfile(FeedResult feedSelect, int position) {
        try {
            // A blocked item only shows a toast and opens nothing, whether or not it is live.
            if (feedSelect.isBlock()) {
                Utils.showToast(getString(R.string.you_are_blocked_by_the_host));
            } else {
                // A live item of the current user does nothing, so nobody joins their own
                // broadcast from here; any other live item goes through goToLive.
                if (feedSelect.getBroadcastStatus().equals("live")) {
                    if (!String.valueOf(feedSelect.getAuthorId())
                            .equals(App.preference().getUserId())) {
                        goToLive(feedSelect, position);
                    }
                } else {
                    // A non-live item of the current user shows a toast instead of opening the
                    // profile screen.
                    if (String.valueOf(feedSelect.getAuthorId())
                            .equals(App.preference().getUserId())) {
                        Toast.makeText(
                                BroadcastEndActivity.this,
                                getString(R.string.view_your_public_profile),
                                Toast.LENGTH_LONG)
                                .show();
                    } else {
                        Intent intent =
                                new Intent(BroadcastEndActivity.this, ProfileViewActivity.class);
                        // The profile screen receives the author id as a string under
                        // "ProfileKey", then this screen finishes.
                        intent.putExtra("ProfileKey", String.valueOf(feedSelect.getAuthorId()));
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToLive(FeedResult result, int position) {
        // Presenter type "1" opens the video live view and "audio" opens the audio view; any other
        // value opens the multi view, passing "singleLive" like type "1" does.
        if (result.getPresenterType().equals("1")) {
            // The view opens once the split request has answered, so splitData holds its result,
            // or the previous value if the request failed.
            afterSplit = () -> {
                Utils.goToAgoraLiveView(
                        BroadcastEndActivity.this,
                        String.valueOf(result.getBroadcastId()),
                        result.getAuthorName(),
                        String.valueOf(result.getAuthorId()),
                        result.getGameUrl(),
                        result.getGameButton(),
                        result.getAuthorPic(),
                        "singleLive",
                        splitData);
                finish();
            };
            // The Runnable is stored before the request starts, so the response always finds it in
            // afterSplit.
            callSplitApi(String.valueOf(result.getBroadcastId()));
        } else if (result.getPresenterType().equals("audio")) {
            afterSplit = () -> {
                Utils.goToAgoraAudioLiveView(
                        BroadcastEndActivity.this,
                        String.valueOf(result.getBroadcastId()),
                        result.getAuthorName(),
                        String.valueOf(result.getAuthorId()),
                        result.getGameUrl(),
                        result.getGameButton(),
                        result.getAuthorPic(),
                        "audio",
                        splitData);
                finish();
            };
            callSplitApi(String.valueOf(result.getBroadcastId()));
        } else {
            afterSplit = () -> {
                Utils.goToAgoraMultiView(
                        BroadcastEndActivity.this,
                        String.valueOf(result.getBroadcastId()),
                        result.getAuthorName(),
                        String.valueOf(result.getAuthorId()),
                        result.getGameUrl(),
                        result.getGameButton(),
                        result.getAuthorPic(),
                        "singleLive",
                        splitData);
                finish();
            };
            callSplitApi(String.valueOf(result.getBroadcastId()));
        }
    }

    private void callSplitApi(String broadcastId) {
        // Both the success and error handlers end in runAfterSplit, so the tapped live view opens
        // even when the split request fails.
        compositeDisposable.add(
                apiService.getSplitData(App.preference().getUserId(), broadcastId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // With a false status the split mode is not read, and the view
                                    // opens with the previous splitData; on the first tap that is
                                    // 0.
                                    if (response.getStatus()) {
                                        try {
                                            splitData = response.getSplitMode();
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                    runAfterSplit();
                                },
                                throwable -> {
                                    runAfterSplit();
                                }));
    }

    private void runAfterSplit() {
        // Copying and clearing afterSplit before running it means a later response finds null and
        // does nothing, so one stored Runnable opens at most one view.
        Runnable r = afterSplit;
        afterSplit = null;
        if (r != null) r.run();
    }

    /**
     * Sends the action from the tapped button's tag; the button is then set from the server's
     * reported follow state, not simply flipped.
     */
    private void apiCallFollowUnFollow(Utils.Type followStage, String presenterID) {
        compositeDisposable.add(
                apiServiceWithoutCache
                        .apiFollowUnFollow(
                                App.preference().getUserId(), presenterID, followStage.getTypeValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableSingleObserver<FollowUnFollowResponse>() {
                                    @Override
                                    public void onSuccess(@NonNull FollowUnFollowResponse response) {
                                        try {
                                            if (response.getStatus()) {
                                                try {
                                                    // Example: the button shows unfollow with tag
                                                    // UnFollow, the tap sends UnFollow's type value, and
                                                    // if the response reports false the button returns
                                                    // to follow with tag Follw.
                                                    if (response.getData().getUserFollowStatus()) {
                                                        activityBroadcastEndBinding.broadcastendFollow.setText(R.string.str_broadcast_unfollow);
                                                        activityBroadcastEndBinding.broadcastendFollow.setTag(Utils.Type.UnFollow);
                                                    } else {
                                                        activityBroadcastEndBinding.broadcastendFollow.setText(R.string.str_broadcast_follow);
                                                        activityBroadcastEndBinding.broadcastendFollow.setTag(Utils.Type.Follw);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // On error the button keeps its text and tag, so the same
                                        // action can be tried again.
                                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                                    }
                                }));
    }
}
