/*
 * Turns feed requests into LiveData streams of paged FeedResult items for five feed kinds. Each
 * method wraps a Pager with the same configuration around a factory for the matching paging
 * source. The factory passes on the user's id, coordinates and country, and for some feeds a
 * country filter and an order. Every call creates an independent Pager, so calling again starts a
 * separate stream from the first page.
 */
package com.live.poco.remote.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.live.poco.data.models.feed.FeedResult
import com.live.poco.remote.pagingSource.CountryFeedPagingSource
import com.live.poco.remote.pagingSource.FeatureFeedPagingSource
import com.live.poco.remote.pagingSource.FollowFeedPagingSource
import com.live.poco.remote.pagingSource.NewFeedPagingSource
import com.live.poco.remote.pagingSource.SpotLightFeedPagingSource

class FeedRepository {
    fun getCountryFeedData(
        userId: String, longitude: String, latitude: String, userCountry: String,
        country: String,
    ): LiveData<PagingData<FeedResult>> {
        // Each page asks for 10 items, and the next load starts once the UI comes within 6 items
        // of the loaded edge. With placeholders off, the list size equals the items actually
        // loaded. The library's default first load is three pages, 30 items. The factory runs
        // again on every invalidation, so each refresh gets a fresh source with the same
        // arguments.
        return Pager(
            PagingConfig(
                pageSize = 10, prefetchDistance = 6, enablePlaceholders = false
            ),
            pagingSourceFactory = {
                CountryFeedPagingSource(
                    userId, longitude, latitude,
                    userCountry, country
                )
            }
        ).liveData
    }

    fun getFeatureFeedData(
        userId: String, longitude: String, latitude: String, userCountry: String,
        country: String,
    ): LiveData<PagingData<FeedResult>> {
        // Same configuration as the country feed; only the source type differs, with identical
        // arguments.
        return Pager(
            PagingConfig(
                pageSize = 10, prefetchDistance = 6, enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FeatureFeedPagingSource(
                    userId, longitude, latitude,
                    userCountry, country
                )
            }
        ).liveData
    }

    fun getFollowFeedData(
        userId: String, longitude: String, latitude: String, userCountry: String
    ): LiveData<PagingData<FeedResult>> {
        // The follow feed takes no country filter, so only the user, location and home country
        // reach the source.
        return Pager(
            PagingConfig(
                pageSize = 10, prefetchDistance = 6, enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FollowFeedPagingSource(
                    userId, longitude, latitude,
                    userCountry
                )
            }
        ).liveData
    }

    fun getNewFeedData(
        userId: String, longitude: String, latitude: String, userCountry: String,
        country: String, order: String
    ): LiveData<PagingData<FeedResult>> {
        // The order string is handed to the source unchanged, alongside the country filter.
        return Pager(
            PagingConfig(
                pageSize = 10, prefetchDistance = 6, enablePlaceholders = false
            ),
            pagingSourceFactory = {
                NewFeedPagingSource(
                    userId, longitude, latitude,
                    userCountry, country, order
                )
            }
        ).liveData
    }

    fun getSpotlightFeedData(
        userId: String, longitude: String, latitude: String, userCountry: String
    ): LiveData<PagingData<FeedResult>> {
        // The spotlight source ignores the requested load size and fetches one server page per
        // key, so the page size here mainly sets how often prefetch fires.
        return Pager(
            PagingConfig(
                pageSize = 10, prefetchDistance = 6, enablePlaceholders = false
            ),
            pagingSourceFactory = {
                SpotLightFeedPagingSource(
                    userId, longitude, latitude,
                    userCountry
                )
            }
        ).liveData
    }
}
