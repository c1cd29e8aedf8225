/*
 * Runs a one-to-one chat screen. It reads and writes messages, chat history, user status, user
 * info and block entries in Firebase Realtime Database, calls the app's REST endpoints through
 * ChatRepo and Retrofit, and sends push notifications through Volley. Results reach the screen
 * only through the LiveData fields, and most callbacks finish by calling resetAsyncTaskRunning.
 * Every path under the chats node is built with createChatRoom, so both users reach the same room.
 * getMessageList must complete a read before getRealTimeMessageData forwards anything, because
 * firstEvent gates that listener. Long-lived listeners are kept in fields and detached in
 * onCleared.
 */
package com.live.poco.view.chatView.singleChat

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.ChatServiceGenerator
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.data.models.chat.chatDetail.CallAcceptResponse
import com.live.poco.data.models.chat.chatDetail.CallCreditResponse
import com.live.poco.data.models.chat.chatDetail.CallRejectResponse
import com.live.poco.data.models.chat.chatDetail.ChatDetailResponse
import com.live.poco.data.models.chat.chatDetail.ChatPostResponse
import com.live.poco.data.repos.ChatRepo
import com.live.poco.model.SendChatNotification
import com.live.poco.utils.AESUtils
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.CHatNotification
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.PostChatHistory
import com.live.poco.view.chatView.model.PostChatModel
import com.live.poco.view.chatView.model.Sender
import com.live.poco.view.chatView.model.Token
import com.live.poco.view.chatView.model.UserInfo
import com.live.poco.view.chatView.model.UserServerTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The base class provides setAsyncTaskRunning, resetAsyncTaskRunning, throwError and
 * addDisposable, which the methods below call to report progress, errors and Rx subscriptions.
 */
class ChatDetailsViewModel : BaseAsyncTaskViewModel() {
    val chatListResponseLiveData = MutableLiveData<ChatDetailResponse>()
    val callRejectResponseLiveData = MutableLiveData<CallRejectResponse>()
    val callAcceptResponseLiveData = MutableLiveData<CallAcceptResponse>()
    val blockUserLiveData = MutableLiveData<FollowUnFollowResponse>()
    val chatPostResponseLiveData = MutableLiveData<ChatPostResponse>()
    val chatGetResponseLiveData = MutableLiveData<CallCreditResponse>()
    /**
     * Turns true only inside getMessageList's read callback. Until then the realtime listener
     * ignores added children, so messages that the first page already holds are not reported a
     * second time.
     */
    var firstEvent: Boolean = false
    val newMessageLiveData = MutableLiveData<JSONObject>()
    /**
     * Two-way bound draft text. getMsg() encrypts it, and clearMsg empties it after postChat
     * succeeds.
     */
    val messageObservable = ObservableField("")
    /**
     * Sent as the call button value by postChatNotification. Nothing in this class changes it from
     * 0.
     */
    var callButton: Int = 0
    var userServerTime : MutableLiveData<UserServerTime> = MutableLiveData()
    /**
     * Receives the same tempMsgList instance on every load, so observers hold a list that is later
     * cleared and refilled in place.
     */
    var rawMessageList: MutableLiveData<List<MessageModel>> = MutableLiveData()
    var userStatus: MutableLiveData<ChatUserStatus> = MutableLiveData()
    var userInfo: MutableLiveData<DataSnapshot> = MutableLiveData()
    /**
     * Set to empty at the start of each getTopKeyFirebaseDb call, then set to the oldest key in
     * the room.
     */
    var topMessageKey: MutableLiveData<String> = MutableLiveData()
    /**
     * Key of the oldest message in the most recently loaded page. It is the endAt bound for the
     * next older page and for getTopKeyFirebaseDb.
     */
    var lastMessageKey: MutableLiveData<String> = MutableLiveData()
    /**
     * Always written together with lastMessageKey. The realtime listener skips an added child
     * whose key equals this value.
     */
    var prevMessageKey: MutableLiveData<String> = MutableLiveData()
    var realtimeMessageData: MutableLiveData<DataSnapshot> = MutableLiveData<DataSnapshot>()
    /**
     * Guards getMessageList: while it is true, further calls return without querying. Every
     * callback path sets it back to false.
     */
    var loading: Boolean = false
    /**
     * The realtime query and its listener are stored as a pair so that a later
     * getRealTimeMessageData call or onCleared can detach exactly that listener.
     */
    private var realtimeQuery: Query? = null
    private var realtimeListener: ChildEventListener? = null
    /**
     * Same pairing for the child listener attached by firebaseBlock.
     */
    private var blockQuery: Query? = null
    private var blockListener: ChildEventListener? = null
    /**
     * Each getUserStatus and getUserInfo call appends its reference and listener here. They stay
     * attached until onCleared removes them all, so repeated calls add more listeners.
     */
    private val valueListeners = ArrayList<Pair<Query, ValueEventListener>>()

