package com.live.poco.agora.models;

import com.live.poco.databinding.AgoraPresenterCallViewBinding;

import org.json.JSONObject;

/**
 * Viewer shown in the presenter's call grid. It has the same fields as AgoraMultiCall but no seat
 * position. toJson and fromJson leave out streamId, the binding and showControl.
 */
public class AgoraViewer {

    protected String id, name;
    protected String streamId;
    protected int level;
    private String crownName;
    private String userImage;
    private int agoraId;

    private AgoraPresenterCallViewBinding callViewBinding= null;

    private boolean isShowControl = false;



    public AgoraViewer(int agoraId,String userId,String userName,int userLevel,String crownName,String userImage){
        this.agoraId=agoraId;
        this.id=userId;
        this.name=userName;
        this.level=userLevel;
        this.crownName=crownName;
        this.userImage=userImage;
    }

    public AgoraViewer(){

    }


    /**
     * Needs all keys except crownName and userImage, with user id under "userID" and level under
     * "level". A missing or null crownName or userImage reads as null. If the string is invalid, or
     * any other key is missing or mistyped, the method returns null. Callers must null-check.
     */
    public static AgoraViewer fromJson(String json){
        AgoraViewer viewer= null;
        try{
            JSONObject jsonObject= new JSONObject(json);
            viewer= new AgoraViewer(jsonObject.getInt("agoraId"),
                    jsonObject.getString("userID"), jsonObject.getString("userName"),
                    jsonObject.getInt("level"), jsonObject.isNull("crownName") ? null : jsonObject.getString("crownName"),
                    jsonObject.isNull("userImage") ? null : jsonObject.getString("userImage"));
        }catch (Exception e){

        }
        return viewer;
    }

    /**
     * Writes the six keys that fromJson reads. A null crownName, userImage, id or name drops its
     * key, because org.json removes the mapping for a null value. Reading that output back gives
     * null for a dropped crownName or userImage, and a null result for a dropped id or name.
     */
    public static JSONObject toJson(AgoraViewer viewer){
        try{
            JSONObject jsonObject= new JSONObject();
            jsonObject.put("agoraId", viewer.agoraId);
            jsonObject.put("userID",viewer.id);
            jsonObject.put("userName",viewer.name);
            jsonObject.put("level", viewer.level);
            jsonObject.put("crownName",viewer.crownName);
            jsonObject.put("userImage",viewer.userImage);
            return jsonObject;
        }catch (Exception e){
            return null;
        }
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public int getAgoraId() {
        return agoraId;
    }

    public String getCrownName() {
        return crownName;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }


    public AgoraPresenterCallViewBinding getCallViewBinding() {
        return callViewBinding;
    }

    public void setCallViewBinding(AgoraPresenterCallViewBinding callViewBinding) {
        this.callViewBinding = callViewBinding;
    }

    public boolean isShowControl() {
        return isShowControl;
    }

    public void setShowControl(boolean showControl) {
        isShowControl = showControl;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public void setCrownName(String crownName) {
        this.crownName = crownName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }


}
