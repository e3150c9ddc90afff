package com.netease.nim.uikit.common.util.log.sdk.wrapper;

public class AbsNimLog {
}
