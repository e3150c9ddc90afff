package app.dlna;

/**
 * What the renderer's services hold for one instance: the media set by the control point, its transport state and
 * position, the volume and mute. The names are those the services send in their LastChange events.
 */
public class RendererState {

    public static final String AV_TRANSPORT_URI = "AVTransportURI";
    public static final String AV_TRANSPORT_URI_META_DATA = "AVTransportURIMetaData";
    public static final String TRANSPORT_STATE = "TransportState";
    public static final String TRANSPORT_PLAY_SPEED = "TransportPlaySpeed";
    public static final String RELATIVE_TIME_POSITION = "RelativeTimePosition";
    public static final String VOLUME = "Volume";
    public static final String MUTE = "Mute";

    public static final String NO_MEDIA_PRESENT = "NO_MEDIA_PRESENT";
    public static final String STOPPED = "STOPPED";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSED_PLAYBACK = "PAUSED_PLAYBACK";

    public final int instanceId;
    public String uri;
    public String metaData;
    public String transportState = NO_MEDIA_PRESENT;
    public String speed = "1";
    public String position = "00:00:00";
    public int volume;
    public boolean mute;

    public RendererState(int instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        return "RendererState{" + instanceId + ", " + transportState + ", " + uri + ", " + position + ", volume " + volume + (mute ? ", mute}" : "}");
    }
}
