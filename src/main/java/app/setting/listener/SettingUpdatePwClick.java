/*
 * Forwards debounced clicks on the password update screen to the activity's onViewClicked, passing
 * the tapped view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingUpdatePwClick extends DebouncingOnClickListener {

    public final SettingUpdatePwActivity_ViewBinding binding;

    public final SettingUpdatePwActivity activity;



    public SettingUpdatePwClick(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Runs only for clicks that ButterKnife's debouncing accepts, so a quick second tap does
        // not call the handler again.
        activity.onViewClicked(p);
    }



}
