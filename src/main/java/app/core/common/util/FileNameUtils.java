package app.core.common.util;

import app.util.ImageUrlUtils;

/**
 * Names for files the app uploads.
 */
public class FileNameUtils {

    /** A name no other upload has, without extension. */
    public static String createName() {
        return ImageUrlUtils.generateName();
    }
}
