/*
 * Shows a list of coin contributors taken from the arguments Bundle in a vertical RecyclerView.
 * newInstance stores a keyword and the list, onCreate reads both back, and onCreateView shows a
 * progress layout. Each onResume calls setData, which hides the progress, builds a fresh adapter,
 * hands it the list and shows the no-data label when the list is empty.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.adapter.CoinContributorsAdapter;
import com.live.poco.apiV2.models.senderList.GiftListTime;
import com.live.poco.ui.CompatTextView;

import java.util.ArrayList;
import java.util.List;

public class CountributorCoinListFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_KEY = "keyword";
    private static final String ARG_Data = "data";
    RecyclerView coinRecyclerView;
    CompatTextView nodataTextView;
    List<GiftListTime> giftListList;
    private View progressLayout;
    private String keywordSt;
    private CoinContributorsAdapter contributorsAdapter;

    public CountributorCoinListFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CountributorCoinListFragment.
     */

    public static CountributorCoinListFragment newInstance(String param1, List<GiftListTime> param2) {
        CountributorCoinListFragment fragment = new CountributorCoinListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, param1);
        // The cast needs the caller's list to be an ArrayList at runtime, or a ClassCastException
        // is thrown here.
        args.putParcelableArrayList(ARG_Data, (ArrayList<? extends Parcelable>) param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, keywordSt and giftListList stay null.
        if (getArguments() != null) {
            giftListList = new ArrayList<>();
            keywordSt = getArguments().getString(ARG_KEY);
            giftListList = getArguments().getParcelableArrayList(ARG_Data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_countributor_coin_list, container, false);
        coinRecyclerView = v.findViewById(R.id.fragmentCoinListRecyclerViewCoins);
        nodataTextView = v.findViewById(R.id.txtNoData);
        progressLayout = v.findViewById(R.id.progress_lay);

        // Visible from view creation until setData runs in onResume.
        progressLayout.setVisibility(View.VISIBLE);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // setData runs on every resume, so the adapter and layout manager are rebuilt each time
        // the fragment comes back.
        setData();
    }

    /**
     * Needs the views from onCreateView, so it can only be called after the view exists.
     */
    public void setData() {
        progressLayout.setVisibility(View.GONE);
        contributorsAdapter = new CoinContributorsAdapter(getContext());
        coinRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        coinRecyclerView.setHasFixedSize(true);
        coinRecyclerView.setAdapter(contributorsAdapter);
        contributorsAdapter.setData(giftListList);
        try {
            // A list of three entries hides the no-data label, and an empty list shows it; an
            // exception here is only printed.
            if (giftListList.size() > 0) {
                nodataTextView.setVisibility(View.GONE);
            } else {
                nodataTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
