/*
 * Sends profile edits and fetches crown, live permission and level data for a user, all through
 * one UserService proxy created once from RetrofitWithoutContex. Only postUser builds a body; the
 * three getters pass the user id straight through and return the service's Single.
 */
package com.live.poco.data.repos;

import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.data.models.CrownResponse;
import com.live.poco.data.models.LevelResponse;
import com.live.poco.data.models.PermissionResponse;
import com.live.poco.data.models.ProfileEditBody;
import com.live.poco.data.services.UserService;

import io.reactivex.Single;

import java.util.List;

public class UserRepo {

    private static UserService userService = RetrofitWithoutContex
            .getClient()
            .create(UserService.class);


    /**
     * Copies all eleven arguments unchanged into a ProfileEditBody, with no trimming, validation
     * or null checks, and the reply is a ProfileDetailsResponse. dateOfBirth is a plain String, so
     * its format is up to the caller.
     */
    public static Single<ProfileDetailsResponse> postUser(
            String userId,
            String firstName,
            String lastName,
            String state,
            String country,
            String profilePic,
            String gender,
            String bio,
            String userName,
            List<String> languageList,
            String dateOfBirth) {
        ProfileEditBody obj = new ProfileEditBody();
        obj.setUserId(userId);
        obj.setFirstName(firstName);
        obj.setLastName(lastName);
        obj.setState(state);
        obj.setCountry(country);
        obj.setProfilePic(profilePic);
        obj.setGender(gender);
        obj.setBio(bio);
        obj.setUserName(userName);
        obj.setLanguageList(languageList);
        obj.setDateOfBirth(dateOfBirth);
        return userService.postUser(obj);
    }


    public static Single<CrownResponse> getCrown(String userId) {
        return userService.getCrown(userId);
    }

    public static Single<PermissionResponse> getLivePermission(String userId) {
        return userService.getLivePermission(userId);
    }

    public static Single<LevelResponse> getUserLevel(String userId) {
        return userService.getUserLevel(userId);
    }


}
