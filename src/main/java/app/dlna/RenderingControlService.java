package app.dlna;

import org.fourthline.cling.support.lastchange.LastChange;

/**
 * The renderer's RenderingControl service for one instance: keeps the volume (0-100) and mute a control point sets,
 * and writes each change into the LastChange the renderer's listener reads.
 */
public class RenderingControlService {

    public static final int MAX_VOLUME = 100;

    public final LastChange lastChange;
    public final int instanceId;

    public RenderingControlService(LastChange lastChange, int instanceId) {
        this.lastChange = lastChange;
        this.instanceId = instanceId;
        if (lastChange.getEventedValue(instanceId, RendererState.VOLUME) == null) {
            setVolume(MAX_VOLUME / 2);
            setMute(false);
        }
    }

    public synchronized void setVolume(int volume) {
        if (volume < 0 || volume > MAX_VOLUME) {
            throw new IllegalArgumentException("SetVolume: out of range " + volume);
        }
        lastChange.setEventedValue(instanceId, RendererState.VOLUME, String.valueOf(volume));
    }

    public int getVolume() {
        return Integer.parseInt(lastChange.getEventedValue(instanceId, RendererState.VOLUME));
    }

    public synchronized void setMute(boolean mute) {
        lastChange.setEventedValue(instanceId, RendererState.MUTE, mute ? "1" : "0");
    }

    public boolean getMute() {
        return "1".equals(lastChange.getEventedValue(instanceId, RendererState.MUTE));
    }
}
