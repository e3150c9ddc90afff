package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class UserRoomUnionBean {
    private String totalRate;
    private List totalLiveSeconds;
    private String totalLiveSecondsToday;
    private String _id;
    private String name;
    private BasicUserInfoBean creatorInfo;
    private String url;

    public String getTotalRate() {
        return totalRate;
    }

    public List getTotalLiveSeconds() {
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
