/*
 * Passes debounced clicks on a set-phone screen control to the activity's onClick method, together
 * with the tapped view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingAccountSetPhoneClickOne extends DebouncingOnClickListener {

    public final SettingAccountSetPhoneActivity_ViewBinding binding;

    public final SettingAccountSetPhoneActivity activity;

    public SettingAccountSetPhoneClickOne(SettingAccountSetPhoneActivity_ViewBinding binding, SettingAccountSetPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Forwarding the view lets the one onClick handler serve every control wired this way.
        // Rapid repeat taps are dropped by the base class.
        activity.onClick(v);
    }
}
