/*
 * Forwards changes of a denoise switch to the activity's onSwitchChange, passing both the button
 * and its new state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingDenoiseActivity;
import com.renverio.renverio.module.setting.ui.SettingDenoiseActivity_ViewBinding;

public class SettingDenoiseCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingDenoiseActivity_ViewBinding binding;

    public final SettingDenoiseActivity activity;

    public SettingDenoiseCheckedListener(SettingDenoiseActivity_ViewBinding binding, SettingDenoiseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // Both arguments are passed as received, so the handler gets the state without having to
        // query the button.
        activity.onSwitchChange(p, b);
    }
}
