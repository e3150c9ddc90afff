/*
 * Resets the reply activity's voice player view when playback ends, whether it finished or was
 * stopped. The prepared, playing and interrupt events are ignored.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import audio.AudioPlayCallback;

public class ReplyVoicePlaybackListener implements AudioPlayCallback {
    public final TrendReplyActivity activity;

    public ReplyVoicePlaybackListener(TrendReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String path) {
    }

    @Override
    public void onPlaying(String path, long position) {
    }

    @Override
    public void onInterrupt(String path) {
    }

    @Override
    public void onComplete(String path) {
        this.activity.mApvVoice.stop();
    }

    @Override
    public void onStop(String path) {
        this.activity.mApvVoice.stop();
    }
}
