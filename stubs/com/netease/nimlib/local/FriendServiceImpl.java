// Stand-in for the NetEase IM SDK's friend service: friends, aliases, black list and notify switches kept in NimStore.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

class FriendServiceImpl implements FriendService {

    private final NimStore store;

    FriendServiceImpl(NimStore store) {
        this.store = store;
    }

    private InvocationFuture<Void> changed(String account) {
        store.notify(NimStore.EVENT_FRIEND, Collections.singletonList(account));
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        synchronized (store) {
            if (store.data().friends.containsKey(data.getAccount())) {
                return LocalFuture.success(null); // a friend already: no change to tell of
            }
            // The verify type in AddFriendData is ignored, and the friend is added at once; in the
            // SDK, a verify request only adds the friend once the other side accepts it.
            store.data().friends.put(data.getAccount(), new EnumMap<>(FriendFieldEnum.class));
        }
        return changed(data.getAccount());
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String account) {
        synchronized (store) {
            if (store.data().friends.remove(account) == null) {
                return LocalFuture.failed(ResponseCode.RES_ENONEXIST); // no friend to delete
            }
        }
        return changed(account);
    }

    @Override
    public boolean isMyFriend(String account) {
        synchronized (store) {
            return store.data().friends.containsKey(account);
        }
    }

    @Override
    public List<String> getFriendAccounts() {
        synchronized (store) {
            return new ArrayList<>(store.data().friends.keySet());
        }
    }

    @Override
    public Friend getFriendByAccount(String account) {
        Object alias;
        synchronized (store) {
            Map<FriendFieldEnum, Object> fields = store.data().friends.get(account);
            if (fields == null) {
                return null;
            }
            alias = fields.get(FriendFieldEnum.ALIAS);
        }
        String aliasText = alias == null ? null : alias.toString();
        return new Friend() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getAlias() {
                return aliasText;
            }
        };
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        synchronized (store) {
            Map<FriendFieldEnum, Object> friend = store.data().friends.get(account);
            if (friend == null) {
                return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
            }
            friend.putAll(fields);
        }
        return changed(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        synchronized (store) {
            store.data().blackList.add(account);
        }
        return changed(account);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        synchronized (store) {
            store.data().blackList.remove(account);
        }
        return changed(account);
    }

    @Override
    public boolean isInBlackList(String account) {
        synchronized (store) {
            return store.data().blackList.contains(account);
        }
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        synchronized (store) {
            if (notify) {
                store.data().noNotify.remove(account);
            } else {
                store.data().noNotify.add(account);
            }
        }
        return LocalFuture.success(null);
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        synchronized (store) {
            return !store.data().noNotify.contains(account);
        }
    }
}
