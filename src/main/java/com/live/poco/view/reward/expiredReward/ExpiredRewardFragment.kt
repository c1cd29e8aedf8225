/*
 * Shows a paged list of the current user's expired rewards and opens a detail dialog when one is
 * tapped. On view creation it binds the layout, creates the view model and adapter, then starts
 * loading. Paging data observed from the view model is pushed into the adapter. A load-state
 * listener hides the progress indicator and shows the empty layout only when the adapter's
 * snapshot holds no items.
 */
package com.live.poco.view.reward.expiredReward

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentExpiredRewardBinding
import com.live.poco.remote.data.reward.Reward
import com.live.poco.view.reward.RewardAdapterClickListener
import com.live.poco.view.reward.RewardListViewModel
import com.live.poco.view.reward.adapter.RewardPagingDataAdapter
import com.live.poco.view.reward.rewardTerms.RewardDetailsFragment
import kotlinx.coroutines.launch

class ExpiredRewardFragment : Fragment(R.layout.fragment_expired_reward), RewardAdapterClickListener {

    lateinit var rewardViewModel: RewardListViewModel
    lateinit var rewardAdapter: RewardPagingDataAdapter
    private lateinit var binding: FragmentExpiredRewardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExpiredRewardBinding.bind(view)
        rewardViewModel = ViewModelProvider(this)[RewardListViewModel::class.java]
        // Registers this fragment as the adapter's click listener, so taps reach rewardItemClick.
        rewardAdapter = RewardPagingDataAdapter(2, this)

        binding.expiredRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rewardAdapter
        }


        getRewardList()
        rewardAdapter.addLoadStateListener { loadState ->
            //Handling errors
            if (loadState.source.refresh !is LoadState.NotLoading &&
                loadState.source.refresh !is LoadState.Loading &&
                loadState.source.refresh is LoadState.Error
            ) {
                // The condition above already required an Error refresh state, so this cast
                // succeeds.
                val errorState = loadState.source.refresh as LoadState.Error
                "Error: ${errorState.error}".also {
                    binding.progress.visibility = View.GONE
                    val list = rewardAdapter.snapshot().items
                    // Existing items win over the error: a failed refresh with 5 loaded items
                    // keeps the list and hides the empty layout.
                    if (list.size > 0) {
                        binding.noDataLay.visibility = View.GONE
                    } else {
                        binding.noDataLay.visibility = View.VISIBLE
                    }
                }
            }
            // Handling empty results
            if (loadState.prepend is LoadState.NotLoading &&
                loadState.prepend.endOfPaginationReached
            ) {
                // Reaching the start of pagination counts as loading finished, and the same
                // item-count check decides the empty layout.
                binding.progress.visibility = View.GONE
                val list = rewardAdapter.snapshot().items
                if (list.size > 0) {
                    binding.noDataLay.visibility = View.GONE
                } else {
                    binding.noDataLay.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun rewardItemClick(rewardList: Reward) {
        val bundle = Bundle()
        val dialogFragment =
            RewardDetailsFragment()
        dialogFragment.arguments = bundle
        // The Bundle is filled after being set as arguments, and the dialog still sees the reward
        // because arguments holds this same Bundle object.
        bundle.putParcelable("RewardList", rewardList)
        dialogFragment.show(requireActivity().supportFragmentManager, dialogFragment.tag)
    }

    private fun getRewardList() {
        lifecycleScope.launch {
            val userId = App.preference().userId
            // Updates stop when the fragment's view is destroyed, and each emitted page stream
            // replaces the adapter's data.
            rewardViewModel.getRewardItem(userId, "expired").observe(viewLifecycleOwner) {
                rewardAdapter.submitData(
                    lifecycle,
                    it
                )
            }
        }
    }

}
