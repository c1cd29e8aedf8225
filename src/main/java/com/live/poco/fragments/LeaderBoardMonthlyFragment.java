/*
 * Shows a monthly leaderboard for hosts or senders. It uses a LeaderBoardList passed in through
 * the fragment arguments and makes no network call. newInstance stores keyword, type and list in a
 * Bundle, and onCreate reads them back. onCreateView inflates the layout and starts the spinner;
 * onResume then waits 500 ms and calls getData if the podium list is still empty. getData fills
 * the full ranking list at once and the podium list, which has a single TopThreeList row, then
 * hides the spinner and shows both lists. setUpView binds each row and opens ProfileViewActivity
 * with the tapped user's id.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.api.apiClient.RetrofitClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.models.leaderBoard.AllList;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardListDao;
import com.live.poco.apiV2.models.leaderBoard.Top3;
import com.live.poco.apiV2.models.leaderBoard.TopThreeList;
import com.live.poco.databinding.FragmentLeaderboardMonthlyBinding;
import com.live.poco.databinding.RowNewLeaderboardListBinding;
import com.live.poco.databinding.RowNewLeaderboardPositionBinding;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.room.AppRoomDatabase;
import com.live.poco.view.leaderboard.LeaderBoardTapActivity;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * GenericRecyclerAdapter calls back into this fragment: setUpView binds each row and onClick
 * handles row taps, for both lists.
 */
public class LeaderBoardMonthlyFragment extends Fragment implements ViewSetUpListener, RecyclerItemClickInterface {
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constant for
     * each value.
     */
    private static final String ARG_DATA = "leaderBoardList";
    TextView noDataTV;
    LeaderBoardListDao leaderBoardListDao;
    private CompositeDisposable compositeDisposable;
    private FragmentLeaderboardMonthlyBinding binding;
    private ServiceInterface service;
    private List<Top3> top3List;
    private List<Top3> top3Lists = new ArrayList<>();

    private GenericRecyclerAdapter genericRecyclerAdapter;
    private GenericRecyclerAdapter topThreeAdapter;

    private List<AllList> allLeaderBoardLists;
    private List<TopThreeList> topThreeLists = new ArrayList<>();
    List<AllList> allLists = new ArrayList<>();
    private AVLoadingIndicatorView progressBar;
    private static final String ARG_KEY = "keyword";
    private static final String ARG_TYPE = "type";
    private String keywordSt, typeSt;
    private RecyclerView leaderBoardRecyclerView;
    private ClickHandler clickHandler;
    private LeaderBoardList leaderBoardList;
    private List<LeaderBoardList> leaderBoardLists;
    private AppRoomDatabase appDatabase;

    public LeaderBoardMonthlyFragment() {

    }

