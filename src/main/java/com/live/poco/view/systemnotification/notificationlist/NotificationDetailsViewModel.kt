/*
 * Gives the notification screen a paged list from the repository and a LiveData call that posts
 * seen status. Both delegate to one MainRepository that each view model creates for itself.
 */
package com.live.poco.view.systemnotification.notificationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.live.poco.remote.data.notifications.NotificationPostModel
import com.live.poco.remote.data.notifications.NotificationPostResponse
import com.live.poco.remote.data.notifications.notificationlist.NotificationModel
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

const val TAG = "NotificationDetailsViewModel"

class NotificationDetailsViewModel : ViewModel() {

    val repository = MainRepository()

    fun getNotificationListData(
        userId: String,
        categoryId: String
    ): LiveData<PagingData<NotificationModel>> {
        // cachedIn keeps loaded pages while viewModelScope lives, such as across rotation. Each
        // call asks the repository again and caches that stream separately.
        return repository.getNotificationList(userId, categoryId).cachedIn(viewModelScope)
    }


    fun postSeenNotification(notificationPostModel: NotificationPostModel): LiveData<BaseResource<NotificationPostResponse>> {

        // The block runs on IO once the LiveData is observed, so observers first see loading and
        // then the repository's result.
        return liveData(Dispatchers.IO) {
            emit(BaseResource.loading())
            val itemResponse = repository.postSeenNotification(notificationPostModel)
            when (itemResponse.status) {
                BaseResource.Status.SUCCESS -> {
                    emit(itemResponse)
                }
                BaseResource.Status.ERROR -> {
                    emit(itemResponse)
                }
                else -> {

                }
            }
        }
    }

}
