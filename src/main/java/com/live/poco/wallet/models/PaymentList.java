/*
 * Gson model for one entry of a payment_list. It gives the method's logo, display name, numeric
 * type, URL, country, details text and currency, plus the coin packages it offers under the data
 * key. HivePaymentAdapter shows the logo and method name, and passes the type, packages, URL and
 * currency on when the row is tapped. Every mapped field is a boxed type or reference, so an
 * absent key leaves it null.
 */
package com.live.poco.wallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentList {
	@SerializedName("payment_logo")
	@Expose
	private String paymentLogo;
	@SerializedName("payment_method")
	@Expose
	private String paymentMethod;
	@SerializedName("payment_type")
	@Expose
	private Integer paymentType;
	@SerializedName("payment_url")
	@Expose
	private String paymentUrl;
	@SerializedName("country")
	@Expose
	private String country;
	@SerializedName("details")
	@Expose
	private String details;
	/**
	 * The JSON key is currency; its value is passed unchanged to the click handler as the currency
	 * symbol.
	 */
	@SerializedName("currency")
	@Expose
	private String currencySymbol;
	/**
	 * Each element is a HivesDatum package; the list is null when the data key is absent.
	 */
	@SerializedName("data")
	@Expose
	private List<HivesDatum> hivesData = null;
	/**
	 * Has no JSON key and starts false; only its setter changes it.
	 */
	private boolean iswalletCoinCount = false;

	public String getPaymentLogo() {
		return paymentLogo;
	}

	public void setPaymentLogo(String paymentLogo) {
		this.paymentLogo = paymentLogo;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Integer getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public List<HivesDatum> getHivesData() {
		return hivesData;
	}

	public void setHivesData(List<HivesDatum> hivesData) {
		this.hivesData = hivesData;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public boolean isIswalletCoinCount() {
		return iswalletCoinCount;
	}

	public void setIswalletCoinCount(boolean iswalletCoinCount) {
		this.iswalletCoinCount = iswalletCoinCount;
	}
}
