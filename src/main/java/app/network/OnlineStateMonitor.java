/*
 * Keeps a list of observers and registers a default-network callback with the system only while
 * that list is non-empty. When the default network is lost, the loss is posted to the main thread
 * and each observer registered then receives OFFLINE. observe starts or stops the callback as the
 * list fills or empties, and list access is guarded by the instance lock.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.renverio.renverio.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when the device loses its network (OFFLINE), so a call can end instead of
 * hanging. The system is watched only while someone observes.
 */
public class OnlineStateMonitor {

    public static final int OFFLINE = 0;

    private final List<Observer<Integer>> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    private static class Holder {
        static final OnlineStateMonitor INSTANCE = new OnlineStateMonitor();
    }

    public static OnlineStateMonitor getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void observe(Observer<Integer> observer, boolean register) {
        // Removing first keeps each observer in the list at most once, so registering twice and
        // then unregistering once leaves it gone.
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
        if (!observers.isEmpty() && networkCallback == null) {
            startWatching();
        } else if (observers.isEmpty() && networkCallback != null) {
            stopWatching();
        }
    }

    private void startWatching() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                // System network callbacks run on a framework thread, so delivery is moved to the
                // main looper.
                handler.post(() -> notifyObservers(OFFLINE));
            }
        };
        connectivityManager().registerDefaultNetworkCallback(networkCallback);
    }

    private void stopWatching() {
        connectivityManager().unregisterNetworkCallback(networkCallback);
        networkCallback = null;
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void notifyObservers(int state) {
        List<Observer<Integer>> copy;
        synchronized (this) {
            // Observers are called on a copy taken under the lock, so one may unregister itself
            // inside onEvent without disturbing the loop.
            copy = new ArrayList<>(observers);
        }
        for (Observer<Integer> observer : copy) {
            observer.onEvent(state);
        }
    }
}
