// Stand-in for the NetEase UIKit's FileUtil: file-name helpers.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /** The extension after the last dot, without the dot; "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        return dot >= 0 && dot < filename.length() - 1 ? filename.substring(dot + 1) : "";
    }
}
