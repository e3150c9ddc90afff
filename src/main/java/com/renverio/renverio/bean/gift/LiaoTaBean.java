/*
 * Read-only record holding an int bean, an _id string and a name.
 */
package com.renverio.renverio.bean.gift;

public class LiaoTaBean {
    private int bean;
    private String _id;
    private String name;

    public int getBean() {
        return bean;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
