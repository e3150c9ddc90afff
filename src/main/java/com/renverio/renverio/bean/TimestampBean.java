/*
 * Response holding a single long timestamp, zero when unset.
 */
package com.renverio.renverio.bean;

public class TimestampBean extends ResponseBean {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
