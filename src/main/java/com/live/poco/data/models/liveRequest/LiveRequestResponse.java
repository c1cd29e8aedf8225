/*
 * Has setters and no getters, so its values leave only through serialization. The applicant's id,
 * full name, gender, country, WhatsApp number, talent and social media link each go under their
 * snake_case key.
 */
package com.live.poco.data.models.liveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveRequestResponse {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as a String, so leading zeros and a plus sign survive.
     */
    @SerializedName("whatsapp_no")
    @Expose
    private String whatsappNo;
    @SerializedName("talent")
    @Expose
    private String talent;
    /**
     * Stored as given; no URL check happens here.
     */
    @SerializedName("social_media_link")
    @Expose
    private String socialMediaLink;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public void setSocialMediaLink(String socialMediaLink) {
        this.socialMediaLink = socialMediaLink;
    }
}
