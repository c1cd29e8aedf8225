/*
 * Holds one viewer's data for a PK: credit, crown name, user ID, image, level and name, with a
 * getter and setter each and no logic. AgoraPkTime keeps arrays of these as top gift senders.
 * Unset ints read 0 and unset strings read null.
 */
package com.live.poco.agora.models;

public class AgoraPKViewer {
    /**
     * Credit is an int here, while AgoraPkGifter keeps credit as a String.
     */
    private int credit;
    private String crownName;
    private String userID;
    private String userImage;
    private int userLevel;
    private String userName;

    public int getCredit() {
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

    public void setCredit(int credit) {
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
