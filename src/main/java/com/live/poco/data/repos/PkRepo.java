/*
 * Turns PK arguments into request objects and posts them through a PKService proxy built once from
 * the NetUtils Retrofit instance; only getPkList forwards its arguments directly. Each call
 * carries an access token, inside the body for the four posts and as a separate argument for the
 * list.
 */
package com.live.poco.data.repos;

import com.live.poco.data.models.pk.PkPostResponse;
import com.live.poco.data.models.pk.PkResponse;
import com.live.poco.data.models.pk.PkResponseBody;
import com.live.poco.data.models.pk.PkWinnerPost;
import com.live.poco.data.models.pk.SplitPkModel;
import com.live.poco.data.models.pk.StartPkPost;
import com.live.poco.data.services.PKService;
import com.live.poco.networkutils.NetUtils;

import io.reactivex.Single;

public class PkRepo {

    private static PKService pkService = NetUtils.getInstance().getRetrofit().create(PKService.class);

    /**
     * Ids are ints and pkTime is a String, and all of them are copied unchanged into a
     * PkResponseBody. The reply type is a different class, PkPostResponse.
     */
    public static Single<PkPostResponse> postPkRequest(String userId, String accessToken, int broadcastId, int memberId, int memberBroadCastId, String pkTime) {
        PkResponseBody body = new PkResponseBody();
        body.setUserId(userId);
        body.setAccessToken(accessToken);
        body.setBroadcastId(broadcastId);
        body.setMemberId(memberId);
        body.setMemberBroadcastId(memberBroadCastId);
        body.setPkTime(pkTime);

        return pkService.postPkRequest(body);
    }

    /**
     * The request and the reply share the type SplitPkModel. Read results from the object the
     * Single emits, not from the one built here.
     */
    public static Single<SplitPkModel> postPkSplit(String ownerId, String broadcastId, String accessToken, int splitMode) {
        SplitPkModel splitPkModel = new SplitPkModel();
        splitPkModel.setOwnerId(ownerId);
        splitPkModel.setBroadcastId(broadcastId);
        splitPkModel.setAccessToken(accessToken);
        splitPkModel.setSplit_mode(splitMode);
        return pkService.postPkSplit(splitPkModel);
    }

    /**
     * duration is an int while pkId is a String. The emitted StartPkPost is the reply, not the
     * body that was sent.
     */
    public static Single<StartPkPost> postPkStart(String hostId1, String hostId2, int duration, String accessToken, String pkId) {
        StartPkPost startPkPost = new StartPkPost();
        startPkPost.setHostId1(hostId1);
        startPkPost.setHostId2(hostId2);
        startPkPost.setDuration(duration);
        startPkPost.setAccessToken(accessToken);
        startPkPost.setPkId(pkId);

        return pkService.postPkStart(startPkPost);
    }

    /**
     * Sends hostId and pkId with the token in a PkWinnerPost. As with the other posts, the reply
     * has the body's own type.
     */
    public static Single<PkWinnerPost> postPkWinner(String hostId, String pkId, String accessToken) {
        PkWinnerPost pkWinnerPost = new PkWinnerPost();
        pkWinnerPost.setHostId(hostId);
        pkWinnerPost.setPkId(pkId);
        pkWinnerPost.setAccessToken(accessToken);

        return pkService.postPkWinner(pkWinnerPost);
    }

    public static Single<PkResponse> getPkList(String userId, String accessToken) {
        return pkService.getPkList(userId, accessToken);
    }

}
