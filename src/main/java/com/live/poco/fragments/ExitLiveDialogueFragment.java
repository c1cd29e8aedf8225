/*
 * Builds the dialog shown when a viewer leaves a live broadcast: a follow-and-leave button, a
 * leave button, a close button and a two-column grid of other broadcasts. onCreate reads the
 * arguments bundle and uses Gson to turn the feed JSON into FeedResult items. onCreateView sets up
 * the window, binding and API clients, then initUI wires the buttons to report exit codes through
 * the ExitLiveInterface taken from the host in onAttach. Network calls run on the io scheduler and
 * deliver on the main thread, and every subscription goes into one CompositeDisposable that is
 * disposed in onDestroy. Opening a broadcast first fetches its split mode, then starts the live
 * view that matches the presenter type.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.api.apiClient.RetrofitRxClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.databinding.FragmentExitLiveDialogueBinding;
import com.live.poco.databinding.RowFollowersItemListBinding;
import com.live.poco.interfaces.ExitLiveInterface;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.utils.ItemOffsetDecoration;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the row binder (ViewSetUpListener) and click target for the GenericRecyclerAdapter that
 * fills the feed grid, so each row is bound in setUpView.
 */
public class ExitLiveDialogueFragment extends DialogFragment implements ViewSetUpListener, RecyclerItemClickInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String FOLLOW_STATUS = "FOLLOW_STATUS";
    private static final String PRESENTER_ID = "PRESENTER_ID";
    private static final String FEED_LIST = "FEED_LIST";
    private ExitLiveInterface exitLiveInterface;
    private String mParam1;
    private String mParam2;
    private CompositeDisposable compositeDisposable;
    private FragmentExitLiveDialogueBinding fragmentExitLiveDialogueBinding;
    private String positive;
    private String negative;
    /**
     * It stays null until onCreate finds arguments; getBoolean gives false when the key is
     * missing, so once arguments exist it is never null.
     */
    private Boolean followState = null;
    private String presenterId;
    private String feeds;
    /**
     * onCreate replaces this empty list with whatever Gson parses from the FEED_LIST argument.
     */
    private List<FeedResult> feedList = new ArrayList<>();
    private ServiceInterface apiService;
    private ServiceInterfaceAPI apiServiceRx;
    private Map<String, String> queriesList;
    private GenericRecyclerAdapter feedAdapter;
    /**
     * Passed to the live view as the split mode. goToLive resets it to 0, and only a successful
     * split response with a true status changes it.
     */
    private int splitData = 0;
    /**
     * Holds the broadcast chosen by goToLive until the split request finishes; openPendingLive
     * reads it and clears it.
     */
    private FeedResult pendingLive;

    /**
     * Sends the current user id, the presenter id and the numeric value of the follow type taken
     * from the button's tag. When the response status is true, the button is re-labelled and
     * re-tagged from the returned follow status, and the host is told code 2. A false status sends
     * no code and leaves the dialog as it is.
     */
    private void apiCallFollowUnFollow(Utils.Type followType, String followId) {
        compositeDisposable.add(apiServiceRx.apiFollowUnFollow(App.preference().getUserId(), followId, followType.getTypeValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<FollowUnFollowResponse>() {
                    @Override
                    public void onSuccess(@NonNull FollowUnFollowResponse response) {
                        try {
                            if (response.getStatus()) {
                                try {
                                    boolean userFollowStatus = response.getData().getUserFollowStatus();
                                    boolean isBlocked = response.getData().getBlock();
                                    // Example: if the server reports that the user now follows the
                                    // presenter, the button is hidden and tagged UnFollow;
                                    // otherwise it is tagged Follw and labelled follow.
                                    if (userFollowStatus) {
                                        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setVisibility(View.GONE);
                                        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setText(getString(R.string.str_broadcast_unfollow));
                                        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setTag(Utils.Type.UnFollow);
                                    } else {
                                        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setText(getString(R.string.str_broadcast_follow));
                                        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setTag(Utils.Type.Follw);
                                    }
                                    // Code 2 reaches the host only after the button has been
                                    // updated. Any exception while reading the response data skips
                                    // this call, because the catch below only prints the trace.
                                    exitLiveInterface.onExitLive(ExitLiveDialogueFragment.this, 2);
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
                        // A failed request only shows a toast; no exit code is reported and the
                        // dialog stays open.
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }
                }));
    }

    /**
     * Builds a fresh API client for each call and asks for the split mode of the given broadcast
     * for the current user.
     */
    private void callSplitApi(String broadcastId) {

        ServiceInterfaceAPI apiClient = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(apiClient.getSplitData(
                App.preference().getUserId(), broadcastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        try {
                            // splitData is written here, on the main thread, only when the
                            // response arrives. The live view is opened after this, so it gets
                            // this broadcast's value.
                            splitData = response.getSplitMode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This runs whether or not the status is true, so the chosen broadcast opens
                    // in every case. With a false status splitData keeps the 0 set by goToLive.
                    openPendingLive();
                }, error -> {
                    // A failed request still opens the broadcast, with splitData at 0.
                    openPendingLive();
                }));
    }

    /**
     * pos is not used; the broadcast id is sent to the split request as a string.
     */
    private void goToLive(FeedResult feedResult, int pos) {
        // The live view opens when the split mode request returns.
        pendingLive = feedResult;
        // Reset so that a value left from an earlier broadcast cannot reach this one if the
        // request fails or returns a false status.
        splitData = 0;
        callSplitApi(String.valueOf(feedResult.getBroadcastId()));
    }

    private void openPendingLive() {
        FeedResult feedResult = pendingLive;
        // Clearing the field before starting anything means each pending broadcast opens at most
        // once; a later call with nothing pending returns early.
        pendingLive = null;
        if (feedResult == null) return;
        // The presenter type picks the screen: "1" opens the single video view, "audio" opens the
        // audio view, and any other value opens the multi-host view. The audio view is given the
        // mode "audio", and the other two are given "singleLive".
        if (feedResult.getPresenterType().equals("1")) {
            Utils.goToAgoraLiveView(getContext(), String.valueOf(feedResult.getBroadcastId()), feedResult.getAuthorName(), String.valueOf(feedResult.getAuthorId()), feedResult.getGameUrl(), feedResult.getGameButton(),
                    feedResult.getAuthorPic(), "singleLive", splitData);
        } else if (feedResult.getPresenterType().equals("audio")) {
            Utils.goToAgoraAudioLiveView(getContext(), String.valueOf(feedResult.getBroadcastId()), feedResult.getAuthorName(), String.valueOf(feedResult.getAuthorId()), feedResult.getGameUrl(), feedResult.getGameButton(),
                    feedResult.getAuthorPic(), "audio", splitData);
        } else {
            Utils.goToAgoraMultiView(getContext(), String.valueOf(feedResult.getBroadcastId()), feedResult.getAuthorName(),
                    String.valueOf(feedResult.getAuthorId()), feedResult.getGameUrl(), feedResult.getGameButton(), feedResult.getAuthorPic(), "singleLive", splitData);
        }
    }

    /**
     * Decides, in order: a blocked broadcast only shows a toast; a live broadcast by someone else
     * goes through goToLive; a non-live item opens that author's profile, or shows a toast when
     * the author is the current user.
     */
    private void goToLiveOrProfile(FeedResult feedSelect, int position) {
        try {
            if (feedSelect.isBlock()) {
                Utils.showToast(getString(R.string.you_are_blocked_by_the_host));
            } else if (feedSelect.getBroadcastStatus().equals("live")) {
                // A live broadcast whose author is the current user falls through and does
                // nothing.
                if (!String.valueOf(feedSelect.getAuthorId()).equals(App.preference().getUserId())) {
                    goToLive(feedSelect, position);
                }
            } else {
                if (String.valueOf(feedSelect.getAuthorId()).equals(App.preference().getUserId())) {
                    Toast.makeText(getContext(), getString(R.string.view_your_public_profile), Toast.LENGTH_LONG).show();
                } else {
                    // The author id is passed as a string under the "ProfileKey" extra.
                    Intent profileIntent = new Intent(getActivity(), ProfileViewActivity.class);
                    profileIntent.putExtra("ProfileKey", String.valueOf(feedSelect.getAuthorId()));
                    startActivity(profileIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the binding is inflated, because every step here writes to binding views.
     */
    private void initUI() {
        // Both branches set the label to follow_and_exit; they differ in the tag that the click
        // handler later sends as the follow type, and in whether the button is hidden.
        if (followState != null) {
            if (followState) {
                fragmentExitLiveDialogueBinding.followAndLeaveBTN.setVisibility(View.GONE);
                fragmentExitLiveDialogueBinding.followAndLeaveBTN.setText(getString(R.string.follow_and_exit));
                fragmentExitLiveDialogueBinding.followAndLeaveBTN.setTag(Utils.Type.UnFollow);
            } else {
                fragmentExitLiveDialogueBinding.followAndLeaveBTN.setText(getString(R.string.follow_and_exit));
                fragmentExitLiveDialogueBinding.followAndLeaveBTN.setTag(Utils.Type.Follw);
            }
        } else {
            fragmentExitLiveDialogueBinding.followAndLeaveBTN.setVisibility(View.VISIBLE);
            fragmentExitLiveDialogueBinding.leaveBTN.setVisibility(View.VISIBLE);
        }
        // The tag set above, or by the last follow response, decides whether a follow or an
        // unfollow request is sent for presenterId.
        fragmentExitLiveDialogueBinding.followAndLeaveBTN.setOnClickListener(view -> {
            apiCallFollowUnFollow((Utils.Type) view.getTag(), presenterId);
        });

        // Close reports code 0 and leave reports code 1; the host receives the fragment and the
        // code, and acts on them.
        fragmentExitLiveDialogueBinding.closeBTN.setOnClickListener(view -> {
            exitLiveInterface.onExitLive(ExitLiveDialogueFragment.this, 0);
        });

        fragmentExitLiveDialogueBinding.leaveBTN.setOnClickListener(view -> {
            exitLiveInterface.onExitLive(ExitLiveDialogueFragment.this, 1);
        });

        // An empty parsed list shows the no-data text and never builds the grid.
        if (feedList.size() > 0) {
            fragmentExitLiveDialogueBinding.listTxtNoData.setVisibility(View.GONE);
            setupListRecycler(feedList);
        } else {
            fragmentExitLiveDialogueBinding.listTxtNoData.setVisibility(View.VISIBLE);
        }


    }

    /**
     * positiveText and negativeText are stored on the instance rather than in the bundle, so they
     * are not part of the arguments that Android restores when it recreates the fragment.
     */
    public static ExitLiveDialogueFragment newInstance(String param1, String param2, String positiveText, String negativeText, boolean isFollow, String presenterId, String feeds) {
        ExitLiveDialogueFragment fragment = new ExitLiveDialogueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(PRESENTER_ID, presenterId);
        args.putBoolean(FOLLOW_STATUS, isFollow);
        args.putString(FEED_LIST, feeds);
        fragment.setArguments(args);
        fragment.positive = positiveText;
        fragment.negative = negativeText;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The same grid_margin size is used both for the list padding and for the gap each item gets
     * from ItemOffsetDecoration. With clipToPadding off, rows can scroll into that padding.
     */
    private void setupListRecycler(List<FeedResult> feedList) {
        int spaceInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.setClipToPadding(false);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.setPadding(spaceInPixels, spaceInPixels, spaceInPixels, spaceInPixels);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(spaceInPixels);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.addItemDecoration(itemDecoration);

        // Swallow touch events while the list is being dragged
        fragmentExitLiveDialogueBinding.liveExistFeedRV.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Returning true claims the gesture for this listener while the list is being
                // dragged, so row click handlers do not see it.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {

                    return true;
                } else
                    return false;
            }
        });


        // A two-column grid; each row uses the row_followers_item_list layout, and the adapter
        // calls back setUpView to bind it.
        GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 2);
        feedAdapter = new GenericRecyclerAdapter(getContext(), this, this, feedList);
        feedAdapter.setCurrentLayout(R.layout.row_followers_item_list);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.setHasFixedSize(true);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.suppressLayout(true);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.setLayoutManager(gridLayout);
        fragmentExitLiveDialogueBinding.liveExistFeedRV.setAdapter(feedAdapter);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ExitLiveInterface)
            exitLiveInterface = (ExitLiveInterface) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            followState = getArguments().getBoolean(FOLLOW_STATUS);
            presenterId = getArguments().getString(PRESENTER_ID);
            feeds = getArguments().getString(FEED_LIST);
        }
        // A TypeToken is needed so that Gson builds FeedResult objects for the generic list
        // instead of untyped maps.
        Type listType = new TypeToken<ArrayList<FeedResult>>() {
        }.getType();
        feedList = new Gson().fromJson(feeds, listType);
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireDialog throws when the fragment has no dialog, so these window changes sit in a
        // try block and a failure only skips them.
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window starts not focusable; onResume clears this flag again.
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The binding, the disposable container and the clients are created before initUI, because
        // its click handlers use all of them.
        fragmentExitLiveDialogueBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exit_live_dialogue, container, false);
        compositeDisposable = new CompositeDisposable();
        apiServiceRx = RetrofitRxAPIClient.getClient(getActivity()).create(ServiceInterfaceAPI.class);
        apiService = RetrofitRxClient.getClient(getContext()).create(ServiceInterface.class);
        queriesList = new HashMap<>();
        initUI();
        loadData();
        return fragmentExitLiveDialogueBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        // Clears the flag set in onCreateView so the dialog can take focus once it is resumed.
        try {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    private void loadData() {

    }

    @Override
    public void setUpView(RecyclerView.ViewHolder viewHolder, Object item, int pos, int from) {
        // The cast holds only while the adapter inflates row_followers_item_list, the layout set
        // in setupListRecycler.
        RowFollowersItemListBinding binding = (RowFollowersItemListBinding) ((GenericRecyclerAdapter.CustomViewHolder) viewHolder).getBinding();
        FeedResult feedData = (FeedResult) item;
        binding.setSpotLight(feedData);
        // A tap on a row goes straight to the host with the item and its adapter position;
        // goToLiveOrProfile is not used here.
        binding.topOneContainer.setOnClickListener(view -> {
            exitLiveInterface.onExitLiveFeedResult(ExitLiveDialogueFragment.this, (FeedResult) item, viewHolder.getAdapterPosition());
        });
        // INVISIBLE rather than GONE keeps the label's space in the layout when the country is
        // null.
        binding.firstMainGridRowTextViewLanguage.setVisibility(feedData.getAuthorCountry() == null ? View.INVISIBLE : View.VISIBLE);
        binding.firstMainGridRowTextViewLanguage.setText(feedData.getAuthorCountry());
        // The right tag and the left type badge are set only when the item has a non-empty user
        // tag.
        if (feedData.getUserTag() != null && !feedData.getUserTag().equals("")) {
            binding.rightTagL.setVisibility(View.VISIBLE);
            binding.rightTagL.setBackground(Utils.getHostTagBackground(requireContext(), feedData.getUserTag()));
            // PK status takes priority: a PK broadcast gets the PK badge whatever its presenter
            // type.
            if (feedData.isPkStatus()) {
                binding.leftLiveTag.setVisibility(View.VISIBLE);
                try {
                    binding.leftLiveTag.setBackgroundResource(R.drawable.ic_pk);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Presenter type "1" shows the video badge, and every other value shows the audio
                // badge.
                if (feedData.getPresenterType().equals("1")) {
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
}
