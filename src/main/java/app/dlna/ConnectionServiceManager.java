/*
 * Cling default service manager for the connection service. It holds the renderer passed in, and
 * createServiceInstance builds a ConnectionService with its no-argument constructor, without
 * LastChange support.
 */
package app.dlna;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.LocalService;

public class ConnectionServiceManager extends DefaultServiceManager {

    public final SJMediaRenderer renderer;

    public ConnectionServiceManager(SJMediaRenderer renderer, LocalService service) {
        super(service);
        this.renderer = renderer;
    }

    @Override
    public Object createServiceInstance() throws Exception {
        ConnectionService connectionService = new ConnectionService();
        return connectionService;
    }
}
