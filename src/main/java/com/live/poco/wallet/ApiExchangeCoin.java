/*
 * Describes a POST withdrawal request that sends the user id and access token from preferences
 * together with the coin count given at construction.
 */
package com.live.poco.wallet;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiExchangeCoin extends ApiBase  {

	/*
	    # @apiParam   {String} user_id  User's unique ID.
	    # @apiParam   {String} access_token  Logged in User's authentication token.
	    # @apiParam   {String} withdraw_coins  No of coins.
	  */


    public ApiExchangeCoin(String withdraw_coins) {

		this.ENDPOINT	= "https://api.coinapp.example/user/sendwithdrawreq";

		this.setMethodPost();
		this.withdraw_coins = withdraw_coins;

    }

	/**
	 * Preferences are read on each call, so the parameters reflect the user stored at the moment
	 * the request is built; the coin count is passed through as the given string, with no numeric
	 * check.
	 */
	public Map<String, String> getRequestParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_id", App.preference().getUserId());
		params.put("access_token", App.preference().getAccessToken());
		params.put("withdraw_coins", this.withdraw_coins);
		return params;
	}


	public String getWithdraw_coins() {
		return withdraw_coins;
	}

	public void setWithdraw_coins(String withdraw_coins) {
		this.withdraw_coins = withdraw_coins;
	}

	String withdraw_coins;

	@Override
	public String toString() {
		return super.toString();
	}
}
