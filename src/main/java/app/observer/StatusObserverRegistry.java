package app.observer;

import com.netease.nimlib.sdk.Observer;

import app.network.OnlineStateMonitor;

/**
 * Registers observers of the device's online state with OnlineStateMonitor, which tells them
 * when the network is lost.
 */
public class StatusObserverRegistry {
    private static final StatusObserverRegistry INSTANCE = new StatusObserverRegistry();

    public static StatusObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Observer<Integer> observer, boolean register) {
        OnlineStateMonitor.getInstance().observe(observer, register);
    }
}
