package com.netease.nimlib.sdk.media.record;

public interface IAudioRecordCallback {
}
