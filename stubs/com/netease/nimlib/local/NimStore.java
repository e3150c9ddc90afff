// Stand-in for the NetEase IM SDK's client and server state: one in-memory store per process, per account,
// that the service stand-ins (MsgServiceImpl, TeamServiceImpl, ...) read and write, and that hands events
// to the registered observers on the main thread. It connects to the app's server (server.ImServer) for the custom
// notifications that server sends an account.
package com.netease.nimlib.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ImServer;

/**
 * Everything lives in plain maps of this one object, so all messages, contacts and teams are lost
 * when the process ends, unlike the SDK, which also keeps message history in a local database.
 */
public final class NimStore {

    static final String EVENT_RECEIVE = "receive";
    static final String EVENT_STATUS = "status";
    static final String EVENT_PROGRESS = "progress";
    static final String EVENT_RECENT = "recent";
    static final String EVENT_RECENT_DELETED = "recentDeleted";
    static final String EVENT_RECEIPT = "receipt";
    static final String EVENT_REVOKE = "revoke";
    static final String EVENT_CUSTOM_NOTIFICATION = "customNotification";
    static final String EVENT_ONLINE_STATUS = "onlineStatus";
    /** Events the UIKit stand-in follows: friend accounts, teams, team members and user infos that changed. */
    public static final String EVENT_FRIEND = "friend";
    public static final String EVENT_TEAM = "team";
    public static final String EVENT_TEAM_MEMBER = "teamMember";
    public static final String EVENT_USER_INFO = "userInfo";

    private static final NimStore INSTANCE = new NimStore();

    /** What the IM server keeps for one account. */
    static final class AccountData {
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
        final Map<String, Map<FriendFieldEnum, Object>> friends = new LinkedHashMap<>();
        final Set<String> blackList = new HashSet<>();
        final Set<String> noNotify = new HashSet<>();
        final Map<String, LocalTeam> teams = new LinkedHashMap<>();
        String chattingAccount;
        SessionTypeEnum chattingType = SessionTypeEnum.None;
    }

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private final Map<String, AccountData> accounts = new HashMap<>();
    final Map<String, LocalUserInfo> users = new HashMap<>();

    private Context context;
    private SDKOptions options;
    private StatusBarNotificationConfig notificationConfig;
    private String account;
    private String token;
    private StatusCode status = StatusCode.UNLOGIN;

    private NimStore() {
        MsgServiceImpl msg = new MsgServiceImpl(this);
        AuthServiceImpl auth = new AuthServiceImpl(this);
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        services.put(AuthService.class, auth);
        services.put(AuthServiceObserver.class, auth);
        services.put(MixPushService.class, auth);
        services.put(FriendService.class, new FriendServiceImpl(this));
        services.put(TeamService.class, new TeamServiceImpl(this));
        services.put(UserService.class, new UserServiceImpl(this));
        // what the app's server sends an account through the IM's server (server.ImServer)
        ImServer.connect((to, from, content) -> {
            if (to != null && to.equals(getAccount())) {
                CustomNotification notification = new CustomNotification();
                notification.setSessionId(from != null ? from : to); // a P2P notification's session is its sender
                notification.setSessionType(SessionTypeEnum.P2P);
                notification.setFromAccount(from);
                notification.setContent(content);
                notification.setTime(System.currentTimeMillis());
                notify(EVENT_CUSTOM_NOTIFICATION, notification);
            }
        });
    }

    public static NimStore get() {
        return INSTANCE;
    }

    public synchronized void config(Context context, LoginInfo info, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
        if (options != null && options.statusBarNotificationConfig != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        // A saved LoginInfo logs in automatically, as the SDK does on start.
        if (info != null && info.valid()) {
            login(info);
        }
    }

    public void init() {
        // Nothing to start: the store is ready once the class is loaded.
    }

    public <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public synchronized StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public synchronized SDKOptions getOptions() {
        return options;
    }

    /**
     * Any LoginInfo that passes valid() logs in at once: the token is stored but never checked,
     * whereas the SDK's login asks the server and can fail.
     */
    synchronized boolean login(LoginInfo info) {
        if (info == null || !info.valid()) {
            return false;
        }
        account = info.getAccount();
        token = info.getToken();
        userInfo(account, true);
        setStatus(StatusCode.LOGINED);
        return true;
    }

    synchronized void logout() {
        account = null;
        token = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * The status goes straight between UNLOGIN and LOGINED, so observers never see the connecting
     * or logging-in states that the SDK reports on its way to LOGINED.
     */
    private void setStatus(StatusCode code) {
        if (status != code) {
            status = code;
            notify(EVENT_ONLINE_STATUS, code);
        }
    }

    synchronized boolean isLogined() {
        return status == StatusCode.LOGINED && account != null;
    }

    synchronized AccountData data() {
        String key = account == null ? "" : account;
        AccountData data = accounts.get(key);
        if (data == null) {
            data = new AccountData();
            accounts.put(key, data);
        }
        return data;
    }

    synchronized LocalUserInfo userInfo(String account, boolean create) {
        LocalUserInfo info = users.get(account);
        if (info == null && create && account != null) {
            info = new LocalUserInfo(account);
            users.put(account, info);
        }
        return info;
    }

    /** A path under the SDK's storage folder (the app's cache folder on this machine). */
    public String fileFor(String type, String name) {
        File root;
        if (options != null && options.sdkStorageRootPath != null) {
            root = new File(options.sdkStorageRootPath);
        } else if (context != null) {
            root = new File(context.getCacheDir(), "nim");
        } else {
            root = new File(System.getProperty("java.io.tmpdir"), "nim");
        }
        File dir = new File(root, type);
        dir.mkdirs();
        return new File(dir, name).getPath();
    }

    static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    // ---- observers ----

    public synchronized void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        List<Observer<?>> list = observers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(event, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /** Hands the event to each observer registered for it, on the main thread. */
    @SuppressWarnings("unchecked")
    public <T> void notify(String event, T value) {
        List<Observer<?>> list;
        synchronized (this) {
            List<Observer<?>> registered = observers.get(event);
            if (registered == null || registered.isEmpty()) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        runOnMain(() -> {
            for (Observer<?> observer : list) {
                ((Observer<T>) observer).onEvent(value);
            }
        });
    }

    public void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
