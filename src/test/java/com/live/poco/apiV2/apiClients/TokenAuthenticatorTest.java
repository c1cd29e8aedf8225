package com.live.poco.apiV2.apiClients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.live.poco.App;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.login.LoginDetails;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The token an oauth sign-in gives is carried by later calls; a token the backend rejects is refreshed through the token client and the call retried. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The user the backend takes a profile call to come from: no user id is sent, only the stored token names the caller. */
    private static String caller() {
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
        return api.getProfile(null, null).blockingGet().getDetails().getUsername();
    }

    @Test
    public void theOauthTokenIsCarriedByLaterCalls() {
        SignedIn.as("tokenCarrier");
        assertEquals("tokenCarrier", caller());
    }

    @Test
    public void aRejectedTokenIsRefreshedAndTheCallRetried() throws Exception {
        LoginDetails me = SignedIn.as("tokenRefresher");
        String stale = App.preference().getAccessToken();
        // refreshed elsewhere: the backend no longer takes the stored token, and answers 401
        TokenClient.getRetrofitInstance().create(ServiceInterfaceAPI.class).getRefreshAccessToken(stale, me.getUserId().toString()).execute();
        assertEquals("tokenRefresher", caller());
        String fresh = App.preference().getAccessToken();
        assertNotEquals(stale, fresh);
        assertEquals("tokenRefresher", caller());
        assertEquals(fresh, App.preference().getAccessToken());
    }
}
