/*
 * Keeps the magic-voice dialog in step with its volume seek bar. Each progress change updates the
 * value label, the mic icon state and the voice capture volume. Only changes made by the user also
 * go through the dialog's setVolume.
 */
package app.room.dialog.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;

public class RoomMagicVoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RoomMagicVoiceDialog dialog;

    public RoomMagicVoiceSeekBarListener(RoomMagicVoiceDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set in code skips setVolume but still runs the three updates below.
        if (fromUser) {
            RoomMagicVoiceDialog.setVolume(this.dialog, progress);
        }
        this.dialog.mTextViewVolumeValue.setText(String.valueOf(progress));
        // The mic shows as selected only at zero, so progress 0 selects it and progress 1 clears
        // it.
        this.dialog.mImageViewMic.setSelected(progress == 0);
        RoomMagicVoiceDialog.getAudioEffectManager(this.dialog).setVoiceCaptureVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
