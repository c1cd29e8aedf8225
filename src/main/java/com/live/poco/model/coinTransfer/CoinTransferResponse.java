/*
 * Gson reads a coin-transfer reply into this class: a success flag and message, the receiver's id
 * and name, and a list of PackageList entries. All fields are boxed or object types, so any key
 * missing from the JSON leaves its getter returning null.
 */
package com.live.poco.model.coinTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CoinTransferResponse {
    /**
     * Boxed Boolean, so a missing key reads as null, not false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("receiver_id")
    @Expose
    private Integer receiverId;
    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("package_list")
    @Expose
    private List<PackageList> packageList;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public List<PackageList> getPackageList() {
        return packageList;
    }
}
