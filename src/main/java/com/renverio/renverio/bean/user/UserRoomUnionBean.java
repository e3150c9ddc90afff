/*
 * A read-only record with an id, a name, a url, the creator's user data, an integer total rate and
 * live-seconds totals.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class UserRoomUnionBean {
    private int totalRate;
    private int totalLiveSeconds;
    /**
     * Unlike totalLiveSeconds, which is an int, the today figure is a String, so it cannot be
     * added to it without parsing.
     */
    private String totalLiveSecondsToday;
    private String _id;
    private String name;
    private BasicUserInfoBean creatorInfo;
    private String url;

    public int getTotalRate() {
        return totalRate;
    }

    public int getTotalLiveSeconds() {
        return totalLiveSeconds;
    }

    public String getTotalLiveSecondsToday() {
        return totalLiveSecondsToday;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public BasicUserInfoBean getCreatorInfo() {
        return creatorInfo;
    }

    public String getUrl() {
        return url;
    }
}
