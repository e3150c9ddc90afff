package app.module.voice.callback;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

/**
 * Seeking happens only on release. At touch start isMusicPlaying() is sampled and pauseMusic() is
 * called; the saved flag later decides whether resumeMusic() runs.
 */
public class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;
    public boolean playingBeforeSeek;

    public MusicSeekBarListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        playingBeforeSeek = VoiceRecordActivity.getBgmEngine(activity).isMusicPlaying();
        VoiceRecordActivity.getBgmEngine(activity).pauseMusic();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VoiceRecordActivity.getBgmEngine(activity).seekMusic(seekBar.getProgress());
        if (playingBeforeSeek) {
            // Releasing at the very end skips resumeMusic(), even when the flag was set.
            if (seekBar.getProgress() < seekBar.getMax()) {
                VoiceRecordActivity.getBgmEngine(activity).resumeMusic();
            }
        }
    }
}
