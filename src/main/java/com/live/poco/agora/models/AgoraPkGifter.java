/*
 * Holds one gifter's data for a PK result, with the same fields as AgoraPKViewer except credit.
 * PkResultResponse keeps lists of these for each side. Each field has a plain getter and setter
 * and no checks, so unset strings read null and level reads 0.
 */
package com.live.poco.agora.models;

public class AgoraPkGifter {
    /**
     * Credit is held as text, so callers that need a number must parse it and deal with null or
     * non-numeric values.
     */
    private String credit;
    private String crownName;
    private String userID;
    private String userImage;
    private int userLevel;
    private String userName;

    public String getCredit() {
        return credit;
    }

    public String getCrownName() {
        return crownName;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserImage() {
        return userImage;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCrownName(String crownName) {
        this.crownName = crownName;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
