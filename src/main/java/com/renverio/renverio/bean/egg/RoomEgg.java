/*
 * Read-only pair of an id and an expireAt long.
 */
package com.renverio.renverio.bean.egg;

public class RoomEgg {
    private String _id;
    private long expireAt;

    public String get_id() {
        return _id;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
