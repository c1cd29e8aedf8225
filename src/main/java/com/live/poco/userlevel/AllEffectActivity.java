/*
 * Shows one of several effect catalogs, picked by an integer type read from the launch intent: 0
 * lists entry effects from the server, 1 lists join effects from the server with an animated
 * preview, and 3 lists level crowns built on the device with a profile frame preview. onCreate
 * reads the type, then initUi shapes the header for it, and loadData fetches or builds the list.
 * The matching setUp...RecyclerView method puts that list in a two-column grid. One adapter field
 * and one binding serve every type, and setUpView and onClick both branch on the runtime class of
 * each item. Pending network calls sit in a CompositeDisposable that onDestroy disposes.
 */
package com.live.poco.userlevel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityAllEffectBinding;
import com.live.poco.databinding.RowEntryEffectListBinding;
import com.live.poco.databinding.RowJoinEntryListBinding;
import com.live.poco.databinding.RowLevelCrowListBinding;
import com.live.poco.fragments.store.StoreActivity;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.userlevel.models.LevelCrownModel;
import com.live.poco.userlevel.models.allentryeffect.AllEntryEffectResponse;
import com.live.poco.userlevel.models.allentryeffect.AllEntryResult;
import com.live.poco.userlevel.models.joineffect.JoinEffectList;
import com.live.poco.userlevel.models.joineffect.JoinEffectResponse;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter callback interfaces so it can pass itself to GenericRecyclerAdapter,
 * which then routes row binding to setUpView and row taps to onClick.
 */
