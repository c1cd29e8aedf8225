/*
 * Holds the state of one chat screen. It loads chat pages and call credit, and posts messages and
 * call accept or reject actions, through ChatRepo. Each REST call runs on the io scheduler,
 * returns to the main thread and lands in an onSuccess overload that writes one LiveData; failures
 * go to throwError. A successful post starts a follow-up notification request that reads the
 * mutable callButton field. Socket listeners are added in init and removed in onCleared, so
 * "onMessageReceived" payloads reach newMessageLiveData only while the view model lives.
 */
package com.live.poco.chat

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.live.poco.App
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.ChatServiceGenerator
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.data.models.chat.chatDetail.CallAcceptResponse
import com.live.poco.data.models.chat.chatDetail.CallCreditResponse
import com.live.poco.data.models.chat.chatDetail.CallRejectResponse
import com.live.poco.data.models.chat.chatDetail.ChatDetailResponse
import com.live.poco.data.models.chat.chatDetail.ChatPostResponse
import com.live.poco.data.repos.ChatRepo
import com.live.poco.model.SendChatNotification
import com.live.poco.utils.AESUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.socket.emitter.Emitter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val TAG = "ChatListViewModel"

class ChatListViewModel : BaseAsyncTaskViewModel() {
    val chatListResponseLiveData = MutableLiveData<ChatDetailResponse>()
    val callRejectResponseLiveData = MutableLiveData<CallRejectResponse>()
    val callAcceptResponseLiveData = MutableLiveData<CallAcceptResponse>()
    val chatPostResponseLiveData = MutableLiveData<ChatPostResponse>()
    val chatGetResponseLiveData = MutableLiveData<CallCreditResponse>()
    /**
     * Fed only by the socket listener, not by any REST call.
     */
    val newMessageLiveData = MutableLiveData<JSONObject>()


