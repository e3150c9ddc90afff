package app.dlna;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The renderer's ConnectionManager service: a sink for the media types the app plays over HTTP, with the one fixed
 * connection (id 0) a renderer without PrepareForConnection has.
 */
public class ConnectionService {

    public static final List<String> SINK_PROTOCOL_INFO = Collections.unmodifiableList(Arrays.asList(
            "http-get:*:video/mp4:*",
            "http-get:*:video/x-flv:*",
            "http-get:*:application/x-mpegURL:*",
            "http-get:*:audio/mpeg:*",
            "http-get:*:audio/mp4:*",
            "http-get:*:image/jpeg:*",
            "http-get:*:image/png:*"));

    public List<String> getSinkProtocolInfo() {
        return SINK_PROTOCOL_INFO;
    }

    public List<String> getSourceProtocolInfo() {
        return Collections.emptyList();
    }

    public String getCurrentConnectionIDs() {
        return "0";
    }
}
