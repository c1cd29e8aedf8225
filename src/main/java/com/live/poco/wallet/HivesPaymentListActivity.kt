/*
 * Lists coin packages passed in by intent and lets the user buy one, either through Play Billing
 * or, when paymentType is 1, through PaymentActivity with a payment URL. The billing client is
 * built and connected in onCreate. A tap routed from the adapter to buyItemClick queries product
 * details and launches the billing flow. Completed purchases return through the client's purchases
 * listener to verifyPurchase, which consumes the token, checks the signature, finds the matching
 * package and posts the transaction to the server over RxJava. Each outcome is written to the
 * Firebase Realtime Database by updatePurchaseData, and the row selection shared with the adapter
 * is cleared through resetSelectedView.
 */
package com.live.poco.wallet

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.PaymentActivity
import com.live.poco.agora.payment.PocoPurchase
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.savetransaction.SaveTransactionResponse
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.utils.NewDateTimeUtils
import com.live.poco.utils.Security
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.wallet.adapter.HivesListAdapter
import com.live.poco.wallet.models.HivesDatum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

public class HivesPaymentListActivity : BaseNavigableActivity() {

    private var paymentTitle: String? = null
    private var paymentURL: String? = null
    /**
     * A value of 0 selects Play Billing and 1 selects PaymentActivity. Any other value makes
     * buyItemClick do nothing.
     */
    private var paymentType: Int = 0
    /**
     * Replaced in onCreate by the "key_data" list, which is null when that extra is absent.
     */
    private var hivesData: List<HivesDatum>? = ArrayList()
    private var hivesListAdapter: HivesListAdapter? = null
    /**
     * Holds the save-transaction subscription so onDestroy can dispose it and stop its callbacks
     * after the screen is gone.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var apiServiceRx: ServiceInterfaceAPI? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Assigned in initBilling during onCreate. Every later use, including endConnection in
     * onDestroy, relies on that having run.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var hivePaymentRecyclerView: RecyclerView
    private lateinit var loader: RelativeLayout
    private var skuList: MutableList<String> = ArrayList()
    /**
     * Holds the package the user tapped. It is set when a purchase flow starts and nulled by
     * resetSelectedView and onDestroy.
     */
    private var clikcedHivesDatum: HivesDatum? = HivesDatum()
    /**
     * Set only after a successful save whose totalCoins is above zero, as that number's decimal
     * string.
     */
    var totalCoin: String = ""
    private var currencySymbol: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.HomeActivityTheme)
        setContentView(R.layout.activity_hives_payment_list)
        val b = intent.extras //retrieves the saved data from bundle so I can use that data
        // Read outside the null check on the extras, so an intent without "key_data" leaves
        // hivesData null and the adapter receives null.
        hivesData=intent.getParcelableArrayListExtra<HivesDatum>("key_data")
        if (b != null) {
            paymentTitle =  b.getString("key_title")
            paymentURL =  b.getString("key_url")
            paymentType =  b.getInt("key_payment")
            currencySymbol =  b.getString("key_currency_symbol")

        }
        hivePaymentRecyclerView = findViewById(R.id.hive_paymentRecyclerView)
        val toolbar = findViewById<Toolbar>(R.id.white_toolbar)
        loader = findViewById(R.id.progressbar)
        Utils.setToolbar(toolbar, paymentTitle, true, this, false)
        compositeDisposable = CompositeDisposable()
        apiServiceRx = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI::class.java)
        hivePaymentRecyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        hivePaymentRecyclerView.layoutManager = layoutManager
        // The adapter gets this activity as its callback target. The four payment fields below are
        // assigned only after construction.
        hivesListAdapter = HivesListAdapter(hivesData, this, this)
        hivePaymentRecyclerView.adapter = hivesListAdapter
        hivesListAdapter!!.paymentMethod = paymentTitle
        hivesListAdapter!!.paymentType = paymentType
        hivesListAdapter!!.paymentUrl = paymentURL
        hivesListAdapter!!.currencySymbol = currencySymbol
        // Billing is set up last, after the adapter exists, because purchase callbacks reach the
        // adapter through resetSelectedView.
        initBilling()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
        clikcedHivesDatum = null
        // Disposing cancels a pending saveTransaction call, so its onSuccess or onError no longer
        // touches views of the destroyed activity.
        compositeDisposable?.let { if (!it.isDisposed) it.dispose() }
    }

    private fun initBilling() {
        // Every purchase update for this screen arrives through this one listener. Only an OK
        // result with a non-null list is acted on, and each purchase in the list is verified
        // separately. Other results, such as a cancelled flow, are ignored here.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, list ->
                var purchase: Purchase?
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (i in list.indices) {
                        purchase = list[i]
                        if (purchase != null) {
                            Timber.tag("hivePayment").d("billingClient onPurchasesUpdated - Go to verifyPurchase")
                            verifyPurchase(purchase)
                        }
                    }
                }
            }.build()
        // Connects right away, so the client is usually ready by the time the user taps a package.
        connectGooglePlayBilling()
    }

    /**
     * Queries a single INAPP product by its identifier. When Play returns details, the purchase
     * screen is launched for the first entry in the result.
     */
    private fun initiatePurchase(packageId: String) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(packageId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient!!.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            Timber.tag("onSkuDetailsResponse").d("onSkuDetailsResponse: %s", billingResult?.responseCode)
            if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty details list shows the "not found" toast and starts no flow, so the
                // user's selection stays as it was.
                if (productDetailsList.isNotEmpty()) {
                    val billingFlowParams = productDetailsList[0]?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .build()
                    }?.let { listOf<BillingFlowParams.ProductDetailsParams>(it) }?.let {
                        BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(it)
                            .build()
                    }
                    // The result of launchBillingFlow is not inspected. The purchase outcome
                    // arrives later in the listener set in initBilling.
                    billingClient!!.launchBillingFlow(this, billingFlowParams!!)
                    Timber.tag("hivePayment").d("onSkuDetailsResponse: %s", productDetailsList[0])
                } else {
                    Toast.makeText(this, "Purchase Item not Found", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    this, " Error " + billingResult?.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Called when a package is tapped. On the Play path, a null datum or a blank productIdentifier
     * returns without doing anything.
     */
    fun buyItemClick(
        hivesDatum: HivesDatum?,
        paymentMethod: String?, paymentUrl: String?,
        position: Int
    ) {
        if (paymentType == 0) {
            if (hivesDatum != null && !TextUtils.isEmpty(hivesDatum.productIdentifier)) {
                val packageId = hivesDatum.productIdentifier
                try {
                    // When the client is ready, the flow starts at once. Otherwise a fresh
                    // connection is opened, and the flow starts only once setup returns OK. On
                    // setup failure or disconnect the selection is cleared, so the row is not left
                    // highlighted.
                    if (billingClient.isReady) {
                        initiatePurchase(packageId)
                        clikcedHivesDatum = hivesDatum
                        for (datum in hivesData!!) {
                            skuList.add(datum.productIdentifier)

                        }
                    } else {
                        billingClient.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    initiatePurchase(packageId)
                                    clikcedHivesDatum = hivesDatum
                                } else {
                                    Toast.makeText(
                                        applicationContext,
                                        "Error " + billingResult.debugMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    resetSelectedView()
                                }
                            }

                            override fun onBillingServiceDisconnected() {
                                resetSelectedView()
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    resetSelectedView()
                }
            }
        } else if (paymentType == 1) {
            val intent = Intent(this, PaymentActivity::class.java)
            // hivesDatum must be non-null here, since its packageId is read with !!.
            intent.putExtra("packageId", hivesDatum!!.packageId.toString())
            intent.putExtra("paymentUrl", paymentUrl)
            startActivity(intent)
        }
    }

    /**
     * Clears both the activity's remembered package and the adapter's highlighted row. Called on
     * each terminal outcome of a purchase attempt.
     */
    private fun resetSelectedView() {
        clikcedHivesDatum = null
        hivesListAdapter!!.resetSelectedView()
    }

    /**
     * Consumes the purchase first. Only when consumption returns OK are the signature checked and
     * the transaction saved. A failed consume is recorded under a status label chosen from the
     * purchase state.
     */
    private fun verifyPurchase(purchase: Purchase) {
        try {
            Timber.tag("hivePayment").e("Verify Purchase $purchase")
            // The selection is cleared before the consume result is known, so the list is released
            // even if later steps fail.
            resetSelectedView()
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            val listener =
                ConsumeResponseListener { billingResult, s ->
                    Timber.tag("hivePayment").e("ConsumeResponseListener checkResponse")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val validSignature: Boolean =
                            verifyValidSignature(purchase.originalJson, purchase.signature)
                        if (validSignature) {
                            Timber.tag("hivePayment").e("Give coin")
                            var hivesDatum: HivesDatum? = null
                            // Find the listed package that matches the purchased product.
                            val paymentLists = hivesListAdapter?.paymentLists
                            if (paymentLists != null) {
                                for (datum in paymentLists) {
                                    // Only the purchase's first product is compared. For example,
                                    // with products ["p2"] and adapter entries "p1", "p2", "p3",
                                    // the second entry is chosen and the loop stops.
                                    if (datum?.productIdentifier == purchase.products[0].toString()) {
                                        hivesDatum = datum
                                        break
                                    }
                                }
                            }
                            // With no matching package, or with an invalid signature, nothing is
                            // saved and no status is recorded.
                            if (hivesDatum != null) {
                                // The loader is shown through runOnUiThread, so this works
                                // whichever thread delivers the consume callback.
                                runOnUiThread { loader.visibility = View.VISIBLE }
                                apiCallSaveTransaction(hivesDatum, purchase)
                            }
                        }
                    } else {
                        // Pending purchases get "Pending", unspecified ones get "Unspecified" and
                        // every other state gets "Unknown". Each label is written to the database
                        // before its toast.
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            updatePurchaseData(purchase,"Pending")
                            Timber.tag("hivePayment").e("Purchase.PurchaseState.PENDING")
                            Toast.makeText(
                                this@HivesPaymentListActivity,
                                "Purchase is Pending. Please complete Transaction",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                            updatePurchaseData(purchase,"Unspecified")
                            Toast.makeText(
                                this@HivesPaymentListActivity,
                                "Purchase Status Unknown",
                                Toast.LENGTH_SHORT
                            ).show()
                            Timber.tag("hivePayment")
                                .e("Purchase.PurchaseState.UNSPECIFIED_STATE")
                        } else {
                            updatePurchaseData(purchase,"Unknown")
                            Toast.makeText(
                                this@HivesPaymentListActivity,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                            Timber.tag("hivePayment").e("Error %s", billingResult.debugMessage)
                        }
                    }
                }
            // The server save can run only from inside this callback, so the consume always
            // completes before the save starts.
            billingClient?.consumeAsync(consumeParams, listener)
        } catch (e: Exception) {
            Timber.tag("hivePayment").e("Error msg %s", e.message)
        }
    }

    // Checks the purchase signature against the app's Play public key.
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // An IOException from the check counts as an invalid signature, so the purchase is not
        // saved.
        return try {
            Security.verifyPurchase("YOUR_BASE64_PUBLIC_KEY", signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Maps a billing response code to a toast. Every branch, including codes not listed, ends by
     * clearing the selection.
     */
    private fun checkResponse(responseCode: Int) {
        when (responseCode) {
            -3 -> {
                Toast.makeText(this, "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show()
                resetSelectedView()
            }
            -2 -> {
                Toast.makeText(this, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT)
                    .show()
                resetSelectedView()
            }
            -1 -> {
                Toast.makeText(this, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT)
                    .show()
                resetSelectedView()
            }
            3 -> {
                Toast.makeText(this, "Billing Unavailable", Toast.LENGTH_SHORT).show()
                resetSelectedView()
            }
            4 -> {
                Toast.makeText(this, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show()
                resetSelectedView()
            }
            5 -> {
                Toast.makeText(this, "Developer Error", Toast.LENGTH_SHORT).show()
                resetSelectedView()
            }
            else -> resetSelectedView()
        }
    }

    private fun apiCallSaveTransaction(hivesDatum: HivesDatum, purchase: Purchase) {
        // Sends the package id, product identifier, purchase token, order id and user id to the
        // server. The order id is read with !!, so a purchase without one throws here. The work
        // runs on the io scheduler and results are delivered on the main thread.
        compositeDisposable!!.add(
            apiServiceRx!!.saveTransaction(
                hivesDatum.packageId.toString(),
                hivesDatum.productIdentifier,
                purchase.purchaseToken,
                purchase.orderId!!,
                App.preference().userId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<SaveTransactionResponse>() {
                    // A network or server error hides the loader, records "Api Error" and clears
                    // the selection. Coins are not updated.
                    override fun onError(e: Throwable) {
                        loader.visibility = View.GONE
                        updatePurchaseData(purchase,"Api Error")
                        Utils.showToast(getString(R.string.str_toast_please_try_again))
                        resetSelectedView()
                    }

                    // The whole success path is wrapped so that any exception is still recorded,
                    // as "Api Exception", and the selection is released.
                    override fun onSuccess(saveTransactionResponse: SaveTransactionResponse) {
                        runOnUiThread {
                            try {
                                loader.visibility = View.GONE
                                //Giving the coins after successfully networkCall
                                if (saveTransactionResponse.status) {
                                    // The status is recorded before the dialog is shown, so the
                                    // database entry exists even if building the dialog fails.
                                    updatePurchaseData(purchase,"Success")
                                    purchaseSuccessfully(
                                        purchase.purchaseTime,
                                        saveTransactionResponse
                                    )
                                    try {
                                        // Only a positive total replaces the stored balance. A
                                        // total of 0 leaves the stored coins unchanged, while 250
                                        // stores 250 and sets totalCoin to "250".
                                        if (saveTransactionResponse.totalCoins > 0) {
                                            App.preference()
                                                .setCoins(saveTransactionResponse.totalCoins)
                                            totalCoin =
                                                saveTransactionResponse.totalCoins.toString()
                                        }
                                        resetSelectedView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // A response with status false counts as a failed payment and
                                    // gets its own "Api Failed" label.
                                    updatePurchaseData(purchase,"Api Failed")
                                    Toast.makeText(
                                        this@HivesPaymentListActivity,
                                        "Payment Failed!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    resetSelectedView()
                                }
                            } catch (e: Exception) {
                                updatePurchaseData(purchase,"Api Exception")
                                resetSelectedView()
                                e.printStackTrace()
                            }
                        }
                    }
                })
        )
    }

    /**
     * Builds and shows a result dialog for a saved transaction. It cannot be cancelled, so the
     * View Wallet button is the only way out, and that button also finishes this activity.
     */
    private fun purchaseSuccessfully(
        time: Long,
        saveTransactionResponse: SaveTransactionResponse?
    ) {

        val inflater = layoutInflater
        // Inflate custom layout
        val layout = findViewById<ViewGroup>(R.id.purchase_layout_root)
        // The view is inflated into purchase_layout_root of the activity's layout before being
        // handed to the dialog.
        val view: View = inflater.inflate(R.layout.custom_purchase_layout, layout)
        val transactionIdText = view.findViewById<TextView>(R.id.transactionIdText)
        val paymentStatus = view.findViewById<TextView>(R.id.paymentStatus)
        val paymentTime = view.findViewById<TextView>(R.id.paymentTime)
        val statusMessage = view.findViewById<TextView>(R.id.statusMessage)
        val viewWalletBtn = view.findViewById<TextView>(R.id.viewWalletBtn)

        // Show the purchase result dialog
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(view)
        val dialog = dialogBuilder.create()
        // A transparent window background lets the custom layout supply the dialog's visible
        // shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()


        // Text fields are filled after the dialog is shown. paymentStatus is set only when status
        // is true, so otherwise it keeps its layout text.
        if (saveTransactionResponse != null) {
            transactionIdText.text = saveTransactionResponse.transactionId.toString()
            statusMessage.text = saveTransactionResponse.statusMessage.toString()
            // The dialog shows the time the purchase itself was made, not the time the server
            // saved it.
            paymentTime.text = FirebaseHelper.getTransactionDateTime(time)
            if (saveTransactionResponse.status) {
                paymentStatus.text = "Success"
            }
        }

        // Button closes the dialog and the screen

        viewWalletBtn.text = "View Wallet"
        viewWalletBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Opens the billing connection and reports success with a toast.
     */
    private fun connectGooglePlayBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.tag("hivePayment").e("Success to connect billing")
                    Toast.makeText(
                        this@HivesPaymentListActivity,
                        "Success to connect billing",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Queries purchases the user already owns. The callback reads only the
                    // response code, so the returned list is not passed to verifyPurchase.
                    billingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build()
                    )
                    { p0, purchaseList ->
                        p0.responseCode
                    }

                } else {
                    Timber.tag("hivePayment")
                        .e("error to connect billing Error code:  " + p0.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects by calling itself on every disconnect, with no delay and no retry
                // limit.
                connectGooglePlayBilling()
            }

        })
    }

    /**
     * Records one purchase outcome, labelled by s, together with the user's public IP address. The
     * write happens only after the IP lookup completes.
     */
    private fun updatePurchaseData(purchase: Purchase, s: String) {
            // The new CoroutineScope is not tied to the activity, so the write can still happen
            // after the screen is destroyed.
            CoroutineScope(Dispatchers.Main).launch {
                val stringFlow: Deferred<String> =
                    NewDateTimeUtils.getMyPublicIpAsync()
                val ipAdderess= stringFlow.await()
                val pocoPurchase=PocoPurchase()
                pocoPurchase.orderId=purchase.orderId.toString()
                // Requires the purchase to list at least one product, since index 0 is read
                // directly.
                pocoPurchase.productId=purchase.products[0].toString()
                pocoPurchase.purchaseTime=purchase.purchaseTime.toString()
                pocoPurchase.purchaseToken=purchase.purchaseToken.toString()
                pocoPurchase.purchaseStatus=s
                pocoPurchase.userId= App.preference().userId
                pocoPurchase.pocoId=App.preference().hiveId
                pocoPurchase.userIpAddress=ipAdderess
                // '.' is not allowed in Realtime Database keys, and '-' is replaced as well. For
                // example, "A.B-C" becomes "A_B_C". A later write for the same order replaces the
                // earlier record, so the database holds only the latest status.
                val orderId=pocoPurchase.orderId.replace('.','_').replace('-','_')
                FirebaseDatabase.getInstance().reference
                    .child(FirebaseUserController.purchaseDB())
                    .child(orderId.toString())
                    .setValue(pocoPurchase)
                }

            }



    companion object {
        /**
         * The Timber calls in this class use the "hivePayment" tag rather than this constant.
         */
        const val TAG = "HivesPaymentListActivity"
    }
}
