/*
 * Sends debounced clicks from a dark mode screen control to the activity's onViewClicked, passing
 * the tapped view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingDarkClickOne extends DebouncingOnClickListener {

    public final SettingDarkActivity_ViewBinding binding;

    public final SettingDarkActivity activity;

    public SettingDarkClickOne(SettingDarkActivity_ViewBinding binding, SettingDarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Runs only for taps that ButterKnife's debouncing accepts. Quick repeats never reach the
        // activity.
        activity.onViewClicked(p);
    }
}
