/*
 * Bottom-anchored, full-width dialog for editing match filters: sex, age range, the don't-match-me
 * flag and the nearby-first flag. withSetting must be called before the dialog is shown, because
 * onDialogShown reads setting to fill the controls. Every control writes straight into that same
 * Setting object as it changes. OK passes the object to the callback and closes the dialog.
 */
package com.renverio.renverio.module.match.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.widget.RangeSeekBar;

import app.callback.ItemCallback;

public class MatchFilterDialog extends BaseDialog {
    public TextView mTvFilterWoman;
    public TextView mTvFilterMale;
    public TextView mTvFilterAll;
    public Switch mSwitchEnableMatch;
    public Switch mSwitchPriorNearby;
    public TextView mTvAgeMin;
    public TextView mTvAgeMax;
    public RangeSeekBar mAgeBar;
    public Button mBtnOk;

    /**
     * Edited in place, so changes stay in the caller's object even when the dialog closes without
     * OK.
     */
    public MatchInfoBean.Setting setting;
    public ItemCallback<MatchInfoBean.Setting> listener;
    /**
     * Ordered woman, male, all; the index in this array is the position passed to selectSex.
     */
    public TextView[] sexTabs;

    public MatchFilterDialog(Context context) {
        super(context);
    }

    public MatchFilterDialog withSetting(MatchInfoBean.Setting setting) {
        this.setting = setting;
        return this;
    }

    public MatchFilterDialog withCallback(ItemCallback<MatchInfoBean.Setting> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_filter;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimateDialog);
    }

    @Override
    public void onDialogShown() {
        mSwitchPriorNearby.setChecked(setting.getNearbyFirst().equals("1"));
        // The switch shows the inverse of dontMatchMe: "0" turns it on, and anything else turns it
        // off.
        mSwitchEnableMatch.setChecked(setting.getDontMatchMe().equals("0"));
        mTvAgeMin.setText(String.format("%d岁", setting.getAgeStart()));
        mTvAgeMax.setText(String.format("%d岁", setting.getAgeEnd()));
        mAgeBar.setProgressLow(setting.getAgeStart());
        mAgeBar.setProgressHigh(setting.getAgeEnd());

        String sex = setting.getSex();
        // "0" selects the woman tab and "1" the male tab. Any other value, including the empty
        // string that the all tab writes, selects all.
        if ("0".equals(sex)) {
            selectSex(0);
        } else if ("1".equals(sex)) {
            selectSex(1);
        } else {
            selectSex(2);
        }
    }

    @Override
    public void initViews() {
        sexTabs = new TextView[]{mTvFilterWoman, mTvFilterMale, mTvFilterAll};

        mAgeBar.setOnSeekBarChangeListener((rangeSeekBar, progressLow, progressHigh) -> {
            // The cast drops any fractional part of the bar's progress before it is stored and
            // shown.
            setting.setAgeStart((int) progressLow);
            setting.setAgeEnd((int) progressHigh);
            mTvAgeMin.setText(String.format("%d岁", (int) progressLow));
            mTvAgeMax.setText(String.format("%d岁", (int) progressHigh));
        });
    }

    public void onCheckChanged(CompoundButton compoundButton) {
        switch (compoundButton.getId()) {
            case R.id.switch_enable_match: {
                // Unchecked writes "1" and checked writes "0", matching how onDialogShown reads
                // the value back.
                setting.setDontMatchMe(!mSwitchEnableMatch.isChecked() ? "1" : "0");
                break;
            }
            case R.id.switch_prior_nearby: {
                setting.setNearbyFirst(mSwitchPriorNearby.isChecked() ? "1" : "0");
                break;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_woman: {
                selectSex(0);
                setting.setSex("0");
                break;
            }
            case R.id.tv_filter_male: {
                selectSex(1);
                setting.setSex("1");
                break;
            }
            case R.id.tv_filter_all: {
                selectSex(2);
                setting.setSex("");
                break;
            }
            case R.id.btn_ok: {
                if (listener != null) {
                    // The callback gets the edited setting before the dialog is dismissed; with no
                    // callback, OK only closes it.
                    listener.onItem(setting);
                }
                dismiss();
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void selectSex(int position) {
        // Exactly one tab ends up selected, and a position outside 0 to 2 clears all three.
        // sexTabs comes from initViews, so initViews must have run first.
        for (int i = 0; i < sexTabs.length; i++) {
            sexTabs[i].setSelected(i == position);
        }
    }
}
