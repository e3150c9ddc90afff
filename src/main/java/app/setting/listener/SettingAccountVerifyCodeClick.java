/*
 * Forwards debounced clicks on the verify-code screen to the activity's onViewClicked, passing the
 * tapped view.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingAccountVerifyCodeClick extends DebouncingOnClickListener {

    public final SettingAccountVerifyCodeActivity_ViewBinding binding;

    public final SettingAccountVerifyCodeActivity activity;

    public SettingAccountVerifyCodeClick(SettingAccountVerifyCodeActivity_ViewBinding binding, SettingAccountVerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Reached only once ButterKnife's debouncing accepts the tap, so a quick second tap does
        // not cause a second call.
        activity.onViewClicked(p);
    }
}
