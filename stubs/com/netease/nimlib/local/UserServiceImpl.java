// Stand-in for the NetEase IM SDK's user service: IM profiles kept in NimStore; a user of the app's server has the
// profile that user's app sets at sign-in (server.ImServer) until it is set here.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ImServer;

class UserServiceImpl implements UserService {

    private final NimStore store;

    UserServiceImpl(NimStore store) {
        this.store = store;
    }

    /** The account's profile, made when asked to or when the app's server keeps the user, whose profile it takes. */
    private LocalUserInfo profile(String account, boolean create) {
        LocalUserInfo info = store.userInfo(account, false);
        Map<String, String> seeded = info != null && info.extension != null ? null : ImServer.user(account);
        synchronized (store) {
            info = store.userInfo(account, create || seeded != null);
            if (seeded != null && info.extension == null) {
                info.name = seeded.get("name");
                info.avatar = seeded.get("avatar");
                info.extension = seeded.get("extension");
            }
            return info;
        }
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return profile(account, false);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = profile(account, false);
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        // Every account has a profile on the IM server, empty until its owner sets it.
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            result.add(profile(account, true));
        }
        return LocalFuture.success(result);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = store.getAccount();
        if (account == null) {
            return LocalFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        synchronized (store) {
            LocalUserInfo info = store.userInfo(account, true);
            for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
                String value = field.getValue() == null ? null : field.getValue().toString();
                switch (field.getKey()) {
                    case Name:
                        info.name = value;
                        break;
                    case AVATAR:
                        info.avatar = value;
                        break;
                    case EXTEND:
                        info.extension = value;
                        break;
                    default:
                        break;
                }
            }
        }
        store.notify(NimStore.EVENT_USER_INFO, Collections.singletonList(account));
        return LocalFuture.success(null);
    }
}
