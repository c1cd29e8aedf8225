/*
 * Writes a new group to the Firebase database in two steps. The group data goes through
 * updateChildren at the root, and the message map is written only if that first step succeeds.
 * createGroupResult reports the first write only.
 */
package com.live.poco.view.chatView.groupChat.createGroup

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.utils.AESUtils
import timber.log.Timber

class CreateGroupViewModel : BaseAsyncTaskViewModel() {

    val database = FirebaseDatabase.getInstance()
    var createGroupResult =  MutableLiveData<Boolean>()

    fun getMsg(msg: String): String = AESUtils.encryptStringToBase64("ivStr", App.preference().userId, msg)

    private val ref = database.reference

    fun createGroup(updates : Map<String, Any>,groupMsgMap : Map<String, Any>){
        // refreoo is the reference the update was applied to, here the root, so the keys in
        // groupMsgMap are also root-relative paths.
        ref.updateChildren(updates) { error, refreoo ->
            if (error != null) {
                createGroupResult.postValue(false)
                Timber.tag("group").e("Error updating data: ${error.message}")
            } else {
                // True is posted before the message write finishes; a failed message write is only
                // logged and never changes createGroupResult.
                createGroupResult.postValue(true)
                Timber.tag("group").e("Data updated successfully!")
                // The group message is only written once the group data itself has been stored
                refreoo.updateChildren(groupMsgMap) { errors, _ ->
                    if (errors == null){
                        Timber.tag("group").e("msg post successfully!")
                    } else {
                        Timber.tag("group").e("Error posting group msg: ${errors.message}")
                    }
                }
            }
            // Runs right after the first write, without waiting for the nested message write.
            resetAsyncTaskRunning()
        }
    }

}
