// Stand-in for the NetEase UIKit's StorageType: the folders StorageUtil writes into.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_LOG("log"),
    TYPE_TEMP("temp"),
    TYPE_FILE("file"),
    TYPE_AUDIO("audio"),
    TYPE_IMAGE("image"),
    TYPE_VIDEO("video"),
    TYPE_THUMB_IMAGE("thumb"),
    TYPE_THUMB_VIDEO("thumb");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getStoragePath() {
        return folder;
    }
}
