/*
 * Maps the seek bar position to a music volume fraction as the bar moves; for example, progress 50
 * of max 100 sets 0.5. The null check skips updates until the engine exists, and touch start and
 * stop need no handling.
 */
package app.module.voice.callback;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

public class VoiceRecordProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;

    public VoiceRecordProgressListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        if (VoiceRecordActivity.getBgmEngine(activity) != null) {
            VoiceRecordActivity.getBgmEngine(activity).setMusicVolume(1.f * progress / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
