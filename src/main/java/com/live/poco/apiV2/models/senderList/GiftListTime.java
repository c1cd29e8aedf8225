package com.live.poco.apiV2.models.senderList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sender entry with user id, username, picture, total, level and position. Gson fills it from
 * JSON, and it implements Parcelable so Android can pass it between components.
 */
public class GiftListTime implements Parcelable {
	@SerializedName("user_id")
	@Expose
	private String userId;
	@SerializedName("username")
	@Expose
	private String username;
	@SerializedName("profile_pic")
	@Expose
	private String profilePic;
	/**
	 * total is a primitive long, and level and position are primitive ints, so missing keys read
	 * as 0, never null.
	 */
	@SerializedName("total")
	@Expose
	private long total;
	@SerializedName("level")
	@Expose
	private int level;
	@SerializedName("position")
	@Expose
	private int position;

	/**
	 * Reads the fields in the same order writeToParcel wrote them. Adding, removing or reordering
	 * a field in one method without the other shifts every later value.
	 */
	protected GiftListTime(Parcel in) {
		userId = in.readString();
		username = in.readString();
		profilePic = in.readString();
		total = in.readLong();
		level = in.readInt();
		position = in.readInt();
	}

	/**
	 * Android uses this static field to rebuild instances from a Parcel and to create typed
	 * arrays, so its name must stay CREATOR.
	 */
	public static final Creator<GiftListTime> CREATOR = new Creator<GiftListTime>() {
		@Override
		public GiftListTime createFromParcel(Parcel in) {
			return new GiftListTime(in);
		}

		@Override
		public GiftListTime[] newArray(int size) {
			return new GiftListTime[size];
		}
	};

	@Override
	public int describeContents() {
		// Returning 0 declares that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userId);
		dest.writeString(username);
		dest.writeString(profilePic);
		dest.writeLong(total);
		dest.writeInt(level);
		dest.writeInt(position);
	}

	public String getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public long getTotal() {
		return total;
	}

	public int getLevel() {
		return level;
	}

	public int getPosition() {
		return position;
	}
}
