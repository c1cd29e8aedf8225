/*
 * Collects the details of a transaction and turns them into POST parameters that are sent along
 * with the current user id and access token. The four fields can be set through the full
 * constructor or through the setters, and they must be filled before getRequestParams is called.
 * Each getter maps null to "", so every key in the map gets a non-null value.
 */
package com.live.poco.gift.api;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiSaveTransaction extends ApiBase {
    private String packageId ;
    private String productId ;
    private String orderId ;
    private String token ;


    /**
     * All four fields start out null here. Unless the setters are used, each one is sent as an
     * empty string.
     */
    public ApiSaveTransaction() {
        ENDPOINT = "https://payment.service.example/user/savetransaction";
        setMethodPost();
    }

    public ApiSaveTransaction(String packageId, String productId, String orderId, String token) {
        ENDPOINT = "https://payment.service.example/user/savetransaction";
        setMethodPost();
        this.packageId = packageId;
        this.productId = productId;
        this.orderId = orderId;
        this.token = token;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("user_id", App.preference().getUserId());
        requestParams.put("access_token", App.preference().getAccessToken());
        // Request keys differ from the field names. productId goes under product_identifier and
        // orderId under transaction_detail.
        requestParams.put( "package_id", getPackageId() );
        requestParams.put( "token", getToken() );
        requestParams.put("product_identifier",getProductId());
        requestParams.put("transaction_detail",getOrderId());
        // The status is fixed; no field or setter can change it.
        requestParams.put("transaction_status","completed");
        return requestParams;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public String getPackageId() {
        return packageId==null?"":packageId;
    }

    public String getProductId() {
        return productId==null?"":productId;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

 }
