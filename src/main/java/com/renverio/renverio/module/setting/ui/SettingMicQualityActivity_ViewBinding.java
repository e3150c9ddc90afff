/*
 * Binds the two microphone switches of SettingMicQualityActivity. Each switch is looked up, cast
 * to Switch for the activity field, kept in a field of this binder, and given its own
 * checked-change listener built from this binder and the activity. unbind nulls the activity's
 * fields, removes both listeners, and throws if called again after the target is cleared.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.setting.listener.SettingMicQualityCheckedListener;
import app.setting.listener.SettingMicQualityCheckedListenerTwo;
import com.renverio.renverio.R;

public class SettingMicQualityActivity_ViewBinding implements Unbinder {
    public SettingMicQualityActivity target;

    public View view2131298789;
    public View view2131298788;

    public SettingMicQualityActivity_ViewBinding(SettingMicQualityActivity target, View source) {
        this.target = target;

        View view;
        // The description names onSwitchChange and appears in the exception thrown when the id is
        // absent. castView then checks that the view really is a Switch.
        view = Utils.findRequiredView(source, R.id.switch_mic_quality, "field 'mSwitchMicQuality' and method 'onSwitchChange'");
        target.mSwitchMicQuality = Utils.castView(view, R.id.switch_mic_quality, "field 'mSwitchMicQuality'", Switch.class);
        view2131298789 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SettingMicQualityCheckedListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_mic_denoise, "field 'mSwitchMicDenoise' and method 'onSwitchChange'");
        target.mSwitchMicDenoise = Utils.castView(view, R.id.switch_mic_denoise, "field 'mSwitchMicDenoise'", Switch.class);
        view2131298788 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SettingMicQualityCheckedListenerTwo(this, target));
    }

    @Override
    public void unbind() {
        SettingMicQualityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's switch fields are nulled first; the binder's own fields still hold the
        // same views, so the listeners can still be detached afterwards.
        target.mSwitchMicQuality = null;
        target.mSwitchMicDenoise = null;

        ((CompoundButton) view2131298789).setOnCheckedChangeListener(null);
        view2131298789 = null;
        ((CompoundButton) view2131298788).setOnCheckedChangeListener(null);
        view2131298788 = null;
    }
}
