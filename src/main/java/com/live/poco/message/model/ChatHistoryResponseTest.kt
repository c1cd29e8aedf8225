/*
 * Wraps one page of chat history rows in a status flag, along with the current page number and the
 * total page count for paging.
 */
package com.live.poco.message.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatHistoryResponseTest (

    @SerializedName("status")
    @Expose
    var isStatus: Boolean,

    @SerializedName("home_list")
    @Expose
    var homeList: List<ChatHistoryListTest>,

    @SerializedName("page_no")
    @Expose
    var pageNo: Int,

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int
)
