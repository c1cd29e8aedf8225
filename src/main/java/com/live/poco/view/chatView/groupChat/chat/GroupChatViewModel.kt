/*
 * Backs a group chat screen by reading and writing the Firebase Realtime Database and publishing
 * results through LiveData fields that the screen observes. Messages arrive two ways:
 * getMessageList loads one page at a time, and getRealTimeMessageData forwards new children. Both
 * share the flags firstEvent and loading and the keys lastMessageKey and prevMessageKey.
 * getGroupMemberList fills groupMemberList, which postChat needs for its history writes and which
 * getUserStatus checks before adding a member to groupMemberInfoList. pushNotification then reads
 * each member's token and status from groupMemberInfoList. Every lasting listener is kept in a
 * field so that a repeated call or onCleared can detach it.
 */
package com.live.poco.view.chatView.groupChat.chat

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.CHatNotification
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.GroupUserInfo
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.PostChatHistory
import com.live.poco.view.chatView.model.PostChatModel
import com.live.poco.view.chatView.model.Sender
import com.live.poco.view.chatView.model.Token
import com.live.poco.view.chatView.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Most results are published through LiveData fields, and many callbacks also call
 * resetAsyncTaskRunning from the base class after publishing.
 */
class GroupChatViewModel : BaseAsyncTaskViewModel() {

    /**
     * Holds the text in the message input; clearMsg empties it once postChat's write succeeds.
     */
    val messageObservable = ObservableField<String>("")

    /**
     * Always set to the tempMsgList instance itself, so observers receive a reference that
     * getMessageList later clears and refills.
     */
    var rawMessageList = MutableLiveData<List<MessageModel>>()
    var groupInfo: MutableLiveData<DataSnapshot?> = MutableLiveData()
    /**
     * Set by getTopKeyFirebaseDb to the smallest key in the room; it is first set to "" so
     * observers see the reset.
     */
    var topMessageKey: MutableLiveData<String?> = MutableLiveData()
    /**
     * Smallest key of the last loaded page; the next page ends before it.
     */
    var lastMessageKey: MutableLiveData<String?> = MutableLiveData()
    /**
     * The same key as lastMessageKey; the realtime listener does not forward a child with this
     * key.
     */
    var prevMessageKey: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds one new message snapshot forwarded by the realtime listener through onSuccess.
     */
    var realtimeMessageData: MutableLiveData<DataSnapshot?> = MutableLiveData()

    /**
     * Holds a message whose child was removed inside the realtime window.
     */
    var removeMsg: MutableLiveData<MessageModel?> = MutableLiveData()
    /**
     * Set to the group id when the group or the user's history entry for it is gone, and to ""
     * when a listener is cancelled.
     */
    var hasGroup: MutableLiveData<String> = MutableLiveData()
    var groupMemberCount: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Becomes true once groupMemberList holds as many members as the participants node has
     * children.
     */
    var callGroupMemberInfo: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Re-entry guard for getMessageList; a new page is not requested while it is true.
     */
    var loading: Boolean = false
    /**
     * Counts the children of the page being read, including children that were skipped.
     */
    var listItemCount: Int = 0
    var firebaseCallLoading: Boolean = false
    var isOpenChatPage: Boolean = false
    /**
     * False after a non-empty page loads, which makes the realtime listener skip exactly one
     * onChildAdded; any onChildAdded sets it true again.
     */
    var firstEvent = false
    var callButton: Int = 0
    var blockData: MutableLiveData<String> = MutableLiveData()

    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
        "key=" + "YOUR_SERVER_KEY"
    /**
     * Content-Type header value for the notification requests.
     */
    val contentType = "application/json"

    /**
     * Working list for the current page; cleared at the start of each getMessageList call.
     */
    var tempMsgList: MutableList<MessageModel> = ArrayList()
    /**
     * Group members read from the participants node, kept free of duplicate ids.
     */
    var groupMemberList: MutableList<GroupModel> = ArrayList()
    /**
     * One entry per member whose status has arrived, holding the token and status that
     * pushNotification reads.
     */
    var groupMemberInfoList: MutableList<GroupUserInfo> = ArrayList()
    /**
     * Concurrent map because getUserStatus registers listeners from IO coroutines; keyed by member
     * id.
     */
    private val statusListeners = ConcurrentHashMap<String, Pair<DatabaseReference, ValueEventListener>>()
    // The screen's lasting listeners; a second call replaces its method's listener, onCleared removes them.
    private var realtimeListener: Pair<Query, ChildEventListener>? = null
    private var groupInfoListener: Pair<DatabaseReference, ValueEventListener>? = null
    private var groupHistoryListener: Pair<DatabaseReference, ChildEventListener>? = null
    private var memberListListener: Pair<DatabaseReference, ValueEventListener>? = null
    private var memberRemovedListener: Pair<DatabaseReference, ChildEventListener>? = null

