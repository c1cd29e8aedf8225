/*
 * Keeps named float settings (blur, whitening, face-shape intensities and similar) in a private
 * SharedPreferences file, one key per setting. A process-wide singleton holds the preferences
 * handle, getInstance must come first, and each float getter falls back to its own default until
 * the matching setter has stored a value. removeAll drops every key, so those getters return their
 * defaults again.
 */
package com.live.poco.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ARPreferences {
    private static ARPreferences instance;
    /**
     * Static, and assigned only on the first getInstance call, so the Context passed then picks
     * the file and later contexts are ignored.
     */
    private static SharedPreferences mPreferences;

    /**
     * synchronized stops two threads from both seeing null and building separate instances. The
     * constructor is private, so every instance comes from here, which sets mPreferences before
     * any other method can run.
     */
    public static synchronized ARPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new ARPreferences();
            mPreferences = context.getSharedPreferences("ar_preferences", Context.MODE_PRIVATE);
        }
        return instance;
    }

    private ARPreferences() {

    }

    public void removeAll() {
        // clear() then apply() removes every stored key in this file, so each getter reverts to
        // its default.
        mPreferences.edit().clear().apply();
    }


    // 磨皮
    public void setBlurLevel(float blurVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("blurLevel", blurVal);
        // apply() returns without waiting for the disk write; a getter called right after already
        // sees the new value, because the in-memory map is updated first.
        editor.apply();
    }

    public float getBlurLevel() {
        // With nothing stored, blur reads 0.7, while heavy blur, tooth whitening and eye
        // brightening read 0.
        return mPreferences.getFloat("blurLevel", 0.7f);
    }

    // 重度磨皮
    public void setHeavyBlur(float heavyVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("heavyBlur", heavyVal);
        editor.apply();
    }

    public float getHeavyBlur() {
        return mPreferences.getFloat("heavyBlur", 0f);
    }

    // 美白
    public void setColorBrighten(float colorVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("colorBrighten", colorVal);
        editor.apply();
    }

    public float getColorBrighten() {
        return mPreferences.getFloat("colorBrighten", 0.3f);
    }

    // 红润
    public void setRedLevel(float redVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("redness", redVal);
        editor.apply();
    }

    public float getRedLevel() {
        return mPreferences.getFloat("redness", 0.3f);
    }

    // 牙齿美白
    public void setToothWhiten(float toothVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("toothWhiten", toothVal);
        editor.apply();
    }

    public float getToothWhiten() {
        return mPreferences.getFloat("toothWhiten", 0.0f);
    }

    // 眼睛变亮
    public void setEyeBright(float eyeVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("eyeBright", eyeVal);
        editor.apply();
    }

    public float getEyeBright() {
        return mPreferences.getFloat("eyeBright", 0.0f);
    }

    public void setSkinDetect(float skinVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("skinDetect", skinVal);
        editor.apply();
    }

    public float getSkinDetect() {
        // Defaults to 1.0, the highest default in this class.
        return mPreferences.getFloat("skinDetect", 1.0f);
    }

    public void setCheekSmall(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("cheekSmall", val);
        editor.apply();
    }

    public float getCheekSmall() {
        return mPreferences.getFloat("cheekSmall", 0f);
    }

    public void setEyeEnlarge(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("eyeEnlarge", val);
        editor.apply();
    }

    public float getEyeEnlarge() {
        return mPreferences.getFloat("eyeEnlarge", 0.4f);
    }

    public void setCheekV(float vVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("cheekV", vVal);
        editor.apply();
    }

    public float getCheekV() {
        return mPreferences.getFloat("cheekV", 0.5f);
    }

    public void setChinIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("chinIntensity", val);
        editor.apply();
    }

    public float getChinIntensity() {
        return mPreferences.getFloat("chinIntensity", 0.3f);
    }

    public void setCheekThinning(float cheekVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("cheekThinning", cheekVal);
        editor.apply();
    }

    public float getCheekThinning() {
        return mPreferences.getFloat("cheekThinning", 0f);
    }

    public void setCheekNarrow(float narrowVal) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("cheekNarrow", narrowVal);
        editor.apply();
    }

    public float getCheekNarrow() {
        return mPreferences.getFloat("cheekNarrow", 0f);
    }

    public void setNoseIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("noseIntensity", val);
        editor.apply();
    }

    public float getNoseIntensity() {
        return mPreferences.getFloat("noseIntensity", 0.5f);
    }

    public void setForeheadIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("foreheadIntensity", val);
        editor.apply();
    }

    public float getForeheadIntensity() {
        return mPreferences.getFloat("foreheadIntensity", 0.3f);
    }

    public void setMouthIntensity(float val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("mouthIntensity", val);
        editor.apply();
    }

    public float getMouthIntensity() {
        return mPreferences.getFloat("mouthIntensity", 0.4f);
    }

    //滤镜记录
    public void setFilterKey(String val) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Stored as a string; getData cannot read this key, since getFloat on a key that holds a
        // string throws ClassCastException.
        editor.putString("filterKey", val);
        editor.apply();
    }

    public String getFilterKey() {
        //noinspection ConstantConditions
        return null;
    }

    /**
     * Reads any float key with the caller's default, so getData("cheekV", 0f) returns the stored
     * value or 0, not the 0.5 that getCheekV() would give.
     */
    public float getData(String key, float defaultVal) {
        return mPreferences.getFloat(key, defaultVal);
    }


}
