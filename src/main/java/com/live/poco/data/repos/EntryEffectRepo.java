/*
 * Loads the entry effect list for a user id through an EntryEffectService proxy created once from
 * RetrofitWithoutContex. The service's Single is returned with no added handling.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.data.models.entryEffect.EntryEffectResponse;
import com.live.poco.data.services.EntryEffectService;

import io.reactivex.Single;

public class EntryEffectRepo {

    private static EntryEffectService entryEffectService = RetrofitWithoutContex
            .getClient()
            .create(EntryEffectService.class);

    public static Single<EntryEffectResponse> getEntryEffectList(String userId) {
        return entryEffectService.getEntryEffectList(userId);
    }

}
