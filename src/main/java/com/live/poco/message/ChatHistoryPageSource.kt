package com.live.poco.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.live.poco.App
import com.live.poco.message.model.ChatHistoryListTest
import com.live.poco.message.model.ChatHistoryResponseTest
import com.live.poco.message.model.UnseenMessage

class ChatHistoryPageSource(
    private val user_id: String,
    val chatHistoryList:ArrayList<ChatHistoryListTest>
) : PagingSource<Int, ChatHistoryListTest>() {

    override fun getRefreshKey(state: PagingState<Int, ChatHistoryListTest>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?:state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatHistoryListTest> =
        try {
            var nextPage=1
            var totalPage=0
            var dataList = ArrayList<ChatHistoryListTest>()
            var groupIdList = ArrayList<String>()
            val chatHistoryApi= MessageAPIClient.getClient().create(MessageService::class.java)
            if (user_id.isNotEmpty()) {
                nextPage=params.key?:1
                    val data: ChatHistoryResponseTest = chatHistoryApi.getChatHistoryTest(user_id,nextPage)

                    totalPage = data.totalPages
                    dataList = data.homeList as ArrayList<ChatHistoryListTest>

                if (nextPage == 1){
                    groupIdList.clear()
                    // placeholder item for the help center row at the top of the list
                    dataList.add(0, ChatHistoryListTest())
                }else{
                    groupIdList= App.preference().groupIDList
                }
                dataList.forEach { item ->
                    App.unseenChatList.firstOrNull { unseen: UnseenMessage ->
                        unseen.chatroomId == item.chatRoomId.toString()
                    }?.let {
                        val index = dataList.indexOf(item)
                        dataList[index].isUnread = true
                        dataList[index].unreadMessageCount = it.chatCount
                    }
                    try {
                        if(item.groupId != 0)    groupIdList.add(item.groupId.toString())

                    }catch (e:Exception){

                    }

                }
                App.preference().saveGroupIDList(groupIdList)
            }
            if (chatHistoryList.size>0){
                LoadResult.Page(
                    chatHistoryList,
                    null,
                    null
                )
            }
            else{
                LoadResult.Page(
                    dataList,
                    null,
                    if (nextPage >= totalPage) null else nextPage + 1
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }


}
