/*
 * Fetches a list of games for the current user, shows them in a vertical list, and opens a game
 * screen when a row is tapped. onCreateView builds the binding, the disposable container and the
 * Retrofit service, then the adapter, and only then starts the request, because the request
 * callbacks write to both the binding and the adapter. The adapter calls back into this fragment
 * twice: setUpView binds each row and onClick launches PlayGameActivity. Results land in
 * gameLists, the same list the adapter was created with. The subscription is held in
 * compositeDisposable until the view or the fragment is destroyed.
 */
package com.live.poco.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.PlayGameActivity;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.api.apiClient.RetrofitRxGameClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.data.models.game.GameList;
import com.live.poco.databinding.FragmentGameBinding;
import com.live.poco.databinding.RowGameItemListBinding;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameFragment extends Fragment implements ViewSetUpListener, RecyclerItemClickInterface {
    /**
     * This is the backing list handed to the adapter. It is replaced in place, so the adapter's
     * reference stays valid.
     */
    private final List<GameList> gameLists = new ArrayList<>();
    private GenericRecyclerAdapter gameAdapter;
    private ServiceInterface apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * Holds the query parameters for the game request, rebuilt from preferences on every load.
     */
    private Map<String, String> queriesList;
    private FragmentGameBinding fragmentGameBinding;

    public GameFragment() {
    }

    public static GameFragment newInstance(String param1, String param2) {
        return new GameFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadData() {
        // A fresh map is made for each load and loadGameList also clears it, so no stale keys
        // survive between calls.
        queriesList = new HashMap<>();
        loadGameList();
    }

    private void loadGameList() {
        queriesList.clear();
        // All five query values come from stored preferences, and none are passed in by the
        // caller.
        queriesList.put("user_id", App.preference().getUserId());
        queriesList.put("access_token", App.preference().getOldAccessToken());
        queriesList.put("user_long", App.preference().getLONG_MAP());
        queriesList.put("user_lat", App.preference().getLATITUDE_MAP());
        queriesList.put("user_country", App.preference().getUSER_COUNTRY());
        // The subscription is added to compositeDisposable, so destroying the view cancels a
        // pending request and its callbacks no longer run.
        compositeDisposable.add(
                apiService.fetchGameList(queriesList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable ->
                                Utils.showView(fragmentGameBinding.progressLay))
                        .subscribe(saveRespnse -> {
                            try {
                                // A null game list and an empty one both show the no-data text and
                                // hide the recycler. An empty list still runs addAll and notify,
                                // which leaves the recycler with no rows.
                                if (saveRespnse.getGameList() != null) {
                                    if (!gameLists.isEmpty()) {
                                        // Clearing first makes each response replace the previous
                                        // results instead of appending to them.
                                        gameLists.clear();
                                    }
                                    if (saveRespnse.getGameList().size() == 0) {
                                        fragmentGameBinding.txtNoData
                                                .setVisibility(android.view.View.VISIBLE);
                                        fragmentGameBinding.gameRecyclerView
                                                .setVisibility(android.view.View.INVISIBLE);
                                    }
                                    gameLists.addAll(saveRespnse.getGameList());
                                    gameAdapter.notifyDataSetChanged();
                                } else {
                                    fragmentGameBinding.txtNoData
                                            .setVisibility(android.view.View.VISIBLE);
                                    fragmentGameBinding.gameRecyclerView
                                            .setVisibility(android.view.View.INVISIBLE);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            // Runs after both branches and after a caught exception, so the
                            // progress overlay goes away whenever a response arrives.
                            Utils.hideView(fragmentGameBinding.progressLay);
                        }, throwable -> {
                            // A failure is not retried. The overlay is hidden and the no-data text
                            // is shown, while the recycler keeps its last contents.
                            throwable.getMessage();
                            Utils.hideView(fragmentGameBinding.progressLay);
                            fragmentGameBinding.txtNoData
                                    .setVisibility(android.view.View.VISIBLE);
                        })
        );
    }

    private void setupRecyclerView() {
        // The fragment is passed twice, once as the row set-up listener and once as the click
        // listener.
        gameAdapter = new GenericRecyclerAdapter<>(getContext(), this, this, gameLists);
        // This row layout has to match the RowGameItemListBinding cast in setUpView.
        gameAdapter.setCurrentLayout(R.layout.row_game_item_list);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        fragmentGameBinding.gameRecyclerView.setLayoutManager(manager);
        fragmentGameBinding.gameRecyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void onClick(Object obj) {
        GameList game = (GameList) obj;
        Intent gameIntent = new Intent(getActivity(), PlayGameActivity.class);
        // This compiles only because GameList is Serializable or Parcelable, which is what lets
        // the whole object travel in the intent under the "GameInfo" key.
        gameIntent.putExtra("GameInfo", game);
        startActivity(gameIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGameBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false);
        // A new container is created for each view, because onDestroyView disposes the old one and
        // a disposed CompositeDisposable immediately disposes anything added to it.
        compositeDisposable = new CompositeDisposable();
        apiService = RetrofitRxGameClient.getClient(getContext()).create(ServiceInterface.class);
        initUi();
        loadData();
        return fragmentGameBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here and again in onDestroy is harmless, since dispose on an already disposed
        // container does nothing.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object obj, int pos, int viewType) {

        // Both casts assume every row uses the single layout set in setupRecyclerView.
        RowGameItemListBinding binding = (RowGameItemListBinding) ((GenericRecyclerAdapter.CustomViewHolder) holder).getBinding();
        binding.setGame((GameList) obj);

    }

    private void initUi() {
        setupRecyclerView();
    }

}
