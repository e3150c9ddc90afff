package com.renverio.renverio.dlna;

import android.content.Context;

import app.dlna.AVTransportParser;
import app.dlna.AVTransportService;
import app.dlna.AVTransportServiceManager;
import app.dlna.ConnectionServiceManager;
import app.dlna.LastChangePushThread;
import app.dlna.RendererListener;
import app.dlna.RenderingControlParser;
import app.dlna.RenderingControlService;
import app.dlna.RenderingControlServiceManager;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.lastchange.LastChange;

/**
 * The app's local media renderer: its AVTransport, RenderingControl and ConnectionManager services keep the state a
 * control point sets, and a push thread hands each change to the listener. No UPnP stack runs on this machine, so the
 * device is announced to no one and no control point finds it.
 */
public class SJMediaRenderer {

    public final int instanceId = 0;
    public final LastChange lastChange = new LastChange();
    public final AVTransportServiceManager avTransportManager;
    public final RenderingControlServiceManager renderingControlManager;
    public final ConnectionServiceManager connectionManager;
    public final RendererListener listener;
    private LastChangePushThread pushThread;

    public SJMediaRenderer(Context context) {
        avTransportManager = new AVTransportServiceManager(this, new LocalService<AVTransportService>(), new AVTransportParser(this));
        renderingControlManager = new RenderingControlServiceManager(this, new LocalService<RenderingControlService>(), new RenderingControlParser(this));
        connectionManager = new ConnectionServiceManager(this, new LocalService());
        listener = new RendererListener(this, instanceId, context, lastChange, lastChange);
    }

    public AVTransportService getAVTransport() {
        return avTransportManager.getImplementation();
    }

    public RenderingControlService getRenderingControl() {
        return renderingControlManager.getImplementation();
    }

    public synchronized void start() {
        if (pushThread == null) {
            getAVTransport();
            getRenderingControl();
            connectionManager.getImplementation();
            pushThread = new LastChangePushThread(this);
            pushThread.start();
        }
    }

    public synchronized void stop() {
        if (pushThread != null) {
            pushThread.interrupt();
            pushThread = null;
        }
    }
}
