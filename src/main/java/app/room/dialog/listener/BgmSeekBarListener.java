package app.room.dialog.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import app.util.DurationFormatter;

import java.util.Locale;

/**
 * Drives the one seek bar in the background-music dialog, whose meaning depends on the dialog's
 * current tab: tab 0 sets the volume, tab 1 scrubs the play position in seconds and tab 2 sets the
 * pitch. Every change goes to the dialog's audio manager for music id 1000 and is mirrored as text
 * in mTextViewProgressValue. When the user scrubs, playback pauses when the touch starts, and the
 * seek, an optional resume and a music-info callback happen when the touch is released.
 */
public class BgmSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Records whether the play button was selected when a drag in tab 1 began; onStopTrackingTouch
     * reads it to decide whether playback resumes.
     */
    public boolean wasPlaying;
    public final RoomBgmDialog dialog;

    public BgmSeekBarListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    // Mode 0 adjusts the volume, 1 the play position, 2 the pitch
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (RoomBgmDialog.accessCurrentTab(dialog) == 0) {
            // A programmatic change to 0 leaves the stored volume alone, but the stored value is
            // still applied again below.
            if (fromUser || progress != 0) {
                RoomBgmDialog.accessSetVolume(dialog, progress);
            }
            // The stored volume is scaled into 0..1 by the bar's max before conversion; for
            // example, volume 50 on a max of 100 gives 0.5.
            int volume = RoomBgmDialog.accessToInterpolatedPercent(dialog, RoomBgmDialog.accessVolume(dialog) * 1.0f / seekBar.getMax());
            // The publish and playout volumes get the same value, so the level sent out and the
            // level played locally stay equal.
            RoomBgmDialog.accessAudioManager(dialog).setMusicPublishVolume(1000, volume);
            RoomBgmDialog.accessAudioManager(dialog).setMusicPlayoutVolume(1000, volume);
            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d%%", RoomBgmDialog.accessVolume(dialog)));
        } else if (RoomBgmDialog.accessCurrentTab(dialog) == 1) {
            // Shows the position over the total duration, both formatted by DurationFormatter; the
            // engine receives no seek until the drag ends.
            dialog.mTextViewProgressValue.setText(String.format("%s/%s", DurationFormatter.formatDuration(progress), DurationFormatter.formatDuration(RoomBgmDialog.accessDuration(dialog))));
        } else if (RoomBgmDialog.accessCurrentTab(dialog) == 2) {
            // As with volume, a non-user change to 0 does not overwrite the stored tone.
            if (fromUser || progress != 0) {
                RoomBgmDialog.accessSetTone(dialog, progress);
            }
            RoomBgmDialog.accessAudioManager(dialog).setMusicPitch(1000, RoomBgmDialog.accessToToneValue(dialog, RoomBgmDialog.accessTone(dialog)));
            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d", RoomBgmDialog.accessTone(dialog)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (RoomBgmDialog.accessCurrentTab(dialog) == 1) {
            wasPlaying = dialog.mIvPlay.isSelected();
            // Pauses playback so it does not run on while the finger drags, and deselects the play
            // button to match.
            RoomBgmDialog.accessAudioManager(dialog).pausePlayMusic(1000);
            dialog.mIvPlay.setSelected(false);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (RoomBgmDialog.accessCurrentTab(dialog) == 1) {
            int progress = seekBar.getProgress();
            RoomBgmDialog.accessSetProgressSeconds(dialog, progress);
            // The bar counts seconds and the engine milliseconds, so a progress of 90 seeks to
            // 90000 ms.
            RoomBgmDialog.accessAudioManager(dialog).seekMusicToPosInMS(1000, progress * 1000);
            if (wasPlaying && seekBar.getProgress() <= seekBar.getMax()) {
                RoomBgmDialog.accessAudioManager(dialog).resumePlayMusic(1000);
                dialog.mIvPlay.setSelected(true);
                // The music-info listener is optional; when it is set, it receives the current
                // source id and the play info the dialog builds for it.
                if (RoomBgmDialog.accessMusicInfoListener(dialog) != null) {
                    String music = RoomBgmDialog.accessCurrentSourceId(dialog);
                    RoomBgmDialog.accessMusicInfoListener(dialog).onMusicInfo(music, RoomBgmDialog.accessBuildPlayInfo(dialog, music));
                }
            }
        }
    }
}
