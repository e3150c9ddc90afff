/*
 * Relays switch changes on the dark mode screen to the activity's OnCheckedChanged method.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

public class SettingDarkCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingDarkActivity_ViewBinding binding;

    public final SettingDarkActivity activity;

    public SettingDarkCheckedListener(SettingDarkActivity_ViewBinding binding, SettingDarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // Only the button is forwarded, not the new state b. The handler has to read the checked
        // state from the button itself.
        activity.OnCheckedChanged(p);
    }
}
