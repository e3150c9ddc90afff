package app.shared.core.util;

import app.util.ImageUrlUtils;

/**
 * The full address of an image the server names by key, as ImageUrlUtils builds it.
 */
public class UrlKit {

    public static String toImageUrl(String key) {
        return ImageUrlUtils.getImageUrl(key);
    }
}
