package com.netease.nimlib.sdk.util;

public class NIMUtil {
}
