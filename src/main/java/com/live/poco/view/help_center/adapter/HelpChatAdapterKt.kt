/*
 * View-type codes that HelpChatAdapter returns from getItemViewType and switches on.
 */
package com.live.poco.view.help_center.adapter

const val ROW_SENT = 1
const val ROW_RECEIVED = 0
const val ROW_SENT_IMAGE = 2
const val ROW_RECEIVE_IMAGE = 3
