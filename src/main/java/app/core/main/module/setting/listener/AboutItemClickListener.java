package app.core.main.module.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class AboutItemClickListener extends DebouncingOnClickListener {

    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

    public AboutItemClickListener(SettingAboutActivity_ViewBinding binding, SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
