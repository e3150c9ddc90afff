/*
 * Routes a second optimize screen switch into the activity's shared onSwitchChange, together with
 * its new state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class SettingOptimizeCheckedListenerTwo implements CompoundButton.OnCheckedChangeListener {

    public final SettingOptimizeActivity_ViewBinding binding;

    public final SettingOptimizeActivity activity;

    public SettingOptimizeCheckedListenerTwo(SettingOptimizeActivity_ViewBinding binding, SettingOptimizeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // The new checked state b is forwarded unchanged, whether the switch was toggled by the
        // user or by code.
        activity.onSwitchChange(p, b);
    }
}
