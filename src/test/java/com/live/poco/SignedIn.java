package com.live.poco;

import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.login.LoginDetails;
import com.live.poco.apiV2.models.login.LoginResponseBody;
import com.live.poco.apiV2.models.login.OAuthData;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastModel;
import com.live.poco.data.models.liveRequest.LiveRequestResponse;

import org.robolectric.RuntimeEnvironment;

/** A user who signed in with Google: registered with the backend stand-in through the app's own client, and stored as the sign-in screen stores it. */
public final class SignedIn {

    private SignedIn() {
    }

    public static LoginDetails as(String name) {
        OAuthData body = new OAuthData();
        body.setAuth_id("google-" + name);
        body.setAuth_type("google");
        body.setFirebaseUid("uid-" + name);
        body.setUsername(name);
        body.setFirst_name(name);
        body.setEmail(name + "@mail.example");
        LoginResponseBody response = api().postLogin(body).blockingGet();
        LoginDetails details = response.getDetails();
        App.preference().purge(); // as after a logout: the preferences object outlives a test's app in this JVM
        App.preference().setUserId(details.getUserId().toString());
        App.preference().setAccessToken(details.getAccessToken());
        App.preference().setFirebaseUid(details.getFirebaseUid());
        App.preference().setHveId(details.getHiveId());
        App.preference().setUserName(details.getUsername());
        App.preference().setIsPrivate(String.valueOf(details.getIsPrivate()));
        // The sign-in screen also writes the user's chat profile, where chat lists read the name.
        java.util.Map<String, Object> profile = new java.util.HashMap<>();
        profile.put("name", details.getUsername());
        profile.put("id", details.getUserId().toString());
        profile.put("photo", "");
        profile.put("userStatus", "active");
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("users").child(details.getUserId().toString()).updateChildren(profile);
        return details;
    }

    /** Two users who follow each other are friends; each follows as himself, and a is left signed in. */
    public static void friends(String a, String b) {
        String idA = as(a).getUserId().toString();
        String idB = as(b).getUserId().toString();
        api().apiFollowUnFollow(idB, idA, 1).blockingGet();
        as(a);
        api().apiFollowUnFollow(idA, idB, 1).blockingGet();
    }

    /** The app's REST client, as the signed-in user calls the backend with it. */
    public static ServiceInterfaceAPI api() {
        return RetrofitRxAPIClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
    }

    /** The user, signed in, is granted the right to host and goes live as PreBroadcastActivity sends it (type "1", "audio", "4" ...); the live's id. */
    public static String goLive(LoginDetails user, String type, String country) {
        String id = user.getUserId().toString();
        LiveRequestResponse apply = new LiveRequestResponse();
        apply.setUserId(id);
        apply.setFullName(user.getUsername());
        api().postLiveRequest(apply).blockingGet();
        return api().apiAddBroadCast(new PreBroadCastModel(id, type, "", "", "public", user.getUsername() + " live", "", "", "0",
                country, "1", "", "en")).blockingGet().getBroadcastId();
    }
}
