package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity_ViewBinding;

import e.a.b_2;

public class SettingAccountSetPhoneClickOne extends b_2 {

    public final SettingAccountSetPhoneActivity_ViewBinding binding;

    public final SettingAccountSetPhoneActivity activity;

    public SettingAccountSetPhoneClickOne(SettingAccountSetPhoneActivity_ViewBinding binding, SettingAccountSetPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        // Uses the activity's onClick rather than onViewClicked; the view is passed unchanged so
        // the activity can tell buttons apart.
        activity.onClick(v);
    }
}
