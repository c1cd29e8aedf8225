/*
 * Gson target for a reply that carries a status flag and message plus a coin total and a
 * transaction id. Each field maps to the snake_case key in its @SerializedName, and the getters
 * and setters only read and write those fields.
 */
package com.live.poco.apiV2.models.savetransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveTransactionResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	@SerializedName("status_message")
	@Expose
	private String statusMessage;
	/**
	 * Boxed Integer, so a reply without "total_coins" leaves this null rather than 0; unboxing it
	 * without a check would throw.
	 */
	@SerializedName("total_coins")
	@Expose
	private Integer totalCoins;
	@SerializedName("transaction_id")
	@Expose
	private String transactionId;

	public Boolean getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public Integer getTotalCoins() {
		return totalCoins;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public void setTotalCoins(Integer totalCoins) {
		this.totalCoins = totalCoins;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

}
