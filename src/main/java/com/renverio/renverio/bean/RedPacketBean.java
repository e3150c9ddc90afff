/*
 * Response describing one red packet: its coin amount, _id, redbagCode, room id, pick state and
 * two rain timing values. Most fields have setters so a caller can fill or adjust a packet;
 * isLastOne and roomid can only be read. RoomMsgBean.createRedPacketMsg serializes the whole
 * object with Gson into a message's text and copies its _id into that message's redPacketId.
 */
package com.renverio.renverio.bean;

public class RedPacketBean extends ResponseBean {
    private int coin;
    private String _id;
    private String redbagCode;
    private boolean isPick;
    private boolean isLastOne;
    private String roomid;
    private int rainDuration;
    private int delaySeconds;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getRedbagCode() {
        return redbagCode;
    }

    public void setRedbagCode(String redbagCode) {
        this.redbagCode = redbagCode;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean isPick) {
        this.isPick = isPick;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public String getRoomid() {
        return roomid;
    }

    public int getRainDuration() {
        return rainDuration;
    }

    public void setRainDuration(int rainDuration) {
        this.rainDuration = rainDuration;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }
}