    /**
     * Working buffer for getMessageList. It is cleared at the start of every page load and
     * published through rawMessageList.
     */
    var tempMsgList: MutableList<MessageModel> = ArrayList()
    /**
     * Works as a flag within one page load: it is 0 until the first child is read and 1 after, so
     * only the first key of the page is recorded.
     */
    var listItemCount: Int = 0
    /**
     * Posted with the model of any child the realtime listener reports as removed.
     */
    var removeMsg: MutableLiveData<MessageModel> = MutableLiveData()
    /**
     * Posted only after deleteMessage's update succeeds.
     */
    var rejectLiveMsg: MutableLiveData<MessageModel> = MutableLiveData()
    /**
     * Latest block entry value as a string, or null once an entry is removed.
     */
    var blockData: MutableLiveData<String> = MutableLiveData()

    /**
     * Endpoint for the Volley POST in sendNotification.
     */
    private val FCM_API: String = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
        "key=YOUR_FCM_SERVER_KEY"
    private val contentType: String = "application/json"
    /**
     * seenMessage does nothing while this is false, so messages are marked seen only while the
     * screen has set it to true.
     */
    var openChatPage = false


    fun postChat(postChatModel: PostChatModel) {
        // receiverHistory names the receiver in hisId and is stored under the sender's history
        // node. senderHistory is its mirror image, so each user's list points at the other user.
        val receiverHistory = PostChatHistory(
            timestamp = FirebaseHelper.getUTCTime().toString(),
            groupChatRoomId = "0",
            hisId = postChatModel.receiver
        )
        val senderHistory = PostChatHistory(
            timestamp = FirebaseHelper.getUTCTime().toString(),
            groupChatRoomId = "0",
            hisId = postChatModel.sender
        )

        // For sender "7" and receiver "12", the entry at history/7/12 gets hisId "12", the entry
        // at history/12/7 gets hisId "7", and the message goes to chats/12With7/<msgId>.
        val senderHistoryPath =
            "/" + FirebaseUserController.chatHistoryDbName() + "/" + postChatModel.sender + "/" + postChatModel.receiver
        val receiverHistoryPath =
            "/" + FirebaseUserController.chatHistoryDbName() + "/" + postChatModel.receiver + "/" + postChatModel.sender
        val messagePath =
            "/" + FirebaseUserController.chatsDbName() + "/" + createChatRoom(
                postChatModel.sender,
                postChatModel.receiver
            ) + "/" + postChatModel.msgId

        val postChatHashMap = HashMap<String, Any>()
        postChatHashMap[senderHistoryPath] = receiverHistory
        postChatHashMap[receiverHistoryPath] = senderHistory
        postChatHashMap[messagePath] = postChatModel

        // Firebase applies a multi-path updateChildren as one atomic write, so the two history
        // entries and the message change together or not at all. clearMsg runs only on success, so
        // a failed send leaves the draft in place.
        FirebaseDatabase.getInstance().reference.updateChildren(postChatHashMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    clearMsg()
                    Timber.tag("postChatValue").e("Successfully added on chats table")
                } else {
                    Timber.tag("postChatValue").d("error")
                }
            }
    }

    /**
     * Sets the message's show field to true rather than removing the node, then posts the model to
     * rejectLiveMsg. Because the room comes from createChatRoom, either party's copy of the model
     * resolves to the same node. On failure nothing is posted.
     */
    fun deleteMessage(messageModel: MessageModel) {
        val postMap = HashMap<String?, Any?>()
        postMap["show"] = true
        val databaseReference = FirebaseDatabase.getInstance().reference.child(
            FirebaseUserController.chatsDbName()
        )
        databaseReference.child(
            createChatRoom(
                messageModel.sender,
                messageModel.receiver
            )
        )
            .child(messageModel.msgId).updateChildren(postMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    rejectLiveMsg.postValue(messageModel)
                    resetAsyncTaskRunning()
                    Timber.tag("postChatValue").d("deleteMessage Successful")
                } else {
                    Timber.tag("postChatValue").d("deleteMessage error")
                }
            }
    }

    /**
     * Passes a fixed literal, the current user id and the draft from messageObservable to
     * AESUtils.encryptStringToBase64 and returns its Base64 result. Any exception from the cipher
     * reaches the caller.
     */
    @Throws(Exception::class)
    fun getMsg(): String {
        return AESUtils.encryptStringToBase64(
            "ivStr", App.preference().userId, messageObservable.get()
        )
    }

    /**
     * Same encryption for an explicit string instead of the draft.
     */
    fun getMsg(msg: String): String {
        return AESUtils.encryptStringToBase64(
            "ivStr", App.preference().userId, msg
        )
    }

    /**
     * The stored user id must parse as an Int, or toInt throws before any request is made. The
     * request runs on the io scheduler and results arrive on the main thread. Unlike postAccept,
     * this method does not mark a task as running when it subscribes.
     */
    fun getCredit(friendId: Int) {
        val userId = App.preference().userId
        ChatRepo.getCredit(userId.toInt(), friendId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onSuccess(response)
            }, { error -> throwError(error) }).apply {
                addDisposable(this)
            }
    }

    /**
     * Marks an async task as running at subscription. The response then goes to the onSuccess
     * overload for its type and errors go to throwError. The subscription is registered with
     * addDisposable.
     */
    fun postAccept(friendId: Int, chatId: Int) {
        val userId = App.preference().userId
        ChatRepo.postCallAccept(userId.toInt(), friendId, chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setAsyncTaskRunning() }
            .subscribe({ response ->
                onSuccess(response)
            }, { error -> throwError(error) }).apply {
                addDisposable(this)
            }
    }


    /**
     * Reads the whole room once and sets seen to true on every message addressed to myId that is
     * still unseen. It does nothing unless openChatPage is true.
     */
    fun seenMessage(myId: String, hisId: String) {
        if (openChatPage) {
            val seenDatabaseReference = FirebaseDatabase.getInstance().reference.child(
                FirebaseUserController.chatsDbName()
            )
            val seenListener: ValueEventListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Compares string forms, so a message with no seen field ("null") is left
                    // alone. Every child is expected to have a receiver, since the !! throws
                    // otherwise.
                    for (snapshot in dataSnapshot.children) {
                        if (snapshot.child("seen").value.toString() == "false" && snapshot.child("receiver").value!!
                                .toString() == myId
                        ) {
                            val map = HashMap<String?, Any?>()
                            map["seen"] = true
                            snapshot.ref.updateChildren(map)
                            Timber.tag("FirebaseChat")
                                .e("seenMessage msg = " + snapshot.child("msg").value)
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat").e("seenMessage Error = " + databaseError.message)
                }
            }
            // A single-value read downloads every message in the room once and does not stay
            // attached.
            seenDatabaseReference.child(createChatRoom(myId, hisId)).addListenerForSingleValueEvent(
                seenListener
            )
        }
    }

    fun getMessageList(myId: String, hisId: String, pageNo: Int) {
        if (!loading) {
            // The list is emptied and published before the query starts, so the screen clears at
            // once. setValue requires the main thread here.
            listItemCount = 0
            tempMsgList.clear()
            rawMessageList.setValue(tempMsgList)
            loading = true
            val firebaseDatabase = FirebaseDatabase.getInstance().reference.child(
                FirebaseUserController.chatsDbName()
            )

            var messageQuery: Query? = null
            // Pages run backwards in key order. If the room holds k1..k100, page 1 returns
            // k86..k100 and stores k86. Page 2 uses endAt(k86).limitToLast(15) and returns
            // k72..k86.
            messageQuery = if (pageNo == 1) {
                firebaseDatabase.child(createChatRoom(myId, hisId)).orderByKey().limitToLast(15)
            } else {
                firebaseDatabase.child(createChatRoom(myId, hisId)).orderByKey()
                    .endAt(lastMessageKey.value.toString()).limitToLast(15)
            }
            // keepSynced(false) leaves this query out of Firebase's local sync for this location.
            messageQuery.keepSynced(false)
            messageQuery.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            for (snapshot2 in snapshot.children) {
                                // Children arrive in ascending key order, so the first child is
                                // the oldest message of the page, and its key becomes the bound
                                // for the next page.
                                if (listItemCount == 0) {
                                    ++listItemCount
                                    lastMessageKey.value = snapshot2.key.toString()
                                    prevMessageKey.value = snapshot2.key.toString()
                                }
                                val messageModel = snapshot2.getValue(MessageModel::class.java)
                                // messages this user deleted for himself are skipped
                                if (messageModel?.deleteStatus != App.preference().userId) {
                                    // A child that maps to no msg is deleted from the database
                                    // instead of being shown.
                                    if (messageModel?.msg != null) {
                                        tempMsgList.add(messageModel)
                                        Timber.tag("FirebaseChat")
                                            .e("addListenerForSingleValueEvent success key = " + snapshot2.key + " msg = " + messageModel.msg + ".");
                                    } else {
                                        snapshot2.ref.removeValue()
                                    }
                                }
                            }
                            // endAt is inclusive, so the last child of a later page is the message
                            // already shown at the top. In the example above, k86 is dropped and
                            // 14 new messages remain.
                            if (pageNo != 1 && tempMsgList.isNotEmpty()) {
                                tempMsgList.removeAt(tempMsgList.size - 1)
                            }
                            rawMessageList.value = tempMsgList
                            resetAsyncTaskRunning()
                        }
                        // Set even when the room is empty, so the realtime listener starts
                        // forwarding new messages in a fresh chat.
                        firstEvent = true
                        loading = false
                    } catch (e: Exception) {
                        // A thrown exception still clears loading, so the next call is not
                        // blocked.
                        loading = false
                        Timber.tag("FirebaseChat")
                            .e("addListenerForSingleValueEvent Error = " + e.message)
                    }
                }

                override fun onCancelled(firebaseError: DatabaseError) {
                    Timber.tag("FirebaseChat")
                        .e("addListenerForSingleValueEvent Error = " + firebaseError.message)
                    loading = false
                }
            })
        }
    }

    /**
     * endAt(lastMessageKey) together with limitToFirst(1) returns the smallest key at or below
     * that bound, which is the oldest key in the room. For keys k1..k100, the result is k1
     * whatever page has been reached. This lets a caller see whether lastMessageKey has reached
     * the start of the room.
     */
    fun getTopKeyFirebaseDb(myId: String, hisId: String) {
        topMessageKey.setValue("")
        val firebaseDatabase = FirebaseDatabase.getInstance().reference.child(
            FirebaseUserController.chatsDbName()
        )

        val messageQuery = firebaseDatabase.child(createChatRoom(myId, hisId)).orderByKey()
            .endAt(lastMessageKey.value.toString()).limitToFirst(1)
        messageQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    if (dataSnapshot.exists()) {
                        for (dataSnapshot2 in dataSnapshot.children) {
                            topMessageKey.value = dataSnapshot2.key.toString()
                            resetAsyncTaskRunning()
                            Timber.tag("FirebaseChat")
                                .e(" getTopKeyFirebaseDb addListenerForSingleValueEvent = " + dataSnapshot2.key);
                        }
                    }
                } catch (e: Exception) {
                    Timber.tag("FirebaseChat")
                        .e("getTopKeyFirebaseDb Error = " + e.message)
                }
            }

            override fun onCancelled(firebaseError: DatabaseError) {
                Timber.tag("FirebaseChat")
                    .e("addListenerForSingleValueEvent Error = " + firebaseError.message)
                loading = false
            }
        })
    }

    /**
     * The query keeps only the last two keys. onChildAdded fires first for the two existing
     * children and then for each new message.
     */
    fun getRealTimeMessageData(myId: String, hisId: String) {
        val firebaseDatabase = FirebaseDatabase.getInstance().reference.child(
            FirebaseUserController.chatsDbName()
        )
        val messageQuery = firebaseDatabase.child(createChatRoom(myId, hisId)).orderByKey()
            .limitToLast(2)

        // Detaches the listener from any earlier call before attaching a new one, so repeated
        // calls do not stack listeners.
        realtimeListener?.let { realtimeQuery?.removeEventListener(it) }
        realtimeQuery = messageQuery
        realtimeListener = messageQuery.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                Timber.tag("FirebaseChat").e("addChildEventListener")
                // A child is forwarded only after the first page has loaded, only if it exists,
                // and only if its key differs from prevMessageKey.
                if (firstEvent && dataSnapshot.exists() && prevMessageKey.value.toString() != dataSnapshot.key.toString()) {
                    val model = dataSnapshot.getValue(MessageModel::class.java)
                    // Applies the same rule as paging: messages whose deleteStatus equals the
                    // current user id are not forwarded.
                    if (model?.deleteStatus != App.preference().userId) {
                        onSuccess(dataSnapshot)
                    }
                    Timber.tag("FirebaseChat")
                        .e("addChildEventListener msg = " + model?.msg)
                }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}

            // Posts with postValue, which is allowed from any thread, and ignores removals that
            // cannot be mapped to a MessageModel.
            override fun onChildRemoved(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val model = snapshot.getValue(MessageModel::class.java)
                    if (model != null) {
                        removeMsg.postValue(model)
                        resetAsyncTaskRunning()
                    }
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {
                Timber.tag("FirebaseChat")
                    .e("addChildEventListener Error = " + databaseError.message)
            }
        })
    }

    /**
     * Attaches a lasting listener to the other user's status node. Each change is published as a
     * ChatUserStatus. The listener stays until onCleared.
     */
    fun getUserStatus(hisId: String) {
        val statusRef = FirebaseDatabase.getInstance().getReference(
            FirebaseUserController.userStatus()
        ).child(hisId)
        valueListeners.add(statusRef to statusRef.addValueEventListener(object : ValueEventListener {
            @SuppressLint("SetTextI18n")
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val model = snapshot.getValue(ChatUserStatus::class.java)
                    userStatus.postValue(model)
                    resetAsyncTaskRunning()
                }
                snapshot.toString()
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }))
    }

    /**
     * updateChildren merges only the given keys into the current user's status node. All other
     * fields stay untouched.
     */
    fun userTypeStatus(hashMap: HashMap<String, Any?>) {
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(hashMap)
    }

    /**
     * Stores the time as a string of milliseconds in last. userOnline writes the word online into
     * the same field, so readers must handle both forms.
     */
    fun userOffline() {
        val hashMap = HashMap<String?, Any?>()
        hashMap["last"] = "" + System.currentTimeMillis()
        hashMap["typing"] = "no"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(hashMap)
    }

    /**
     * Leaves typing unchanged, unlike userOffline.
     */
    fun userOnline() {
        val hashMap = HashMap<String?, Any?>()
        hashMap["last"] = "online"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(hashMap)
    }

    /**
     * Attaches a lasting listener and publishes the raw snapshot. The UserInfo conversion runs
     * before setValue, so a snapshot that cannot be mapped throws and nothing is published.
     */
    fun getUserInfo(hisId: String) {
        val userRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
            .child(hisId)
        valueListeners.add(userRef to userRef
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        val userInfoModel = snapshot.getValue(
                            UserInfo::class.java
                        )!!
                        userInfo.setValue(snapshot)
                        resetAsyncTaskRunning()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat").e("User Info showing error")
                }
            }))
    }

    /**
     * Marks one message as seen whatever the value of openChatPage. The result is only logged.
     */
    fun firebaseSingleSeenMessage(messageModel: MessageModel) {
        val postMap = HashMap<String?, Any?>()
        postMap["seen"] = true
        val databaseReference = FirebaseDatabase.getInstance().reference.child(
            FirebaseUserController.chatsDbName()
        )
        databaseReference.child(
            createChatRoom(
                messageModel.sender,
                messageModel.receiver
            )
        )
            .child(messageModel.msgId).updateChildren(postMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("postChatValue").e("Successfully added on chats table")
                } else {
                    Timber.tag("postChatValue").d("error")
                }
            }
    }

    /**
     * Writes ServerValue.TIMESTAMP, which Firebase replaces with the server's time, into the
     * current user's status. It then reads that node once and publishes the time together with the
     * caller's type and message as a UserServerTime. The read is issued after the write, so it
     * includes the time field.
     */
    fun userServerTime(type:String,messageModel: MessageModel) {
        val hashMapFriend = HashMap<String, Any>()
        hashMapFriend["time"] = ServerValue.TIMESTAMP
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(
            App.preference().userId)
            .updateChildren(hashMapFriend)
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(
            App.preference().userId)     .addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val userInfoModel = snapshot.getValue(ChatUserStatus::class.java)
                    userServerTime.value = userInfoModel?.let {
                        UserServerTime(
                            type,
                            messageModel,
                            it.time
                        )
                    }
                }
            }
            override fun onCancelled(error: DatabaseError) {

            }

        })
    }

    /**
     * A null hisId skips everything and leaves blockData unchanged.
     */
    fun firebaseBlock(hisId: String?) {
        if (hisId != null) {
            try {
                val databaseReference = FirebaseDatabase.getInstance().reference
                databaseReference.keepSynced(false)
                val valueEventListener: ChildEventListener = object : ChildEventListener {
                    // Fires for each existing child and then for each new one. blockData therefore
                    // ends at the string value of the last child reported.
                    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                        if (snapshot.exists()) {
                            val blockValue: String = snapshot.value.toString()
                            blockData.setValue(blockValue)
                            resetAsyncTaskRunning()
                            Timber.tag("FirebaseBlock")
                                .d("firebaseBlock onChildAdded $blockValue")
                        } else {
                            blockData.setValue(null)
                            resetAsyncTaskRunning()
                        }
                    }

                    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                        Timber.tag("FirebaseBlock").d("firebaseBlock onChildChanged")
                    }

                    // Any removed child resets blockData to null, even if other children remain.
                    override fun onChildRemoved(snapshot: DataSnapshot) {
                        Timber.tag("FirebaseBlock").d("firebaseBlock onChildRemoved")
                        blockData.setValue(null)
                        resetAsyncTaskRunning()
                    }

                    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                        Timber.tag("FirebaseBlock").d("firebaseBlock onChildMoved")
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.tag("FirebaseBlock")
                            .d("firebaseBlock " + databaseError.message)
                    }
                }
                // Detaches the listener from the previous block query before replacing it, so only
                // one block listener is active.
                blockListener?.let { blockQuery?.removeEventListener(it) }
                blockQuery = databaseReference
                    .child(FirebaseUserController.blockDbName())
                    .child(FirebaseHelper.createBlock(App.preference().userId, hisId))
                    .orderByKey()
                blockListener = blockQuery!!.addChildEventListener(valueEventListener)
            } catch (e: Exception) {
                // Exceptions, such as a non-numeric id reaching createBlock, are swallowed and no
                // listener is attached.
                e.message
            }
        }
    }

    /**
     * Sends the current user id, memberId and the type's typeValue through ChatRepo.postUserBlock.
     * The async flag is set at subscription, and the response goes to the onSuccess overload for
     * its type.
     */
    fun postUnblockUser(memberId: String?, type: Utils.Type) {

        ChatRepo.postUserBlock(App.preference().userId, memberId, type.typeValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setAsyncTaskRunning() }
            .subscribe({ response ->
                onSuccess(
                    response
                )
            }, { error -> throwError(error) }).apply {
                addDisposable(this)
            }
    }

    /**
     * The onSuccess overloads that use setValue must run on the main thread, which the Rx
     * pipelines above ensure with observeOn.
     */
    fun onSuccess(response: ChatDetailResponse) {
        chatListResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    /**
     * Called by the realtime listener for each new message that passes its filters.
     */
    fun onSuccess(dataSnapshot: DataSnapshot) {
        realtimeMessageData.value = dataSnapshot
        resetAsyncTaskRunning()
    }

    fun onSuccess(response: CallRejectResponse, chatId: Int) {
        // Attaches chatId to the response before publishing it, so observers know which chat was
        // rejected.
        response.setChatId(chatId)
        callRejectResponseLiveData.setValue(response)
        resetAsyncTaskRunning()
    }

    fun onSuccess(response: CallAcceptResponse) {
        callAcceptResponseLiveData.setValue(response)
        resetAsyncTaskRunning()
    }

    fun onSuccess(response: FollowUnFollowResponse) {
        blockUserLiveData.value = response
        // Shows the server's message as a toast in addition to publishing the response.
        Utils.showToast(response.data.message)
        resetAsyncTaskRunning()
    }

    /**
     * Does not reset the async flag. Instead it forwards the new chat id to postChatNotification.
     */
    fun onSuccess(response: ChatPostResponse, chatRoomId: String, userId: Int) {
        chatPostResponseLiveData.value = response
        postChatNotification(chatRoomId, userId, response.chatId)
    }

    fun onSuccess(response: CallCreditResponse) {
        chatGetResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    /**
     * Looks up the other user's token entry once and, if allowed, sends a notification. The title,
     * sender fields and profile picture come from the current user's preferences.
     */
    fun sendNotification(
        requestQueue: RequestQueue, hisId: String, myId: String, message: String
    ) {
        val reference = FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName())
        // equalTo on the key matches at most one child: the entry for hisId.
        val query = reference.orderByKey().equalTo(hisId)
        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (dataSnapshot in snapshot.children) {
                    val token: Token? = dataSnapshot.getValue(Token::class.java)
                    if (token != null) {
                        if (token.notification != null) {
                            // A notification is sent only when the token's notification field is
                            // exactly "1" and loginStatus is true. A null loginStatus counts as
                            // false.
                            if ("1" == token.notification && token.loginStatus == true) {
                                val notification = CHatNotification()
                                notification.type = "chat"
                                notification.setTitle(App.preference().userName)
                                notification.setContent(message)
                                notification.setContent_key(App.preference().userId)
                                notification.setFriend_id(App.preference().userId)
                                notification.setUsername(App.preference().userName)
                                notification.setProfile_pic(App.preference().profileImageThumb)
                                notification.setGroup_id("0")
                                notification.setGroup_name("0")
                                // The room id here is the two ids joined directly, so "7" and "12"
                                // give "712", not the "12With7" form from createChatRoom.
                                notification.setChat_room_id(myId + hisId)
                                notification.setCall_button("0")
                                notification.setCall_charge("0")
                                val sender = Sender(notification, token.token)
                                try {
                                    // Gson serialises the Sender, and JSONObject parses that text
                                    // back, because JsonObjectRequest takes a JSONObject body.
                                    val senderJsonObj =
                                        JSONObject(Gson().toJson(sender))
                                    val jsonObjectRequest: JsonObjectRequest =
                                        object : JsonObjectRequest(FCM_API,
                                            senderJsonObj,
                                            com.android.volley.Response.Listener { response ->
                                                Timber.tag("FirebaseChat")
                                                    .d("Notification onResponse: $response")
                                            },
                                            com.android.volley.Response.ErrorListener {
                                                Timber.tag("FirebaseChat")
                                                    .d("onErrorResponse: Didn't work")
                                            }) {
                                            // Volley calls getHeaders when it sends the request.
                                            // Authorization comes from
                                            // FirebaseUserController.notificationKey(), not from
                                            // any field of this class.
                                            override fun getHeaders(): MutableMap<String, String> {
                                                val headers = HashMap<String, String>()
                                                headers["Authorization"] = FirebaseUserController.notificationKey()
                                                headers["Content-Type"] = contentType
                                                return headers
                                            }
                                        }
                                    requestQueue.add(jsonObjectRequest)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.tag("FirebaseChat").d(" Post Notification error " + databaseError.message)
            }
        })
    }

    /**
     * Posts the notification through Retrofit with the current callButton. Success, failure and
     * any thrown exception are all ignored, so the caller gets no result.
     */
    private fun postChatNotification(chatRoomId: String, userId: Int, chatId: Int) {
        try {
            val si: ServiceInterface =
                ChatServiceGenerator.getClient().create(ServiceInterface::class.java)
            val notification = SendChatNotification()
            notification.setChat_id(chatId)
            notification.setChat_room_id(chatRoomId)
            notification.setUser_id(userId.toString())
            notification.setType("chat")
            notification.setCall_button(callButton)
            val call: Call<SendChatNotification> = si.sendChatNotification(notification)
            call.enqueue(object : Callback<SendChatNotification?> {
                override fun onFailure(call: Call<SendChatNotification?>, t: Throwable) {
                    t.message
                }

                override fun onResponse(
                    call: Call<SendChatNotification?>,
                    response: Response<SendChatNotification?>,
                ) {
                    response.isSuccessful
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Runs only from postChat's success branch.
     */
    private fun clearMsg() {
        messageObservable.set("")
    }

    /**
     * Detaches the realtime, block and every stored value listener so no callbacks update LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        realtimeListener?.let { realtimeQuery?.removeEventListener(it) }
        blockListener?.let { blockQuery?.removeEventListener(it) }
        for ((query, listener) in valueListeners) query.removeEventListener(listener)
        super.onCleared()
    }

    // The larger user id goes first so both users resolve to the same room.
    fun createChatRoom(senderId: String, receiverId: String): String {
        // Compares numerically, so "9" and "10" give "10With9", where a string comparison would
        // not. Equal ids give the same string either way. A non-numeric id throws
        // NumberFormatException.
        return if (senderId.toInt() > receiverId.toInt()) "$senderId" + "With" + receiverId
        else "$receiverId" + "With" + senderId
    }
}
