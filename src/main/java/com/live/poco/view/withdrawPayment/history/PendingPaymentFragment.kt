/*
 * Shows a paged list of the user's withdrawal history and opens a detail dialog when a row is
 * tapped. The fragment's view model supplies a LiveData of PagingData for the stored user id, and
 * each emission is submitted to WithdrawHistoryPagingDataAdapter. The adapter's load-state
 * listener drives the progress layout and the "no data" text. Row taps come back through
 * HistoryAdapterClickListener, which the fragment implements and passes to the adapter.
 */
package com.live.poco.view.withdrawPayment.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentPendingPaymentBinding
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData
import com.live.poco.view.withdrawPayment.WithdrawInfoViewModel
import timber.log.Timber

class PendingPaymentFragment : Fragment(R.layout.fragment_pending_payment), HistoryAdapterClickListener {

    private lateinit var viewModel : WithdrawInfoViewModel
    private lateinit var binding:FragmentPendingPaymentBinding
    private lateinit var withdrawHistoryPagingDataAdapter : WithdrawHistoryPagingDataAdapter
    companion object {
        @JvmStatic
        fun newInstance() = PendingPaymentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and created in onCreate, so it exists before
        // onViewCreated reads it and outlives view recreation.
        viewModel = ViewModelProvider(this).get(WithdrawInfoViewModel::class.java)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPendingPaymentBinding.bind(view)

        binding.pendingPaymentRV.layoutManager = LinearLayoutManager(binding.pendingPaymentRV.context)
        withdrawHistoryPagingDataAdapter = WithdrawHistoryPagingDataAdapter(this)
        binding.pendingPaymentRV.adapter = withdrawHistoryPagingDataAdapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and
        // submitData is tied to the view lifecycle so paging work is cancelled with it.
        viewModel.getWithdrawHistoryStatus(App.preference().userId).observe(viewLifecycleOwner) {
            withdrawHistoryPagingDataAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The progress layout is shown while the source refresh is Loading, but the listener hides
        // it only on a refresh Error or when prepend has reached its end.
        withdrawHistoryPagingDataAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading)
                Timber.tag("RewardListViewModel").e("NotLoading: ")
            else if (loadState.source.refresh is LoadState.Loading) {
                Timber.tag("RewardListViewModel").e("Loading: ")
                binding.progressLay.visibility = View.VISIBLE
            }
            else if (loadState.source.refresh is LoadState.Error) {
                val state = loadState.source.refresh as LoadState.Error
                Timber.tag("RewardListViewModel").e("Error: ${state.error}")
                binding.progressLay.visibility = View.GONE
                // On error, the empty-state text appears only if no items were loaded earlier; a
                // snapshot with, say, 5 items keeps the list visible and hides the text.
                if (withdrawHistoryPagingDataAdapter.snapshot().items.isNotEmpty()){
                    binding.txtNoData.visibility = View.GONE
                }else{
                    binding.txtNoData.visibility = View.VISIBLE
                }
            }
            // A finished prepend at the end of pagination is taken as the list being settled, so
            // the progress layout is hidden and the empty text follows the snapshot size.
            if (loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached) {
                binding.progressLay.visibility = View.GONE
                if (withdrawHistoryPagingDataAdapter.snapshot().items.isNotEmpty()){
                    binding.txtNoData.visibility = View.GONE
                }else{
                    binding.txtNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun historyItemClick(withdrawHistoryData: WithdrawAllHistoryData) {
        val bundle = Bundle()
        HistoryDetailsFragment().apply {
            arguments = bundle
            // The key is written after arguments is set, which still works because arguments holds
            // this same Bundle object.
            bundle.putParcelable("withdrawHistory",withdrawHistoryData)
            // Inside apply, tag resolves to the new detail fragment's own tag.
            show(requireActivity().supportFragmentManager,tag)

        }
    }
}
