/*
 * Room entity and Parcelable that hold one cached leaderboard snapshot: eight HostWeekly boards
 * covering host and gifter rankings for daily, weekly, monthly and lifetime periods. For the
 * database, each board becomes a JSON text column through HostWeeklyConverter. For a Parcel, the
 * same boards are written as JSON strings with Gson, after a flag byte and the id. writeToParcel
 * and the Parcel constructor must stay in the same field order, and LeaderBoardListDao reads and
 * writes the rows.
 */
package com.live.poco.apiV2.models.leaderBoard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "LeaderBoardList")
public class LeaderBoardList implements Parcelable {
    /**
     * A boxed Integer, so a null id lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    Integer id;

    @SerializedName("host_daily")
    @Expose

    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly hostDaily;

    @SerializedName("host_weekly")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly hostWeekly;

    @SerializedName("host_monthly")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly hostMonthly;

    @SerializedName("host_lifetime")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly hostLifetime;

    @SerializedName("gifter_daily")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly gifterDaily;

    @SerializedName("gifter_weekly")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly gifterWeekly;

    @SerializedName("gifter_monthly")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly gifterMonthly;

    @SerializedName("gifter_lifetime")
    @Expose
    @TypeConverters(HostWeeklyConverter.class)
    private HostWeekly gifterLifetime;


    /**
     * Sets all nine fields directly. Pass a null id for a new row so that Room generates it.
     */
    public LeaderBoardList(Integer id, HostWeekly hostDaily, HostWeekly hostWeekly, HostWeekly hostMonthly, HostWeekly hostLifetime, HostWeekly gifterDaily, HostWeekly gifterWeekly, HostWeekly gifterMonthly, HostWeekly gifterLifetime) {
        this.id = id;
        this.hostDaily = hostDaily;
        this.hostWeekly = hostWeekly;
        this.hostMonthly = hostMonthly;
        this.hostLifetime = hostLifetime;
        this.gifterDaily = gifterDaily;
        this.gifterWeekly = gifterWeekly;
        this.gifterMonthly = gifterMonthly;
        this.gifterLifetime = gifterLifetime;
    }


    /**
     * Writes a presence byte first, 0 for a null id or 1 followed by the int, because writeInt
     * cannot carry null. The Parcel constructor reads this byte back before deciding whether to
     * read an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        // The eight boards follow as JSON strings in a fixed order: host daily, weekly, monthly
        // and lifetime, then the gifter boards in the same order. Reordering these lines without
        // also reordering the reads would load each board into the wrong field.
        Gson gson = new Gson();
        dest.writeString(gson.toJson(hostDaily));
        dest.writeString(gson.toJson(hostWeekly));
        dest.writeString(gson.toJson(hostMonthly));
        dest.writeString(gson.toJson(hostLifetime));
        dest.writeString(gson.toJson(gifterDaily));
        dest.writeString(gson.toJson(gifterWeekly));
        dest.writeString(gson.toJson(gifterMonthly));
        dest.writeString(gson.toJson(gifterLifetime));
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public LeaderBoardList() {
    }


    /**
     * Reads back exactly what writeToParcel wrote. For example, a byte of 1 is followed by
     * readInt, while a byte of 0 leaves id null and skips straight to the eight strings.
     */
    public LeaderBoardList(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        Gson gson = new Gson();
        // Gson parses each string into a HostWeekly. A board written as "null" comes back as null.
        hostDaily = gson.fromJson(in.readString(), HostWeekly.class);
        hostWeekly = gson.fromJson(in.readString(), HostWeekly.class);
        hostMonthly = gson.fromJson(in.readString(), HostWeekly.class);
        hostLifetime = gson.fromJson(in.readString(), HostWeekly.class);
        gifterDaily = gson.fromJson(in.readString(), HostWeekly.class);
        gifterWeekly = gson.fromJson(in.readString(), HostWeekly.class);
        gifterMonthly = gson.fromJson(in.readString(), HostWeekly.class);
        gifterLifetime = gson.fromJson(in.readString(), HostWeekly.class);
    }


    /**
     * The Android Parcelable creator that rebuilds instances through the Parcel constructor and
     * sizes typed arrays.
     */
    public static final Creator<LeaderBoardList> CREATOR = new Creator<LeaderBoardList>() {
        @Override
        public LeaderBoardList createFromParcel(Parcel in) {
            return new LeaderBoardList(in);
        }

        @Override
        public LeaderBoardList[] newArray(int size) {
            return new LeaderBoardList[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public HostWeekly getGifterDaily() {
        return gifterDaily;
    }

    public HostWeekly getGifterLifetime() {
        return gifterLifetime;
    }

    public HostWeekly getGifterMonthly() {
        return gifterMonthly;
    }

    public HostWeekly getGifterWeekly() {
        return gifterWeekly;
    }

    public HostWeekly getHostDaily() {
        return hostDaily;
    }

    public HostWeekly getHostLifetime() {
        return hostLifetime;
    }

    public HostWeekly getHostMonthly() {
        return hostMonthly;
    }

    public HostWeekly getHostWeekly() {
        return hostWeekly;
    }

    public void setGifterDaily(HostWeekly gifterDaily) {
        this.gifterDaily = gifterDaily;
    }

    public void setGifterLifetime(HostWeekly gifterLifetime) {
        this.gifterLifetime = gifterLifetime;
    }

    public void setGifterMonthly(HostWeekly gifterMonthly) {
        this.gifterMonthly = gifterMonthly;
    }

    public void setGifterWeekly(HostWeekly gifterWeekly) {
        this.gifterWeekly = gifterWeekly;
    }

    public void setHostDaily(HostWeekly hostDaily) {
        this.hostDaily = hostDaily;
    }

    public void setHostLifetime(HostWeekly hostLifetime) {
        this.hostLifetime = hostLifetime;
    }

    public void setHostMonthly(HostWeekly hostMonthly) {
        this.hostMonthly = hostMonthly;
    }

    public void setHostWeekly(HostWeekly hostWeekly) {
        this.hostWeekly = hostWeekly;
    }
}
