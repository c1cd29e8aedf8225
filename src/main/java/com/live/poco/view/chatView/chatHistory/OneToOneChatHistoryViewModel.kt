/*
 * Loads the signed-in user's chat history from Firebase Realtime Database in pages of ten entries,
 * ordered by timestamp. It pairs each entry with its latest message, the other user's or group's
 * info, and a live status. getMessageList reads a page, then setSingleMsg attaches a
 * latest-message listener per entry; the first callback calls setUserInfo, which calls
 * setUserStatus, which appends the entry to tempChatList. chatHistoryList receives the combined
 * list whenever tempChatList and tempMsgList have equal sizes, and later message or status changes
 * for entries already in tempChatList go out one at a time through newMsgObserve. The loading flag
 * blocks a new page load until the current one publishes, fails or comes back empty.
 */
package com.live.poco.view.chatView.chatHistory

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.HistoryModel
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.UserInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The lists and flags are read and written from Firebase callbacks, which the Android SDK runs on
 * the main thread. hasMyGroupHistory is the one method called from a background coroutine, which
 * is why groupWatchers is a concurrent map.
 */
class OneToOneChatHistoryViewModel : BaseAsyncTaskViewModel() {

    /**
     * Set to true when a page read returns no entries, and back to false after a page that has
     * entries.
     */
    var firstEvent = false
    /**
     * Marks the first child of a page: reset to 0 at each load and raised to 1 on the first
     * non-null entry, so only that entry sets the paging keys.
     */
    var listItemCount = 0
    /**
     * True from the start of getMessageList until the combined list is published, the read or a
     * status lookup is cancelled, or the page is empty; while true, getMessageList does nothing.
     */
    var loading = false
    var isOpenChatPage = false

    /**
     * Set to tempMsgList itself, not a copy, after each child of a page is processed, and to null
     * when a page is empty.
     */
    var chatHistoryLiveList = MutableLiveData<List<HistoryModel>>()
    /**
     * Set to tempChatList itself, so entries added later also appear in the list observers already
     * hold.
     */
    var chatHistoryList = MutableLiveData<List<ChatWithUserInfo>>()
    var realtimeMessageData = MutableLiveData<DataSnapshot>()

    // The combined list is published once every loaded history entry has been resolved into tempChatList
    var tempMsgList: MutableList<HistoryModel> = mutableListOf()
    /**
     * Entries whose user info lookup has finished. Additions are checked by identity, and updates
     * find an entry by hisId (one-to-one) or groupChatRoomId (group).
     */
    var tempChatList: MutableList<ChatWithUserInfo> = mutableListOf()

    /**
     * Written by getTopKeyFirebaseDb with the first child key of the user's history in key order.
     */
    var topMessageKey = MutableLiveData<String>()
    /**
     * Holds a timestamp, not a key: the oldest entry of the latest page, used as the endBefore
     * bound for the next page.
     */
    var lastMessageKey = MutableLiveData<String>()
    /**
     * Given the same timestamp as lastMessageKey on each page load.
     */
    var prevMessageKey = MutableLiveData<String>()
    /**
     * Emitted with the new latest message when an entry already in tempChatList receives one.
     */
    var singleMsg = MutableLiveData<MessageModel>()
    /**
     * Receives a group id when that group's info record is missing or a child under it is removed.
     */
    var removeGroup = MutableLiveData<String>()
    /**
     * Emits a single entry when its latest message or its status changes after it has joined
     * tempChatList.
     */
    var newMsgObserve = MutableLiveData<ChatWithUserInfo>()
    /**
     * Posted true when a page read finds no history entries.
     */
    var noDataMessage = MutableLiveData<Boolean>()

    /**
     * One child listener per group id, kept until onCleared, which rebuilds the same group info
     * reference from each key to detach it.
     */
    private val groupWatchers = ConcurrentHashMap<String, ChildEventListener>()
    /**
     * Each query is stored with its listener, so the same listener can be removed from the query
     * it was added to.
     */
    private val statusListeners = mutableListOf<Pair<Query, ValueEventListener>>()
    private val messageListeners = mutableListOf<Pair<Query, ChildEventListener>>()

