/*
 * Seek bar handler for the text-to-speech panel. The panel's current progress type picks whether
 * the bar sets volume, tone or speed. The raw value is stored on the panel and pushed to the
 * shared TTS player.
 */
package app.ui.panel.listeners;

import android.widget.SeekBar;

import com.renverio.renverio.widget.panel.TTSView;

import app.room.speech.TtsPlayer;

public class TTSSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final TTSView view;

  public TTSSeekBarListener(TTSView view) {
    this.view = view;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // progress type: 0 volume, 1 tone, 2 speed
    if (TTSView.getProgressType(view) == 0) {
      TTSView.setVolumeValue(view, progress);
      TtsPlayer.getInstance().setVolume(progress);
    } else if (TTSView.getProgressType(view) == 1) {
      TTSView.setToneValue(view, progress);
      // Tone and speed go through toSeekValue before reaching the player, while volume goes
      // through unchanged.
      progress = view.toSeekValue(progress);
      TtsPlayer.getInstance().setPitchRate(progress);
    } else if (TTSView.getProgressType(view) == 2) {
      TTSView.setSpeedValue(view, progress);
      progress = view.toSeekValue(progress);
      TtsPlayer.getInstance().setSpeechRate(progress);
    }
    // Shows the value sent to the player, converted for tone and speed. For any other progress
    // type it shows the raw progress, and nothing is stored or sent.
    view.mTextViewProgressValue.setText(String.valueOf(progress));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

}
