package com.app.core.module.setting.ui;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class FirstOptionClickListener extends DebouncingOnClickListener {

    public final SettingLiveQualityActivity_ViewBinding binding;
    public final SettingLiveQualityActivity activity;

    public FirstOptionClickListener(SettingLiveQualityActivity_ViewBinding binding, SettingLiveQualityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
