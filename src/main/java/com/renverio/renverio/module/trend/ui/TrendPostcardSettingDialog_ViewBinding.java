/*
 * Binds TrendPostcardSettingDialog's layout: six radio buttons and three radio groups are found by
 * ID in the given root and assigned to the dialog's fields. Each button gets its own check-change
 * listener built with this binding and the dialog, and the description names onCheckBoxChange as
 * the target. The groups get no listeners, so only button changes are reported. unbind clears the
 * fields and detaches the listeners once; a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.common.core.module.trend.ui.CityHideCheckListener;
import app.trend.callback.DirectionLeftCheckListener;
import app.trend.callback.PostcardSettingCheckListener;
import app.trend.callback.PostcardSettingFlagListener;
import app.trend.callback.PostcardSettingSwitchListener;
import app.trend.callback.PostcardSettingToggleListener;

public class TrendPostcardSettingDialog_ViewBinding implements Unbinder {

    /**
     * Holds the dialog, not an activity; set to null by unbind.
     */
    public TrendPostcardSettingDialog activity;
    /**
     * The six button views, kept only so unbind can detach their listeners.
     */
    public View view2131298404;
    public View view2131298405;
    public View view2131298390;
    public View view2131298391;
    public View view2131298383;
    public View view2131298382;

    public TrendPostcardSettingDialog_ViewBinding(TrendPostcardSettingDialog activity, View target) {
        this.activity = activity;
        // Margin pair; lookups fail with the quoted field name when a view is missing or has the
        // wrong type.
        View view = Utils.findRequiredView(target, R.id.rg_margin_no, "field 'mRgMarginNo' and method 'onCheckBoxChange'");
        activity.mRgMarginNo = Utils.castView(view, R.id.rg_margin_no, "field 'mRgMarginNo'", RadioButton.class);
        this.view2131298404 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PostcardSettingCheckListener(this, activity));
        view = Utils.findRequiredView(target, R.id.rg_margin_yes, "field 'mRgMarginYes' and method 'onCheckBoxChange'");
        activity.mRgMarginYes = Utils.castView(view, R.id.rg_margin_yes, "field 'mRgMarginYes'", RadioButton.class);
        this.view2131298405 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PostcardSettingSwitchListener(this, activity));
        // The group is bound as a plain field, with no listener of its own.
        activity.mRgMargin = Utils.findRequiredViewAsType(target, R.id.rg_margin, "field 'mRgMargin'", RadioGroup.class);
        // Direction pair.
        view = Utils.findRequiredView(target, R.id.rb_direction_left, "field 'mRbDirectionLeft' and method 'onCheckBoxChange'");
        activity.mRbDirectionLeft = Utils.castView(view, R.id.rb_direction_left, "field 'mRbDirectionLeft'", RadioButton.class);
        this.view2131298390 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DirectionLeftCheckListener(this, activity));
        view = Utils.findRequiredView(target, R.id.rb_direction_right, "field 'mRbDirectionRight' and method 'onCheckBoxChange'");
        activity.mRbDirectionRight = Utils.castView(view, R.id.rb_direction_right, "field 'mRbDirectionRight'", RadioButton.class);
        this.view2131298391 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PostcardSettingToggleListener(this, activity));
        activity.mRgDirection = Utils.findRequiredViewAsType(target, R.id.rg_direction, "field 'mRgDirection'", RadioGroup.class);
        // City pair.
        view = Utils.findRequiredView(target, R.id.rb_city_show, "field 'mRbCityShow' and method 'onCheckBoxChange'");
        activity.mRbCityShow = Utils.castView(view, R.id.rb_city_show, "field 'mRbCityShow'", RadioButton.class);
        this.view2131298383 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PostcardSettingFlagListener(this, activity));
        view = Utils.findRequiredView(target, R.id.rb_city_hide, "field 'mRbCityHide' and method 'onCheckBoxChange'");
        activity.mRbCityHide = Utils.castView(view, R.id.rb_city_hide, "field 'mRbCityHide'", RadioButton.class);
        this.view2131298382 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CityHideCheckListener(this, activity));
        activity.mRgCity = Utils.findRequiredViewAsType(target, R.id.rg_city, "field 'mRgCity'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        TrendPostcardSettingDialog activity = this.activity;
        // A null reference means the bindings were already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Fields are nulled first, then each stored view is cast back to CompoundButton to
            // remove its check listener.
            activity.mRgMarginNo = null;
            activity.mRgMarginYes = null;
            activity.mRgMargin = null;
            activity.mRbDirectionLeft = null;
            activity.mRbDirectionRight = null;
            activity.mRgDirection = null;
            activity.mRbCityShow = null;
            activity.mRbCityHide = null;
            activity.mRgCity = null;
            ((CompoundButton) this.view2131298404).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298404 = null;
            ((CompoundButton) this.view2131298405).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298405 = null;
            ((CompoundButton) this.view2131298390).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298390 = null;
            ((CompoundButton) this.view2131298391).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298391 = null;
            ((CompoundButton) this.view2131298383).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298383 = null;
            ((CompoundButton) this.view2131298382).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            this.view2131298382 = null;
        }
    }

}
