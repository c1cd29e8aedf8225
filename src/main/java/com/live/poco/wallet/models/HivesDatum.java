/*
 * Describes one purchasable coin package that Gson fills from keys such as package_id and
 * no_of_coins, with optional offer data and a list of OfferRewards. It is Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR rebuilds instances through that constructor. Nullable
 * Integers are written as a presence byte followed by the value, hasOffer as a three-state byte,
 * and the nested rewards through OfferRewards.CREATOR.
 */
package com.live.poco.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HivesDatum implements Parcelable {

    @SerializedName("package_id")
    @Expose
    private Integer packageId;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("no_of_coins")
    @Expose
    private Integer noOfCoins;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("bonus")
    @Expose
    private Integer bonus;
    @SerializedName("package_price")
    @Expose
    private Integer packagePrice;
    @SerializedName("product_identifier")
    @Expose
    private String productIdentifier;

    @SerializedName("hasOffer")
    @Expose
    private Boolean hasOffer;
    @SerializedName("offerIconUrl")
    @Expose
    private String offerIconUrl;
    /**
     * Being a primitive, it stays 0.0 when the offerPrice key is absent, and it is written with no
     * presence byte.
     */
    @SerializedName("offerPrice")
    @Expose
    private double offerPrice;
    @SerializedName("offerExp")
    @Expose
    private Integer offerExp;

    @SerializedName("offerRewards")
    @Expose
    private List<OfferRewards> offerRewards = null;
    private boolean selected = false;

    /**
     * Lets an instance be created empty and filled later through the setters.
     */
    public HivesDatum() {
    }

    public static final Creator<HivesDatum> CREATOR = new Creator<HivesDatum>() {
        @Override
        public HivesDatum createFromParcel(Parcel in) {
            return new HivesDatum(in);
        }

        @Override
        public HivesDatum[] newArray(int size) {
            return new HivesDatum[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest,
                              int flags) {
        // Presence-byte pattern: a packageId of 7 writes byte 1 and then int 7, while null writes
        // only byte 0. The constructor reads the byte first to decide whether an int follows.
        if (packageId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(packageId);
        }
        dest.writeString(packageName);
        if (noOfCoins == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(noOfCoins);
        }
        if (points == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(points);
        }
        if (bonus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bonus);
        }
        if (packagePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(packagePrice);
        }
        dest.writeString(productIdentifier);
        // Encodes the Boolean in one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte)(hasOffer == null ? 0 : hasOffer ? 1 : 2));
        dest.writeString(offerIconUrl);
        dest.writeDouble(offerPrice);
        if (offerExp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(offerExp);
        }
        dest.writeTypedList(offerRewards);
        // Must stay last to match the final read in the constructor; a new field has to be added
        // at the same place on both sides.
        dest.writeByte(selected ? (byte) 1 : 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read and gives wrong values.
     */
    public HivesDatum(Parcel in) {
        if (in.readByte() == 0) {
            this.packageId = null;
        } else {
            this.packageId = in.readInt();
        }
        this.packageName = in.readString();
        if (in.readByte() == 0) {
            this.noOfCoins = null;
        } else {
            this.noOfCoins = in.readInt();
        }
        if (in.readByte() == 0) {
            this.points = null;
        } else {
            this.points = in.readInt();
        }
        if (in.readByte() == 0) {
            this.bonus = null;
        } else {
            this.bonus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.packagePrice = null;
        } else {
            this.packagePrice = in.readInt();
        }
        this.productIdentifier = in.readString();
        byte tmpHasOffer = in.readByte();
        // Any byte other than 0 or 1 becomes false, so the 2 written for false comes back as
        // false.
        this.hasOffer = tmpHasOffer == 0 ? null : tmpHasOffer == 1;
        this.offerIconUrl = in.readString();
        this.offerPrice = in.readDouble();
        if (in.readByte() == 0) {
            this.offerExp = null;
        } else {
            this.offerExp = in.readInt();
        }
        // Rebuilds each reward through OfferRewards.CREATOR, which reads the same two strings
        // OfferRewards wrote.
        this.offerRewards = in.createTypedArrayList(OfferRewards.CREATOR);
        this.selected = in.readByte() != 0;
    }

    public Integer getBonus() {
        return bonus;
    }

    public Boolean getHasOffer() {
        return hasOffer;
    }

    public Integer getNoOfCoins() {
        return noOfCoins;
    }

    public Integer getOfferExp() {
        return offerExp;
    }

    public String getOfferIconUrl() {
        return offerIconUrl;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public List<OfferRewards> getOfferRewards() {
        return offerRewards;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackagePrice() {
        return packagePrice;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public void setHasOffer(Boolean hasOffer) {
        this.hasOffer = hasOffer;
    }

    public void setNoOfCoins(Integer noOfCoins) {
        this.noOfCoins = noOfCoins;
    }

    public void setOfferExp(Integer offerExp) {
        this.offerExp = offerExp;
    }

    public void setOfferIconUrl(String offerIconUrl) {
        this.offerIconUrl = offerIconUrl;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOfferRewards(List<OfferRewards> offerRewards) {
        this.offerRewards = offerRewards;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(Integer packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
