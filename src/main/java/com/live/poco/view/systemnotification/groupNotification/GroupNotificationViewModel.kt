/*
 * Loads a user's notification groups as LiveData. Each call to getNotificationData builds a new
 * liveData block on the IO dispatcher, which emits a loading resource and then the repository's
 * result. The repository instance is shared by all calls on this ViewModel.
 */
package com.live.poco.view.systemnotification.groupNotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.live.poco.remote.data.notifications.groupnotification.NotificationGroupResponse
import com.live.poco.remote.repository.MainRepository
import com.live.poco.view.BaseResource

import kotlinx.coroutines.Dispatchers

class GroupNotificationViewModel: ViewModel() {
    val repository = MainRepository()


    fun getNotificationData(userId: String): LiveData<BaseResource<NotificationGroupResponse>> = liveData(Dispatchers.IO) {

        emit(BaseResource.loading())
        val notificationData =repository.getGroupNotification(userId)
        // Only SUCCESS and ERROR results are forwarded. Any other status leaves observers at the
        // loading state.
        if (notificationData.status == BaseResource.Status.SUCCESS) {
            emit(notificationData)
        } else if (notificationData.status == BaseResource.Status.ERROR) {
            emit(notificationData)
        }

    }
}
