/*
 * Wraps a list of RoomAuctionQueue entries, read through getList.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomAuctionQueueList {
    private List<RoomAuctionQueue> list;

    public List<RoomAuctionQueue> getList() {
        return list;
    }
}
