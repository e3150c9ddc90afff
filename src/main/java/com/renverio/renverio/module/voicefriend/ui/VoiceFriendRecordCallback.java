package com.renverio.renverio.module.voicefriend.ui;

import callback.RecordCallback;

/**
 * The voice card recording: the timer runs from the start, a finished take is kept with its length
 * in seconds and offered for listening, a cancelled one resets the controls.
 */
public class VoiceFriendRecordCallback implements RecordCallback {
    public final VoiceFriendCreateActivity activity;

    public VoiceFriendRecordCallback(VoiceFriendCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(activity::startTimer);
    }

    @Override
    public void onProgress(int volume, long duration) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinish(String absolutePath, long duration) {
        activity.runOnUiThread(() -> {
            activity.recordPath = absolutePath;
            activity.recordLength = (int) (duration / 1000);
            activity.showRecordDone();
        });
    }

    @Override
    public void onCancel() {
        activity.runOnUiThread(activity::resetRecordView);
    }
}
