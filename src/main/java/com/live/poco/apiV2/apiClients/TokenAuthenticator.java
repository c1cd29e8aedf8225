package com.live.poco.apiV2.apiClients;

import com.live.poco.App;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.token.TokenResponse;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public class TokenAuthenticator implements Authenticator {


    String new_access_token = null;

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Refresh your access_token using a synchronous api request
        if (response.code() == 401 || response.code() == 403) {
            new_access_token = null;

            ServiceInterfaceAPI service = TokenClient.getRetrofitInstance().create(ServiceInterfaceAPI.class);
            // The refresh call blocks with execute() because authenticate must return the retried
            // request.
            Call<TokenResponse> call = service.getRefreshAccessToken(App.preference().getAccessToken(), App.preference().getUserId());

            try {
                TokenResponse member = call.execute().body();

                if(member != null){
                    try {
                        // The first data entry's refresh token becomes the new access token; an
                        // empty list is caught.
                        new_access_token = member.getData().get(0).getRefreshToken();
                        App.preference().setAccessToken(new_access_token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // A null body, such as from an error status, clears the profile API flag.
                    App.preference().setProfileApiCall(false);
                }
            } catch (Exception e) {
                // Refresh failed; fall through with the current token state
            }

            // Returning null hands the rejected response back to the caller.
            if(new_access_token != null){
                // Add new header to rejected request and retry it
                return response.request().newBuilder()
                        .header("Authorization", "Bearer " + new_access_token)
                        .build();

            }
            else{
                return null;
            }
        } else {
            return null;
        }
    }
}
