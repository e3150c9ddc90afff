// Stand-in for the NetEase UIKit's ContactChangedObservable: hands the IM's friend and black-list changes on.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.local.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();
    private final List<String> blackList = new ArrayList<>();

    public ContactChangedObservable() {
        NimStore.get().observe(NimStore.EVENT_FRIEND, (Observer<List<String>>) this::onChanged, true);
    }

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    /**
     * Each account goes to the observers in a list of its own, and black-list changes are worked
     * out by comparing against the accounts seen so far. The real class passes on the SDK's friend
     * and black-list notices in batches.
     */
    private void onChanged(List<String> accounts) {
        FriendService friends = NIMClient.getService(FriendService.class);
        List<ContactChangedObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (String account : accounts) {
            List<String> one = new ArrayList<>();
            one.add(account);
            boolean black = friends.isInBlackList(account);
            for (ContactChangedObserver observer : list) {
                if (black && !blackList.contains(account)) {
                    observer.onAddUserToBlackList(one);
                } else if (!black && blackList.contains(account)) {
                    observer.onRemoveUserFromBlackList(one);
                } else if (friends.isMyFriend(account)) {
                    observer.onAddedOrUpdatedFriends(one);
                } else {
                    observer.onDeletedFriends(one);
                }
            }
            if (black && !blackList.contains(account)) {
                blackList.add(account);
            } else if (!black) {
                blackList.remove(account);
            }
        }
    }
}
