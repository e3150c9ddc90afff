package app.core.common.module.setting.ui;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

/**
 * Forwards check changes of the mSwitchHiddenPosition view to onSwitchChange; it also runs when
 * setChecked changes the state in code.
 */
public class HiddenPositionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HiddenPositionSwitchListener(SettingHarassmentActivity_ViewBinding binding, SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onSwitchChange(buttonView, isChecked);
    }
}
