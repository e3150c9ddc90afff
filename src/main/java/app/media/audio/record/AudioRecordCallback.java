package app.media.audio.record;

import callback.RecordCallback;

/**
 * A recorder callback that only cares how a recording ends: with a file, cancelled, or failed
 * (a finish without a file). The progress events are ignored.
 */
public abstract class AudioRecordCallback implements RecordCallback {

    public abstract void onRecordSuccess(String file, long length);

    public abstract void onRecordFail();

    public void onRecordCancel() {
    }

    @Override
    public void onStart() {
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
        if (absolutePath == null || absolutePath.isEmpty()) {
            onRecordFail();
        } else {
            onRecordSuccess(absolutePath, duration);
        }
    }

    @Override
    public void onCancel() {
        onRecordCancel();
    }
}
