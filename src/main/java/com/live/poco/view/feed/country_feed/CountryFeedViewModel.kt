/*
 * Supplies paged feed results for the country and spotlight screens. It takes each LiveData of
 * PagingData from FeedRepository and caches it in viewModelScope, so observers that re-attach
 * while the view model lives get the pages already loaded instead of a fresh load. Each call
 * builds a new cached stream.
 */
package com.live.poco.view.feed.country_feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.live.poco.data.models.feed.FeedResult
import com.live.poco.remote.repository.FeedRepository

class CountryFeedViewModel : ViewModel() {

    private val feedRepository = FeedRepository()

    fun getCountryFeedData(
        userId: String,
        longitude: String,
        latitude: String,
        userCountry: String,
        country : String
    ): LiveData<PagingData<FeedResult>> {
        return feedRepository.getCountryFeedData(userId, longitude, latitude, userCountry, country)
            .cachedIn(viewModelScope)
    }

    fun getSpotlightFeedData(
        userId: String,
        longitude: String,
        latitude: String,
        userCountry: String
    ): LiveData<PagingData<FeedResult>> {
        return feedRepository.getSpotlightFeedData(userId, longitude, latitude, userCountry)
            .cachedIn(viewModelScope)
    }

}
