/*
 * Connects a second room settings switch to the activity's shared onSwitchChange handler.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;
import com.renverio.renverio.module.setting.ui.SettingRoomActivity_ViewBinding;

public class SettingRoomCheckedListenerTwo implements CompoundButton.OnCheckedChangeListener {

    public final SettingRoomActivity_ViewBinding binding;

    public final SettingRoomActivity activity;

    public SettingRoomCheckedListenerTwo(SettingRoomActivity_ViewBinding binding, SettingRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean b) {
        // The state b arrives exactly as the switch reports it, including changes made from code.
        activity.onSwitchChange(p, b);
    }
}
