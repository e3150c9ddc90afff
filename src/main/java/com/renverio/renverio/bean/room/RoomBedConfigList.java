/*
 * A response bean wrapping a list of RoomBedConfigBean entries.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class RoomBedConfigList extends ResponseBean {
    private List<RoomBedConfigBean> list;

    public List<RoomBedConfigBean> getList() {
        return list;
    }
}
