/*
 * Top-level Gson target pairing a status flag with one nested GiftList object read from
 * "gift_list"; getGiftList returns null when that key is absent.
 */
package com.live.poco.apiV2.models.senderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCoinResponse {

	@SerializedName("gift_list")
	@Expose
	private GiftList giftList;
	@SerializedName("status")
	@Expose
	private Boolean status;

	public GiftList getGiftList() {
		return giftList;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setGiftList(GiftList giftList) {
		this.giftList = giftList;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

}
