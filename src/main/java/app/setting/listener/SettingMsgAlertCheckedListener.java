/*
 * Forwards message alert switch changes to the activity's onSwitchChange, passing the button and
 * its new state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

public class SettingMsgAlertCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingMsgAlertActivity_ViewBinding binding;

    public final SettingMsgAlertActivity activity;

    public SettingMsgAlertCheckedListener(SettingMsgAlertActivity_ViewBinding binding, SettingMsgAlertActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean c) {
        // The state c is passed exactly as the switch reports it, whether the change came from a
        // tap or from code.
        activity.onSwitchChange(p, c);
    }
}
