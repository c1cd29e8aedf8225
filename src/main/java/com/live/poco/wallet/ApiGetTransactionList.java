/*
 * Describes a GET request for one page of the user's transaction list, and also carries the id,
 * date, type and amount of one transaction through plain accessors.
 */
package com.live.poco.wallet;

import com.live.poco.App;
import com.live.poco.api.abstracts.ApiBase;

import java.util.HashMap;
import java.util.Map;

public class ApiGetTransactionList extends ApiBase  {

	/*
	    # @apiParam   {String} user_id  User's unique ID.
	    # @apiParam   {String} access_token  Logged in User's authentication token.
	    # @apiParam   {String} page_no  Page number.
	  */



	public ApiGetTransactionList(int page_no) {

		this.ENDPOINT	= "https://payment.coinapp.example/user/transactionlist";

		this.setMethodGet();
		this.page_no = page_no;
	}

	public Map<String, String> getRequestParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_id", App.preference().getUserId());
		// Sends the token from getOldAccessToken, not getAccessToken as the withdrawal and
		// bank-detail requests in this package do.
		params.put("access_token", App.preference().getOldAccessToken());
		// The int page number becomes its decimal text, so page 2 is sent as "2".
		params.put("page_no", String.valueOf(this.page_no));
		return params;
	}


	int	page_no;

	/**
	 * These four transaction fields are never put into the request parameters; they are only set
	 * and read through the accessors below.
	 */
	private String transaction_id;
	private String created_at;
	private String transaction_type;
	private String transaction_amount;

	public String getCreated_at() {
		return created_at;
	}

	public String getTransaction_amount() {
		return transaction_amount;
	}

	public String getTransaction_id() {
		return transaction_id;
	}

	public String getTransaction_type() {
		return transaction_type;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setTransaction_amount(String transaction_amount) {
		this.transaction_amount = transaction_amount;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}

	public void setTransaction_type(String transaction_type) {
		this.transaction_type = transaction_type;
	}
}
