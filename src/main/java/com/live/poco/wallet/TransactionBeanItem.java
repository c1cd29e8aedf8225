/*
 * Holds one transaction record read from JSON, with static factories that build a single item from
 * an object or a list from an array. fromJsonObject reads each key only if present and stores an
 * empty string for absent ones. Items from empty() start with every field null, and of the getters
 * only getTransaction_type replaces null with an empty string.
 */
package com.live.poco.wallet;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionBeanItem {

    private String transaction_amount;
    private String transaction_type;
    private String created_at;


    /**
     * An element that is not a JSON object throws and ends the loop; items parsed before it are
     * still returned, and the error is only logged.
     */
    public static final ArrayList<TransactionBeanItem> fromJsonArray(@NonNull JSONArray arr) {
        ArrayList<TransactionBeanItem> TransactionBeanItems = new ArrayList<>();
        try {
            for (int i = 0; i < arr.length(); i++) {
                TransactionBeanItems.add(fromJsonObject(arr.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TransactionBeanItems;
    }

    /**
     * If a getString call throws, the fields after it stay null and the partly filled item is
     * still returned.
     */
    public static final TransactionBeanItem fromJsonObject(@NonNull JSONObject obj) {

        TransactionBeanItem transactionBeanItem = new TransactionBeanItem();
        try {
            transactionBeanItem.setTransaction_no(obj.has("transaction_no") ? obj.getString("transaction_no") : "");
            transactionBeanItem.setTransaction_amount(obj.has("transaction_amount") ? obj.getString("transaction_amount") : "");
            transactionBeanItem.setTransaction_type(obj.has("transaction_type") ? obj.getString("transaction_type") : "");
            transactionBeanItem.setCreated_at(obj.has("created_at") ? obj.getString("created_at") : "");
            transactionBeanItem.setStatus(obj.has("status") ? obj.getString("status") : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return transactionBeanItem;
    }

    private String status;
    private String transaction_no;

    /**
     * Returns an item whose fields are all null.
     */
    public static final TransactionBeanItem empty() {
        return new TransactionBeanItem();
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_amount() {
        return transaction_amount;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public String getTransaction_type() {
        // Returns an empty string instead of null, so callers can compare the type without a null
        // check.
        return transaction_type == null ? "" : transaction_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction_amount(String transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    public void setTransaction_no(String transaction_no) {
        this.transaction_no = transaction_no;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    @Override
    public String toString() {
        return "TransactionBeanItem{" +
                "transaction_amount='" + transaction_amount + '\'' +
                ", transaction_type='" + transaction_type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", status='" + status + '\'' +
                ", transaction_no=" + transaction_no +
                '}';
    }
}
