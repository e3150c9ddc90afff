/*
 * Gift definition stored as an ObjectBox entity whose long id is assigned by the app rather than
 * by the store, alongside the string _id. Several string fields become flags by exact comparison,
 * so null or any other value reads as false.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GiftBean extends ResponseBean {
    @Id(assignable = true)
    long id;
    String _id;
    String name;
    String img;
    int coin;
    String state;
    int order;
    String effect;
    String fullscreen;
    int showCondition;
    String allRoomUsersVisible;
    String typeid;
    String coinType;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getCoin() {
        return coin;
    }

    public String getState() {
        return state;
    }

    public int getShowCondition() {
        return showCondition;
    }

    public String getTypeid() {
        return typeid;
    }

    public boolean isAllRoomUsersVisible() {
        return "1".equals(allRoomUsersVisible);
    }

    public boolean isBean() {
        // Only the exact lowercase text "bean" counts, so null gives false.
        return "bean".equals(coinType);
    }

    public boolean canExchange() {
        return "1".equals(state);
    }
}
