// Stand-in for the NetEase IM SDK's NIMSDK: shortcuts to the in-memory services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMSDK {

    public static AuthService getAuthService() {
        return NIMClient.getService(AuthService.class);
    }

    public static AuthServiceObserver getAuthServiceObserve() {
        return NIMClient.getService(AuthServiceObserver.class);
    }

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    public static MsgServiceObserve getMsgServiceObserve() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public static FriendService getFriendService() {
        return NIMClient.getService(FriendService.class);
    }

    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }
}
