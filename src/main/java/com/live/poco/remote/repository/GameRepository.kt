/*
 * Fetches the game list through a GameService built on the game client, wrapping the call in the
 * base class's getResult so callers receive a BaseResource.
 */
package com.live.poco.remote.repository

import com.live.poco.App
import com.live.poco.apiV2.apiClients.GameRetrofitClient
import com.live.poco.remote.apiServices.GameService
import com.live.poco.remote.data.game.GameListResponse
import com.live.poco.view.BaseDataSource
import com.live.poco.view.BaseResource

class GameRepository : BaseDataSource() {
    /**
     * The service is created once, when the repository is constructed, and reused by every call.
     */
    private val gameService: GameService = GameRetrofitClient.getClient(App.getAppContext())
        .create(GameService::class.java)

    suspend fun getGameList(
        userId: String?,
        password: String?,
    ): BaseResource<GameListResponse> = getResult {
        // User id and password are passed through as given, including nulls.
        gameService.getGameList(
            userId,
            password
        )
    }

}
