/*
 * Top-level constants naming chat row kinds, coded 0 to 7; JvmName fixes the Java class that holds
 * them.
 */
@file:JvmName("GroupChatListAdapterKt")

package com.live.poco.view.chatView.history.adapter

//chat item types
const val ROW_RECEIVED: Int = 0
const val ROW_SENT: Int = 1
const val ROW_GROUP: Int = 2
const val ROW_NO_PERMISSION: Int = 3
const val ROW_REQUEST: Int = 4
const val ROW_LIVE_REQUEST: Int = 5
const val ROW_LIVE_RESPONSE:Int=6
const val ROW_LIVE_END:Int=7
