package app.ui.media.picker;

import java.io.Serializable;

/**
 * A picture or video picked from the album, as the picker hands it back in its result.
 */
public class ImageItem implements Serializable {
    private final String path;
    private final String name;
    private final String mimeType;

    public ImageItem(String path, String name, String mimeType) {
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
