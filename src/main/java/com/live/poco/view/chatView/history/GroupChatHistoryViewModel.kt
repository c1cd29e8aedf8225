/*
 * Watches the Firebase Groups node for as long as the ViewModel lives and publishes the signed-in
 * user's participant entry from each group that lists them. The listener is attached from init and
 * detached in onCleared through the stored reference and listener. Every change rescans all
 * groups.
 */
package com.live.poco.view.chatView.history

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel

class GroupChatHistoryViewModel : BaseAsyncTaskViewModel() {

    /**
     * Receives one model per matching group, each replacing the last, or null when the Groups node
     * is absent; observers never get a list.
     */
    val groupChatHistoryLiveData = MutableLiveData<GroupChatHistoryModel>()

    /**
     * Kept together with the listener so onCleared can detach exactly what was attached.
     */
    private var groupsRef: DatabaseReference? = null
    private var groupsListener: ValueEventListener? = null

    init {
        getGroupChatHistory()
    }

    /** listens on the groups and posts the entry of each group the current user participates in */
    private fun getGroupChatHistory() {
        val rootRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("Groups")
        groupsRef = rootRef
        // addValueEventListener returns the listener it was given, which is stored for removal;
        // the callback runs once on attach and again after each change.
        groupsListener = rootRef.addValueEventListener(object : ValueEventListener {
            @SuppressLint("NullSafeMutableLiveData")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Nothing is posted while nobody is signed in.
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
                for (snapshot in dataSnapshot.children) {
                    if (snapshot.child("Participants")
                            .hasChild(uid) == true
                    ) {
                        // The model is read from the user's own entry under Participants, not from
                        // the group node itself.
                        val groupChatHistoryModel = snapshot.child("Participants")
                            .child(uid)
                            .getValue<GroupChatHistoryModel>(GroupChatHistoryModel::class.java)
                        groupChatHistoryModel?.let {
                            groupChatHistoryLiveData.value = it
                            resetAsyncTaskRunning()
                        }
                    }

                }
                // Only a missing Groups node posts null; if groups exist but none list the user,
                // nothing is posted.
                if (!dataSnapshot.exists()) {
                    // if data not exists send null data to result
                    groupChatHistoryLiveData.postValue(null)
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                resetAsyncTaskRunning()
            }
        })
    }


    fun onSuccess(response: GroupChatHistoryModel) {
        groupChatHistoryLiveData.postValue(response)
        resetAsyncTaskRunning()
    }

    override fun onCleared() {
        // Detaching stops the callback from writing to LiveData after the ViewModel is gone.
        groupsListener?.let { groupsRef?.removeEventListener(it) }
        super.onCleared()
    }


}
