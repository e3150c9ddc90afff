/*
 * fireLastChange collects the names that each LastChange's fire(instanceId) returns for this
 * instance. It then copies every evented value into the one shared RendererState, using defaults
 * for names never set, and uses the names to decide which callbacks are due. The callbacks run
 * later on the main thread, through the handler, while holding the state's lock. They receive that
 * same object every time, so a callback must copy any value it keeps past its return.
 */
package app.dlna;

import android.content.Context;
import android.os.Handler;

import org.fourthline.cling.support.lastchange.LastChange;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the changes the renderer's services wrote into their LastChange and tells the app on its main thread:
 * {@link #onTransportChanged} when the media or its transport state changed, {@link #onPlaybackChanged} when the
 * position, volume or mute changed.
 */
public abstract class RendererBaseListener {

    public final int instanceId;
    public final Context context;
    public final LastChange avTransportLastChange;
    public final LastChange renderingControlLastChange;
    public final RendererState state;
    private final Handler handler;

    public RendererBaseListener(int instanceId, Context context, LastChange avTransportLastChange, LastChange renderingControlLastChange) {
        this.instanceId = instanceId;
        this.context = context;
        this.avTransportLastChange = avTransportLastChange;
        this.renderingControlLastChange = renderingControlLastChange;
        this.state = new RendererState(instanceId);
        // Bound to the main looper, so posted callbacks run on the UI thread whatever thread
        // called fireLastChange.
        this.handler = new Handler(context.getMainLooper());
    }

    public abstract void onTransportChanged(RendererState state);

    public abstract void onPlaybackChanged(RendererState state);

    public void fireLastChange() {
        // A LinkedHashSet merges names reported by both services and keeps their first order.
        Set<String> names = new LinkedHashSet<>(avTransportLastChange.fire(instanceId));
        names.addAll(renderingControlLastChange.fire(instanceId));
        // When neither service reported a change, no copy is made and nothing is posted.
        if (names.isEmpty()) {
            return;
        }
        final boolean transport;
        final boolean playback;
        // The copy here and the posted callbacks both lock state, so a callback never sees a
        // half-updated copy.
        synchronized (state) {
            state.uri = avTransportLastChange.getEventedValue(instanceId, RendererState.AV_TRANSPORT_URI);
            state.metaData = avTransportLastChange.getEventedValue(instanceId, RendererState.AV_TRANSPORT_URI_META_DATA);
            String transportState = avTransportLastChange.getEventedValue(instanceId, RendererState.TRANSPORT_STATE);
            state.transportState = transportState == null ? RendererState.NO_MEDIA_PRESENT : transportState;
            String speed = avTransportLastChange.getEventedValue(instanceId, RendererState.TRANSPORT_PLAY_SPEED);
            state.speed = speed == null ? "1" : speed;
            String position = avTransportLastChange.getEventedValue(instanceId, RendererState.RELATIVE_TIME_POSITION);
            state.position = position == null ? "00:00:00" : position;
            String volume = renderingControlLastChange.getEventedValue(instanceId, RendererState.VOLUME);
            // A volume that is not a decimal integer makes parseInt throw NumberFormatException
            // out of fireLastChange, before anything is posted.
            state.volume = volume == null ? 0 : Integer.parseInt(volume);
            state.mute = "1".equals(renderingControlLastChange.getEventedValue(instanceId, RendererState.MUTE));
            // For example, if only Volume changed, names is {Volume}, so transport is false and
            // playback is true, and only onPlaybackChanged runs. A new URI alone calls only
            // onTransportChanged.
            transport = names.contains(RendererState.AV_TRANSPORT_URI) || names.contains(RendererState.AV_TRANSPORT_URI_META_DATA)
                    || names.contains(RendererState.TRANSPORT_STATE) || names.contains(RendererState.TRANSPORT_PLAY_SPEED);
            playback = names.contains(RendererState.RELATIVE_TIME_POSITION) || names.contains(RendererState.VOLUME)
                    || names.contains(RendererState.MUTE);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (state) {
                    if (transport) {
                        onTransportChanged(state);
                    }
                    if (playback) {
                        onPlaybackChanged(state);
                    }
                }
            }
        });
    }
}
