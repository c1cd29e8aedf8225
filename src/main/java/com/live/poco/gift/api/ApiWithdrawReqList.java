/*
 * Builds GET parameters for listing withdraw requests page by page. The constructors set the
 * inherited ENDPOINT and GET method. getRequestParams adds the stored user id and access token,
 * and adds page_no only when a positive page was given.
 */
package com.live.poco.gift.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiWithdrawReqList extends ApiBase {
    private int pageNo = 0;

    public ApiWithdrawReqList() {
        ENDPOINT = "https://cdn.service.example/user/withdrawreqlist";
        setMethodGet();
    }
     public ApiWithdrawReqList(int pageNo) {
        ENDPOINT = "https://cdn.service.example/user/withdrawreqlist";
        setMethodGet();
        this.pageNo = pageNo;
    }

     @Override
     public Map<String, String> getRequestParams() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("user_id", App.preference().getUserId());
        requestParams.put("access_token", App.preference().getAccessToken());
        // The raw field is tested here because getPageNo() would report 1 for an unset page. So
        // pageNo 0 omits page_no, and pageNo 2 sends "2".
        if (pageNo > 0) {
            requestParams.put("page_no", getPageNoStr());
        }

        return requestParams;
    }

    public int getPageNo() {
        // Zero and negative values both map to page 1.
        return pageNo <= 0 ? 1 : pageNo;
    }

    public String getPageNoStr() {
        return String.valueOf(getPageNo());
    }

}
