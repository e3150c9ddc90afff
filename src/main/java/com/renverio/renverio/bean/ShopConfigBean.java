package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ShopConfigBean {
    @Id(assignable = true)
    long id;
    String _id;
    String name;
    int coin;
    float money;
    int month;
    String shopType;

    public String getShopType() {
        return shopType;
    }

    public int getCoin() {
        return coin;
    }

    public String getName() {
        return name;
    }

    public float getMoney() {
        return money;
    }

    public String get_id() {
        return _id;
    }

    public int getMonth() {
        return month;
    }
}
