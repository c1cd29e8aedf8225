/*
 * Gson maps a group entry from the keys group_id, group_name, created_at, type, profile_pic and
 * owner_id. Some of these land on fields with other names: grp_id, grp_name and owner_profilepic,
 * where owner_profilepic receives the profile_pic key. A selection flag with no annotations sits
 * beside them.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupsListitem {
    @SerializedName("group_id")
    @Expose
    String grp_id;
    @SerializedName("group_name")
    @Expose
    String grp_name;
    boolean selected;
    @SerializedName("created_at")
    @Expose
    String created_at;
    @SerializedName("type")
    @Expose
    String type;
    @SerializedName("profile_pic")
    @Expose
    String owner_profilepic;

    public String getCreated_at() {
        return created_at;
    }

    @SerializedName("owner_id")
    @Expose
    String owner_id;

    public String getGrp_id() {
        return grp_id;
    }

    public String getGrp_name() {
        return grp_name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getType() {
        return type;
    }

    public String getOwner_profilepic() {
        return owner_profilepic;
    }

    /**
     * The primitive field is boxed on return, so this never returns null.
     */
    public Boolean isSelected() {
        return selected;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGrp_id(String grp_id) {
        this.grp_id = grp_id;
    }

    public void setGrp_name(String grp_name) {
        this.grp_name = grp_name;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_profilepic(String owner_profilepic) {
        this.owner_profilepic = owner_profilepic;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
