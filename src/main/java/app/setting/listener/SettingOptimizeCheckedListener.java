/*
 * Forwards an optimize screen switch's changes to the activity's onSwitchChange, passing the
 * button and its new state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class SettingOptimizeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingOptimizeActivity_ViewBinding binding;

    public final SettingOptimizeActivity activity;

    public SettingOptimizeCheckedListener(SettingOptimizeActivity_ViewBinding binding, SettingOptimizeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // Both values go through as received, so onSwitchChange does not have to query the button
        // for its state.
        activity.onSwitchChange(p, b);
    }
}
