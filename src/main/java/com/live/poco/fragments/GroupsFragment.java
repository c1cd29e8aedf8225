/*
 * Shows the current user's groups, either the ones they own or the ones they joined, in a paged
 * list with pull-to-refresh and bottom-of-list loading. The user can also create a group through a
 * dialog that collects a name and a set of members picked from a searchable follower list. The
 * Views constructor builds the list adapter and fires the first request, and onResume requests
 * page 1 again. getOwnGroupList merges each page into groupsListitems, the same list the adapter
 * displays. CretaeGroup seeds grpSelectedFollowersitems with the current user, AddMember's Done
 * button reconciles follower picks into that list, and createGroup posts the result. Every request
 * is added to compositeDisposable, which onDestroy disposes.
 */
package com.live.poco.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.FollowingPeopleAdapter;
import com.live.poco.adapter.GroupListAdapter;
import com.live.poco.adapter.GroupSelectedFollwersAdapter;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.apiV2.models.group.GroupModel;
import com.live.poco.apiV2.models.group.GroupResponse;
import com.live.poco.interfaces.GroupSelectListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.GroupsListitem;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.utils.GrouplistBack;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements GrouplistBack so that GroupListAdapter, which receives this fragment through
 * grouplistBack, can call GroupBack to force a full reload of page 1.
 */
public class GroupsFragment extends Fragment implements GrouplistBack {
    /**
     * Built in onCreateView, so onPause, onResume, GroupBack and the createGroup success path all
     * assume the view has already been created.
     */
    public Views views;

    private static final String TAG = "Groupfrag";
    /**
     * Set by newInstance and handed to GroupListAdapter when Views builds it. Later reassignments
     * to "" in getOwnGroupList do not change the value the adapter already holds.
     */
    String groupid;

    /**
     * apiService and compositeDisposable are created inside the Views constructor, so no request
     * can be made before onCreateView has run.
     */
    private ServiceInterfaceAPI apiService;
    private CompositeDisposable compositeDisposable;

    /**
     * The adapter holds this exact list instance. The code mutates it in place and then notifies
     * the adapter, so it must not be reassigned once Views has created it.
     */
    ArrayList<GroupsListitem> groupsListitems;
    GroupListAdapter groupListAdapter;
    /**
     * Scroll counters shared by the group-list pager and the follower-dialog pager. Each scroll
     * handler overwrites all three before reading them.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Recreated in AddMember, it accumulates every follower page loaded in the dialog. Its
     * isSelected flags are what the Done button reads.
     */
    ArrayList<FollowData> followersListitems;
    /**
     * Members of the group being built. CretaeGroup creates it with the current user as the first
     * entry, so AddMember and FollowersListApiCall must only run after CretaeGroup.
     */
    ArrayList<FollowData> grpSelectedFollowersitems;
    FollowingPeopleAdapter followingPeopleAdapter;
    GroupSelectedFollwersAdapter groupSelectedFollwersAdapter;

    private SearchView searchView;
    /**
     * Latest follower search text. FollowersListApiCall drops any response whose query no longer
     * equals this value.
     */
    private String searchValue = "";
    /**
     * Becomes true once AddMember has opened the follower dialog. Delayed searches run their
     * request only when it is true.
     */
    private boolean isGroupLoaded = false;
    /**
     * Both pagers count from 1. A page-1 response replaces the list it feeds, and higher pages add
     * to it.
     */
    int grp_pageNo = 1, follower_pageNo = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * previousTotal is the item count seen when the last page arrived. loading stays true until
     * the count grows past it, which blocks repeat requests for the same page.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int followerPreviousTotal = 0;
    /**
     * Same gate as previousTotal and loading, kept separately for the follower dialog list.
     */
    private boolean followerLoading = true;
    /**
     * At most one search is pending, because each new query cancels the previous timer before
     * scheduling its own.
     */
    private Timer searchTimer;

    boolean is_Swipe = false;
    GrouplistBack grouplistBack;
    boolean isown;

    private TextView cancelTV;

    private TextView cancelText;


    public GroupsFragment() {
    }

