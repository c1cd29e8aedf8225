/*
 * Shows a bottom-sheet dialog where the user picks gift receivers and browses gift categories or a
 * backpack. onCreateView inflates the binding and runs initView, which wires the bag button and
 * the "All" toggle, sets up the guest list unless the cast is offline, and starts two requests:
 * one stores the coin balance in preferences, the other fills a ViewPager whose tabs get custom
 * views. Viewers and multi-call guests are merged into filterUserList, copied with one shared
 * selected flag into allSelectedList by resetGifterList, and shown by GiftGuestMultiAdapter.
 * Selection changes, from the toggle or from the adapter through onItemSelected, go to
 * giftReciverListner, which is the child fragment that attached most recently. The singleton
 * BackpackListenerClass calls onBackpackClose to bring the tabs back, and every Rx subscription is
 * held in compositeDisposable until onDestroy.
 */
package com.live.poco.agora.gift;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.GiftGuestMultiAdapter;
import com.live.poco.agora.GiftReciverListner;
import com.live.poco.agora.models.AgoraMultiCall;
import com.live.poco.agora.models.AgoraViewer;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.coin.LatestCoinResponse;
import com.live.poco.apiV2.models.gift.GiftCategoryList;
import com.live.poco.data.models.MultiCallListModel;
import com.live.poco.databinding.GiftRootBottomMainBinding;
import com.live.poco.interfaces.BackpackListenerClass;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.GiftLayoutListener;
import com.live.poco.interfaces.MultiSelectListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AgoraFragBottomGiftLayout extends BottomSheetDialogFragment implements MultiSelectListener, BackpackListenerClass.MainCallback {
    private static final String TAG = "FragBottomGiftRoot";
    /**
     * Categories handed to the pager adapter, index-aligned with titleList; after a good response
     * it holds every category when pkId is empty, otherwise every category except the one named
     * exactly "Lucky".
     */
    private final List<GiftCategoryList> giftCategoryList = new ArrayList<>();
    private GiftRootBottomMainBinding binding;
    private GiftLayoutListener giftLayoutListener;
    private CompositeDisposable compositeDisposable;
    /**
     * Assigned in onAttachFragment to the latest attached child, and null until one attaches, so
     * each call site checks it for null first.
     */
    GiftReciverListner giftReciverListner;
    private ServiceInterfaceAPI service;
    String presenterId;
    String broadcastId;
    String selectedPresenterId;
    /**
     * An empty value keeps all categories and a non-empty one drops "Lucky"; isEmpty is called on
     * it in the category callback, so a null value sends that callback into its catch block.
     */
    private String pkId;
    private int level;
    /**
     * Kept so that showBagpackView adds a new backpack fragment only when there is none or the
     * current one is not visible.
     */
    private BackpackBottomFragment backpackBottomFragment = null;
    private GiftGuestMultiAdapter giftGuestMultiAdapter;
    /**
     * Multi-call guests passed to newInstance; the field takes the caller's list itself, so later
     * changes the caller makes to that list show up here.
     */
    private List<AgoraMultiCall> gifterList = new ArrayList<>();
    /**
     * Viewers passed to newInstance; filteredGifterList turns each one into an AgoraMultiCall
     * before merging.
     */
    private List<AgoraViewer> gifterList2 = new ArrayList<>();
    List<GiftCategoryList> list = new ArrayList<>();
    /**
     * Tab titles in pager order; createCustomTab reads titleList.get(i) for tab i, so it must have
     * at least as many entries as there are tabs.
     */
    private final List<String> titleList = new ArrayList<>();
    /**
     * The adapter's data source; resetGifterList clears it and fills it again with fresh copies,
     * so setUpGuestRecyclerView only needs to bind it once.
     */
    List<AgoraMultiCall> allSelectedList = new ArrayList<>();
    /**
     * Merged receivers, viewers first and then guests; onItemSelected compares its size against
     * the adapter's list to decide whether "All" is on.
     */
    List<AgoraMultiCall> filterUserList = new ArrayList<>();
    /**
     * Whether the "All" toggle is on; flipped by the toggle's click handler and by onItemSelected.
     */
    private boolean isSelected = false;
    CastType castType;
    int liveType = 0;

    /**
     * Gives the bag button the highlight colour and shows its indicator card, then dims every tab
     * so only the bag looks selected.
     */
    private void bagSelectStyle() {
        binding.bagCard.setVisibility(View.VISIBLE);
        binding.bagTitle.setTextColor(Color.parseColor("#fe1564"));
        binding.bagIcon.setColorFilter(Color.parseColor("#fe1564"));

        Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
        binding.bagCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        binding.bagTitle.setTypeface(tf, Typeface.NORMAL);
        binding.bagTitle.setTextSize(14);
        // tabUnSelectStyle also hides bagContainer, which is why the bag click handler shows the
        // container again only after this method returns.
        tabUnSelectStyle();
    }

    /**
     * Dims the bag button and hides its indicator card; runs when the tabs are first built and
     * whenever a tab is selected or reselected.
     */
    private void bagUnSelectStyle() {
        binding.bagTitle.setTextColor(Color.parseColor("#a8a8a8"));
        binding.bagIcon.setColorFilter(Color.parseColor("#a8a8a8"));

        Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
        binding.bagCard.setVisibility(View.INVISIBLE);
        binding.bagTitle.setTypeface(tf, Typeface.NORMAL);
        binding.bagTitle.setTextSize(14);
    }

    /**
     * Drains the iterator into a new ArrayList in iteration order, leaving the iterator used up;
     * an iterator with no elements gives an empty list.
     */
    public static <T> List<T> copyIterator(Iterator<T> iter) {
        List<T> copy = new ArrayList<T>();
        while (iter.hasNext())
            copy.add(iter.next());
        return copy;
    }

    /**
     * Puts the shared tab layout on each tab, titles it from titleList, and gives only the
     * selected tab a visible bar and the highlight colour. It must run after setupWithViewPager
     * has created the tabs, and tabUnSelectStyle and the tab listener rely on the custom views it
     * sets.
     */
    private void createCustomTab() {
        binding.bagContainer.setVisibility(View.INVISIBLE);
        binding.giftViewPager.setVisibility(View.VISIBLE);
        binding.giftTap.setVisibility(View.VISIBLE);
        int count = binding.giftTap.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.giftTap.getTabAt(i);
            // Each call replaces the tab's custom view, so running this again rebuilds each tab
            // view from titleList.
            tab.setCustomView(R.layout.appbar_tab_single_layout);
            View view = tab.getCustomView();
            if (tab.isSelected()) {
                TextView title = view.findViewById(R.id.tabTitle);
                CardView bar = view.findViewById(R.id.tabBar);
                bar.setVisibility(View.VISIBLE);
                title.setTextColor(Color.parseColor("#fe1564"));
                title.setText(titleList.get(i));
                Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
                bar.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));

                title.setTypeface(tf, Typeface.NORMAL);
                title.setTextSize(14);
            } else {
                TextView title = view.findViewById(R.id.tabTitle);
                title.setTextColor(Color.parseColor("#B2ffffff"));
                Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
                CardView bar = view.findViewById(R.id.tabBar);
                bar.setVisibility(View.INVISIBLE);

                title.setTypeface(tf, Typeface.NORMAL);
                title.setText(titleList.get(i));
                title.setTextSize(14);
            }
            // Clears the tab's tooltip, so a long press on a tab shows no label.
            TooltipCompat.setTooltipText(tab.view, null);
        }
    }

    // Merges viewers and multi-call guests into one list of gift receivers
    private List<AgoraMultiCall> filteredGifterList() {
        // Clearing first keeps repeated calls from stacking entries. For example, 2 viewers and 3
        // guests give 5 entries: two new objects built from the viewers, then the 3 guest objects.
        filterUserList.clear();
        if (gifterList2.size() > 0) {
            for (AgoraViewer agoraViewer : gifterList2) {
                AgoraMultiCall agoraMultiCall = new AgoraMultiCall();
                agoraMultiCall.setAgoraId(agoraViewer.getAgoraId());
                agoraMultiCall.setId(agoraViewer.getId());
                agoraMultiCall.setName(agoraViewer.getName());
                agoraMultiCall.setStreamId(agoraViewer.getStreamId());
                agoraMultiCall.setLevel(agoraViewer.getLevel());
                agoraMultiCall.setCrownName(agoraViewer.getCrownName());
                // Every viewer converted here gets seat position 1, whatever its place in
                // gifterList2.
                agoraMultiCall.setSeatPosition(1);
                agoraMultiCall.setUserImage(agoraViewer.getUserImage());

                filterUserList.add(agoraMultiCall);
            }
        }

        // Guests are added as the same objects held in gifterList, while viewers become new
        // objects.
        if (gifterList.size() > 0)
            filterUserList.addAll(gifterList);

        return filterUserList;
    }

    /**
     * Assigns every value straight onto the new instance instead of an arguments Bundle; the lists
     * are kept by reference.
     */
    public static AgoraFragBottomGiftLayout newInstance(String presenterId,
                                                        String broadcastId,
                                                        GiftLayoutListener giftLayoutListener,
                                                        String pkId, int level, List<AgoraMultiCall> gifterList,
                                                        CastType castType, List<AgoraViewer> gifterList2, int liveType) {
        AgoraFragBottomGiftLayout fragmentOne = new AgoraFragBottomGiftLayout();
        fragmentOne.presenterId = presenterId;
        fragmentOne.broadcastId = broadcastId;
        fragmentOne.giftLayoutListener = giftLayoutListener;
        fragmentOne.pkId = pkId;
        fragmentOne.level = level;
        fragmentOne.gifterList = gifterList;
        fragmentOne.castType = castType;
        fragmentOne.gifterList2 = gifterList2;
        fragmentOne.liveType = liveType;
        return fragmentOne;
    }

    /**
     * Rebuilds allSelectedList as new copies of each filterUserList entry, all carrying the flag
     * given, and pushes the result to the adapter. For example, 4 merged receivers and true give 4
     * selected copies. giftGuestMultiAdapter must already exist, so setUpGuestRecyclerView has to
     * run before this.
     */
    private void resetGifterList(boolean isUserSelected) {
        allSelectedList.clear();
        if (isUserSelected) {
            for (AgoraMultiCall agoraMultiCall : filterUserList) {
                AgoraMultiCall addModel = new AgoraMultiCall();
                addModel.setAgoraId(agoraMultiCall.getAgoraId());
                addModel.setId(agoraMultiCall.getId());
                addModel.setName(agoraMultiCall.getName());
                addModel.setStreamId(agoraMultiCall.getStreamId());
                addModel.setLevel(agoraMultiCall.getLevel());
                addModel.setCrownName(agoraMultiCall.getCrownName());
                addModel.setUserImage(agoraMultiCall.getUserImage());
                addModel.setSeatPosition(agoraMultiCall.getSeatPosition());
                // The flag goes on the copies only, so this method never changes the entries in
                // filterUserList.
                addModel.setSelected(true);
                allSelectedList.add(addModel);
                Log.i(TAG, "resetGifterList: " + addModel.isSelected());
            }

        } else {
            for (AgoraMultiCall agoraMultiCall : filterUserList) {
                AgoraMultiCall addModel = new AgoraMultiCall();
                addModel.setAgoraId(agoraMultiCall.getAgoraId());
                addModel.setId(agoraMultiCall.getId());
                addModel.setName(agoraMultiCall.getName());
                addModel.setStreamId(agoraMultiCall.getStreamId());
                addModel.setLevel(agoraMultiCall.getLevel());
                addModel.setUserImage(agoraMultiCall.getUserImage());
                addModel.setCrownName(agoraMultiCall.getCrownName());
                addModel.setSeatPosition(agoraMultiCall.getSeatPosition());
                addModel.setSelected(false);
                allSelectedList.add(addModel);
                Log.i(TAG, "resetGifterList: " + addModel.isSelected());
            }
        }
        // setData followed by notifyDataSetChanged redraws the whole row, since any number of
        // items may have changed.
        giftGuestMultiAdapter.setData(allSelectedList);
        giftGuestMultiAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new adapter bound to allSelectedList and attaches it to a horizontal RecyclerView;
     * passing this makes the adapter report taps through onItemSelected.
     */
    private void setUpGuestRecyclerView() {
        Log.i(TAG, "setUpGuestRecyclerView: " + gifterList.size());
        giftGuestMultiAdapter = new GiftGuestMultiAdapter(requireContext(), this, presenterId);
        giftGuestMultiAdapter.setData(allSelectedList);
        giftGuestMultiAdapter.notifyDataSetChanged();

        LinearLayoutManager labels = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.guestListRecyclerView.setLayoutManager(labels);
        binding.guestListRecyclerView.setAdapter(giftGuestMultiAdapter);
    }

    private void showBagpackView() {

        // Makes a new backpack fragment only when none exists or the last one is not visible, so
        // repeated bag clicks do not stack copies while it is on screen.
        if (backpackBottomFragment == null || !backpackBottomFragment.isVisible()) {
            backpackBottomFragment = BackpackBottomFragment.newInstance(presenterId, broadcastId, level, pkId, castType);
            // Added through the child fragment manager, so it passes through onAttachFragment and
            // becomes giftReciverListner once attached.
            ActivityUtils.addFragmentOnActivity(getChildFragmentManager(), backpackBottomFragment, 0, 0, R.id.bagContainer);

        }
    }

    /**
     * Shows the pager and tab strip, hides bagContainer, and dims every tab. Each tab must already
     * have a custom view from createCustomTab, or getCustomView returns null.
     */
    private void tabUnSelectStyle() {
        binding.bagContainer.setVisibility(View.INVISIBLE);
        binding.giftViewPager.setVisibility(View.VISIBLE);
        binding.giftTap.setVisibility(View.VISIBLE);
        int count = binding.giftTap.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.giftTap.getTabAt(i);
            View view = tab.getCustomView();
            TextView title = view.findViewById(R.id.tabTitle);
            CardView bar = view.findViewById(R.id.tabBar);
            bar.setVisibility(View.INVISIBLE);
            title.setTextColor(Color.parseColor("#B2ffffff"));
            Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
            title.setTypeface(tf, Typeface.NORMAL);
            title.setTextSize(14);
        }
    }

    /**
     * Removes this fragment through the activity's fragment manager with commitNow, so the removal
     * happens before the call returns; any exception is only printed.
     */
    public void finishFragment() {
        try {
            requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).remove(this).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreateView right after the binding is inflated. It relies on onCreate having
     * created service and compositeDisposable.
     */
    public void initView() {
        binding.bagLayout.setVisibility(View.VISIBLE);

        if (castType == CastType.offline) {
            binding.guestListLayout.setVisibility(View.GONE);
        } else {
            binding.guestListLayout.setVisibility(View.VISIBLE);
            // Each non-empty list runs the setup, so the adapter exists whenever onCreateView goes
            // on to call resetGifterList.
            if (gifterList2.size() > 0)
                setUpGuestRecyclerView();

            if (gifterList.size() > 0)
                setUpGuestRecyclerView();
        }

        binding.bagLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                bagSelectStyle();
                // Has to come after bagSelectStyle, whose call to tabUnSelectStyle hides
                // bagContainer.
                binding.bagContainer.setVisibility(View.VISIBLE);
                showBagpackView();
            }
        });

        binding.giftGuestListAllText.setOnClickListener(view -> {
            try {
                // Toggles "All". Selecting needs at least one viewer or guest, but clearing always
                // runs and reports the now-empty selection to the listener, once one has attached.
                if (!isSelected) {
                    if (gifterList.size() > 0 || gifterList2.size() > 0) {
                        binding.giftGuestListAllText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.red));
                        isSelected = true;
                        // The list is rebuilt before the listener is notified, so the listener
                        // gets every receiver marked as selected.
                        resetGifterList(true);
                        Log.i(TAG, "ViewHolder: " + allSelectedList.size());
                        if (giftReciverListner != null)
                            giftReciverListner.onGiftReciverSelect(new MultiCallListModel(allSelectedList));
                        // Tells the adapter that every item is now in the clicked state.
                        giftGuestMultiAdapter.changeClickedState(true);
                    }

                } else {

                    resetGifterList(false);
                    binding.giftGuestListAllText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white100));
                    isSelected = false;
                    if (giftReciverListner != null)
                        giftReciverListner.onGiftReciverSelect(new MultiCallListModel(allSelectedList));
                    giftGuestMultiAdapter.changeClickedState(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The coin and category requests run at the same time; both are held in
        // compositeDisposable so onDestroy can cancel them.
        apiCallCoinList();
        compositeDisposable.add(
                service.getGiftCategory(App.preference().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> binding.giftRootMainProgresbar.show())
                        .subscribe(response -> {
                            try {
                                if (response.getStatus()) {
                                    list.clear();
                                    // list is swapped for the response's category list;
                                    // giftCategoryList, not this field, is what feeds the pager.
                                    list = response.getCategoryList();
                                    giftCategoryList.clear();
                                    // Example: categories Popular, Lucky and VIP give three tabs
                                    // when pkId is empty, but only Popular and VIP when it is not.
                                    // The name check is case-sensitive.
                                    if (pkId.isEmpty()) {
                                        giftCategoryList.addAll(response.getCategoryList());
                                        for (GiftCategoryList giftCategories : response.getCategoryList()) {
                                            titleList.add(giftCategories.getCategoryName());
                                        }
                                    } else {
                                        for (GiftCategoryList giftCategories : response.getCategoryList()) {
                                            if (!(giftCategories.getCategoryName().equals("Lucky"))) {
                                                giftCategoryList.add(giftCategories);
                                                titleList.add(giftCategories.getCategoryName());
                                            }

                                        }

                                    }
                                    // The adapter gets the filtered categories and their titles
                                    // together, so tab i shows giftCategoryList entry i under
                                    // titleList entry i.
                                    binding.giftViewPager.setAdapter(new AgoraGiftViewTapAdapter(getChildFragmentManager(), 1, titleList, giftCategoryList, presenterId, broadcastId, giftLayoutListener, level, pkId, castType));
                                    // setupWithViewPager creates one tab per page, so the tabs
                                    // exist before createCustomTab styles them and before the
                                    // listener below is added.
                                    binding.giftTap.setupWithViewPager(binding.giftViewPager);
                                    binding.giftViewPager.getAdapter().notifyDataSetChanged();
                                    createCustomTab();
                                    // The backpack starts out unselected when the tabs first
                                    // appear.
                                    bagUnSelectStyle();
                                    // Selecting or reselecting a tab closes the bag container,
                                    // highlights that tab and dims the bag button; unselecting
                                    // just dims the tab it leaves.
                                    binding.giftTap.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            binding.bagContainer.setVisibility(View.INVISIBLE);
                                            binding.giftViewPager.setVisibility(View.VISIBLE);
                                            binding.giftTap.setVisibility(View.VISIBLE);
                                            View view = tab.getCustomView();
                                            TextView title = view.findViewById(R.id.tabTitle);
                                            CardView bar = view.findViewById(R.id.tabBar);
                                            bar.setVisibility(View.VISIBLE);
                                            bar.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                                            title.setTextColor(Color.parseColor("#fe1564"));
                                            Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
                                            title.setTypeface(tf, Typeface.NORMAL);
                                            title.setTextSize(14);
                                            bagUnSelectStyle();
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {
                                            binding.bagContainer.setVisibility(View.INVISIBLE);
                                            binding.giftViewPager.setVisibility(View.VISIBLE);
                                            binding.giftTap.setVisibility(View.VISIBLE);
                                            View view = tab.getCustomView();
                                            TextView title = view.findViewById(R.id.tabTitle);
                                            CardView bar = view.findViewById(R.id.tabBar);
                                            bar.setVisibility(View.INVISIBLE);
                                            title.setTextColor(Color.parseColor("#B2ffffff"));
                                            Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
                                            title.setTypeface(tf, Typeface.NORMAL);
                                            title.setTextSize(14);
                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {
                                            binding.bagContainer.setVisibility(View.INVISIBLE);
                                            binding.giftViewPager.setVisibility(View.VISIBLE);
                                            binding.giftTap.setVisibility(View.VISIBLE);
                                            View view = tab.getCustomView();
                                            TextView title = view.findViewById(R.id.tabTitle);
                                            CardView bar = view.findViewById(R.id.tabBar);
                                            bar.setVisibility(View.VISIBLE);
                                            bar.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                                            title.setTextColor(Color.parseColor("#fe1564"));
                                            Typeface tf = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium);
                                            title.setTypeface(tf, Typeface.NORMAL);
                                            title.setTextSize(14);
                                            bagUnSelectStyle();

                                        }
                                    });
                                    // The progress bar is hidden here on a true status. The else
                                    // branch, the catch and the error handler hide it on their paths.
                                    binding.giftRootMainProgresbar.hide();

                                } else {
                                    // A false status leaves the pager with no adapter and only
                                    // hides the progress bar.
                                    binding.giftRootMainProgresbar.hide();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while building the tabs, including one from a null
                                // pkId, ends here and still hides the progress bar.
                                binding.giftRootMainProgresbar.hide();
                            }
                        }, throwable -> {
                            try {
                                // A failed request hides the progress bar and shows a short toast;
                                // the catch hides it again if showing the toast throws.
                                binding.giftRootMainProgresbar.hide();
                                Toast.makeText(getActivity(), "ERROR", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                binding.giftRootMainProgresbar.hide();
                            }

                        })
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the view's parent container, so only the layout's own
        // background shows; if there is no view or parent, the exception is printed and ignored.
        try {
            ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        try {
            // Every child attached through the child fragment manager must implement
            // GiftReciverListner; if one does not, the rethrown ClassCastException carries the
            // original message.
            giftReciverListner = (GiftReciverListner) childFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(": " + e.getMessage());
        }
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onBackpackClose() {
        binding.bagContainer.setVisibility(View.INVISIBLE);
        binding.giftTap.setVisibility(View.VISIBLE);
        binding.giftViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // service and compositeDisposable are created here, before onCreateView runs initView,
        // which uses both.
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        this.compositeDisposable = new CompositeDisposable();
        service = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

        // Registers this fragment as the singleton's main callback; onDestroy clears it so the
        // singleton stops calling into this fragment.
        BackpackListenerClass.getInstance().setMainCallBackListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The window is made non-focusable while the view is built; onResume clears that flag
            // again.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The binding must exist before initView, which reads its views straight away.
        binding = GiftRootBottomMainBinding.inflate(getLayoutInflater());
        initView();
        // The same condition under which initView created the adapter, so resetGifterList(false)
        // always has one; the receivers first appear unselected.
        if (castType != CastType.offline && (gifterList.size() > 0 || gifterList2.size() > 0)) {
            filteredGifterList();
            resetGifterList(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so its callbacks do not reach a destroyed
        // view.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        BackpackListenerClass.getInstance().setMainCallBackListener(null);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // giftLayoutListener comes from newInstance and is called without a null check, so it must
        // be non-null whenever the dialog can be dismissed.
        giftLayoutListener.onLayoutHide();
    }

    @Override
    public void onItemSelected(List item, int position, Object... extras) {
        if (extras != null) {
            AgoraMultiCall agoraMultiCall = (AgoraMultiCall) extras[0];
            Log.i(TAG, "onItemSelected: " + agoraMultiCall.getName());
            // Deselecting any single receiver turns "All" off and sets its text back to white100.
            if (!agoraMultiCall.isSelected()) {
                isSelected = false;
                binding.giftGuestListAllText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white100));
            }
            // Example: with 5 merged receivers, a selected tap that brings item to 5 entries turns
            // "All" on and makes its text red.
            if (agoraMultiCall.isSelected() && filterUserList.size() == item.size()) {
                isSelected = true;
                binding.giftGuestListAllText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        }
        // The list from the adapter is forwarded as it is, whether or not the "All" state changed.
        if (giftReciverListner != null)
            giftReciverListner.onGiftReciverSelect(new MultiCallListModel(item));
    }

    @Override
    public void onResume() {
        try {
            // Clears the non-focusable flag set in onCreateView, so the shown dialog can take
            // focus.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the user's coin total and saves it in preferences only when the status is true;
     * failures and false statuses are just logged.
     */
    private void apiCallCoinList() {
        compositeDisposable.add(service.getLatestCoin(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<LatestCoinResponse>() {

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.getMessage();
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull LatestCoinResponse latestCoinResponse) {
                        try {
                            if (latestCoinResponse.getStatus()) {
                                // Later readers of App.preference().getCoins() see this value in
                                // place of the previous one.
                                App.preference().setCoins(latestCoinResponse.getTotalcoin());

                            } else {
                                Log.i(TAG, "onError: " + latestCoinResponse.getStatus());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All view setup is done in onCreateView, so this only calls through to the superclass.
        super.onViewCreated(view, savedInstanceState);

    }
}
