/*
 * Builds the GET parameters for listing received gifts, with an optional page and an order value.
 * Constructors set the inherited ENDPOINT and GET method. getRequestParams adds the stored user id
 * and access token, adds page_no only for a positive page, and always adds order.
 */
package com.live.poco.gift.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiReceivedGiftList extends ApiBase {
    private int pageNo = 0;
    private String order;

    public ApiReceivedGiftList() {
        ENDPOINT = "https://payment.service.example/user/receivedgiftlists";
        setMethodGet();
    }

     /**
      * The second argument is stored as the order value, not as a search keyword.
      */
     public ApiReceivedGiftList(int pageNo, String keyword) {
        ENDPOINT = "https://payment.service.example/user/receivedgiftlists";
        setMethodGet();
        this.pageNo = pageNo;
        this.order = keyword;
    }
     public ApiReceivedGiftList(String order) {
        ENDPOINT = "https://payment.service.example/user/receivedgiftlists";
        setMethodGet();
        this.order = order;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("user_id", App.preference().getUserId());
        requestParams.put("access_token", App.preference().getAccessToken());
        // Paging follows the same rule as the raw field check: 0 or below sends no page_no.
        if (pageNo > 0) {
            requestParams.put("page_no", getPageNoStr());
        }
        // The order key is sent on every request, as "" when no order was set.
        requestParams.put("order",getOrder());

        return requestParams;
    }

    public String getOrder()
    {
        return  order == null?"":order;
    }

    public int getPageNo() {
        return pageNo <= 0 ? 1 : pageNo;
    }

    public String getPageNoStr() {
        return String.valueOf(getPageNo());
    }

}
