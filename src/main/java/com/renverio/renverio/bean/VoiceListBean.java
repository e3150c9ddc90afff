/*
 * Response wrapping a list of voice items, readable through a getter only.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class VoiceListBean extends ResponseBean {
    private List<VoiceBean> list;

    public List<VoiceBean> getList() {
        return list;
    }
}
