/*
 * Fetches the online game list, sending user_id and password as query parameters; the Response
 * wrapper returns HTTP errors instead of throwing.
 */
package com.live.poco.remote.apiServices

import com.live.poco.remote.data.game.GameListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GameService {

    @GET("api/online-game/gamelist")
    suspend fun getGameList(
        @Query("user_id") userId: String?,
        @Query("password") password: String?
    ): Response<GameListResponse>


}
