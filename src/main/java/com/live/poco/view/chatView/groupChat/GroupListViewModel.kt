/*
 * Pages the current user's group history out of Firebase Realtime Database and turns it into a
 * list of GroupInfo for observers. getGroupList queries one page of history ordered by createTime.
 * It records each new group id in groupData and starts getGroupDetails for it, which reads the
 * group's participant entry and then hands off to groupInfo for the group's info record. Each
 * resolved group is appended to groupSingleData, and each group that cannot be resolved is dropped
 * from groupData through skipGroup, so the list is posted once both lists are the same size.
 * hasMyGroupHistory keeps one child listener per group, and onCleared removes them all.
 */
package com.live.poco.view.chatView.groupChat

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupHistory
import com.live.poco.view.chatView.model.GroupInfo
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.UserInfo
import timber.log.Timber

class GroupListViewModel: BaseAsyncTaskViewModel() {

    /**
     * Holds the createTime of the oldest history entry as text, or an empty string when there is
     * none or the read fails; only getTopKeyFirebaseDb sets it.
     */
    var topKey = MutableLiveData<String>()
    /**
     * Set to true when a page query returns nothing or fails, or when a later page reaches an
     * entry whose key matches lastKey.
     */
    var noData = MutableLiveData<Boolean>()
    /**
     * The createTime of the first child of the most recent page; the next page queries endBefore
     * this value, so it starts just below where the previous page began.
     */
    var lastKey = MutableLiveData<String>()
    /**
     * Set at the same moment and to the same value as lastKey.
     */
    var prevKey = MutableLiveData<String>()
    /**
     * Reset to 0 on each getGroupList call and raised on the first child, so only the first child
     * of each page sets lastKey and prevKey.
     */
    var listItemCount = 0
    /**
     * Receives the accumulated groupSingleData; it is set to null when page 1 starts, so observers
     * see the reset.
     */
    var groupList = MutableLiveData<List<GroupInfo>>()
    /**
     * Ids of the groups requested so far; its size is the target count for publishing, and
     * skipGroup shrinks it when a group cannot be resolved.
     */
    var groupData = ArrayList<String>()
    /**
     * Resolved groups in the order their info reads finished, not in history order; it is not
     * cleared for pages after 1, so each post carries every page loaded so far.
     */
    var groupSingleData = ArrayList<GroupInfo>()
    /**
     * Guards getGroupList against overlapping queries; it is set before the query and cleared in
     * both callbacks.
     */
    var loading = false
    /**
     * Receives a group id when a child is removed under that group's history node.
     */
    var removeGroupId = MutableLiveData<String>()
    /**
     * Keyed by group id so each group gets at most one listener; the query is kept with its
     * listener so onCleared can detach it.
     */
    private val historyListeners = HashMap<String, Pair<Query, ChildEventListener>>()


