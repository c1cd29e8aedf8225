/*
 * Shows a bottom-sheet confirmation for a withdrawal and sends the request when confirmed.
 * onCreate sets the sheet style and creates the view model. onViewCreated reads the method,
 * amount, fee and total earnings from the arguments, then initView fills the labels. initView
 * styles the confirm button by whether amount plus fee is below total earnings. On confirm, the
 * amount is posted through the view model, and the observed result drives the progress overlay and
 * toasts. On success it notifies WithdrawInfoStatusListenerClass and closes the sheet.
 */
package com.live.poco.view.withdrawPayment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentWithdrawDetailsBottomBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.WithdrawInfoStatusListenerClass
import com.live.poco.remote.data.withdrawPayment.WithdrawMethod
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import timber.log.Timber

class WithdrawDetailsBottomFragment : BottomSheetDialogFragment(R.layout.fragment_withdraw_details_bottom) {

    private lateinit var binding: FragmentWithdrawDetailsBottomBinding
    private lateinit var viewModel: WithdrawInfoViewModel
    /**
     * While this stays null, initView fills no labels and attaches no confirm listener.
     */
    private var withdrawMethod: WithdrawMethod? = null
    /**
     * These three hold Long argument values converted to text; they stay empty only when no
     * arguments bundle exists, and a missing key yields "0".
     */
    private var inputAmount : String = ""
    private var withdrawalFee : String = ""
    private var totalEarnAmount : String = ""
    /**
     * Amount plus fee, computed once in initView and reused by the click handler.
     */
    private var postAmount : Int = 0

    companion object {
        /**
         * Returns an instance with no arguments, so the caller must attach the bundle keys read in
         * onViewCreated before showing it.
         */
        @JvmStatic
        fun newInstance() = WithdrawDetailsBottomFragment()
    }

    private fun initView() {
        try {
            withdrawMethod?.let { withdrawMethod ->
                binding.totalWithdrawText.text = inputAmount.toString()
                binding.withdrawFeeText.text = withdrawalFee.toString()
                binding.paymentMethodNameTxt.text = withdrawMethod.withdraw_type
                binding.bankNameText.text = withdrawMethod.bank_name
                binding.accountNameTxt.text = withdrawMethod.name
                binding.mobileNumberTxt.text = withdrawMethod.mobile_no

                Timber.tag("WithdrawInfo").e("getWithdrawInfoData: $withdrawMethod")
                // Amount plus fee must stay below the total earnings for the request to be allowed
                postAmount = inputAmount.toInt()+withdrawalFee.toInt()
                // Example: amount 500, fee 20 and total 1000 give 520 < 1000 and the active style;
                // with a total of 520 the strict comparison fails and the button turns gray.
                if (postAmount<totalEarnAmount.toInt()){
                    binding.confirmBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.pk_time_bg)
                    binding.confirmBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.clr_white))
                }else{
                    binding.confirmBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_gray_background)
                    binding.confirmBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.clr_white))
                }
                binding.confirmBtn.setOnClickListener(object : SingleClickListener() {
                    override fun performClick(v: View?) {
                        if (NetworkTracker.hasNetwork(requireContext())) {
                            // The same strict check runs again here, because a gray button still
                            // receives clicks.
                            if (postAmount<totalEarnAmount.toInt()) {
                                // Only the entered amount is sent; the fee takes part only in the
                                // local check.
                                postBankInfoDetails(inputAmount)
                            }else{
                                ViewUtils.toastFailedWithMessage(requireActivity(),requireContext(),"You don't have enough Pocos")
                            }
                        } else {
                            Utils.showToast(R.string.no_internet_message)
                        }
                    }
                })
            }

        } catch (ex: Exception) {
            val msg = ex.message
        }
    }

    private fun postBankInfoDetails(inputAmount: String) {
        val id = App.preference().userId
        // Each confirm click starts a new request and adds another observer tied to the view
        // lifecycle, which removes it when the view is destroyed.
        viewModel.postRequestWithdraw(id,inputAmount).observe(viewLifecycleOwner){value->
            when(value.status){
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").e("Loading....")
                    binding.progressLayout.isVisible = true
                }
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").e("SUCCESS.... ${value.data?.status}")
                    // A null body or a false status takes the else branch.
                    if (value.data?.status == true){
                        binding.progressLayout.isVisible = false
                        ViewUtils.toastSuccessWithMessage(requireActivity(),requireContext(),value.data.status_message)
                        // The listener receives true, the same value the cancel button sends.
                        WithdrawInfoStatusListenerClass.getInstance().sendDataToMainFragment(value.data.status)
                        requireDialog().dismiss();
                    }else{
                        // With no body, no toast appears, but the sheet still closes below.
                        value.data?.let {
                            ViewUtils.toastDarkFailedWithMessage(requireActivity(),requireContext(),it.status_message)
                        }
                    }
                    requireDialog().dismiss();
                }
                BaseResource.Status.ERROR -> {
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    binding.progressLayout.isVisible = false
                    // The no-internet message shows when isNetworkError is true; otherwise the
                    // generic message shows when a message exists.
                    value.isNetworkError?.takeIf { it }?.let {
                        if (it) {
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                getString(R.string.text_no_internet)
                            )
                        }
                    } ?: value.message?.let {
                        // The server's message is not displayed; its presence only selects the
                        // generic text.
                        ViewUtils.toastDarkFailedWithMessage(
                            requireActivity(),
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why it happens here
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        // The view model is scoped to this fragment, so it is shared by every request made from
        // this sheet.
        viewModel = ViewModelProvider(this).get(WithdrawInfoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout was already inflated from the id passed to the constructor, so the binding
        // only attaches to it.
        binding = FragmentWithdrawDetailsBottomBinding.bind(view)

        arguments?.let { bundle ->
            withdrawMethod = bundle.getParcelable("withdrawInfo")
            inputAmount = bundle.getLong("withdrawAmount").toString()
            withdrawalFee = bundle.getLong("withdrawalFee").toString()
            totalEarnAmount = bundle.getLong("totalEarnAmount").toString()
        }

        binding.cancelBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                WithdrawInfoStatusListenerClass.getInstance().sendDataToMainFragment(true)
                requireDialog().dismiss();
            }
        })

        // This must run after the arguments are read, since it reads the fields filled above.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
