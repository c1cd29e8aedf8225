/*
 * Shows a bottom sheet of coin packages and sells the chosen one through Google Play Billing. On
 * each resume it loads the package list and wallet balance from a payment API into a three-column
 * grid. A tapped package is held in clickedHivesDatum and itemPosition, and the confirm button
 * passes it to buyItemClick, which looks up the Play product and launches the billing flow.
 * Purchases return through the listener set in initBilling and go to verifyPurchase, which
 * consumes them, checks the signature and reports them to the server via apiCallSaveTransaction;
 * pending, failed and successful outcomes are also written to a Firebase node keyed by order id.
 * The billing client must be built in initBilling before any purchase, and API subscriptions live
 * in compositeDisposable until onDestroy disposes it.
 */
package com.live.poco.agora.payment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.adapter.AgoraPurchaseCoinAdapter
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.savetransaction.SaveTransactionResponse
import com.live.poco.databinding.AgoraPaymentFragmentBinding
import com.live.poco.utils.NewDateTimeUtils
import com.live.poco.utils.Security
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.wallet.models.HivesDatum

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Lifecycle order matters here: onCreate builds the disposable and the save-transaction service,
 * onCreateView inflates the binding and then sets up the grid and billing, and onResume fetches
 * the package list into the adapter created by then.
 */
class AgoraPurchaseCoinFragment : BottomSheetDialogFragment() {
    private lateinit var binding: AgoraPaymentFragmentBinding

    /**
     * Starts as a blank HivesDatum rather than null, so the first confirm tap passes the null
     * check and the packageId/isSelected test decides instead. It is set to null after every
     * finished or failed save and in onDestroy.
     */
    var clickedHivesDatum: HivesDatum? = HivesDatum()
    /**
     * Holds the server's new balance as text, set only when the save response reports more than
     * zero coins.
     */
    var totalCoin = ""
    /**
     * -1 means no grid cell has been tapped; the confirm button requires a value of 0 or more.
     */
    private var itemPosition: Int = -1
    /**
     * Replaced by a new instance on each apiGetPaymentList call; apiCallSaveTransaction adds to
     * whichever instance is current, and onDestroy disposes that one.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var agoraPurchaseCoinAdapter: AgoraPurchaseCoinAdapter? = null
    /**
     * buyItemClick copies the productIdentifier of each entry here into skuList.
     */
    private val hivesData by lazy {
        ArrayList<HivesDatum>()
    }
    private var skuList: MutableList<String> = ArrayList()
    /**
     * Assigned in initBilling from onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Built in onCreate and used only by apiCallSaveTransaction.
     */
    private var apiServiceCoin: ServiceInterfaceAPI? = null


    companion object {
        @JvmStatic
        fun newInstance() = AgoraPurchaseCoinFragment()
        private const val TAG = "AgoraPurchaseCoinFragment"
    }

    /**
     * The adapter callback only records the tapped package and its position; nothing is bought
     * until the confirm button is pressed. The adapter is given "$" as its first argument.
     */
    private fun init() {
        agoraPurchaseCoinAdapter = AgoraPurchaseCoinAdapter("$", requireActivity()) { hivesDatum, position, _ ->
            clickedHivesDatum = hivesDatum
            itemPosition = position
        }
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.amountRecyclerView.layoutManager = layoutManager
        binding.amountRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.amountRecyclerView.adapter = agoraPurchaseCoinAdapter
        // Confirm goes ahead only if the package has a packageId, is flagged selected, and a
        // position was recorded. It clears the flag and writes the package back into the adapter
        // at that position before buying, so a second tap without reselecting falls to the "Please
        // select" toast.
        binding.confirmBtn.setOnClickListener {
            if (clickedHivesDatum == null) {
                Utils.showToast("Please select any Pocos")
            } else {
                if (clickedHivesDatum!!.packageId != null && clickedHivesDatum!!.isSelected && itemPosition >= 0) {
                    clickedHivesDatum!!.isSelected = false
                    agoraPurchaseCoinAdapter!!.setItemToPosition(clickedHivesDatum, itemPosition)
                    buyItemClick(clickedHivesDatum)
                } else {
                    Utils.showToast("Please select any Pocos")
                }
            }
        }
    }

