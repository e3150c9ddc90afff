/*
 * Response carrying a list of family rooms, returned as held, null if never set.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyRoomListBean extends ResponseBean {
    private List<FamilyRoomBean> list;

    public List<FamilyRoomBean> getList() {
        return list;
    }
}
