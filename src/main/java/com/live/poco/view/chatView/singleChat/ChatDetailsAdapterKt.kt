/*
 * Defines integer view-type ids for chat rows; ChatDetailsAdapter only returns 0, 1, 5, 6 and 7.
 */
@file:JvmName("ChatDetailsAdapterKt")

package com.live.poco.view.chatView.singleChat

const val ROW_RECEIVED = 0
const val ROW_SENT = 1
const val ROW_GROUP = 2
const val ROW_NO_PERMISSION = 3
const val ROW_REQUEST = 4
const val ROW_LIVE_REQUEST = 5
const val ROW_LIVE_RESPONSE = 6
const val ROW_LIVE_SEND = 7
const val ROW_LIVE_REQUEST_STATUS = 8
const val ROW_LIVE_RESPONSE_STATUS = 9
