/*
 * Response that adds one cpUid string to the shared code, msg and alert fields.
 */
package com.renverio.renverio.bean;

public class RecentCpInfoBean extends ResponseBean {
    private String cpUid;

    public String getCpUid() {
        return cpUid;
    }
}
