package app.core.common.module.setting.ui;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvFilterAll view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class ButtonClickListenerFilterAll extends DebouncingOnClickListener {

    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public ButtonClickListenerFilterAll(SettingHarassmentActivity_ViewBinding binding, SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
