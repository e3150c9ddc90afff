/*
 * Generated-style binding that looks up the activity's view fields by id, attaches click listeners
 * to the send-code and password-login views, and undoes all of it in unbind. The constructor must
 * run before the activity uses those fields. unbind can run only once.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.login.callbacks.LoginCodeFirstClickListener;
import app.login.callbacks.LoginCodeSecondClickListener;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private LoginCodeActivity target;
    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View loginPwView;
    private View sendCodeView;

    public LoginCodeActivity_ViewBinding(LoginCodeActivity loginCodeActivity, View view) {
        this.target = loginCodeActivity;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout mismatch fails here rather than later.
        loginCodeActivity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        loginCodeActivity.mTvCode1 = Utils.findRequiredViewAsType(view, R.id.tv_code_1, "field 'mTvCode1'", TextView.class);
        loginCodeActivity.mTvCode2 = Utils.findRequiredViewAsType(view, R.id.tv_code_2, "field 'mTvCode2'", TextView.class);
        loginCodeActivity.mTvCode3 = Utils.findRequiredViewAsType(view, R.id.tv_code_3, "field 'mTvCode3'", TextView.class);
        loginCodeActivity.mTvCode4 = Utils.findRequiredViewAsType(view, R.id.tv_code_4, "field 'mTvCode4'", TextView.class);
        loginCodeActivity.mEtCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'mEtCode'", EditText.class);
        // Looked up and cast in two steps because the raw view is also stored and given a click
        // listener.
        View tvSendCode = Utils.findRequiredView(view, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        loginCodeActivity.mTvSendCode = Utils.castView(tvSendCode, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        this.sendCodeView = tvSendCode;
        tvSendCode.setOnClickListener(new LoginCodeFirstClickListener(this, loginCodeActivity));
        View tvLoginPw = Utils.findRequiredView(view, R.id.tv_login_pw, "field 'mTvLoginPw' and method 'onViewClicked'");
        loginCodeActivity.mTvLoginPw = Utils.castView(tvLoginPw, R.id.tv_login_pw, "field 'mTvLoginPw'", TextView.class);
        this.loginPwView = tvLoginPw;
        tvLoginPw.setOnClickListener(new LoginCodeSecondClickListener(this, loginCodeActivity));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoginCodeActivity loginCodeActivity = this.target;
        // A second call finds target already null and throws.
        if (loginCodeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loginCodeActivity.mTvPhone = null;
        loginCodeActivity.mTvCode1 = null;
        loginCodeActivity.mTvCode2 = null;
        loginCodeActivity.mTvCode3 = null;
        loginCodeActivity.mTvCode4 = null;
        loginCodeActivity.mEtCode = null;
        loginCodeActivity.mTvSendCode = null;
        loginCodeActivity.mTvLoginPw = null;
        // Listeners are detached before the references are dropped, so the views no longer refer
        // back to the activity.
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.loginPwView.setOnClickListener(null);
        this.loginPwView = null;
    }
}
