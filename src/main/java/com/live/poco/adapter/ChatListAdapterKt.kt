/*
 * View-type codes that ChatListAdapter returns from getItemViewType and switches on in
 * onCreateViewHolder. Each value must stay distinct.
 */
@file:JvmName("ChatListAdapterKt")

package com.live.poco.adapter

const val ROW_RECEIVED = 0

const val ROW_SENT = 1

const val ROW_GROUP = 2

const val ROW_NO_PERMISSION = 3

const val ROW_REQUEST = 4

const val ROW_LIVE_REQUEST = 5

const val ROW_LIVE_RESPONSE = 6

const val ROW_LIVE_END = 7
