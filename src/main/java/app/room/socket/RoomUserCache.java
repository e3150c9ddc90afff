/*
 * LRU cache of room users keyed by string. Because sizeOf returns 1, maxSize caps the number of
 * entries, not memory.
 */
package app.room.socket;

import androidx.collection.LruCache;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomUserCache extends LruCache<String, RoomUserInfoBean> {

    public final RoomRemoteManager controller;

    public RoomUserCache(RoomRemoteManager manager, int maxSize) {
        super(maxSize);
        this.controller = manager;
    }

    @Override
    public int sizeOf(String key, RoomUserInfoBean value) {
        return 1;
    }
}
