/*
 * Holds view and navigation helpers: visibility toggles, loading fragments into fixed containers,
 * a Firebase status write and a notification badge. The page loaders key back-stack entries by
 * fragment class name. A repeat call for the same class therefore returns to the existing entry
 * instead of stacking a copy.
 */
package com.live.poco.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.view.chatView.helper.FirebaseUserController

fun View.gone() {
    this.visibility = View.GONE
}
fun View.invisible(){
    this.visibility = View.INVISIBLE
}

/**
 * With flag 0, popBackStackImmediate pops down to the newest entry with this tag and keeps that
 * entry. It returns true only if such an entry existed, in which case nothing new is added.
 */
fun loadChatPage(fragment: Fragment, manager: FragmentManager) {
    val tag = fragment.javaClass.name
    if (manager.popBackStackImmediate(tag, 0)) {
    } else {
        val ft = manager.beginTransaction()
        ft.replace(R.id.frame_container, fragment)
        ft.addToBackStack(tag)
        ft.commit()
    }
}

fun loadGamePage(fragment: Fragment, manager: FragmentManager) {
    val tag = fragment.javaClass.name
    if (manager.popBackStackImmediate(tag, 0)) {
    } else {
        val ft = manager.beginTransaction()
        ft.replace(R.id.game_container, fragment)
        ft.addToBackStack(tag)
        ft.commit()
    }
}

/**
 * The back-stack name is null, so every call pushes a new entry, even for a fragment class already
 * shown.
 */
fun loadSingleChat(fragment: Fragment, manager: FragmentManager) {
    val ft = manager.beginTransaction()
    ft.replace(R.id.frame_container, fragment)
    ft.addToBackStack(null)
    ft.commit()
}

/**
 * updateChildren merges just these three keys under the userStatus path's userId child and leaves
 * other fields in place. An empty id writes nothing.
 */
fun setUserOffline(userId: String) {
    if (userId.isNotEmpty()) {
        val myUserStatusData = java.util.HashMap<String?, Any>()
        myUserStatusData["last"] = "" + System.currentTimeMillis()
        myUserStatusData["typing"] = "no"
        myUserStatusData["friendId"] = "0"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(userId)
            .updateChildren(myUserStatusData)
    }
}

/**
 * A count of 9 or more shows "9+" (12 gives "9+", 3 gives "3"), and a null or empty list shows
 * "0". Hiding the badge also clears the stored list.
 */
fun showChatNotificationCount(isShow: Boolean, layout: FrameLayout, textView:
TextView) {
    if (isShow) {
        layout.visible()
        if (App.preference().notificationList != null &&
            App.preference().notificationList.size >= 9
        ) {
            textView.text = "9+"
        } else {
            textView.text =
                if (App.preference().notificationList != null && !App.preference().notificationList.isEmpty())
                    App.preference().notificationList.size.toString() else "0"
        }
    } else {
        App.preference().resetNotificationList()
        layout.gone()
    }
}
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun showToast(context: Context?, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
