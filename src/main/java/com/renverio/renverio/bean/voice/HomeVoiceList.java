/*
 * Response wrapping a list of HomeVoiceBean entries, returned by getList.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class HomeVoiceList extends ResponseBean {
    private List<HomeVoiceBean> list;

    public List<HomeVoiceBean> getList() {
        return list;
    }
}
