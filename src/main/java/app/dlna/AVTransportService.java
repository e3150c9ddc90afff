/*
 * Keeps one renderer instance's transport state entirely inside the shared LastChange, keyed by
 * instanceId, so each write is also what the listener later fires. setAVTransportURI moves to
 * STOPPED and play moves to PLAYING. pause works only from PLAYING, going to PAUSED_PLAYBACK. stop
 * returns to STOPPED with the position at zero, and seek changes only the position. Every action
 * except setAVTransportURI throws IllegalStateException while no media is present, and the actions
 * are synchronized on this object.
 */
package app.dlna;

import org.fourthline.cling.support.lastchange.LastChange;

/**
 * The renderer's AVTransport service for one instance: keeps the media a control point sets and its transport state,
 * and writes each change into the LastChange the renderer's listener reads.
 */
public class AVTransportService {

    public final LastChange lastChange;
    public final int instanceId;

    public AVTransportService(LastChange lastChange, int instanceId) {
        this.lastChange = lastChange;
        this.instanceId = instanceId;
        // Seeds NO_MEDIA_PRESENT only when the LastChange has no state yet, so a new service over
        // a LastChange already in use keeps its media and state.
        if (getTransportState() == null) {
            set(RendererState.TRANSPORT_STATE, RendererState.NO_MEDIA_PRESENT);
        }
    }

    private void set(String name, String value) {
        lastChange.setEventedValue(instanceId, name, value);
    }

    private String get(String name) {
        return lastChange.getEventedValue(instanceId, name);
    }

    public synchronized void setAVTransportURI(String currentURI, String currentURIMetaData) {
        // A null or empty URI is refused before any value is written, so the failed call changes
        // nothing.
        if (currentURI == null || currentURI.length() == 0) {
            throw new IllegalArgumentException("empty AVTransportURI");
        }
        set(RendererState.AV_TRANSPORT_URI, currentURI);
        set(RendererState.AV_TRANSPORT_URI_META_DATA, currentURIMetaData);
        set(RendererState.RELATIVE_TIME_POSITION, "00:00:00");
        set(RendererState.TRANSPORT_STATE, RendererState.STOPPED);
    }

    public synchronized void play(String speed) {
        // Play is allowed from STOPPED, PLAYING or PAUSED_PLAYBACK; only the no-media state
        // throws.
        checkMedia("Play");
        set(RendererState.TRANSPORT_PLAY_SPEED, speed == null ? "1" : speed);
        set(RendererState.TRANSPORT_STATE, RendererState.PLAYING);
    }

    public synchronized void pause() {
        checkMedia("Pause");
        if (!RendererState.PLAYING.equals(getTransportState())) {
            throw new IllegalStateException("Pause: transition not available from " + getTransportState());
        }
        set(RendererState.TRANSPORT_STATE, RendererState.PAUSED_PLAYBACK);
    }

    public synchronized void stop() {
        checkMedia("Stop");
        set(RendererState.RELATIVE_TIME_POSITION, "00:00:00");
        set(RendererState.TRANSPORT_STATE, RendererState.STOPPED);
    }

    /** Seeks to a relative time given as H+:MM:SS. */
    public synchronized void seek(String target) {
        checkMedia("Seek");
        // Accepts hours of any width, minutes and seconds from 00 to 59, and an optional fraction.
        // For example, "1:02:03" and "12:00:00.5" pass, while "1:60:00" and "01:02" throw.
        if (target == null || !target.matches("\\d+:[0-5]\\d:[0-5]\\d(\\.\\d+)?")) {
            throw new IllegalArgumentException("Seek: illegal target " + target);
        }
        set(RendererState.RELATIVE_TIME_POSITION, target);
    }

    private void checkMedia(String action) {
        if (RendererState.NO_MEDIA_PRESENT.equals(getTransportState())) {
            throw new IllegalStateException(action + ": no media present");
        }
    }

    public String getTransportState() {
        return get(RendererState.TRANSPORT_STATE);
    }

    public String getCurrentURI() {
        return get(RendererState.AV_TRANSPORT_URI);
    }

    public String getCurrentURIMetaData() {
        return get(RendererState.AV_TRANSPORT_URI_META_DATA);
    }

    public String getRelativeTimePosition() {
        return get(RendererState.RELATIVE_TIME_POSITION);
    }
}
