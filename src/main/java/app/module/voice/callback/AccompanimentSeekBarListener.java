package app.module.voice.callback;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

/**
 * Same pattern as the music bar but on the music player: on touch, isPlaying() is saved and pause()
 * called; on release, seekTo(progress) runs, then resume() if the flag was set.
 */
public class AccompanimentSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;
    public boolean playingBeforeSeek;

    public AccompanimentSeekBarListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        playingBeforeSeek = VoiceRecordActivity.getMusicPlayer(activity).isPlaying();
        VoiceRecordActivity.getMusicPlayer(activity).pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VoiceRecordActivity.getMusicPlayer(activity).seekTo(seekBar.getProgress());
        // resume() is skipped when the bar is released at max.
        if (playingBeforeSeek) {
            if (seekBar.getProgress() < seekBar.getMax()) {
                VoiceRecordActivity.getMusicPlayer(activity).resume();
            }
        }
    }
}
