/*
 * Builds the query parameters for a GET request that lists gifts, optionally paged and filtered by
 * keyword. Each constructor sets the inherited ENDPOINT and picks GET through setMethodGet.
 * getRequestParams then adds the user id and access token read from App.preference(), plus page_no
 * and keyword only when they were given.
 */
package com.live.poco.gift.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

//---- 取得送禮列表
public class ApiGiftList extends ApiBase {
    /**
     * Zero means no page was given, so getRequestParams leaves page_no out of the map.
     */
    private int pageNo = 0;
    private String keyword;

    public ApiGiftList() {
        ENDPOINT = "https://cdn.service.example/user/giftlists";
        setMethodGet();
    }

    public ApiGiftList(int pageNo, String keyword) {
        ENDPOINT = "https://cdn.service.example/user/giftlists";
        setMethodGet();
        this.pageNo = pageNo;
        this.keyword = keyword;
    }
    public ApiGiftList(String keyword) {
        ENDPOINT = "https://cdn.service.example/user/giftlists";
        setMethodGet();
        this.keyword = keyword;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("user_id", App.preference().getUserId());
        requestParams.put("access_token", App.preference().getAccessToken());
        // This tests the raw field rather than getPageNo(), which would turn 0 into 1. For
        // example, pageNo 0 sends no page_no, and pageNo 3 sends "3".
        if (pageNo > 0) {
            requestParams.put("page_no", getPageNoStr());
        }
        // A non-null empty keyword is still sent, as keyword "".
        if (keyword != null)
        {
            requestParams.put("keyword",getKeyword());
        }

        return requestParams;
    }

    public String getKeyword()
    {
        return  keyword == null?"":keyword;
    }

    public int getPageNo() {
        // Any value of zero or below becomes 1, so -2 gives 1.
        return pageNo <= 0 ? 1 : pageNo;
    }

    public String getPageNoStr() {
        return String.valueOf(getPageNo());
    }
}
