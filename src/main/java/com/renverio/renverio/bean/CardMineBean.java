/*
 * Holds one owned item entry with a count, an optional state and an expiry time, plus setters for
 * the item type, state and name.
 */
package com.renverio.renverio.bean;

public class CardMineBean extends ResponseBean {
    private String itemId;
    private String itemType;
    private int count;
    /**
     * Boxed so it can be null when no value is given. Unboxing a null getState result into an int
     * throws NullPointerException.
     */
    private Integer state;
    private String name;
    private String _id;
    private long expireAt;
    private String img;

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getCount() {
        return count;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getImg() {
        return img;
    }
}
