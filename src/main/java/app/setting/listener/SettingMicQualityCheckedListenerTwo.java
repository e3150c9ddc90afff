/*
 * Routes a second mic quality switch into the same onSwitchChange handler, with the button and its
 * checked state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity_ViewBinding;

public class SettingMicQualityCheckedListenerTwo implements CompoundButton.OnCheckedChangeListener {

    public final SettingMicQualityActivity_ViewBinding binding;

    public final SettingMicQualityActivity activity;

    public SettingMicQualityCheckedListenerTwo(SettingMicQualityActivity_ViewBinding binding, SettingMicQualityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton p, boolean c) {
        // The same call as the first mic quality listener. Only the button passed in differs, so
        // the handler can tell the switches apart.
        activity.onSwitchChange(p, c);
    }
}
