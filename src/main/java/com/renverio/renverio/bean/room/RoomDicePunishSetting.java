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

    public String getOpen() {
        return open;
    }

    public RoomDicePunishSetting.Item getPiData() {
        return piData;
    }

    public String getPi() {
        return pi;
    }

    public RoomDicePunishSetting.Item getFanPiData() {
        return fanPiData;
    }

    public String getFanPi() {
        return fanPi;
    }

    public RoomDicePunishSetting.Item getPiJingData() {
        return piJingData;
    }

    public String getPiJing() {
        return piJing;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setFanPi(String fanPi) {
        this.fanPi = fanPi;
    }

    public void setPiJing(String piJing) {
        this.piJing = piJing;
    }

    public void setOpenData(RoomDicePunishSetting.Item openData) {
        this.openData = openData;
    }

    public void setPiData(RoomDicePunishSetting.Item piData) {
        this.piData = piData;
    }

    public void setFanPiData(RoomDicePunishSetting.Item fanPiData) {
        this.fanPiData = fanPiData;
    }

    public void setPiJingData(RoomDicePunishSetting.Item piJingData) {
        this.piJingData = piJingData;
    }

    public static class Item {
        private String name;
        private String itemType;
        private String itemId;
        private int itemCount;

        public Item(String itemType) {
            this.itemType = itemType;
        }

        public Item(String itemType, int itemCount, String name) {
            this.itemType = itemType;
            this.itemCount = itemCount;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemId() {
            return itemId;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public Item() {
        }
    }
}
