// Stand-in for the NetEase UIKit's NimUIKitImpl: the UIKit's state, with providers over the in-memory IM services.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.List;

public final class NimUIKitImpl {

    private static Context context;
    private static String account;
    private static UIKitOptions options = new UIKitOptions();
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    private static ContactChangedObservable contactChangedObservable;
    private static TeamChangedObservable teamChangedObservable;

    private static final UserInfoProvider USER_INFO_PROVIDER = account -> NIMClient.getService(UserService.class).getUserInfo(account);

    private static final ContactProvider CONTACT_PROVIDER = new ContactProvider() {
        @Override
        public boolean isMyFriend(String account) {
            return NIMClient.getService(FriendService.class).isMyFriend(account);
        }

        @Override
        public String getAlias(String account) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
            return friend == null ? null : friend.getAlias();
        }
    };

    // No chat robots are registered with the IM on this machine.
    private static final RobotInfoProvider ROBOT_INFO_PROVIDER = account -> null;

    private static final TeamProvider TEAM_PROVIDER = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new Relay<>(callback));
        }

        @Override
        public TeamMember getTeamMember(String teamId, String account) {
            return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
        }

        @Override
        public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
            NIMClient.getService(TeamService.class).queryTeamMember(teamId, account).setCallback(new Relay<>(callback));
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new Relay<>(callback));
        }
    };

    /** Hands a service result to a SimpleCallback. */
    private static final class Relay<T> implements RequestCallback<T> {
        private final SimpleCallback<T> callback;

        Relay(SimpleCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T param) {
            callback.onResult(param != null, param, 200);
        }

        @Override
        public void onFailed(int code) {
            callback.onResult(false, null, code);
        }

        @Override
        public void onException(Throwable exception) {
            callback.onResult(false, null, -1);
        }
    }

    private NimUIKitImpl() {
    }

    /**
     * Only the application context and the options are stored; the UIKit's own init also sets up
     * its providers, caches and observers.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext();
        NimUIKitImpl.options = options == null ? new UIKitOptions() : options;
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static void loginSuccess(String account) {
        setAccount(account);
    }

    public static void logout() {
        // Only the account is cleared; the UIKit's logout also clears its data caches.
        account = null;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static ContactProvider getContactProvider() {
        return CONTACT_PROVIDER;
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return ROBOT_INFO_PROVIDER;
    }

    public static synchronized ContactChangedObservable getContactChangedObservable() {
        if (contactChangedObservable == null) {
            contactChangedObservable = new ContactChangedObservable();
        }
        return contactChangedObservable;
    }

    public static synchronized TeamChangedObservable getTeamChangedObservable() {
        if (teamChangedObservable == null) {
            teamChangedObservable = new TeamChangedObservable();
        }
        return teamChangedObservable;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }
}
