/*
 * Attaches the float view's avatar, indicator and progress ring by id, and gives the avatar a
 * click listener object built from this binding and the view. The avatar is also held in
 * avatarView, so unbind can remove that listener after the fields are nulled. Lookups are
 * required, so a missing id fails at bind time.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleBorderProgress;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.trend.callback.TrendPlayerFloatClick;

public class TrendPlayerFloatView_ViewBinding implements Unbinder {
    public TrendPlayerFloatView target;

    public View avatarView;

    public TrendPlayerFloatView_ViewBinding(TrendPlayerFloatView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new TrendPlayerFloatClick(this, target));
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", IndicatorView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mProgress'", CircleBorderProgress.class);
    }

    @Override
    public void unbind() {
        TrendPlayerFloatView target = this.target;
        if (target == null) {
            // A second unbind throws, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mIndicator = null;
        target.mProgress = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
