/*
 * Shows the current user's backpack of owned gifts in a two-row sideways grid and sends a chosen
 * gift, in a quantity picked from a spinner, to the presenter or to receivers picked in a
 * multi-call. onCreateView inflates the layout, sets up the grid and spinner, loads the backpack
 * and wires the send button. filterSendBackPack checks the choice, apiCallSendGift picks the PK
 * id, and sendGiftRePo and goToServer build and post the request. A successful send updates stored
 * coins, adjusts or removes the gift row, notifies the host activity through GiftAgoraListener,
 * and for global gifts fetches a host list to broadcast to. Receiver ids and names chosen in
 * onGiftReciverSelect travel through App.preference() and are read back at send time, and every
 * request joins one CompositeDisposable that onDestroy disposes.
 */
package com.live.poco.agora.gift

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.GiftReciverListner
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.gift.BackPackResponse
import com.live.poco.apiV2.models.gift.BackPackSendResponse
import com.live.poco.apiV2.models.gift.GiftData
import com.live.poco.apiV2.models.gift.GiftSendResponse
import com.live.poco.apiV2.models.gift.SendGiftBody
import com.live.poco.apiV2.models.gift.SendGifterModel
import com.live.poco.data.models.MultiCallListModel
import com.live.poco.data.models.globalGift.AgoraHost
import com.live.poco.data.models.globalGift.GlobalGiftResponse
import com.live.poco.databinding.FragmentBackpackBottomBinding
import com.live.poco.giftTest.GiftGridAdapterTest
import com.live.poco.interfaces.BackpackListenerClass
import com.live.poco.interfaces.CastType
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Implements GiftReciverListner so a receiver picker can push its selection in through
 * onGiftReciverSelect.
 */
class BackpackBottomFragment : Fragment(), GiftReciverListner {
    private val TAG = "BackpackBottomFragment"
    /**
     * Hosts returned by getHostList for the latest global gift; cleared and refilled on each
     * reply.
     */
    private val agoraHosts: MutableList<AgoraHost> = mutableListOf()
    /**
     * Selects the receiver rule in filterSendBackPack: groupVideo6Seats takes the first branch,
     * and any other value reaches the second branch only if it is audio or castType is still
     * singleVideo.
     */
    var castTypeMulti: CastType ?= null
    private lateinit var service: ServiceInterfaceAPI
    /**
     * Set to true by both send branches before the request; with a non-empty stored gifterID it
     * makes goToServer build a "sent X to Y" message.
     */
    private var isMulti: Boolean = false
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var binding: FragmentBackpackBottomBinding
    var giftAdapter: GiftGridAdapterTest?=null
    /**
     * Fallback receiver when no receivers are stored, and the presenterId sent in every request.
     */
    var presenterId = ""
    var broadcastId = ""
    /**
     * Passed unchanged to both GiftAgoraListener callbacks.
     */
    private var level = 0
    private var pkId = ""
    /**
     * Units per send, taken from the spinner; it stays 0 until the spinner reports a selection,
     * and a 0 passes the stock check in filterSendBackPack.
     */
    private var giftCountToSend = 0
    var giftMessage = ""
    var castType: CastType = CastType.singleVideo
    private var listener: FragmentInteractionListener? = null
    private var giftAgoraListener: GiftAgoraListener? = null
    private lateinit var giftSendResponse : GiftSendResponse
    private var receivers = ""
    private var gifterId = ""
    private var gifterName = ""
    /**
     * Counts every send attempt made in goToServer, while apiCallCount counts only replies with
     * status true; both are only logged.
     */
    private var apiRequestCount: Int = 0
    private var apiCallCount: Int = 0
    private var sendGiftCounter: Int =0
    var backPackList: MutableList<GiftData> = ArrayList()
    /**
     * Running total of credit times units times receivers across successful sends; only logged.
     */
    private var hostCoinTest =0
    private val agoraMultiCallGifterList: MutableList<AgoraMultiCall> = java.util.ArrayList()
    /**
     * Never filled in this class, so each setGiftMultiList call in the failure paths stores an
     * empty list.
     */
    private val agoraMultiCallGifterListNUll: MutableList<AgoraMultiCall> = java.util.ArrayList()

