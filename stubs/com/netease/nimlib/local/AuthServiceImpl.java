// Stand-in for the NetEase IM SDK's auth and push-setting services: login state kept in NimStore.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;

class AuthServiceImpl implements AuthService, AuthServiceObserver, MixPushService {

    private final NimStore store;
    private boolean pushShowNoDetail;
    private boolean noDisturb;
    private String noDisturbStart;
    private String noDisturbStop;

    AuthServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any saved account with a token is accepted: there is no IM server to check the token against.
        if (store.login(info)) {
            return LocalFuture.success(info);
        }
        return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
    }

    @Override
    public void logout() {
        store.logout();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        store.observe(NimStore.EVENT_ONLINE_STATUS, observer, register);
    }

    @Override
    public synchronized InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        pushShowNoDetail = showNoDetail;
        return LocalFuture.success(null);
    }

    @Override
    public synchronized boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }

    @Override
    public synchronized InvocationFuture<Void> setPushNoDisturbConfig(boolean open, String startTime, String stopTime) {
        noDisturb = open;
        noDisturbStart = startTime;
        // The values are only held in this object and read back by nothing else; the SDK sends
        // this setting to the IM server.
        noDisturbStop = stopTime;
        return LocalFuture.success(null);
    }
}
