/*
 * Saves the seek bar position as the room effect volume in the user settings each time the
 * position changes.
 */
package app.setting.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;

public class SettingRoomVolumeListener implements SeekBar.OnSeekBarChangeListener {

    public final SettingRoomActivity activity;

    public SettingRoomVolumeListener(SettingRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored on every change, since fromUser is not checked, so changes made from code are
        // saved too. For example, progress 40 stores 40.
        SettingRoomActivity.getUserSetting(activity).setRoomEffectVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
