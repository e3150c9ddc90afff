package com.netease.nimlib.sdk.media.record;

public class AudioRecorder {
}
