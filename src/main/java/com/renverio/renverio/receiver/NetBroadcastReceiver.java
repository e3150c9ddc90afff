/*
 * Watches connectivity broadcasts through one shared receiver instance and posts an
 * EVENT_TYPE_NETWORK_BROADCAST event on EventBus only when network availability flips. The static
 * register and unregister calls use the registered flag, so repeated calls neither register twice
 * nor unregister an unregistered receiver. Both calls act on the App instance. onReceive drops the
 * first reading after construction and compares each later one with lastNetAvailable.
 */
package com.renverio.renverio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;

import app.session.AppLogger;
import app.util.EventBus;

/**
 * 网络状态监听
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Static and tied to the single instance from getInstance. It is set only after
     * registerReceiver returns, so a throwing call leaves it false.
     */
    public static boolean registered = false;
    public boolean lastNetAvailable;
    public boolean ignoreFirstChange = true;

    public static NetBroadcastReceiver getInstance() {
        return InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        public static final NetBroadcastReceiver INSTANCE = new NetBroadcastReceiver();

        public static NetBroadcastReceiver getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 注册
     */
    public static void register() {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            App.getInstance().registerReceiver(NetBroadcastReceiver.getInstance(), filter);
            registered = true;
        }
    }

    /**
     * 解除注册
     */
    public static void unregister() {
        if (registered) {
            App.getInstance().unregisterReceiver(NetBroadcastReceiver.getInstance());
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        com.socks.library.KLog.i("NetBroadcastReceiver", "NetBroadcastReceiver changed");
        if ((intent.getAction() != null) && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            boolean isNetAvailable = NetworkUtil.isNetAvailable(context);
            com.socks.library.KLog.e("NetBroadcastReceiver:" + isNetAvailable);
            AppLogger.getInstance().log("NetBroadcastReceiver", "isNetAvailable:" + isNetAvailable);
            // The first broadcast only seeds lastNetAvailable and posts nothing. For example,
            // readings true, true, false post a single event carrying false.
            if (!ignoreFirstChange) {
                if (lastNetAvailable != isNetAvailable) {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NETWORK_BROADCAST", isNetAvailable));
                }
            } else {
                ignoreFirstChange = false;
            }
            // Updated on every matching broadcast, including the skipped first one.
            lastNetAvailable = isNetAvailable;
        }
    }
}
