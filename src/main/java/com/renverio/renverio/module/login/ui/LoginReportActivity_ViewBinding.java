/*
 * Binds the appeal text field and the submit button into the activity and attaches the submit
 * click listener. unbind clears both fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.login.callbacks.LoginReportClickListener;

/**
 * Binds views and the submit listener for LoginReportActivity.
 */
public class LoginReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private LoginReportActivity target;
    private View submitView;

    /**
     * Utils.findRequiredView throws if either id is missing from the layout.
     */
    public LoginReportActivity_ViewBinding(LoginReportActivity loginReportActivity, View view) {
        this.target = loginReportActivity;
        loginReportActivity.mEtContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        View tvSubmit = Utils.findRequiredView(view, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        loginReportActivity.mTvSubmit = Utils.castView(tvSubmit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.submitView = tvSubmit;
        // The listener keeps this binding and the activity.
        tvSubmit.setOnClickListener(new LoginReportClickListener(this, loginReportActivity));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoginReportActivity loginReportActivity = this.target;
        if (loginReportActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loginReportActivity.mEtContent = null;
        loginReportActivity.mTvSubmit = null;
        // Detaching the listener drops the view's hold on the activity.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