    /**
     * Builds a non-cancelable receipt dialog from custom_purchase_layout. The transaction id,
     * message and time are filled only when a response is given, and the status text only when
     * that response's status is true. paymentTimeVal is the Play purchase time in milliseconds,
     * formatted by FirebaseHelper. The dialog is separate from this sheet, so it stays on screen
     * after apiCallSaveTransaction dismisses the sheet.
     */
    private fun purchaseSuccessfully(paymentTimeVal: Long, saveTransactionResponse: SaveTransactionResponse?) {
        val inflater = layoutInflater
        // With a non-null root, inflate attaches the layout to that root and returns the root;
        // with a null root it returns the new view. The lookups below search from whichever view
        // is returned.
        val view = inflater.inflate(
            R.layout.custom_purchase_layout,
            requireActivity().findViewById(R.id.purchase_layout_root)
        )

        val transactionIdTV = view.findViewById<TextView>(R.id.transactionIdText)
        val paymentStatusIdTV = view.findViewById<TextView>(R.id.paymentStatus)
        val paymentTimeIdTV = view.findViewById<TextView>(R.id.paymentTime)
        val statusMessageTV = view.findViewById<TextView>(R.id.statusMessage)
        val viewWalletBtn = view.findViewById<TextView>(R.id.viewWalletBtn)

        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setView(view)

        val dialog = builder.create()
        // A transparent window background lets the layout's own background show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        if (saveTransactionResponse != null) {
            transactionIdTV.text = saveTransactionResponse.transactionId.toString()
            statusMessageTV.text = saveTransactionResponse.statusMessage.toString()
            paymentTimeIdTV.text = FirebaseHelper.getTransactionDateTime(paymentTimeVal)
            if (saveTransactionResponse.status) {
                paymentStatusIdTV.text = "Success"
            }
        }
        // The button only closes the receipt dialog.
        viewWalletBtn.text = "Done"
        viewWalletBtn.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Fetches packages and balance for the current user, with work on the io scheduler and results
     * on the main thread; the spinner is shown at subscribe time. A status of true shows
     * walletCoinCount and stores it in preferences. A false status, an exception or a network
     * error shows the no-data text; the false-status and error paths fall back to the cached coin
     * count.
     */
    @SuppressLint("SetTextI18n")
    private fun apiGetPaymentList() {
        val api = RetrofitPayementClient.getClient(requireActivity()).create(ServiceInterfaceAPI::class.java)
        // Replaces the field, so later adds go to this new instance.
        compositeDisposable = CompositeDisposable()
        compositeDisposable!!.add(
            api.getHivesPaymentList(1, App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressbar.visibility = View.VISIBLE
                }.subscribe({
                    try {
                        if (it.status) {
                            binding.progressbar.visibility = View.GONE
                            binding.totalHives.text = "Pocos: " + it.walletCoinCount
                            App.preference().coins = it.walletCoinCount
                            // Only entries with paymentType 0 feed the grid. Each such entry with
                            // packages clears the adapter before adding, so with several of them
                            // the last non-empty one is what shows; empty ones leave the grid as
                            // it was.
                            for (data in it.paymentList) {
                                when (data.paymentType) {
                                    0 -> {
                                        if (data.hivesData != null && data.hivesData.size > 0) {
                                            agoraPurchaseCoinAdapter!!.clearData()
                                            agoraPurchaseCoinAdapter!!.addAll(data.hivesData)
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.totalHives.text = "Pocos: " + App.preference().coins
                            binding.txtNoDataTV.visibility = View.VISIBLE
                            binding.progressbar.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        binding.txtNoDataTV.visibility = View.VISIBLE
                        binding.progressbar.visibility = View.GONE
                    }
                }, {
                    Utils.showToast(getString(R.string.str_toast_please_try_again))
                    binding.totalHives.text = "Pocos: " + App.preference().coins
                    binding.txtNoDataTV.visibility = View.VISIBLE
                    binding.progressbar.visibility = View.GONE
                })
        )
    }


    /**
     * Returns quietly when the package or its productIdentifier is null or empty. If billing is
     * connected, the purchase launches at once; otherwise a fresh connection is attempted and the
     * purchase launches only when setup returns OK. A failed setup clears the selection, shows the
     * debug message and closes the sheet. A dropped connection also closes the sheet.
     */
    private fun buyItemClick(item: HivesDatum?) {
        val productID = if (item != null && !TextUtils.isEmpty(item.productIdentifier)) {
            item.productIdentifier
        } else {
            return
        }

        try {
            // In the connected branch, each call appends every hivesData product id to skuList
            // again, so the list grows by repeats. initiatePurchase builds its own local list and
            // does not read this field.
            if (billingClient.isReady) {
                initiatePurchase(productID)
                clickedHivesDatum = item
                for (datum in hivesData) {
                    skuList.add(datum.productIdentifier)
                }
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            initiatePurchase(productID)
                            clickedHivesDatum = item
                        } else {
                            clickedHivesDatum = null
                            Toast.makeText(requireContext(), "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
                            requireDialog().dismiss()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        Toast.makeText(
                            requireContext(),
                            R.string.str_toast_please_try_again,
                            Toast.LENGTH_SHORT
                        ).show()
                        requireDialog().dismiss()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Hands the key string, the signed purchase JSON and the signature to Security.verifyPurchase.
     * Only an IOException is turned into false; any other exception propagates to the caller.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Queries Play for a single INAPP product. On OK with at least one result, it launches the
     * billing flow for the first ProductDetails returned. The purchase result does not come back
     * here but through the listener installed in initBilling. The local skuList shadows the field
     * of the same name.
     */
    private fun initiatePurchase(productId: String) {
        val skuList: MutableList<QueryProductDetailsParams.Product> = ArrayList()

        val productDetailsParams = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        skuList.add(productDetailsParams)

        val queryProduct =  QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()

        billingClient.queryProductDetailsAsync(
            queryProduct
        ) { billingResult, productDetailsList ->
            Timber.tag("onSkuDetailsResponse")
                .d("onSkuDetailsResponse: %s", billingResult?.responseCode)
            if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK response with an empty list means Play has no product under that id, which
                // is reported as not found.
                if (productDetailsList.isNotEmpty()) {
                    val product: ProductDetails? = productDetailsList[0]

                    val productDetailsParamsList = listOf(product?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(
                                it
                            )
                            .build()
                    })

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // The returned BillingResult is not read; success and failure both arrive
                    // later through the purchases-updated listener.
                    billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
                    Timber.tag("hivePayment").d("onSkuDetailsResponse: %s", productDetailsList[0])
                } else {
                    Toast.makeText(requireContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    " Error " + billingResult?.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Connects the billing client. On OK it queries the INAPP purchases the account owns, but the
     * callback only reads the response code and passes nothing on, so owned purchases found here
     * are not consumed or verified. A failed setup closes the sheet.
     */
    private fun connectGooglePlayBilling() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.tag("hivePayment").e("Success to connect billing")
                    Toast.makeText(requireContext(), "Success to connect billing", Toast.LENGTH_SHORT).show()
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(
                            BillingClient.ProductType.INAPP
                        ).build()
                    ) { billingResult, list ->
                        billingResult.responseCode
                    }
                } else {
                    requireDialog().dismiss()
                    Timber.tag("hivePayment").e("error to connect billing Error code:  ${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects by calling itself again right away, with no delay and no limit on
                // attempts.
                connectGooglePlayBilling()
            }
        })
    }

    /**
     * Pending purchases are enabled, so the listener can receive purchases that are not yet paid.
     * Every non-null purchase in an OK update goes to verifyPurchase whatever its purchaseState.
     * Cancellations and error codes produce no action here. Connection starts as soon as the
     * client is built.
     */
    private fun initBilling() {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, list: List<Purchase?>? ->
                if (billingResult.responseCode == 0 && list != null) {
                    for (purchase in list) {
                        if (purchase != null) {
                            Timber.tag("hivePayment").d("billingClient onPurchasesUpdated - Go to verifyPurchase")
                            verifyPurchase(purchase)
                        }
                    }
                }
            }
            .build()

        connectGooglePlayBilling()
    }


    /**
     * Launches a main-thread coroutine that waits for the public IP lookup and then writes a
     * PocoPurchase under purchaseDB(). The child key is the order id with '.' and '-' replaced by
     * '_', since Firebase keys may not contain '.'; for example "GPA.12-34" becomes "GPA_12_34". A
     * later call for the same order overwrites the record, so "Pending" can be replaced by
     * "Success". A null orderId becomes the text "null". The try only covers starting the
     * coroutine, not failures inside it.
     */
    private fun updatePurchaseData(purchase: Purchase, status: String){
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val ipAddress = NewDateTimeUtils.getMyPublicIpAsync().await()
                    val purchaseObj = PocoPurchase()
                    purchaseObj.orderId = purchase.orderId.toString()
                    // Only the first product of the purchase is recorded.
                    purchaseObj.productId = purchase.products[0].toString()
                    purchaseObj.purchaseTime = purchase.purchaseTime.toString()
                    purchaseObj.purchaseToken = purchase.purchaseToken
                    purchaseObj.purchaseStatus = status
                    purchaseObj.userId = App.preference().getUserId()
                    purchaseObj.pocoId = App.preference().hiveId
                    purchaseObj.userIpAddress = ipAddress
                    val transactionKey = purchaseObj.orderId.replace('.', '_').replace('-', '_')
                    FirebaseDatabase.getInstance().getReference(FirebaseUserController.purchaseDB()).child(transactionKey)
                        .setValue(purchaseObj)
            }
        }catch (et: Exception){
            et.message
        }
    }

    /**
     * Consumes the purchase first. Only when consumption returns OK is the signature checked and
     * the server told. Consuming makes the same product buyable again. A failed signature check,
     * or a product id that matches no adapter package, ends the flow with no toast and no Firebase
     * record.
     */
    private fun verifyPurchase(purchase: Purchase) {
        try {
            Timber.tag("hivePayment").e("Verify Purchase ${purchase.orderId}")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // When the consume call fails, the purchaseState decides which status is written to
            // Firebase and which toast is shown.
            val listener = ConsumeResponseListener { billingResult, _ ->
                Timber.tag("hivePayment").e("ConsumeResponseListener checkResponse")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Verify signature
                    val signedData = purchase.originalJson
                    val signature = purchase.signature
                    val verifySignatures = verifyValidSignature(signedData, signature)
                    if (verifySignatures) {
                        Timber.tag("hivePayment").e("Give coin")
                        var hiveDatum: HivesDatum? = null
                        if (agoraPurchaseCoinAdapter != null) {
                            if (agoraPurchaseCoinAdapter!!.paymentLists != null) {
                                // Finds the adapter package whose productIdentifier equals the
                                // purchase's first product id; that package supplies the packageId
                                // sent to the server.
                                for (datum in agoraPurchaseCoinAdapter!!.paymentLists) {
                                    if (datum.productIdentifier == purchase.products[0].toString()) {
                                        hiveDatum = datum
                                        break
                                    }
                                }
                            }
                        }
                        if (hiveDatum != null) {
                            apiCallSaveTransaction(hiveDatum, purchase)
                        }
                    }
                } else {
                    if ( purchase.purchaseState == Purchase.PurchaseState.PENDING ) {
                        updatePurchaseData(purchase, "Pending")
                        Timber.tag("hivePayment").e("Purchase.PurchaseState.PENDING")
                        Toast.makeText(requireContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()
                    } else if ( purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        updatePurchaseData(purchase, "Unspecified")
                        Toast.makeText(requireContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
                        Timber.tag("hivePayment").e("Purchase.PurchaseState.UNSPECIFIED_STATE")
                    } else {
                        updatePurchaseData(purchase, "Unknown")
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        Timber.tag("hivePayment").e("Error %s", billingResult.debugMessage)
                    }
                }
            }
            // The surrounding try catches only errors raised while building the params or calling
            // consumeAsync, not errors thrown later inside the listener.
            billingClient.consumeAsync(consumeParams, listener)
        } catch (ede: Exception) {
            Timber.tag("hivePayment").e("Error msg %s", ede.message)
        }
    }

    /**
     * Sends the packageId as text, the product id, the purchase token, the order id and the user
     * id. The order id is asserted non-null, so a purchase without one throws inside the
     * coroutine. The coroutine only wraps subscribing; the request runs on the io scheduler and
     * results come back on the main thread. Every outcome writes a status to Firebase, clears the
     * selection and dismisses the sheet.
     */
    private fun apiCallSaveTransaction(item: HivesDatum, purchase: Purchase) {
        Timber.tag("hivePayment").e("apiCallSaveTransaction")
        CoroutineScope(Dispatchers.Main).launch {
            compositeDisposable!!.add(
                apiServiceCoin!!.saveTransaction(
                    item.packageId.toString(),
                    item.productIdentifier,
                    purchase.purchaseToken,
                    purchase.orderId!!,
                    App.preference().userId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.progressbar.visibility = View.VISIBLE
                    }.subscribeWith(object :
                        DisposableSingleObserver<SaveTransactionResponse>() {
                        override fun onSuccess(saveTransactionResponse: SaveTransactionResponse) {
                            try {
                                if (saveTransactionResponse.status) {
                                    updatePurchaseData(purchase, "Success")
                                    Timber.tag("hivePayment").e("apiCallSaveTransaction success")
                                    binding.progressbar.visibility = View.GONE
                                    try {
                                        val total = saveTransactionResponse.totalCoins
                                        // A reported balance of 0 or less leaves both the stored
                                        // coins and totalCoin unchanged; for example, totalCoins
                                        // 250 stores 250 and sets totalCoin to "250".
                                        if (total > 0) {
                                            App.preference().setCoins(total)
                                            totalCoin = total.toString()
                                        }
                                        clickedHivesDatum = null
                                        // The receipt dialog is created before the sheet is
                                        // dismissed below.
                                        purchaseSuccessfully(purchase.purchaseTime,saveTransactionResponse)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    updatePurchaseData(purchase, "Api Failed")
                                    clickedHivesDatum = null
                                    binding.progressbar.visibility = View.GONE
                                    Timber.tag("hivePayment").e("apiCallSaveTransaction Failed")
                                    Utils.showToast("Payment Failed!")
                                }
                                // Reached on both status branches, so the sheet always closes once
                                // the server answers without an exception.
                                dismiss()
                            } catch (e: Exception) {
                                // Covers exceptions from the success or failure handling above,
                                // including from updatePurchaseData and from the toast.
                                updatePurchaseData(purchase, "Api Exception")
                                dismiss()
                                clickedHivesDatum = null
                                e.printStackTrace()
                                binding.progressbar.visibility = View.GONE
                                Timber.tag("SaveTransactionResponse")
                                    .d("onSuccess: %s", e.message)
                                Timber.tag("hivePayment").e("apiCallSaveTransaction error " + e.message)
                            }
                        }

                        // Network or parsing failure: the purchase is already consumed at this
                        // point, and only the Firebase record holds the "Api Error" status.
                        override fun onError(e: Throwable) {
                            updatePurchaseData(purchase, "Api Error")
                            Timber.tag("hivePayment").d("onError: %s", e.message)
                            Utils.showToast(getString(R.string.str_toast_please_try_again))
                            clickedHivesDatum = null
                            dismiss()
                        }
                    })
            )
        }
    }

    /**
     * Maps a billing response code to a toast and clears the selection in every branch; codes not
     * listed fall to the else branch.
     */
    private fun checkResponse(responseCode: Int) {
        when (responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Toast.makeText(requireContext(), "Billing Unavailable", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                Toast.makeText(requireContext(), "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Toast.makeText(requireContext(), "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                Toast.makeText(requireContext(), "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                Toast.makeText(requireContext(), "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Toast.makeText(requireContext(), "Developer Error", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
            else -> {
                Toast.makeText(requireContext(), "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show()
                clickedHivesDatum = null
            }
        }
    }

    /**
     * Sets a no-title, not-focusable dialog window before the content is built; onResume clears
     * FLAG_NOT_FOCUSABLE again. Failures here are only logged. The binding must be inflated before
     * init, which reads its views; initBilling then builds and connects the billing client.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            requireDialog().window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            requireDialog().window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (e: Exception) {
            Timber.tag("hivePayment").d("Set theme error $e")
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.agora_payment_fragment, container, false)
        binding.backImage.setOnClickListener {
            // Dismisses the dialog directly, which closes this sheet.
            requireDialog().dismiss()
        }
        init()
        initBilling()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme and the objects the purchase path needs are created here, before any view
        // exists.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        compositeDisposable = CompositeDisposable()
        apiServiceCoin = RetrofitPayementClient.getClient(requireActivity()).create(ServiceInterfaceAPI::class.java)
    }

    /**
     * Runs on every resume, so coming back from the Play purchase screen reloads the balance and
     * the grid. That reload can replace a selection the adapter still shows.
     */
    override fun onResume() {
        apiGetPaymentList()
        try {
            requireDialog().window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            Timber.tag("hivePayment").e("getWindow theme error $e")
        }
        super.onResume()
    }

    /**
     * Makes the view's parent container transparent. Any failure, such as the fragment having no
     * view yet, is swallowed.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            val view: View = requireView().parent as View
            view.setBackgroundColor(Color.TRANSPARENT)
        }catch (e: Exception){
            e.message
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears the selection and disposes the current subscriptions, so their callbacks stop running
     * after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        clickedHivesDatum = null
        if (compositeDisposable != null)
            compositeDisposable!!.dispose()
    }

    /**
     * A dim amount of 0 leaves the screen behind the sheet undarkened. A null window throws and is
     * swallowed.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try{
            dialog.window!!.setDimAmount(0.0f)
        }catch (e: Exception){
            e.message
        }
    }
}
