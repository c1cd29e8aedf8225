/*
 * Holds one withdrawal request parsed from a JSON object, keeping coins and amount as nullable
 * Integers and status as a Status constant. fromJsonArray calls fromJsonObject on each element,
 * and fromJsonObject passes raw strings to the String setters. Those setters parse with
 * Integer.parseInt or Status.valueOf; on failure they print the error and leave the field
 * unchanged. The getters then replace missing or negative values with defaults (empty string, 0,
 * pending), so callers never get null back. The selected flag is plain view state with no JSON
 * key.
 */
package com.live.poco.wallet;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawReqItem {

	private String withdrawId;

	private Integer withdrawCoins;
	private Integer withdrawAmount;

	private Status status;
	private String cancelledMsg;
	private String createdDate;

	private boolean selected = false;

	/**
	 * Stops at the first element that is not a JSON object and returns the items built so far; for
	 * example, [obj, 5, obj] yields one item.
	 */
	public static final ArrayList<WithdrawReqItem> fromJsonArray(@NonNull JSONArray arr) {
		ArrayList<WithdrawReqItem> list = new ArrayList<>();
		try {
			for (int i = 0; i < arr.length(); i++) {
				list.add(fromJsonObject(arr.getJSONObject(i)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return list;
	}

	public static final WithdrawReqItem fromJsonObject(@NonNull JSONObject obj) {
		WithdrawReqItem item = new WithdrawReqItem();
		// Each key is optional, and a missing one passes null to the setter. If a getString call
		// throws, the later keys are skipped but the partly filled item is still returned.
		try {
			item.setWithdrawId(obj.has("withdraw_id") ? obj.getString("withdraw_id") : null);
			item.setWithdrawCoins(obj.has("withdraw_coins") ? obj.getString("withdraw_coins") : null);
			item.setWithdrawAmount(obj.has("withdraw_amount") ? obj.getString("withdraw_amount") : null);
			item.setStatus(obj.has("withdraw_status") ? obj.getString("withdraw_status") : null);
			item.setCancelledMsg(obj.has("cancelled_msg") ? obj.getString("cancelled_msg") : null);
			item.setCreatedDate(obj.has("withdraw_created") ? obj.getString("withdraw_created") : null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return item;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setWithdrawAmount(String withdrawAmount) {
		try {
			// A null or non-numeric string such as "12.5" throws here and is only logged, so the
			// field keeps its earlier value, which is null for a fresh item.
			this.withdrawAmount = Integer.parseInt(withdrawAmount);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setWithdrawCoins(String withdrawCoins) {
		try {
			this.withdrawCoins = Integer.parseInt(withdrawCoins);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setStatus(String status) {
		try {
			// Matching is case-sensitive against the lower-case constants: "approved" maps to
			// approved, while "Approved" or null throws, is logged, and leaves status unchanged.
			this.status = Status.valueOf(status);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setWithdrawAmount(int withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}

	public void setWithdrawCoins(int withdrawCoins) {
		this.withdrawCoins = withdrawCoins;
	}

	public String getCancelledMsg() {
		return this.cancelledMsg == null ? "" : this.cancelledMsg;
	}

	public String getCreatedDate() {
		return this.createdDate == null ? "" : this.createdDate;
	}

	public Status getStatus() {
		// An unset or unparsable status reads as pending.
		return this.status == null ? Status.pending : this.status;
	}

	public int getWithdrawAmount() {
		// Null and negative amounts both read as 0; for example, a stored -5 returns 0 and 20
		// returns 20.
		return this.withdrawAmount != null && this.withdrawAmount >= 0 ? this.withdrawAmount : 0;
	}

	public String getWithdrawAmountStr() {
		return String.valueOf(getWithdrawAmount());
	}

	public int getWithdrawCoins() {
		return this.withdrawCoins != null && this.withdrawCoins >= 0 ? this.withdrawCoins : 0;
	}

	public String getWithdrawCoinsStr() {
		return String.valueOf(getWithdrawCoins());
	}

	public String getWithdrawId() {
		return this.withdrawId == null ? "" : this.withdrawId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCancelledMsg(String cancelledMsg) {
		this.cancelledMsg = cancelledMsg;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}

	@Override
	public String toString() {
		return "WithdrawReqItem{" +
				"withdrawId='" + withdrawId + '\'' +
				", withdrawCoins=" + withdrawCoins +
				", withdrawAmount=" + withdrawAmount +
				", status=" + status +
				", cancelledMsg='" + cancelledMsg + '\'' +
				", createdDate='" + createdDate + '\'' +
				", selected=" + selected +
				'}';
	}


	/**
	 * The constant names are the exact strings accepted from the withdraw_status key, and
	 * WithdrawReqListAdapter shows them through name().
	 */
	public enum Status {
		pending,
		cancelled,
		approved,
	}
}
