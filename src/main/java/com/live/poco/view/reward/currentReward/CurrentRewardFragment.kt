/*
 * Shows a paged list of rewards for the stored user and opens a details dialog when one is tapped.
 * onViewCreated binds the layout, gets the fragment-scoped RewardListViewModel, attaches the
 * paging adapter and starts getVoucherList. That call observes the view model's LiveData and
 * pushes each page stream into the adapter. A load-state listener then hides the progress view and
 * shows the empty layout or the list, based on how many items the adapter holds.
 */
package com.live.poco.view.reward.currentReward

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentCurrentRewardBinding
import com.live.poco.remote.data.reward.Reward
import com.live.poco.view.reward.RewardAdapterClickListener
import com.live.poco.view.reward.RewardListViewModel
import com.live.poco.view.reward.adapter.RewardPagingDataAdapter
import com.live.poco.view.reward.rewardTerms.RewardDetailsFragment
import kotlinx.coroutines.launch

class CurrentRewardFragment : Fragment(R.layout.fragment_current_reward),
    RewardAdapterClickListener {
    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException; this fragment is passed as its click listener.
     */
    lateinit var voucherAdapter: RewardPagingDataAdapter
    private lateinit var binding: FragmentCurrentRewardBinding
    private lateinit var rewardViewModel: RewardListViewModel
    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCurrentRewardBinding.bind(view)
        rewardViewModel = ViewModelProvider(this)[RewardListViewModel::class.java]
        voucherAdapter = RewardPagingDataAdapter(1, this)
        binding.rewardRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = voucherAdapter
        }
        getVoucherList()
        // Hide the progress and toggle the empty view once loading fails or the list start is reached
        voucherAdapter.addLoadStateListener {  loadState ->
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {

                }
                is LoadState.Loading -> {

                }
                is LoadState.Error -> {
                    binding.progress.visibility = View.GONE
                    // Counts the items already loaded, so a failed refresh keeps a list on screen;
                    // for example, 5 items hides noDataLay, while 0 shows it.
                    val itemCount = voucherAdapter.snapshot().items.size
                    if (itemCount > 0) {
                        binding.noDataLay.visibility = View.GONE
                    } else {
                        binding.noDataLay.visibility = View.VISIBLE
                    }
                }
            }

            when (val prepend = loadState.prepend) {
                is LoadState.NotLoading -> {
                    // Only the finished prepend state counts here; Loading, Error, or NotLoading
                    // without the end flag leave both views as they are.
                    if (prepend.endOfPaginationReached) {
                        binding.progress.visibility = View.GONE
                        val itemCount = voucherAdapter.snapshot().items.size
                        if (itemCount > 0) {
                            binding.noDataLay.visibility = View.GONE
                        } else {
                            binding.noDataLay.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun rewardItemClick(rewardList: Reward) {
        val bundle = Bundle()
        val rewardDetails = RewardDetailsFragment()
        rewardDetails.arguments = bundle
        // Filled after being set as arguments; this works because the fragment holds the same
        // Bundle object, and the reward is stored under the key "RewardList".
        bundle.putParcelable("RewardList", rewardList)
        rewardDetails.show(requireActivity().supportFragmentManager, rewardDetails.tag)
    }

    private fun getVoucherList() {
        viewLifecycleOwner.lifecycleScope.launch {
            rewardViewModel
                .getRewardItem(App.preference().userId, "rewards").observe(viewLifecycleOwner) {
                    // Each emitted PagingData replaces the adapter's current data, and collection
                    // is tied to the fragment's lifecycle.
                    voucherAdapter.submitData(lifecycle, it)
                }
        }
    }
}
