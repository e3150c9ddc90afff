/*
 * Looks up the phone field, the nation label, the clear icon and the continue button in the given
 * root, and assigns them to the activity's public fields. Click listeners go on the three views
 * other than the phone field. unbind clears the fields and detaches those listeners, and a second
 * unbind throws.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.login.callbacks.LoginPhoneClickListener;
import app.login.callbacks.LoginPhoneClickListener2;
import app.login.callbacks.LoginPhoneClickListener3;

/**
 * Binds views and click listeners for LoginPhoneActivity. The clicked views are kept so unbind can
 * detach their listeners.
 */
public class LoginPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private LoginPhoneActivity target;
    private View nationView;
    private View clearView;
    private View loginPhoneView;

    /**
     * Must run before the activity's onCreate uses the fields, because nothing there checks them
     * for null.
     */
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity loginPhoneActivity, View view) {
        this.target = loginPhoneActivity;
        // The phone field gets no click listener, so it is stored only in the activity and not
        // kept here.
        loginPhoneActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        View tvNation = Utils.findRequiredView(view, R.id.tv_nation, "field 'mTvNation' and method 'onViewClicked'");
        loginPhoneActivity.mTvNation = Utils.castView(tvNation, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        this.nationView = tvNation;
        // The listener keeps both this binding and the activity.
        tvNation.setOnClickListener(new LoginPhoneClickListener(this, loginPhoneActivity));
        View ivClear = Utils.findRequiredView(view, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        loginPhoneActivity.mIvClear = Utils.castView(ivClear, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        this.clearView = ivClear;
        ivClear.setOnClickListener(new LoginPhoneClickListener2(this, loginPhoneActivity));
        View btnLoginPhone = Utils.findRequiredView(view, R.id.btn_login_phone, "field 'mBtnLoginPhone' and method 'onViewClicked'");
        loginPhoneActivity.mBtnLoginPhone = Utils.castView(btnLoginPhone, R.id.btn_login_phone, "field 'mBtnLoginPhone'", TextView.class);
        this.loginPhoneView = btnLoginPhone;
        btnLoginPhone.setOnClickListener(new LoginPhoneClickListener3(this, loginPhoneActivity));
    }

    /**
     * target is nulled before anything else, so a repeated call throws rather than touching views
     * that are already null.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        LoginPhoneActivity loginPhoneActivity = this.target;
        if (loginPhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loginPhoneActivity.mEtPhone = null;
        loginPhoneActivity.mTvNation = null;
        loginPhoneActivity.mIvClear = null;
        loginPhoneActivity.mBtnLoginPhone = null;
        // Each stored view drops its listener, so the listener's reference to the activity does
        // not outlive the screen.
        this.nationView.setOnClickListener(null);
        this.nationView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.loginPhoneView.setOnClickListener(null);
        this.loginPhoneView = null;
    }
}
