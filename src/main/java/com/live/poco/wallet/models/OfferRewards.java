/*
 * Carries one reward attached to an offer, an image value and a details text that Gson fills from
 * the image and details keys. It is Parcelable so it can sit inside HivesDatum's parcel; it writes
 * image and then details, and reads them back in that order.
 */
package com.live.poco.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferRewards implements Parcelable {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("details")
    @Expose
    private String details;

    /**
     * Must read in the same order writeToParcel writes: image first, then details.
     */
    public OfferRewards(Parcel in) {
        image=in.readString();
        details=in.readString();
    }

    /**
     * HivesDatum uses this to rebuild its offerRewards list from a parcel.
     */
    public static final Creator<OfferRewards> CREATOR = new Creator<OfferRewards>() {
        @Override
        public OfferRewards createFromParcel(Parcel in) {
            return new OfferRewards(in);
        }

        @Override
        public OfferRewards[] newArray(int size) {
            return new OfferRewards[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest,
                              int flags) {
        dest.writeString(image);
        dest.writeString(details);
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }
    public void setDetails(String details){
        this.details=details;
    }
    public void setImage(String image){
        this.image=image;
    }
}
