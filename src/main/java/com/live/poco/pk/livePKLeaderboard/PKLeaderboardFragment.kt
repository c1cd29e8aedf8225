package com.live.poco.pk.livePKLeaderboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.live.poco.R
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.databinding.FragmentPKleaderboardBinding

/**
 * The gifters of a running PK, ranked: this host's side in the first tab, the other host's in the
 * second.
 */
class PKLeaderboardFragment : BottomSheetDialogFragment(R.layout.fragment_p_kleaderboard) {
    private var localPkRankList: List<AgoraPkGifter> = ArrayList()
    private var remotePkRankList: List<AgoraPkGifter> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet the host shows reads the host's own lists, so a tab opened later shows the
        // gifts since. A sheet the system recreates has lost them and reads the copies kept in
        // the arguments.
        if (savedInstanceState != null) {
            localPkRankList = Gson().fromJson(requireArguments().getString("localList"), Array<AgoraPkGifter>::class.java).toCollection(ArrayList())
            remotePkRankList = Gson().fromJson(requireArguments().getString("remoteList"), Array<AgoraPkGifter>::class.java).toCollection(ArrayList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPKleaderboardBinding.bind(view)
        binding.closeIV.setOnClickListener { dismiss() }
        binding.pkLeaderboardViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AllyRankFragment.newInstance(localPkRankList)
                else EnemyRankFragment.newInstance(remotePkRankList)
        }
        TabLayoutMediator(binding.pkTabLayout, binding.pkLeaderboardViewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.ally_rank else R.string.enemy_rank)
        }.attach()
    }

    companion object {
        @JvmStatic
        fun newInstance(localList: List<AgoraPkGifter>, remoteList: List<AgoraPkGifter>) =
            PKLeaderboardFragment().apply {
                localPkRankList = localList
                remotePkRankList = remoteList
                arguments = bundleOf("localList" to Gson().toJson(localList), "remoteList" to Gson().toJson(remoteList))
            }
    }
}
