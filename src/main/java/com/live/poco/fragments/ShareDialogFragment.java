/*
 * Shows a bottom sheet listing the user's connections, loaded page by page. The user can tick
 * single friends or all of them, then send the message given to newInstance, encrypted, to the
 * chosen IDs in one API request. onCreateView inflates the binding, creates the API service and
 * disposable container, requests page 1 and wires the UI. The scroll listener requests later pages
 * into friendListList. The adapter reports ticks through onItemSelected, which keeps
 * selectedFriends and the select-all checkbox in step. The share button joins IDs from
 * friendListList or selectedFriends into one comma-separated string. Pending requests are disposed
 * when the view is destroyed.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.ShareToFriendsAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.share.InLiveShare;
import com.live.poco.apiV2.models.share.ShareResponse;
import com.live.poco.data.repos.ChatRepo;
import com.live.poco.databinding.FragmentShareDialogBinding;
import com.live.poco.interfaces.MultiFriendSelectListener;
import com.live.poco.remote.data.friend.FriendListNew;
import com.live.poco.remote.data.friend.FriendResponseNew;
import com.live.poco.utils.AESUtils;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * ShareDialogFragment
 *  DialogFragment with list of friends to select one or more and share a message to them
 */
public class ShareDialogFragment extends BottomSheetDialogFragment implements MultiFriendSelectListener {
    private FragmentShareDialogBinding fragmentShareDialogBinding;
    private ShareToFriendsAdapter shareToFriendsAdapter;

    /**
     * Page to request next; loadData treats page 1 as a fresh list and clears what was loaded
     * before.
     */
    private int pageNumber = 1;
    /**
     * Starts true, so the scroll listener waits for the first page to grow the adapter's item
     * count before it may request another page.
     */
    private boolean loading = true;
    /**
     * Adapter item count recorded when the last requested page arrived; a larger count means the
     * pending page has landed.
     */
    private int previousTotal = 0;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 1;
    int firstVisibleItem;
    int visibleItemCount;
    int totalItemCount;
    /**
     * Both totals are overwritten from every successful response with a true status.
     */
    private int totalPageNumber = 0;
    private int totalPostCount = 0;

    /**
     * Accumulates every page in arrival order; the select-all share path reads its IDs from here.
     */
    private final List<FriendListNew> friendListList = new ArrayList<>();
    /**
     * Holds fresh copies of the loaded friends with selection forced on or off, built by
     * resetFriendList.
     */
    private final List<FriendListNew> allSelectedList = new ArrayList<>();
    /**
     * Mirrors the last list the adapter passed to onItemSelected; the share button uses it when
     * select-all is unchecked.
     */
    private final List<FriendListNew> selectedFriends = new ArrayList<>();
    StringBuilder dividerStringID = new StringBuilder();
    String selectedIds = "";
    String message = "";
    private final List<Integer> selectedFriendsIds = new CopyOnWriteArrayList<>();
    private boolean isSelected = false;

    private ServiceInterfaceAPI apiService;
    private CompositeDisposable compositeDisposable;

