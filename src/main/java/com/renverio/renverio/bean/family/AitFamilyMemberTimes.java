/*
 * Response with only a remaining count, 0 when not supplied.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class AitFamilyMemberTimes extends ResponseBean {
    private int remainCount;

    public int getRemainCount() {
        return remainCount;
    }
}
