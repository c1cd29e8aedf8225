/*
 * Callback that receives a group model and a user name for member removal.
 */
package com.live.poco.view.chatView.helper

import com.live.poco.view.chatView.model.GroupModel

interface RemoveGroupMemberInterface {
    fun onRemoveMember(members: GroupModel, userName: String)
}
