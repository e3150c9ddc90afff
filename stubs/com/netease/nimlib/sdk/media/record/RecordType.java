// Stand-in for the NetEase IM SDK's RecordType: the audio format of AudioRecorder.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR,
    AAC
}
