/*
 * Response wrapping a list of HomeVoiceGroupBean entries, returned by getList.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class HomeVoiceGroupList extends ResponseBean {
    private List<HomeVoiceGroupBean> list;

    public List<HomeVoiceGroupBean> getList() {
        return list;
    }
}
