/*
 * Connects a third optimize screen switch to the same onSwitchChange handler, passing the button
 * and its checked state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class SettingOptimizeCheckedListenerThree implements CompoundButton.OnCheckedChangeListener {

    public final SettingOptimizeActivity_ViewBinding binding;

    public final SettingOptimizeActivity activity;

    public SettingOptimizeCheckedListenerThree(SettingOptimizeActivity_ViewBinding binding, SettingOptimizeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // Identical to the other optimize listeners apart from the switch it is attached to. The
        // button argument identifies which switch changed.
        activity.onSwitchChange(p, b);
    }
}
