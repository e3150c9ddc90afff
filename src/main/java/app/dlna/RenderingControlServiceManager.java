/*
 * Cling service manager with LastChange support that builds the rendering control service for the
 * renderer and uses the given parser for its events.
 */
package app.dlna;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.lastchange.LastChangeParser;

public class RenderingControlServiceManager extends LastChangeAwareServiceManager<RenderingControlService> {

    public final SJMediaRenderer renderer;

    public RenderingControlServiceManager(SJMediaRenderer renderer, LocalService service, LastChangeParser parser) {
        super(service, parser);
        this.renderer = renderer;
    }

    @Override
    public RenderingControlService createServiceInstance() throws Exception {
        // Each instance gets renderer.lastChange and renderer.instanceId, the same two fields
        // AVTransportServiceManager passes to its service.
        return new RenderingControlService(renderer.lastChange, renderer.instanceId);
    }
}
