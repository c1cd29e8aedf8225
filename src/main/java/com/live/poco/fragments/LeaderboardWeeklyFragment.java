/*
 * Shows one weekly leaderboard, for hosts or for senders, from a LeaderBoardList handed in through
 * the fragment arguments. newInstance packs keyword, type and data into a Bundle, and onCreate
 * reads them back. onCreateView inflates the binding and shows the progress indicator. onResume,
 * after 500 ms, calls getData while the top-three adapter is missing or empty. getData fills two
 * RecyclerViews through GenericRecyclerAdapter: a vertical list of AllList rows and a single
 * TopThreeList row that wraps the podium entries. Both adapters call back into this fragment's
 * setUpView and onClick.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.live.poco.databinding.FragmentLeaderboardWeeklyBinding;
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
 * Implementing both interfaces lets the fragment pass its own setUpView and onClick as method
 * references into each adapter it builds.
 */
public class LeaderboardWeeklyFragment extends Fragment implements ViewSetUpListener, RecyclerItemClickInterface {

    /**
     * These keys are written in newInstance and read in onCreate. Renaming one side alone leaves
     * the matching field null.
     */
    private static final String ARG_KEY = "keyword";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "leaderBoardList";
    private List<Top3> top3Lists = new ArrayList<>();
    /**
     * After getData runs a branch, this holds exactly one TopThreeList, so the top-three
     * RecyclerView shows a single row carrying all podium positions.
     */
    private List<TopThreeList> topThreeLists = new ArrayList<>();
    private String keywordSt;
    private String typeSt;
    private ClickHandler clickHandler;
    private ServiceInterface service;
    private CompositeDisposable compositeDisposable;
    private AVLoadingIndicatorView progressBar;
    private FragmentLeaderboardWeeklyBinding binding;
    private GenericRecyclerAdapter genericRecyclerAdapter;
    private List<Top3> top3List;
    private List<AllList> allLeaderBoardLists;
    private RecyclerView leaderBoardRecyclerView;
    /**
     * Looked up in the host activity's layout, not in this fragment's binding, so the activity's
     * layout must contain txtNoDataTV.
     */
    TextView noDataTV;
    List<AllList> allLists = new ArrayList<>();
    private AppRoomDatabase appDatabase;
    LeaderBoardListDao leaderBoardListDao;
    private List<LeaderBoardList> leaderBoardLists;
    private LeaderBoardList leaderBoardList;
    private GenericRecyclerAdapter topThreeAdapter;

    /**
     * The framework recreates fragments through this empty constructor, so data must travel
     * through newInstance arguments rather than constructor parameters.
     */
    public LeaderboardWeeklyFragment() {

    }


