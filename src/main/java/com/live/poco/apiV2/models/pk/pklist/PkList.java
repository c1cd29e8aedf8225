package com.live.poco.apiV2.models.pk.pklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry in the pk_list reply: a member's id, name and picture, all Strings and filled only by
 * Gson, since the class has no setters.
 */
public class PkList {
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_name")
    @Expose
    private String memberName;
    @SerializedName("member_pic")
    @Expose
    private String memberPic;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }
}
