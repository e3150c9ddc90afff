/*
 * A room id that can be passed between Android components as a Parcelable.
 */
package com.renverio.renverio.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.renverio.renverio.bean.ResponseBean;

public class GameRoomBean extends ResponseBean implements Parcelable {
    private String roomId;

    public GameRoomBean() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Reads back the one string that writeToParcel writes. Nothing from the ResponseBean part is
     * written or read.
     */
    protected GameRoomBean(Parcel in) {
        this();
        roomId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the bean from a parcel.
     */
    public static final Creator<GameRoomBean> CREATOR = new Creator<GameRoomBean>() {
        @Override
        public GameRoomBean createFromParcel(Parcel in) {
            return new GameRoomBean(in);
        }

        @Override
        public GameRoomBean[] newArray(int size) {
            return new GameRoomBean[size];
        }
    };
}
