/*
 * Connects another account manager control to the activity's onViewClicked, so several buttons
 * share one handler.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingAccountManagerClickThree extends DebouncingOnClickListener {

    public final SettingAccountManagerActivity_ViewBinding binding;

    public final SettingAccountManagerActivity activity;

    public SettingAccountManagerClickThree(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Runs only when the debouncing base class accepts the click. The tapped view is forwarded
        // as the handler's only input.
        activity.onViewClicked(p);
    }
}