    /**
     * Only the pairs "monthly"/"host" and "monthly"/"sender" do anything; any other pair sets up
     * neither list and leaves the spinner showing.
     */
    private void getData(String keywordSt, String typeSt) {
        try {
            if (keywordSt.equals("monthly") && typeSt.equals("host")) {
                // top3Lists is cleared first, so each call holds only the current entries.
                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getHostMonthly().getTop3());
                // The full ranking is handed to its adapter at once, while the podium is set up
                // later on the UI thread.
                setUpRecyclerView(leaderBoardList.getHostMonthly().getAll());
                topThreeLists.clear();
                // Wrapping all entries in one TopThreeList gives the podium adapter exactly one
                // row, and setUpView binds all three places from that row.
                topThreeLists.add(new TopThreeList(top3Lists));
                // The host path waits a further 500 ms; isAdded skips the view work if the
                // fragment was detached during the wait.
                new Handler().postDelayed(() -> {
                    if (isAdded()) {
                        setUpTopThreeRecyclerView(topThreeLists);
                        binding.activityWebViewProgresbar.hide();
                        binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                        binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                    }
                }, 500);


            } else if (keywordSt.equals("monthly") && typeSt.equals("sender")) {
                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getGifterMonthly().getTop3());
                setUpRecyclerView(leaderBoardList.getGifterMonthly().getAll());
                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));
                // getData is reached from onResume's main-thread Handler, so runOnUiThread runs
                // this block at once rather than queueing it, and no isAdded check is made here.
                getActivity().runOnUiThread(() -> {
                    setUpTopThreeRecyclerView(topThreeLists);
                    binding.activityWebViewProgresbar.hide();
                    binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                    binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);


                });

            }

        } catch (Exception e) {
            // Any exception in either branch, such as a null keyword or a missing monthly section,
            // ends here and hides the spinner so it does not keep spinning; the lists keep
            // whatever was set before the failure.
            e.getMessage();
            e.printStackTrace();
            binding.activityWebViewProgresbar.hide();
        }


    }


    /**
     * The only shown way to supply the arguments onCreate reads; the LeaderBoardList travels as a
     * Parcelable inside the Bundle.
     */
    public static LeaderBoardMonthlyFragment newInstance(String keyword, String type, LeaderBoardList leaderBoardList) {
        LeaderBoardMonthlyFragment fragment = new LeaderBoardMonthlyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, keyword);
        args.putString(ARG_TYPE, type);
        args.putParcelable(ARG_DATA, leaderBoardList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments keywordSt and typeSt stay null, and onResume calls equals on keywordSt
        // outside any try, so the fragment must be built through newInstance.
        if (getArguments() != null) {
            keywordSt = getArguments().getString(ARG_KEY);
            typeSt = getArguments().getString(ARG_TYPE);
            leaderBoardList = getArguments().getParcelable(ARG_DATA);


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard_monthly, container, false);
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        compositeDisposable = new CompositeDisposable();
        // The no-data label is looked up in the host activity's view, not this fragment's layout,
        // so the activity must contain txtNoDataTV for onResume to use it.
        noDataTV = getActivity().findViewById(R.id.txtNoDataTV);
        allLeaderBoardLists = new ArrayList<>();
        top3List = new ArrayList<>();
        // Resetting the podium adapter each time the view is created makes the onResume check
        // reload the data into the new views.
        topThreeAdapter = null;
        clickHandler = new ClickHandler(getContext());
        appDatabase = AppRoomDatabase.getAppDatabase(getContext());
        leaderBoardListDao = appDatabase.leaderBoardListDao();
        // The spinner stays visible until getData hides it, on success or in its catch block.
        binding.activityWebViewProgresbar.show();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers onDestroy running without onCreateView having created the container.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.dispose();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shared no-data label is hidden on every resume; setUpTopThreeRecyclerView later lets
        // the activity decide through noDataVisibilityCheck.
        noDataTV.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                // Loads only while the podium is empty: on the first resume the adapter is null
                // and data loads; later resumes see one item and skip, so the lists are not
                // rebuilt.
                if (topThreeAdapter == null || topThreeAdapter.getItemCount() == 0) {
                    if (keywordSt.equals("monthly") && typeSt.equals("host")) {
                        getData(keywordSt, typeSt);
                    } else {
                        getData(keywordSt, typeSt);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onClick(Object myData) {
        // Only full-list rows (AllList) are handled here; podium taps use the listeners set in
        // setUpView.
        if (myData instanceof AllList) {
            AllList ld = (AllList) myData;
            Intent i = new Intent(getContext(), ProfileViewActivity.class);
            i.putExtra("ProfileKey", ld.getUserid());
            i.putExtra("backAction", true);
            startActivity(i);
        }
    }

    private void setUpRecyclerView(List<AllList> lists) {

        // A new adapter is built on every call, replacing any earlier one, with this fragment as
        // both its binder and its click handler.
        genericRecyclerAdapter = new GenericRecyclerAdapter(getActivity(), this::onClick, this::setUpView, lists);
        genericRecyclerAdapter.setCurrentLayout(R.layout.row_new_leaderboard_list);
        binding.leaderBoardFragmentRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.leaderBoardFragmentRecycleView.setAdapter(genericRecyclerAdapter);
        binding.leaderBoardFragmentRecycleView.setHasFixedSize(true);
    }

    /**
     * The host activity is cast to LeaderBoardTapActivity so it can toggle its no-data state; any
     * other host activity would throw ClassCastException here.
     */
    private void setUpTopThreeRecyclerView(List<TopThreeList> lists) {
        ((LeaderBoardTapActivity) getActivity()).noDataVisibilityCheck(lists);

        topThreeAdapter = new GenericRecyclerAdapter(getActivity(), this::onClick, this::setUpView, lists);
        topThreeAdapter.setCurrentLayout(R.layout.row_new_leaderboard_position);
        binding.leaderBoardTopThreeRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.leaderBoardTopThreeRecycleView.setAdapter(topThreeAdapter);
        binding.leaderBoardTopThreeRecycleView.setHasFixedSize(true);

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setUpView(RecyclerView.ViewHolder holder, Object myData, int position, int layoutPosition) {
        // Both adapters pass GenericRecyclerAdapter.CustomViewHolder, whose binding type follows
        // the layout set with setCurrentLayout.
        GenericRecyclerAdapter.CustomViewHolder customViewHolder = (GenericRecyclerAdapter.CustomViewHolder) holder;
        if (myData instanceof AllList) {
            RowNewLeaderboardListBinding binding = (RowNewLeaderboardListBinding) customViewHolder.getBinding();
            binding.setLeaderBoardUser((AllList) myData);

        } else if (myData instanceof TopThreeList) {
            RowNewLeaderboardPositionBinding binding = (RowNewLeaderboardPositionBinding) customViewHolder.getBinding();
            binding.setTopthree((TopThreeList) myData);
            // "sender" gets the gifter pillar art; any other type, including "host", gets the
            // artist pillar.
            if (typeSt.equals("sender")) {
                binding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_gifter_pillar);
                binding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_gifter_pillar);
                binding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_gifter_pillar);

            } else {
                binding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_artist_pillar);
                binding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_artist_pillar);
                binding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_artist_pillar);

            }
            // position0, position1 and position2 map to indexes 0, 1 and 2 of top3, read when the
            // tap happens rather than at bind time.
            binding.position0.setOnClickListener(view -> {
                TopThreeList topThreeList = (TopThreeList) myData;
                Intent i = new Intent(getContext(), ProfileViewActivity.class);
                i.putExtra("ProfileKey", topThreeList.top3.get(0).getUserid());
                i.putExtra("backAction", true);
                startActivity(i);
            });


            binding.position1.setOnClickListener(view -> {
                TopThreeList topThreeList = (TopThreeList) myData;
                Intent i = new Intent(getContext(), ProfileViewActivity.class);
                i.putExtra("ProfileKey", topThreeList.top3.get(1).getUserid());
                i.putExtra("backAction", true);
                startActivity(i);
            });


            binding.position2.setOnClickListener(view -> {
                TopThreeList topThreeList = (TopThreeList) myData;
                Intent i = new Intent(getContext(), ProfileViewActivity.class);
                i.putExtra("ProfileKey", topThreeList.top3.get(2).getUserid());
                i.putExtra("backAction", true);
                startActivity(i);

            });


        }


    }

    /**
     * Inner class: onSendClick uses the fragment's own getContext and startActivity, not the
     * stored context, and passes the same extras as the row taps.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;

        }

        public void onSendClick(View view, Top3 top3) {
            Intent i = new Intent(getContext(), ProfileViewActivity.class);
            i.putExtra("ProfileKey", top3.getUserid());
            i.putExtra("backAction", true);
            startActivity(i);
        }
    }
}
