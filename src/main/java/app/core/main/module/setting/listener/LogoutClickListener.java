package app.core.main.module.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class LogoutClickListener extends DebouncingOnClickListener {

    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

    public LogoutClickListener(SettingAccountActivity_ViewBinding binding, SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
