package com.live.poco.agora.activities

import android.content.Context
import android.content.IntentFilter
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.agora.BroadcasterViewModel
import com.live.poco.agora.BulletMessageListener
import com.live.poco.agora.GiftAgoraListener
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.LuckyGiftLinstener
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.game.GameWinnerListener
import com.live.poco.agora.game.LiveGameFragment
import com.live.poco.agora.gift.ChannelJoinListener
import com.live.poco.agora.gift.GlobalGiftScreenListener
import com.live.poco.agora.rtc.RtcAgora
import com.live.poco.agora.rtm.RtmAgora
import com.live.poco.databinding.ActivityBroadcasterBinding
import com.live.poco.fragments.CommonLiveBottomSheetDialogFragment
import com.live.poco.fragments.KeyboardEmojiFragment
import com.live.poco.interfaces.AudienceType
import com.live.poco.interfaces.CloseLiveListener
import com.live.poco.interfaces.EntryScreenListener
import com.live.poco.interfaces.FragmentInteractionListener
import com.live.poco.interfaces.GiftLayoutListener
import com.live.poco.interfaces.GiftScreenListener
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.LiveMenuClickListener
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.interfaces.StickerClickInterface
import com.live.poco.interfaces.ViewPositionInterface
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.networkutils.ConnectivityReceiver
import com.live.poco.pk.PKBottomDialogFragment
import com.live.poco.pk.PkListener
import com.live.poco.utils.CountDownAnimation
import com.live.poco.utils.CustomProgressDialog
import com.live.poco.utils.CustomProgressIndicator
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PkEndCountDownAnimation
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.loadGamePage
import com.opencsv.CSVReader
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Job
import nl.dionsegijn.konfetti.models.Shape