    companion object {

        @JvmStatic
        fun newInstance(presenterId :String, broadcastId: String, level: Int,pkId:String,castTypeMulti:CastType?) =
            BackpackBottomFragment().apply {
                // Values are assigned straight onto the new instance rather than through fragment
                // arguments.
                this.presenterId = presenterId
                this.broadcastId = broadcastId
                this.level = level
                this.pkId = pkId
                this.castTypeMulti = castTypeMulti
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement both interfaces; either check failing throws during
        // attach, before any view exists.
        if (context is FragmentInteractionListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnFragmentInteractionListener")
        }
        if (context is GiftAgoraListener) {
            giftAgoraListener = context
        } else {
            throw RuntimeException("Hosting activity must implement GiftAgoraListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the service exists before onCreateView starts the backpack request.
        service = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_backpack_bottom,container,false)
        // init must run first: it creates giftAdapter, which the backpack reply and the send
        // button dereference with !!.
        init()
        getBackPackData()
        binding.btnSend.setOnClickListener {
            filterSendBackPack()
        }
        return binding.root
    }

    private fun filterSendBackPack(){

        // selectedGift comes from the adapter; null means no grid item is picked.
        val sendGift=giftAdapter!!.selectedGift
        if (sendGift==null){
            Utils.showToast(R.string.str_select_gift)
        }else{

            // giftCount is the owned stock of that gift; e.g. choosing 99 units with 10 owned
            // shows the shortage toast and sends nothing.
            if(giftCountToSend > sendGift.giftCount.toInt()){
                Utils.showToast("You don't have enough pocos")
            }else{

                // The stored gifterID holds the comma-joined ids from onGiftReciverSelect; when it
                // is empty the presenter receives the gift, unless the current user is the
                // presenter, who is asked to pick a receiver.
                when {
                    (castTypeMulti==CastType.groupVideo6Seats)
                        -> {

                        receivers= App.preference().gifterID
                        isMulti = true
                        if (App.preference().gifterID.isEmpty()){
                            if (presenterId != App.preference().userId){
                                apiCallSendGift(broadcastId,presenterId, sendGift,giftCountToSend,pkId,"")
                            }else{
                                Utils.showToast(R.string.str_select_gift_receiver)
                            }
                        }else{
                            apiCallSendGift(broadcastId, App.preference().gifterID,sendGift,giftCountToSend,pkId,App.preference().gifterName)
                        }
                    }
                    ((castTypeMulti==CastType.audio)||(castType==CastType.singleVideo))
                        -> {

                        // castType starts as singleVideo and is not reassigned in this class, so
                        // unless a caller changes it this branch handles every castTypeMulti other
                        // than groupVideo6Seats, with the same receiver rule as the group branch.
                        receivers= App.preference().gifterID
                        isMulti = true
                        if (App.preference().gifterID.isEmpty()){
                            if (presenterId != App.preference().userId){
                                apiCallSendGift(broadcastId, presenterId, sendGift,giftCountToSend,pkId,"")
                            }
                            else
                            {
                                Utils.showToast(R.string.str_select_gift_receiver)
                            }
                        }
                        else
                        {
                            apiCallSendGift(broadcastId,App.preference().gifterID,sendGift,giftCountToSend,pkId,App.preference().gifterName)
                        }
                    }
                    else ->
                    {
                    }
                }



            }
        }
    }

    /**
     * Picks the PK id and whether receiver names go along, then hands off to sendGiftRePo with the
     * field presenterId. With pkGift off, or the stored pkid null or empty, pkId is empty and
     * names are kept; a stored pkid equal to the argument is sent as is; otherwise the stored pkid
     * is used. Both PK-id branches send empty names, which goToServer counts as one receiver.
     */
    private fun apiCallSendGift(
        broadcastId: String,
        receivers: String,
        gift: GiftData,
        sendCount: Int,
        pkId: String,
        recevierNames: String
    ) {

        if (App.preference().pkGift){

            if (App.preference().pkid==null || App.preference().pkid=="")
        {

            sendGiftRePo(
                gift,
                gift.giftId.toInt(),
                receivers,
                broadcastId,
                sendCount,
                "",
                presenterId,
                recevierNames
            )

            Log.d(
                TAG,
                "name of gifter sendGiftRePo "+recevierNames+" id "+receivers
            )
        }
        else if (App.preference().pkid==pkId)
        { sendGiftRePo(
            gift,
            gift.giftId.toInt(),
            receivers,
            broadcastId,
            sendCount,
            pkId,
            presenterId,
            ""
        )
            Log.d(
                    TAG,
                    "name of gifter sendGiftRePo "+recevierNames+" id "+receivers
            )
        }
        else{
              sendGiftRePo(
                gift,
                gift.giftId.toInt(),
                receivers,
                broadcastId,
                sendCount,
                App.preference().pkid,
                presenterId,
                ""
            )
            Log.d(
                TAG,
                "name of gifter sendGiftRePo "+recevierNames+" id "+receivers
            )
            }

        }else{
            sendGiftRePo(
                gift,
                gift.giftId.toInt(),
                receivers,
                broadcastId,
                sendCount,
                "",
                presenterId,
                recevierNames
            )

            Log.d(
                TAG,
                "name of gifter sendGiftRePo "+recevierNames+" id "+receivers
            )
        }



    }

    /**
     * Sets up the grid, its height and the quantity spinner; it calls requireActivity, so it only
     * works while the fragment is attached.
     */
    private fun init() {
        giftAdapter=GiftGridAdapterTest(requireActivity(),parentFragment)
        // Two rows scrolling sideways, so items fill column by column.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.layoutManager = gridLayoutManager
        binding.recycler.setHasFixedSize(true)
        // Grid height is half the first value from Utils.getScreenWidthHeight(); e.g. 1080 gives
        // 540 px.
        val dimension=Utils.getScreenWidthHeight()[0]/2
        binding.recycler.layoutParams.height=dimension
        binding.recycler.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL))
        binding.recycler.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))


        // Fixed quantities offered per send; each is parsed to an Int when selected.
        val spinnerData= arrayOf("1", "10", "99", "198","999")
        val adapter= ArrayAdapter(requireContext(), R.layout.gift_spinner_item,spinnerData )
        setProgressVisible(false)
        adapter.setDropDownViewResource(R.layout.gift_spinner_item)
        binding.spinnerUnits.adapter=adapter
        binding.spinnerUnits.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try{
                    // position indexes spinnerData directly, so e.g. position 3 sets
                    // giftCountToSend to 198.
                    giftCountToSend=spinnerData[position].toInt()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Loads the current user's backpack on the io scheduler and renders it on the main thread;
     * progress shows at subscribe time.
     */
    private fun getBackPackData() {
       compositeDisposable.add(service.getBackPack(App.preference().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setProgressVisible(true) }
            .subscribe(
                { backPackResponse:BackPackResponse ->
                    if (backPackResponse.status){
                        setProgressVisible(false)
                        binding.noDataLay.visibility=View.GONE
                        try {
                        // With status true but an empty list, the no-data layout stays hidden and
                        // the grid keeps whatever visibility it had.
                        if (backPackResponse.giftData.size>0){
                            // backPackList is replaced, not appended, so a reload does not
                            // duplicate items; updateGiftItem later looks gifts up in this list.
                            backPackList.clear()
                            backPackList.addAll(backPackResponse.giftData)
                            giftAdapter!!.setData(backPackList)
                            giftAdapter!!.notifyDataSetChanged()
                            binding.recycler.adapter=giftAdapter
                            binding.recycler.visibility=View.VISIBLE
                            binding.bottomLayout.visibility=View.VISIBLE
                        }
                        }catch (e: Exception){
                            setProgressVisible(false)
                            binding.noDataLay.visibility=View.VISIBLE
                        }
                    }else{
                        binding.noDataLay.visibility=View.VISIBLE
                        setProgressVisible(false)
                    }
                },
                {
                    // Network or parsing failure: hide progress, show the no-data layout and a
                    // generic toast.
                    setProgressVisible(false)
                    binding.noDataLay.visibility=View.VISIBLE
                    Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show()
                }
            ))
    }

    /**
     * Packs the arguments and the current user id into a SendGifterModel that also carries the
     * GiftData, since goToServer needs the gift's credit, name and socket JSON when the reply
     * arrives.
     */
    private fun sendGiftRePo(gift: GiftData, giftId:Int, receiverIds:String, broadcastId:String, sentCount: Int, pkId: String,presenterId: String,receiverNames:String) {

        Log.i(TAG, "name of gifter $receiverNames")
       val sendGifterData=SendGifterModel().apply {
           this.giftId = giftId
           this.receiverIds = receiverIds
           this.broadcastId = broadcastId
           this.presenterId = presenterId
           userId=App.preference().userId
           this.sentCount = sentCount
           this.pkId = pkId
           giftData=gift
           this.receiverNames = receiverNames
       }

        goToServer(sendGifterData,gift)
    }

    /**
     * Copies the model's request fields into a SendGiftBody and posts it with sendBackPack; the
     * model and gift stay captured for the reply handler.
     */
    private fun goToServer(sendGiftData: SendGifterModel, gift: GiftData) {
        apiRequestCount++
        Log.e(TAG, "ApiRequestCount =$apiRequestCount GiftPrice = ${gift.getGiftCredit()}")
        val body = SendGiftBody()
        body.giftId = sendGiftData.giftId
        body.receiverIds = sendGiftData.receiverIds
        body.broadcastId = sendGiftData.broadcastId
        body.presenterId = sendGiftData.presenterId
        body.userId = sendGiftData.userId
        body.sentCount = sendGiftData.sentCount!!
        body.pkId = sendGiftData.pkId
        Log.i("ID", "body = { pkId = ${body.pkId} sendGiftData.getUserId() = ${sendGiftData.userId} sendGiftData.getReceiverIds() = ${sendGiftData.receiverIds}}")
        compositeDisposable.add(service.sendBackPack(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setProgressVisible(true) }
            .subscribeWith(object : DisposableSingleObserver<BackPackSendResponse>(){
                override fun onSuccess(giftSendResponse: BackPackSendResponse) {
                    try {
                        val response: BackPackSendResponse?
                        if (giftSendResponse.status){
                            // Only replies with status true change the wallet, coins or backpack
                            // stock and notify listeners; status false shows the server's message
                            // and clears the stored multi list.
                            apiCallCount += 1
                            // Written only after a successful send, for the credit of every unit sent.
                            App.preference().setTempWallet(App.preference().tempCoins - gift.getGiftCredit().toInt() * sendGiftData.sentCount!!)
                            response=giftSendResponse
                            setProgressVisible(false)
                            try {
                                // If toInt throws NumberFormatException here, the catch below
                                // skips the stock update and every later step, including the
                                // listener notifications.
                                val giftId: Int = response.giftId.toInt()
                                val updatedGiftCount: Int = response.updatedGiftCount.toInt()
                                updateGiftItem(giftId,updatedGiftCount)
                                val total = response.totalCoins
                                var hostCoin = response.hostcoins
                                // coins takes the server's total as is.
                                App.preference().coins = total
                                // Receiver count is taken from the comma-separated receiver names
                                val countRegex = Regex(",")
                                // e.g. names "A,B,C" hold two commas, giving 3; an empty string
                                // gives 1, as in the PK branches of apiCallSendGift.
                                val receiverCount = countRegex.findAll(sendGiftData.receiverNames).count() + 1
                                hostCoinTest +=gift.getGiftCredit().toInt() * sendGiftData.sentCount * receiverCount
                                Log.e(TAG,"onSuccess: SendGiftCount = $apiCallCount HostCoin = ${giftSendResponse.hostcoins} Sender chargeCoin = $hostCoinTest Single Gift Price = ${gift.getGiftCredit().toInt() * sendGiftData.sentCount} ReceiverCount = $receiverCount Single Charge = ${gift.getGiftCredit().toInt() * sendGiftData.sentCount * receiverCount}")
                                // Non-empty only after a multi send with stored receivers, e.g. "
                                // sent Rose to A,B".
                                giftMessage = if (isMulti && App.preference().gifterID.isNotEmpty()){
                                    " sent "+sendGiftData.giftData.giftName+" to "+sendGiftData.receiverNames
                                } else {
                                    ""
                                }
                                // hostcoins from the reply goes to the activity with the gift JSON
                                // and unit count; !! relies on onAttach having stored the listener
                                // and onDestroy not having cleared it.
                                giftAgoraListener!!.onGiftSend(App.preference().userId,presenterId,level,hostCoin,sendGiftData.giftData.toSocketJsonObj(),sendGiftData.sentCount,giftMessage)
                                if (gift.globalGift != null) {
                                    // Only a globalGift value of 1 starts the extra host-list
                                    // request.
                                    val isGlobal = gift.globalGift != null  &&  gift.globalGift.toInt() == 1
                                    if (isGlobal) {
                                        getBroadcastList(sendGiftData.giftData,hostCoin,sendGiftData.sentCount)
                                    }
                                }
                            } catch (nfe: NumberFormatException) {
                                nfe.printStackTrace()
                                Log.e(TAG,"onError: SendGiftCount = ${nfe.message}")
                                setProgressVisible(false)
                            }
                        }
                        else{
                            setProgressVisible(false)
                            Utils.showToast(giftSendResponse.statusMessage)
                            App.preference().setGiftMultiList(agoraMultiCallGifterListNUll)
                            App.preference().setGiftMultiList(agoraMultiCallGifterListNUll)
                        }
                    }catch (e : Exception){
                        setProgressVisible(false)
                        App.preference().setGiftMultiList(agoraMultiCallGifterListNUll)
                    }
                }

                // Transport failures leave stock, coins and receivers untouched and only show a
                // retry toast.
                override fun onError(e: Throwable) {
                    setProgressVisible(false)
                    Utils.showToast(R.string.str_toast_please_try_again)
                }
            }))
    }

    /**
     * Fetches hosts for the current user and presenter and, if any come back, forwards the same
     * gift payload with that host list to onGlobalGiftSend; errors only print a stack trace.
     */
    private fun getBroadcastList(giftData: GiftData, hostcoins: Int, sentCount: Int) {
       compositeDisposable.add(service.getHostList(App.preference().userId, presenterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { broadCastData: GlobalGiftResponse? ->
                    try {

                        // A null or empty host list clears agoraHosts and sends no global
                        // notification.
                        if (broadCastData?.agoraHost != null && broadCastData.agoraHost.size > 0) {
                            agoraHosts.clear()
                            broadCastData.agoraHost?.let { agoraHosts.addAll(it) }
                            giftAgoraListener?.onGlobalGiftSend(App.preference().userId,presenterId,level,hostcoins,giftData.toSocketJsonObj(),sentCount,agoraHosts)
                        } else {
                            agoraHosts.clear()
                        }
                    }catch (e: Exception){
                        e.message
                    }
                },
                { it.printStackTrace() }
            ))
    }

    /**
     * Notifies the BackpackListenerClass singleton first, then removes this fragment synchronously
     * with commitNow; exceptions are caught.
     */
    private fun finishFragment(){
        try{
            BackpackListenerClass.getInstance().sendDataToFragment()
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitNow()
        } catch (e: Exception) {
            e.message!!
        }
    }

    /**
     * Disposing cancels any pending backpack, send or host-list request, so their callbacks do not
     * run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        if (this.giftAgoraListener!= null) {
            giftAgoraListener = null
        }
        if (this.listener!= null) {
            listener = null
        }
    }

    /**
     * Rebuilds the stored receiver ids and names from the selected entries; an empty incoming list
     * leaves the stored values as they were.
     */
    override fun onGiftReciverSelect(multiCallListModel: MultiCallListModel) {
        if (multiCallListModel.agoraMultiCallList.size >0){
            agoraMultiCallGifterList.clear()
            agoraMultiCallGifterList.addAll(multiCallListModel.agoraMultiCallList)
            gifterId = ""
            gifterName =""
            // e.g. selected ids 5 and 9 give "5,9"; names are joined the same way, in list order.
            val receiverId = StringBuilder()
            val receiverName = StringBuilder()
            Log.d(TAG, "onResultReceived: ${agoraMultiCallGifterList.size}")
            for (gifter in agoraMultiCallGifterList) {
                if (gifter.isSelected) {
                    receiverId.append(gifter.id).append(",")
                    // The trailing comma is trimmed after each selected entry, so gifterId is
                    // always the join so far; with nothing selected both stay empty and
                    // filterSendBackPack falls back to the presenter.
                    gifterId = receiverId.toString().takeIf { it.isNotEmpty() }?.substring(0, receiverId.length - 1)?: ""

                    receiverName.append(gifter.name).append(",")
                    gifterName = receiverName.toString().takeIf { it.isNotEmpty() }?.substring(0, receiverName.length - 1)?: ""

                    Log.d(TAG, "id: l$gifterId")
                    Log.d(TAG, "Name: l$gifterName")
                }
            }
            for (gifter in agoraMultiCallGifterList) {
                Log.e(TAG, "${gifter.name} size : ${multiCallListModel.agoraMultiCallList.size}")
            }
            // Kept in preferences because filterSendBackPack and goToServer read the receivers
            // back from App.preference(), not from these fields.
            App.preference().gifterID = gifterId
            App.preference().gifterName = gifterName
        }
        for (gifter in multiCallListModel.agoraMultiCallList) {
        Log.e(TAG, "${gifter.name} size : ${multiCallListModel.agoraMultiCallList.size}")
    }
    }
    /**
     * binding is lateinit, so a call before onCreateView throws
     * UninitializedPropertyAccessException, which the catch absorbs.
     */
    fun setProgressVisible(isVisible: Boolean) {
        try {
            binding.progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Applies the server's new stock for one gift: an unknown giftId is ignored, a count above 0
     * refreshes that row, and 0 or less removes it from the adapter.
     */
    private fun updateGiftItem(giftId: Int, updateGiftCount: Int){

        val data=this.backPackList.firstOrNull{it.giftId==giftId} ?: return
        data.giftCount=updateGiftCount
        val positionItem=backPackList.indexOf(data)
       val gift= backPackList.set(positionItem, data)
        if (updateGiftCount>0){
            giftAdapter?.setItemToPosition(data,positionItem)
        }else{
            giftAdapter?.removeBackPack(positionItem)
            // The no-data layout appears only if backPackList is empty at this point.
            if (backPackList.isEmpty()){
                binding.noDataLay.visibility=View.VISIBLE
            }
        }
    }
}
