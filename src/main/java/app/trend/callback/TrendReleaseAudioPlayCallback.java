/*
 * Reacts to events from the recorded-audio preview in TrendReleaseActivity. Delete clears the
 * stored voice path and duration, hides the preview, stops the shared SimpleAudioPlayer and resets
 * the recording panel. Select cover sets media type 2 and opens the media chooser. Play toggles
 * between playback and stop.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;

import audio.SimpleAudioPlayer;

public class TrendReleaseAudioPlayCallback implements TrendReleaseAudioPlayView.OnPlayEventListener {
  public final TrendReleaseActivity activity;

  public TrendReleaseAudioPlayCallback(TrendReleaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteCover() {
    TrendReleaseActivity.setVoicePath(activity, "");
    TrendReleaseActivity.setAudioDuration(activity, 0L);
    activity.mAudioPlayView.setVisibility(View.GONE);
    // The player is stopped before the panel is reset, so the deleted clip does not keep sounding.
    SimpleAudioPlayer.getInstance().stop();
    activity.mPanelRcvRecord.resetRecord();
  }

  @Override
  public void onSelectCover() {
    TrendReleaseActivity.setMediaType(activity, 2);
    TrendReleaseActivity.showMediaChooser(activity);
  }

  @Override
  public void onPlayClick() {
    // The view's own isPlaying flag picks the branch, and each branch switches both the view and
    // the player, so the two stay in step.
    if (!activity.mAudioPlayView.isPlaying()) {
      activity.mAudioPlayView.startPlay();
      SimpleAudioPlayer.getInstance().play(TrendReleaseActivity.getContext(activity),
          TrendReleaseActivity.getVoicePath(activity), new AudioPlayListener(this));
    } else {
      activity.mAudioPlayView.stopPlay();
      SimpleAudioPlayer.getInstance().stop();
    }
  }
}
