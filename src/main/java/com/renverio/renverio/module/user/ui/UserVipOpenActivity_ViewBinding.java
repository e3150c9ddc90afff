/*
 * Binds UserVipOpenActivity's grid, hotline text and open button from the inflated layout and
 * attaches a UserVipOpenClickListener to the button; unbind reverses both, so the activity's
 * fields stop pointing at views.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.user.callback.UserVipOpenClickListener;

public class UserVipOpenActivity_ViewBinding implements Unbinder {
    public UserVipOpenActivity mTarget;

    public View mBtnOpenView;

    public UserVipOpenActivity_ViewBinding(UserVipOpenActivity target, View source) {
        mTarget = target;

        target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'mRvVip'", RecyclerView.class);
        target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'mTvHotLine'", TextView.class);
        // The button is found as a plain View first, so the same reference can be kept for unbind
        // and also cast for the field; if the view is missing, ButterKnife throws with this
        // description.
        View btnOpenView = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
        target.mBtnOpen = Utils.castView(btnOpenView, R.id.btn_open, "field 'mBtnOpen'", Button.class);
        mBtnOpenView = btnOpenView;
        btnOpenView.setOnClickListener(new UserVipOpenClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserVipOpenActivity target = mTarget;
        // A second unbind throws, because mTarget is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mRvVip = null;
        target.mTvHotLine = null;
        target.mBtnOpen = null;

        // The listener is removed too, since it was built with this binding and the activity.
        mBtnOpenView.setOnClickListener(null);
        mBtnOpenView = null;
    }
}
