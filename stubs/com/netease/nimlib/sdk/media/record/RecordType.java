package com.netease.nimlib.sdk.media.record;

public enum RecordType {
}
