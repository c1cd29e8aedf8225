/*
 * Top-level Gson model for a payment-options reply, mapping snake_case keys onto fields. The coin
 * and gift counts arrive as strings, wallet_coin_count and total as Integers, and payment_list as
 * PaymentList entries, each carrying its own coin packages. Boxed fields stay null when their key
 * is absent.
 */
package com.live.poco.wallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HivesPaymentResponse {

	@SerializedName("coin_count")
	@Expose
	private String coinCount;
	@SerializedName("gift_count")
	@Expose
	private String giftCount;
	@SerializedName("wallet_coin_count")
	@Expose
	private Integer walletCoinCount;
	@SerializedName("payment_list")
	@Expose
	private List<PaymentList> paymentList = null;
	@SerializedName("page_no")
	@Expose
	private String pageNo;
	@SerializedName("total")
	@Expose
	private Integer total;
	@SerializedName("status")
	@Expose
	private Boolean status;

	private boolean iswallet_coin_count = false;

	public String getCoinCount() {
		return coinCount;
	}

	public void setCoinCount(String coinCount) {
		this.coinCount = coinCount;
	}

	public String getGiftCount() {
		return giftCount;
	}

	public void setGiftCount(String giftCount) {
		this.giftCount = giftCount;
	}

	public Integer getWalletCoinCount() {
		return walletCoinCount;
	}

	public void setWalletCoinCount(Integer walletCoinCount) {
		this.walletCoinCount = walletCoinCount;
	}

	public List<PaymentList> getPaymentList() {
		return paymentList;
	}

	public void setPaymentList(List<PaymentList> paymentList) {
		this.paymentList = paymentList;
	}

	public String getPageNo() {
		return pageNo;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public boolean isIswallet_coin_count() {
		return iswallet_coin_count;
	}

	public void setIswallet_coin_count(boolean iswallet_coin_count) {
		this.iswallet_coin_count = iswallet_coin_count;
	}
}
