/*
 * Shows one lifetime leaderboard, host or sender, from a LeaderBoardList passed through the
 * fragment's arguments. newInstance stores the keyword, type and list, and onCreate reads them
 * back. onResume then calls getData after a 500 ms delay whenever the top-three list has not been
 * built yet. getData chooses the host or gifter section and fills two RecyclerViews through
 * GenericRecyclerAdapter: one with the full ranking and one with a single row holding the top
 * three. setUpView binds each row by its item type, and both the row taps and the podium taps open
 * ProfileViewActivity for the chosen user.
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
import com.live.poco.databinding.FragmentLeaderboardAllBinding;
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

public class LeaderBoardAllFragment extends Fragment implements ViewSetUpListener, RecyclerItemClickInterface {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_KEY = "keyword";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "leaderBoardList";



    private GenericRecyclerAdapter genericRecyclerAdapter;
    private GenericRecyclerAdapter topThreeAdapter;
    private RecyclerView leaderBoardRecyclerView;
    private ServiceInterface service;
    private CompositeDisposable compositeDisposable;
    /**
     * Read in onCreate. getData compares them with "all" and "host" or "sender", and setUpView
     * uses typeSt to choose the pillar drawable.
     */
    private String keywordSt,typeSt;
    private LeaderBoardList leaderBoardList;
    TextView noDataTV;
    private FragmentLeaderboardAllBinding binding;

    private List<LeaderBoardList> leaderBoardLists;
    private List<AllList> allLeaderBoardLists;
    private List<Top3> top3List;
    /**
     * Reused across loads; getData and onCreateView clear it before it is refilled.
     */
    private List<Top3> top3Lists= new ArrayList<>();
    private AVLoadingIndicatorView progressBar;
    /**
     * After getData runs it always holds exactly one TopThreeList, so the top-three RecyclerView
     * shows a single podium row.
     */
    private List<TopThreeList> topThreeLists = new ArrayList<>();
    private AppRoomDatabase appDatabase;
    LeaderBoardListDao leaderBoardListDao;
    private ClickHandler clickHandler;
    List<AllList> allLists = new ArrayList<>();

    public LeaderBoardAllFragment() {
        // Required empty public constructor
    }

    /**
     * Only the keyword "all" with type "host" or "sender" loads anything. Any other pair leaves
     * both lists unset and the progress bar showing.
     */
    private void getData(String keyword,String type){
        try{

            String message = keyword+" : "+type;
            // For example, keyword "all" with type "host" uses getHostLifetime(): its getTop3
            // entries feed the podium and its getAll entries feed the main list.
            if(keyword.equals("all") && type.equals("host")){
                message = "size : "+leaderBoardList.getHostLifetime().getAll().size();

                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getHostLifetime().getTop3());
                
                setUpRecyclerView(leaderBoardList.getHostLifetime().getAll());

                topThreeLists.clear();
                // The three users are wrapped into one item so that a single
                // row_new_leaderboard_position row shows all three positions.
                topThreeLists.add(new TopThreeList(top3Lists));

                // The podium is built after 500 ms. The isAdded check skips it if the fragment has
                // been detached by then, since binding and the activity would no longer be usable.
                new Handler().postDelayed(() -> {
                    if(isAdded()) {
                        setUpTopThreeRecyclerView(topThreeLists);
                        binding.activityWebViewProgresbar.hide();
                        binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                        binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                    }

                }, 500);


            }else if(keyword.equals("all") && type.equals("sender")) {

                message = "size : "+leaderBoardList.getGifterLifetime().getAll().size();


                top3Lists.clear();
                top3Lists.addAll(leaderBoardList.getGifterLifetime().getTop3());
                setUpRecyclerView(leaderBoardList.getGifterLifetime().getAll());

                topThreeLists.clear();
                topThreeLists.add(new TopThreeList(top3Lists));

                // The sender path builds the podium at once on the UI thread, with no delay and no
                // isAdded check.
                requireActivity().runOnUiThread(() -> {
                    setUpTopThreeRecyclerView(topThreeLists);
                    binding.activityWebViewProgresbar.hide();
                    binding.leaderBoardFragmentRecycleView.setVisibility(View.VISIBLE);
                    binding.leaderBoardTopThreeRecycleView.setVisibility(View.VISIBLE);
                });



            }

        }catch (Exception e){
            e.getMessage();
            e.printStackTrace();
            // On any failure, including a missing lifetime section in leaderBoardList, the spinner
            // is hidden and both lists stay in their previous state.
            binding.activityWebViewProgresbar.hide();
        }
    }

    /*
     * keyword and type select which leaderboard list is shown*/
    public static LeaderBoardAllFragment newInstance(String keyword, String type,LeaderBoardList leaderBoardList) {
        // The list must survive in the bundle as a Parcelable. onCreate reads all three values
        // back, so they persist across fragment recreation.
        LeaderBoardAllFragment fragment = new LeaderBoardAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, keyword);
        args.putString(ARG_TYPE, type);
        args.putParcelable(ARG_DATA, leaderBoardList);
        fragment.setArguments(args);
        return fragment;
    }


    private void setUpRecyclerView(List<AllList> allLeaderboardlists) {
        // The adapter calls onClick for taps and setUpView for binding. Here every item is an
        // AllList rendered with row_new_leaderboard_list.
        genericRecyclerAdapter = new GenericRecyclerAdapter(getActivity(),this::onClick,this::setUpView,allLeaderboardlists);
        genericRecyclerAdapter.setCurrentLayout(R.layout.row_new_leaderboard_list);
        binding.leaderBoardFragmentRecycleView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.leaderBoardFragmentRecycleView.setAdapter(genericRecyclerAdapter);
        binding.leaderBoardFragmentRecycleView.setHasFixedSize(true);
    }

    private void setUpTopThreeRecyclerView(List<TopThreeList> allLeaderboardlists) {
        ((LeaderBoardTapActivity)getActivity()).noDataVisibilityCheck(allLeaderboardlists);
        topThreeAdapter = new GenericRecyclerAdapter(getActivity(),this::onClick,this::setUpView,allLeaderboardlists);
        topThreeAdapter.setCurrentLayout(R.layout.row_new_leaderboard_position);
        binding.leaderBoardTopThreeRecycleView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.leaderBoardTopThreeRecycleView.setAdapter(topThreeAdapter);
        binding.leaderBoardTopThreeRecycleView.setHasFixedSize(true);
    }




    @Override public void onClick(Object object) {

        // Only full-list rows, which are AllList items, open a profile from here. Podium taps are
        // handled in setUpView.
        if(object instanceof AllList){
            AllList Leaderboardlists = (AllList)object;
            String profileId =Leaderboardlists.getUserid();
            String hiveId =Leaderboardlists.getHiveId();
            Intent intent = new Intent(getContext(), ProfileViewActivity.class);
            intent.putExtra("ProfileKey", profileId);
            intent.putExtra("backAction", true);
            startActivity(intent);


        }


    }





    /**
     * Opens a user's profile from a Top3 entry. It is created in onCreateView for use from the
     * binding layer, and it uses the fragment's getContext rather than the stored context.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void onSendClick(View view, Top3 topThreeList) {
            Intent intent = new Intent(getContext(), ProfileViewActivity.class);
            intent.putExtra("ProfileKey", topThreeList.getUserid());
            intent.putExtra("backAction", true);
            startActivity(intent);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments keywordSt and typeSt stay null, and the string comparisons in onResume
        // and setUpView depend on them being set.
        if (getArguments() != null) {
            keywordSt = getArguments().getString(ARG_KEY);
            typeSt = getArguments().getString(ARG_TYPE);
            leaderBoardList = getArguments().getParcelable(ARG_DATA);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override public void setUpView(RecyclerView.ViewHolder holder, Object binding, int position, int viewType) {

        // The item type decides which binding class the holder carries: AllList rows use
        // RowNewLeaderboardListBinding, and the TopThreeList row uses
        // RowNewLeaderboardPositionBinding.
        GenericRecyclerAdapter.CustomViewHolder customViewHolder = (GenericRecyclerAdapter.CustomViewHolder) holder;
        if(binding instanceof AllList){
            RowNewLeaderboardListBinding rowNewLeaderboardListBinding = (RowNewLeaderboardListBinding) customViewHolder.getBinding();
            rowNewLeaderboardListBinding.setLeaderBoardUser((AllList) binding);

        }else if(binding instanceof TopThreeList) {
                RowNewLeaderboardPositionBinding b = (RowNewLeaderboardPositionBinding) customViewHolder.getBinding();
                b.setTopthree((TopThreeList) binding);

                // "sender" gets the gifter pillar on all three podium columns; any other type gets
                // the artist pillar.
                if(typeSt.equals("sender")) {
                    b.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_gifter_pillar);
                    b.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_gifter_pillar);
                    b.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_gifter_pillar);
                }
                else {
                    b.leaderBoardActivityCrownPilar1.setBackgroundResource(R.drawable.top_artist_pillar);
                    b.leaderBoardActivityCrownPilar2.setBackgroundResource(R.drawable.top_artist_pillar);
                    b.leaderBoardActivityCrownPilar3.setBackgroundResource(R.drawable.top_artist_pillar);
                }

                // position0, position1 and position2 open the profiles of top3 indices 0, 1 and 2,
                // so each tap needs at least that many entries in the list.
                b.position0.setOnClickListener(view -> {
                    TopThreeList topThreeList = (TopThreeList) binding;
                    Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                    intent.putExtra("ProfileKey", topThreeList.top3.get(0).getUserid());
                    intent.putExtra("backAction", true);
                    startActivity(intent);
                });
                b.position1.setOnClickListener(view -> {
                    TopThreeList topThreeList = (TopThreeList) binding;
                    Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                    intent.putExtra("ProfileKey", topThreeList.top3.get(1).getUserid());
                    intent.putExtra("backAction", true);
                    startActivity(intent);
                });
                b.position2.setOnClickListener(view -> {
                    TopThreeList topThreeList = (TopThreeList) binding;
                    Intent intent = new Intent(getContext(), ProfileViewActivity.class);
                    intent.putExtra("ProfileKey", topThreeList.top3.get(2).getUserid());
                    intent.putExtra("backAction", true);
                    startActivity(intent);
                });

        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called again each time the view is recreated. The lists and adapters are reset here,
        // while the arguments read in onCreate are kept.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard_all, container, false);
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        compositeDisposable = new CompositeDisposable();

        // Looked up in the host activity's view tree, not in this fragment's layout, so the
        // TextView is shared with the activity.
        noDataTV = (TextView) getActivity().findViewById(R.id.txtNoDataTV);
        allLeaderBoardLists= new ArrayList<>();
        top3List= new ArrayList<>();
        // A new view has no adapters yet, so let onResume build the lists again.
        topThreeAdapter = null;
        top3Lists.clear();

        clickHandler = new ClickHandler(getContext());
        appDatabase = AppRoomDatabase.getAppDatabase(getContext());
        leaderBoardListDao = appDatabase.leaderBoardListDao();

        // The spinner stays visible until getData hides it, either on success or on failure.
        binding.activityWebViewProgresbar.show();


        return binding.getRoot();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Disposes any Rx subscriptions added to compositeDisposable when the fragment is
        // destroyed.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override public void onResume() {
        super.onResume();
        // Hides the activity's empty-state text on every resume. setUpTopThreeRecyclerView then
        // reports the new podium list to the activity through noDataVisibilityCheck.
        noDataTV.setVisibility(View.GONE);

        new Handler().postDelayed(() -> {
            //Running this code after a 500 ms wait
            if(isAdded()) {
                // Data loads only when no podium adapter exists or it is empty, so returning to an
                // already-built view does not rebuild it. getData itself picks the section from
                // the stored keyword and type.
                if(topThreeAdapter == null || topThreeAdapter.getItemCount() == 0) {
                    if(keywordSt.equals("all") && typeSt.equals("host")) {
                        getData(keywordSt, typeSt);
                    }else {
                        getData(keywordSt,typeSt);
                    }
                }
            }
        }, 500);



    }
}