    /**
     * isown selects between the owned and joined group endpoints, and also decides whether the
     * create button is shown.
     */
    public static GroupsFragment newInstance(String groupid, boolean isown) {

        GroupsFragment groupsFragment = new GroupsFragment();
        groupsFragment.groupid = groupid;
        groupsFragment.isown = isown;
        return groupsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before Views is constructed, because the Views constructor passes
        // grouplistBack into the adapter.
        grouplistBack = this;
        // The Views constructor binds the widgets, creates apiService and compositeDisposable, and
        // already requests page 1.
        views = new Views(inflater.inflate(R.layout.groups_frag, container, false));
        // Applies GroupChatTheme on top of the context theme. The true argument forces its
        // attributes to override existing ones.
        requireContext().getTheme().applyStyle(R.style.GroupChatTheme, true);
        Utils.hideOrShowUi(false, requireActivity().getWindow());
        final BottomNavigationView bottomBar = requireActivity().findViewById(R.id.bottomBar);
        final FrameLayout mainMenuContainer = requireActivity().findViewById(R.id.mainMenuContainer);

        cancelText = requireActivity().findViewById(R.id.cancelText);

        // Hides the activity's bottom bar while a GroupsFragment sits in mainMenuContainer and
        // shows it for any other fragment there. If the container is empty, the bar's visibility
        // is left unchanged.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        if (fragment != null) {
            if (fragment instanceof GroupsFragment) {
                bottomBar.setVisibility(View.GONE);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
            }
        }
        return views.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView, where Views never
        // created the disposable.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard attached to this view tree when the fragment leaves the
        // foreground.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the pager to its initial state before reloading. A page-1 success clears
        // groupsListitems, so entries already shown are replaced rather than duplicated.
        grp_pageNo = 1;
        previousTotal = 0;
        loading = true;
        getOwnGroupList(grp_pageNo, views.progress_lay, views.progress_wheel_bottom, views.grp_txtNoData);
    }


    /**
     * Holds the widgets of groups_frag and wires the list, refresh, scroll and create actions.
     * Being an inner class, it also initialises the fragment's network objects, so it has to exist
     * before any request is made.
     */
    public class Views {
        public final View root;
        TextView txtTitle, grp_txtNoData;
        Toolbar toolbarGroupFragment;
        ImageView create_grp;
        RecyclerView groups_Recycler;
        RelativeLayout progress_lay;
        ProgressWheel progress_wheel_bottom;
        SwipeRefreshLayout list_refresh;

        public Views(View root) {
            this.root = root;
            // Created here so they are ready for the getOwnGroupList call made further down in
            // this constructor.
            compositeDisposable = new CompositeDisposable();
            apiService = RetrofitRxAPIClient.getClient(requireActivity()).create(ServiceInterfaceAPI.class);

            toolbarGroupFragment = root.findViewById(R.id.groupFragmentToolbar);
            create_grp = root.findViewById(R.id.create_grp);
            grp_txtNoData = root.findViewById(R.id.grp_txtNoData);
            list_refresh = root.findViewById(R.id.list_refresh);
            groups_Recycler = root.findViewById(R.id.groups_Recycler);
            progress_lay = root.findViewById(R.id.progress_lay);
            progress_wheel_bottom = root.findViewById(R.id.progress_wheel_bottom);
            txtTitle = root. findViewById(R.id.txtTitle);

            linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            groups_Recycler.setLayoutManager(linearLayoutManager);
            groups_Recycler.setHasFixedSize(true);
            groups_Recycler.smoothScrollToPosition(0);
            groups_Recycler.setNestedScrollingEnabled(false);
            groupsListitems = new ArrayList<>();
            // Receives the live groupsListitems list and whatever groupSelectListener holds at
            // this moment. setGroupSelectListener must therefore be called before onCreateView for
            // the adapter to get the listener.
            groupListAdapter = new GroupListAdapter(getContext(), groupsListitems, groupid, requireActivity().getSupportFragmentManager(), grouplistBack, groupSelectListener);
            groups_Recycler.setAdapter(groupListAdapter);

            // The same isown flag also picks the endpoint in getOwnGroupList. Here it only
            // switches the create button and the toolbar title.
            if (isown) {
                create_grp.setVisibility(View.VISIBLE);
                Utils.setToolbar(toolbarGroupFragment, getString(R.string.str_val_group), true, (AppCompatActivity) requireActivity(), true);
            } else {
                create_grp.setVisibility(View.GONE);
                Utils.setToolbar(toolbarGroupFragment, getString(R.string.str_user_setting_joined_group), true, (AppCompatActivity) requireActivity(), true);
            }

            getOwnGroupList(grp_pageNo, progress_lay, progress_wheel_bottom, grp_txtNoData);

            list_refresh.setColorSchemeResources(R.color.colorPrimary);
            // Restores every pager field to its starting value and empties the list before asking
            // for page 1. The getOwnGroupList response handler is what stops the refresh spinner.
            list_refresh.setOnRefreshListener(() -> {
                list_refresh.setRefreshing(true);
                is_Swipe = true;
                grp_pageNo = 1;
                groupsListitems.clear();
                groupListAdapter.notifyDataSetChanged();
                grp_txtNoData.setVisibility(View.GONE);
                previousTotal = 0;
                visibleThreshold = 1;
                firstVisibleItem = 0;
                visibleItemCount = 0;
                loading = true;
                totalItemCount = 0;

                getOwnGroupList(grp_pageNo, progress_lay, progress_wheel_bottom, grp_txtNoData);
            });

            groups_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) returns false once the list cannot move further down.
                    // Testing it only when scrolling settles gives one check per gesture instead
                    // of one per scroll event.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onScrollApiCall();
                    }
                }
            });

            create_grp.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    CretaeGroup();
                }
            });
        }

        /**
         * Works as a gate. For example, page 1 brings 10 rows while previousTotal is 0 and loading
         * is true: the count 10 exceeds 0, so loading turns false and previousTotal becomes 10. If
         * rows 3 to 9 are visible, then 3 + 7 >= 10, so page 2 is requested and loading is set to
         * true again. If page 2 adds nothing, the count stays at 10, loading stays true, and later
         * bottom scrolls send no request.
         */
        private void onScrollApiCall() {
            visibleItemCount = linearLayoutManager.getChildCount();
            totalItemCount = linearLayoutManager.getItemCount();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();


            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }

            // True when the last visible row is at or past the last item. Together with the
            // loading gate, at most one page is in flight at a time.
            if (!loading && (firstVisibleItem + visibleItemCount >= totalItemCount)) {

                // End has been reached
                grp_pageNo++;
                is_Swipe = false;
                loading = true;
                getOwnGroupList(grp_pageNo, progress_lay, progress_wheel_bottom, grp_txtNoData);

            }
        }
    }

    /**
     * Opens the follower picker. It resets the search text and the follower list, shows an empty
     * adapter, loads page 1 unfiltered and enables delayed searches.
     */
    private void AddMember() {
        searchValue = "";
        followersListitems = new ArrayList<>();
        final Dialog dialog = new Dialog(requireActivity(), R.style.HomeActivityTheme);
        dialog.getWindow().getAttributes().windowAnimations = R.style.EditDialogAnimation;
        // Android requires requestWindowFeature to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addmember_dialog);
        dialog.show();

        final CompatImageView addMemberBack = dialog.findViewById(R.id.addmemb_popup_back);
        final RecyclerView followers_Recycler = dialog.findViewById(R.id.followers_Recycler);
        final CompatTextView memb_txtNoData = dialog.findViewById(R.id.memb_txtNoData);
        final ProgressWheel progress_wheel_bottom = dialog.findViewById(R.id.progress_wheel_bottom);
        final RelativeLayout progress_lay = dialog.findViewById(R.id.progress_lay);
        final TextView cancelButton = dialog.findViewById(R.id.cancelText);
        final CompatTextView doneText = dialog.findViewById(R.id.done_txt);
        searchView = dialog.findViewById(R.id.searchView);
        searchView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        EditText searchTextField = searchView.findViewById(R.id.search_src_text);
        searchTextField.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        searchTextField.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // Expands the SearchView at once, so the text field is shown without first tapping the
        // search icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The field is stored before scheduling, so the stale-response check in
                // FollowersListApiCall compares against the newest text.
                searchValue = newText;
                searchWithDelay(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                return true;
            }
        });
        // Clearing the query fires onQueryTextChange with "" when the text was not already empty.
        // searchWithDelay then reloads the unfiltered list immediately.
        cancelButton.setOnClickListener(v -> {
            searchView.clearFocus();
            searchView.setQuery("", false);
        });

        // This local manager shadows the field of the same name. The follower scroll listener
        // reads this one, not the group list's.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        followers_Recycler.setLayoutManager(linearLayoutManager);
        followers_Recycler.setHasFixedSize(true);
        followers_Recycler.smoothScrollToPosition(0);
        followers_Recycler.setNestedScrollingEnabled(false);
        followingPeopleAdapter = new FollowingPeopleAdapter(requireActivity());
        followingPeopleAdapter.setDataList(new ArrayList<>());
        followers_Recycler.setAdapter(followingPeopleAdapter);
        // Resets the follower pager before the first request so the scroll gate starts from zero.
        follower_pageNo = 1;
        followerPreviousTotal = 0;
        followerLoading = true;
        // searchValue was set to "" at the top of this method, so the empty-text branch runs. All
        // three branches make the same page-1 request.
        if (searchValue != null) {
            if (!searchValue.equals("")) {
                try {
                    FollowersListApiCall(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progress_lay.setVisibility(View.VISIBLE);
            } else {
                progress_lay.setVisibility(View.VISIBLE);
                try {
                    FollowersListApiCall(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            progress_lay.setVisibility(View.VISIBLE);
            try {
                FollowersListApiCall(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From here on, a debounced search fired from the timer will actually issue its request.
        isGroupLoaded = true;
        followers_Recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The counts are recomputed here on every call. The follower list keeps its own
                // previousTotal and loading state, apart from the group list pager.
                visibleItemCount = followers_Recycler.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();


                if (followerLoading) {
                    if (totalItemCount > followerPreviousTotal) {
                        followerLoading = false;
                        followerPreviousTotal = totalItemCount;
                    }
                }
                // Loads the next page when the rows left below the visible window are no more than
                // the first visible position plus visibleThreshold. For example, with 20 items, 8
                // visible and the first at 11: 20 - 8 = 12 <= 11 + 1, so the next page is
                // requested.
                if (!followerLoading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {

                    // End has been reached
                    follower_pageNo++;
                    is_Swipe = false;
                    // The bottom wheel marks a next-page load. FollowersListApiCall hides it after
                    // a successful page has been parsed.
                    progress_wheel_bottom.setVisibility(View.VISIBLE);
                    FollowersListApiCall(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                    // Setting followerLoading after the call is enough. The response is delivered
                    // on the main thread, so it cannot be handled before this line runs.
                    followerLoading = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Back closes the picker without applying any choices, so grpSelectedFollowersitems is
        // left as it was.
        addMemberBack.setOnClickListener(v -> dialog.dismiss());

        // Done reconciles the dialog's choices with the group selection, matching entries by user
        // id. Selected followers not yet present are added; unselected
        // ones that are present are removed. When several entries share a user id, only the last
        // match is removed.
        doneText.setOnClickListener(v -> {
            dialog.dismiss();
            boolean isAvailable = false;
            int pos = 0;
            for (int i = 0; i < followersListitems.size(); i++) {
                if (followersListitems.get(i).isSelected()) {
                    isAvailable = false;
                    for (int k = 0; k < grpSelectedFollowersitems.size(); k++) {
                        // Ids are compared through String.valueOf, so the match depends only on
                        // each id's text form.
                        if (String.valueOf(grpSelectedFollowersitems.get(k).getUserId()).equals(String.valueOf(followersListitems.get(i).getUserId())))
                            isAvailable = true;
                    }
                    if (!isAvailable) {
                        // A new FollowData is built by copying six fields, so the group selection
                        // holds its own object rather than the dialog's row.
                        FollowData item = new FollowData();
                        item.setUserId(followersListitems.get(i).getUserId());
                        item.setName(followersListitems.get(i).getName());
                        item.setProfilePic(followersListitems.get(i).getProfilePic());
                        item.setHiveId(followersListitems.get(i).getHiveId());
                        item.setGender(followersListitems.get(i).getGender());
                        item.setLevel(followersListitems.get(i).getLevel());
                        grpSelectedFollowersitems.add(item);
                    }
                } else if (!followersListitems.get(i).isSelected()) {
                    isAvailable = false;
                    for (int k = 0; k < grpSelectedFollowersitems.size(); k++) {
                        if (String.valueOf(grpSelectedFollowersitems.get(k).getUserId()).equals(String.valueOf(followersListitems.get(i).getUserId()))) {
                            pos = k;
                            isAvailable = true;
                        }
                    }
                    if (isAvailable) {
                        grpSelectedFollowersitems.remove(pos);
                    }
                }
            }
            // The selected-members adapter was built over this same list in CretaeGroup, so
            // notifying it redraws the create dialog's member list.
            groupSelectedFollwersAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Opens the create-group dialog with a fresh selection list. The current user is always its
     * first entry, so the list starts at size 1.
     */
    private void CretaeGroup() {
        grpSelectedFollowersitems = new ArrayList<>();

        final Dialog dialog = new Dialog(requireActivity(), R.style.HomeActivityTheme);
        dialog.getWindow().getAttributes().windowAnimations = R.style.EditDialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.create_grp_dialog);
        dialog.show();
        final CompatImageView grp_popup_back = dialog.findViewById(R.id.grp_popup_back);
        final CompatEditText grp_name_ed = dialog.findViewById(R.id.grp_name_ed);
        final ImageView add_memb = dialog.findViewById(R.id.add_memb);
        final RecyclerView selected_Recycler = dialog.findViewById(R.id.selected_Recycler);
        final RelativeLayout progress_lay = dialog.findViewById(R.id.progress_lay);
        final CompatImageView done_txt = dialog.findViewById(R.id.done_txt);

        selected_Recycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        selected_Recycler.setHasFixedSize(true);
        selected_Recycler.smoothScrollToPosition(0);
        selected_Recycler.setNestedScrollingEnabled(false);

        FollowData item;

        item = new FollowData();
        // The stored user id must parse as an integer, otherwise parseInt throws
        // NumberFormatException here.
        item.setUserId(Integer.parseInt(App.preference().getUserId()));
        item.setName(App.preference().getUserName());
        item.setProfilePic(App.preference().getProfileImage());
        item.setHiveId(App.preference().getHiveId());
        item.setGender(App.preference().getGENDER());
        item.setLevel(App.preference().getLevel());
        grpSelectedFollowersitems.add(item);
        // Shares grpSelectedFollowersitems with the adapter. AddMember's Done handler changes that
        // list and then notifies this adapter.
        groupSelectedFollwersAdapter = new GroupSelectedFollwersAdapter(requireActivity(), grpSelectedFollowersitems);
        selected_Recycler.setAdapter(groupSelectedFollwersAdapter);


        add_memb.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                AddMember();
            }
        });

        grp_popup_back.setOnClickListener(v -> dialog.dismiss());

        // Checks run in order: empty name, name of 20 characters or more, then fewer than two
        // members. For example, the owner plus one follower gives size 2 and passes.
        done_txt.setOnClickListener(v -> {
            if (grp_name_ed.getText().toString().isEmpty())
                Utils.showToast(getString(R.string.str_toast_enter_group_name));
            else if (grp_name_ed.getText().toString().length() >= 20) {
                Utils.showToast(getString(R.string.maximum_length_is_15));
            } else if (grpSelectedFollowersitems.size() < 2) {
                Utils.showToast(getString(R.string.add_two_or_more_members));
            } else {
                Utils.hideKeyboard(grp_name_ed);
                // Builds a comma-separated id list without the owner. For example, owner 3 with
                // followers 7 and 9 gives "7,9,", and the trailing comma is removed further down
                // to give "7,9".
                StringBuilder pos = new StringBuilder();
                for (int i = 0; i < grpSelectedFollowersitems.size(); i++) {
                    // The owner is sent separately, so only the other members go into the id list
                    if (!String.valueOf(grpSelectedFollowersitems.get(i).getUserId()).equals(App.preference().getUserId())) {
                        pos.append(grpSelectedFollowersitems.get(i).getUserId()).append(",");
                    }
                }
                // Size is at least 2 here, so pos can only be empty when every entry carries the
                // owner's id.
                if (pos.length() == 0 && grpSelectedFollowersitems.size() > 1) {
                    Utils.showToast(getString(R.string.str_toast_please_select_peoples));
                } else {
                    // A visible progress_lay means a create request is still in flight, which
                    // blocks a second submission.
                    if (progress_lay.getVisibility() == View.VISIBLE)
                        Utils.showToast(getString(R.string.pleaseWait));
                    else {
                        // pos holds at least one id at this point, because the empty case is
                        // caught above. Removing its last character is therefore always a trailing
                        // comma.
                        StringBuilder user_ids = pos.deleteCharAt(pos.length() - 1);
                        createGroup(grp_name_ed.getText().toString(), user_ids.toString(), progress_lay, dialog);
                    }
                }
            }
        });
    }

    /**
     * Page 1 replaces the follower list and later pages append to it. Followers already in the
     * group selection are marked selected, matched by user id.
     */
    private void FollowersListApiCall(final RelativeLayout progress_lay, final ProgressWheel
            progress_wheel_bottom, final int pageNo, final CompatTextView memb_txtNoData, final String searchValue) {

        // Requests the given page of the current user's followers filtered by searchValue. The
        // progress layer appears as soon as the request subscribes.
        compositeDisposable.add(apiService.getFollowersList(App.preference().getUserId(), "", "", "", searchValue, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                .subscribe(response -> {
                    // Drops stale replies. For example, if "an" is still in flight when the text
                    // becomes "ann", the "an" reply returns here without touching the list or
                    // progress_lay, and the newer request's reply hides the layer.
                    if (!searchValue.equals(GroupsFragment.this.searchValue)) return;
                    try {
                        if (response.getStatus()) {
                            try {
                                if (pageNo == 1) {
                                    // On page 1 both the backing list and the adapter's data are
                                    // emptied before the new results are added.
                                    followersListitems.clear();
                                    followingPeopleAdapter.setClearDataList(new ArrayList<>());
                                }
                                ArrayList<FollowData> newData = new ArrayList<>();
                                followersListitems.addAll(response.getResult());

                                // Re-marks every loaded follower whose user id is already in the
                                // group selection. This covers earlier pages too, so the cost is
                                // selection size times loaded rows.
                                if (grpSelectedFollowersitems.size() != 0) {
                                    for (int i = 0; i < grpSelectedFollowersitems.size(); i++) {
                                        for (int j = 0; j < followersListitems.size(); j++) {
                                            if (String.valueOf(grpSelectedFollowersitems.get(i).getUserId()).equals(String.valueOf(followersListitems.get(j).getUserId()))) {
                                                followersListitems.get(j).setSelected(true);
                                            }
                                        }
                                    }
                                }

                                if (followersListitems.size() > 0) {
                                    memb_txtNoData.setVisibility(View.GONE);
                                } else {
                                    memb_txtNoData.setVisibility(View.VISIBLE);
                                    followingPeopleAdapter.setClearDataList(new ArrayList<>());
                                }
                                // Page 1 passes the whole accumulated list to the adapter. Later
                                // pages pass only that page's results.
                                if (pageNo == 1) {
                                    followingPeopleAdapter.setDataList(followersListitems);

                                } else {
                                    followingPeopleAdapter.setDataList((ArrayList<FollowData>) response.getResult());

                                }
                                progress_wheel_bottom.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A false status clears the list and shows the no-data text only for
                            // page 1. Later pages keep what is already loaded.
                            if (pageNo == 1) {
                                followersListitems.clear();
                                memb_txtNoData.setVisibility(View.VISIBLE);
                                followingPeopleAdapter.setClearDataList(new ArrayList<>());
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    progress_lay.setVisibility(View.GONE);

                }, throwable -> {
                    // A network failure hides the progress layer and asks the user to retry. The
                    // follower list is left unchanged.
                    progress_lay.setVisibility(View.GONE);
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                })
        );
    }

    /**
     * Sends a users-type group with an empty group id. The owner id goes in its own field and the
     * other member ids go in user_ids.
     */
    private void createGroup(final String grpname, final String user_ids, final RelativeLayout
            progress_lay, final Dialog popup) {
        final GroupModel item = new GroupModel();
        item.setGroupName(grpname);
        item.setType("users");
        item.setGroupId("");
        item.setUserId(App.preference().getUserId());
        item.setUserIds(user_ids);

        // Showing the layer before subscribing makes the double-submit check in CretaeGroup take
        // effect immediately.
        progress_lay.setVisibility(View.VISIBLE);

        compositeDisposable.add(apiService.createGroup(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<GroupResponse>() {
                    @Override
                    public void onSuccess(GroupResponse createGroupResponse) {
                        // On success the new group is appended locally with created_at set to
                        // "now" instead of reloading the list. The dialog is dismissed whether the
                        // status is true or false.
                        if (createGroupResponse.getStatus()) {
                            try {
                                popup.dismiss();
                                GroupsListitem grpitem = new GroupsListitem();
                                // If the response has no group id, toString throws and the catch
                                // skips the append, but the dialog has already been dismissed.
                                grpitem.setGrp_id(createGroupResponse.getGroupId().toString());
                                grpitem.setGrp_name(grpname);
                                grpitem.setCreated_at("now");
                                grpitem.setType("users");
                                grpitem.setOwner_id(App.preference().getUserId());
                                grpitem.setOwner_profilepic(App.preference().getProfileImage());

                                groupsListitems.add(grpitem);
                                groupListAdapter.notifyDataSetChanged();
                                views.grp_txtNoData.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            popup.dismiss();
                            Utils.showToast(createGroupResponse.getMessage());
                        }
                        progress_lay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progress_lay.setVisibility(View.GONE);
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }
                }));
    }

    /**
     * isown chooses the owned or the joined endpoint. Both branches add results to groupsListitems
     * and update the no-data text, the refresh spinner and the progress indicators.
     */
    private void getOwnGroupList(int pageNo, final RelativeLayout progress_lay, final ProgressWheel
            progress_wheel_bottom, final TextView grp_txtNoData) {
        if (isown) {
            compositeDisposable.add(apiService
                    .getOwnGroupList(App.preference().getUserId(), pageNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                    .subscribe(response -> {
                        try {
                            if (response.getStatus()) {
                                try {
                                    // Clearing only once a page-1 response succeeds keeps the old
                                    // rows on screen while a reload is in progress.
                                    if (pageNo == 1) groupsListitems.clear();
                                    // When a page has no items, grp_txtNoData keeps whatever
                                    // visibility it already had.
                                    if (response.getResult().size() > 0) {
                                        ArrayList<GroupsListitem> groupitem = new ArrayList<>(response.getResult());
                                        groupsListitems.addAll(groupitem);

                                        if (groupsListitems.size() > 0) {
                                            grp_txtNoData.setVisibility(View.GONE);
                                        } else {
                                            grp_txtNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    is_Swipe = false;
                                    groupid = "";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A false status on a later page hides the no-data text because
                                // earlier pages are already shown. On page 1 the text is shown.
                                if (pageNo > 1)
                                    grp_txtNoData.setVisibility(View.GONE);
                                else
                                    grp_txtNoData.setVisibility(View.VISIBLE);
                            }
                            // Stops the pull-to-refresh spinner and notifies the adapter once
                            // after all list changes.
                            views.list_refresh.setRefreshing(false);
                            groupListAdapter.notifyDataSetChanged();
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                        } catch (Exception e) {
                            // A parsing exception still hides both indicators, so the spinners do
                            // not stay on screen.
                            e.printStackTrace();
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                        }
                    }, throwable -> {
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                        progress_lay.setVisibility(View.GONE);
                        progress_wheel_bottom.setVisibility(View.GONE);
                    }));
        } else {
            compositeDisposable.add(apiService
                    .getMemberGroupList(App.preference().getUserId(), pageNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> progress_lay.setVisibility(View.VISIBLE))
                    .subscribe(response -> {
                        try {
                            if (response.getStatus()) {
                                try {
                                    // Unlike the owned branch, this one notifies the adapter
                                    // straight after clearing, as well as at the end.
                                    if (pageNo == 1) {
                                        groupsListitems.clear();
                                        groupListAdapter.notifyDataSetChanged();
                                    }
                                    if (response.getResult().size() > 0) {
                                        ArrayList<GroupsListitem> groupitem = new ArrayList<>(response.getResult());
                                        groupsListitems.addAll(groupitem);

                                        if (groupsListitems.size() > 0)
                                            grp_txtNoData.setVisibility(View.GONE);
                                        else
                                            grp_txtNoData.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (pageNo > 1)
                                    grp_txtNoData.setVisibility(View.GONE);
                                else
                                    grp_txtNoData.setVisibility(View.VISIBLE);
                                progress_lay.setVisibility(View.GONE);
                            }
                            views.list_refresh.setRefreshing(false);
                            // In this branch is_Swipe and groupid are reset whether or not the
                            // status was true.
                            is_Swipe = false;
                            groupid = "";
                            groupListAdapter.notifyDataSetChanged();
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            progress_lay.setVisibility(View.GONE);
                            progress_wheel_bottom.setVisibility(View.GONE);
                        }
                    }, throwable -> {
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                        progress_lay.setVisibility(View.GONE);
                        progress_wheel_bottom.setVisibility(View.GONE);
                    }));
        }
    }

    // Search api Call with 1 second delay
    private void searchWithDelay(final RelativeLayout progress_lay, final ProgressWheel
            progress_wheel_bottom, final int
                                         pageNo, final CompatTextView memb_txtNoData, final String searchValue) {
        // Non-empty text is debounced. Typing "a", "al", "ali" less than a second apart cancels
        // each earlier timer, so only "ali" is sent, 1000 ms after the last change. Empty text
        // skips the delay.
        if (searchValue.length() != 0) {
            follower_pageNo = 1;
            if (searchTimer != null) searchTimer.cancel();
            // Timer runs its task on a background thread, so the list work is posted to the UI
            // thread.
            searchTimer = new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // requireActivity throws IllegalStateException once the fragment is detached,
                    // so the task does nothing unless isAdded.
                    if (isAdded())
                        requireActivity().runOnUiThread(() -> {
                            if (isGroupLoaded) {
                                follower_pageNo = 1;
                                followerPreviousTotal = 0;
                                visibleThreshold = 1;
                                firstVisibleItem = 0;
                                visibleItemCount = 0;
                                totalItemCount = 0;
                                is_Swipe = false;
                                // Emptied before the request is sent. The page-1 response clears
                                // the list again before adding results.
                                followersListitems.clear();
                                try {
                                    FollowersListApiCall(progress_lay, progress_wheel_bottom, follower_pageNo, memb_txtNoData, searchValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                progress_lay.setVisibility(View.VISIBLE);
                            }
                        });
                }
            }, 1000);
        } else {
            // Cancelling the pending timer stops a delayed search from replacing the unfiltered
            // results. The stale-response check in FollowersListApiCall also covers replies
            // already in flight.
            if (searchTimer != null) searchTimer.cancel();
            memb_txtNoData.setVisibility(View.GONE);
            followersListitems.clear();
            is_Swipe = false;
            follower_pageNo = 1;
            try {
                FollowersListApiCall(progress_lay, progress_wheel_bottom, 1, memb_txtNoData, searchValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progress_lay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the adapter through GrouplistBack. When isback is true it repeats the
     * pull-to-refresh reset and reloads page 1; when it is false nothing happens.
     */
    @Override
    public void GroupBack(boolean isback) {
        if (isback) {
            is_Swipe = true;
            grp_pageNo = 1;
            groupsListitems.clear();
            groupListAdapter.notifyDataSetChanged();
            views.grp_txtNoData.setVisibility(View.GONE);

            previousTotal = 0;
            visibleThreshold = 1;
            firstVisibleItem = 0;
            visibleItemCount = 0;
            loading = true;
            totalItemCount = 0;

            getOwnGroupList(grp_pageNo, views.progress_lay, views.progress_wheel_bottom, views.grp_txtNoData);
        }
    }

    private InputFilter whiteSpaceFilter = new InputFilter.LengthFilter(15) {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.length() > 0) {
                if (Character.isWhitespace(source.charAt(end - 1))) {
                    return source.subSequence(0, end - 1);
                }
            }
            return null;
        }
    };

    /**
     * Null until setGroupSelectListener is called. The Views constructor reads the value once when
     * it builds the adapter.
     */
    private GroupSelectListener groupSelectListener = null;

    /**
     * Only a listener set before onCreateView reaches GroupListAdapter, since the adapter keeps
     * the reference it was given at construction.
     */
    public void setGroupSelectListener(GroupSelectListener groupSelectListener) {
        this.groupSelectListener = groupSelectListener;
    }
}
