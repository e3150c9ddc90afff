/*
 * Frame layout that inflates the visibility picker, binds its views and reports each check change
 * through valueCallback as 0 for square or 10 for friends. setValue, reset and showTips change the
 * radios, which fires that listener too, so the callback must be set before they run. showTips
 * shows a tip, disables square and forces friends, and reset undoes this.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.ValueCallback;
import com.renverio.renverio.R;

/**
 * 可见性设置View
 */
public class TrendReleaseSettingView extends FrameLayout {

    public TextView mTvTips;
    public RadioButton mRbSquare;
    public RadioButton mRbFriend;
    public RadioGroup mRgVisibility;

    public ValueCallback<Integer> valueCallback;

    public TrendReleaseSettingView(Context context) {
        this(context, null);
    }

    public TrendReleaseSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendReleaseSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Attached to this view so that ButterKnife.bind(this) below can find the children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_release_setting, this, true);
        ButterKnife.bind(this);
        // Lets links inside the tip text be tapped.
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mRgVisibility.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mRbSquare.getId()) {
                // Called without a null check, so setValueCallback must come before any check
                // change.
                valueCallback.onValue(0);
            } else {
                valueCallback.onValue(10);
            }
        });
    }

    public TrendReleaseSettingView setValueCallback(ValueCallback<Integer> callback) {
        valueCallback = callback;
        return this;
    }

    public void setValue(boolean isVisibleSquare) {
        mRbSquare.setChecked(isVisibleSquare);
        mRbFriend.setChecked(!isVisibleSquare);
    }

    public void reset() {
        mTvTips.setText("");
        mTvTips.setVisibility(GONE);
        // Re-enables square after showTips and checks it, which reports 0.
        mRbSquare.setEnabled(true);
        mRbSquare.setChecked(true);
    }

    public void showTips(CharSequence tips) {
        mTvTips.setText(tips);
        mTvTips.setVisibility(VISIBLE);
        mRbSquare.setEnabled(false);
        mRbFriend.setChecked(true);
    }
}
