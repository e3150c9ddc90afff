/*
 * Switches audio message playback between the earpiece and the user's chosen output, based on the
 * first value of each sensor event.
 */
package app.chat.callback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

public class EarphoneModeSensorListener implements SensorEventListener {
    public final ChatBaseActivity activity;

    public EarphoneModeSensorListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float distance = event.values[0];
        // Only a reading of exactly 0.0 forces earpiece mode on; any other reading, such as 5.0,
        // restores the setting stored in UserPreferences.
        boolean isFar = 0.0f == distance;

        if (isFar) {
            // 听筒播放模式
            MessageAudioControl.getInstance().setEarPhoneModeEnable(true);
        } else {
            // 按用户设置的播放模式
            MessageAudioControl.getInstance().setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
        }
    }

    /**
     * Accuracy changes play no part in choosing the playback mode.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