    /**
     * Two-way bound text of the compose box; getMsg() encrypts it and clearMsg() empties it.
     */
    val messageObservable = ObservableField("")
    /**
     * Loads one page of chat detail for the current user. The result replaces
     * chatListResponseLiveData.value rather than appending to it, so any merging of pages is left
     * to the observer.
     */
    fun getChats(friendId: String, groupId: String, chatRoomId: String, pageNum: Int) {
        addDisposable(
            ChatRepo.getChats(
                App.preference().userId,
                friendId,
                groupId,
                chatRoomId,
                pageNum
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    onSuccess(
                        response = it
                    )
                }, Consumer {
                    throwError(it)
                })
        )
    }

    /**
     * Passes a fixed string, the stored user id and the text to AESUtils and returns its Base64
     * output, so the same user and text always give the same arguments.
     */
    fun getMsg(msg: String): String {
        return AESUtils.encryptStringToBase64("ivStr", App.preference().userId, msg)
    }

    /**
     * Same as getMsg(msg), but reads the text from the bound compose field.
     */
    fun getMsg(): String {
        return AESUtils.encryptStringToBase64("ivStr", App.preference().userId, messageObservable.get())
    }

    /**
     * userId.toInt() throws NumberFormatException on a non-numeric stored id before any request is
     * made.
     */
    fun getCredit(friendId: Int) {
        addDisposable(
            ChatRepo.getCredit(App.preference().userId.toInt(), friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    onSuccess(
                        response = it
                    )
                }, Consumer {
                    throwError(it)
                })
        )
    }

    /**
     * doOnSubscribe flags the task as running as soon as the request starts. onSuccess clears the
     * flag; the error path goes through throwError.
     */
    fun postReject(chatId: Int, chatRoomId: String) {
        addDisposable(
            ChatRepo.postCallReject(chatId, chatRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncTaskRunning() }
                .subscribe(Consumer {
                    // The request's chatId is passed along because onSuccess stamps it onto the
                    // response, so observers can tell which call was rejected.
                    onSuccess(
                        response = it,
                        chatId = chatId
                    )
                }, Consumer {
                    throwError(it)
                })
        )

    }

    /**
     * Like postReject, this flags the task as running on subscribe; the stored user id is
     * converted to Int first.
     */
    fun postAccept(friendId: Int, chatId: Int) {
        addDisposable(
            ChatRepo.postCallAccept(App.preference().userId.toInt(), friendId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setAsyncTaskRunning() }
                .subscribe(Consumer {
                    onSuccess(
                        response = it
                    )
                }, Consumer {
                    throwError(it)
                })
        )

    }

    /**
     * String ids are converted up front: friendId and groupId with toInt and chatRoomId with
     * toLong. A non-numeric value throws here, synchronously, and nothing is sent. The user id is
     * passed both as an Int and as the raw string, followed by the user name.
     */
    fun postChat(
        friendId: String,
        groupId: String,
        message: String,
        chatRoomId: String,
        type: Int,
        broadcastId: Int,
        socketUrl: String
    ) {
        addDisposable(
            ChatRepo.postChat(
                App.preference().userId.toInt(),
                friendId.toInt(),
                groupId.toInt(),
                message,
                chatRoomId.toLong(),
                App.preference().userId,
                type,
                broadcastId,
                socketUrl,
                App.preference().getUserName()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The room id and user id are carried into onSuccess so the notification can
                    // be sent once the post has returned the new chat id.
                    onSuccess(
                        response = it,
                        chatRoomId = chatRoomId,
                        userId = App.preference().userId.toInt()
                    )
                }, Consumer {
                    throwError(it)
                })
        )
    }

    /**
     * Read only when a notification is built, so it must be set before postChat succeeds; it is
     * sent as call_button.
     */
    var callButton: Int = 0

    /**
     * Sends a fire-and-forget notification for a posted message on its own Retrofit client.
     * enqueue runs the request asynchronously, and both callbacks discard the result.
     */
    private fun postChatNotification(chatRoomId: String, userId: Int, chatId: Int) {
        try {
            val apiService =
                ChatServiceGenerator.getClient().create(ServiceInterface::class.java)

            val sendChatNotification = SendChatNotification()
            sendChatNotification.chat_id = chatId
            sendChatNotification.chat_room_id = chatRoomId
            sendChatNotification.user_id = userId.toString()
            sendChatNotification.type = "chat"
            sendChatNotification.call_button = callButton

            val call = apiService.sendChatNotification(sendChatNotification)
            call.enqueue(object : Callback<SendChatNotification> {
                override fun onResponse(
                    call: Call<SendChatNotification>,
                    response: Response<SendChatNotification>
                ) {
                    // The notification result is not used
                }

                override fun onFailure(call: Call<SendChatNotification>, t: Throwable) {
                    // A failed notification is ignored
                }


            })
        } catch (e: Exception) {
            // A failed notification must not break sending the chat
        }
    }

    /**
     * Replaces the current chat page and clears the running flag.
     */
    fun onSuccess(response: ChatDetailResponse) {
        chatListResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    /**
     * Unlike the other overloads, this one does not reset the running flag. It publishes the post
     * and then starts the notification with the chatId the server assigned.
     */
    fun onSuccess(
        response: ChatPostResponse,
        chatRoomId: String,
        userId: Int
    ) {
        chatPostResponseLiveData.value = response
        postChatNotification(chatRoomId, userId, response.chatId)
    }

    fun onSuccess(response: CallCreditResponse) {
        chatGetResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    /**
     * The response object is mutated to carry the request's chatId before it is published.
     */
    fun onSuccess(response: CallRejectResponse, chatId: Int) {
        response.chatId = chatId
        callRejectResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    fun onSuccess(response: CallAcceptResponse) {
        callAcceptResponseLiveData.value = response
        resetAsyncTaskRunning()
    }

    private val onSocketConnectEvent: Emitter.Listener = Emitter.Listener {
        // Nothing to do once the socket is connected
    }

    /**
     * Takes the first socket argument as the message. A missing argument or a payload that is not
     * a JSONObject throws and is dropped. postValue is used because it works from a non-main
     * thread and delivers to observers later on the main thread.
     */
    private val onNewMessageEvent: Emitter.Listener = Emitter.Listener {
        try {
            val data = it[0]
            newMessageLiveData.postValue(data as JSONObject)
        } catch (e: Exception) {
            // Malformed message payloads are ignored
        }
    }

    private val onConnectError: Emitter.Listener = Emitter.Listener {
        // Connection errors are ignored
    }

    /**
     * Listeners are attached once per instance. If App.getSocket() returns null at this moment, no
     * events arrive for the life of this view model, because nothing registers them again.
     */
    init {
        listenToEvents()
    }

    private fun listenToEvents() {
        App.getSocket()?.on("connect", onSocketConnectEvent)
        App.getSocket()?.on("connect_error", onConnectError)
        App.getSocket()?.on("onMessageReceived", onNewMessageEvent)
    }

    /**
     * off is given the same listener instances that were passed to on, so only this view model's
     * handlers are removed.
     */
    override fun onCleared() {
        App.getSocket()?.off("connect", onSocketConnectEvent)
        App.getSocket()?.off("connect_error", onConnectError)
        App.getSocket()?.off("onMessageReceived", onNewMessageEvent)
        super.onCleared()
    }

    /**
     * Emits an "onMessage" event built from the message fields. A chatId of "0" is skipped and
     * nothing is emitted. The sender id also fills "key". A JSONException while building the
     * object drops the message silently, and a null socket drops it too.
     */
    fun sendMessage(
        chatId: String,
        receiverId: String,
        msg: String,
        date: String,
        groupId: String,
        groupName: String,
        msgType: Int,
        time: String,
        expireOn: Int,
        broadcastId: Int,
        socketUrl: String,
        isShow: Int,
        friend_image: String
    ) {
        try {
            if (chatId != "0") {
                val obj = JSONObject()
                obj.put("chatId", chatId)
                obj.put("message", msg)
                obj.put("senderId", App.preference().getUserId())
                obj.put("receiverId", receiverId)
                obj.put("key", App.preference().getUserId())
                obj.put("date", date)
                obj.put("groupID", groupId)
                obj.put("groupName", groupName)
                obj.put("userName", App.preference().getUserName())
                obj.put("msgType", msgType)
                obj.put("time", time)
                obj.put("expireOn", expireOn)
                obj.put("broadcastId", broadcastId)
                obj.put("socketUrl", socketUrl)
                obj.put("isShow", isShow)
                obj.put("friend_image", friend_image)
                App.getSocket()?.emit("onMessage", obj)
            }
        } catch (e: JSONException) {
            // A message that cannot be built is not sent
        }
    }

    /**
     * Resets the compose text, which also empties what getMsg() reads.
     */
    fun clearMsg() {
        messageObservable.set("")
    }
}
