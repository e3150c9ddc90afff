package com.app.core.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells a file's kind from its path or url.
 */
public class FileTypeUtils {

    /** Whether the path or url names a GIF, by its extension, any query aside. */
    public static boolean isGifUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        int query = path.indexOf('?');
        String plain = query >= 0 ? path.substring(0, query) : path;
        return plain.toLowerCase(Locale.ROOT).endsWith(".gif");
    }
}