public class AllEffectActivity extends BaseNavigableActivity implements ViewSetUpListener, RecyclerItemClickInterface {
    private final List<AllEntryResult> entryEffectList = new ArrayList<>();
    /**
     * Used only for type 3; it is created in onCreate before loadData appends the crown items to
     * it.
     */
    private List<LevelCrownModel> levelCrownList;
    /**
     * Replaced with a new instance after each successful load, whatever the type. The refresh
     * listener clears this instance, so pull-to-refresh must not be reachable before one exists,
     * which is why the swipe layout starts disabled.
     */
    private GenericRecyclerAdapter entryEffectAdapter;
    /**
     * Intent extra key for the type; onCreate reads it with a default of 0, so a launch without it
     * shows entry effects.
     */
    private static final String TYPENAME = "TYPE";
    private ActivityAllEffectBinding activityAllEffectBinding;
    private ServiceInterfaceAPI apiService;
    private CompositeDisposable compositeDisposable;
    String accessToken;
    String userId;
    private int type;
    /**
     * True from a pull-to-refresh until the next success or error callback resets it.
     */
    private boolean is_Swipe = false;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Hides the old rows and reloads: the adapter is emptied and notified so stale items
            // vanish at once. The list stays invisible until the response callback makes it
            // visible again.
            activityAllEffectBinding.allEffectSwipe.setRefreshing(true);
            entryEffectAdapter.clearData();
            entryEffectAdapter.notifyDataSetChanged();
            is_Swipe = true;
            activityAllEffectBinding.effectRv.setVisibility(View.INVISIBLE);
            loading = true;
            loadData();
        }
    };
    private boolean loading = true;
    /**
     * Status bar height measured in onCreate before the layout is inflated.
     */
    protected int systemBarHeight;

    private void initUi() {
        activityAllEffectBinding.toolbarBack.setOnClickListener(v -> finish());
        // Stays disabled until a successful type 0 or 1 load enables it, so a refresh cannot run
        // against an adapter that does not exist yet.
        activityAllEffectBinding.allEffectSwipe.setEnabled(false);
        activityAllEffectBinding.allEffectSwipe.setColorSchemeResources(R.color.colorPrimary);
        if (type == 0) {
            activityAllEffectBinding.effectTopLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_action_bar));
            activityAllEffectBinding.entryImageLayout.setVisibility(View.VISIBLE);
            activityAllEffectBinding.backgroundLottieView.setVisibility(View.VISIBLE);

            // Converts 265 dp to pixels with rounding, e.g. density 2.0 gives 265 * 2.0 + 0.5 =
            // 530.5, cast to 530.
            final float scale = getResources().getDisplayMetrics().density;
            int pixels = (int) (265 * scale + 0.5f);

            // The existing layout params are changed in place; initUi runs from onCreate, so the
            // new height applies at the first layout pass.
            activityAllEffectBinding.effectTopLayout.getLayoutParams().height = pixels;
        } else if (type == 1) {
            activityAllEffectBinding.toolbarTitle.setText(R.string.join_entry_effect);
            activityAllEffectBinding.effectLottieView.setVisibility(View.VISIBLE);

            // The stored user level drives the level text, the badge image and its background.
            int level = App.preference().getLevel();
            activityAllEffectBinding.userNameTV.setText(App.preference().getUserName());
            activityAllEffectBinding.userLevelTV.setText(String.valueOf(level));

            final Drawable levelImage = Utils.getLevelImage(this, level);
            activityAllEffectBinding.userLevelBg.setImageDrawable(levelImage);
            activityAllEffectBinding.userContainerLevel.setBackground(Utils.getLevelBackground(this, level));
        }

        // This is a separate if, not part of the chain above, so type 3 gets no refresh listener
        // while every other type, including 0 and 1, gets one in the else branch.
        if (type == 3) {
            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
            activityAllEffectBinding.allEffectSwipe.setEnabled(false);
            final float scale = getResources().getDisplayMetrics().density;
            // Same dp-to-pixel rounding as above, e.g. 250 dp at density 1.5 gives 375.5, cast to
            // 375.
            int pixels = (int) (250 * scale + 0.5f);
            activityAllEffectBinding.effectTopLayout.getLayoutParams().height = pixels;
            activityAllEffectBinding.toolbarTitle.setText(R.string.profile_decoration);
        } else {
            activityAllEffectBinding.allEffectSwipe.setOnRefreshListener(refreshListener);
        }

        // A Glide failure is only logged; the avatar falls back to ic_avatar for a placeholder or
        // load error.
        try {
            Glide.with(this)
                    .load(App.preference().getProfileImage())
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(activityAllEffectBinding.imguser1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hands the type to the layout binding so the layout's own expressions can show or hide
        // views per type.
        activityAllEffectBinding.setType(type);
    }

    /**
     * Types 0 and 1 call the server and show progressLay until a callback hides it. Type 3 builds
     * its list synchronously, and any other type loads nothing. Each handled branch also resets
     * the swipe layout margins.
     */
    private void loadData() {
        if (type == 0) {
            // Adding the subscription to compositeDisposable lets onDestroy cancel it, so these
            // callbacks do not touch views after the activity is gone.
            compositeDisposable.add(apiService.getAllEntryEffect(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> activityAllEffectBinding.progressLay.setVisibility(View.VISIBLE))
                    .subscribeWith(new DisposableSingleObserver<AllEntryEffectResponse>() {
                        @Override
                        public void onSuccess(@NonNull AllEntryEffectResponse allEntryEffectResponse) {
                            // A false status hides the spinner but leaves the list unchanged and
                            // pull-to-refresh disabled.
                            if (allEntryEffectResponse.getStatus()) {
                                activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                                try {
                                    // An empty own-entry value shows the empty bag image. A null
                                    // value throws here, and the outer catch then skips the list
                                    // setup too.
                                    if (!allEntryEffectResponse.getMyEntry().isEmpty()) {
                                        try {
                                            Glide.with(getApplicationContext())
                                                    .load(allEntryEffectResponse.getMyEntry())
                                                    .into(activityAllEffectBinding.entryImageView);

                                            final StringBuilder dateBuilder = new StringBuilder();
                                            // The label reads "Expires in: " followed by the
                                            // expiry date exactly as the server sent it.
                                            dateBuilder.append("Expires in: ").append(allEntryEffectResponse.getExpireDate());
                                            activityAllEffectBinding.myEntryText.setText(dateBuilder.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        activityAllEffectBinding.entryImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_empty_bag));
                                    }

                                    List<AllEntryResult> result = allEntryEffectResponse.getResult();
                                    setUpEntryRecyclerView(result);
                                    // Enabled only after setUpEntryRecyclerView has created the
                                    // adapter that the refresh listener will clear.
                                    activityAllEffectBinding.allEffectSwipe.setEnabled(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                activityAllEffectBinding.allEffectSwipe.setEnabled(false);
                                activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                            }
                            // Runs after both true and false statuses, so the refresh spinner
                            // stops and the list hidden by a refresh reappears.
                            is_Swipe = false;
                            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
                            activityAllEffectBinding.effectRv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Resets the same refresh and visibility state as onSuccess; the user
                            // sees no error message.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("onError: ").append(e.getMessage());
                            is_Swipe = false;
                            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
                            activityAllEffectBinding.effectRv.setVisibility(View.VISIBLE);
                            activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                        }
                    }));

            // Runs right after subscribing, not when the response arrives; the four values are
            // applied as pixels exactly as given.
            setMargins(activityAllEffectBinding.allEffectSwipe, 16, 16, 16, 10);
        } else if (type == 1) {
            // Same request pattern as type 0, for join effects.
            compositeDisposable.add(apiService.getAllJoinEffect(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> activityAllEffectBinding.progressLay.setVisibility(View.VISIBLE))
                    .subscribeWith(new DisposableSingleObserver<JoinEffectResponse>() {
                        @Override
                        public void onSuccess(@NonNull JoinEffectResponse joinEffectResponse) {
                            if (joinEffectResponse.getStatus()) {
                                activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                                try {
                                    // Enabled before the adapter is built, but both run in the
                                    // same main-thread callback, so no refresh can run in between.
                                    activityAllEffectBinding.allEffectSwipe.setEnabled(true);
                                    List<JoinEffectList> result = joinEffectResponse.getResult();
                                    // The grid is set up before the preview, so it still appears
                                    // if the animation lookup below fails.
                                    setUpJoinRecyclerView(result);

                                    if (joinEffectResponse.getMyJoinEffect() != null &&
                                            !joinEffectResponse.getMyJoinEffect().isEmpty()) {
                                        
                                        try {
                                            // The server value is used as the name of a raw
                                            // resource and resolved with getIdentifier; any
                                            // failure to load or play it is caught and logged.
                                            activityAllEffectBinding.effectLottieView.setAnimation(getResources().getIdentifier(joinEffectResponse.getMyJoinEffect(), "raw", getPackageName()));
                                            activityAllEffectBinding.effectLottieView.loop(true);
                                            activityAllEffectBinding.effectLottieView.playAnimation();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                activityAllEffectBinding.allEffectSwipe.setEnabled(false);
                                activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                            }
                            is_Swipe = false;
                            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
                            activityAllEffectBinding.effectRv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("onError: ").append(e.getMessage());
                            is_Swipe = false;
                            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
                            activityAllEffectBinding.progressLay.setVisibility(View.GONE);
                            activityAllEffectBinding.effectRv.setVisibility(View.VISIBLE);
                        }
                    }));

            setMargins(activityAllEffectBinding.allEffectSwipe, 16, 16, 16, 10);
        } else if (type == 3) {
            // addAll appends rather than replaces. This branch runs once per activity because type
            // 3 never gets the refresh listener, so items are not duplicated.
            levelCrownList.addAll(Utils.getLevelCrownItemList());
            setUpCrownRecyclerView(levelCrownList);
            activityAllEffectBinding.allEffectSwipe.setRefreshing(false);
            int level = App.preference().getLevel();

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("local user Lvl ").append(level);

            // Sets the preview frame from the user's stored level; tapping a crown row replaces it
            // in onClick.
            Utils.setUserFrame(activityAllEffectBinding.profileFrameIV, level);
            activityAllEffectBinding.username.setText(App.preference().getUserName());
            // The profile preview block is shown only for type 3.
            activityAllEffectBinding.prolay1.setVisibility(View.VISIBLE);

            setMargins(activityAllEffectBinding.allEffectSwipe, 16, 16, 16, 10);
        }
    }

    /**
     * Starts this screen with the given type, which must be 0, 1 or 3 for loadData to show
     * anything.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, AllEffectActivity.class);
        intent.putExtra(TYPENAME, type);
        context.startActivity(intent);
    }

    /**
     * Changes only views whose params are MarginLayoutParams; for any other params it does
     * nothing.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginLayoutParams.setMargins(l, t, r, b);
            // Needed because changing the params object alone does not trigger a new layout.
            v.requestLayout();
        }
    }

    /**
     * Builds a fresh two-column crown grid; the type check makes it do nothing outside type 3.
     */
    private void setUpCrownRecyclerView(List<LevelCrownModel> levelCrownList) {
        if (type == 3) {
            entryEffectAdapter = new GenericRecyclerAdapter(this, this, this, levelCrownList);
            entryEffectAdapter.notifyDataSetChanged();
            entryEffectAdapter.setCurrentLayout(R.layout.row_level_crow_list);
            activityAllEffectBinding.effectRv.setLayoutManager(new GridLayoutManager(this, 2));
            activityAllEffectBinding.effectRv.setAdapter(entryEffectAdapter);
        }
    }

    /**
     * Same as the crown setup but for server entry effects, guarded by type 0; the list passed in
     * comes from the response.
     */
    private void setUpEntryRecyclerView(List<AllEntryResult> entryEffectList) {
        if (type == 0) {
            entryEffectAdapter = new GenericRecyclerAdapter(this, this, this, entryEffectList);
            entryEffectAdapter.notifyDataSetChanged();
            entryEffectAdapter.setCurrentLayout(R.layout.row_entry_effect_list);
            activityAllEffectBinding.effectRv.setLayoutManager(new GridLayoutManager(this, 2));
            activityAllEffectBinding.effectRv.setAdapter(entryEffectAdapter);
        }
    }

    /**
     * Called from the type 1 success path, each time replacing the adapter with a new one.
     */
    private void setUpJoinRecyclerView(List<JoinEffectList> joinEffectList) {
        // The following code checks if the type variable is equal to 1.
        if (type == 1) {
            // The following code creates the adapter for the join effect list.
            entryEffectAdapter = new GenericRecyclerAdapter(this, this, this, joinEffectList);
            // The following code notifies the adapter that the data has changed.
            entryEffectAdapter.notifyDataSetChanged();
            // The following code sets the currentLayout of the recyclerView.
            entryEffectAdapter.setCurrentLayout(R.layout.row_join_entry_list);
            // The following code sets the layoutManager of the recyclerView.
            activityAllEffectBinding.effectRv.setLayoutManager(new GridLayoutManager(this, 2));
            // The following code sets the adapter of the recyclerView.
            activityAllEffectBinding.effectRv.setAdapter(entryEffectAdapter);
        }
    }

    @Override
    public void onClick(Object item) {
        // Join effect taps preview that effect's animation, again by resolving its name as a raw
        // resource. Entry effect taps open the store, and crown taps swap the preview frame. Any
        // other item is ignored.
        if (item instanceof JoinEffectList) {
            JoinEffectList effectList = (JoinEffectList) item;

            activityAllEffectBinding.effectLottieView.setAnimation(getResources().getIdentifier(effectList.getEffectName(), "raw", getPackageName()));
            activityAllEffectBinding.effectLottieView.loop(true);
            activityAllEffectBinding.effectLottieView.playAnimation();
        } else if (item instanceof AllEntryResult) {
            startActivity(new Intent(this, StoreActivity.class));
        } else if (item instanceof LevelCrownModel) {
            LevelCrownModel levelCrownModel = (LevelCrownModel) item;
            activityAllEffectBinding.profileFrameIV.setImageDrawable(ContextCompat.getDrawable(this, levelCrownModel.getFrameResourceId()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below are ordered: the binding must exist before views are touched. The type,
        // user id and crown list must be ready before initUi and loadData, which branch on and
        // write to them.
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.LiveTheme);

        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), false);

        activityAllEffectBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_effect);

        // Adjusts the toolbar for the status bar height after the binding has been inflated.
        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), this, activityAllEffectBinding.toolbar, false, "RelativeLayout");

        compositeDisposable = new CompositeDisposable();
        // compositeDisposable and apiService must be created here, before loadData subscribes
        // through them.
        apiService = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        type = getIntent().getIntExtra(TYPENAME, 0);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onCreate: ").append(type);

        userId = App.preference().getUserId();
        accessToken = App.preference().getAccessToken();

        // Created before loadData because the type 3 branch appends to it directly.
        levelCrownList = new ArrayList<>();

        initUi();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Cancels any request still in flight so its callbacks do not run against a destroyed
            // activity.
            compositeDisposable.dispose();
        }
    }

    /**
     * The binding cast for each branch matches the row layout picked in the setup method for that
     * item class. This cast is safe because one grid shows only one item class at a time.
     */
    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object item, int position, int type) {
        GenericRecyclerAdapter.CustomViewHolder mHolder = (GenericRecyclerAdapter.CustomViewHolder) holder;

        if (item instanceof AllEntryResult) {
            RowEntryEffectListBinding binding = (RowEntryEffectListBinding) mHolder.getBinding();
            AllEntryResult allEntryResult = (AllEntryResult) item;
            binding.setEntryEffect(allEntryResult);

            // When the entry is not locked, the renew layout is shown; its button opens the store,
            // the same as tapping the row.
            if (!allEntryResult.getEntryLock()) {
                binding.entryRenewLayout.setVisibility(View.VISIBLE);
            } else {
                binding.entryRenewLayout.setVisibility(View.GONE);
            }

            binding.entryRenewButton.setOnClickListener(v -> startActivity(new Intent(AllEffectActivity.this, StoreActivity.class)));
        } else if (item instanceof JoinEffectList) {
            RowJoinEntryListBinding binding = (RowJoinEntryListBinding) mHolder.getBinding();
            JoinEffectList effectList = (JoinEffectList) item;
            binding.setJoinEffect(effectList);

            // The lock icon shows only when the stored level is below the effect's minimum, e.g.
            // level 5 against a minimum of 10 shows it, while level 10 hides it. INVISIBLE keeps
            // the row layout the same size.
            if (App.preference().getLevel() >= effectList.getMinLevel()) {
                binding.joinEntryLock.setVisibility(View.INVISIBLE);
            } else {
                binding.joinEntryLock.setVisibility(View.VISIBLE);
            }

        } else if (item instanceof LevelCrownModel) {
            RowLevelCrowListBinding binding = (RowLevelCrowListBinding) mHolder.getBinding();
            LevelCrownModel levelCrownModel = (LevelCrownModel) item;
            binding.setLevelCrown(levelCrownModel);

            // Same level rule as join effects, applied to crowns.
            if (App.preference().getLevel() >= levelCrownModel.getMinLevel()) {
                binding.crownLevelLock.setVisibility(View.INVISIBLE);
            } else {
                binding.crownLevelLock.setVisibility(View.VISIBLE);
            }
        }
    }
}
