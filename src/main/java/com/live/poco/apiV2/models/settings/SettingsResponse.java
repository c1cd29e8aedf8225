/*
 * Gson target for a settings reply: a status flag, a status message and a nested
 * SettingsUserDetails under "details" that holds the user's profile fields.
 */
package com.live.poco.apiV2.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	/**
	 * Null when the reply lacks "details", so check it before calling any of its getters.
	 */
	@SerializedName("details")
	@Expose
	private SettingsUserDetails details;
	@SerializedName("status_message")
	@Expose
	private String statusMessage;

	public SettingsUserDetails getDetails() {
		return details;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setDetails(SettingsUserDetails details) {
		this.details = details;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

}
