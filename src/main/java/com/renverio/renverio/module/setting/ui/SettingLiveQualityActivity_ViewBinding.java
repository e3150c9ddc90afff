/*
 * Connects a SettingLiveQualityActivity to its layout and wires up its listeners. The constructor
 * looks up each required view in source, assigns the check boxes, the switch and the tip text to
 * the activity's fields, and attaches a listener built from this binder and the activity. The
 * switch and the four option rows are also kept in fields of this binder. unbind reverses all of
 * this once: it nulls the activity's view fields and detaches every listener it installed.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.module.setting.ui.SystemVolumeCheckedListener;
import com.app.core.module.setting.ui.FirstOptionClickListener;
import com.app.core.module.setting.ui.SecondOptionClickListener;
import com.app.core.module.setting.ui.ThirdOptionClickListener;
import app.setting.listener.LiveQualityClickListener;
import com.renverio.renverio.R;

public class SettingLiveQualityActivity_ViewBinding implements Unbinder {
    public SettingLiveQualityActivity target;

    /**
     * This field and the four View fields below exist only so unbind can later detach the
     * listeners installed on those views; each holds exactly the view that received a listener.
     */
    public View view2131296603;

    public View view2131297948;

    public View view2131297796;

    public View view2131297751;

    public View view2131297631;

    public SettingLiveQualityActivity_ViewBinding(SettingLiveQualityActivity target, View source) {
        this.target = target;

        View view;
        target.mCbSmart = Utils.findRequiredViewAsType(source, R.id.cb_smart, "field 'mCbSmart'", CheckBox.class);
        target.mCbQualityLow = Utils.findRequiredViewAsType(source, R.id.cb_quality_low, "field 'mCbQualityLow'", CheckBox.class);
        target.mCbQualityHeightStereo = Utils.findRequiredViewAsType(source, R.id.cb_quality_height_stereo, "field 'mCbQualityHeightStereo'", CheckBox.class);
        target.mCbQualityBest = Utils.findRequiredViewAsType(source, R.id.cb_quality_best, "field 'mCbQualityBest'", CheckBox.class);
        // The view is looked up as a plain View so the same reference can be cast to Switch for
        // the activity field and also stored here for unbinding. The description string is what
        // findRequiredView puts in its exception if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.cb_system_volume, "field 'mCbSystemVolume' and method 'onSwitchChange'");
        target.mCbSystemVolume = Utils.castView(view, R.id.cb_system_volume, "field 'mCbSystemVolume'", Switch.class);
        view2131296603 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SystemVolumeCheckedListener(this, target));
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // The four option rows are click targets only; the check boxes found above are merely
        // assigned and get no listener. Each row gets its own listener object.
        view = Utils.findRequiredView(source, R.id.ll_smart, "method 'onViewClicked'");
        view2131297948 = view;
        view.setOnClickListener(new FirstOptionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_quality_low, "method 'onViewClicked'");
        view2131297796 = view;
        view.setOnClickListener(new SecondOptionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_quality_height_stereo, "method 'onViewClicked'");
        view2131297751 = view;
        view.setOnClickListener(new ThirdOptionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_quality_best, "method 'onViewClicked'");
        view2131297631 = view;
        view.setOnClickListener(new LiveQualityClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingLiveQualityActivity target = this.target;
        // Reading and clearing target first makes unbind one-shot: a repeat call sees null and
        // throws before touching the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbSmart = null;
        target.mCbQualityLow = null;
        target.mCbQualityHeightStereo = null;
        target.mCbQualityBest = null;
        target.mCbSystemVolume = null;
        target.mTvTips = null;

        ((CompoundButton) view2131296603).setOnCheckedChangeListener(null);
        view2131296603 = null;
        view2131297948.setOnClickListener(null);
        view2131297948 = null;
        view2131297796.setOnClickListener(null);
        view2131297796 = null;
        view2131297751.setOnClickListener(null);
        view2131297751 = null;
        view2131297631.setOnClickListener(null);
        view2131297631 = null;
    }
}
