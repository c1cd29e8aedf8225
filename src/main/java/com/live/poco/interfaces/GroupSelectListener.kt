/*
 * Callbacks: one receives a chosen group's id, name and picture; one handles back.
 */
package com.live.poco.interfaces

interface GroupSelectListener {
    fun onGroupSelect(groupId: String, groupName: String, groupPic: String)
    fun onGroupBackPressed()
}
