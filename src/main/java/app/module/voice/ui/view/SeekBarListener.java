package app.module.voice.ui.view;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;

import app.util.DurationFormatter;

/**
 * While the bar is dragged the player's progress events leave it alone and the play time follows
 * the thumb; letting go seeks the voice player there.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceDetailHeader header;

    public SeekBarListener(VoiceDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            header.mTvPlayTime.setText(DurationFormatter.formatSeconds(progress / 1000));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VoiceDetailHeader.setSeeking(header, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VoiceDetailHeader.setSeeking(header, false);
        HomeVoiceService.seekTo(header.getContext(), seekBar.getProgress());
    }
}
