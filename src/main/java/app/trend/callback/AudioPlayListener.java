package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import audio.AudioPlayCallback;

/**
 * Playback of the release screen's voice preview: moves the preview's progress while it plays and
 * returns it to the stopped state when playback ends in any way.
 */
public class AudioPlayListener implements AudioPlayCallback {
    public final TrendReleaseAudioPlayCallback callback;

    public AudioPlayListener(TrendReleaseAudioPlayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepared(String path) {
    }

    @Override
    public void onPlaying(String path, long position) {
        TrendReleaseActivity activity = callback.activity;
        long durationMs = TrendReleaseActivity.getAudioDuration(activity) * 1000L;
        if (durationMs > 0) {
            activity.mAudioPlayView.setProgress(Math.min(1f, position * 1f / durationMs));
        }
    }

    @Override
    public void onInterrupt(String path) {
        reset();
    }

    @Override
    public void onComplete(String path) {
        reset();
    }

    @Override
    public void onStop(String path) {
        reset();
    }

    private void reset() {
        callback.activity.mAudioPlayView.stopPlay();
        callback.activity.mAudioPlayView.setProgress(0);
    }
}
