/*
 * Shows a bottom-sheet form for four bank details (name, bank name, account number and mobile
 * number). It sends them through WithdrawInfoViewModel and, on success, passes a WithdrawMethod to
 * FragmentToFragmentBankInfoPassInterface, then closes the dialog. onCreate must run first: it
 * applies the dialog style and obtains the view model. onViewCreated then binds the layout,
 * prefills the fields from a "withdrawInfo" argument, wires the submit button, and adds watchers
 * that restyle the button as the fields change. postBankInfoDetails reacts to the LOADING, SUCCESS
 * and ERROR states by showing or hiding the progress layout, showing toasts and dismissing the
 * sheet.
 */
package com.live.poco.view.withdrawPayment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentBankDetailsBottomBinding
import com.live.poco.interfaces.FragmentToFragmentBankInfoPassInterface
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.withdrawPayment.BankDetailsModel
import com.live.poco.remote.data.withdrawPayment.WithdrawMethod
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import timber.log.Timber

class BankDetailsBottomFragment : BottomSheetDialogFragment(R.layout.fragment_bank_details_bottom) {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: FragmentBankDetailsBottomBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is not shared with the host
     * activity.
     */
    private lateinit var viewModel: WithdrawInfoViewModel
    /**
     * Assigned only inside the submit click, after validationDetails returns true.
     */
    private lateinit var bankDetailsModel: BankDetailsModel
    /**
     * Holds either the prefill read from the arguments or the value built after a successful post;
     * it stays null when neither has happened.
     */
    private var withdrawMethod: WithdrawMethod? = null


