/*
 * Shows the entry effects from a bag response in a two-column grid and lets the user activate one.
 * A tap builds an activation request and posts it through the view model. On a successful reply,
 * the local list is updated so the previously active effect becomes "deactive" and the chosen one
 * becomes "active", and the matching adapter rows are refreshed. The response is read from the
 * arguments in onCreate. onViewCreated binds the view, creates the view model and the progress
 * dialog, then builds the adapter, so all of these exist before any tap is handled.
 */
package com.live.poco.view.myBag.entryEffect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentEntryEffectBinding
import com.live.poco.interfaces.MultiSelectListener
import com.live.poco.remote.data.myBag.ActiveMyBagPostModel
import com.live.poco.remote.data.myBag.EntryEffectMyBag
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.myBag.MyBagViewModel
import com.live.poco.view.myBag.adapter.EntryEffectAdapter

class EntryEffectFragment : Fragment(R.layout.fragment_entry_effect) {

    companion object {

        /**
         * Key under which newInstance stores the response and onCreate reads it back.
         */
        private const val ARG_DATA = "allResponse"

        @JvmStatic
        fun newInstance(
            myBagResponse: MyBagResponse,
        ) =
            EntryEffectFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, myBagResponse)
                }
            }

    }


    /**
     * Holds the request built from the latest tap; each selection overwrites it.
     */
    private var activeMyBagPostModel: ActiveMyBagPostModel? = null

    private lateinit var binding: FragmentEntryEffectBinding

    private lateinit var myBagResponse: MyBagResponse

    private lateinit var viewModel: MyBagViewModel

    private lateinit var entryEffectAdapter: EntryEffectAdapter


    private lateinit var customProgressDialog: CustomProgressDialog

    private fun initView(){
        // On a tap, the item at the tapped position gives its effect_id and type as strings, which
        // are paired with the stored user id to form the request.
        val adapterListener = MultiSelectListener<EntryEffectMyBag> { list, position, _ ->
            val activeStatus = list?.get(position)
            val itemId = activeStatus?.effect_id.toString()
            val bagType = activeStatus?.type.toString()
            val userId = App.preference().userId
            activeMyBagPostModel = ActiveMyBagPostModel(itemId, bagType, userId)
            activeMyBagPostModel?.let { postActiveMyBagData(it) }
        }

        entryEffectAdapter =
            EntryEffectAdapter(requireContext(), myBagResponse.entry_effect ?: arrayListOf(), adapterListener)
        binding.entryEffectRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.entryEffectRV.adapter = entryEffectAdapter
        binding.entryEffectRV.setHasFixedSize(true)

        val sizeData: Int? = myBagResponse.entry_effect?.size
        // A null size counts as 0, so the no-data text shows for both a null and an empty list.
        if ((sizeData ?: 0) > 0) {
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    private fun postActiveMyBagData(activeMyBagPostModel: ActiveMyBagPostModel) {
        // The returned LiveData is observed with the view's lifecycle owner, so updates stop once
        // the view is destroyed.
        val activeMyBagLiveData = viewModel.postActiveMyBag(activeMyBagPostModel)
        activeMyBagLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    // A SUCCESS status whose body reports false is still treated as a failure, and
                    // the server's message is shown instead.
                    if (it.data?.status == true) {
                        customProgressDialog.dialog.dismiss()

                        // Deactivate the previously active effect, then mark the selected one active
                        val postResetEntryEffect: EntryEffectMyBag? =
                            myBagResponse.entry_effect?.firstOrNull { it.status == "active" }
                        // When no effect is active yet, as on a first activation, the deactivation
                        // step is skipped.
                        if (postResetEntryEffect != null) {
                            updateEntryEffect(postResetEntryEffect, "deactive")
                        }


                        val posActiveEntryEffect: EntryEffectMyBag? =
                            myBagResponse.entry_effect?.firstOrNull { it.effect_id == activeMyBagPostModel.item_id.toInt() }
                        if (posActiveEntryEffect != null) {
                            updateEntryEffect(posActiveEntryEffect, "active")
                        }


                        ViewUtils.toastSuccessWithMessage(
                            requireActivity(), requireContext(), it.data.status_message
                        )

                    } else {
                        customProgressDialog.dialog.dismiss()
                        it.data?.let { it1 ->
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(), requireContext(), it1.status_message
                            )
                        }
                    }
                }
                BaseResource.Status.ERROR -> {
                    customProgressDialog.dialog.dismiss()

                    // A true flag shows the no-internet text and a false flag shows the generic
                    // error. When the flag is null, a non-null message shows the generic error,
                    // and when both are null no toast appears.
                    if (it.isNetworkError != null) {
                        if (it.isNetworkError) {
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                getString(R.string.text_no_internet)
                            )
                        } else {
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else if (it.message != null) {

                        ViewUtils.toastDarkFailedWithMessage(
                            requireActivity(),
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                BaseResource.Status.LOADING -> {
                    // Shows the dialog while the request runs; both the SUCCESS and ERROR branches
                    // dismiss it.
                    customProgressDialog.show(requireContext(), getString(R.string.loading))
                }
            }
        })
    }


    private fun updateEntryEffect(entryEffectMyBag: EntryEffectMyBag, status: String) {
        // The item was taken from this same list by firstOrNull, so the list is non-null and
        // indexOf finds a position for it.
        val indexActive = myBagResponse.entry_effect!!.indexOf(entryEffectMyBag)
        val currentVal = myBagResponse.entry_effect?.get(indexActive)

        // The status is changed on the list element itself, set writes that element back to the
        // same index, and then the adapter row at that index is redrawn.
        currentVal?.status = status
        myBagResponse.entry_effect
        if (currentVal != null) {
            myBagResponse.entry_effect?.set(indexActive, currentVal)
        }
        if (currentVal != null) {
            entryEffectAdapter.updateOldItem(indexActive, currentVal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The fragment must be created through newInstance, because the !! throws if the
            // parcelable is missing.
            myBagResponse = it.getParcelable(ARG_DATA)!!
        }
    }

    override fun onResume() {
        // Clears the adapter's selection on every resume; the adapter already exists here because
        // onViewCreated runs before onResume.
        entryEffectAdapter.selectedBagClear()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentEntryEffectBinding.bind(view)
        // The view model is scoped to this fragment, not to its activity.
        viewModel = ViewModelProvider(this).get(MyBagViewModel::class.java)
        customProgressDialog = CustomProgressDialog()

        initView()

    }
}
