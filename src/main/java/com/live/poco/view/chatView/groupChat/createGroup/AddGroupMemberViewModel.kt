/*
 * Writes group data to the Firebase database and loads a page of friends. createGroup sends all
 * entries of updates in one updateChildren call at the database root and reports the outcome
 * through createGroupResult. getFriendList returns LiveData that starts with a loading state and
 * then emits the repository result.
 */
package com.live.poco.view.chatView.groupChat.createGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.remote.repository.MainRepository
import com.live.poco.utils.AESUtils
import com.live.poco.view.BaseResource
import kotlinx.coroutines.Dispatchers

class AddGroupMemberViewModel : BaseAsyncTaskViewModel() {
    private val mainRepository: MainRepository = MainRepository()
    val database = FirebaseDatabase.getInstance()
    var createGroupResult =  MutableLiveData<Boolean>()

    /**
     * Passes the literal "ivStr", the stored user id and msg to AESUtils and returns the Base64
     * text it produces.
     */
    fun getMsg(msg: String): String = AESUtils.encryptStringToBase64("ivStr", App.preference().userId, msg)

    private val ref = database.reference

    fun createGroup(groupId : String,updates : Map<String, Any>){
        // Each key in updates is a path from the database root; the callback posts false and logs
        // the error, or posts true, and resetAsyncTaskRunning runs in both cases.
        ref.updateChildren(updates) { error, _ ->
            if (error != null) {
                // postValue is used here because it can be called from any thread.
                createGroupResult.postValue(false)
                println("Error updating data: ${error.message}")
            } else {
                createGroupResult.postValue(true)
                println("Data updated successfully!")
            }
            resetAsyncTaskRunning()
        }
    }

    fun getFriendList(userId: String, keyword: String?, page_no: Int) : LiveData<BaseResource<FriendResponseNew>> {
        return liveData(Dispatchers.IO) {
            // Observers get loading first, and only a SUCCESS or ERROR result is emitted after it,
            // so any other status leaves loading as the last value.
            emit(BaseResource.loading())
            val data = mainRepository.getFriendList(userId,keyword,page_no)
            if (data.status == BaseResource.Status.SUCCESS) {
                emit(data)
            } else if (data.status == BaseResource.Status.ERROR) {
                emit(data)
            }
        }
    }

}
