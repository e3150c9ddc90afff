/*
 * Hands debounced clicks on a message alert control to the activity's onViewClicked, passing the
 * tapped view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingMsgAlertClickOne extends DebouncingOnClickListener {

    public final SettingMsgAlertActivity_ViewBinding binding;

    public final SettingMsgAlertActivity activity;

    public SettingMsgAlertClickOne(SettingMsgAlertActivity_ViewBinding binding, SettingMsgAlertActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Reached only for clicks that the debouncing base class accepts. Rapid second taps are
        // discarded before this call.
        activity.onViewClicked(p);
    }
}
