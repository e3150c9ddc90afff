/*
 * An id and name pair, both getter-only.
 */
package com.renverio.renverio.bean.user;

public class UserTagBean {
    private String _id;
    private String name;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
