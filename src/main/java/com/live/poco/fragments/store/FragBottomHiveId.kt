/*
 * Shows one lucky ID with its price next to the user's current ID, and lets the user buy it with
 * coins. newInstance puts the item, position and credit into fields and into the arguments bundle,
 * and onCreate reads them back from the bundle. onCreateView styles the window, inflates the
 * layout and calls init, which compares credit with price to choose what the buy button does.
 * onViewCreated builds the API client, the disposable container, the progress dialog and the
 * activity reference that the click handlers rely on later. On a successful purchase the new ID is
 * written to preferences and to the cached profile.
 */
package com.live.poco.fragments.store

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.entryEffect.BuyHiveIDResponse
import com.live.poco.data.models.entryEffect.LuckyIdData
import com.live.poco.databinding.HiveIdBuyFrgBinding
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FragBottomHiveId : DialogFragment() {

    /**
     * This field and the three below stay null until onViewCreated assigns them; only the click
     * handlers and request callbacks dereference them.
     */
    private var serviceInterfaceAPI: ServiceInterfaceAPI? = null
    private var compositeDisposable: CompositeDisposable? = null
    var customProgressDialog: CustomProgressDialog? = null
    var fragmentActivity: FragmentActivity? = null

    private var item: LuckyIdData? = null
    private var position: Int = 0
    /**
     * The user's coin balance as given by the caller. init compares it with the item's price once
     * and never reads it again.
     */
    private var credit = 0
    private lateinit var walletFragment: AgoraPurchaseCoinFragment
    private lateinit var binding: HiveIdBuyFrgBinding

    /**
     * Needs binding inflated and item non-null. The click behavior is fixed when init runs, so a
     * later change to the balance does not switch the button to the other branch.
     */
    fun init() {
        binding.hiveIdTV.text = item!!.hiveId.toString()
        binding.userIdTV.text = App.preference().hiveId
        binding.priceTV.text = item!!.price.toString()

        // Worked case: with credit 500 and a price converting to 800, 500 < 800 holds, so the
        // button opens the "not enough coins" dialog instead of the buy confirmation.
        if (credit < item!!.price.toInt()) {
            binding.buyBtn.setOnClickListener {
                Utils.showCommonDialogFragment(getString(R.string.warning), getString(R.string.str_dont_have_coins),
                        getString(R.string.str_purchase), getString(R.string.str_report_cancel),
                        (requireActivity() as AppCompatActivity)) { dialog, which ->
                    when (which) {
                        // Cancel closes both the warning dialog and this purchase dialog.
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                            requireDialog().dismiss()
                        }
                        // This dialog is dismissed before the coin store opens, so the store
                        // fragment is shown on its own through the parent fragment manager with an
                        // empty tag.
                        DialogInterface.BUTTON_POSITIVE -> {
                            dialog.dismiss()
                            dismiss()
                            walletFragment = AgoraPurchaseCoinFragment.newInstance()
                            walletFragment.show(parentFragmentManager, "")
                        }
                    }
                }
            }
        } else {
            // The try only guards setting the listener. Exceptions thrown later inside the click
            // lambda happen outside this block.
            try {
                binding.buyBtn.setOnClickListener {
                    Utils.showCommonLiveDialogFragment(getString(R.string.warning),
                            getString(R.string.are_you_want_to_buy_lucky_poco_id),
                            getString(R.string.str_logout_yes), getString(R.string.str_logout_no),
                            (requireActivity() as AppCompatActivity)) { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                dialog.dismiss()
                                requireDialog().dismiss()
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Posts the user id and the item's rowId as a string. The work
                                // runs on the io scheduler, results come back on the main thread,
                                // and the progress dialog appears at subscription. The
                                // subscription is kept in compositeDisposable.
                                compositeDisposable!!.add(serviceInterfaceAPI!!.postHiveIDBuy(App.preference().userId,
                                        item!!.rowId.toString())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe { customProgressDialog!!.show(requireContext(), getString(R.string.loading)) }
                                        .subscribeWith(object : DisposableSingleObserver<BuyHiveIDResponse>() {
                                            override fun onSuccess(responseModel: BuyHiveIDResponse) {
                                                try {
                                                    // On a true status the new ID is saved in two
                                                    // places. The profile is read, changed and written
                                                    // back whole, so later reads of profileResponseBody
                                                    // see the new hiveId.
                                                    if (responseModel.status) {
                                                        customProgressDialog!!.dialog.dismiss()
                                                        ViewUtils.toastSuccessWithMessage(fragmentActivity!!, FacebookSdk.getApplicationContext(), responseModel.status_message)
                                                        App.preference().setHveId(responseModel.hive_id)
                                                        var obj = App.preference().profileResponseBody
                                                        obj.hiveId = responseModel.hive_id
                                                        App.preference().profileResponseBody = obj


                                                    } else {
                                                        // A false status closes the progress dialog and
                                                        // shows the server's own message as a failure toast.
                                                        customProgressDialog!!.dialog.dismiss()
                                                        ViewUtils.toastDarkFailedWithMessage(fragmentActivity!!, FacebookSdk.getApplicationContext(), responseModel.status_message)
                                                    }
                                                } catch (e: Exception) {
                                                    // Any exception while handling a successful response
                                                    // falls back to the generic error toast, after
                                                    // closing the progress dialog.
                                                    customProgressDialog!!.dialog.dismiss()
                                                    ViewUtils.toastDarkFailedWithMessage(fragmentActivity!!, FacebookSdk.getApplicationContext(), getString(R.string.txtSomethingWrong))
                                                }
                                            }

                                            // Network and parsing failures land here. The toast is
                                            // shown only if the stored activity reference is
                                            // non-null.
                                            override fun onError(e: Throwable) {
                                                customProgressDialog!!.dialog.dismiss()
                                                fragmentActivity?.let {
                                                    ViewUtils.toastDarkFailedWithMessage(it, FacebookSdk.getApplicationContext(), it.getString(R.string.txtSomethingWrong))
                                                }
                                            }
                                        })
                                )
                                // Both dialogs close right after subscribing, without waiting for
                                // the reply. The callbacks above therefore run after this dialog
                                // is gone and show their toasts through the stored
                                // fragmentActivity.
                                dialog.dismiss()
                                requireDialog().dismiss()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message

            }
        }
    }

    companion object {
        /**
         * Arguments are held in plain fields and also kept in the arguments bundle, so a dialog the
         * system recreates reads them back in onCreate. item must be non-null, because init
         * dereferences it with !!.
         */
        fun newInstance(item: LuckyIdData?, position: Int, credit: Int): FragBottomHiveId {
            val fragment = FragBottomHiveId()
            fragment.arguments = bundleOf("item" to Gson().toJson(item), "position" to position, "credit" to credit)
            fragment.item = item
            fragment.position = position
            fragment.credit = credit
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values replace the fields set in newInstance, so item becomes a Gson copy of the
        // object passed in. A missing position or credit reads as 0.
        item = Gson().fromJson(requireArguments().getString("item"), LuckyIdData::class.java)
        position = requireArguments().getInt("position")
        credit = requireArguments().getInt("credit")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            // The window tweaks sit in a try, so any failure here is only logged and the view is
            // still inflated.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_FOCUSABLE stays on the window until onResume clears it.
            requireDialog().window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            requireDialog().window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // binding has to be assigned before init, because init writes to its views straight away.
        binding = DataBindingUtil.inflate(inflater, R.layout.hive_id_buy_frg, container, false)
        init()
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try {
            // A dim amount of 0.5 half-darkens the screen behind the dialog.
            dialog.window!!.setDimAmount(0.5f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            // Clearing the flag set in onCreateView lets the dialog window take focus and input
            // once it is resumed.
            requireDialog().window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        // The client is created from the fragment's context here, after the view exists, so it is
        // ready before any buy click can trigger a request.
        serviceInterfaceAPI = RetrofitPayementClient.getClient(context).create(ServiceInterfaceAPI::class.java)
        compositeDisposable = CompositeDisposable()
        customProgressDialog = CustomProgressDialog()
        fragmentActivity = activity
    }
}
