/*
 * Loads a group's info and participant list from Firebase Realtime Database into LiveData, and
 * writes leave and rename updates built by the caller. getGroupMemberList clears the shared lists
 * and counter, then reads the Participants node. For each participant it parses, it starts a
 * groupMemberInfo lookup. Each lookup raises memberInfoCount, and the one that brings it to
 * groupMember.size publishes rawGroupMemberList. Most Firebase callbacks end with
 * resetAsyncTaskRunning.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupMembers
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.UserInfo
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class GroupProfileViewModel : BaseAsyncTaskViewModel() {
    var loading: Boolean = false

    var groupInfo = MutableLiveData<DataSnapshot?>()
    var groupMemberList = MutableLiveData<List<GroupModel>?>()
    var groupMembersWithInfo = MutableLiveData<List<GroupMembers>?>()
    /**
     * Holds only the members whose user record was found. The same list object is later published
     * to groupMembersWithInfo.
     */
    var rawGroupMemberList = mutableListOf<GroupMembers>()
    var leaveGroupResult = MutableLiveData<GroupModel?>()
    /**
     * Participants parsed in the current load. Its size is the number of user lookups to wait for.
     * It is assigned in getGroupMemberList, so reading it before that call throws for an
     * uninitialized lateinit property.
     */
    lateinit var groupMember: MutableList<GroupModel>
    lateinit var groupMember2: MutableList<GroupModel>
    /**
     * Counts finished user lookups, including lookups whose user node was missing.
     */
    private var memberInfoCount = 0

    /**
     * Writes postChatData only if the group's info node exists. When the node is absent, nothing
     * is written.
     */
    fun hasMyGroupHistory(groupId: String, postChatData: MutableMap<String, Any?>) {


        val hasGroupRef = FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.groupInfoDB()).child(groupId)

        hasGroupRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {

                    // updateChildren treats each map key as a path from the database root, so one
                    // map can update several nodes in a single write.
                    FirebaseDatabase.getInstance().reference.updateChildren(
                        postChatData
                    ).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Timber.tag("leaveGroup").e("chat data added  successfully ")
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    /**
     * Encrypts msg with AESUtils, keyed with the current user's id, and returns the result as
     * Base64 text.
     */
    fun getMsg(msg: String): String {
        return AESUtils.encryptStringToBase64(
            "ivStr",
            App.preference().userId,
            msg
        )
    }


    /**
     * Posts the snapshot only when the group node exists, but resets the async flag whenever data
     * arrives.
     */
    fun groupInfo(groupId: String) {
        val groupInfoRef = FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.groupInfoDB()).child(groupId)

        groupInfoRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    groupInfo.postValue(dataSnapshot)
                }
                resetAsyncTaskRunning()
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    /**
     * Attaches a participant's user record to members. For example, with three participants where
     * one user node is missing, the third callback still makes memberInfoCount equal 3 and
     * publishes a list of two.
     */
    fun groupMemberInfo(userId: String, members: GroupMembers) {
        val groupInfoRef = FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.usersDbName()).child(userId)

        groupInfoRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val userInfoModel = dataSnapshot.getValue(UserInfo::class.java)!!
                    members.userInfo = userInfoModel
                    rawGroupMemberList.add(members)
                }
                // This is counted outside the exists check, so a missing user still lets the final
                // callback publish.
                memberInfoCount++
                if (memberInfoCount == groupMember.size) {
                    groupMembersWithInfo.value = rawGroupMemberList
                    resetAsyncTaskRunning()

                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    /**
     * Applies postBody, then sets leaveGroupResult. It sets null when the write fails or when
     * postChatData is given, and sets groupModel when postChatData is null.
     */
    fun leaveGroup(
        postBody: MutableMap<String, Any?>,
        postChatData: MutableMap<String, Any?>?, groupModel: GroupModel
    ) {
        runBlocking {
            FirebaseDatabase.getInstance().reference.updateChildren(
                postBody
            ).addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    postChatData?.let {
                        // groupModel.group is passed as the group id whose info node must exist
                        // before the chat data is written.
                        hasMyGroupHistory(groupModel.group, it)
                        leaveGroupResult.value = null

                    } ?: run {


                        leaveGroupResult.value = groupModel
                    }
                    Timber.tag("leaveGroup").e("leaveGroup successfully ")

                } else {
                    leaveGroupResult.value = null

                    Timber.tag("leaveGroup").d("error")
                }
                resetAsyncTaskRunning()
            }

        }

    }

    /**
     * Applies the caller's path map, logs the outcome, and resets the async flag either way.
     */
    fun renameGroupName(postChatData: Map<String, Any?>) {
        runBlocking {
            FirebaseDatabase.getInstance().reference.updateChildren(
                postChatData
            ).addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    Timber.tag("leaveGroup").e("leaveGroup successfully ")
                } else {

                    Timber.tag("leaveGroup").d("error")
                }
                resetAsyncTaskRunning()
            }

        }

    }


    /**
     * Clears earlier results and the counter first, so a new load does not add to the previous
     * member lists.
     */
    fun getGroupMemberList(groupId: String) {
        groupMember = mutableListOf()
        groupMember2 = mutableListOf()
        groupMemberList.value = null
        groupMembersWithInfo.value = null
        rawGroupMemberList.clear()
        memberInfoCount = 0


        // This local reference shadows the groupMember property, which is why the property is
        // reached through this@GroupProfileViewModel below.
        val groupMember = FirebaseDatabase.getInstance()
            .getReference(FirebaseUserController.groupDbName()).child(groupId)
            .child("Participants")

        groupMember.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (data in dataSnapshot.children) {
                        val modelChatListGroups = data.getValue(GroupModel::class.java)
                        var members: GroupMembers? = null
                        // A child that does not parse as GroupModel gets no member entry and no
                        // user lookup.
                        modelChatListGroups?.let {
                            members = GroupMembers(
                                it, null
                            )
                            this@GroupProfileViewModel.groupMember.add(it)
                            this@GroupProfileViewModel.groupMember2.add(it)

                            groupMemberInfo(modelChatListGroups.id, members!!)
                        }

                        Timber.tag("FirebaseChat")
                            .e(" " + "getGroupData modelChatListGroups " + modelChatListGroups?.id)
                    }
                }



                // Publishes groupMemberList only if every child parsed. A single unparsed child
                // leaves it null.
                if (dataSnapshot.childrenCount == this@GroupProfileViewModel.groupMember.size.toLong()) {
                    groupMemberList.value=(this@GroupProfileViewModel.groupMember)
                }
                // With no participants, no lookup will ever fire, so the empty list is published
                // here to end loading.
                if (this@GroupProfileViewModel.groupMember.isEmpty()) {
                    groupMembersWithInfo.value=(rawGroupMemberList)
                    resetAsyncTaskRunning()
                }
            }

            // Cancellation is only logged. No LiveData changes and the async flag is not reset.
            override fun onCancelled(databaseError: DatabaseError) {
                Timber.tag("FirebaseChat")
                    .e("getGroupMemberListData Error = " + databaseError.message)
            }
        })
    }
}