    private fun postBankInfoDetails(bankDetailsModel: BankDetailsModel){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each submit
        // calls this again and adds a new observer for a new request.
        viewModel.postBankInfo(bankDetailsModel).observe(viewLifecycleOwner , Observer {
            when(it.status){
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").e("SUCCESS.... ${it!!.data?.status}")
                    // A SUCCESS state counts as accepted only when data is non-null and its status
                    // flag is true; a false status falls to the else branch instead.
                    if (it.data != null && it.data.status){
                        binding.progressLayout.visibility =View.GONE
                        ViewUtils.toastSuccessWithMessage(requireActivity() , requireContext(), it.data.status_message)
                        // The title is the withdraw_type of the first returned withdraw method, or
                        // an empty string when the returned list is empty.
                        val title = if (!it.data.data.withdraw_method.isEmpty()) it.data.data.withdraw_method[0].withdraw_type else ""
                        // The fields are read from the current input text, not from the response,
                        // so the receiver gets exactly what the user typed.
                        withdrawMethod = WithdrawMethod(App.preference().userId , title , binding.nameInputEditText.text.toString() , binding.bankNameInputEditText.text.toString() ,
                                binding.bankAccountEditText.text.toString() ,binding.mobileNumberEditText.text.toString())
                        // The data is sent before the dismiss below, while the fragment is still
                        // attached.
                        FragmentToFragmentBankInfoPassInterface.getInstance().sendDataToFragment(withdrawMethod)
                        requireDialog().dismiss()
                        // Ends this observer callback only; the observer stays registered.
                        return@Observer
                    }else{
                        // When data is null no toast is shown, but the dialog is still dismissed.
                        if (it.data != null) ViewUtils.toastDarkFailedWithMessage(requireActivity() , requireContext(), it.data.status_message)
                        requireDialog().dismiss()
                    }
                }
                BaseResource.Status.ERROR -> {
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    // Unlike the SUCCESS path, the dialog stays open here, so the user can tap
                    // submit again.
                    binding.progressLayout.visibility = View.GONE
                    // When isNetworkError is true, the no-internet toast is shown. Otherwise the
                    // generic message appears when a message exists.
                    if (it.isNetworkError == true) ViewUtils.toastDarkFailedWithMessage(requireActivity() , requireContext(), getString(R.string.text_no_internet))
                    else if (it.message != null) ViewUtils.toastDarkFailedWithMessage(requireActivity() , requireContext(), getString(R.string.something_went_wrong))
                }
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").e("Loading....")
                    // The progress overlay stays visible until a SUCCESS with a true status or an
                    // ERROR hides it.
                    binding.progressLayout.visibility = View.VISIBLE
                }
            }
        })
    }


    /**
     * Checks the fields top to bottom and stops at the first empty one, setting its error and
     * returning false. For example, a filled name with an empty bank name marks only the bank name
     * field, and the account number is not checked. Only emptiness is tested, so a value of a
     * single space passes.
     */
    private fun validationDetails() : Boolean{
        if (binding.nameInputEditText.text.toString().isEmpty()) {
            binding.nameInputEditText.error = "Enter Name"
            return false
        }
        if (binding.bankNameInputEditText.text.toString().isEmpty()) {
            binding.bankNameInputEditText.error = "Enter bank account name "
            return false
        }
        if (binding.bankAccountEditText.text.toString().isEmpty()) {
            binding.bankAccountEditText.error = "Enter bank account number "
            return false
        }
        if (binding.mobileNumberEditText.text.toString().isEmpty()) {
            binding.mobileNumberEditText.error = "Enter Valid Phone number"
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is created in onCreateDialog, which runs after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.WithdrawBottomSheetDialog)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WithdrawInfoViewModel::class.java)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBankDetailsBottomBinding.bind(view)
        // Only the "withdrawInfo" parcelable key is read; newInstance sets no arguments, so a
        // caller wanting a prefill must supply the Bundle itself.
        if (arguments!=null){
            withdrawMethod=arguments?.getParcelable("withdrawInfo")
        }
        // The button is styled active only when all four fields have at least one character, and
        // inactive otherwise.
        if (binding.nameInputEditText.text.toString().length>0 && binding.bankNameInputEditText.text.toString().length>0 && binding.bankAccountEditText.text.toString().length>0 && binding.mobileNumberEditText.text.toString().length>0){
            binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
            binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))

        }else{
            binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
            binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
        }
        // When a withdrawMethod was passed, the fields are filled from it and the button gets the
        // active style whatever those values contain.
        if (withdrawMethod!=null){
            binding.nameInputEditText.setText(withdrawMethod?.name)
            binding.bankNameInputEditText.setText(withdrawMethod?.bank_name)
            binding.bankAccountEditText.setText(withdrawMethod?.bank_account)
            binding.mobileNumberEditText.setText(withdrawMethod?.mobile_no)

            binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
            binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))
        }
        else{
            binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
            binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
        }
        // The styling above never disables the button, so every click still goes through
        // validationDetails.
        binding.submitButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                   if (validationDetails()) {
                       // The user id comes from App.preference(), and the four text values are
                       // passed in the same order as the fields are validated.
                       bankDetailsModel = BankDetailsModel(App.preference().userId, binding.nameInputEditText.text.toString() , binding.bankNameInputEditText.text.toString() , binding.bankAccountEditText.text.toString() ,binding.mobileNumberEditText.text.toString())
                       postBankInfoDetails(bankDetailsModel)
                   }else{
                       // This general toast appears alongside the field error that
                       // validationDetails has already set.
                       Utils.showToast("Please fill all the field")
                   }
            }
        })

        // Each of the four watchers re-checks all four fields, so the button style follows the
        // whole form whichever field changes. They are added after the prefill above, so those
        // setText calls do not trigger them.
        binding.nameInputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.nameInputEditText.text.toString().length>0 && binding.bankNameInputEditText.text.toString().length>0 && binding.bankAccountEditText.text.toString().length>0 && binding.mobileNumberEditText.text.toString().length>0){
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))

                }else{
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Same whole-form check as the name watcher, triggered by edits to the bank name.
        binding.bankNameInputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.nameInputEditText.text.toString().length>0 && binding.bankNameInputEditText.text.toString().length>0 && binding.bankAccountEditText.text.toString().length>0 && binding.mobileNumberEditText.text.toString().length>0){
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))

                }else{
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Same whole-form check, triggered by edits to the account number.
        binding.bankAccountEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.nameInputEditText.text.toString().length>0 && binding.bankNameInputEditText.text.toString().length>0 && binding.bankAccountEditText.text.toString().length>0 && binding.mobileNumberEditText.text.toString().length>0){
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))

                }else{
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Same whole-form check, triggered by edits to the mobile number.
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.nameInputEditText.text.toString().length>0 && binding.bankNameInputEditText.text.toString().length>0 && binding.bankAccountEditText.text.toString().length>0 && binding.mobileNumberEditText.text.toString().length>0){
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.pk_time_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.clr_white))

                }else{
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext() , R.drawable.round_black_bg)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireContext() , R.color.btnColor))
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Returns a fragment with no arguments, so the form opens empty with the inactive button
         * style.
         */
        @JvmStatic fun newInstance() : BankDetailsBottomFragment{
            return BankDetailsBottomFragment()
        }

    }
}
