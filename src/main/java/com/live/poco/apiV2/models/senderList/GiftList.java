/*
 * Holds three lists of GiftListTime read from the "monthly", "daily" and "weekly" keys of the
 * object nested in GiftCoinResponse. Each list stays null if its key is missing, and each getter
 * returns the held list itself rather than a copy.
 */
package com.live.poco.apiV2.models.senderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftList {

	@SerializedName("monthly")
	@Expose
	private List<GiftListTime> monthly = null;
	@SerializedName("daily")
	@Expose
	private List<GiftListTime> daily = null;
	@SerializedName("weekly")
	@Expose
	private List<GiftListTime> weekly = null;

	public List<GiftListTime> getDaily() {
		return daily;
	}

	public List<GiftListTime> getMonthly() {
		return monthly;
	}

	public List<GiftListTime> getWeekly() {
		return weekly;
	}

	public void setDaily(List<GiftListTime> daily) {
		this.daily = daily;
	}

	public void setMonthly(List<GiftListTime> monthly) {
		this.monthly = monthly;
	}

	public void setWeekly(List<GiftListTime> weekly) {
		this.weekly = weekly;
	}

}
