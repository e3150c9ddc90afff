/*
 * Response wrapping a list of HomeVoiceTagBean entries, returned by getList.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class HomeVoiceTagList extends ResponseBean {
    private List<HomeVoiceTagBean> list;

    public List<HomeVoiceTagBean> getList() {
        return list;
    }
}
