package lib.shared.core.feature.setting.listener;

import com.renverio.renverio.module.setting.ui.SpecialFollowSettingActivity;

import app.ui.toast.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * The special-follow push settings were saved: the user is told so; the switches already show
 * the saved state.
 */
public class SettingsSavedConsumer implements Consumer<Object> {
    public final SpecialFollowSettingActivity activity;

    public SettingsSavedConsumer(SpecialFollowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ToastUtils.showSuccess("保存成功");
    }
}
