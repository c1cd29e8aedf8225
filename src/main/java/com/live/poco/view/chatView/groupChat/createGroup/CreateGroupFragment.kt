/*
 * Shows a dialog that turns a preselected friend list into a new group chat. When its view is
 * created it binds the layout, starts tracking connectivity, lists the selected members, adds a
 * row for the current user as admin, and wires up the name field and Done button. Done checks the
 * name, member count, pending state and network, then createGroup builds a map of database paths
 * to values for group info, participants, history and a creation message, plus a second map of
 * per-member "added" messages, and passes both to the view model. The view model's
 * createGroupResult then hides the progress overlay and either notifies a listening fragment and
 * closes the dialogs or asks the user to retry.
 */
package com.live.poco.view.chatView.groupChat.createGroup

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentCreateGroupBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.groupChat.adapter.ParticipantListAdapter
import com.live.poco.view.chatView.helper.ConnectionLiveData
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.helper.FragmentToFragmentStatusInterface
import com.live.poco.view.chatView.model.GroupHistory
import com.live.poco.view.chatView.model.PostChatHistory
import com.live.poco.view.chatView.model.PostChatModel

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Full-screen dialog whose layout is bound in onViewCreated; create it through newInstance so the
 * member list and the caller's dialog are supplied.
 */
class CreateGroupFragment() : DialogFragment(R.layout.fragment_create_group) {
    /**
     * Set only through newInstance; an instance built any other way has no caller's dialog to
     * dismiss on success.
     */
    private lateinit var dialog: DialogFragment

    /**
     * newInstance replaces this with the caller's list by reference, so adding the current user in
     * createGroup and clearing it in finishFragment change the caller's list too.
     */
    private var groupSelectedMember = ArrayList<FriendListNew>()
    private lateinit var viewModel: CreateGroupViewModel
    private lateinit var binding: FragmentCreateGroupBinding
    /**
     * Written by the ConnectionLiveData observer; it starts false, so Done refuses to create a
     * group until the live data reports a connection.
     */
    var hasNetwork = false
    private lateinit var participantListAdapter: ParticipantListAdapter
    private var connectionLiveData: ConnectionLiveData? = null
    /**
     * Filled in by createGroup from the UTC time followed by the user id, e.g. time 1000 and user
     * id 42 give "100042".
     */
    var groupId: String? = null
    companion object {
        fun newInstance(
            memberList: ArrayList<FriendListNew>,
            dialog: DialogFragment
        ) =
            CreateGroupFragment().apply {
                this.groupSelectedMember = memberList
                this.dialog = dialog
            }
    }

