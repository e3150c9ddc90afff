package com.renverio.renverio.app.module.trend.callback;

import android.widget.SeekBar;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.service.TrendVoiceService;

import app.util.DurationFormatter;

/**
 * The progress label follows the thumb while it is dragged; letting go seeks the trend voice
 * player there. The bar runs in milliseconds.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TrendVoiceHomeActivity activity;

    public SeekBarListener(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.mTextViewProgress.setText(DurationFormatter.format(progress / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        TrendVoiceService.seek(activity, seekBar.getProgress());
    }
}
