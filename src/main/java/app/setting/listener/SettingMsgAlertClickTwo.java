package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

import e.a.b_2;

public class SettingMsgAlertClickTwo extends b_2 {

    public final SettingMsgAlertActivity_ViewBinding binding;

    public final SettingMsgAlertActivity activity;

    public SettingMsgAlertClickTwo(SettingMsgAlertActivity_ViewBinding binding, SettingMsgAlertActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        // Forwards the clicked view unchanged; which action runs is decided only inside the
        // activity's onViewClicked.
        activity.onViewClicked(p);
    }
}
