/*
 * Seek bar handler for the record panel with two modes, chosen by isRecordSeekActive. In one mode
 * the bar sets the background music volume and shows a percentage. In the other it scrubs the
 * music position. While scrubbing, touch start pauses the music and remembers whether it was
 * playing, and touch end seeks and resumes only if it had been playing.
 */
package app.ui.panel.listeners;

import android.widget.SeekBar;

import com.renverio.renverio.widget.panel.RecordPanelView;

import app.util.DurationFormatter;

public class RecordPanelSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final RecordPanelView panel;


  /**
   * Written at touch start and read at touch end, so it only matters in scrub mode.
   */
  public boolean wasPlaying;

  public RecordPanelSeekBarListener(RecordPanelView panel) {
    this.panel = panel;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (RecordPanelView.isRecordSeekActive(panel)) {
      // Progress is scaled to 0..1 against the bar's max, so with max 100, progress 40 gives 0.4.
      RecordPanelView.getBgmEngine(panel).setMusicVolume((float) progress * 1.0f / seekBar.getMax());
      panel.mTvProgress.setText(String.format("%d%%", progress));
    } else {
      // Progress and duration are milliseconds shown as whole seconds, for example 65,400 ms over
      // 180,000 ms.
      panel.mTvProgress.setText(String.format(
          "%s/%s",
          DurationFormatter.format(progress / 1000),
          DurationFormatter.format(RecordPanelView.getBgmDuration(panel) / 1000)));
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    if (!RecordPanelView.isRecordSeekActive(panel)) {
      wasPlaying = RecordPanelView.getBgmEngine(panel).isMusicPlaying();
      RecordPanelView.getBgmEngine(panel).pauseMusic();
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (!RecordPanelView.isRecordSeekActive(panel)) {
      RecordPanelView.getBgmEngine(panel).seekMusic(seekBar.getProgress());
      // Music is not resumed when the thumb sits at max, the end of the track.
      if (wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
        RecordPanelView.getBgmEngine(panel).resumeMusic();
      }
    }
  }
}
