package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
}
