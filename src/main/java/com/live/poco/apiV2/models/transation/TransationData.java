package com.live.poco.apiV2.models.transation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One transaction record. All four values, including the amount and created_at, arrive as Strings,
 * so any numeric or date parsing is left to the caller.
 */
public class TransationData {
    @SerializedName("transaction_no")
    @Expose
    private String transactionNo;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("transaction_amount")
    @Expose
    private String transactionAmount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getType() {
        return type;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
