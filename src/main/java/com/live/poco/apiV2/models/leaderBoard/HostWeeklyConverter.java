/*
 * Room type converters that turn a HostWeekly into a JSON string for a column and back again.
 * LeaderBoardList names this class on each of its HostWeekly fields.
 */
package com.live.poco.apiV2.models.leaderBoard;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HostWeeklyConverter {

    @TypeConverter
    public static HostWeekly fromString(String value) {
        Type hostWeeklyType = new TypeToken<HostWeekly>() {
        }.getType();
        // Gson returns null for a null or "null" input, so a column saved from a null board reads
        // back as null.
        return new Gson().fromJson(value, hostWeeklyType);
    }

    @TypeConverter
    public static String listToString(HostWeekly hostWeekly) {
        Gson gson = new Gson();
        // A new Gson is built on every call. Gson turns a null argument into the text "null",
        // which fromString reads back as null.
        return gson.toJson(hostWeekly);
    }

}
