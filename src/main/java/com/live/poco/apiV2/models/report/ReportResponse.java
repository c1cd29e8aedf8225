/*
 * Holds a JSON reply of two fields, a Boolean status and its message, which Gson fills from the
 * "status" and "status_message" keys; the setters let one be built by hand.
 */
package com.live.poco.apiV2.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	@SerializedName("status_message")
	@Expose
	private String statusMessage;

	public Boolean getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

}
