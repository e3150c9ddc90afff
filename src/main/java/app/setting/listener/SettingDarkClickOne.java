package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

import e.a.b_2;

public class SettingDarkClickOne extends b_2 {

    public final SettingDarkActivity_ViewBinding binding;

    public final SettingDarkActivity activity;

    public SettingDarkClickOne(SettingDarkActivity_ViewBinding binding, SettingDarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        // Forwards the clicked view as is, so all branching lives in the activity's onViewClicked.
        activity.onViewClicked(p);
    }
}
