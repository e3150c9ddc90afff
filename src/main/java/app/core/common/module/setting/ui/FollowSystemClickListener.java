package app.core.common.module.setting.ui;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutFollowSystem view to onViewClicked; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class FollowSystemClickListener extends DebouncingOnClickListener {

    public final SettingLanguageActivity_ViewBinding binding;
    public final SettingLanguageActivity activity;

    public FollowSystemClickListener(SettingLanguageActivity_ViewBinding binding, SettingLanguageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
