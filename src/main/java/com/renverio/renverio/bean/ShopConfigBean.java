/*
 * Shop item record that is both a response type and an ObjectBox entity; it holds an id string, a
 * name, a coin count, a float money amount, a month count and a shop type, all read-only here.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ShopConfigBean extends ResponseBean {
    @Id(assignable = true)
    long id;
    String _id;
    String name;
    int coin;
    float money;
    int month;
    String shopType;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getCoin() {
        return coin;
    }

    public float getMoney() {
        return money;
    }

    public int getMonth() {
        return month;
    }

    public String getShopType() {
        return shopType;
    }
}
