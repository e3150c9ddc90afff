/*
 * System activity message wrapping one SystemBroadcastBean, which Gson writes as a nested object
 * under the key info.
 */
package com.renverio.renverio.nim.custom;

import com.renverio.renverio.bean.SystemBroadcastBean;

/**
 * A system activity notice.
 */
public class CustomSystemActivityAttachment extends CustomAttachment {

    private SystemBroadcastBean info;

    public SystemBroadcastBean getInfo() {
        return info;
    }

    public void setInfo(SystemBroadcastBean info) {
        this.info = info;
    }
}
