/*
 * Declares a package-level string constant TAG for log tagging.
 */
@file:JvmName("ChatDetailsViewModelKt")

package com.live.poco.view.chatView.singleChat

const val TAG = "ChatListViewModel"
