package component.manager;

import android.app.Application;

import com.renverio.renverio.receiver.NetBroadcastReceiver;

/**
 * Registers the app-wide components at start: the network receiver that posts
 * EVENT_TYPE_NETWORK_BROADCAST when the connection comes or goes.
 */
public class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();

    public Application application;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        NetBroadcastReceiver.register();
    }
}
