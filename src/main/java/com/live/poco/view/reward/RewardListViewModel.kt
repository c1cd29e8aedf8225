package com.live.poco.view.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.live.poco.remote.data.reward.Reward
import com.live.poco.remote.repository.MainRepository

class RewardListViewModel : ViewModel() {
    private val mainRepository: MainRepository = MainRepository()
    private val rewardItems = mutableMapOf<Pair<String, String>, LiveData<PagingData<Reward>>>()

    /**
     * Pages the user's rewards for a keyword ("rewards" for current ones, "expired" for expired
     * ones), cached in this view model so a configuration change keeps the loaded pages.
     */
    fun getRewardItem(userId: String, keyword: String): LiveData<PagingData<Reward>> {
        return rewardItems.getOrPut(userId to keyword) {
            mainRepository.getRewardList(userId, keyword).cachedIn(viewModelScope)
        }
    }
}
