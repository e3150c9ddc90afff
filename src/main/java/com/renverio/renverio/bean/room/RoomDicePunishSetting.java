/*
 * Holds four punish settings, named open, pi, fanPi and piJing, each kept as an Item with its own
 * String beside it. Every field has a getter and a setter, so callers edit the settings in place.
 * RoomDiceSetting holds one of these as dicePunish, and RoomDiceResultBean.Result reuses Item as
 * punishData.
 */
package com.renverio.renverio.bean.room;

public class RoomDicePunishSetting {
    private RoomDicePunishSetting.Item openData;
    private String open;
    private RoomDicePunishSetting.Item piData;
    private String pi;
    private RoomDicePunishSetting.Item fanPiData;
    private String fanPi;
    private RoomDicePunishSetting.Item piJingData;
    private String piJing;

    public RoomDicePunishSetting.Item getOpenData() {
        return openData;
    }

    public void setOpenData(RoomDicePunishSetting.Item openData) {
        this.openData = openData;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public RoomDicePunishSetting.Item getPiData() {
        return piData;
    }

    public void setPiData(RoomDicePunishSetting.Item piData) {
        this.piData = piData;
    }

    public String getPi() {
        return pi;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public RoomDicePunishSetting.Item getFanPiData() {
        return fanPiData;
    }

    public void setFanPiData(RoomDicePunishSetting.Item fanPiData) {
        this.fanPiData = fanPiData;
    }

    public String getFanPi() {
        return fanPi;
    }

    public void setFanPi(String fanPi) {
        this.fanPi = fanPi;
    }

    public RoomDicePunishSetting.Item getPiJingData() {
        return piJingData;
    }

    public void setPiJingData(RoomDicePunishSetting.Item piJingData) {
        this.piJingData = piJingData;
    }

    public String getPiJing() {
        return piJing;
    }

    public void setPiJing(String piJing) {
        this.piJing = piJing;
    }

    /**
     * One punish item: a name, itemType, itemId and itemCount. itemType and itemCount have no
     * setters, so they come only from the constructors or stay at their defaults.
     */
    public static class Item {
        private String name;
        private String itemType;
        private String itemId;
        private int itemCount;

        /**
         * Sets only itemType; name and itemId stay null and itemCount stays 0.
         */
        public Item(String itemType) {
            this.itemType = itemType;
        }

        /**
         * Sets type, count and name. itemId still starts null and can be set through setItemId.
         */
        public Item(String itemType, int itemCount, String name) {
            this.itemType = itemType;
            this.itemCount = itemCount;
            this.name = name;
        }

        /**
         * Leaves every field at its default, null or 0.
         */
        public Item() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public int getItemCount() {
            return itemCount;
        }
    }
}
