package com.renverio.renverio.module.voicefriend.ui;

import com.alibaba.idst.util.SpeechTranscriberCallback;
import com.socks.library.KLog;

/**
 * The speech-to-text request that runs beside a mood recording; a failed or closed request leaves
 * the recording itself going and is only logged.
 */
public class VoiceFriendTranscriberCallback implements SpeechTranscriberCallback {
    public final VoiceFriendCreateActivity activity;

    public VoiceFriendTranscriberCallback(VoiceFriendCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskFailed(String msg, int code) {
        KLog.e("transcriber failed: " + code + " " + msg);
    }

    @Override
    public void onChannelClosed(String msg, int code) {
        KLog.e("transcriber closed: " + code + " " + msg);
    }
}
