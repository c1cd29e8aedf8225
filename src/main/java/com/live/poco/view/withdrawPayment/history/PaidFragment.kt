/*
 * Shows a user's withdrawal payment history as a paged list and opens a detail dialog when an item
 * is tapped. onCreate gets the view model; onViewCreated binds the view, sets up the toolbar and
 * bottom bar, and attaches the paging adapter. It then starts observing paged data for the stored
 * user id and listens to load states to toggle the progress layout and the no-data text.
 */
package com.live.poco.view.withdrawPayment.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentPaidBinding
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.withdrawPayment.WithdrawInfoViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A fragment representing a list of Items.
 */
class PaidFragment: Fragment(R.layout.fragment_paid), HistoryAdapterClickListener {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaidBinding
    private lateinit var viewModel: WithdrawInfoViewModel
    internal lateinit var withdrawHistoryPagingDataAdapter: WithdrawHistoryPagingDataAdapter

    /**
     * Passes the tapped item to HistoryDetailsFragment under the key "withdrawHistory". Filling
     * the bundle after it is set as arguments still works because the fragment holds the same
     * Bundle object. The fragment's tag is still null at this point, so the dialog is shown with
     * no tag.
     */
    override fun historyItemClick(withdrawHistoryData: WithdrawAllHistoryData) {
        val bundle = Bundle()
        val historyAdapterFragment = HistoryDetailsFragment()
        historyAdapterFragment.arguments = bundle
        bundle.putParcelable("withdrawHistory", withdrawHistoryData)
        historyAdapterFragment.show(requireActivity().supportFragmentManager, historyAdapterFragment.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation.
        viewModel = ViewModelProvider(this)[WithdrawInfoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPaidBinding.bind(view)

        Utils.hideOrShowUi(false, requireActivity().window)

        Utils.setToolbar(binding.historyToolBar.toolbar, getString(R.string.history), true, activity as AppCompatActivity, true)

        val mainMenuBottomBar = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)

        // Hide the bottom bar while this fragment is the one shown in the main container
        val currantFragment =  requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        // If the main container holds no fragment, the bottom bar's visibility is left as it was.
        if (currantFragment != null) {
            ViewUtils.LogData(this, currantFragment::class.java.name)
            // The parentFragment check covers this fragment being a child of the fragment that
            // sits in the main container.
            if (currantFragment is PaidFragment || currantFragment === parentFragment) {
                mainMenuBottomBar.visibility = View.GONE
            }else{
                mainMenuBottomBar.visibility = View.VISIBLE
            }
        }

        // The adapter must exist before getPaidStatus runs, because the observer hands data
        // straight to this lateinit field.
        withdrawHistoryPagingDataAdapter = WithdrawHistoryPagingDataAdapter(this)
        binding.paidStatusRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = withdrawHistoryPagingDataAdapter
        }

        getPaidStatus()

        withdrawHistoryPagingDataAdapter.apply {
            // Called on every combined load-state change: a Loading refresh shows the progress
            // layout, and an Error refresh hides it.
            addLoadStateListener {
                when (it.source.refresh) {
                    is LoadState.NotLoading -> Timber.tag("RewardListViewModel").e("NotLoading: ")
                    is LoadState.Loading -> {
                        Timber.tag("RewardListViewModel").e("Loading: ")
                        binding.progressLay.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        val state = it.source.refresh as LoadState.Error
                        Timber.tag("RewardListViewModel").e("Error: ${state.error}")
                        binding.progressLay.visibility = View.GONE

                        // Despite its name, this holds the loaded items, so the no-data text
                        // appears only when nothing has loaded.
                        val isEmpty = withdrawHistoryPagingDataAdapter.snapshot().items
                        if (isEmpty.isNotEmpty()) {
                            binding.txtNoData.visibility = View.GONE
                        } else {
                            binding.txtNoData.visibility = View.VISIBLE
                        }
                    }
                }

                val state = it.prepend
                // Once prepend reports the start of the list is reached, the progress is hidden
                // and the empty check is repeated.
                if (state is LoadState.NotLoading && state.endOfPaginationReached) {
                    binding.progressLay.visibility = View.GONE

                    val isEmpty = withdrawHistoryPagingDataAdapter.snapshot().items
                    if (isEmpty.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                    } else {
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getPaidStatus() {
        // The observer uses viewLifecycleOwner, so it is removed with the view. Each emitted
        // PagingData replaces the adapter's current data.
        lifecycleScope.launch {
            viewModel.getWithdrawHistoryStatus(App.preference().userId)
                .observe(viewLifecycleOwner) {
                withdrawHistoryPagingDataAdapter.submitData(lifecycle, it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaidFragment()
    }
}
