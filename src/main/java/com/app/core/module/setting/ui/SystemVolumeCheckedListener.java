package com.app.core.module.setting.ui;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

/**
 * Forwards check changes of the mCbSystemVolume view to onSwitchChange; it also runs when
 * setChecked changes the state in code.
 */
public class SystemVolumeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingLiveQualityActivity_ViewBinding binding;
    public final SettingLiveQualityActivity activity;

    public SystemVolumeCheckedListener(SettingLiveQualityActivity_ViewBinding binding, SettingLiveQualityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onSwitchChange(buttonView, isChecked);
    }
}
