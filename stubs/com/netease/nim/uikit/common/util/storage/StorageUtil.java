package com.netease.nim.uikit.common.util.storage;

public class StorageUtil {
}
