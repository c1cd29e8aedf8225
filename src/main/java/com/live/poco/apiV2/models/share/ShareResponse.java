/*
 * Minimal Gson reply model with a Boolean status and its message, from the "status" and
 * "status_message" keys; both stay null if the reply omits them.
 */
package com.live.poco.apiV2.models.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareResponse {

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
