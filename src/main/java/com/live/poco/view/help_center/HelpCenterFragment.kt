/*
 * Runs a support chat screen that reads and writes messages in the Firebase Realtime Database,
 * mostly through HelpChatViewModel. onCreateView sets up the binding, ViewModel, observers, the
 * reversed RecyclerView and the listeners, then asks the ViewModel for the top key, the first
 * page, live messages and seen state. The ViewModel's LiveData streams feed HelpChatAdapter, while
 * scrolling to the oldest end asks for the next page. Outgoing text is checked, encoded and posted
 * on an IO coroutine; images are picked, size-checked and uploaded, then posted as image messages.
 * Firebase and layout listeners are kept in fields so onDestroyView can detach them.
 */
package com.live.poco.view.help_center

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.NetworkInfo
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.ActivityHelpCenterNewBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.BitmapUtils
import com.live.poco.utils.Common_Fonts
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.ConnectionLiveData
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.PostHelpCenterChatModel
import com.live.poco.view.help_center.adapter.HelpChatAdapter
import com.live.poco.view.help_center.model.HelpMessageModel
import com.live.poco.view.help_center.model.LanguageModel
import cz.msebera.android.httpclient.Header
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class HelpCenterFragment : Fragment(), NetworkTracker.NetworkListener {

    var dialog: AlertDialog? = null
    lateinit var viewModel: HelpChatViewModel
    lateinit var binding: ActivityHelpCenterNewBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var helpChatAdapter: HelpChatAdapter

    /**
     * Written only by the ConnectionLiveData observer. Sends and uploads need both this flag and
     * NetworkTracker.hasNetwork to be true, so they are refused until the first emission arrives.
     */
    private var hasNetwork: Boolean = false

    private var networkTracker: NetworkTracker? = null
    /**
     * User id read from preferences in initData. It is passed as the room id through toString(),
     * so a null id becomes the text "null".
     */
    private var myId: String? = null
    /**
     * Passed unchanged to the adapter's constructor.
     */
    private var image: String? = ""
    /**
     * Language code attached to every outgoing message. The picker callback and the ViewModel's
     * languageCode stream both overwrite it.
     */
    var selectedLanCode = "1"
    /**
     * Page counter for history paging. onCreateView resets it to 1 and the scroll listener raises
     * it before each request; rawMessageList auto-scrolls only while it is 1.
     */
    private var pageNo = 1

    /**
     * Id of the last realtime message added. An incoming message whose id equals it is skipped.
     */
    private var msgKey = ""

    /**
     * Query and listener handles are kept so onDestroyView can detach exactly the listeners added
     * in this view's lifetime.
     */
    private var historyQuery: Query? = null
    private var historyListener: ChildEventListener? = null
    private var languageListener: ValueEventListener? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Filled on the main thread by the language ValueEventListener. It is read to turn a code into
     * a display name and is handed to the picker dialog.
     */
    var languageList: ArrayList<LanguageModel> = arrayListOf()

    private lateinit var connectionLiveData: ConnectionLiveData
    var selectedLan: String? = null

    private var isUserScroll = false
    lateinit var fragmentActivity: FragmentActivity

    /**
     * Request code for the image chooser, matched again in onActivityResult.
     */
    var imageReqCode = 1
    var isPermission = false
    var somePermissionsForeverDenied = false
    /**
     * Local file resolved from the picked image URI. Its length decides whether the upload goes
     * ahead.
     */
    var IMAGE_FILE: File? = null
    private lateinit var permissionDialog: Dialog

    /**
     * Null emissions from ConnectionLiveData are ignored, so hasNetwork keeps its last value. The
     * tracker is registered with this fragment as listener, but onNetworkChange does nothing, so
     * only the LiveData changes hasNetwork.
     */
    private fun checkInternetStatus() {
        connectionLiveData = ConnectionLiveData(requireContext())
        connectionLiveData.observe(viewLifecycleOwner) { isNetworkAvailable ->
            isNetworkAvailable?.let {
                Timber.tag("MyTagConnectionManager").e("Net Status = $it")
                hasNetwork = it
            }
        }
        networkTracker = NetworkTracker.with(requireContext()).setNetworkListener(this)
    }

    /**
     * If reading the preference throws, the exception is swallowed and myId keeps its current
     * value, null on the first call.
     */
    private fun initData() {
        try {
            myId = App.preference().getUserId()

        } catch (e: Exception) {
            e.message

        }
    }

    private fun initView() {
        binding.edittextChatActivity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Picks the send icon by whether the trimmed text is non-empty, for example "  " gives
            // the inactive icon. onCreateView runs the same check once for the starting state.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().isNotEmpty()) {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_active_icon
                        )
                    )
                } else {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_inactive_icon
                        )
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.back.setOnClickListener {
            // Clears the ViewModel's open-page flag before popping, just as onPause does.
            viewModel.isOpenChatPage = false
            activity?.supportFragmentManager?.popBackStack()
        }

        // A new picker is created on each click. Its callback changes only the local code, name
        // and label, and nothing is sent to the ViewModel.
        binding.languageSelectedTxt.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val languageSelectFragment = LanguageSelectFragment()
                languageSelectFragment.setListener(object : LanguageSelectedI {
                    override fun onLanguageSelect(lanName: String, lanCode: String) {
                        selectedLan = lanName
                        selectedLanCode = lanCode
                        binding.languageSelectedTxt.text = lanName
                    }

                })
                languageSelectFragment.setLanguageList(languageList, selectedLanCode)
                languageSelectFragment.show(
                    requireActivity().supportFragmentManager, languageSelectFragment.tag
                )
            }
        })
        binding.sendButtonChatActivity.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onSendMessage()
            }
        })

        binding.galleryImg.setOnClickListener {
            checkPermissions()
        }

        // Registered here, so initViewModel must run before initView.
        newObserverData()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the ViewModel lives as long as the fragment instance, not
        // just its view.
        viewModel = ViewModelProvider(this)[HelpChatViewModel::class.java]
        binding.helpChatViewModel = viewModel
        viewModel.callButton = 1
    }


    private fun messageLinkCheck(message: String): Boolean {
        if (message.contains("http")
            || message.contains("https")
            || message.contains("https://")
            || message.contains("http://")
            || message.contains("www.")
            || message.contains(".com")) {
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun newObserverData() {
        // Keyed to the view lifecycle, so it ends with this view. The msgKey check drops a
        // message only when its id equals the one just added. Repeats of older ids are not
        // filtered here.
        viewModel.realtimeMessageData.observe(viewLifecycleOwner) {
            // A getValue mapping failure lands in the catch, which still recomputes the empty-chat
            // placeholder.
            try {
                if (it != null) {
                    binding.noChatLay.visibility = View.GONE
                    val model = it.getValue(HelpMessageModel::class.java)
                    // Entries with a null or empty msg are not added, but the placeholder is still
                    // recomputed below.
                    if (model?.msg != null && model.msg?.isNotEmpty() == true) {
                        if (msgKey != model.msgId) {
                            msgKey = model.msgId
                            helpChatAdapter.addData(model)
                            Timber.tag("FirebaseChat").e("realtimeMessageData observe  msg= ${model.msg}")
                            // With reverseLayout, position 0 is at the bottom edge of the list.
                            scrollListToFirst()

                        }
                    }
                } else {
                    // The placeholder is hidden for now; noMessageVisibility right after shows it
                    // again if the adapter is still empty.
                    binding.noChatLay.visibility = View.GONE
                }
                noMessageVisibility()

            } catch (e: Exception) {
                if (isUserScroll)
                    isUserScroll = false
                binding.noChatLay.visibility = View.GONE
                noMessageVisibility()
            }
        }

        viewModel.languageCode.observe(viewLifecycleOwner) {
            if (it != null) {
                setSelectedSupportLan(it)
            }
        }

        // Either value hides the progress overlay. The placeholder is then recomputed from the
        // adapter contents.
        viewModel.progressLoader.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressLay.visibility = View.GONE
            } else {
                binding.progressLay.visibility = View.GONE
            }
            noMessageVisibility()
        }

        viewModel.rawMessageList.observe(viewLifecycleOwner) {
            if (it != null) {
                isUserScroll = false
                if (it.isNotEmpty()) {
                    binding.noChatLay.visibility = View.GONE
                    // distinct() removes equal entries only within this batch, not against items
                    // the adapter already holds.
                    helpChatAdapter.addAll(it.distinct())
                    // Later pages are older history loaded at the top, so only the first page
                    // jumps to position 0.
                    if (pageNo == 1)
                        scrollListToFirst()
                }
            }
        }

        // Observed only for logging. The scroll listener reads its current value directly through
        // value.
        viewModel.topMessageKey.observe(viewLifecycleOwner) {
            Timber.tag("FirebaseChat").e("Last key from activity = $it")
        }
    }

    private fun noMessageVisibility() {
        // The placeholder reflects the adapter's list alone, whatever the LiveData streams last
        // sent.
        if (helpChatAdapter.objList.isEmpty()) {
            binding.noChatLay.visibility = View.VISIBLE
        } else {
            binding.noChatLay.visibility = View.GONE
        }
    }

    private fun scrollListToFirst() {
        try {
            // Wrapped so that a scroll request on a list in a bad state cannot crash the observer.
            binding.recyclerviewChatActivity.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectedSupportLan(code: String) {
        // The code is stored even when no entry matches. If the list is non-empty but has no
        // match, the label is left as it is.
        selectedLanCode = code
        if (languageList.isNotEmpty()) {
            val model = languageList.firstOrNull { model ->
                model.value == code
            }
            if (model != null) {
                binding.languageSelectedTxt.visibility = View.VISIBLE
                binding.languageSelectedTxt.text = model.name
            }
        } else {
            // languageList fills asynchronously, so a code that arrives before the first
            // onDataChange shows "English" whatever the code is.
            binding.languageSelectedTxt.visibility = View.VISIBLE
            binding.languageSelectedTxt.text = "English"
        }
    }

    @SuppressLint("IntentReset")
    private fun checkPermissions() {
        try {
            if (hasPermissions(Utils.setCallerPermissionArray())) {
                isPermission = false
                val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(Intent.createChooser(intent, "Select Image"), imageReqCode)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionForStorage()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showPermissionForStorage() {
        // A custom dialog centred on screen with a 0.7 dim behind it. Its allow button hands over
        // to Utils.showForcePermissionBox.
        permissionDialog = Dialog(requireActivity(), R.style.NewDialog)
        permissionDialog.setContentView(R.layout.permission_dialog)
        val window = permissionDialog.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        params!!.dimAmount = 0.7f
        permissionDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val descPerm = permissionDialog.findViewById<TextView>(R.id.descPerm)
        val txtAllowPermission = permissionDialog.findViewById<TextView>(R.id.txtAllowPermission)
        descPerm.typeface = Common_Fonts.getInstance(requireActivity()).poppinsRegular
        txtAllowPermission.typeface = Common_Fonts.getInstance(requireActivity()).poppinsRegular

        txtAllowPermission.setOnClickListener {
            permissionDialog.dismiss()
            Utils.showForcePermissionBox(requireActivity(), requireContext())
        }
        permissionDialog.show()
    }

    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment is started. A grant opens an ACTION_PICK chooser; a denial shows the
     * force-permission box.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Select File"), imageReqCode)
        } else {
            Utils.showForcePermissionBox(requireActivity(), requireContext())
        }
    }

    /**
     * A null or empty array counts as granted. Otherwise the method returns false at the first
     * permission that is not granted.
     */
    fun hasPermissions(permissions: Array<String>?): Boolean {
        permissions?.let {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Drives one upload of the picked image. onStart shows the progress overlay, and onDone or
     * onFailure hides it.
     */
    private fun uploadPicture(imageFile: File) {
        FileUploadHelpCenter.instance(object : FileUploadHelpCenter.UploadListener {
            override fun onProgress(percentage: Float) {

            }

            @SuppressLint("BinaryOperationInTimber")
            override fun onDone(fileUrl: String, thumImage: String, limitMsg: String?) {
                try {
                    // An empty fileUrl means the upload was refused, and limitMsg holds the text
                    // to show instead.
                    if (fileUrl.equals("", false)) {
                        Utils.showToast(limitMsg)
                        binding.progressLay.visibility = View.GONE
                    } else {
                        Timber.tag("uploadPicture").e("full upload image Url path  $fileUrl")
                        // The uploaded URL takes the place of the message text and the thumbnail
                        // is added. ServerValue.TIMESTAMP is filled in by the server on write, and
                        // push().key produces a fresh child id on the client without writing
                        // anything.
                        val chatModel = PostHelpCenterChatModel(ServerValue.TIMESTAMP,
                            myId.toString(),
                            false,
                            "0",
                            FirebaseDatabase.getInstance().reference.child(FirebaseUserController.supportChat()).push().key.toString(),
                            fileUrl,
                            selectedLanCode,
                            false,
                            "image",
                            thumImage)

                        binding.progressLay.visibility = View.GONE
                        // Network is checked again at post time, because the upload can finish
                        // after the connection drops.
                        if (NetworkTracker.hasNetwork(requireContext()) && hasNetwork) {
                            CoroutineScope(Dispatchers.IO).launch {
                                viewModel.postChat(chatModel)
                            }
                        } else {
                            Utils.showToast(R.string.no_internet_message)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>,
                response: String,
                error: Throwable,
            ) {
                Utils.showToast("Image upload failed")
                binding.progressLay.visibility = View.GONE
                Timber.tag("uploadPicture").e("onFailure $error ")
            }

            override fun onStart() {
                Timber.tag("uploadPicture").e("Image Upload onStart")
                binding.progressLay.visibility = View.VISIBLE
            }

        }
        ).upload(imageFile)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying data for imageReqCode is handled. Any failure while
        // resolving the path is caught and printed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageReqCode && data != null) {
                try {
                    val imageUri = data.data
                    IMAGE_FILE = File(BitmapUtils.getFilePathFromUri(requireContext(), imageUri))

                    // Size in MiB: 3,145,728 bytes gives 3.0 and is rejected, while exactly
                    // 2,097,152 bytes gives 2.0 and passes, since the test is strictly greater.
                    val mBytes = (IMAGE_FILE!!.length().toDouble() / 1024 / 1024)
                    if (mBytes > 2.0) {
                        Utils.showToast("Your image size exceeded 2.0 MB!")
                    } else {
                        if (NetworkTracker.hasNetwork(requireContext()) && hasNetwork) {
                            uploadPicture(IMAGE_FILE!!)
                        } else {
                            Utils.showToast(R.string.no_internet_message)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once so the keyboard listener and onDestroyView can reach the window without
        // calling requireActivity.
        fragmentActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = ActivityHelpCenterNewBinding.inflate(layoutInflater)

        // onDestroyView clears FLAG_SECURE on the activity window again.
        Utils.secureScreen(requireActivity().window)
        initViewModel()
        Utils.hideOrShowUi(false, requireActivity().window)

        // Hides the bottom bar only when the fragment in mainMenuContainer is of this type; any
        // other fragment there makes it visible.
        val view = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        val currentFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (currentFragment != null) {
            try {
                if (currentFragment is HelpCenterFragment) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.message
            }
        }


        getLanguageList()
        initData()
        // The observers added here deliver nothing until the view lifecycle is started, after
        // onCreateView returns, so helpChatAdapter is assigned before the first delivery.
        initView()

        historyMessageSeen()
        checkInternetStatus()
        keyBordHideShow()
        helpChatAdapter = HelpChatAdapter(R.layout.chat_help_sender_side_row, 1,
            viewModel, image)
        helpChatAdapter.objList = arrayListOf()
        linearLayoutManager = LinearLayoutManager(requireContext())
        // Together these put position 0 at the bottom edge and keep content anchored to the
        // bottom, the layout scrollListToFirst depends on.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        binding.recyclerviewChatActivity.setHasFixedSize(true)
        binding.recyclerviewChatActivity.layoutManager = linearLayoutManager
        binding.recyclerviewChatActivity.adapter = helpChatAdapter

        // Used for pagination
        binding.recyclerviewChatActivity.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false at the top edge, the older end in this reversed
                // layout, and state 0 is SCROLL_STATE_IDLE, so a request fires only once a fling
                // or drag has come to rest there.
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    if (!viewModel.loading) {
                        val firstKey = viewModel.lastMessageKey.value.toString()
                        val lastKey = viewModel.topMessageKey.value.toString()
                        // Paging stops once lastMessageKey and topMessageKey have the same string
                        // value. A null value turns into "null", so two unset keys also count as
                        // equal.
                        if (firstKey != lastKey) {
                            binding.progressLay.visibility = View.VISIBLE
                            val roomId = myId.toString()
                            pageNo += 1
                            viewModel.getMessageList(roomId, pageNo)
                        }
                    }
                }
            }
        })

        if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().isNotEmpty()) {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_send_active_icon
                )
            )
        } else {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_send_inactive_icon
                )
            )
        }
        // Start-up order: the language code, then the room's top key, the first page, the live
        // stream and seen marking, all for the current user id.
        viewModel.fetchLanguageCode()
        binding.progressLay.visibility = View.VISIBLE
        val roomId = myId.toString()
        pageNo = 1
        viewModel.getTopKeyFirebaseDb(roomId)
        viewModel.getMessageList(roomId, pageNo)
        viewModel.getRealTimeMessageData(roomId)
        viewModel.seenMessage(App.preference().getUserId())
        return binding.root
    }

    private fun historyMessageSeen() {
        // Listens to the last child by key under this user's history node. onChildAdded fires for
        // the current last entry when attached and again for each newer one.
        historyQuery = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.supportHistory()).child(App.preference().getUserId()).orderByKey().limitToLast(1)
        historyListener = historyQuery?.addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("FirebaseChat").e("addChildEventListener")
                    // When that entry's receiver is this user, seen=true is written on the user's
                    // history node itself, not on the child entry.
                    if (snapshot.child("receiver").value.toString() == App.preference().getUserId()) {
                        val map: MutableMap<String, Any?> = HashMap()
                        map["seen"] = true

                        FirebaseDatabase.getInstance().reference.child(FirebaseUserController.supportHistory()).child(App.preference().getUserId()).updateChildren(map)
                            .addOnCompleteListener { task: Task<Void?> ->
                                if (task.isSuccessful) {
                                    Timber.tag("postChatValue").e("Successfully added on chats table")

                                } else {
                                    Timber.tag("postChatValue").d("error")

                                }
                            }.addOnFailureListener { e: Exception ->
                                Timber.tag("postChatValue").d("addOnFailureListener%s", e.localizedMessage)

                            }
                    }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("postChatValue").e("onChildChanged")
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    Timber.tag("postChatValue").e("onChildRemoved")
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("postChatValue").e("onChildMoved")
                }

                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("postChatValue").e("addChildEventListener Error = ${error.message}")
                }
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Each listener is removed through a reference to the same location it was added on, so
        // Firebase stops delivering it.
        historyListener?.let { historyQuery?.removeEventListener(it) }
        languageListener?.let { FirebaseDatabase.getInstance().getReference(FirebaseUserController.supportLanguage()).removeEventListener(it) }
        layoutListener?.let { fragmentActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        Utils.hideKeyboard(binding.edittextChatActivity)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }


    override fun onPause() {
        super.onPause()
        // onPause and onResume keep the ViewModel's open-page flag in step with whether this
        // screen is in the foreground.
        viewModel.isOpenChatPage = false
        Utils.hideKeyboard(binding.edittextChatActivity)

    }

    override fun onResume() {
        super.onResume()
        viewModel.isOpenChatPage = true

    }

    //--- Send text message.
    fun onSendMessage() {
        // Captured before validation. The placeholder is resolved by the server when the message
        // is written.
        val payloadId = ServerValue.TIMESTAMP
        when {
            // Checks run in order: blank, then link, then length. The trimmed text must be at most
            // 254 characters, so a 255-character message is rejected.
            binding.edittextChatActivity.text.toString().trimStart().trimEnd() == "" -> {
                Utils.showToast(R.string.You_can_not_send_blank_message)
                return
            }

            messageLinkCheck(binding.edittextChatActivity.text.toString().trim()) -> {
                Utils.showToast(R.string.You_can_not_send_link)
                return
            }
            binding.edittextChatActivity.text.toString().trim().length >= 255 -> {
                Utils.showToast("This message exceeds the maximum length")
                return
            }
            else -> {
                // Only the trimmed text is encoded by the ViewModel. The type field is "text" and
                // the thumbnail field is empty.
                val msg = viewModel.getStringToBase64Msg(binding.edittextChatActivity.text.toString().trimStart().trimEnd())
                val chatModel = PostHelpCenterChatModel(payloadId,
                    myId.toString(),
                    false,
                    "0",
                    FirebaseDatabase.getInstance().reference.child(FirebaseUserController.supportChat()).push().key.toString(),
                    msg,
                    selectedLanCode,
                    false,
                    "text",
                    "")

                if (NetworkTracker.hasNetwork(requireContext()) && hasNetwork) {
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.postChat(chatModel)
                    }
                } else {
                    Utils.showToast(R.string.no_internet_message)
                }
            }
        }
    }

    private fun getLanguageList() {
        // job.join() only waits for the listener to be registered. The list is filled later on the
        // main thread when onDataChange fires, so right after this returns languageList may still
        // be empty. Because the listener is persistent, each later change in the database refills
        // the entries.
        runBlocking {
            // Cleared here, and cleared again on each onDataChange, so entries are not piled up
            // from earlier snapshots.
            languageList.clear()
            val job = launch(Dispatchers.IO) {
                languageListener = FirebaseDatabase.getInstance().getReference(FirebaseUserController.supportLanguage()).addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // A snapshot that does not exist leaves the list as it was. Children that
                        // do not map to LanguageModel are skipped.
                        if (snapshot.exists()) {
                            languageList.clear()
                            for (dataSnapshot in snapshot.children) {
                                val langModel = dataSnapshot.getValue(LanguageModel::class.java)
                                Timber.tag("Language").e("Language name = ${langModel?.name}")
                                langModel?.let {
                                    languageList.add(it)
                                }
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        Timber.tag("Language").e("Database error = ${error.message}")
                        // Adds a single English entry with code "1", the same code selectedLanCode
                        // starts with.
                        languageList.add(LanguageModel("English", "1"))
                    }
                })
            }
            job.join()
        }
    }

    private fun keyBordHideShow() {
        // Added on every onCreateView against the activity's decor view and removed again in
        // onDestroyView.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Fires on every layout pass of the decor view, so the gallery button follows the
            // keyboard as it opens and closes.
            val r = Rect()
            fragmentActivity.window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = fragmentActivity.window.decorView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom
            // The threshold is about 14% of the decor height. With a 2000 px screen and r.bottom
            // at 1400, 600 > 279.8 hides the gallery button; a 130 px navigation bar stays below
            // it and the button shows.
            if (keypadHeight > screenHeight * 0.1399) {
                binding.galleryImg.visibility = View.GONE
            } else {
                binding.galleryImg.visibility = View.VISIBLE
            }
        }
        fragmentActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Left empty, so tracker callbacks change nothing; availability comes only from
     * ConnectionLiveData.
     */
    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
    }


    companion object {
        /**
         * Returns a fresh instance with no arguments bundle.
         */
        fun newInstance(): HelpCenterFragment {
            return HelpCenterFragment()
        }
    }


}
