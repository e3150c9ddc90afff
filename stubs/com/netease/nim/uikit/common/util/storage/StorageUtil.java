// Stand-in for the NetEase UIKit's StorageUtil: paths under the app's cache folder (or the UIKit's appCacheDir).
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;

public class StorageUtil {

    public static String getWritePath(String fileName, StorageType type) {
        File root;
        Context context = NimUIKitImpl.getContext();
        if (NimUIKitImpl.getOptions().appCacheDir != null) {
            root = new File(NimUIKitImpl.getOptions().appCacheDir);
        } else if (context != null) {
            root = context.getCacheDir();
        } else {
            root = new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = new File(root, type.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
