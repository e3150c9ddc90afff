/*
 * Serializable record of restrictions: for room seat, room chat, stranger messages, dongtai, room,
 * comments, msg2NewUser and a general case, it pairs an end timestamp with a reason string, and it
 * adds a banTipType code. Setters exist only for the seat, chat, stranger-message and dongtai
 * pairs and the tip type; the rest are read-only.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;

public class UserBanDataBean extends ResponseBean implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable after compatible changes; changing it breaks
     * reading data written before.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The seat, chat, stranger-message and dongtai end timestamps are int, while endTs, roomendTs,
     * commentendTs and msg2NewUserendTs are long; an int holds at most 2,147,483,647, and an int
     * mixed with a long in arithmetic is widened to long.
     */
    private int roomSeatendTs;
    private String dongtaireason;
    private int roomChatendTs;
    private String roomChatreason;
    private String roomSeatreason;
    private int strangerMsgendTs;
    private String strangerMsgreason;
    /**
     * A plain int with no mapping in this class; its meaning depends on the code that sets and
     * reads it.
     */
    private int banTipType;
    private int dongtaiendTs;
    /**
     * Defaults to 0 when never assigned, so a zero end time cannot be told apart from a missing
     * one here.
     */
    private long endTs;
    private String reason;
    private long roomendTs;
    private String roomreason;
    private long commentendTs;
    private String commentreason;
    private long msg2NewUserendTs;
    private String msg2NewUserreason;

    public int getRoomSeatendTs() {
        return roomSeatendTs;
    }

    public void setRoomSeatendTs(int roomSeatendTs) {
        this.roomSeatendTs = roomSeatendTs;
    }

    public String getDongtaireason() {
        return dongtaireason;
    }

    public void setDongtaireason(String dongtaireason) {
        this.dongtaireason = dongtaireason;
    }

    public int getRoomChatendTs() {
        return roomChatendTs;
    }

    public void setRoomChatendTs(int roomChatendTs) {
        this.roomChatendTs = roomChatendTs;
    }

    public String getRoomChatreason() {
        return roomChatreason;
    }

    public void setRoomChatreason(String roomChatreason) {
        this.roomChatreason = roomChatreason;
    }

    public String getRoomSeatreason() {
        return roomSeatreason;
    }

    public void setRoomSeatreason(String roomSeatreason) {
        this.roomSeatreason = roomSeatreason;
    }

    public int getStrangerMsgendTs() {
        return strangerMsgendTs;
    }

    public void setStrangerMsgendTs(int strangerMsgendTs) {
        this.strangerMsgendTs = strangerMsgendTs;
    }

    public String getStrangerMsgreason() {
        return strangerMsgreason;
    }

    public void setStrangerMsgreason(String strangerMsgreason) {
        this.strangerMsgreason = strangerMsgreason;
    }

    public int getBanTipType() {
        return banTipType;
    }

    public void setBanTipType(int banTipType) {
        this.banTipType = banTipType;
    }

    public int getDongtaiendTs() {
        return dongtaiendTs;
    }

    public void setDongtaiendTs(int dongtaiendTs) {
        this.dongtaiendTs = dongtaiendTs;
    }

    public long getEndTs() {
        return endTs;
    }

    public String getReason() {
        return reason;
    }

    public long getRoomendTs() {
        return roomendTs;
    }

    public String getRoomreason() {
        return roomreason;
    }

    public long getCommentendTs() {
        return commentendTs;
    }

    public String getCommentreason() {
        return commentreason;
    }

    public long getMsg2NewUserendTs() {
        return msg2NewUserendTs;
    }

    public String getMsg2NewUserreason() {
        return msg2NewUserreason;
    }
}
