/*
 * Shows the user's withdrawable coin balance, the withdrawal rules and the saved bank details, and
 * lets the user enter an amount before opening a confirmation sheet. onCreate creates the view
 * model, and onViewCreated binds the view, registers the two singleton callbacks, wires the
 * buttons, loads the withdraw info and then attaches the amount watcher. The load fills shared
 * fields (balance, fee percentage, minimum, enable flag, bank status). The watcher reads these
 * fields to work out the fee and to choose which click listener the withdraw button gets. Bank
 * details arrive from the response or later through onTrigger, and a true status callback reloads
 * everything.
 */
package com.live.poco.view.withdrawPayment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.databinding.FragmentWithdrawBinding
import com.live.poco.interfaces.FragmentToFragmentBankInfoPassInterface
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.WithdrawInfoStatusListenerClass
import com.live.poco.remote.data.withdrawPayment.WithdrawInfoResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawMethod
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.withdrawPayment.history.PaidFragment

import timber.log.Timber

/**
 * Receives bank details from the bank-info callback and reload signals from the status callback,
 * each through its own onTrigger overload.
 */
class WithdrawFragment : Fragment(R.layout.fragment_withdraw),
    FragmentToFragmentBankInfoPassInterface.BankInfoCallback,
    WithdrawInfoStatusListenerClass.WithdrawInfoCallBack {

    /**
     * Set to true by the watcher when the withdraw button is switched to its active look, false
     * otherwise.
     */
    private var withdrawBtn: Boolean = false
    /**
     * True once a withdraw method is shown, either from the response or from showBankInfo. The
     * watcher requires it before it activates the button.
     */
    private var bankInfoStatus: Boolean = false
    /**
     * Copy of enable_withdraw from the last successful load. It gates the input area and the
     * active button.
     */
    private var withdrawEnableStatus: Boolean = false
    /**
     * Highest amount the user may type: the balance minus the percentage fee, using integer
     * division. For example, 999 coins at 10% gives 999 - 99 = 900.
     */
    private var totalAmountWithPercentage = 0L
    /**
     * Last number parsed from the input. After a rejected entry it keeps the rejected number,
     * while finalAmount keeps the last accepted one.
     */
    private var inputAmount = 0L
    private lateinit var viewModel: WithdrawInfoViewModel
    lateinit var binding: FragmentWithdrawBinding
    private var withdrawRulesList: ArrayList<String> = ArrayList()
    lateinit var withdrawInfoResponse: WithdrawInfoResponse
    /**
     * Fee for the accepted amount, shown in the fee label and passed to the details sheet.
     */
    var withdrawalFee = 0L
    /**
     * Accepted input plus its fee. It is compared against the balance before a withdrawal may
     * proceed.
     */
    var totalWithdrawFee = 0L
    /**
     * Last amount that passed the balance cap. The over-limit branch restores the input to this
     * value.
     */
    var finalAmount = 0L
    var totalEarnAmount = 0L
    private var minimumWithdrawalAmount = 0L
    private var withdrawalPercentage: Int = 0
    /**
     * First withdraw method from the response, or the one delivered through onTrigger. It is
     * handed to both bottom sheets.
     */
    var withdrawMethodInfo: WithdrawMethod ?= null

    /**
     * Inflates one row per rule string and appends it to the rules container. The row is inflated
     * with no parent and then added to the container.
     */
    private fun addWithdrawRules(rules: String) {
        val rowView = layoutInflater.inflate(R.layout.row_withdraw_rules_item, null)
        rowView.findViewById<TextView>(R.id.rulesTextView).text = rules
        binding.container.addView(rowView)
    }

    /**
     * Requests fresh withdraw info and redraws the whole screen from it. Results are observed with
     * viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    @SuppressLint("SetTextI18n")
    private fun getWithdrawInfoData(userId: String) {
        // Clears the amount and fee first. On a reload, this setText fires the watcher with empty
        // text, which re-evaluates the button.
        binding.amountInputET.setText("")
        binding.withdrawalFee.text = "0"
        binding.amountInputET.error = null
        // Each call obtains a new LiveData and adds a new observer.
        val responseLiveData = viewModel.getWithdrawInfo(userId)
        responseLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").e("SUCCESS.... ${response.data?.status}")
                    binding.progressLay.visibility = View.GONE
                    val data = response.data
                    // A response with status false is treated as a failure and only shows its
                    // status_message as a toast.
                    if (data != null && data.status) {
                        withdrawEnableStatus = data.enable_withdraw
                        withdrawInfoResponse = data

                        binding.withdrawDate.text = withdrawInfoResponse.timeframe
                        binding.totalEarnAmount.text = withdrawInfoResponse.available_coin.toString()
                        withdrawalPercentage = withdrawInfoResponse.fee_percentage
                        totalEarnAmount = withdrawInfoResponse.available_coin.toLong()
                        // Example: 1000 coins at a 10% fee gives 1000 - 10000 / 100 = 900 as the
                        // input cap.
                        totalAmountWithPercentage = totalEarnAmount - ((totalEarnAmount * withdrawalPercentage) / 100)
                        minimumWithdrawalAmount = withdrawInfoResponse.minimum_withdraw_amount.toLong()

                        binding.withdrawRules.text = withdrawInfoResponse.withdraw_rule.minimum_requirement
                        if (withdrawInfoResponse.withdraw_rule.withdraw_range.isNotEmpty() && withdrawInfoResponse.withdraw_rule.withdraw_range.isNotEmpty()) {
                            binding.minimumWithdrawRules.text = withdrawInfoResponse.withdraw_rule.withdraw_range
                        }
                        // The below-minimum message takes priority. The disable reason is shown
                        // only when the balance meets the minimum, withdrawal is disabled and a
                        // reason is present.
                        if (totalEarnAmount < minimumWithdrawalAmount) {
                            binding.messageLay.visibility = View.VISIBLE
                            binding.withdrawProcessMessage.text = withdrawInfoResponse.withdraw_rule.minimum_requirement
                            binding.withdrawProcessMessage.isSelected = true
                        } else {
                            if (!withdrawEnableStatus && withdrawInfoResponse.disable_reason.isNotEmpty()) {
                                binding.messageLay.visibility = View.VISIBLE
                                binding.withdrawProcessMessage.text = withdrawInfoResponse.disable_reason
                                binding.withdrawProcessMessage.isSelected = true
                            }
                        }

                        // Rule rows are added only while the title is hidden. Showing the title on
                        // the first fill keeps later reloads from appending the same rows again.
                        if (withdrawInfoResponse.withdraw_rule.rules.isNotEmpty() && binding.rulesTitle.visibility == View.GONE) {
                            binding.rulesTitle.visibility = View.VISIBLE
                            withdrawRulesList =
                                withdrawInfoResponse.withdraw_rule.rules as ArrayList<String>
                            withdrawRulesList.forEach {
                                addWithdrawRules(it)
                            }
                        }

                        // Only the first withdraw method is used for display and for withdrawal.
                        if (withdrawInfoResponse.withdraw_method.isNotEmpty()) {
                            binding.bankInfoLay.visibility = View.VISIBLE
                            binding.addBankInfoTV.visibility = View.GONE
                            withdrawMethodInfo = data.withdraw_method[0]
                            binding.bankNameTxt.text =
                                "Bank Name : " + data.withdraw_method[0].bank_name
                            binding.accountNameTxt.text = "Ac Name : " + data.withdraw_method[0].name
                            binding.accountNumber.text =
                                "Ac No : " + data.withdraw_method[0].bank_account
                            bankInfoStatus = true

                        } else {
                            bankInfoStatus = false
                            binding.bankInfoLay.visibility = View.GONE
                            binding.addBankInfoTV.visibility = View.VISIBLE
                        }
                        // The amount input is offered only when the balance reaches the minimum
                        // and the server allows withdrawal.
                        if (totalEarnAmount >= minimumWithdrawalAmount && withdrawEnableStatus) {
                            binding.inputLay.visibility = View.VISIBLE
                        } else binding.inputLay.visibility = View.GONE

                        Timber.tag("WithdrawInfo").e("getWithdrawInfoData: ${withdrawInfoResponse.available_coin}")

                        // Restores the inactive button look after a reload, until the watcher
                        // activates it again.
                        if (binding.withdrawNowBtn.visibility == View.VISIBLE) {
                            binding.withdrawNowBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_btn)
                            binding.withdrawNowBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_text_color))
                        }
                    } else {
                        Utils.showToast(data?.status_message)
                    }
                }
                BaseResource.Status.ERROR -> {
                    binding.progressLay.visibility = View.GONE
                    binding.totalEarnAmount.text = "--"
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    // isNetworkError has three outcomes. True shows the no-internet toast, false
                    // shows nothing, and null shows the response's status_message if there is one,
                    // otherwise the resource message.
                    when (response.isNetworkError) {
                        true -> ViewUtils.toastNoInternet(requireActivity(), requireContext())
                        false -> {}
                        null -> {
                            val toastMessage = response.data?.status_message
                            val errorMessage = response.message
                            if (toastMessage != null)
                                ViewUtils.toastFailedWithMessage(requireActivity(), requireContext(), toastMessage)
                            else if (errorMessage != null)
                                ViewUtils.toastFailedWithMessage(requireActivity(), requireContext(), errorMessage)
                        }
                    }
                }
                // The progress overlay shown here is hidden again in both the success and the
                // error branches.
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").e("Loading....")
                    binding.progressLay.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Attaches the amount watcher and the modify-bank listener. It must run after binding, and it
     * runs after the first load has been requested.
     */
    private fun initView() {
        binding.amountInputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Parses and caps the typed amount, recomputes the fee, then swaps the withdraw
            // button's look and click listener to match the current state.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    Timber.tag("Amount").d("cleanString = $s")
                    // Detached while the text is rewritten so this watcher is not re-entered
                    binding.amountInputET.removeTextChangedListener(this)
                    // Kotlin's matches needs the whole string to match, so only input that is
                    // exactly "0" takes the clearing branch. An entry like "05" parses to 5.
                    if (!binding.amountInputET.text.toString().matches("^0".toRegex()) && binding.amountInputET.text.toString().trim().isNotEmpty()) {
                        // Strips dollar signs, commas and periods, so "1,250" becomes "1250"
                        // before parsing.
                        val cleanString: String? = s.toString().replace("[$,.]".toRegex(), "")
                        if (cleanString != null) {
                            inputAmount = cleanString.toLong()
                            // Within the cap, the fee is the amount times the percentage over 100.
                            // For example, 500 at 10% gives a fee of 50.
                            if (totalAmountWithPercentage >= inputAmount) {
                                finalAmount = inputAmount
                                withdrawalFee = finalAmount * withdrawalPercentage / 100
                                binding.withdrawalFee.text = "$withdrawalFee"
                                Timber.tag("Amount").d("input $inputAmount")
                            } else run {
                                // Over the cap, the text reverts to the last accepted amount. With
                                // a cap of 900 and 90 accepted, typing 9000 shows "90" again with
                                // an error. The watcher is detached, so this setText does not
                                // re-enter it.
                                binding.amountInputET.setText("$finalAmount")
                                binding.amountInputET.setSelection(binding.amountInputET.text!!.length)
                                binding.amountInputET.error = null
                                binding.amountInputET.error = "You don't have enough Pocos"
                            }
                        } else {
                            inputAmount = 0L
                            finalAmount = 0L
                            withdrawalFee = 0L
                        }
                    } else {
                        // A lone "0" is cleared and every amount resets to zero.
                        binding.amountInputET.setText("")
                        binding.withdrawalFee.text = "0"
                        inputAmount = 0L
                        finalAmount = 0L
                        withdrawalFee = 0L
                    }
                    // Re-attached only after all rewrites above, so the next keystroke is handled
                    // again.
                    binding.amountInputET.addTextChangedListener(this)
                }

                // Runs on every change, including empty text. For example, an input of 500 with a
                // fee of 50 gives 550.
                totalWithdrawFee = inputAmount + withdrawalFee
                // The button becomes active only when bank info exists, the amount is between the
                // minimum and the balance, withdrawal is enabled, amount plus fee fits the balance
                // and the input is not empty.
                if (bankInfoStatus && finalAmount >= minimumWithdrawalAmount && finalAmount <= totalEarnAmount && withdrawEnableStatus && totalWithdrawFee <= totalEarnAmount && !binding.amountInputET.text.isNullOrEmpty() && binding.amountInputET.text!!.length > 0) {
                    withdrawBtn = true
                    binding.withdrawNowBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.pk_time_bg)
                    binding.withdrawNowBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.clr_white))
                    // The listener is replaced on every text change, so a click always sees the
                    // checks from the latest keystroke.
                    binding.withdrawNowBtn.setOnClickListener(object : SingleClickListener() {
                        override fun performClick(v: View?) {
                            // Checks run in order: network, bank method, non-empty positive
                            // amount, amount plus fee within balance, then the server's enable
                            // flag.
                            if (NetworkTracker.hasNetwork(requireContext())) {
                                if (withdrawMethodInfo == null) {
                                    Utils.showToast("Please Add your bank account information")
                                    return
                                } else if (binding.amountInputET.text?.isEmpty() != true && finalAmount > 0) {
                                    if (totalWithdrawFee > totalEarnAmount) {
                                        Utils.showToast("You don't have enough Pocos")
                                        return
                                    } else {
                                        if (withdrawInfoResponse.enable_withdraw) {
                                            val bundle = Bundle()
                                            val fragment = WithdrawDetailsBottomFragment()
                                            // The same Bundle instance is set as arguments before
                                            // the puts, so the values added below are still
                                            // delivered to the sheet.
                                            fragment.arguments = bundle
                                            bundle.putParcelable("withdrawInfo", withdrawMethodInfo)
                                            bundle.putLong("totalEarnAmount", totalEarnAmount)
                                            bundle.putLong("withdrawAmount", finalAmount)
                                            bundle.putLong("withdrawalFee", withdrawalFee)
                                            fragment.show(
                                                requireActivity().supportFragmentManager,
                                                fragment.tag
                                            )
                                            // Clearing the text re-runs the watcher with empty
                                            // text after the sheet opens.
                                            binding.amountInputET.setText("")
                                            withdrawalFee = 0L
                                            binding.withdrawalFee.text = "0"
                                            return
                                        } else {
                                            if (withdrawInfoResponse.disable_reason.isNotEmpty()) {
                                                ViewUtils.toastFailedWithMessage(
                                                    requireActivity(),
                                                    requireContext(),
                                                    withdrawInfoResponse.disable_reason
                                                )
                                            } else {
                                                Utils.showToast("Withdraw conditions not met")

                                            }
                                            return
                                        }
                                    }
                                } else {
                                    Utils.showToast("Please enter your withdraw amount")
                                    return
                                }

                            } else Utils.showToast(R.string.no_internet_message)
                        }
                    })
                } else {
                    // The inactive listener runs the same checks to explain why withdrawal is
                    // blocked. When every check passes, it does nothing and never opens the sheet.
                    withdrawBtn = false
                    binding.withdrawNowBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_btn)
                    binding.withdrawNowBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_text_color))

                    binding.withdrawNowBtn.setOnClickListener(object : SingleClickListener() {
                        override fun performClick(v: View?) {
                            if (NetworkTracker.hasNetwork(requireContext())) {
                                if (withdrawMethodInfo == null) {
                                    Utils.showToast("Please Add your bank account information")
                                } else if (binding.amountInputET.text?.isEmpty() != true && finalAmount > 0) {
                                    if (totalWithdrawFee > totalEarnAmount) {
                                        Utils.showToast("You don't have enough Pocos")
                                        return
                                    } else {
                                        if (!withdrawInfoResponse.enable_withdraw) {
                                            if (withdrawInfoResponse.disable_reason.isNotEmpty()) {
                                                ViewUtils.toastFailedWithMessage(requireActivity(), requireContext(), withdrawInfoResponse.disable_reason)
                                            } else {
                                                Utils.showToast("Withdraw conditions not met")
                                            }
                                            return
                                        }
                                    }
                                } else {
                                    Utils.showToast("Please enter your withdraw amount")
                                    return
                                }

                            } else Utils.showToast(R.string.no_internet_message)
                        }
                    })
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Opens the bank sheet with the current method so it can be edited, then clears the
        // entered amount and fee.
        binding.modifyTxt.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (NetworkTracker.hasNetwork(requireContext())) {
                    val bundle = Bundle()
                    val fragment = BankDetailsBottomFragment()
                    fragment.arguments = bundle
                    bundle.putParcelable("withdrawInfo", withdrawMethodInfo)
                    fragment.show(requireActivity().supportFragmentManager, fragment.tag)
                    binding.amountInputET.setText("")
                    binding.withdrawalFee.text = "0"
                } else Utils.showToast(R.string.no_internet_message)
            }
        })
    }

    /**
     * Shows or hides the bank block for the given method and keeps bankInfoStatus in step with
     * what is displayed.
     */
    @SuppressLint("SetTextI18n")
    private fun showBankInfo(withdrawInfo: WithdrawMethod?) {
        if (withdrawInfo != null) {
            binding.bankInfoLay.visibility = View.VISIBLE
            binding.addBankInfoTV.visibility = View.GONE
            binding.bankNameTxt.text = "Bank Name : " + withdrawInfo.bank_name
            binding.accountNameTxt.text = "Ac Name : " + withdrawInfo.name
            binding.accountNumber.text = "Ac No : " + withdrawInfo.bank_account
            bankInfoStatus = true
        } else {
            bankInfoStatus = false
            binding.bankInfoLay.visibility = View.GONE
            binding.addBankInfoTV.visibility = View.VISIBLE
        }
    }

    /**
     * The view model is scoped to this fragment and created before onViewCreated needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WithdrawInfoViewModel::class.java)
    }

    /**
     * Hides the keyboard whenever the screen stops being in the foreground.
     */
    override fun onPause() {
        super.onPause()
        Utils.hideKeyboard(view?.rootView)
    }

    /**
     * A null method is ignored, so bank details already shown stay in place.
     */
    override fun onTrigger(withdrawMethod: WithdrawMethod?) {
        if (withdrawMethod != null) {
            withdrawMethodInfo = withdrawMethod
            showBankInfo(withdrawMethod)
        }
    }

    /**
     * Setup order matters here: binding first, then callbacks and listeners, then the data load,
     * then the watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWithdrawBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        val currentFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        // The bottom bar is hidden while this fragment occupies the main container and shown
        // otherwise. Nothing changes when the container is empty.
        if (currentFragment != null) {
            if (currentFragment is WithdrawFragment) bottomNavigationView.visibility = View.GONE
            else bottomNavigationView.visibility = View.VISIBLE
        }

        // Registers on shared singletons, so bank details chosen in the bank sheet reach this
        // fragment through onTrigger.
        FragmentToFragmentBankInfoPassInterface.getInstance().setMainCallBackListener { withdrawInfo ->
            onTrigger(withdrawInfo)
        }

        // The Boolean lambda resolves to the Boolean overload of onTrigger, which reloads the
        // data.
        WithdrawInfoStatusListenerClass.getInstance().setMainCallBackListener { isStatus -> onTrigger(isStatus) }

        binding.backBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                activity!!.supportFragmentManager.popBackStack()
            }
        })
        // Replaces the main container with the paid history and clears the entered amount.
        binding.recordText.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val fragment = PaidFragment()
                HomeActivity.replaceToMainContainer(requireActivity().supportFragmentManager, fragment)
                binding.amountInputET.setText("")
                binding.withdrawalFee.text = "0"
            }
        })
        // Opens the bank sheet with no arguments, for adding a first account.
        binding.addBankInfoTV.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (NetworkTracker.hasNetwork(requireContext())) {
                    val fragment = BankDetailsBottomFragment()
                    fragment.show(requireActivity().supportFragmentManager, fragment.tag)
                    binding.amountInputET.setText("")
                    binding.withdrawalFee.text = "0"
                } else {
                    Utils.showToast(R.string.no_internet_message)
                }
            }
        })

        // Runs before initView, so on the first load the resets in getWithdrawInfoData do not fire
        // the watcher.
        getWithdrawInfoData(App.preference().userId)
        initView()
    }

    /**
     * Only true triggers a reload. Null and false are ignored.
     */
    override fun onTrigger(isStatus: Boolean?) {
        if (isStatus == true) {
            getWithdrawInfoData(App.preference().userId)
        }
    }

    /**
     * Creates a fragment with no arguments. All of its data is loaded in onViewCreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(): WithdrawFragment = WithdrawFragment()
    }
}