    /**
     * Loads 15 messages ordered by key. Page 1 takes the newest 15; later pages take the 15 just
     * before lastMessageKey. With keys k1..k40, page 1 returns k26..k40 and sets lastMessageKey to
     * k26, and page 2 then returns k11..k25.
     */
    fun getMessageList(chatRoomId: String, pageNo: Int) {
        if (loading) {
            return
        }
        // The list is emptied and published empty before the read, so each call replaces the page
        // rather than appending to it.
        listItemCount = 0
        tempMsgList.clear()
        rawMessageList.value = tempMsgList

        // Cleared again on cancel or once a non-empty snapshot has been walked.
        loading = true
        val ref: Query
        // orderByKey with limitToLast returns the highest keys, in ascending order.
        if (pageNo == 1) {
            ref = FirebaseDatabase.getInstance().reference
                .child(FirebaseUserController.chatsDbName()).child(chatRoomId).orderByKey()
                .limitToLast(15)
        } else {
            ref = FirebaseDatabase.getInstance().reference
                .child(FirebaseUserController.chatsDbName()).child(chatRoomId).orderByKey()
                .endBefore("${lastMessageKey.value}").limitToLast(15)
        }
        // This query is not kept mirrored in the local cache.
        ref.keepSynced(false)
        // A single read: the callback runs once and then detaches.
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(firebaseError: DatabaseError) {
                Timber.tag("FirebaseChat")
                    .e("addListenerForSingleValueEvent Error = " + firebaseError.message)
                loading = false
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    if (dataSnapshot.exists()) {
                        for (postSnapshot in dataSnapshot.children) {
                            // The first child is the oldest in the page, so its key becomes the
                            // boundary for the next page.
                            if (listItemCount++ == 0) {
                                lastMessageKey.value = "${postSnapshot.key}"
                                prevMessageKey.value = "${postSnapshot.key}"
                            }

                            // A child that cannot be mapped to MessageModel becomes null and is
                            // skipped instead of throwing.
                            val mMessage =  try { postSnapshot.getValue(MessageModel::class.java) } catch (e: DatabaseException) { null }

                            mMessage?.let {
                                // Entries without a type are dropped from the page.
                                if (mMessage.type != null) {
                                    tempMsgList.add(mMessage)
                                }
                            }

                            // A child left out above (no type, or not a message) still counts, so the
                            // page is published after its last child.
                            if(dataSnapshot.childrenCount == listItemCount.toLong()){
                                rawMessageList.value = tempMsgList
                                resetAsyncTaskRunning()
                                firebaseCallLoading = false
                            }

                            Timber.tag("FirebaseChat")
                                .e("addListenerForSingleValueEvent success key = ${postSnapshot.key} msg = ${mMessage?.msg}.")
                        }
                        // Reached only for a non-empty room; the next realtime onChildAdded is
                        // then skipped.
                        loading = false
                        firstEvent = false
                    } else {
                        // For an empty room, the realtime listener forwards every following child.
                        firstEvent = true
                    }
                } catch (e: Exception) {

                    Timber.tag("FirebaseChat")
                        .e("addListenerForSingleValueEvent Error = " + e.message)
                }
            }
        })
    }

    /**
     * Returns msg encrypted by AESUtils as Base64 text, passing the current user's id along with
     * it.
     */
    fun getMsg(msg: String): String {
        return AESUtils.encryptStringToBase64("ivStr", App.preference().userId, msg)
    }

    /**
     * Listens to the newest 10 keys of the room; Firebase reports each existing child in that
     * window through onChildAdded, then reports new ones.
     */
    fun getRealTimeMessageData(chatRoomId: String) {
        // Detaches any earlier realtime listener first, so repeated calls leave one active.
        realtimeListener?.let { (query, listener) -> query.removeEventListener(listener) }
        val realtimeQuery = FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatsDbName()).child(chatRoomId).orderByKey()
            .limitToLast(10)
        // Stores the query together with the listener, because removal must go through the same
        // query.
        realtimeListener = realtimeQuery to realtimeQuery
            .addChildEventListener(object : ChildEventListener {

                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addChildEventListener Error = " + databaseError.message)
                }

                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("FirebaseChat").e("addChildEventListener")
                    // A child is forwarded only when firstEvent is already true and its key
                    // differs from prevMessageKey.
                    if (firstEvent && dataSnapshot.exists() && "${prevMessageKey.value}" != "${dataSnapshot.key}") {
                        onSuccess(dataSnapshot)
                        var mMessage = dataSnapshot.getValue(MessageModel::class.java)
                        Timber.tag("FirebaseChat")
                            .e("addChildEventListener msg = ${mMessage?.msg}")

                    }
                    // Set after every child, so only the first child after a page load can be
                    // swallowed.
                    firstEvent = true
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {

                }

                // Fires when a message leaves the 10-key window as well as when it is deleted; the
                // parsed message is posted for the screen to remove.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                    if (dataSnapshot.exists()) {
                        val mMessage = dataSnapshot.getValue(MessageModel::class.java)
                        if (mMessage != null) {
                            removeMsg.postValue(mMessage)
                            resetAsyncTaskRunning()
                        }
                    }
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {

                }
            })
    }

    /**
     * Finds the smallest key in the room: endAt(lastMessageKey) with limitToFirst(1) returns the
     * first key at or below that boundary. With keys k1..k40 and lastMessageKey k26, the result is
     * k1.
     */
    fun getTopKeyFirebaseDb(charRoomId: String) {
        topMessageKey.value = ""
        FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatsDbName()).child(charRoomId).orderByKey()
            .endAt("${lastMessageKey.value}")
            .limitToFirst(1).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(firebaseError: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addListenerForSingleValueEvent Error = " + firebaseError.message)
                    loading = false
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        if (dataSnapshot.exists()) {
                            for (postSnapshot in dataSnapshot.children) {
                                topMessageKey.value = "${postSnapshot.key}"
                                resetAsyncTaskRunning()
                                Timber.tag("FirebaseChat")
                                    .e(" getTopKeyFirebaseDb addListenerForSingleValueEvent = ${postSnapshot.key}")
                            }
                        }
                    } catch (e: Exception) {
                        Timber.tag("FirebaseChat")
                            .e("getTopKeyFirebaseDb Error = " + e.message)
                    }
                }
            })
    }

    /**
     * Reads the member's device token from the token node, where the key equals the member id,
     * then starts getUserStatus for that member.
     */
    fun getUserToken(groupUserInfo: GroupUserInfo?) {
        val mToken = FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName())
        // If the member id is null, the query matches keys equal to null.
        val query = mToken.orderByKey().equalTo(groupUserInfo?.groupModel?.id)

        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                Timber.tag("FirebaseChat")
                    .d(" Group Member Notification error " + databaseError.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (snapshot in dataSnapshot.children) {
                    val token = snapshot.getValue(Token::class.java)
                    groupUserInfo?.token = token
                    // getUserStatus returns at once if a status listener for this member is
                    // already registered.
                    CoroutineScope(Dispatchers.IO).launch {
                        getUserStatus(groupUserInfo)
                    }
                }
            }
        })
    }

    /**
     * Watches the group's info node; a snapshot that exists is posted, and a missing node marks
     * the group as gone.
     */
    fun groupInfo(groupId: String) {
        // Replaces any earlier group info listener.
        groupInfoListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        val groupInfoRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB()).child(groupId)
        groupInfoListener = groupInfoRef to groupInfoRef
            .addValueEventListener(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    hasGroup.value = ""
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        groupInfo.postValue(dataSnapshot)
                        resetAsyncTaskRunning()
                    } else {
                        // The node no longer exists, so observers receive the group id as the
                        // removed group.
                        hasGroup.value = groupId
                        resetAsyncTaskRunning()
                        Timber.tag("FirebaseChat").e("Group Remove")
                    }
                }
            })
    }

    /**
     * Watches the current user's history entry for this group. A removed child, or an entry absent
     * at the first read, publishes the group id through hasGroup.
     */
    fun hasMyGroupHistory(groupId: String) {
        groupHistoryListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        val historyRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupHistoryDbName())
            .child(App.preference().userId).child(groupId)
        // The child listener covers removals that happen later; the single read below covers an
        // entry that is already missing.
        groupHistoryListener = historyRef to historyRef
            .addChildEventListener(object : ChildEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    hasGroup.value = ""
                }

                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("FirebaseChat").e("Group onChildAdded")
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    Timber.tag("FirebaseChat").e("Group onChildChanged")
                }

                // Any child removed under the user's entry for this group marks the group as gone.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    hasGroup.value = groupId
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
                }

            })

        // One-time check; it is not stored, because a single-value listener detaches itself.
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupHistoryDbName()).child(App.preference().userId).child(groupId).addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (!dataSnapshot.exists()) {
                    hasGroup.value = groupId
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    /**
     * Publishes one realtime message snapshot to observers.
     */
    fun onSuccess(dataSnap: DataSnapshot) {
        realtimeMessageData.value = dataSnap
        resetAsyncTaskRunning()
    }

    /**
     * Writes the message and a history entry for every known member in one updateChildren call, so
     * Firebase applies all of these paths together or none of them.
     */
    fun postChat(
        postChatModel: PostChatModel,
        chatRoomId: String,
        requestQueue: RequestQueue,
        msg: String
    ) {

        // Each member's history entry carries the current UTC time, the room id and "0".
        val postChatHistory = PostChatHistory(FirebaseHelper.getUTCTime().toString(), chatRoomId, "0")

        // Keys are absolute paths from the database root, so a single update can span the chats
        // and history nodes.
        var map = HashMap<String, Any>()
        val key = "/${FirebaseUserController.chatsDbName()}/${chatRoomId}/${postChatModel.msgId}"
        map[key] = postChatModel

        // Uses the members loaded so far; if groupMemberList is empty, only the message itself is
        // written.
        for (model in groupMemberList) {
            val postHistoryKey = "/${FirebaseUserController.chatHistoryDbName()}/${model.id}/${chatRoomId}"
            map[postHistoryKey] = postChatHistory
        }

        val dbRef = FirebaseDatabase.getInstance().reference
        // The input is cleared only after the write succeeds, so a failed send keeps the typed
        // text.
        dbRef.updateChildren(map).addOnCompleteListener { dbError ->
            if (dbError.isSuccessful) {
                clearMsg()
                Timber.tag("postChatValue")
                    .e("Successfully added on chats table")
            } else {
                Timber.tag("postChatValue").d("error")
            }
        }
    }

    /**
     * Sends one notification request per eligible member, building each request on an IO coroutine
     * and adding it to the given Volley queue.
     */
    fun pushNotification(requestQueue: RequestQueue, message: String, groupName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            for (mGroupInfo in groupMemberInfoList) {

                // Skips a member whose status friendId equals "G-" followed by that member's group
                // id.
                if (mGroupInfo.userStatus?.friendId != "G-${mGroupInfo.groupModel?.group}") {

                    // The sender never notifies themself.
                    if (App.preference().userId != mGroupInfo.groupModel?.id) {

                        if (mGroupInfo.token?.notification != null) {
                            // Only members whose notification flag is "1" and whose token reports
                            // a logged-in state are notified; the non-null check above makes the
                            // flag comparison safe.
                            if (mGroupInfo.token?.notification == "1" && mGroupInfo.token!!.loginStatus) {

                                val notification = CHatNotification()
                                notification.type = "chat"
                                notification.title = App.preference().userName
                                notification.content = message
                                notification.content_key = App.preference().userId
                                notification.friend_id = App.preference().userId
                                notification.username = App.preference().userName
                                notification.profile_pic = App.preference().profileImageThumb
                                notification.group_id = mGroupInfo.groupModel?.group
                                notification.group_name = groupName
                                notification.chat_room_id = mGroupInfo.groupModel?.group
                                notification.call_button = "0"
                                notification.call_charge = "0"

                                // The payload pairs the notification body with the member's token
                                // and is sent as JSON produced by Gson.
                                val sender = Sender(notification, mGroupInfo.token?.token)

                                try {
                                    val senderJson = JSONObject(Gson().toJson(sender))
                                    val request = object : JsonObjectRequest(
                                        FCM_API, senderJson,
                                        Response.Listener { response ->
                                            Timber.tag("FirebaseChat")
                                                .d("Notification onResponse: $response")
                                        },
                                        Response.ErrorListener {
                                            Timber.tag("FirebaseChat")
                                                .d("onErrorResponse: Didn't work")
                                        }
                                    ) {
                                        // The Authorization value comes from
                                        // FirebaseUserController.notificationKey().
                                        override fun getHeaders(): Map<String, String> {
                                            val params = HashMap<String, String>()
                                            params["Authorization"] = FirebaseUserController.notificationKey()
                                            params["Content-Type"] = contentType
                                            return params
                                        }
                                    }
                                    // Volley runs the request asynchronously; the listeners above
                                    // only log the outcome.
                                    requestQueue.add(request)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the observable also clears any view bound to it.
     */
    private fun clearMsg() {
        messageObservable.set("")
    }

    /**
     * Merges the given keys into the current user's status node; keys left out are untouched, and
     * a null value deletes its key.
     */
    fun userTypeStatus(hashMap: Map<String, Any?>) {
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(hashMap)
    }


    /**
     * Keeps groupMemberList in step with the group's participants node: a value listener adds new
     * members and a child listener handles removals. Repeated calls replace both listeners.
     */
    fun getGroupMemberList(groupId: String) {
        memberListListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        memberRemovedListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        val participantsRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupDbName()).child(groupId)
            .child("Participants")
        memberListListener = participantsRef to participantsRef
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // The count counts all participants, including ones already in the list.
                        groupMemberCount.value = dataSnapshot.childrenCount.toInt()
                        resetAsyncTaskRunning()
                        for (snapshot in dataSnapshot.children) {
                            val mGroup = snapshot.getValue(GroupModel::class.java)
                            // Matches by id, so a member already present is not added a second
                            // time.
                            val group = groupMemberList.firstOrNull { it.id == mGroup?.id }
                            if (group == null) {
                                mGroup?.let { groupMemberList.add(it) }
                                Timber.tag("FirebaseChat")
                                    .e(" getGroupData modelChatListGroups ${mGroup?.id}")
                            }
                        }

                        // With 5 participants and 3 already known, 2 are added and 5 equals 5, so
                        // callGroupMemberInfo fires; a list that holds more or fewer entries than
                        // the count does not fire it.
                        if (dataSnapshot.childrenCount.toInt() == groupMemberList.size) {
                            callGroupMemberInfo.value = true
                            resetAsyncTaskRunning()
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })

        memberRemovedListener = participantsRef to participantsRef
            .addChildEventListener(object : ChildEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("getGroupMemberListData Error = " + databaseError.message)
                }

                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
                }

                // Called with the removed participant's snapshot; matching entries are dropped
                // from groupMemberList and groupMemberInfoList.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        groupMemberCount.value = dataSnapshot.childrenCount.toInt()
                        resetAsyncTaskRunning()
                        for (snapshot in dataSnapshot.children) {
                            val mGroup = dataSnapshot.getValue(GroupModel::class.java)
                            val group = groupMemberList.firstOrNull {it.id == mGroup?.id}

                            if(group != null) {
                                mGroup?.let { groupMemberList.remove(it) }
                                Timber.tag("FirebaseChat")
                                    .e(" getGroupData modelChatListGroups ${mGroup?.id}")
                            }
                            // The info entry is found by id and removed by index, because the two
                            // lists hold different types.
                            val groupInfo = groupMemberInfoList.firstOrNull { it.groupModel?.id == mGroup?.id}

                            if (groupInfo != null){
                                val position = groupMemberInfoList.indexOfFirst { it.groupModel?.id == mGroup?.id }
                                groupMemberInfoList.removeAt(position)
                                Timber.tag("FirebaseChat")
                                    .e(" getGroupData modelChatListGroups ${mGroup?.id}")
                            }
                        }
                    }
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
                }
            })
    }

    /**
     * Blocks the calling thread with runBlocking while two IO jobs each register a single-value
     * read, one for the user's profile and one for the token. getUserStatus runs after both jobs
     * finish.
     */
    @Throws(InterruptedException::class)
    fun getUserInfo(groupUserInfo: GroupUserInfo?){
        runBlocking {
            val userInfoJob = launch(Dispatchers.IO) {
                groupUserInfo?.groupModel?.id?.let {
                    FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName()).child(it)
                        .addListenerForSingleValueEvent(object : ValueEventListener{
                            override fun onCancelled(error: DatabaseError) {
                                Timber.tag("FirebaseChat").e("User Info showing error")
                            }

                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.exists()){
                                    val userInfo = snapshot.getValue(UserInfo::class.java)
                                    groupUserInfo.userInfo = userInfo!!
                                }
                            }
                        })
                }
            }

            // The token query matches the same member id key as in getUserToken.
            val userTokenJob = launch(Dispatchers.IO) {
                val mToken = FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName())
                val query = mToken.orderByKey().equalTo(groupUserInfo?.groupModel?.id)

                query.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.tag("FirebaseChat")
                            .d(" Group Member Notification error " + databaseError.message)
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        for (snapshot in dataSnapshot.children) {
                            val token = snapshot.getValue(Token::class.java)
                            groupUserInfo?.token = token
                        }
                    }
                })
            }

            // Waits for both launched jobs; each job's body only registers its listener, so the
            // fields are filled whenever the callbacks arrive.
            joinAll(userInfoJob, userTokenJob)
            if (userInfoJob.isCompleted && userTokenJob.isCompleted) {
                getUserStatus(groupUserInfo)
            }
        }
    }
    /**
     * Registers one lasting listener on a member's status node, from an IO coroutine. Each update
     * stores the status, refreshes the token, and inserts or replaces the member in
     * groupMemberInfoList.
     */
    fun getUserStatus(groupUserInfo: GroupUserInfo?){
        CoroutineScope(Dispatchers.IO).launch {
            groupUserInfo?.groupModel?.id?.let {
                // One listener per member: the call that getUserToken makes again on each status
                // update adds none.
                if (statusListeners.containsKey(it)) return@let
                val statusRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(it)
                statusListeners[it] = statusRef to statusRef
                    .addValueEventListener(object : ValueEventListener {
                        @SuppressLint("SetTextI18n")
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            if (dataSnapshot.exists()) {

                                // The status object is replaced on every change and read later by
                                // pushNotification.
                                val userStatus = dataSnapshot.getValue(ChatUserStatus::class.java)
                                groupUserInfo.userStatus = userStatus

                                // Re-reads the token, since a status change may come with a new
                                // token; this call leads back to getUserStatus, which returns
                                // early for this member.
                                getUserToken(groupUserInfo)

                                val userInfo = groupMemberInfoList.firstOrNull{it.groupModel?.id == groupUserInfo.groupModel?.id}
                                // A member is added only while still in groupMemberList, so
                                // removed participants do not come back.
                                if(userInfo == null) {

                                    val mUserInfo = groupMemberList.firstOrNull{it.id == groupUserInfo.groupModel?.id}
                                    if(mUserInfo != null){
                                        groupMemberInfoList.add(groupUserInfo)
                                    }
                                }else{
                                    // An existing entry is replaced in place at its index, which
                                    // keeps the list order.
                                    val mUserInfo = groupMemberList.firstOrNull{it.id == groupUserInfo.groupModel?.id}
                                    if(mUserInfo != null){
                                        val position= groupMemberInfoList.indexOfFirst {it.groupModel?.id == groupUserInfo.groupModel?.id}
                                        groupMemberInfoList.set(position,groupUserInfo)
                                    }
                                }
                            }
                            dataSnapshot.toString()
                        }

                        override fun onCancelled(error: DatabaseError) {
                        }
                    })
            }
        }

    }

    /**
     * Detaches every listener this class stored, status listeners included, before the base class
     * cleanup runs.
     */
    override fun onCleared() {
        statusListeners.values.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        statusListeners.clear()
        realtimeListener?.let { (query, listener) -> query.removeEventListener(listener) }
        groupInfoListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        groupHistoryListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        memberListListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        memberRemovedListener?.let { (ref, listener) -> ref.removeEventListener(listener) }
        super.onCleared()
    }
}