    /**
     * Reads the same kind of record as setUserInfo, but from Firestore: the group document when
     * groupChatRoomId isn't "0", otherwise the user document from findUserId(sender, receiver).
     * The snapshot listener runs again on every later change, and each run calls setUserStatus
     * again.
     */
    private fun firebaseUserInfo(data: ChatWithUserInfo) {
        val ref = if (data.historyModel?.groupChatRoomId != "0") {
            FirebaseFirestore
                .getInstance()
                .collection(FirebaseUserController.groupDbName())
                .document(data.historyModel?.groupChatRoomId!!)
        } else {
            FirebaseFirestore
                .getInstance()
                .collection(FirebaseUserController.usersDbName())
                .document(
                    FirebaseHelper.findUserId(
                        data.chat?.sender!!,
                        data.chat?.receiver!!
                    )
                )
        }

        ref.addSnapshotListener { snapshot, e ->
            try {
                if (snapshot?.exists()!!) {
                    data.userInfo = snapshot.toObject(UserInfo::class.java)!!
                    setUserStatus(data)
                } else {
                    // A missing group document emits removeGroup. The entry still goes on to
                    // setUserStatus with null userInfo, so it is counted.
                    if (data.historyModel!!.groupChatRoomId != "0") {
                        removeGroup.value = data.historyModel!!.groupChatRoomId
                        resetAsyncTaskRunning()
                        Timber.tag("oneToOneChatHistory").e("Remove Group id ${data.historyModel!!.groupChatRoomId}")
                    }
                    data.userInfo = null
                    setUserStatus(data)
                }
            } catch (exception: Exception) {
                exception.message
            }
        }
    }
    /**
     * Registers at most one watcher per group id, so later page loads that list the same group add
     * no second listener. Only removals act: any child removed under the group's info node emits
     * that group id through removeGroup.
     */
    internal fun hasMyGroupHistory(groupId: String) {
        if (groupWatchers.containsKey(groupId)) return
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB())
            .child(groupId).addChildEventListener(object : ChildEventListener {
                override fun onCancelled(error: DatabaseError) {}
                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildAdded(
                    snapshot: DataSnapshot,
                    previousChildName: String?
                ) {
                }
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    // LiveData.value may only be set on the main thread, so the update runs in a
                    // Main coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                        removeGroup.value = groupId
                        resetAsyncTaskRunning()
                    }
                }
            }).let { groupWatchers[groupId] = it }
    }

    /**
     * One-time read of the group info node or the other user's record. Found, missing and
     * cancelled reads all end in setUserStatus, so the entry is counted toward the page total
     * either way. The one-to-one branch needs data.chat to hold a sender and receiver.
     */
    private fun setUserInfo(data: ChatWithUserInfo) {
        Timber.tag("oneToOneChatHistory").e("user info call groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
        val ref =
            if (data.historyModel?.groupChatRoomId != "0") {
                FirebaseDatabase.getInstance()
                    .getReference(FirebaseUserController.groupInfoDB())
                    .child(data.historyModel?.groupChatRoomId!!)
            } else {
                FirebaseDatabase.getInstance()
                    .getReference(FirebaseUserController.usersDbName())
                    .child(
                        FirebaseHelper.findUserId(
                            data.chat?.sender!!,
                            data.chat?.receiver!!
                        )
                    )
            }
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                Timber.tag("oneToOneChatHistory").e("User Info showing error")
                data.userInfo = null
                setUserStatus(data)
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    Timber.tag("oneToOneChatHistory").e("get user info data msg size ${tempMsgList.size} groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
                    val userInfo = snapshot.getValue(UserInfo::class.java)!!
                    data.userInfo = userInfo
                    setUserStatus(data)
                } else {
                    Timber.tag("oneToOneChatHistory").e("no user info  data msg size ${tempMsgList.size} groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
                    // A group whose info node is gone is reported through removeGroup, but the
                    // entry is still passed on with null userInfo.
                    if (data.historyModel!!.groupChatRoomId != "0") {
                        removeGroup.value = data.historyModel!!.groupChatRoomId
                        resetAsyncTaskRunning()
                        Timber.tag("oneToOneChatHistory").e("Remove Group id ${data.historyModel!!.groupChatRoomId}")
                    }
                    data.userInfo = null
                    setUserStatus(data)
                }
            }
        })
    }

    /**
     * Final step for an entry: adds it to tempChatList, then publishes the whole list when every
     * entry in tempMsgList has a match.
     */
    private fun setUserStatus(data: ChatWithUserInfo) {
        Timber.tag("oneToOneChatHistory").e("call user sattus groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
        // Entries with hisId "0" skip the status lookup and count as resolved at once.
        if (data.historyModel?.hisId == "0") {
            Timber.tag("oneToOneChatHistory").e("no user sattus groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
            data.chatUserStatus = null
            tempChatList.add(data)
            Timber.tag("oneToOneChatHistory").e("no user sattus tempMsgList ${tempMsgList.size} tempChatList${tempChatList.size} groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
            // Sizes are compared at this moment. With a page of three entries whose messages have
            // all arrived, tempMsgList holds 3, and the third entry added here makes tempChatList
            // 3 too, so the list is published.
            if (tempMsgList.size == tempChatList.size) {
                chatHistoryList.value = tempChatList
                loading = false
                resetAsyncTaskRunning()
            }
        } else {
            // Without a sender or receiver the method returns before adding data, so tempChatList
            // stays one short of tempMsgList for this page.
            val sender = data.chat?.sender ?: return
            val receiver = data.chat?.receiver ?: return
            val ref = FirebaseDatabase.getInstance()
                .getReference(FirebaseUserController.userStatus())
                .child(
                    FirebaseHelper.findUserId(
                        sender,
                        receiver
                    )
                )

            // This listener stays attached until the next page load, so onDataChange runs on every
            // later status change as well as the first read. Each run adds data to tempChatList
            // only once and re-emits the first entry that matches hisId.
            val statusListener = ref.addValueEventListener(object : ValueEventListener {
                // A cancelled status read clears loading but never adds the entry to tempChatList.
                override fun onCancelled(error: DatabaseError) {
                    loading = false
                }

                @SuppressLint("SetTextI18n")
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        val chatUserStatus = snapshot.getValue(ChatUserStatus::class.java)
                        Timber.tag("oneToOneChatHistory").e("has user sattus groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
                        data.chatUserStatus = chatUserStatus
                        if (tempChatList.none { it === data }) tempChatList.add(data)

                        val list = tempChatList.find {
                            it.historyModel?.hisId == data.historyModel?.hisId
                        }

                        list?.chatUserStatus = chatUserStatus
                        list?.let {
                            newMsgObserve.value = it
                            resetAsyncTaskRunning()
                        }

                        Timber.tag("oneToOneChatHistory").e("has user sattus tempMsgList ${tempMsgList.size} tempChatList${tempChatList.size} groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
                        // Once the sizes match, each later status change for any entry publishes
                        // the same list again.
                        if (tempMsgList.size == tempChatList.size) {
                            chatHistoryList.value = tempChatList
                            loading = false
                            resetAsyncTaskRunning()
                        }
                        Timber.tag("oneToOneChatHistory").e("setUserInfo onDataChange ${chatUserStatus?.last}  ${chatUserStatus?.typing} ${data.historyModel?.hisId} ")
                    } else {
                        Timber.tag("oneToOneChatHistory").e("no user sattus")
                        data.chatUserStatus = null
                        if (tempChatList.none { it === data }) tempChatList.add(data)
                        Timber.tag("oneToOneChatHistory").e("no user sattus tempMsgList ${tempMsgList.size} tempChatList${tempChatList.size} groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")
                        if (tempMsgList.size == tempChatList.size) {
                            chatHistoryList.value = tempChatList
                            loading = false
                            resetAsyncTaskRunning()
                        }
                    }
                }
            })
            // Kept so removePageListeners can detach it when the next page loads or the ViewModel
            // is cleared.
            statusListeners.add(ref to statusListener)
        }
    }

    fun getMessageList(myId: String, pageNo: Int) {
        // A call made while a page is still loading is ignored, not queued.
        if (!loading) {
            // Old listeners are detached before the lists are cleared, so callbacks from the
            // previous page cannot add entries to the new one.
            removePageListeners()
            listItemCount = 0
            tempMsgList.clear()
            chatHistoryLiveList.value = tempMsgList
            loading = true
            tempChatList.clear()
            // Page 1 takes the ten newest entries. Later pages take the ten entries just before
            // lastMessageKey, the oldest timestamp of the previous page.
            val myQuery = if (pageNo == 1) {
                FirebaseDatabase.getInstance().reference
                    .child("${FirebaseUserController.chatHistoryDbName()}/$myId")
                    .orderByChild("timestamp").limitToLast(10)
            } else {
                FirebaseDatabase.getInstance().reference
                    .child("${FirebaseUserController.chatHistoryDbName()}/$myId")
                    .orderByChild("timestamp")
                    .endBefore(lastMessageKey.value.toString())
                    .limitToLast(10)
            }
            // Keeps this query's data synced in the local cache.
            myQuery.keepSynced(true)
            myQuery.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("oneToOneChatHistory").e("addListenerForSingleValueEvent Error = ${databaseError.message}")
                    loading = false
                }

                override fun onDataChange(dataSnapShot: DataSnapshot) {
                    try {
                        if (dataSnapShot.exists()) {
                            val it: MutableIterator<DataSnapshot> =
                                dataSnapShot.children.iterator()
                            while (it.hasNext()) {
                                val child: DataSnapshot = it.next()
                                val message: HistoryModel? =
                                    child.getValue(HistoryModel::class.java)
                                Timber.tag("oneToOneChatHistory").e("getMessageList call")
                                if (message != null) {
                                    Timber.tag("oneToOneChatHistory")
                                        .e("add temp list : GroupId= ${message.groupChatRoomId} hisId = ${message.hisId}")
                                    // limitToLast returns children in ascending timestamp order,
                                    // so the first child is the page's oldest entry. If a page's
                                    // timestamps run from 100 to 190, lastMessageKey becomes 100,
                                    // and the next page ends before 100.
                                    if (listItemCount == 0) {
                                        listItemCount++
                                        lastMessageKey.value = message.timestamp
                                        prevMessageKey.value = message.timestamp
                                    }
                                    val single = ChatWithUserInfo()
                                    single.historyModel = message
                                    // The entry enters tempMsgList only when its latest-message
                                    // callback arrives, not here.
                                    setSingleMsg(single, message)

                                    // Group entries get a removal watcher, registered from an IO
                                    // coroutine.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        if (single.historyModel?.groupChatRoomId != "0") {
                                            hasMyGroupHistory(
                                                single.historyModel?.groupChatRoomId.toString()
                                            )
                                        }
                                    }
                                }
                                // Publishes tempMsgList as it stands after each child; it is
                                // filled by setSingleMsg callbacks, so it may still be partly
                                // empty.
                                chatHistoryLiveList.value = tempMsgList
                                resetAsyncTaskRunning()
                                Timber.tag("oneToOneChatHistory")
                                    .e("addListenerForSingleValueEvent success key = ${child.key} msg = ${message?.timestamp}.")
                            }
                            // With entries present, loading stays true until setUserStatus
                            // publishes the combined list.
                            firstEvent = false
                        } else {
                            // An empty page posts noDataMessage, publishes null, and clears
                            // loading at once, since no per-entry callbacks will follow.
                            noDataMessage.postValue(true)
                            firstEvent = true
                            chatHistoryLiveList.value = null
                            loading = false
                            resetAsyncTaskRunning()
                        }
                    } catch (error: Exception) {
                        Timber.tag("oneToOneChatHistory").e("addListenerForSingleValueEvent Error = ${error.message}")
                    }
                }
            })
        }
    }

    /**
     * Listens to the newest history child by key and only logs the parsed value; it sets no
     * LiveData.
     */
    fun getRealTimeMessageData(myId: String) {
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatHistoryDbName()).child(myId)
            .orderByKey().limitToLast(1)
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapShot: DataSnapshot) {
                    Timber.tag("oneToOneChatHistory").e(" getRealTimeMessageDataonChildAdded")
                    val message = dataSnapShot.getValue(HistoryModel::class.java)
                    Timber.tag("oneToOneChatHistory").e("getRealTimeMessageData msg = ${message?.timestamp}")
                }
                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
    }

    /**
     * Clears topMessageKey, then reads the first history key in key order; limitToFirst(1) means
     * the loop runs at most once.
     */
    fun getTopKeyFirebaseDb(myId: String) {
        topMessageKey.value = ""
        val myQuery = FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatHistoryDbName()).child(myId)
            .orderByKey().limitToFirst(1)

        myQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                Timber.tag("oneToOneChatHistory").e("addListenerForSingleValueEvent Error = ${databaseError.message}")
            }

            override fun onDataChange(dataSnapShot: DataSnapshot) {
                try {
                    if (dataSnapShot.exists()) {
                        val it: MutableIterator<DataSnapshot> =
                            dataSnapShot.children.iterator()
                        while (it.hasNext()) {
                            val child: DataSnapshot = it.next()
                            topMessageKey.value = child.key.toString()
                            resetAsyncTaskRunning()
                            Timber.tag("oneToOneChatHistory").e(" getTopKeyFirebaseDb addListenerForSingleValueEvent = ${child.key.toString()}")
                        }
                    }
                } catch (error: Exception) {
                    Timber.tag("oneToOneChatHistory").e("getTopKeyFirebaseDb Error = ${error.message}")
                }
            }
        })
    }

    /**
     * Publishes a snapshot handed in by the caller.
     */
    fun onSuccess(firstRes: DataSnapshot) {
        realtimeMessageData.value = firstRes
        resetAsyncTaskRunning()
    }

    /**
     * Subscribes to the newest message of one history entry's chat room.
     * orderByKey().limitToLast(1) returns only the latest child, and the listener stays attached
     * until the next page load, so onChildAdded runs again for each newer message.
     */
    private fun setSingleMsg(data: ChatWithUserInfo, keyId: HistoryModel) {
        try {
            Timber.tag("oneToOneChatHistory").e("single msg call")
            var myQuery: Query? = null
            // ref and myQuery hold the same query; it is null only when a group entry has a null
            // groupChatRoomId, and then no listener is attached.
            val ref =
                if (data.historyModel?.groupChatRoomId != "0") {
                    myQuery = data.historyModel?.groupChatRoomId?.let { groupChatRoomId ->
                        FirebaseDatabase.getInstance()
                            .reference
                            .child(FirebaseUserController.chatsDbName())
                            .child(groupChatRoomId)
                            .orderByKey().limitToLast(1)
                    }
                    myQuery
                } else {
                    // A one-to-one room id comes from createChatRoom with the entry's hisId and
                    // the current user's id from App.preference().
                    myQuery = FirebaseDatabase.getInstance()
                        .reference
                        .child(FirebaseUserController.chatsDbName())
                        .child(
                            FirebaseHelper.createChatRoom(
                                data.historyModel?.hisId.toString(),
                                App.preference().userId
                            )
                        )
                        .orderByKey().limitToLast(1)
                    myQuery
                }

            if (ref != null) {
                myQuery?.addChildEventListener(object : ChildEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.tag("oneToOneChatHistory").e("history addChildEventListener Error = ${databaseError.message}")
                    }

                    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                        try {
                            if (dataSnapshot.exists()) {
                                val message = dataSnapshot.getValue(MessageModel::class.java)
                                // Each entry is added to tempMsgList once. setUserStatus
                                // compares this count with tempChatList to decide when to publish
                                // the combined list.
                                if (tempMsgList.none { it === keyId }) tempMsgList.add(keyId)

                                Timber.tag("oneToOneChatHistory")
                                    .e("get msg data groupId = ${data.historyModel?.groupChatRoomId} hisId = ${data.historyModel?.hisId}")

                                // The first message for an entry not yet in tempChatList starts
                                // setUserInfo. Later messages for an entry already there update
                                // its chat and emit it. Group entries are matched by
                                // groupChatRoomId, one-to-one entries by hisId.
                                if (data.historyModel?.groupChatRoomId != "0") {
                                    val list = tempChatList.find {
                                        it.historyModel?.groupChatRoomId == data.historyModel?.groupChatRoomId
                                    }
                                    if (list != null) {
                                        list.chat = message
                                        newMsgObserve.value = list
                                        singleMsg.value = message
                                        resetAsyncTaskRunning()
                                    } else {
                                        data.chat = message
                                        setUserInfo(data)
                                    }
                                } else {
                                    val list = tempChatList.find {
                                        it.historyModel?.hisId == data.historyModel?.hisId
                                    }
                                    if (list != null) {
                                        list.chat = message
                                        newMsgObserve.value = list
                                        singleMsg.value = message
                                        resetAsyncTaskRunning()
                                    } else {
                                        data.chat = message
                                        setUserInfo(data)
                                    }
                                }
                            } else {
                                Timber.tag("oneToOneChatHistory").e("no msg data")
                                setUserInfo(data)
                            }
                        } catch (error: Exception) {
                            error.message
                        }
                    }

                    // Edits to the latest message, such as its seen flag, are only logged; the
                    // list is not updated.
                    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
                        val message = dataSnapshot.getValue(MessageModel::class.java)
                        Timber.tag("oneToOneChatHistory").e(" history onChildChanged chat seen = ${message?.seen}")
                    }
                    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                        Timber.tag("oneToOneChatHistory").e(" history onChildRemoved")
                    }

                    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
                })?.let { messageListeners.add(ref to it) }
            }
        } catch (error: Exception) {
            error.message
        }
    }

    /**
     * Detaches every status and message listener added for the current page, then forgets them;
     * group watchers are left in place.
     */
    private fun removePageListeners() {
        statusListeners.forEach { (query, listener) -> query.removeEventListener(listener) }
        statusListeners.clear()
        messageListeners.forEach { (query, listener) -> query.removeEventListener(listener) }
        messageListeners.clear()
    }

    /**
     * Also detaches each group watcher from the group info path built from its stored id, the same
     * path hasMyGroupHistory used.
     */
    override fun onCleared() {
        removePageListeners()
        groupWatchers.forEach { (groupId, listener) ->
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB())
                .child(groupId).removeEventListener(listener)
        }
        groupWatchers.clear()
        super.onCleared()
    }

}
