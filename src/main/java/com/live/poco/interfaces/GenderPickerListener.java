/*
 * Callback receiving the gender string the user picked.
 */
package com.live.poco.interfaces;

public interface GenderPickerListener{
    void onSelectGender(String data);
}
