/*
 * Renderer listener that hands the instance id, context and the AV transport and rendering control
 * LastChange objects to RendererBaseListener. Its transport-changed and playback-changed callbacks
 * have empty bodies.
 */
package app.dlna;

import android.content.Context;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.support.lastchange.LastChange;

public class RendererListener extends RendererBaseListener {

    public final SJMediaRenderer renderer;

    public RendererListener(SJMediaRenderer renderer, int instanceId, Context context, LastChange avTransportLastChange, LastChange renderingControlLastChange) {
        super(instanceId, context, avTransportLastChange, renderingControlLastChange);
        this.renderer = renderer;
    }

    @Override
    public void onTransportChanged(RendererState state) {

    }

    @Override
    public void onPlaybackChanged(RendererState state) {

    }
}
