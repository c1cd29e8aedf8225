/*
 * Loads and streams one user's help-centre chat room from Firebase Realtime Database. It publishes
 * messages, removals and read state to the UI through LiveData and observable fields.
 * getMessageList pages through history ordered by key and sets lastMessageKey and prevMessageKey.
 * getRealTimeMessageData and getTopKeyFirebaseDb then read those keys, and the realtime listener
 * ignores events until the first page has set firstEvent. postChat and seenMessage write to the
 * same room path. Listener handles are kept in fields so that re-subscribing and onCleared can
 * detach the old ones.
 */
package com.live.poco.view.help_center

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.PostHelpCenterChatModel
import com.live.poco.view.chatView.model.PostHelpChatHistory
import com.live.poco.view.help_center.model.HelpMessageModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class HelpChatViewModel : BaseAsyncTaskViewModel() {

    /**
     * Gate for seenMessage: while false, no read-receipt listener is attached.
     */
    var isOpenChatPage: Boolean = false
    /**
     * Two-way bound text of the message being typed; getMsg() encrypts it and clearMsg empties it
     * after a successful post.
     */
    val messageObservable: ObservableField<String> = ObservableField("")
    /**
     * Set once the first history page has returned; until then onChildAdded drops every realtime
     * event.
     */
    var firstEvent: Boolean = false
    var callButton: Int = 0
    var rawMessageList: MutableLiveData<List<HelpMessageModel>> = MutableLiveData()
    var userStatus: MutableLiveData<ChatUserStatus> = MutableLiveData()
    /**
     * Not written by any method shown here.
     */
    var userInfo: MutableLiveData<DataSnapshot> = MutableLiveData()
    /**
     * Set to "" before each lookup, then to the oldest key at or below lastMessageKey.
     */
    var topMessageKey: MutableLiveData<String> = MutableLiveData()
    /**
     * Oldest key of the most recently loaded page, used as the inclusive upper bound for the next
     * page and for the top-key lookup.
     */
    var lastMessageKey: MutableLiveData<String> = MutableLiveData()
    var prevMessageKey: MutableLiveData<String> = MutableLiveData()
    /**
     * Re-entrancy guard for getMessageList; every callback path resets it, so a failed load does
     * not block later calls.
     */
    var loading: Boolean = false
    /**
     * Counts only up to 1, to mark that the first (oldest) child of a page has been seen.
     */
    var listItemCount: Int = 0
    var realtimeMessageData: MutableLiveData<DataSnapshot> = MutableLiveData()
    /**
     * Accumulates one page; rawMessageList publishes this same list instance.
     */
    var tempMsgList: MutableList<HelpMessageModel> = mutableListOf()
    var removeMsg: MutableLiveData<HelpMessageModel> = MutableLiveData()
    var blockData: MutableLiveData<String> = MutableLiveData()
    var languageCode: MutableLiveData<String> = MutableLiveData()
    var progressLoader: MutableLiveData<Boolean> = MutableLiveData()
    private var realtimeQuery: Query? = null
    private var realtimeListener: ChildEventListener? = null
    private var seenQuery: Query? = null
    private var seenListener: ValueEventListener? = null


    /**
     * Marks a single message read by writing only its "seen" child, leaving the other fields of
     * the message untouched.
     */
    fun firebaseSingleSeenMessage(messageModel: HelpMessageModel) {
        val map = HashMap<String, Any>()
        map["seen"] = true
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.supportChat())
            .child(createHelpChatRoom(messageModel.receiver))
            .child(messageModel.msgId)
            .updateChildren(map)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("postChatValue").e("Successfully added on chats table")
                } else {
                    Timber.tag("postChatValue").d("error")
                }
            }
            .addOnFailureListener {
                Timber.tag("postChatValue").d("addOnFailureListener ${it.localizedMessage}")
            }
    }

    /**
     * Loads one page of up to 15 messages; page 1 is the newest 15, and later pages end at
     * lastMessageKey. Calls made while a load is running are ignored.
     */
    fun getMessageList(myId: String, pageNo: Int) {
        if (!loading) {
            listItemCount = 0
            tempMsgList.clear()
            // Publishes the emptied list so observers clear the previous page before the new one
            // arrives.
            rawMessageList.value = tempMsgList
            loading = true
            val messageListener: ValueEventListener
            val messageQuery: Query
            if (pageNo == 1) {
                messageQuery = FirebaseDatabase.getInstance().reference
                    .child(FirebaseUserController.supportChat())
                    .child(createHelpChatRoom(myId))
                    .orderByKey()
                    .limitToLast(15)
            } else {
                messageQuery = FirebaseDatabase.getInstance().reference
                    .child(FirebaseUserController.supportChat())
                    .child(createHelpChatRoom(myId))
                    .orderByKey()
                    .endAt(lastMessageKey.value.toString())
                    .limitToLast(15)
            }
            // Turns off keep-synced for this query, so the one-shot read is not kept mirrored in
            // the local cache.
            messageQuery.keepSynced(false)
            messageListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addListenerForSingleValueEvent Error = ${error.message}")
                    loading = false
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            for (postSnapshot in snapshot.children) {
                                // Children arrive in ascending key order, so this records the
                                // oldest key of the page. For example, with keys k1..k15 both keys
                                // become k1.
                                if (listItemCount == 0) {
                                    listItemCount++
                                    lastMessageKey.value = postSnapshot.key.toString()
                                    prevMessageKey.value = postSnapshot.key.toString()
                                }
                                val model: HelpMessageModel? =
                                    postSnapshot.getValue(HelpMessageModel::class.java)
                                if (model?.msg != null) {
                                    tempMsgList.add(model)
                                    Timber.tag("FirebaseChat")
                                        .e("addListenerForSingleValueEvent success key = ${postSnapshot.key} msg = ${model.msg}.")

                                } else {
                                    // A stored node with no msg field is deleted from the database
                                    // rather than shown.
                                    postSnapshot.ref.removeValue()
                                }
                            }
                            // endAt is inclusive, so an older page ends with the message already
                            // shown at the top of the previous page. That duplicate is the last
                            // element, so it is dropped.
                            if (pageNo != 1 && tempMsgList.isNotEmpty()) {
                                tempMsgList.removeAt(tempMsgList.size - 1)
                            }
                            rawMessageList.value = tempMsgList
                            resetAsyncTaskRunning()
                        }
                        // These run even when the snapshot is empty, so realtime events are
                        // enabled and the guard is released either way.
                        firstEvent = true
                        loading = false
                        progressLoader.postValue(true)
                    } catch (error: Exception) {
                        Timber.tag("FirebaseChat")
                            .e("addListenerForSingleValueEvent Error = ${error.message}")
                        loading = false
                    }
                }
            }
            messageQuery.addListenerForSingleValueEvent(messageListener)
        }
    }


    /**
     * Encrypts the current input text with the user id via AESUtils and returns the Base64 result.
     */
    fun getMsg(): String {
        val msg = AESUtils.encryptStringToBase64(
            "ivStr",
            App.preference().userId,
            messageObservable.get()
        )
        return msg

    }

    /**
     * Listens to the two newest children of the room. Any earlier listener is removed first so
     * repeated calls do not stack duplicate callbacks.
     */
    fun getRealTimeMessageData(myId: String) {
        realtimeListener?.let { realtimeQuery?.removeEventListener(it) }
        val query = FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.supportChat())
            .child(createHelpChatRoom(myId))
            .orderByKey()
            .limitToLast(2)
        realtimeQuery = query
        realtimeListener = query
            .addChildEventListener(object : ChildEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addChildEventListener Error = ${databaseError.message}")
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                }

                // Firebase also replays the existing last two children when the listener is
                // attached. These and later additions are forwarded only after the first page
                // loaded and only when the key differs from prevMessageKey.
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("FirebaseChat").e("addChildEventListener")
                    if (firstEvent) {
                        if (dataSnapshot.exists()) {
                            if (prevMessageKey.value.toString() != dataSnapshot.key.toString()) {
                                val model = dataSnapshot.getValue(HelpMessageModel::class.java)
                                onSuccess(dataSnapshot)
                                Timber.tag("FirebaseChat")
                                    .e("addChildEventListener msg = ${model?.msg}")
                            }
                        }
                    }
                }

                // Fires when a child leaves the two-item window or is deleted; the decoded model
                // is posted so the UI can drop it.
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        val model: HelpMessageModel? =
                            snapshot.getValue(HelpMessageModel::class.java)
                        if (model != null) {
                            removeMsg.postValue(model)
                            resetAsyncTaskRunning()
                        }
                    }
                }


            })
    }

    fun getStringToBase64Msg(msg: String): String {
        return AESUtils.stringToBase64(msg)
    }

    /**
     * Finds the smallest key at or below lastMessageKey, which is the oldest message in the room.
     */
    fun getTopKeyFirebaseDb(myId: String) {
        topMessageKey.value = ""
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.supportChat())
            .child(createHelpChatRoom(myId))
            .orderByKey()
            .endAt(lastMessageKey.value.toString())
            .limitToFirst(1).addListenerForSingleValueEvent(object : ValueEventListener {
                // This method never sets loading, but a cancelled read still clears it.
                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addListenerForSingleValueEvent Error = ${error.message}")
                    loading = false
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            for (postSnapshot in snapshot.children) {
                                // limitToFirst(1) yields at most one child, so this loop body runs
                                // at most once.
                                topMessageKey.value = postSnapshot.key.toString()
                                resetAsyncTaskRunning()
                                Timber.tag("FirebaseChat")
                                    .e(" getTopKeyFirebaseDb addListenerForSingleValueEvent = ${postSnapshot.key}")
                            }
                        }
                    } catch (error: Exception) {
                        Timber.tag("FirebaseChat")
                            .e("getTopKeyFirebaseDb Error = ${error.message}")
                    }
                }
            })
    }

    fun onSuccess(dataSnapshot: DataSnapshot) {
        realtimeMessageData.value = dataSnapshot
        resetAsyncTaskRunning()
    }

    /**
     * Writes the sender's history summary and the message itself in one multi-path updateChildren
     * call. Firebase applies a multi-path update atomically, so both paths change together or
     * neither does.
     */
    fun postChat(postChatModel: PostHelpCenterChatModel) {
        val postHelpChatHistory = PostHelpChatHistory(
            createHelpChatRoom(postChatModel.sender),
            postChatModel.language,
            postChatModel.msg,
            postChatModel.receiver,
            postChatModel.sender,
            postChatModel.type,
            false,
            FirebaseHelper.getUTCTime().toString()
        )
        // History is keyed by sender only, so each post overwrites that sender's previous history
        // entry.
        val historyPath =
            "/" + FirebaseUserController.supportHistory() + "/" + postChatModel.sender

        val chatPath = "/" + FirebaseUserController.supportChat() + "/" + createHelpChatRoom(
            postChatModel.sender
        ) + "/" + postChatModel.msgId

        val childUpdates = HashMap<String, Any>()
        childUpdates[historyPath] = postHelpChatHistory
        childUpdates[chatPath] = postChatModel

        FirebaseDatabase.getInstance().reference.updateChildren(childUpdates).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The input is cleared only on success, so the typed text survives a failed send.
                clearMsg()
                Timber.tag("postChatValue").e("Successfully added on chats table")
            } else {
                Timber.tag("postChatValue").d("error")
            }
        }
    }

    /**
     * The room key is the user id unchanged; every read and write path in this class is built
     * through here.
     */
    private fun createHelpChatRoom(senderId: String): String {
        return senderId
    }

    private fun clearMsg() {
        messageObservable.set("")
    }

    /**
     * Attaches a persistent listener on the whole room. On each change it marks as seen every
     * unread message whose receiver is the current user.
     */
    fun seenMessage(myId: String) {
        if (isOpenChatPage) {
            CoroutineScope(Dispatchers.IO).launch {
                val firebaseHelp = FirebaseDatabase.getInstance().reference
                    .child(FirebaseUserController.supportChat())
                    .child(createHelpChatRoom(myId))
                val messageListener: ValueEventListener
                messageListener = object : ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.tag("FirebaseChat")
                            .e("seenMessage Error = ${databaseError.message}")
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        for (snapshot in dataSnapshot.children) {
                            // The write below triggers onDataChange again, but those messages then
                            // read "true", so the updates do not loop.
                            if (snapshot.child("seen").value.toString() == "false") { //seen == false
                                if (snapshot.child("receiver").value!!.toString() == App.preference().userId) { //MyId == receiverId
                                    val map = HashMap<String, Any>()
                                    map["seen"] = true
                                    snapshot.ref.updateChildren(map)
                                    Timber.tag("FirebaseChat")
                                        .e("seenMessage msg = ${snapshot.child("msg").value}")
                                }
                            }
                        }
                    }
                }
                // The swap is locked against onCleared so that only one seen listener stays
                // attached, even if several coroutines race.
                synchronized(this@HelpChatViewModel) {
                    seenListener?.let { seenQuery?.removeEventListener(it) }
                    seenQuery = firebaseHelp
                    seenListener = messageListener
                    firebaseHelp.addValueEventListener(messageListener)
                }
            }
        }
    }

    /**
     * Reads the stored language for the current user once. It posts the stored value, or "1" when
     * the node is missing or the read is cancelled.
     */
    fun fetchLanguageCode() {
        CoroutineScope(Dispatchers.IO).launch {
            FirebaseDatabase.getInstance()
                .reference
                .child(FirebaseUserController.supportHistory())
                .child(App.preference().userId)
                .child("language")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            val value = snapshot.getValue(String::class.java)
                            // postValue is used because this callback may run off the main thread.
                            languageCode.postValue(value)
                        } else {
                            languageCode.postValue("1")
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        languageCode.postValue("1")
                    }
                })

        }
    }

    /**
     * Same encryption as getMsg(), but applied to the given text instead of the input field.
     */
    fun getMsg(msg: String): String {
        return AESUtils.encryptStringToBase64("ivStr", App.preference().userId, msg)
    }

    /**
     * Detaches both persistent listeners so Firebase stops calling into a cleared ViewModel.
     */
    override fun onCleared() {
        realtimeListener?.let { realtimeQuery?.removeEventListener(it) }
        synchronized(this) {
            seenListener?.let { seenQuery?.removeEventListener(it) }
        }
        super.onCleared()
    }

}
