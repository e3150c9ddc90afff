/*
 * Answer to a follow check: whether a follow exists and whether it is mutual.
 */
package com.renverio.renverio.bean;

public class IsFollowBean extends ResponseBean {
    private boolean isFollow;
    private boolean isEachOther;

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isEachOther() {
        return isEachOther;
    }
}
