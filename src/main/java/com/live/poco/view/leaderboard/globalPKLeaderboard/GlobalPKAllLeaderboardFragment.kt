/*
 * Shows one period of the global PK leaderboard as a list. newInstance stores a period keyword and
 * a PkData in the arguments, and onCreate reads them back. onViewCreated binds the layout, shows
 * the progress bar and calls getData, which picks the matching period's full list and top-three
 * list and passes both to setData. setData builds the adapter, attaches it to the RecyclerView and
 * hides the progress bar, and tapping a row opens that user's profile through onItemClick.
 */
package com.live.poco.view.leaderboard.globalPKLeaderboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.databinding.FragmentGlobalPKAllLeaderboardBinding
import com.live.poco.interfaces.LeaderboardClickListener
import com.live.poco.remote.data.pkGlobalLeaderboard.AllData
import com.live.poco.remote.data.pkGlobalLeaderboard.PkData
import com.live.poco.view.leaderboard.globalPKLeaderboard.adapter.PKGlobalLeaderboardAdapter

class GlobalPKAllLeaderboardFragment : Fragment(R.layout.fragment_global_p_k_all_leaderboard),
    LeaderboardClickListener {

    private lateinit var binding: FragmentGlobalPKAllLeaderboardBinding
    /**
     * Period keyword from the arguments, which getData matches against pkDaily, pkWeekly,
     * pkMonthly or pkLifetime.
     */
    private var keyword: String? = null
    private var pkData: PkData? = null
    /**
     * Built in setData only when the top-three list is not empty, and cleared in onDestroy.
     */
    private var pkLeaderboardAdapter: PKGlobalLeaderboardAdapter? = null

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_DATA = "allList"

        @JvmStatic
        fun newInstance(keyword: String?, pkData: PkData?) =
            GlobalPKAllLeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, keyword)
                    putParcelable(ARG_DATA, pkData)
                }
            }
    }

    private fun getData(keyword: String?, pkData: PkData?) {
        try {
            // Example: keyword "pkWeekly" passes pk_weekly.all and pk_weekly.top3. Any other
            // keyword, or null, matches no branch, so setData is not called.
            when (keyword) {
                "pkDaily" -> {
                    setData(pkData?.pk_daily?.all, pkData?.pk_daily?.top3)
                }

                "pkWeekly" -> {
                    setData(pkData?.pk_weekly?.all, pkData?.pk_weekly?.top3)
                }

                "pkMonthly" -> {
                    setData(pkData?.pk_monthly?.all, pkData?.pk_monthly?.top3)
                }

                "pkLifetime" -> {
                    setData(pkData?.pk_lifetime?.all, pkData?.pk_lifetime?.top3)
                }
            }
        } catch (e: Exception) {
            e.message
            binding.activityWebViewProgresbar.hide()
        }
    }

    private fun setData(allList: List<AllData>?, top3list: List<AllData>?) {
        try {
            // With no top three, the empty view is shown and no new adapter is made, so the
            // RecyclerView gets whatever the field already holds, which is null on a first call.
            if (top3list.isNullOrEmpty()) {
                binding.noData.visibility = View.VISIBLE
            } else {
                binding.noData.visibility = View.GONE
                // Example: a full list of 7 entries gives 8 rows, with the placeholder at index 0
                // followed by the 7 entries.
                val dataList = arrayListOf<AllData>()
                // Placeholder first row; the adapter shows the top three there
                dataList.add(AllData("", "", "", "", 0,0 , "", "", "", 0, ""))
                if (allList != null) {
                    dataList.addAll(allList)
                }
                pkLeaderboardAdapter = PKGlobalLeaderboardAdapter(requireContext(), dataList, top3list, this)
            }
            val rlm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.leaderBoardFragmentRecycleView.layoutManager = rlm
            binding.leaderBoardFragmentRecycleView.adapter = pkLeaderboardAdapter
            binding.leaderBoardFragmentRecycleView.setHasFixedSize(true)
            binding.activityWebViewProgresbar.hide()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            keyword = requireArguments().getString(ARG_TYPE)
            pkData = requireArguments().getParcelable(ARG_DATA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pkLeaderboardAdapter?.let {
            pkLeaderboardAdapter = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGlobalPKAllLeaderboardBinding.bind(view)
        binding.activityWebViewProgresbar.show()
        getData(keyword, pkData)
    }

    /**
     * Only AllData rows open a profile; the user id goes in the ProfileKey extra and backAction is
     * set to true.
     */
    override fun onItemClick(data: Any) {
        if (data is AllData) {
            val intent = Intent(context, ProfileViewActivity::class.java)
            intent.putExtra("ProfileKey", data.userid)
            intent.putExtra("backAction", true)
            startActivity(intent)
        }
    }
}
