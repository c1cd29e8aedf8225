package com.live.poco.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

/**
 * is_own sets the endpoint in the constructor and the parameter set on each build. Changing the
 * field afterwards changes the params but not the endpoint.
 */
public class ApiGroupList extends ApiBase {

    public ApiGroupList(String pageno, boolean is_own) {
        if (is_own)
            ENDPOINT = "https://api.backend.example/broadcast/mygroup";
        else if (!is_own)
            ENDPOINT = "https://api.backend.example/broadcast/membergroup";
        this.pageno = pageno;
        this.is_own = is_own;
        setMethodGet();
    }

    @Override
    public Map<String, String> getRequestParams() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", App.preference().getUserId());
        map.put("access_token", App.preference().getAccessToken());
        map.put("page_no", getPageno());
        // Own groups also send the user name plus an empty member_id and type. For example, "Jo
        // Ann" goes out as "Jo+Ann", as ApiBase encodes the query. Member groups send only id,
        // token and page.
        if (is_own) {
            map.put("username",App.preference().getUserName());
            map.put("member_id","");
            map.put("type", "");
        }
        return map;
    }

    //------params

    String pageno;
    boolean is_own;

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    //------params

    @Override
    public String toString() {
        return super.toString();
    }

}
