/*
 * Shows one withdrawal history record in a bottom sheet, reading it from the fragment arguments
 * under the key "withdrawHistory". onCreate applies the sheet theme. onViewCreated binds the
 * layout, unwraps the parcelable and then fills the text fields through initView, so initView may
 * run only after both lateinit fields are set.
 */
package com.live.poco.view.withdrawPayment.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R
import com.live.poco.databinding.FragmentHistoryDetailsBinding
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData

class HistoryDetailsFragment : BottomSheetDialogFragment(R.layout.fragment_history_details) {
    private lateinit var binding: FragmentHistoryDetailsBinding
    private lateinit var withdrawHistoryData: WithdrawAllHistoryData

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.totalPocosTxt.text = withdrawHistoryData.withdraw_credit.toString()
        binding.orderNumberTxt.text = withdrawHistoryData.order_id
        binding.paymentMethodNameTxt.text = withdrawHistoryData.withdraw_type
        binding.bankNameText.text = withdrawHistoryData.bank_name
        binding.accountNameTxt.text = withdrawHistoryData.holder_name
        binding.mobileNumberTxt.text = withdrawHistoryData.mobile_no
        // The note row is made visible only when the message is non-empty; otherwise it keeps
        // whatever visibility the layout declares.
        if (withdrawHistoryData.message.isNotEmpty()) {
            binding.statusMessageLay.visibility = View.VISIBLE
            binding.statusMessage.text = "Note:  ${withdrawHistoryData.message}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it runs in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryDetailsBinding.bind(view)
        // The record must be supplied under "withdrawHistory": if the key is absent the !! throws,
        // and with no arguments at all initView fails on the unset lateinit field.
        arguments?.let {
            withdrawHistoryData =
                it.getParcelable<WithdrawAllHistoryData>("withdrawHistory")!!
        }
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HistoryDetailsFragment()
    }
}