    /**
     * Only "weekly" with "host" or "sender" fills the lists. Any other pair leaves the progress
     * indicator showing. top3Lists is cleared first, so each call holds only the current
     * entries.
     */
    private void getData(String keyword, String type) {
        try {
            if (keyword.equals("weekly") && type.equals("host")) {
                binding.activityWebViewProgresbar.hide();
                top3Lists.clear();
                // If leaderBoardList or its weekly section is null, the NullPointerException lands
                // in the catch below, which only hides the indicator.
                top3Lists.addAll(leaderBoardList.getHostWeekly().getTop3());
                setUpRecyclerView(leaderBoardList.getHostWeekly().getAll());
                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));
                // The delayed block runs after the fragment may have been detached, so isAdded
                // guards the binding and getActivity use.
                new Handler().postDelayed(() -> {
                    if (isAdded()) {
                        setUpTopThreeRecyclerView(topThreeLists);
                        binding.activityWebViewProgresbar.hide();
                        binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                        binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                    }
                }, 500);


            } else if (keyword.equals("weekly") && type.equals("sender")) {
                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getGifterWeekly().getTop3());
                setUpRecyclerView(leaderBoardList.getGifterWeekly().getAll());
                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));
                // getData is reached from the Handler posted in onResume, which is already on the
                // main thread, so runOnUiThread runs this block at once. Any exception it throws
                // therefore still reaches the catch below.
                getActivity().runOnUiThread(() -> {
                    setUpTopThreeRecyclerView(topThreeLists);
                    binding.activityWebViewProgresbar.hide();
                    binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                    binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                });
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            binding.activityWebViewProgresbar.hide();
        }
    }


    /**
     * The arguments Bundle survives fragment recreation. That is why the data goes through
     * putParcelable instead of a field.
     */
    public static LeaderboardWeeklyFragment newInstance(String keyword, String type, LeaderBoardList leaderBoardList) {
        LeaderboardWeeklyFragment leaderboardWeeklyFragment = new LeaderboardWeeklyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, keyword);
        args.putString(ARG_TYPE, type);
        args.putParcelable(ARG_DATA,leaderBoardList);
        leaderboardWeeklyFragment.setArguments(args);
        return leaderboardWeeklyFragment;
    }

    /**
     * Each call builds a fresh adapter over the passed list rather than updating the old one. Rows
     * use row_new_leaderboard_list and are bound by setUpView.
     */
    private void setUpRecyclerView(List<AllList> allLists) {
        genericRecyclerAdapter = new GenericRecyclerAdapter<>(getActivity(), this::onClick, this::setUpView, allLists);
        genericRecyclerAdapter.setCurrentLayout(R.layout.row_new_leaderboard_list);
        binding.leaderBoardFragmentRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.leaderBoardFragmentRecycleView.setAdapter(genericRecyclerAdapter);
        binding.leaderBoardFragmentRecycleView.setHasFixedSize(true);
    }

    private void setUpTopThreeRecyclerView(List<TopThreeList> top3) {
        ((LeaderBoardTapActivity) getActivity()).noDataVisibilityCheck(top3);
        topThreeAdapter = new GenericRecyclerAdapter<>(getActivity(), this::onClick, this::setUpView, top3);
        topThreeAdapter.setCurrentLayout(R.layout.row_new_leaderboard_position);
        binding.leaderBoardTopThreeRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.leaderBoardTopThreeRecycleView.setAdapter(topThreeAdapter);
        binding.leaderBoardTopThreeRecycleView.setHasFixedSize(true);
    }

    /**
     * Only AllList rows open a profile here, passing the row's user id under "ProfileKey". Podium
     * positions get their own listeners in setUpView.
     */
    @Override
    public void onClick(Object object) {
        if (object instanceof AllList) {
            AllList clickListItem = (AllList) object;
            Intent profileIntent = new Intent(getContext(), ProfileViewActivity.class);
            profileIntent.putExtra("ProfileKey",  clickListItem.getUserid());
            profileIntent.putExtra("backAction", true);
            startActivity(profileIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, keywordSt and typeSt stay null. The later keyword.equals then throws
        // inside getData's try.
        if (getArguments() != null) {
            keywordSt = getArguments().getString(ARG_KEY);
            typeSt = getArguments().getString(ARG_TYPE);
            leaderBoardList = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard_weekly, container, false);
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        compositeDisposable = new CompositeDisposable();
        noDataTV=getActivity().findViewById(R.id.txtNoDataTV);
        allLeaderBoardLists = new ArrayList<>();
        top3List = new ArrayList<>();
        // A new view needs its lists set up again, so start the top three from empty.
        topThreeAdapter = null;
        top3Lists.clear();
        clickHandler = new ClickHandler(getContext());
        appDatabase = AppRoomDatabase.getAppDatabase(getContext());
        leaderBoardListDao = appDatabase.leaderBoardListDao();

        // The indicator stays visible until a getData branch or its catch hides it.
        binding.activityWebViewProgresbar.show();
        return binding.getRoot();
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
        super.onResume();
        noDataTV.setVisibility(View.GONE);
        // The 500 ms delay runs on the main looper. The adapter check stops a reload on every
        // resume. For example, when the user returns from ProfileViewActivity, the top-three
        // adapter already has one item, so getData is skipped.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                if (topThreeAdapter == null || topThreeAdapter.getItemCount() == 0) {
                    getData(keywordSt, typeSt);
                }
            }
        }, 500);
    }

    /**
     * Both adapters call this for every row, and the item's class picks the binding: AllList goes
     * to the list row, TopThreeList to the podium row.
     */
    @Override
    @RequiresApi(api = 21)
    public void setUpView(RecyclerView.ViewHolder holder, Object object, int position, int layoutId) {
        GenericRecyclerAdapter.CustomViewHolder customViewHolder = (GenericRecyclerAdapter.CustomViewHolder) holder;
        if (object instanceof AllList) {
            RowNewLeaderboardListBinding newLeaderboardListBinding = (RowNewLeaderboardListBinding) customViewHolder.getBinding();
            newLeaderboardListBinding.setLeaderBoardUser((AllList) object);

        } else if (object instanceof TopThreeList) {
            RowNewLeaderboardPositionBinding newLeaderboardPositionBinding = (RowNewLeaderboardPositionBinding) customViewHolder.getBinding();
            newLeaderboardPositionBinding.setTopthree((TopThreeList) object);

            // Exactly "sender" selects the gifter pillar background. Any other type, including
            // "host", gets the artist pillar.
            if (typeSt.equals("sender")) {
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_gifter_pillar);
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_gifter_pillar);
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_gifter_pillar);

            } else {
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_artist_pillar);
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_artist_pillar);
                newLeaderboardPositionBinding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_artist_pillar);
            }

            // Positions 0, 1 and 2 read top3 by index. With fewer than three entries, tapping an
            // empty position throws IndexOutOfBoundsException.
            newLeaderboardPositionBinding.position0.setOnClickListener(v -> {
                TopThreeList clickItem = (TopThreeList) object;
                Intent profileIntent = new Intent(getContext(), ProfileViewActivity.class);
                profileIntent.putExtra("ProfileKey", clickItem.top3.get(0).getUserid());
                profileIntent.putExtra("backAction", true);
                startActivity(profileIntent);
            });

            newLeaderboardPositionBinding.position1.setOnClickListener(v -> {
                TopThreeList clickItem = (TopThreeList) object;
                Intent profileIntent = new Intent(getContext(), ProfileViewActivity.class);
                profileIntent.putExtra("ProfileKey", clickItem.top3.get(1).getUserid());
                profileIntent.putExtra("backAction", true);
                startActivity(profileIntent);
            });

            newLeaderboardPositionBinding.position2.setOnClickListener(v -> {
                TopThreeList clickItem = (TopThreeList) object;
                Intent profileIntent = new Intent(getContext(), ProfileViewActivity.class);
                profileIntent.putExtra("ProfileKey", clickItem.top3.get(2).getUserid());
                profileIntent.putExtra("backAction", true);
                startActivity(profileIntent);
            });
        }
    }


    /**
     * Opens the profile for a Top3 entry. Being a non-static inner class, it uses the fragment's
     * getContext and startActivity rather than its stored context.
     */
    public class ClickHandler {

        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void onSendClick(View v, Top3 cureentItem) {
                   Intent profileIntent = new Intent(getContext(), ProfileViewActivity.class);
                   profileIntent.putExtra("ProfileKey", cureentItem.getUserid());
                   profileIntent.putExtra("backAction", true);
                   startActivity(profileIntent);
        }
    }

}
