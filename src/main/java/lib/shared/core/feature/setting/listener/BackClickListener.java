package lib.shared.core.feature.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class BackClickListener extends DebouncingOnClickListener {

    public final SettingUpdatePwActivity_ViewBinding binding;
    public final SettingUpdatePwActivity activity;

    public BackClickListener(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
