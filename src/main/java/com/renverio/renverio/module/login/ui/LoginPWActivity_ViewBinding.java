/*
 * Looks up the five views of the password screen in the given root and stores them in the
 * activity's public fields. It also attaches click listeners to the eye icon, the login button and
 * the forgot-password text. The constructor must run before the activity reads those fields.
 * unbind reverses every step and may run once only, because a second call throws.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.login.callbacks.LoginPasswordClickListener;
import app.login.callbacks.LoginPasswordClickListener2;
import app.login.callbacks.LoginPasswordClickListener3;

/**
 * Binds views and click listeners for LoginPWActivity. The clicked views are kept so unbind can
 * detach their listeners.
 */
public class LoginPWActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LoginPWActivity target;
    private View showPwView;
    private View loginView;
    private View forgetPwView;

    /**
     * Utils.findRequiredView throws if an id is missing from the layout. The quoted strings only
     * name the field or method in that error.
     */
    public LoginPWActivity_ViewBinding(LoginPWActivity loginPWActivity, View view) {
        this.target = loginPWActivity;
        loginPWActivity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        loginPWActivity.mEtPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // Each clickable view is found once as a plain View. The same reference is then cast into
        // the field, kept for unbind and given its listener.
        View ivShowPw = Utils.findRequiredView(view, R.id.iv_show_pw, "field 'mIvShowPw' and method 'onViewClicked'");
        loginPWActivity.mIvShowPw = Utils.castView(ivShowPw, R.id.iv_show_pw, "field 'mIvShowPw'", ImageView.class);
        this.showPwView = ivShowPw;
        // The listener holds both this binding and the activity.
        ivShowPw.setOnClickListener(new LoginPasswordClickListener(this, loginPWActivity));
        View btnLogin = Utils.findRequiredView(view, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        loginPWActivity.mBtnLogin = Utils.castView(btnLogin, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
        this.loginView = btnLogin;
        btnLogin.setOnClickListener(new LoginPasswordClickListener2(this, loginPWActivity));
        View tvForgetPw = Utils.findRequiredView(view, R.id.tv_forget_pw, "field 'mTvForgetPw' and method 'onViewClicked'");
        loginPWActivity.mTvForgetPw = Utils.castView(tvForgetPw, R.id.tv_forget_pw, "field 'mTvForgetPw'", TextView.class);
        this.forgetPwView = tvForgetPw;
        tvForgetPw.setOnClickListener(new LoginPasswordClickListener3(this, loginPWActivity));
    }

    /**
     * Order matters: target is cleared first, so any later call fails at the null check before it
     * reaches the view fields.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        LoginPWActivity loginPWActivity = this.target;
        if (loginPWActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loginPWActivity.mTvPhone = null;
        loginPWActivity.mEtPassword = null;
        loginPWActivity.mIvShowPw = null;
        loginPWActivity.mBtnLogin = null;
        loginPWActivity.mTvForgetPw = null;
        // Removing the listeners drops their references to the activity from views that may
        // outlive it.
        this.showPwView.setOnClickListener(null);
        this.showPwView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.forgetPwView.setOnClickListener(null);
        this.forgetPwView = null;
    }
}
