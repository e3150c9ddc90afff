/*
 * A bottom-anchored dialog with three radio groups for card margin, user-row direction and city
 * visibility, each reported to its own boolean listener. The fluent setters register the listeners
 * before the dialog is shown. onCheckBoxChange handles only the first button of each group and
 * sends that button's checked state, so one handler covers both choices in the group.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;

public class TrendPostcardSettingDialog extends BaseDialog {

    public RadioButton mRgMarginNo;
    public RadioButton mRgMarginYes;
    public RadioGroup mRgMargin;
    public RadioButton mRbDirectionLeft;
    public RadioButton mRbDirectionRight;
    public RadioGroup mRgDirection;
    public RadioButton mRbCityShow;
    public RadioButton mRbCityHide;
    public RadioGroup mRgCity;

    /**
     * Any listener may be null; onCheckBoxChange then skips the report.
     */
    public ValueCallback<Boolean> marginListener;
    public ValueCallback<Boolean> directionListener;
    public ValueCallback<Boolean> cityListener;

    public TrendPostcardSettingDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns the dialog so registrations can be chained, as in
     * TrendPostcardInfoActivity.showSettingDialog.
     */
    public TrendPostcardSettingDialog setMarginListener(ValueCallback<Boolean> listener) {
        this.marginListener = listener;
        return this;
    }

    public TrendPostcardSettingDialog setDirectionListener(ValueCallback<Boolean> listener) {
        this.directionListener = listener;
        return this;
    }

    public TrendPostcardSettingDialog setCityListener(ValueCallback<Boolean> listener) {
        this.cityListener = listener;
        return this;
    }

    @Override
    public void initViews() {
    }

    /**
     * In a RadioGroup, checking the second button unchecks the first, so the first button's change
     * event carries both choices as true or false.
     */
    public void onCheckBoxChange(CompoundButton button) {
        switch (button.getId()) {
            case R.id.rb_city_show:
                if (null != cityListener) {
                    // True means the city is shown.
                    cityListener.onValue(mRbCityShow.isChecked());
                }
                break;
            case R.id.rb_direction_left:
                if (null != directionListener) {
                    // True means the left choice, which the activity maps to a left-to-right user
                    // row.
                    directionListener.onValue(mRbDirectionLeft.isChecked());
                }
                break;
            case R.id.rg_margin_no:
                if (null != marginListener) {
                    // True means no margin, which the activity applies as zero image padding.
                    marginListener.onValue(mRgMarginNo.isChecked());
                }
                break;
            // Change events of the second buttons, rg_margin_yes, rb_direction_right and
            // rb_city_hide, fall here and are ignored.
            default:
                break;
        }
    }

    @Override
    public void onDialogShown() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_trend_postcard_setting;
    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the window at the bottom of the screen and uses a slide-in animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupAnimationFromBottom);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Full screen width, with the height set by the content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
