/*
 * Loads the signed-in user's chat history from Firebase Realtime Database one page at a time. For
 * each history entry it gathers the latest message, the profile of the partner or group and, for
 * one-to-one chats, the partner's live status. getMessageList reads up to ten history entries and
 * passes each to getSingleMsg, which watches that chat room's last message. New entries go on to
 * getUserInfo, which in turn calls getUserStatus, and each stage fills one shared ChatWithUserInfo
 * object in place. Entries collect in messageList and tempMsg, and historyMutableLiveDataList
 * receives messageList whenever the two sizes match. Group entries are also kept in historyList
 * and watched by hasGroupHistory, so a deleted group, or one this user was removed from, leaves
 * all three lists and is announced on groupRemoveId; every lasting listener stores a detach action
 * in listenerRemovals.
 */
package com.live.poco.agora.live_msg

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.view.chatView.chatHistory.ChatWithUserInfo
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.UserInfo
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Chat list view model
 */
@Suppress("unused")
class ChatViewModel(private val dispatcher: CoroutineDispatcher, internal val userId: String) :
    ViewModel(), LifecycleObserver {

    /**
     * Counts the history children handled in the current getMessageList snapshot. It is reset to 0
     * on each call, so only the first child (the oldest of the page, since the query sorts by
     * timestamp ascending) sets the pagination keys.
     */
    var listItemCount = 0
    private val rootNode: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * The user's own history node, with one child per conversation holding groupChatRoomId, hisId
     * and timestamp; getMessageList pages through it.
     */
    internal val messageListReference: DatabaseReference = rootNode.reference
        .child("${FirebaseUserController.chatHistoryDbName()}/$userId")
    /**
     * Root of all chat rooms. getSingleMsg reads one room under it, keyed by the group id or by
     * the room name FirebaseHelper.createChatRoom builds from the two user ids.
     */
    internal val messageReference: DatabaseReference =
        rootNode.reference.child(FirebaseUserController.chatsDbName())
    /**
     * Read once in getUserInfo for group chats; same path as groupReference.
     */
    internal val groupInfoReference: DatabaseReference =
        rootNode.getReference(FirebaseUserController.groupInfoDB())
    /**
     * Read once in getUserInfo for one-to-one chats, at the child that FirebaseHelper.findUserId
     * picks from the message's sender and receiver.
     */
    internal val userInfoInfoReference: DatabaseReference =
        rootNode.getReference(FirebaseUserController.usersDbName())
    /**
     * Watched continuously by getUserStatus, one child per partner, so status changes keep
     * arriving after the page has been published.
     */
    internal val userStatusReference: DatabaseReference =
        rootNode.getReference(FirebaseUserController.userStatus())
    /**
     * Same path as groupInfoReference; hasGroupHistory watches each group's node here for removed
     * children.
     */
    private val groupReference: DatabaseReference =
        rootNode.getReference(FirebaseUserController.groupInfoDB())
    /**
     * Each entry detaches one lasting listener. Entries are added from coroutines on the injected
     * dispatcher, which is why the list is synchronized. removeListeners also takes the lock
     * explicitly, because iterating a synchronized list is not guarded by the list itself.
     */
    private val listenerRemovals: MutableList<() -> Unit> = Collections.synchronizedList(ArrayList())

    /**
     * True from the start of getMessageList until an empty result, an error, or the moment the
     * sizes of messageList and tempMsg match.
     */
    var loading = MutableLiveData<Boolean>()
    /**
     * Filled by getFirebaseTopKey with the lowest key under the user's history node; it starts as
     * "" once the value posted in init lands.
     */
    var topMessageKey = MutableLiveData<String>()
    /**
     * Timestamp of the oldest entry in the last loaded page; getMessageList passes it to endBefore
     * for every page other than 1. Until a page has loaded, its value is null and toString turns
     * it into the string "null".
     */
    var lastMessageKey = MutableLiveData<String>()
    /**
     * Set together with lastMessageKey to the same timestamp.
     */
    var prevMessageKey = MutableLiveData<String>()
    /**
     * Carries single-entry updates for entries already in the list: a newer message in their room,
     * or a changed partner status.
     */
    var newMsgObserve = MutableLiveData<ChatWithUserInfo>()
    /**
     * Holds only the group entries of loaded pages. A group's presence here means it still belongs
     * in the list; getSingleMsg and getUserStatus skip groups missing from it.
     */
    internal val historyList = ArrayList<HistoryModel>()
    /**
     * Entries whose profile and status lookups have finished; its size is compared with
     * messageList to decide when the page is complete.
     */
    internal val tempMsg = mutableListOf<ChatWithUserInfo>()
    /**
     * Entries whose latest message has arrived, in arrival order; Success carries this list
     * itself.
     */
    internal val messageList = ArrayList<ChatWithUserInfo>()
    /**
     * Success is posted from getUserStatus. Failure is posted from getMessageList when the read is
     * cancelled, returns nothing or throws.
     */
    internal val _historyMutableLiveDataList = MutableLiveData<ResultOf<List<ChatWithUserInfo>>>()
    val historyMutableLiveDataList: LiveData<ResultOf<List<ChatWithUserInfo>>> =
        _historyMutableLiveDataList
    /**
     * Id of a group that was deleted, or from which this user was removed, so the UI can drop it.
     */
    val groupRemoveId = MutableLiveData<String>()

    /**
     * postValue hands the values to the main thread, so they appear on the LiveData shortly after
     * construction rather than at once. The lists are newly created and already empty here.
     */
    init {
        loading.postValue(false)
        topMessageKey.postValue("")
        historyList.clear()
        messageList.clear()
        tempMsg.clear()
    }

    /**
     * Detaches every listener this view model added. Its fragment builds it directly, not through
     * a ViewModelProvider, so onCleared never runs; the fragment calls this when it is destroyed.
     */
    fun removeListeners() {
        // Runs every detach action under the list's lock and then empties the list, so a second
        // call does nothing.
        synchronized(listenerRemovals) {
            listenerRemovals.forEach { it() }
            listenerRemovals.clear()
        }
    }

    /**
     * Firebase database query getting call
     */
    fun getMessageList(pageNo: Int) {
        // Resetting the counter makes the first child of the new snapshot set the pagination keys.
        listItemCount = 0
        loading.postValue(true)
        // The coroutine only builds and attaches the query; the results arrive later in the
        // Firebase callbacks, not in this coroutine.
        viewModelScope.launch(dispatcher) {
            // Always -1; it appears only in the Failure message text.
            val errorCode = -1
            // Page 1 takes the ten history entries with the highest timestamps. Any other pageNo,
            // including 0 or negative values, takes up to ten entries ordered just before
            // lastMessageKey, the oldest timestamp of the previous page.
            var query1 = messageListReference.orderByChild("timestamp").limitToLast(10)
            if (pageNo != 1)
                query1 = messageListReference.orderByChild("timestamp")
                    .endBefore(lastMessageKey.value.toString()).limitToLast(10)
            // keepSynced keeps this query's data cached and refreshed locally even while no
            // listener is attached.
            query1.keepSynced(true)
            // A one-time read: the history page is fetched once, and live updates come only from
            // the per-room listeners attached in getSingleMsg.
            query1.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    // A cancelled read, such as one denied by database rules, stops loading and
                    // reports Failure carrying the database exception.
                    Timber.tag("oneToOneChatHistory")
                        .e("addListenerForSingleValueEvent Error = ${databaseError.message}")
                    loading.postValue(false)
                    _historyMutableLiveDataList.postValue(
                        ResultOf.Failure(
                            "Failed with Error Code $errorCode ",
                            databaseError.toException()
                        )
                    )
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            Timber.tag("oneToOneChatHistory").e("getMessageList call")
                            // Children come in ascending timestamp order, so the first one is the
                            // oldest entry of the page.
                            for (postSnapshot in snapshot.children) {
                                val model = HistoryModel()
                                model.groupChatRoomId =
                                    postSnapshot.child("groupChatRoomId").value.toString()
                                model.hisId = postSnapshot.child("hisId").value.toString()
                                model.timestamp = postSnapshot.child("timestamp").value.toString()

                                Timber.tag("MITA").i("History Count = ${snapshot.childrenCount}")
                                // Only the first child sets the keys. They use setValue rather
                                // than postValue, so the value is in place at once for the next
                                // page request.
                                if (listItemCount == 0) {
                                    listItemCount++
                                    lastMessageKey.value = model.timestamp
                                    prevMessageKey.value = model.timestamp
                                    Timber.tag("MITA").d("last msg key = ${model.timestamp}")
                                }
                                val chatWithUserInfo = ChatWithUserInfo()
                                chatWithUserInfo.historyModel = model
                                // Each history entry gets its own ChatWithUserInfo. getSingleMsg,
                                // getUserInfo and getUserStatus fill that object in place, and the
                                // same object ends up in messageList and tempMsg.
                                getSingleMsg(chatWithUserInfo)
                                // "0" marks a one-to-one entry. Group entries go into historyList
                                // and get a removal watcher. getSingleMsg's callback keeps a group
                                // entry only if it finds it in historyList, and that callback
                                // arrives asynchronously, after this add.
                                if (model.groupChatRoomId != "0") {
                                    hasGroupHistory(model.groupChatRoomId)
                                    historyList.add(model)
                                }
                                Timber.tag("oneToOneChatHistory")
                                    .e("add temp list : GroupId= ${model.groupChatRoomId} hisId = ${model.hisId} history list size ${historyList.size}")
                                Timber.tag("oneToOneChatHistory")
                                    .e("addListenerForSingleValueEvent success key = ${postSnapshot.key} msg = ${model.timestamp}.")
                            }
                        } else {
                            // An empty page, whether the first page or one past the oldest entry,
                            // reports Failure with no exception rather than an empty Success.
                            Timber.tag("oneToOneChatHistory").e("addListenerForSingleValueEven data not found")
                            loading.postValue(false)
                            _historyMutableLiveDataList.postValue(
                                ResultOf.Failure(
                                    "Failed with Error Code $errorCode ",
                                    null
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception while reading children reports the same Failure. Lookups
                        // already started for earlier children keep running.
                        loading.postValue(false)
                        _historyMutableLiveDataList.postValue(
                            ResultOf.Failure(
                                "Failed with Error Code $errorCode ",
                                null
                            )
                        )
                        Timber.tag("oneToOneChatHistory")
                            .e("addListenerForSingleValueEvent Error = ${e.message}")
                    }
                }
            })
        }
    }

    /**
     * Attaches a lasting listener to the entry's chat room, limited to the room's last key.
     * onChildAdded fires for the current last message and then again for every newer message, and
     * each time it replaces the entry's chat. A null historyModel compares unequal to "0" and
     * takes the group branch.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun getSingleMsg(chatWithUserInfo: ChatWithUserInfo) {
        try {
            viewModelScope.launch(dispatcher) {
                Timber.tag("MITA").e("single msg call")
                val query2: Query =
                    if (chatWithUserInfo.historyModel?.groupChatRoomId != "0") {
                        Timber.tag("MITA").e("Group ${chatWithUserInfo.historyModel?.groupChatRoomId}")
                        messageReference.child("${chatWithUserInfo.historyModel?.groupChatRoomId}")
                            .orderByKey().limitToLast(1)
                    } else {
                        Timber.tag("MITA").e(
                            "Single ${
                                FirebaseHelper.createChatRoom(
                                    chatWithUserInfo.historyModel?.hisId.toString(),
                                    App.preference().userId
                                )
                            }"
                        )
                        // One-to-one rooms are named by FirebaseHelper.createChatRoom from the
                        // partner's hisId and userId; hisId must be non-null here.
                        messageReference.child(
                            FirebaseHelper.createChatRoom(
                                chatWithUserInfo.historyModel?.hisId!!,
                                userId
                            )
                        ).orderByKey().limitToLast(1)
                    }
                // The detach action is stored so that removeListeners can stop watching this room.
                query2.addChildEventListener(object : ChildEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        Timber.tag("oneToOneChatHistory")
                            .e("history addChildEventListener Error = ${error.message}")
                        Timber.tag("MITA").i(" msg DatabaseError")
                    }

                    override fun onChildAdded(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                        try {
                            if (snapshot.exists()) {
                                val value = snapshot.getValue(MessageModel::class.java)
                                if (value != null) {
                                    // chatUserInfo is the same object as chatWithUserInfo, so the
                                    // assignment below also changes the entry already held in
                                    // messageList, if there is one.
                                    var chatUserInfo: ChatWithUserInfo? =
                                        chatWithUserInfo
                                    chatUserInfo?.chat = value
                                    // When the latest group message names this user as removed,
                                    // the group leaves all three lists. If a list has no matching
                                    // entry, find returns null and indexOf returns -1. removeAt
                                    // then throws, and the catch below ends the handling of this
                                    // message.
                                    if (value.groupId != "0" && value.removeMemberId == userId) {
                                        groupRemoveId.postValue(value.groupId)
                                        historyList.removeAt(
                                            historyList.indexOf(
                                                historyList.find { it.groupChatRoomId == value.groupId })
                                        )
                                        messageList.removeAt(
                                            messageList.indexOf(
                                                messageList.find { it.historyModel?.groupChatRoomId == value.groupId })
                                        )
                                        tempMsg.removeAt(
                                            tempMsg.indexOf(
                                                tempMsg.find { it.historyModel?.groupChatRoomId == value.groupId })
                                        )
                                    }
                                    // Because chat was just replaced on the shared object, this
                                    // search finds the entry whenever it is already in
                                    // messageList. Example: a room's first message m1 finds
                                    // nothing, so the entry is added. When m2 arrives, the entry's
                                    // chat is now m2, the search by m2's msgId matches it, and the
                                    // entry goes to newMsgObserve.
                                    val myUserInfo = messageList.find {
                                        it.chat?.msgId == value.msgId
                                    }

                                    if (myUserInfo == null) {
                                        if (value.groupId != "0") {
                                            val myHistoryInfo = historyList.find {
                                                it.groupChatRoomId == chatWithUserInfo.historyModel?.groupChatRoomId
                                            }
                                            // A group entry is added only while historyList still
                                            // holds the group. A group just removed above, or by
                                            // hasGroupHistory, is therefore not added back.
                                            if (myHistoryInfo != null) {
                                                messageList.add(chatUserInfo!!)
                                                getUserInfo(chatUserInfo)
                                            }
                                        } else {
                                            messageList.add(chatUserInfo!!)
                                            getUserInfo(chatUserInfo)
                                        }
                                    } else {
                                        // For an existing entry, the updated object is posted
                                        // instead of rebuilding the list, and getUserInfo is not
                                        // called again.
                                        newMsgObserve.postValue(chatWithUserInfo)
                                    }
                                    Timber.tag("MITA").i("msg ${value.msg}")

                                    Timber.tag("oneToOneChatHistory")
                                        .e("get msg data groupId = ${chatWithUserInfo.historyModel?.groupChatRoomId} hisId = ${chatWithUserInfo.historyModel?.hisId}")

                                }
                            } else {
                                Timber.tag("MITA").i("no msg data")
                                Timber.tag("oneToOneChatHistory").e("no msg data")
                            }
                        } catch (error: Exception) {
                            // The exception is swallowed. A failing message leaves the entry out
                            // without any Failure being posted.
                            val mgs = error.message
                            Timber.tag("MITA").i(" msg Exception")
                        }
                    }

                    // Changes and removals in the room are only logged; the list is not updated
                    // for them.
                    override fun onChildChanged(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                        val value = snapshot.getValue(MessageModel::class.java)
                        Timber.tag("oneToOneChatHistory")
                            .e(" history onChildChanged chat seen = ${value?.seen}")
                        Timber.tag("MITA").i(" msg onChildRemoved")
                    }

                    override fun onChildMoved(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                        Timber.tag("MITA").i(" msg onChildMoved")
                    }

                    override fun onChildRemoved(snapshot: DataSnapshot) {
                        Timber.tag("oneToOneChatHistory").e(" history onChildRemoved")
                        Timber.tag("MITA").i(" msg onChildChanged")
                    }
                }).also { listener -> listenerRemovals.add { query2.removeEventListener(listener) } }
            }
        } catch (e: Exception) {
            val mgs = e.message
        }
    }

    /**
     * Reads the group's or partner's profile once, then hands the entry to getUserStatus with
     * userInfo set, or set to null when the node is missing or the read is cancelled. If the node
     * exists but cannot be read as UserInfo, getUserStatus is not called. If chat is null, nothing
     * is read, and in both cases the entry never reaches tempMsg.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun getUserInfo(chatWithUserInfo: ChatWithUserInfo) {
        Timber.tag("oneToOneChatHistory")
            .e("user info call groupId = ${chatWithUserInfo.chat?.chatRoom}")
        viewModelScope.launch(dispatcher) {
            chatWithUserInfo.chat?.let {
                // Group chats are keyed by the message's groupId; one-to-one chats by the user id
                // that FirebaseHelper.findUserId picks from sender and receiver.
                val query1 = if (chatWithUserInfo.chat?.groupId != "0") {
                    groupInfoReference.child(chatWithUserInfo.chat?.groupId.toString())
                } else {
                    userInfoInfoReference.child(
                        FirebaseHelper.findUserId(
                            chatWithUserInfo.chat?.sender.toString(),
                            chatWithUserInfo.chat?.receiver.toString()
                        )
                    )
                }
                query1.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        Timber.tag("oneToOneChatHistory").e("User Info showing error")
                        chatWithUserInfo.userInfo = null
                        getUserStatus(chatWithUserInfo)
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            val value = snapshot.getValue(UserInfo::class.java)
                            Timber.tag("oneToOneChatHistory").e("User Name = ${value?.name}")
                            value?.let {
                                chatWithUserInfo.userInfo = value
                                getUserStatus(chatWithUserInfo)
                            }
                        } else {
                            Timber.tag("oneToOneChatHistory").e("User not found")
                            chatWithUserInfo.userInfo = null
                            getUserStatus(chatWithUserInfo)
                        }
                    }
                })
            }
        }
    }

    /**
     * Completes an entry by putting it in tempMsg, and posts messageList as Success whenever
     * messageList and tempMsg have equal sizes. Each entry adds at most one tempMsg item, so equal
     * sizes mean every entry that has a message has finished. The check can also pass partway:
     * with one room answered, both lists hold 1, so Success can be posted more than once for one
     * page.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun getUserStatus(chatWithUserInfo: ChatWithUserInfo) {
        Timber.tag("oneToOneChatHistory")
            .e("call user status groupId = ${chatWithUserInfo.historyModel?.groupChatRoomId}")
        // Groups have no status to watch. While the group is still in historyList, its entry goes
        // straight into tempMsg with a null status.
        if (chatWithUserInfo.historyModel?.groupChatRoomId != "0") {
            val myHistoryInfo = historyList.find {
                it.groupChatRoomId == chatWithUserInfo.historyModel?.groupChatRoomId
            }
            if (myHistoryInfo != null) {
                Timber.tag("oneToOneChatHistory")
                    .e("no user status groupId = ${chatWithUserInfo.historyModel?.groupChatRoomId}")
                chatWithUserInfo.chatUserStatus = null
                tempMsg.add(chatWithUserInfo)
                Timber.tag("ChatLive")
                    .i("messageList size = ${messageList.size}  message Size = ${tempMsg.size}")
                if (messageList.size == tempMsg.size) {
                    _historyMutableLiveDataList.postValue(ResultOf.Success(messageList))
                    loading.postValue(false)
                }
            }
        } else {
            viewModelScope.launch(dispatcher) {
                // This id is derived from the message's sender and receiver, separate from the
                // historyModel hisId used for matching below. It is null, and no listener is
                // registered, when either of them is missing.
                val hisId = chatWithUserInfo.chat?.sender?.let {
                    chatWithUserInfo.chat?.receiver?.let { it1 ->
                        FirebaseHelper.findUserId(
                            it,
                            it1
                        )
                    }
                }
                if (hisId != null) {
                    // A lasting listener. Its first answer completes the entry, and every later
                    // status change updates the entry in tempMsg and posts it on newMsgObserve.
                    userStatusReference.child(hisId)
                        .addValueEventListener(object : ValueEventListener {
                            @SuppressLint("SetTextI18n")
                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.exists()) {
                                    val userStatus =
                                        snapshot.getValue(ChatUserStatus::class.java)
                                    chatWithUserInfo.chatUserStatus = userStatus
                                    // Entries are matched by the history hisId. The first callback
                                    // for a partner adds to tempMsg, and later callbacks take the
                                    // update branch.
                                    var userChatInfo = tempMsg.find {
                                        it.historyModel?.hisId == chatWithUserInfo.historyModel?.hisId
                                    }
                                    if (userChatInfo == null) {
                                        tempMsg.add(chatWithUserInfo)
                                    } else {
                                        userChatInfo.chatUserStatus = userStatus
                                        newMsgObserve.postValue(userChatInfo)
                                    }
                                    Timber.tag("ChatLive")
                                        .i("messageList size = ${messageList.size}  message Size = ${tempMsg.size}")
                                    // The same completion check as the group branch. Later status
                                    // changes pass it again whenever the sizes are equal, posting
                                    // messageList again.
                                    if (messageList.size == tempMsg.size) {
                                        _historyMutableLiveDataList.postValue(
                                            ResultOf.Success(
                                                messageList
                                            )
                                        )
                                        loading.postValue(false)
                                    }
                                    Timber.tag("oneToOneChatHistory")
                                        .e(
                                            "setUserInfo onDataChange " +
                                                    "${userStatus?.last}  ${userStatus?.typing} $hisId "
                                        )
                                } else {
                                    Timber.tag("oneToOneChatHistory")
                                        .e("no user status")
                                    // A missing status node counts as a null status and still
                                    // completes the entry, so the page is not held back.
                                    chatWithUserInfo.chatUserStatus = null
                                    var userChatInfo = tempMsg.find {
                                        it.historyModel?.hisId == chatWithUserInfo.historyModel?.hisId
                                    }
                                    if (userChatInfo == null) {
                                        tempMsg.add(chatWithUserInfo)
                                    } else {
                                        userChatInfo.chatUserStatus = null
                                        newMsgObserve.postValue(userChatInfo)
                                    }
                                    Timber.tag("ChatLive")
                                        .i("messageList size = ${messageList.size}  message Size = ${tempMsg.size}")
                                    if (messageList.size == tempMsg.size) {
                                        _historyMutableLiveDataList.postValue(
                                            ResultOf.Success(
                                                messageList
                                            )
                                        )
                                        loading.postValue(false)
                                    }
                                }
                            }

                            // A cancelled status read completes the entry with a null status in
                            // the same way, so one failing partner does not block the Success
                            // post.
                            override fun onCancelled(error: DatabaseError) {
                                chatWithUserInfo.chatUserStatus = null
                                var userChatInfo = tempMsg.find {
                                    it.historyModel?.hisId == chatWithUserInfo.historyModel?.hisId
                                }
                                if (userChatInfo == null) {
                                    tempMsg.add(chatWithUserInfo)
                                } else {
                                    userChatInfo.chatUserStatus = null
                                    newMsgObserve.postValue(userChatInfo)
                                }
                                Timber.tag("oneToOneChatHistory")
                                    .e("User status showing error = ${error.message}")
                                Timber.tag("ChatLive")
                                    .i("messageList size = ${messageList.size}  message Size = ${tempMsg.size}")
                                if (messageList.size == tempMsg.size) {
                                    _historyMutableLiveDataList.postValue(
                                        ResultOf.Success(
                                            messageList
                                        )
                                    )
                                    loading.postValue(false)
                                }
                            }
                        }).also { listener -> listenerRemovals.add { userStatusReference.child(hisId).removeEventListener(listener) } }
                }
            }
        }
    }

    /**
     * Group wise this method used to remove the group history.
     * And remove the group who does not exists.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    internal fun hasGroupHistory(groupId: String?) {
        // Only removals matter here. Removing any child, including each child when the whole group
        // node is deleted, triggers the cleanup; the other callbacks do nothing.
        viewModelScope.launch(dispatcher) {
            groupReference.child(groupId.toString())
                .addChildEventListener(object : ChildEventListener {
                    override fun onCancelled(error: DatabaseError) {}

                    override fun onChildAdded(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                    }

                    override fun onChildChanged(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                    }

                    override fun onChildMoved(
                        snapshot: DataSnapshot,
                        previousChildName: String?
                    ) {
                    }

                    override fun onChildRemoved(snapshot: DataSnapshot) {
                        try {
                            // For a null groupId this becomes "null".toInt(), which throws and is
                            // caught below, so nothing is removed or posted. For "" the length is
                            // 0, so only groupRemoveId is posted.
                            if (groupId?.length.toString().toInt() > 0) {
                                // The same removeAt(indexOf(find)) pattern as in getSingleMsg.
                                // When the group is already gone from a list, removeAt(-1) throws,
                                // the catch swallows it, and groupRemoveId is not posted. Example:
                                // deleting a group node with three children fires three times; the
                                // first call removes the entries and posts if all three lists held
                                // them, and the other two calls stop at the first removeAt.
                                historyList.removeAt(
                                    historyList.indexOf(
                                        historyList.find { it.groupChatRoomId == groupId })
                                )
                                messageList.removeAt(
                                    messageList.indexOf(
                                        messageList.find { it.historyModel?.groupChatRoomId == groupId })
                                )
                                tempMsg.removeAt(
                                    tempMsg.indexOf(
                                        tempMsg.find { it.historyModel?.groupChatRoomId == groupId })
                                )
                            }
                            groupRemoveId.postValue(groupId)
                        } catch (error: Exception) {
                            val mgs = error.message
                        }
                    }
                }).also { listener -> listenerRemovals.add { groupReference.child(groupId.toString()).removeEventListener(listener) } }
        }
    }

    /**
     * Pagination use to save start key of the firebase database message.
     */
    fun getFirebaseTopKey() {
        // A one-time read of the first child by key under the same history node as
        // messageListReference; limitToFirst(1) means the loop runs at most once. Nothing is
        // posted when the node is empty or the read is cancelled, so topMessageKey stays "".
        viewModelScope.launch(dispatcher) {
            rootNode.reference.child("${FirebaseUserController.chatHistoryDbName()}").child(userId)
                .orderByKey().limitToFirst(1)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.tag("oneToOneChatHistory")
                            .e("addListenerForSingleValueEvent Error = ${databaseError.message}")
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        try {
                            if (snapshot.exists()) {
                                for (postSnapshot in snapshot.children) {
                                    topMessageKey.postValue(postSnapshot.key.toString())
                                    Timber.tag("oneToOneChatHistory")
                                        .e(" getTopKeyFirebaseDb addListenerForSingleValueEvent = ${postSnapshot.key}")
                                }
                            }
                        } catch (e: Exception) {
                            Timber.tag("oneToOneChatHistory")
                                .e("getTopKeyFirebaseDb Error = ${e.message}")
                        }
                    }
                })
        }
    }

}