    /**
     * Adds a display-only member row for the current user, built from the stored name and
     * thumbnail, to adminContainer, separate from the selectable list in the recycler.
     */
    private fun addAdmin() {
        // Inflated with no parent, so the row takes its layout params only when addView attaches
        // it at the end of this method.
        val row = layoutInflater.inflate(R.layout.group_member_row, null)
        val username = row.findViewById<TextView>(R.id.username)
        val cbBox = row.findViewById<CheckBox>(R.id.check)
        val profileImg = row.findViewById<CircleImageView>(R.id.profileImgView)
        cbBox.visibility = View.GONE
        username.text = App.preference().userName
        val url = App.preference().profileImageThumb
        val imageLoader = Coil.imageLoader(profileImg.context)
        val request = ImageRequest.Builder(profileImg.context)
            .data(url)
            .target(profileImg)
            .listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {
                }

                // A failed thumbnail load starts a second request for the bundled placeholder.
                // That request has no listener and no circle crop, so a failure there does not
                // retry again.
                override fun onError(request: ImageRequest, throwable: ErrorResult) {
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error " + throwable + "\"")
                    // fall back to the default placeholder
                    val imageLoader = Coil.imageLoader(profileImg.context)
                    val request = ImageRequest.Builder(profileImg.context)
                        .data(R.drawable.defaultplaceholder_thumb)
                        .target(profileImg)
                        .build()
                    imageLoader.enqueue(request)
                }

                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(request: ImageRequest, metadata: SuccessResult) {
                }

            })
            .placeholder(R.drawable.defaultplaceholder_thumb)
            .transformations(CircleCropTransformation())
            .build()
        // Loading is asynchronous, so the row is attached right away and shows the placeholder
        // until the thumbnail arrives.
        imageLoader.enqueue(request)
        binding.adminContainer.addView(row)
    }

    /**
     * Builds every write for the new group as database paths mapped to values and hands them to
     * the view model off the main thread. The admin entries and the per-member participant,
     * history and chat-history entries go into adminDetailsMap. The per-member "added" messages go
     * into msgMap.
     */
    private fun createGroup() {
        // The current user is found by comparing each member's userId, as a string, with the
        // stored user id.
        val isAdmin =
            groupSelectedMember.find { friendListNew -> friendListNew.userId.toString() == App.preference().userId }
        if (isAdmin == null) {
            val currentUser = FriendListNew()
            currentUser.userId = App.preference().userId.toInt()
            currentUser.username = App.preference().userName
            currentUser.profilePic = App.preference().profileImage
            currentUser.hiveId = App.preference().hiveId
            currentUser.gender = App.preference().gender
            currentUser.level = App.preference().level
            // The current user is inserted at index 0 when missing. toInt requires the stored user
            // id to be numeric.
            groupSelectedMember.add(0, currentUser)
        }

        val groupIdRaw =
            FirebaseHelper.getUTCTime().toString() + App.preference().userId.toString()
        groupId = groupIdRaw
        val clientMap = HashMap<String, String>()
        val msgMap = HashMap<String, Any>()
        clientMap["name"] = binding.groupNameEditText.text.toString().trim()
        clientMap["bio"] = ""
        clientMap["id"] = groupId!!
        clientMap["photo"] = ""
        val timeInMillis = FirebaseHelper.getUTCTime().toString()
        val chatRandomKey: String? =
            FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                .push().key

        // Paths start with "/" and end with "/" so that appending a user id or push key gives a
        // full location key from the database root.
        val groupParticipantsMap =
            "/" + FirebaseUserController.groupDbName() + "/" + groupId + "/Participants/"

        val groupMsgMap = "/" + FirebaseUserController.chatsDbName() + "/" + groupId + "/"

        val clientMapS = "/" + FirebaseUserController.groupInfoDB() + "/" + groupId + "/"

        // Maps each full path to the value to write there. The group info record is placed at
        // groupInfoDB/<groupId>/.
        val adminDetailsMap = HashMap<String, Any>()
        adminDetailsMap[clientMapS] = clientMap

        val adminMap = HashMap<String, String>()
        adminMap["id"] = App.preference().userId.toString()
        adminMap["role"] = "Admin"
        adminMap["timestamp"] = timeInMillis
        adminMap["group"] = groupId!!

        //put admin details
        adminDetailsMap[groupParticipantsMap + App.preference().userId] = adminMap

        // PUT GROUP MESSAGE
        val timeStampMap: Map<String, String> = ServerValue.TIMESTAMP
        val adminMsg =
            viewModel.getMsg(App.preference().userName + " Created Group " + binding.groupNameEditText.text?.trim())
        val chatMsg = PostChatModel(
            timeStampMap,
            adminMsg,
            groupId!!,
            App.preference().userId,
            FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                .push().key.toString(),
            "admin",
            false,
            groupId!!,
            groupId!!,
            "0",
            "",
            true,
            "",
            ""
        )
        // push().key only creates a unique key on the client; nothing is written until the map is
        // sent.
        val groupRandomKey: String? =
            FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                .push().key
        adminDetailsMap["$groupMsgMap$groupRandomKey"] = chatMsg

        //put chat history id
        val historyRandomKey: String? =
            FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatHistoryDbName())
                .child(App.preference().userId)
                .push().key

        // Gives the admin a chat-history entry and a group-history entry for the new group, both
        // keyed by groupId.
        val chatHistoryMap =
            "/" + FirebaseUserController.chatHistoryDbName() + "/" + App.preference().userId + "/" + groupId
        val historyMap = "/" + FirebaseUserController.groupHistoryDbName() + "/"+App.preference().userId+"/" + groupId


        val postChatHistory = PostChatHistory(FirebaseHelper.getUTCTime().toString(), groupId!!,"0")
        val groupHistory = GroupHistory(groupId.toString(), timeInMillis)
        adminDetailsMap[chatHistoryMap] = postChatHistory
        adminDetailsMap[historyMap] = groupHistory

        FirebaseFirestore.getInstance().batch()
        // The current user already has an Admin entry, so only the other members get Participant
        // entries, history entries and an "added" message.
        groupSelectedMember.forEach {
            if (it.userId.toString() != App.preference().userId) {

                //user map within group
                val userMap = HashMap<String, String>()
                userMap["id"] = it.userId.toString()
                userMap["role"] = "Participant"
                userMap["timestamp"] = timeInMillis
                userMap["group"] = groupId!!
                // Written to the same Participants path as the admin, keyed by this member's id,
                // with role "Participant".
                adminDetailsMap[groupParticipantsMap + it.userId] = userMap

                //map chat history
                val groupHistory = "/" + FirebaseUserController.groupHistoryDbName() + "/" +it.userId + "/" + groupId
                val groupHistoryP = GroupHistory(groupId.toString(), timeInMillis)
                adminDetailsMap[groupHistory] = groupHistoryP

                // A one-time read of the member's users node. When the node does not exist, or the
                // read is cancelled, name, id and photo are written there directly. These writes
                // run on their own, outside the maps sent to the view model.
                FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
                    .child(it.userId.toString()).addListenerForSingleValueEvent(object :
                        ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (!snapshot.exists()) {
                                //PUT CLIENT DETAILS
                                val clientMap = HashMap<String, Any>()
                                clientMap["name"] = it.username
                                clientMap["id"] = it.userId.toString()
                                clientMap["photo"] = it.profilePic

                                FirebaseDatabase.getInstance()
                                    .getReference(FirebaseUserController.usersDbName())
                                    .child(it.userId.toString()).updateChildren(clientMap)
                            }
                        }

                        override fun onCancelled(error: DatabaseError) {
                            val clientMap = HashMap<String, Any>()
                            clientMap["name"] = it.username
                            clientMap["id"] = it.userId.toString()
                            clientMap["photo"] = it.profilePic

                            FirebaseDatabase.getInstance()
                                .getReference(FirebaseUserController.usersDbName())
                                .child(it.userId.toString()).updateChildren(clientMap)
                        }

                    })

                // PUT MSG IN PARTICIPANTS
                val timeStampMap: Map<String, String> = ServerValue.TIMESTAMP
                val adminMsg =
                    viewModel.getMsg(App.preference().userName + " Added " + it.username + " to the group")
                val chatMsg = PostChatModel(
                    timeStampMap,
                    adminMsg,
                    groupId!!,
                    App.preference().userId,
                    FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName()).push().key.toString(),
                    "admin",
                    false,
                    groupId!!,
                    groupId!!,
                    "0","",true,"0",""
                )

                //put group message key
                val groupMsgRandomKey: String? =
                    FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName()).push().key
                // Goes into msgMap rather than adminDetailsMap, so the view model receives these
                // messages as a separate map.
                msgMap["$groupMsgMap$groupMsgRandomKey"] = chatMsg

                val chatHistoryMap =
                    "/" + FirebaseUserController.chatHistoryDbName() + "/" + it.userId + "/" + groupId
                val postChatHistory =
                    PostChatHistory(FirebaseHelper.getUTCTime().toString(), groupId!!,"0")
                // Each member also gets a chat-history entry for the group, built the same way as
                // the admin's.
                adminDetailsMap[chatHistoryMap] = postChatHistory

            }

        }
        // Runs on the IO dispatcher. The progress overlay is a view, so it is shown by posting to
        // the main looper. The visible overlay is also what the Done handler checks to refuse a
        // second request.
        CoroutineScope(Dispatchers.IO).launch {
            groupId?.let {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    binding.progressLay.visibility = View.VISIBLE
                }
                viewModel.createGroup(adminDetailsMap, msgMap)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A vertical list of the selected members. It is not scrolled separately, because nested
        // scrolling is off.
        val mLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.selectedRecycler.layoutManager = mLayoutManager
        binding.selectedRecycler.setHasFixedSize(true)
        binding.selectedRecycler.smoothScrollToPosition(0)
        binding.selectedRecycler.isNestedScrollingEnabled = false

        // The adapter gets the same list object that createGroup later extends.
        participantListAdapter = ParticipantListAdapter(requireActivity(), groupSelectedMember).apply {
            binding.selectedRecycler.adapter = this
        }
        // The +1 counts the current user when the list does not already hold them.
        binding.memberCount.text = "${getString(R.string.participants)} ${groupSelectedMember.size + if (groupSelectedMember.any { m -> m.userId.toString() == App.preference().userId }) 0 else 1}"

        // Only recolors Done to show whether the trimmed name is non-empty; the real checks run in
        // the click handler.
        binding.groupNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.groupNameEditText.text.toString().trim().isNotEmpty()) {

                    binding.doneTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                } else {
                    binding.doneTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.done_text))
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Checks run in order and stop at the first failure with a toast. Order: empty name, blank
        // name, trimmed length, member count, a list of only the current user, a request already
        // in progress, no network.
        binding.doneTxt.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                Timber.tag("user_ids").e("user_ids ${groupSelectedMember.size}")
                // The untrimmed check comes first, so a truly empty field and one holding only
                // spaces show different messages.
                if (binding.groupNameEditText.text.toString().isEmpty()) {
                    Utils.showToast(this@CreateGroupFragment.getString(R.string.str_toast_enter_group_name))
                    return
                }
                if (binding.groupNameEditText.text.toString().trim().isEmpty()) {
                    Utils.showToast("Blank spaces are not allowed")
                    return
                }
                // Trimmed names of 3 to 20 characters pass: "ab" fails here, and a 21-character
                // name fails at the next check.
                if (binding.groupNameEditText.text.toString().trim().length <= 2) {
                    Utils.showToast("Minimum length is 3")
                    return
                }
                if (binding.groupNameEditText.text.toString().trim().length >= 21) {
                    Utils.showToast(this@CreateGroupFragment.getString(R.string.maximum_length_is_15))
                    return
                }
                // Counts list entries, which may include the current user, so at least two entries
                // are needed.
                if (groupSelectedMember.size < 2) {
                    Utils.showToast("Please add group members")
                    return
                }

                Utils.hideKeyboard(binding.groupNameEditText)
                // Collects the ids of everyone except the current user. The result is used only to
                // check whether anyone else was selected.
                val stringBuilder = StringBuilder()
                for (i in 0 until groupSelectedMember.size) {
                    if (groupSelectedMember[i].userId.toString() != App.preference().userId)
                        stringBuilder.append(groupSelectedMember[i].userId.toInt()).append(",")
                }
                // An empty builder with more than one entry means every entry is the current user.
                if (stringBuilder.isEmpty() && groupSelectedMember.size>1) {
                    Utils.showToast(this@CreateGroupFragment.getString(R.string.str_toast_please_select_peoples))
                    return
                }
                // The overlay is shown while a create request is in flight and hidden by the
                // result observer.
                if (binding.progressLay.visibility == View.VISIBLE) {
                    Utils.showToast(this@CreateGroupFragment.getString(R.string.pleaseWait))
                    return
                }

                // Both the immediate NetworkTracker check and the last value from the connectivity
                // live data must report a connection.
                if (!NetworkTracker.hasNetwork(requireContext()) || !hasNetwork) {
                    Utils.showToast(R.string.no_internet_message)
                    return
                }
                createGroup()

            }
        })

    }
    /**
     * Removes this fragment synchronously through the activity's fragment manager and clears the
     * shared member list. Any exception is logged and swallowed.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
            groupSelectedMember.clear()
        } catch (e: Exception) {
            Timber.tag("leaveGroup").e("finishFragment Error ${e.message}")
        }

    }
    /**
     * Sets the dialog style before the dialog is built, and gets a view model scoped to this
     * fragment so it survives configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.HomeActivityTheme
        )
        viewModel = ViewModelProvider(this).get(CreateGroupViewModel::class.java)

    }
    /**
     * The binding is set first because initView, observer and addAdmin all use it. The result
     * observer is registered before the user can press Done.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateGroupBinding.bind(view)
        connectionLiveData = ConnectionLiveData(requireContext())
        // Observed with the fragment itself as lifecycle owner. Null values are ignored, so
        // hasNetwork keeps its last value.
        connectionLiveData!!.observe(this) { isNetworkAvailable ->
            isNetworkAvailable?.let {
                Timber.tag("MyTagConnectionManager").e("Net Status = $it")
                hasNetwork = it
            }
        }
        binding.back.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // Back closes this dialog only; the caller's dialog stays open.
                requireDialog().dismiss()

            }

        })

        initView()
        observer()
        addAdmin()
    }
    /**
     * Handles the create result from the view model. Either way the progress overlay is hidden,
     * which allows Done again.
     */
    private fun observer() {
        viewModel.createGroupResult.observe(viewLifecycleOwner) {
            binding.progressLay.visibility = View.GONE
            if (it) {
                //notify the listening fragment
                FragmentToFragmentStatusInterface.getInstance().sendDataToFragment(true)
                // The caller's dialog is dismissed only if newInstance supplied it. Then this
                // dialog is closed.
                if (::dialog.isInitialized) dialog.dismiss()
                requireDialog().dismiss()
            } else {
                Utils.showToast(R.string.str_toast_please_try_again)
            }
        }
    }
}
