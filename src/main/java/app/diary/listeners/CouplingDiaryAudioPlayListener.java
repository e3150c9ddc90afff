/*
 * Keeps the voice preview view on the publish screen in step with audio playback. Each playing
 * position becomes a progress fraction, and either completion or an explicit stop halts the view.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import audio.AudioPlayCallback;

public class CouplingDiaryAudioPlayListener implements AudioPlayCallback {
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryAudioPlayListener(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String path) {
    }

    @Override
    public void onPlaying(String path, long position) {
        // The fraction is the position over the record length times 1000, so a position of 1500
        // with a length of 3 gives 0.5. The 1.0f forces float division.
        float v = 1.0f * position / (CouplingDiaryPublishActivity.getRecordLength(activity) * 1000L);

        activity.mApvVoice.setProgress(v);
    }

    @Override
    public void onComplete(String path) {
        // Completion halts the preview the same way an explicit stop does.
        activity.mApvVoice.stop();
    }

    @Override
    public void onStop(String path) {
        activity.mApvVoice.stop();
    }

    @Override
    public void onInterrupt(String path) {
    }
}
