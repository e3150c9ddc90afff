package app.music.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.music.ui.MusicHomeActivity;

import app.util.DurationFormatter;

public class MusicHomeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MusicHomeActivity activity;

    /**
     * Set at drag start and read at drag end, so it holds the state from before the pause.
     */
    public boolean wasPlaying;

    public MusicHomeSeekBarListener(MusicHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * fromUser is ignored, so the label also follows progress set from code. Division truncates:
     * 61999 ms shows 61 s.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is in milliseconds, the formatter takes seconds
        activity.mTvPlayerTimeProgress.setText(DurationFormatter.formatTime(progress / 1000));
    }

    /**
     * isPlaying must be read before pause(), or it would always be false.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remember the playing state and pause while the user drags
        wasPlaying = MusicHomeActivity.getPlayer(activity).isPlaying();
        MusicHomeActivity.getPlayer(activity).pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks even when playback stays paused, so the position always matches the bar.
        MusicHomeActivity.getPlayer(activity).seekTo(seekBar.getProgress());
        // resume only if it was playing and the end has not been reached
        if (wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
            MusicHomeActivity.getPlayer(activity).resume();
        }
    }
}
