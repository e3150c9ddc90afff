/*
 * Playback callback that shows the elapsed play time on the record panel. It stops the panel's
 * playback when play is interrupted, completes or is stopped, and it ignores preparation.
 */
package app.ui.panel.listeners;

import com.renverio.renverio.widget.panel.RecordPanelView;

import audio.AudioPlayCallback;
import app.util.DurationFormatter;

public class RecordPanelRecordListener implements AudioPlayCallback {

  public final RecordPanelView panel;

  public RecordPanelRecordListener(RecordPanelView panel) {
    this.panel = panel;
  }

  @Override
  public void onPrepared(String playbackId) {
  }

  @Override
  public void onPlaying(String playbackId, long playTimeMills) {
    // Milliseconds are divided by 1000 with integer division before formatting, so 2,750 ms shows
    // as 2 seconds.
    panel.tvRecordLength.setText(DurationFormatter.format(playTimeMills / 1000));
  }

  @Override
  public void onInterrupt(String playbackId) {
    panel.stopPlayback();
  }

  @Override
  public void onComplete(String playbackId) {
    panel.stopPlayback();
  }

  @Override
  public void onStop(String playbackId) {
    panel.stopPlayback();
  }
}
