// Stand-in for the NetEase UIKit's MessageListPanelHelper: tells open message lists about messages added locally.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelHelper {

    public interface LocalMessageObserver {

        void onAddMessage(IMMessage message);

        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    public void notifyAddMessage(IMMessage message) {
        for (LocalMessageObserver observer : copy()) {
            observer.onAddMessage(message);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver observer : copy()) {
            observer.onClearMessages(account);
        }
    }

    private synchronized List<LocalMessageObserver> copy() {
        return new ArrayList<>(observers);
    }
}
