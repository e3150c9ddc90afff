/*
 * Response holding a playlist of RoomPlayBean items and a totalCount; the playlist has a setter so
 * a caller can swap in a different list.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomPlayListBean extends ResponseBean {
    private List<RoomPlayBean> playlist;
    private int totalCount;

    public List<RoomPlayBean> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<RoomPlayBean> playlist) {
        this.playlist = playlist;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