    /**
     * Requests one page of connections for the stored user ID, runs the call on the io scheduler
     * and delivers the result on the main thread so views can be changed. The full-list progress
     * bar is shown on every call, including load-more calls.
     */
    private void loadData(int pageNumber) {
        fragmentShareDialogBinding.rvProgressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(ChatRepo.getConnections(App.preference().getUserId(), pageNumber, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FriendResponseNew>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The list is left unchanged, so the scroll listener's loading flag stays
                        // set until the item count grows.
                        Timber.tag("FriendResponse").e("onError: " + e.getMessage());
                        fragmentShareDialogBinding.rvProgressBar.setVisibility(View.GONE);
                        fragmentShareDialogBinding.rvLoadMoreProgressBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(@NonNull FriendResponseNew friendResponse) {
                        try {
                            if (friendResponse.getStatus()) {
                                // For a total count of 12 this reads "Share to friends ( 12 )".
                                String s = "Share to friends " + "( " + friendResponse.getTotal_count() + " )";
                                fragmentShareDialogBinding.titleText.setText(s);
                                totalPageNumber = friendResponse.getTotal_pages();
                                totalPostCount = friendResponse.getTotal_count();

                                // A first-page result replaces the list instead of appending to
                                // it, so reloading page 1 does not duplicate rows.
                                if (pageNumber == 1) {
                                    friendListList.clear();
                                    shareToFriendsAdapter.notifyDataSetChanged();
                                }

                                // Later pages are appended, and the whole accumulated list is
                                // handed to the adapter each time.
                                friendListList.addAll(friendResponse.getFriend_list());

                                shareToFriendsAdapter.setData(friendListList);

                                // The no-data text appears only when nothing has been loaded
                                // across all pages so far.
                                if (friendListList.size() == 0)
                                    fragmentShareDialogBinding.listTxtNoData.setVisibility(View.VISIBLE);
                                else
                                    fragmentShareDialogBinding.listTxtNoData.setVisibility(View.GONE);

                                fragmentShareDialogBinding.rvProgressBar.setVisibility(View.GONE);
                                fragmentShareDialogBinding.rvLoadMoreProgressBar.setVisibility(View.GONE);

                            } else {
                                // A false status keeps the rows already loaded and only refreshes
                                // the placeholder and the spinners.
                                if (friendListList.size() == 0)
                                    fragmentShareDialogBinding.listTxtNoData.setVisibility(View.VISIBLE);
                                else
                                    fragmentShareDialogBinding.listTxtNoData.setVisibility(View.GONE);

                                fragmentShareDialogBinding.rvProgressBar.setVisibility(View.GONE);
                                fragmentShareDialogBinding.rvLoadMoreProgressBar.setVisibility(View.GONE);
                            }
                            // Hides both spinners again whichever branch ran.
                            fragmentShareDialogBinding.rvProgressBar.setVisibility(View.GONE);
                            fragmentShareDialogBinding.rvLoadMoreProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * The message is kept in a plain field, not in the arguments bundle, and is what
     * shareToFriends encrypts.
     */
    public static ShareDialogFragment newInstance(String message) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.message = message;
        return shareDialogFragment;
    }

    /**
     * Rebuilds allSelectedList as new FriendListNew copies of every loaded friend, with selected
     * forced to the flag. The originals in friendListList keep their own state. With 3 friends
     * loaded and true, the adapter shows three copies, all ticked.
     */
    private void resetFriendList(boolean isUserSelected) {
        allSelectedList.clear();
        if (isUserSelected) {
            for (FriendListNew friendListNew : friendListList) {

                FriendListNew friendList1 = new FriendListNew();
                friendList1.setUserId(friendListNew.getUserId());
                friendList1.setUsername(friendListNew.getUsername());
                friendList1.setProfilePic(friendListNew.getProfilePic());
                friendList1.setStatus(friendListNew.getStatus());
                friendList1.setLivePermission(friendListNew.getLivePermission());
                friendList1.setCallButton(friendListNew.getCallButton());
                friendList1.setCallCharge(friendListNew.getCallCharge());
                friendList1.setSelected(true);
                allSelectedList.add(friendList1);
            }
        } else {

            for (FriendListNew friendListNew : friendListList) {

                FriendListNew friendList1 = new FriendListNew();
                friendList1.setUserId(friendListNew.getUserId());
                friendList1.setUsername(friendListNew.getUsername());
                friendList1.setProfilePic(friendListNew.getProfilePic());
                friendList1.setStatus(friendListNew.getStatus());
                friendList1.setLivePermission(friendListNew.getLivePermission());
                friendList1.setCallButton(friendListNew.getCallButton());
                friendList1.setCallCharge(friendListNew.getCallCharge());
                friendList1.setSelected(false);
                allSelectedList.add(friendList1);
            }
        }

        // The adapter now shows the copies, not friendListList, until loadData calls setData
        // again.
        shareToFriendsAdapter.setData(allSelectedList);
        shareToFriendsAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter with this fragment as its selection listener, then attaches a vertical
     * list and the scroll listener that drives paging.
     */
    private void setUpGuestRecyclerView() {
        shareToFriendsAdapter = new ShareToFriendsAdapter(requireContext(),this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        fragmentShareDialogBinding.friendsListRv.setLayoutManager(layoutManager);
        fragmentShareDialogBinding.friendsListRv.setHasFixedSize(true);
        fragmentShareDialogBinding.friendsListRv.setAdapter(shareToFriendsAdapter);
        fragmentShareDialogBinding.friendsListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Counts the rows currently attached, which is about the number on screen.
                visibleItemCount = fragmentShareDialogBinding.friendsListRv.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The previous page has arrived once the adapter count exceeds the last recorded
                // total; only then may another page be requested.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // With 20 items, 8 visible and the first visible at 11, 20 - 8 = 12 <= 11 + 1, so
                // the next page is requested and loading blocks repeats.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    pageNumber++;
                    fragmentShareDialogBinding.rvLoadMoreProgressBar.setVisibility(View.VISIBLE);
                    loadData(pageNumber);
                    loading = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    private void setUpUI() {
        setUpGuestRecyclerView();
        // isSelected and the checkbox are set by hand so they stay in step, and the list is
        // redrawn with every row ticked or unticked.
        fragmentShareDialogBinding.selectAllCheckbox.setOnClickListener(view1 -> {
            if (!(isSelected)) {
                isSelected = true;
                fragmentShareDialogBinding.selectAllCheckbox.setChecked(true);
                resetFriendList(true);
            } else {
                fragmentShareDialogBinding.selectAllCheckbox.setChecked(false);
                isSelected = false;
                resetFriendList(false);
            }
        });

        fragmentShareDialogBinding.shareToFriendBtn.setOnClickListener(view1 -> {
            // The checkbox state decides the ID source: all loaded friends, or the list last
            // reported by the adapter.
            if (fragmentShareDialogBinding.selectAllCheckbox.isChecked()) {
                selectedIds = "";
                dividerStringID = new StringBuilder();
                for (FriendListNew selectedFriend : friendListList) {
                    dividerStringID.append(selectedFriend.getUserId());
                    dividerStringID.append(",");
                    // Rebuilt on each pass without the trailing comma, so IDs 5 and 9 give "5,9".
                    // An empty list leaves "".
                    selectedIds = dividerStringID.toString().isEmpty() ? "" : dividerStringID.substring(0, dividerStringID.length() - 1);
                }
            } else {
                dividerStringID = new StringBuilder();
                selectedIds = "";
                for (FriendListNew selectedFriend : selectedFriends) {
                    dividerStringID.append(selectedFriend.getUserId());
                    dividerStringID.append(",");
                    selectedIds = dividerStringID.toString().isEmpty() ? "" : dividerStringID.substring(0, dividerStringID.length() - 1);
                }
            }
            shareToFriends(selectedIds);
        });

    }

    /**
     * Builds an InLiveShare from the user's ID, the comma-joined friend IDs and an empty broadcast
     * ID. The message is encrypted with AESUtils, given the literal string and the user ID. If
     * encryption throws, the message stays unset, but the request is still sent when IDs are
     * present.
     */
    private void shareToFriends(String friendIDs) {
        App.preference().getUserName();
        App.preference().getUserName();
        InLiveShare inLiveShare = new InLiveShare();
        inLiveShare.setUserId(App.preference().getUserId());
        inLiveShare.setFriendIds(friendIDs);
        inLiveShare.setBroadcast_id("");
        try {
            String ivStr = "ivStr";
            inLiveShare.setMessage(AESUtils.encryptStringToBase64(ivStr, App.preference().getUserId(), message));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no IDs, only a toast is shown and no request is made.
        if (!friendIDs.isEmpty()) {
            compositeDisposable.add(apiService.inLiveMessageShare(inLiveShare)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ShareResponse>() {

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On any failure a generic toast is shown and the sheet closes.
                            Utils.showToast(getString(R.string.txtSomethingWrong));
                            dismiss();
                        }

                        @Override
                        public void onSuccess(@NonNull ShareResponse shareResponse) {
                            try {
                                // The sheet closes on either status; a false status shows the
                                // server's own message.
                                if (shareResponse.getStatus()) {
                                    Utils.showToast(getString(R.string.share_done));
                                    dismiss();
                                } else {
                                    Utils.showToast(shareResponse.getStatusMessage());
                                    dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        } else {
            Utils.showToast("Select Friends To Share");

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, to apply the bottom sheet
        // theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        try {
            // The window is made non-focusable while it is built, and onResume clears that flag.
            // Failures in these window calls are only printed.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragmentShareDialogBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_share_dialog,
                container,
                false);

        // Must exist before loadData, which adds its request here. The adapter is created
        // afterwards in setUpUI, which is fine because the result arrives on the main thread only
        // after this method returns.
        compositeDisposable = new CompositeDisposable();
        apiService = RetrofitRxAPIClient.getClient(requireContext()).create(ServiceInterfaceAPI.class);

        // Starts each view with no reported selection.
        selectedFriends.clear();

        loadData(pageNumber);

        setUpUI();

        return fragmentShareDialogBinding.getRoot();
    }

    @Override
    public void onItemSelected(List<FriendListNew> item, int position, FriendListNew friendListNew) {
        List<Integer> temp = new ArrayList<>();

        if (selectedFriendsIds.size() > 0) {
            if (friendListNew.getSelected()) {
                temp.add(friendListNew.getUserId());
            }
            selectedFriendsIds.addAll(temp);
        } else {
            if (friendListNew.getSelected()) {
                selectedFriendsIds.add(friendListNew.getUserId());
            }
        }

        // Clears and refills, so selectedFriends always equals the last list the adapter passed.
        if (selectedFriends.size() > 0) {
            selectedFriends.clear();
            selectedFriends.addAll(item);
        } else {
            selectedFriends.addAll(item);
        }

        if (friendListNew.getSelected() == false) {
            isSelected = false;
            fragmentShareDialogBinding.selectAllCheckbox.setChecked(false);
        }
        if (friendListNew.getSelected() && friendListList.size() == item.size()) {
            isSelected = true;
            fragmentShareDialogBinding.selectAllCheckbox.setChecked(true);

        }
    }

    @Override
    public void onResume() {

        try {
            // Clears the non-focusable flag set in onCreateView so the sheet can take touches and
            // input once it is showing.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        if (compositeDisposable != null) {
            // Disposes pending requests so their callbacks do not touch the binding after the view
            // is gone.
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of zero leaves the screen behind the sheet undimmed.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
