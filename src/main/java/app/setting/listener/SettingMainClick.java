/*
 * Connects debounced clicks on the main settings screen to the activity's onViewClicked, passing
 * the clicked view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingMainClick extends DebouncingOnClickListener {

    public final SettingMainActivity_ViewBinding binding;

    public final SettingMainActivity activity;

    public SettingMainClick(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Called once for each click that ButterKnife's debouncing accepts. Taps in quick
        // succession are dropped.
        activity.onViewClicked(p);
    }
}
