/*
 * Cling service manager with LastChange support that builds the AV transport service for the
 * renderer and uses the given parser for its events.
 */
package app.dlna;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.lastchange.LastChangeParser;

public class AVTransportServiceManager extends LastChangeAwareServiceManager<AVTransportService> {

    public final SJMediaRenderer renderer;

    public AVTransportServiceManager(SJMediaRenderer renderer, LocalService service, LastChangeParser parser) {
        super(service, parser);
        this.renderer = renderer;
    }

    @Override
    public AVTransportService createServiceInstance() throws Exception {
        // Each instance gets renderer.lastChange and renderer.instanceId, the same two fields
        // RenderingControlServiceManager passes to its service.
        return new AVTransportService(renderer.lastChange, renderer.instanceId);
    }
}
