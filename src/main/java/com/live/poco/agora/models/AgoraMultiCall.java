package com.live.poco.agora.models;

import com.live.poco.databinding.AgoraAudioCallBinding;
import com.live.poco.databinding.AgoraAudioGuestBinding;

import org.json.JSONObject;

/**
 * One seated participant in a multi-user audio call. toJson and fromJson carry only agoraId, user
 * id, name, level, crown, image and seat. streamId, the two view bindings, showControl and
 * selected exist only at runtime.
 */
public class AgoraMultiCall{

    protected String id, name;
    protected String streamId;
    protected int level;
    private String crownName;
    private String userImage;
    private int agoraId;
    private int seatPosition;

    /**
     * Both bindings stay null until a seat view is attached.
     */
    private AgoraAudioCallBinding callViewBinding= null;
    private AgoraAudioGuestBinding audioGuestBinding= null;

    private boolean isShowControl = false;
    private boolean selected =false;



    public AgoraMultiCall(int agoraId, String userId, String userName, int userLevel, String crownName,String userImage,int seatPosition){
        this.agoraId=agoraId;
        this.id=userId;
        this.name=userName;
        this.level=userLevel;
        this.crownName=crownName;
        this.userImage=userImage;
        this.seatPosition=seatPosition;
    }

    public AgoraMultiCall(){

    }


    /**
     * All keys except crownName and userImage are required, with user id under "userID" and level
     * under "level". A missing or null crownName or userImage reads as null. If the string is
     * invalid, or any other key is missing or has the wrong type, the method returns null.
     * Callers must check for null.
     */
    public static AgoraMultiCall fromJson(String json){
        AgoraMultiCall viewer= null;
        try{
            JSONObject jsonObject= new JSONObject(json);
            viewer= new AgoraMultiCall(jsonObject.getInt("agoraId"),
                    jsonObject.getString("userID"), jsonObject.getString("userName"),
                    jsonObject.getInt("level"), jsonObject.isNull("crownName") ? null : jsonObject.getString("crownName"),
                    jsonObject.isNull("userImage") ? null : jsonObject.getString("userImage"), jsonObject.getInt("seatPosition"));
        }catch (Exception e){
            e.getMessage();
        }
        return viewer;
    }

    /**
     * Writes the same seven keys that fromJson reads. A null String field (for example userImage)
     * drops that key, because org.json's put removes the mapping for a null value. fromJson reads
     * a dropped crownName or userImage back as null, and returns null if any other key is dropped.
     * A null viewer also ends in a null result.
     */
    public static JSONObject toJson(AgoraMultiCall viewer){
        try{
            JSONObject jsonObject= new JSONObject();
            jsonObject.put("agoraId", viewer.agoraId);
            jsonObject.put("userID",viewer.id);
            jsonObject.put("userName",viewer.name);
            jsonObject.put("level", viewer.level);
            jsonObject.put("crownName",viewer.crownName);
            jsonObject.put("userImage",viewer.userImage);
            jsonObject.put("seatPosition",viewer.seatPosition);
            return jsonObject;
        }catch (Exception e){
            return null;
        }
    }

    public int getSeatPosition() {
        return seatPosition;
    }

    public void setSeatPosition(int seatPosition) {
        this.seatPosition = seatPosition;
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


    public AgoraAudioCallBinding getCallViewBinding() {
        return callViewBinding;
    }

    public void setCallViewBinding(AgoraAudioCallBinding callViewBinding) {
        this.callViewBinding = callViewBinding;
    }

    public boolean isShowControl() {
        return isShowControl;
    }

    public void setShowControl(boolean showControl) {
        isShowControl = showControl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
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

    public AgoraAudioGuestBinding getAudioGuestBinding() {
        return audioGuestBinding;
    }

    public void setAudioGuestBinding(AgoraAudioGuestBinding audioGuestBinding) {
        this.audioGuestBinding = audioGuestBinding;
    }
}
