/*
 * State of one seat in a room: its pos key and numeric position, the seated user, lock and mute
 * kept as strings, auction data, and several heart and step values. Static helpers compare seats
 * by the seated user's _id, and a seat counts as occupied only when its user has a non-empty _id.
 * setPos keeps position in step with pos. The String constructor sets pos alone, so position stays
 * 0 until setPos runs.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;

public class RoomSeatBean {
    private int position;
    private RoomUserInfoBean user;
    private String pos;
    private long seatTime;
    private RoomAuctionData auctionData;
    private RoomAuctionBidding auctionWin;
    private String userId;
    private boolean isMuteWithAdmin;
    private int heartValue;
    private String lock;
    private int miaiHeartValue;
    private boolean isMaster;
    private boolean isIyatoLightLeave;
    private int iyatoStep;
    private boolean isMicControl;
    private String mute;
    private String iyatoState;

    public RoomSeatBean(String pos) {
        this.pos = pos;
    }

    public RoomSeatBean() {
    }

    public int getPosition() {
        return position;
    }

    public RoomUserInfoBean getUser() {
        return user;
    }

    public void setUser(RoomUserInfoBean user) {
        this.user = user;
    }

    public String getPos() {
        return pos;
    }

    /**
     * A numbered seat's position comes with its pos: "n_3" is seat 3.
     */
    public void setPos(String pos) {
        this.pos = pos;
        // lastIndexOf finds the final underscore, so "a_b_12" yields 12; a null pos gives -1 and
        // skips parsing.
        int at = pos == null ? -1 : pos.lastIndexOf('_');
        // Only an all-digit suffix is parsed. "n_x", "n_" or "5" with no underscore leave position
        // at its previous value rather than resetting it. A digit run longer than an int can hold
        // makes parseInt throw NumberFormatException.
        if (at >= 0 && pos.substring(at + 1).matches("\\d+")) {
            position = Integer.parseInt(pos.substring(at + 1));
        }
    }

    public long getSeatTime() {
        return seatTime;
    }

    public RoomAuctionData getAuctionData() {
        return auctionData;
    }

    public RoomAuctionBidding getAuctionWin() {
        return auctionWin;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMuteWithAdmin() {
        return isMuteWithAdmin;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public int getMiaiHeartValue() {
        return miaiHeartValue;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isIyatoLightLeave() {
        return isIyatoLightLeave;
    }

    public int getIyatoStep() {
        return iyatoStep;
    }

    public boolean isMicControl() {
        return isMicControl;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getIyatoState() {
        return iyatoState;
    }

    public void setIyatoState(String iyatoState) {
        this.iyatoState = iyatoState;
    }

    /**
     * False for a null seat, a seat with no user, or a user whose _id is null or empty;
     * TextUtils.isEmpty covers both of those.
     */
    public static boolean hasOccupancy(RoomSeatBean seat) {
        return seat != null && seat.getUser() != null && !TextUtils.isEmpty(seat.getUser().get_id());
    }

    /**
     * Occupancy is checked first, so an empty seat never matches, not even a null userId;
     * TextUtils.equals handles a null userId without throwing.
     */
    public static boolean equalsUser(RoomSeatBean seat, String userId) {
        return hasOccupancy(seat) && TextUtils.equals(seat.getUser().get_id(), userId);
    }

    public static boolean equalsUser(RoomSeatBean seat, RoomSeatBean other) {
        // True only when both seats hold users with the same non-empty _id. other is checked first
        // so that other.getUser() can be dereferenced.
        return hasOccupancy(other) && equalsUser(seat, other.getUser().get_id());
    }

    public boolean isLock() {
        // Only the exact string "1" means locked; null, "0" or any other value reads as unlocked.
        return "1".equals(lock);
    }

    public boolean isMute() {
        // Same rule as isLock: the seat is muted only when mute is exactly "1".
        return "1".equals(mute);
    }

    /**
     * The seat's mute state toggled, as a mic switch sends it: "1" while the seat is open, "0" while it is muted.
     */
    public String changeMute(boolean byAdmin) {
        // Only computes the value: mute "1" gives "0", while null or "0" gives "1". The mute field
        // itself changes only through setMute.
        return isMute() ? "0" : "1";
    }
}
