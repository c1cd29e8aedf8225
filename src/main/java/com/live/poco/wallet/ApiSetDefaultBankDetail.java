/*
 * Describes a POST request that saves the user's default payout details: an int type, bank fields
 * and a PayPal email, sent with the user id and access token from preferences. The constructor
 * stores every value, and getRequestParams reads them back through the getters when it is called,
 * so a setter called in between changes what is sent.
 */
package com.live.poco.wallet;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiSetDefaultBankDetail extends ApiBase  {

	/*
        # @apiParam   {String} user_id  User's unique ID.
        # @apiParam   {String} access_token  Logged in User's authentication token.
        # @apiParam   {String} bank_name  Bank Name.
        # @apiParam   {String} holder_name  Bank Holder Name.
        # @apiParam   {String} account_number  Bank Account Number.
        # @apiParam   {String} routing_number  Bank Routing Number.
        # @apiParam   {String} ifsc_code  Bank IFSC Code.
        # @apiParam   {String} branch_code  Bank Branch Code.
        # @apiParam   {String} paypal_email  Pay Pal Account Email Address.
	  */

    private String bank_name;
    private String holder_name;
    private String account_number;
    private String routing_number;
    private String ifsc_code;
    private String branch_code;
    private String paypal_email;
    /**
     * Has a getter and setter but is never added to the request parameters, and the constructor
     * does not set it.
     */
    private String language;

    public ApiSetDefaultBankDetail(int type, String bank_name, String holder_name, String account_number, String routing_number, String ifsc_code, String branch_code, String paypal_email) {

		this.ENDPOINT	= "https://api.coinapp.example/user/savebankdetails";

		this.setMethodPost();

        // type is the only non-String value and is stored as given; nothing here restricts its
        // range.
        this.type = type;
        this.bank_name = bank_name;
        this.holder_name = holder_name;
        this.account_number = account_number;
        this.routing_number = routing_number;
        this.ifsc_code = ifsc_code;
        this.branch_code = branch_code;
        this.paypal_email = paypal_email;
    }

	/**
	 * Builds a new map of ten entries on every call; a field left null is still put, since HashMap
	 * accepts null values, so every key is present in the map.
	 */
	public Map<String, String> getRequestParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_id", App.preference().getUserId());
		params.put("access_token", App.preference().getAccessToken());

        // String.valueOf turns the int into its decimal text, so type 1 is sent as "1".
        params.put("type", String.valueOf(getType()));
        params.put("bank_name", getBank_name());
        params.put("holder_name", getHolder_name());
        params.put("account_number", getAccount_number());
        params.put("routing_number", getRouting_number());
        params.put("ifsc_code", getIfsc_code());
        params.put("branch_code", getBranch_code());
        params.put("paypal_email", getPaypal_email());
		return params;
	}

    /**
     * Package-private, unlike the other fields, so code in com.live.poco.wallet can read or write
     * it directly as well as through getType and setType.
     */
    int type;

    public String getAccount_number() {
        return account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getHolder_name() {
        return holder_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getLanguage() {
        return language;
    }

    public String getPaypal_email() {
        return paypal_email;
    }

    public String getRouting_number() {
        return routing_number;
    }

    public int getType() {
        return type;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    public void setHolder_name(String holder_name) {
        this.holder_name = holder_name;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPaypal_email(String paypal_email) {
        this.paypal_email = paypal_email;
    }

    public void setRouting_number(String routing_number) {
        this.routing_number = routing_number;
    }

    public void setType(int type) {
        this.type = type;
    }

}
