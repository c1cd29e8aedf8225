/*
 * Builds the POST parameters for sending a gift: receivers, gift id, count, broadcast and
 * presenter, together with the stored user id and access token. There is only a no-arg
 * constructor, so callers fill the fields through the setters before getRequestParams runs.
 * Receiver ids and gift id become "" when null. Broadcast and presenter ids are put into the map
 * exactly as stored, so they can be null values.
 */
package com.live.poco.gift.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiSendGift extends ApiBase {

    /**
     * The whole receiver list is held as one string and sent unchanged under receiver_ids.
     */
    private  String receiverIds;
    private String giftId ;
    private String broadcastId;
    /**
     * The count defaults to 0, which getSentCountStr turns into an empty sent_count.
     */
    private int sentCount;
    private String presenterId;

    public ApiSendGift() {
        ENDPOINT = "https://cdn.service.example/user/sendgift";
        setMethodPost();
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("user_id", App.preference().getUserId());
        requestParams.put("access_token", App.preference().getAccessToken());
        requestParams.put( "receiver_ids", getReceiverIds() );
        requestParams.put( "gift_id", getGiftId() );
        requestParams.put( "sent_count", getSentCountStr());
        requestParams.put( "broadcast_id", getBroadcastId() );
        requestParams.put( "presenter_id", getPresenterId() );
        // The status is fixed at "completed" for every send.
        requestParams.put("transaction_status","completed");
        return requestParams;
    }

      public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public String getGiftId() {
        return giftId==null?"":giftId;
    }

    public String getPresenterId() {
        return presenterId;
    }

    public String getReceiverIds() {
        return receiverIds==null?"":receiverIds;
    }

    public int getSentCount() {
        // Negative counts are clamped to 0, so -5 gives 0.
        return sentCount<=0?0:sentCount;
    }

    public String getSentCountStr()
    {
        // Only a positive count is rendered. For example, 3 gives "3", while 0 or -5 gives "".
        return getSentCount()>0 ?String.valueOf(getSentCount()):"";
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setPresenterId(String presenterId) {
        this.presenterId = presenterId;
    }

    public void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }

      /**
       * Integer.parseInt throws NumberFormatException for null, blank or non-numeric text such as
       * "3x". The catch below handles every one of these cases.
       */
      public void setSentCount(String sentCount) {
        try {
            this.sentCount = Integer.parseInt(sentCount);
         }
        catch (Exception e)
        {
            // not a number: keep the previous count
        }

    }
 }
