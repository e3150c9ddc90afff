package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import audio.AudioPlayCallback;

/**
 * Only completion and stop matter here. Start, progress and pause leave the voice view alone.
 */
public class ReplyVoicePlaybackListener implements AudioPlayCallback {
    public final TrendReplyActivity activity;

    public ReplyVoicePlaybackListener(TrendReplyActivity paramTrendReplyActivity) {
        this.activity = paramTrendReplyActivity;
    }

    @Override
    public void onPrepared(String paramString) {
    }

    @Override
    public void onPlaying(String paramString, long paramLong) {
    }

    @Override
    public void onInterrupt(String paramString) {
    }

    @Override
    public void onComplete(String paramString) {
        // Returns the voice view to its reset state when playback completes, as onStop also does.
        this.activity.mApvVoice.stop();
    }

    @Override
    public void onStop(String paramString) {
        this.activity.mApvVoice.stop();
    }
}