    /**
     * Reads the group node once, like the single-value reads below, and passes the result to
     * groupInfo.
     */
    fun getGroupDetails(groupId: String){
        // Only the current user's entry under Participants is read as GroupModel, while the member
        // count comes from all Participants children.
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupDbName())
            .child(groupId).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(ts: DataSnapshot) {
                    if (ts.exists()){
                        val participantInfo = ts.child("Participants").child(App.preference().userId.toString()).getValue(
                            GroupModel::class.java)
                        val groupInfo = GroupInfo()
                        groupInfo.groupModel = participantInfo
                        groupInfo.groupMemberCount = ts.child("Participants").childrenCount.toInt()

                        // A missing node, or a participant entry with no group value, counts as
                        // unresolved: skipGroup removes the id so the pending total still matches
                        // what can arrive.
                        if (participantInfo?.group == null) {
                            skipGroup(groupId)
                            return
                        }
                        groupInfo(groupInfo)
                        Timber.tag("FirebaseChat").e("getGroupList list Api call ${participantInfo?.group}")


                    } else {
                        skipGroup(groupId)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.tag("FirebaseChat").e("Group details error = ${databaseError.message}")
                }
            })
    }
     /**
      * Reads only the entry with the lowest createTime, so the loop below runs at most once.
      * topKey is cleared synchronously before the read starts, so observers see an empty string
      * until the result arrives.
      */
     fun getTopKeyFirebaseDb() {
        topKey.value = ""
        FirebaseDatabase.getInstance().reference.child(FirebaseUserController.groupHistoryDbName())
            .child(App.preference().userId )
            .orderByChild("createTime").limitToFirst(1)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            for (ds in snapshot.children) {
                                val groupHistoryList = ds.getValue(GroupHistory::class.java)
                                topKey.value = groupHistoryList?.createTime.toString()
                                resetAsyncTaskRunning()
                                Timber.tag("FirebaseChat").e(" get Last Item  = ${ds.key}")
                            }
                        } else {
                            topKey.value = ""
                            resetAsyncTaskRunning()
                        }
                    } catch (e: Exception) {
                        topKey.value = ""
                        resetAsyncTaskRunning()
                        Timber.tag("FirebaseChat").e(" group getTopKeyFirebaseDb Error = ${e.message}")
                    }
                }
                override fun onCancelled(error: DatabaseError) {
                    topKey.value = ""
                    resetAsyncTaskRunning()
                    Timber.tag("FirebaseChat").e("addListenerForSingleValueEvent group  Error = ${error.message}")

                }
            })
    }

    /**
     * Reads the info record by the participant entry's group value, not by the id taken from
     * history. If groupModel or its group is null, nothing is read and nothing is added. Example:
     * with groupData holding three ids, the third successful read makes both sizes 3 and posts the
     * list.
     */
    fun groupInfo(groupInfo: GroupInfo){
        try{
            groupInfo.groupModel?.group?.let { group ->
                FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB()).child(group)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (snapshot.exists()) {
                                val value = snapshot.getValue(UserInfo::class.java)!!
                                Timber.tag("FirebaseChat").e("groupInfo list Api call ${value.name}")

                                groupInfo.groupDetails = value
                                groupSingleData.add(groupInfo)
                                // publish once every requested group has its details
                                if (groupData.size == groupSingleData.size) {
                                    groupList.postValue(groupSingleData)
                                    resetAsyncTaskRunning()
                                }
                            }else{
                                Timber.tag("FirebaseChat").e("not found groupInfo")
                                // A missing info record and a cancelled read both go through
                                // skipGroup with the group value.
                                skipGroup(group)


                            }
                        }

                        override fun onCancelled(error: DatabaseError) {
                            error.message
                            skipGroup(group)
                        }
                    })
            }

        }catch (e: Exception){
            e.message
        }
    }
    /**
     * A second call for the same groupId is ignored. The listener watches the children of this
     * user's history entry for the group; only a removal acts, by posting the groupId to
     * removeGroupId.
     */
    fun hasMyGroupHistory(groupId : String) {
        if (historyListeners.containsKey(groupId)) return
        val ref = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.groupHistoryDbName())
            .child(App.preference().userId ).child(groupId)
        historyListeners[groupId] = ref to ref.addChildEventListener(object :
                ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {

                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    removeGroupId.value = groupId
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

                }

                override fun onCancelled(error: DatabaseError) {

                }
            })

    }

    /**
     * Calls made while a query is pending are dropped without a retry. Page 1 clears all lists and
     * reads the 13 newest entries; other pages read the 10 entries ordered just before lastKey.
     * Example: if page 1 returns createTime values 100 to 112 in ascending order, lastKey becomes
     * 100 and page 2 asks for the 10 entries ending before 100.
     */
    fun getGroupList(pageNo: Int){
        if (!loading) {
            listItemCount = 0
            loading = true
            val reference: Query = if (pageNo == 1) {
                groupData.clear()
                groupSingleData.clear()
                groupList.value = null
                FirebaseDatabase.getInstance().reference.child(FirebaseUserController.groupHistoryDbName()).child(App.preference().userId)
                    .orderByChild("createTime").limitToLast(13)
            } else
                FirebaseDatabase.getInstance().reference.child(FirebaseUserController.groupHistoryDbName()).child(App.preference().userId)
                    .orderByChild("createTime").endBefore(lastKey.value.toString()).limitToLast(10)
            // Asks the client to keep this query's data synced in its local cache.
            reference.keepSynced(true)
            reference.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        // Cleared first, so a new page can be requested while details reads from
                        // this page are still pending.
                        loading = false
                        if (snapshot.exists()) {
                            for (ds in snapshot.children) {
                                Timber.tag("FirebaseChat").e(" group getTopKeyFirebaseDb  = ${ds.key}")
                                // Setting noData does not stop the loop, so the matching entry is
                                // still processed below.
                                if (pageNo > 1 && lastKey.value.toString() == ds.key.toString()) {
                                    noData.value = true
                                    resetAsyncTaskRunning()
                                }
                                val groupHistory = ds.getValue(GroupHistory::class.java)
                                var lastGroupId: Any? = null
                                // Children arrive in ascending createTime, so the first one is the
                                // oldest entry in the page and becomes the paging cursor.
                                if (listItemCount == 0) {
                                    listItemCount++
                                    lastKey.value = groupHistory?.createTime
                                    prevKey.value = groupHistory?.createTime
                                }
                                Timber.tag("groupList").e("Group Id =${groupHistory?.groupId}")

                                // Called for every child, including repeated group ids, because
                                // hasMyGroupHistory ignores ids it already watches.
                                hasMyGroupHistory(groupHistory?.groupId.toString())

                                // A groupId already in groupData is skipped, so each group gets
                                // one details read. groupData's size is also the total that
                                // groupInfo waits for.
                                for (data in groupData) {
                                    if (data == groupHistory?.groupId) {

                                        lastGroupId = data
                                        break
                                    }
                                }
                                if (lastGroupId == null) {
                                    groupHistory?.groupId?.let { it1 -> groupData.add(it1) }
                                    groupHistory?.groupId?.let { it2 ->
                                        getGroupDetails(it2)

                                    }
                                }
                            }
                            // Covers a page that added no new ids: if the earlier reads have all
                            // finished, the sizes already match and the current list is posted
                            // now.
                            publishIfComplete()
                        } else {
                            groupList
                            noData.value = true

                            resetAsyncTaskRunning()
                        }
                    }catch (e : Exception){
                        groupList
                        noData.value = true

                        resetAsyncTaskRunning()
                        Timber.tag("FirebaseChat").e(" group addListenerForSingleValueEvent Error = ${e.message}")
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    noData.value = true
                    resetAsyncTaskRunning()
                    Timber.tag("FirebaseChat").e(" group addListenerForSingleValueEvent Error = ${error.message}")
                    loading = false
                }
            })
        }
    }

    /**
     * Dropping the id lowers the target count, so an unresolvable group cannot hold back the post.
     * Example: three ids, two resolved and one skipped, give 2 == 2 and the list is posted.
     */
    private fun skipGroup(groupId: String) {
        groupData.remove(groupId)
        publishIfComplete()
    }

    private fun publishIfComplete() {
        // postValue is used so this can run from any thread the callbacks arrive on.
        if (groupData.size == groupSingleData.size) {
            groupList.postValue(groupSingleData)
            resetAsyncTaskRunning()
        }
    }

    /**
     * Detaches each history listener so none keeps firing after the ViewModel is gone, then
     * empties the map.
     */
    override fun onCleared() {
        historyListeners.values.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        historyListeners.clear()
        super.onCleared()
    }



}