class BroadcasterActivity : BaseHostRtcActivity(), ConnectivityReceiver.ConnectivityReceiverListener,
    GiftScreenListener, GlobalGiftScreenListener, EntryScreenListener, CloseLiveListener,
    ItemSelectListener<BroadCastParticipantsBean>, ChannelJoinListener, PkListener,
    CountDownAnimation.CountDownListener, PkEndCountDownAnimation.CountDownListener,
    StickerClickInterface, View.OnTouchListener, ViewPositionInterface, OnDataPass, NetworkTracker.NetworkListener,
    LiveProfileBlockInterfaceClass.MainCallback, CommonLiveBottomSheetDialogFragment.BottomShitDialogOcl, SensorEventListener,
    LuckyWinnerListener, LuckyGiftLinstener, BulletMessageListener, PKBottomDialogFragment.RandomPKInterface, PKBottomDialogFragment.RandomPKStatusInterface,GiftLayoutListener, FragmentInteractionListener,GiftAgoraListener, LiveMenuClickListener,GameWinnerListener {

    private lateinit var runnableJob: Job
    private lateinit var activityBroadcasterBinding: ActivityBroadcasterBinding
    private var systemBarHeight = 0
    private var isEntryShowing: Boolean = false
    private val entryList: MutableList<Array<String>> = mutableListOf()
    private var broadcastType = ""
    private lateinit var customProgressDialog: CustomProgressDialog
    private lateinit var customProgressIndicator: CustomProgressIndicator
    private lateinit var firebaseAuth: FirebaseAuth
    lateinit var database: DatabaseReference
    private var currentUser: FirebaseUser? = null
    private lateinit var badCommentList: ArrayList<String>
    private var mSensorManager: SensorManager? = null
    private var networkTracker: NetworkTracker? = null
    private lateinit var pkWinShape: Shape.DrawableShape
    private lateinit var pkWinDrawable: Drawable
    private lateinit var viewModel: BroadcasterViewModel
    private var gameButton = 0
    var liveGameFragment: LiveGameFragment? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied twice: the AppCompat NoActionBar theme first, then LiveTheme, which
        // is the one that stays in effect.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        // Android only accepts window features before any content is set, so this must stay ahead
        // of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(R.style.LiveTheme)
        systemBarHeight = Utils.getStatusBarHeight(this)

        App.preference().setLiveStatus(true)
        customProgressDialog = CustomProgressDialog()
        viewModel = ViewModelProvider(this).get(BroadcasterViewModel::class.java)
        customProgressIndicator = CustomProgressIndicator(this)
        Utils.getDisplaySize(this)
        Utils.hideStatusBar(window, false)
        // Registers this activity as the callback target; the lambda forwards each callback's two
        // values to handleMainCallback.
        LiveProfileBlockInterfaceClass.getInstance().setMainCallBackListener { s, z -> handleMainCallback(this, s, z) }
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        networkTracker = NetworkTracker.with(this).setNetworkListener(this)

        // The binding has to exist before anything below touches layout views, starting with the
        // status bar measurement.
        activityBroadcasterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_broadcaster)

        ViewUtils.statusBarHeightMeasurement(
            0, window,
            activityBroadcasterBinding.layoutInfo, this
        )

        registerReceiver(ConnectivityReceiver(), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        database = Firebase.database.reference
        firebaseAuth = FirebaseAuth.getInstance()
        currentUser = firebaseAuth.currentUser
        // getData runs before the broadcastType check below and before initUI and initRoom.
        getData()
        initUI()
        initRoom()

       // An empty broadcastType is treated like a public broadcast: the PK containers stay and the
       // random PK status is fetched. Any other non-public type hides both PK containers.
       if(broadcastType.isNotEmpty() && broadcastType!=AudienceType.toPublic.value.toString()){
           activityBroadcasterBinding.activityKurentoPresenterPkContainer.visibility=View.GONE
           activityBroadcasterBinding.randomPKContainer.visibility=View.GONE
        }else{
           getRandomPKStatus()
       }

        initCountDownAnimation()
        setupAnimation()

         activityBroadcasterBinding.gameCloseImageView.setOnClickListener(object : SingleClickListener(){
             override fun performClick(view: View?) {
               if(activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility==View.VISIBLE){
                 activityBroadcasterBinding.onlineGameContainerFrameLayout.visibility=View.GONE
              }
             }
         })


        // The game button is shown and wired only when gameButton is 1; otherwise it keeps its
        // layout visibility.
        if(gameButton==1){

            activityBroadcasterBinding.onlineGameImageButtom.visibility=View.VISIBLE

            activityBroadcasterBinding.onlineGameImageButtom.setOnClickListener(object :
                SingleClickListener() {
                override fun performClick(view: View?) {

                    if (NetworkTracker.hasNetwork(this@BroadcasterActivity)) {

                        // Each click creates a new LiveGameFragment and keeps the latest one in
                        // liveGameFragment.
                        liveGameFragment = LiveGameFragment()
                        liveGameFragment!!.loadGamePage(
                            supportFragmentManager
                        )
                    } else {
                        Utils.showToast(getString(R.string.no_internet_message))
                    }
                }
            })
        }


         activityBroadcasterBinding.activityKurentoPresenterImageButtonMsg.setOnClickListener(object :
             SingleClickListener(){
             override fun performClick(view: View?) {

                 val keyboardEmojiFragment = KeyboardEmojiFragment.newInstance(false, false)
                 keyboardEmojiFragment.show(supportFragmentManager, "KeyboardEmojiFragment")
             }

         })

        // The !! throws if the drawable cannot be resolved; the golden shape is reused for the PK
        // win confetti.
        pkWinDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_golden)!!
        pkWinShape = Shape.DrawableShape(pkWinDrawable, true)

        callLiveNotification()

        //Get all bad comments from csv
        badCommentList = arrayListOf()
        try {
            // Every cell of every CSV row is added to one flat list. Any failure is only logged,
            // leaving the list empty or partly filled.
            val inputStream: InputStream = assets.open("badcomments.csv")
            val reader = CSVReader(InputStreamReader(inputStream))
            var nextLine: Array<String>?
            while (reader.readNext().also { nextLine = it } != null) {
                nextLine?.let { badCommentList.addAll(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        activityBroadcasterBinding.webCloseBtn.setOnClickListener { handleWebCloseClick(this,it) }


        // All six local and remote seats open the same PK ranking.
        activityBroadcasterBinding.localSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
               onPkRank()
            }
        })


        activityBroadcasterBinding.localSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })

        activityBroadcasterBinding.localSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })


        activityBroadcasterBinding.remoteSeat1.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()
            }
        })


        activityBroadcasterBinding.remoteSeat2.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onPkRank()

            }
        })

        activityBroadcasterBinding.remoteSeat3.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                onPkRank()
            }
        })


        // If the random PK container is still visible at this point, it slides out and is then
        // hidden.
        if (activityBroadcasterBinding.randomPKContainer.visibility == View.VISIBLE) {
            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slid_out_down)
            activityBroadcasterBinding.randomPKContainer.startAnimation(animation)
            activityBroadcasterBinding.randomPKContainer.visibility = View.GONE
        }

    }

    /**
     * Teardown order: stop the coroutine job and Rx subscriptions, clear RTC stats, log out of
     * RTM, and leave the channel. The RTC engine is destroyed only after this activity's handlers
     * are detached.
     */
    override fun onDestroy() {

        runnableJob.cancel()

        compositeDisposable.dispose()
        RtcAgora.getStatsManager()
            .clearAllData()
        // If there is no RTM client, the safe call skips the logout.
        RtmAgora.rtmClient?.logout(null)

        leaveAndReleaseChannel()
        removeRtcEventHandler(this)
        unregisterRtmClientListener(this)
        RtcAgora.destroy()

        // The chronometer is stopped before the superclass tears down the activity.
        activityBroadcasterBinding.liveChronometer.stop()
        super.onDestroy()
    }


    /**
     * Entry effects play one at a time, with the head of entryList being the one on screen. Arrays
     * compare by identity, so remove drops only the exact instance passed back. When the list
     * empties, isEntryShowing is cleared so the next entry can start.
     */
    override fun onEntryScreenDestroyed(entryData: Array<String>) {
        entryList.remove(entryData)
        if (entryList.size > 0)
            showEntry(entryList[0])
        else isEntryShowing = false
    }


    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        // The engine callback is posted to the UI thread, since handling it updates views.
        runOnUiThread { handleFirstRemoteVideoDecoded(uid, width, height, this@BroadcasterActivity) }
        "onFirstRemoteVideoDecoded uid $uid"
    }

}
