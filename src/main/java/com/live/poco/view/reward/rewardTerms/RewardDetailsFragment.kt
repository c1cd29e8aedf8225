/*
 * Bottom sheet dialog that shows one Reward, read from its arguments under the key "RewardList".
 * onViewCreated binds the layout, reads the parcelable, sets it as the layout's offer and then
 * calls init. init lists the reward's termsCondition vertically through RewardDetailsAdapter and
 * wires the close button. The Reward must be placed in the arguments before the view is created;
 * without it the offer is null and the list gets no adapter.
 */
package com.live.poco.view.reward.rewardTerms

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R
import com.live.poco.databinding.FragmentRewardDetailsBinding
import com.live.poco.remote.data.reward.Reward

class RewardDetailsFragment : BottomSheetDialogFragment(R.layout.fragment_reward_details) {
    private lateinit var binding: FragmentRewardDetailsBinding
    var rewardAdapter:RewardDetailsAdapter?=null
    var termsList: Reward? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is built, so the bottom sheet uses this theme.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        try {
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take focus. requireDialog throws
            // when there is no dialog, so that case is caught and logged.
            requireDialog().window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }catch (e:Exception){e.printStackTrace()}
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRewardDetailsBinding.bind(view)
        arguments?.let { args ->
            termsList = args.getParcelable("RewardList")
        }
        binding.offer=termsList
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun init(){

        // This is null when there is no Reward or it has no termsCondition, so the list then has
        // no adapter and shows no rows.
        rewardAdapter = termsList?.termsCondition?.let { RewardDetailsAdapter(it) }
        val layoutmanager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // With nested scrolling off, the list does not scroll on its own through nested scroll
        // events.
        binding.termsRV?.isNestedScrollingEnabled = false
        binding?.termsRV?.layoutManager = layoutmanager
        binding?.termsRV?.adapter = rewardAdapter

        binding.profileViewClose.setOnClickListener {
            try {
                // requireDialog throws if the fragment has no dialog; the exception is only
                // logged.
                requireDialog().dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
