package com.netease.nim.uikit.common.util.file;

public class FileUtil {
}
