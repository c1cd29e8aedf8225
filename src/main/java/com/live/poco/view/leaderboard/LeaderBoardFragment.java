/*
 * Shows one leaderboard tab from a LeaderBoardList passed in as a fragment argument, along with a
 * keyword and a type string. onCreate reads the arguments, and onCreateView inflates the layout
 * and shows a spinner. Each onResume waits 500 ms and, if the top-three list is still empty, calls
 * getData. getData picks the daily host or daily gifter section, fills the vertical ranking list,
 * and wraps the top three into one TopThreeList row. GenericRecyclerAdapter calls back into
 * setUpView to bind both row layouts, and taps on either list open ProfileViewActivity for the
 * chosen user id.
 */
package com.live.poco.view.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.live.poco.apiV2.models.leaderBoard.Top3;
import com.live.poco.apiV2.models.leaderBoard.TopThreeList;
import com.live.poco.databinding.FragmentLeaderBoardBinding;
import com.live.poco.databinding.RowNewLeaderboardListBinding;
import com.live.poco.databinding.RowNewLeaderboardPositionBinding;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment extends Fragment implements ViewSetUpListener, RecyclerItemClickInterface {

    /**
     * Bundle keys used by newInstance and read back in onCreate.
     */
    private static final String ARG_KEY = "keyword";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "leaderBoardList";

    private String keywordSt;
    private String typeSt;
    private LeaderBoardList leaderBoardList;

    private FragmentLeaderBoardBinding binding;
    private ClickHandler clickHandler;
    private AVLoadingIndicatorView progressBar;
    /**
     * Looked up in the host activity's layout, not this fragment's, so that layout must contain
     * txtNoDataTV.
     */
    TextView noDataTV;

    private List<Top3> top3List;
    private List<AllList> allLeaderBoardLists;
    /**
     * Stays null until the first load; onResume uses null or zero items to decide whether to load
     * again.
     */
    private GenericRecyclerAdapter topThreeAdapter;
    private GenericRecyclerAdapter genericRecyclerAdapter;

    private ServiceInterface service;
    private CompositeDisposable compositeDisposable;
    /**
     * Reused across loads; getData clears it before copying in the selected section's top three.
     */
    private List<Top3> top3Lists = new ArrayList<>();

    /**
     * After getData this holds exactly one TopThreeList wrapping all the top entries, so the top
     * recycler shows a single podium row.
     */
    private List<TopThreeList> topThreeLists = new ArrayList<>();
    List<AllList> allLists = new ArrayList<>();

    public LeaderBoardFragment() {
        // Required empty public constructor
    }


    /**
     * Only daily/host and daily/sender are handled; any other pair does nothing and leaves the
     * spinner showing. An exception, such as a null keyword or a missing section, is printed and
     * the spinner is hidden.
     */
    private void getData(String keyword, String type) {
        try {
            if (keyword.equals("daily") && type.equals("host")) {
                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getHostDaily().getTop3());
                setUpRecyclerView(leaderBoardList.getHostDaily().getAll());
                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));

                // The host branch defers the top-three setup by another 500 ms and skips it if the
                // fragment has been detached by then. The sender branch below runs it without
                // delay.
                requireActivity().runOnUiThread(()-> new Handler().postDelayed(() -> {
                    if (isAdded()) {
                        setUpTopThreeRecyclerView(topThreeLists);
                        binding.activityWebViewProgresbar.hide();
                        binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                        binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                    }
                }, 500));

            } else if (keyword.equals("daily") && type.equals("sender")) {
                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getGifterDaily().getTop3());
                setUpRecyclerView(leaderBoardList.getGifterDaily().getAll());
                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));

                requireActivity().runOnUiThread(()-> {
                    setUpTopThreeRecyclerView(topThreeLists);
                    binding.activityWebViewProgresbar.hide();
                    binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                    binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.activityWebViewProgresbar.hide();
        }

    }

    /**
     * param1 becomes the keyword (e.g. "daily") and param2 the type ("host" or "sender"). The list
     * travels as a Parcelable, so it is rebuilt from the Bundle.
     */
    public static LeaderBoardFragment newInstance(String param1, String param2, LeaderBoardList leaderBoardList) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, param1);
        args.putString(ARG_TYPE, param2);
        args.putParcelable(ARG_DATA, leaderBoardList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fragment acts as both the view-setup and click callback of the adapter, and
     * setCurrentLayout picks the row layout that setUpView later casts the binding to.
     */
    private void setUpRecyclerView(List<AllList> allLeaders) {
        genericRecyclerAdapter = new GenericRecyclerAdapter(getActivity(), this, this, allLeaders);
        genericRecyclerAdapter.setCurrentLayout(R.layout.row_new_leaderboard_list);
        binding.leaderBoardFragmentRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.leaderBoardFragmentRecycleView.setAdapter(genericRecyclerAdapter);
        binding.leaderBoardFragmentRecycleView.setHasFixedSize(true);
    }

    private void setUpTopThreeRecyclerView(List<TopThreeList> top3ListsLocal) {
        ((LeaderBoardTapActivity)requireActivity()).noDataVisibilityCheck(top3ListsLocal);
        topThreeAdapter = new GenericRecyclerAdapter(getActivity(), this, this, top3ListsLocal);
        topThreeAdapter.setCurrentLayout(R.layout.row_new_leaderboard_position);
        binding.leaderBoardTopThreeRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.leaderBoardTopThreeRecycleView.setAdapter(topThreeAdapter);
        binding.leaderBoardTopThreeRecycleView.setHasFixedSize(true);

    }

    /**
     * Only ranking rows (AllList) react; taps on other objects are ignored.
     */
    @Override
    public void onClick(Object object) {

        if (object instanceof AllList) {

            AllList data = (AllList) object;

            Intent intent = new Intent(getContext(), ProfileViewActivity.class);
            intent.putExtra("backAction", true);
            intent.putExtra("ProfileKey", data.getUserid());
            startActivity(intent);
        }

    }

    /**
     * Opens the profile of a top-three entry with the same extras as onClick. The stored context
     * is not used for the intent; the fragment's getContext is.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context mcontext) {
            this.context = mcontext;
        }

        public void onSendClick(View view, Top3 data) {
            Intent intent = new Intent(getContext(), ProfileViewActivity.class);
            intent.putExtra("ProfileKey", data.getUserid());
            intent.putExtra("backAction", true);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, and the equals calls in onResume would then
        // throw.
        if (getArguments() != null) {
            keywordSt = getArguments().getString(ARG_KEY);
            typeSt = getArguments().getString(ARG_TYPE);
            leaderBoardList = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false);
        // The service and disposable are created per view; the disposable is disposed in
        // onDestroy.
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        compositeDisposable = new CompositeDisposable();
        noDataTV = requireActivity().findViewById(R.id.txtNoDataTV);
        allLeaderBoardLists = new ArrayList<>();
        top3List = new ArrayList<>();
        // Reset on each view creation, so a recreated view reloads in onResume.
        topThreeAdapter = null;
        clickHandler = new ClickHandler(requireContext());
        // Stays visible until getData hides it, on success or on a caught exception.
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
        // The shared no-data text is hidden on every resume; setUpTopThreeRecyclerView lets the
        // activity show it again.
        noDataTV.setVisibility(View.GONE);
        requireActivity().runOnUiThread(()-> new Handler().postDelayed(() -> {
            if (isAdded()) {
                // Reloads only while the top list is empty, so returning from a profile screen
                // keeps the populated lists. Both branches pass the same arguments, and getData
                // picks the section.
                if (topThreeAdapter == null || topThreeAdapter.getItemCount() == 0) {
                    if (keywordSt.equals("daily") && typeSt.equals("host")) {
                        getData(keywordSt, typeSt);
                    } else {
                        getData(keywordSt, typeSt);
                    }
                }
            }
        }, 500));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object object, int position, int currentLayout) {

        // The row type is chosen from the item's class, and the binding cast must match the layout
        // set on the adapter that produced this holder.
        GenericRecyclerAdapter.CustomViewHolder customHolder = (GenericRecyclerAdapter.CustomViewHolder) holder;
        if (object instanceof AllList) {
            RowNewLeaderboardListBinding binding = (RowNewLeaderboardListBinding) customHolder.getBinding();
            binding.setLeaderBoardUser((AllList) object);

        } else if (object instanceof TopThreeList) {
            RowNewLeaderboardPositionBinding binding = (RowNewLeaderboardPositionBinding) customHolder.getBinding();
            binding.setTopthree((TopThreeList) object);

            // "sender" gets the gifter pillar drawable; every other type, including "host", gets
            // the artist pillar.
            if (typeSt.equals("sender")) {
                binding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_gifter_pillar);
                binding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_gifter_pillar);
                binding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_gifter_pillar);
            } else {
                binding.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_artist_pillar);
                binding.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_artist_pillar);
                binding.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_artist_pillar);
            }

            // The three slots read entries 0, 1 and 2 when tapped, so each tap needs at least that
            // many entries in the wrapped list.
            binding.position0.setOnClickListener(view -> {
                TopThreeList data = (TopThreeList) object;
                Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                intent.putExtra("ProfileKey", data.top3.get(0).getUserid());
                intent.putExtra("backAction", true);
                startActivity(intent);
            });
            binding.position1.setOnClickListener(view -> {
                TopThreeList data = (TopThreeList) object;
                Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                intent.putExtra("ProfileKey", data.top3.get(1).getUserid());
                intent.putExtra("backAction", true);
                startActivity(intent);
            });
            binding.position2.setOnClickListener(view -> {
                TopThreeList data = (TopThreeList) object;
                Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                intent.putExtra("ProfileKey", data.top3.get(2).getUserid());
                intent.putExtra("backAction", true);
                startActivity(intent);
            });

        }

    }
}
