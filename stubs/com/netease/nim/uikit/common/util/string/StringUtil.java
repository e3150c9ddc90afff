package com.netease.nim.uikit.common.util.string;

public class StringUtil {
}
