/*
 * Response to a follow request, reporting only whether the follow is now mutual.
 */
package com.renverio.renverio.bean;

public class FollowUserBean extends ResponseBean {
    private boolean isEachOther;

    public boolean isEachOther() {
        return isEachOther;
    }
}
