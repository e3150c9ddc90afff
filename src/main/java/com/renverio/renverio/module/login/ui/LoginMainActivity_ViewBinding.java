/*
 * Wires the login screen's inputs and buttons to LoginMainActivity. Eight views each get their own
 * click listener class, and the background gets a long-click listener. Fields and listeners are
 * set in the constructor and removed in unbind. Between the two calls, the activity's view fields
 * are non-null, except perhaps the loading view.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.login.callbacks.LoginMainClickListener;
import app.login.callbacks.LoginMainClickListener2;
import app.login.callbacks.LoginMainClickListener3;
import app.login.callbacks.LoginMainClickListener4;
import app.login.callbacks.LoginMainClickListener5;
import app.login.callbacks.LoginMainClickListener6;
import app.login.callbacks.LoginMainClickListener7;
import app.login.callbacks.LoginMainClickListener8;
import app.login.callbacks.LoginMainLongClickListener;

/**
 * Binds views and listeners for LoginMainActivity. The loading view is optional; every other id
 * must exist in the inflated layout. The clicked views are kept so unbind can detach them.
 */
public class LoginMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private LoginMainActivity target;
    private View nationView;
    private View clearView;
    private View loginPhoneView;
    private View loginWxView;
    private View oneLoginView;
    private View privacyCheckView;
    private View privacyAgreeView;
    private View privacyPolicyView;
    /**
     * Kept for the long-click listener rather than a click listener.
     */
    private View bgView;

    /**
     * Runs once per inflated layout; view is the root searched for every id.
     */
    public LoginMainActivity_ViewBinding(LoginMainActivity loginMainActivity, View view) {
        this.target = loginMainActivity;
        loginMainActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        // The description names both the field and the click method, so the error for a missing id
        // reports what depended on it.
        View tvNation = Utils.findRequiredView(view, R.id.tv_nation, "field 'mTvNation' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView; the listener is attached only after
        // the cast succeeds.
        loginMainActivity.mTvNation = Utils.castView(tvNation, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        this.nationView = tvNation;
        tvNation.setOnClickListener(new LoginMainClickListener(this, loginMainActivity));
        View ivClear = Utils.findRequiredView(view, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        loginMainActivity.mIvClear = Utils.castView(ivClear, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        this.clearView = ivClear;
        ivClear.setOnClickListener(new LoginMainClickListener2(this, loginMainActivity));
        View btnLoginPhone = Utils.findRequiredView(view, R.id.btn_login_phone, "field 'mBtnLoginPhone' and method 'onViewClicked'");
        loginMainActivity.mBtnLoginPhone = Utils.castView(btnLoginPhone, R.id.btn_login_phone, "field 'mBtnLoginPhone'", TextView.class);
        this.loginPhoneView = btnLoginPhone;
        btnLoginPhone.setOnClickListener(new LoginMainClickListener3(this, loginMainActivity));
        View layoutLoginWx = Utils.findRequiredView(view, R.id.layout_login_wx, "field 'mLayoutLoginWx' and method 'onViewClicked'");
        loginMainActivity.mLayoutLoginWx = Utils.castView(layoutLoginWx, R.id.layout_login_wx, "field 'mLayoutLoginWx'", LinearLayout.class);
        this.loginWxView = layoutLoginWx;
        layoutLoginWx.setOnClickListener(new LoginMainClickListener4(this, loginMainActivity));
        View tvOneLogin = Utils.findRequiredView(view, R.id.tvOneLogin, "field 'mTvOneLogin' and method 'onViewClicked'");
        loginMainActivity.mTvOneLogin = Utils.castView(tvOneLogin, R.id.tvOneLogin, "field 'mTvOneLogin'", TextView.class);
        this.oneLoginView = tvOneLogin;
        tvOneLogin.setOnClickListener(new LoginMainClickListener5(this, loginMainActivity));
        // The privacy check has no field in the activity; only its click listener is bound.
        View tvPrivacyCheck = Utils.findRequiredView(view, R.id.tv_privacy_check, "method 'onViewClicked'");
        this.privacyCheckView = tvPrivacyCheck;
        tvPrivacyCheck.setOnClickListener(new LoginMainClickListener6(this, loginMainActivity));
        View tvPrivacyAgree = Utils.findRequiredView(view, R.id.tv_privacy_agree, "field 'mTvPrivacyAgree' and method 'onViewClicked'");
        loginMainActivity.mTvPrivacyAgree = Utils.castView(tvPrivacyAgree, R.id.tv_privacy_agree, "field 'mTvPrivacyAgree'", TextView.class);
        this.privacyAgreeView = tvPrivacyAgree;
        tvPrivacyAgree.setOnClickListener(new LoginMainClickListener7(this, loginMainActivity));
        // Like the privacy check, the policy link is click-only and has no field.
        View tvPrivacyPolicy = Utils.findRequiredView(view, R.id.tv_privacy_policy_agree, "method 'onViewClicked'");
        this.privacyPolicyView = tvPrivacyPolicy;
        tvPrivacyPolicy.setOnClickListener(new LoginMainClickListener8(this, loginMainActivity));
        View layoutBg = Utils.findRequiredView(view, R.id.layout_bg, "field 'mLayoutBg' and method 'onLongClick'");
        // Stored as a plain View, so no cast is needed.
        loginMainActivity.mLayoutBg = layoutBg;
        this.bgView = layoutBg;
        layoutBg.setOnLongClickListener(new LoginMainLongClickListener(this, loginMainActivity));
        // The optional lookup returns null instead of throwing when view_loading is absent, so
        // mViewLoading can be null after binding.
        loginMainActivity.mViewLoading = Utils.findOptionalViewAsType(view, R.id.view_loading, "field 'mViewLoading'", View.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoginMainActivity loginMainActivity = this.target;
        // A second unbind throws here rather than failing later on the already nulled views.
        if (loginMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are cleared first; then each kept view drops its listener, so no listener keeps
        // holding the activity.
        loginMainActivity.mEtPhone = null;
        loginMainActivity.mTvNation = null;
        loginMainActivity.mIvClear = null;
        loginMainActivity.mBtnLoginPhone = null;
        loginMainActivity.mLayoutLoginWx = null;
        loginMainActivity.mTvOneLogin = null;
        loginMainActivity.mTvPrivacyAgree = null;
        loginMainActivity.mLayoutBg = null;
        loginMainActivity.mViewLoading = null;
        this.nationView.setOnClickListener(null);
        this.nationView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.loginPhoneView.setOnClickListener(null);
        this.loginPhoneView = null;
        this.loginWxView.setOnClickListener(null);
        this.loginWxView = null;
        this.oneLoginView.setOnClickListener(null);
        this.oneLoginView = null;
        this.privacyCheckView.setOnClickListener(null);
        this.privacyCheckView = null;
        this.privacyAgreeView.setOnClickListener(null);
        this.privacyAgreeView = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        // Only the long-click listener is cleared here, because the background never received a
        // click listener.
        this.bgView.setOnLongClickListener(null);
        this.bgView = null;
    }
}
