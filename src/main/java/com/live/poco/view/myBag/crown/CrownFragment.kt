/*
 * Shows the crowns from a MyBagResponse passed in through the fragment arguments in a two-column
 * grid, and lets the user make one crown active. Tapping a crown builds an ActiveMyBagPostModel
 * and posts it through MyBagViewModel. The observed result drives a progress dialog and toasts. On
 * success the in-memory crown list is patched so the old active crown becomes "deactive" and the
 * tapped one "active", and each change is pushed to the adapter by position. initView reads
 * myBagResponse, so the arguments must carry it, as newInstance arranges.
 */
package com.live.poco.view.myBag.crown

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentCrownBinding
import com.live.poco.remote.data.myBag.ActiveMyBagPostModel
import com.live.poco.remote.data.myBag.CrownMybag
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.myBag.MyBagViewModel
import com.live.poco.view.myBag.adapter.CrownAdapter

class CrownFragment : Fragment(R.layout.fragment_crown) {

    private lateinit var viewModel: MyBagViewModel

    private lateinit var binding: FragmentCrownBinding

    private lateinit var crownAdapter: CrownAdapter

    /**
     * Set once in onCreate and patched in place by updateCrown, so its status values track the
     * latest successful activation.
     */
    private lateinit var myBagResponse: MyBagResponse

    /**
     * Rebuilt on every tap; it holds only the most recent request.
     */
    private var activeMyBagPostModel: ActiveMyBagPostModel? = null

    private lateinit var customProgressDialog: CustomProgressDialog

    companion object {
        private const val ARG_DATA = "allResponse"

        @JvmStatic
        fun newInstance(myBagResponse: MyBagResponse): CrownFragment {
            val fragment = CrownFragment()
            val args = Bundle()
            // Stored under the same key that onCreate reads back.
            args.putParcelable(ARG_DATA, myBagResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The non-null assertion throws if the bundle lacks a response under ARG_DATA.
            myBagResponse = requireArguments().getParcelable(ARG_DATA)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCrownBinding.bind(view)

        viewModel = ViewModelProvider(this)[MyBagViewModel::class.java]

        customProgressDialog = CustomProgressDialog()

        initView()
    }

    override fun onResume() {
        // onViewCreated runs before onResume, so the adapter already exists here; the selection is
        // cleared each time the fragment returns to the foreground.
        crownAdapter.selectedBagClear()

        super.onResume()
    }

    private fun initView() {
        // A null crown list falls back to an empty one. If mails or its item is null, toString
        // turns the id and type into the text "null".
        crownAdapter = (myBagResponse.crowns ?: arrayListOf()).let { crowns ->
            CrownAdapter(requireContext(), crowns) { mails, position, args ->
                activeMyBagPostModel = ActiveMyBagPostModel(mails?.get(position)?.crowns_id.toString(), mails?.get(position)?.type.toString(), App.preference().userId)
                postActiveMyBagData(activeMyBagPostModel!!)
            }
        }
        binding.crownRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.crownRV.adapter = crownAdapter
        binding.crownRV.setHasFixedSize(true)

        // The empty-state text shows when crowns is null or has no items, matching the empty-list
        // fallback above.
        if ((myBagResponse.crowns?.size ?: 0) > 0) {
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    private fun postActiveMyBagData(activeMyBagPostModel: ActiveMyBagPostModel) {
        val response = viewModel.postActiveMyBag(activeMyBagPostModel)
        // Each tap makes a new request and observer, tied to the view lifecycle rather than the
        // fragment.
        response.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    if (it.data != null && it.data.status) {
                        customProgressDialog.dialog.dismiss()

                        // Deactivation runs before activation, so if the tapped crown was already
                        // active it goes to "deactive" and then back to "active", ending active.
                        val activeCrown = myBagResponse.crowns?.find { it.status == "active" }
                        if (activeCrown != null) {
                            updateCrown(activeCrown, "deactive")
                        }
                        // item_id was built from crowns_id, so it is parsed back to Int to find
                        // the tapped crown.
                        myBagResponse.crowns?.find { it.crowns_id == activeMyBagPostModel.item_id.toInt() }?.let { selectedMail ->
                            updateCrown(selectedMail, "active")
                        }
                        ViewUtils.toastSuccessWithMessage(requireActivity(), requireContext(), it.data.status_message)
                    } else {
                        customProgressDialog.dialog.dismiss()
                        if (it.data != null) {
                            ViewUtils.toastDarkFailedWithMessage(requireActivity(), requireContext(), it.data.status_message)
                        }
                    }
                }
                BaseResource.Status.ERROR -> {
                    customProgressDialog.dialog.dismiss()
                    // A false isNetworkError shows the generic message. A null one falls through to the
                    // generic message when one exists.
                    if (it.isNetworkError != null) {
                        if (it.isNetworkError!!) {
                            ViewUtils.toastDarkFailedWithMessage(requireActivity(), requireContext(), getString(R.string.text_no_internet))
                        } else {
                            ViewUtils.toastDarkFailedWithMessage(requireActivity(), requireContext(), getString(R.string.something_went_wrong))
                        }
                    } else if (it.message != null) {
                        customProgressDialog.dialog.dismiss()
                        ViewUtils.toastDarkFailedWithMessage(requireActivity(), requireContext(), getString(R.string.something_went_wrong))
                    }
                }
                BaseResource.Status.LOADING -> {
                    // This dialog stays up until the SUCCESS or ERROR branch dismisses it.
                    customProgressDialog.show(requireContext(), getString(R.string.loading))
                }
            }
        }
    }

    private fun updateCrown(activeCrown: CrownMybag, status: String) {
        // Callers pass an item found in this same list, so crowns is non-null and the position is
        // not -1.
        val position = myBagResponse.crowns!!.indexOf(activeCrown)

        val updateNumber = myBagResponse.crowns?.get(position)
        // This edits the stored object itself; the set below writes the same reference back at its
        // index.
        updateNumber?.status = status
        if (myBagResponse.crowns != null && updateNumber != null) {
            myBagResponse.crowns?.set(position, updateNumber)
        }
        if (updateNumber != null) {
            // The adapter gets the index so it can refresh just that grid cell.
            crownAdapter.updateOldItem(position, updateNumber)
        }
    }
}
