/*
 * Binds the account-manager activity's views and clicks under ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id, stores the code field, send-code text, account
 * text, OK button and both checkboxes in the activity, and attaches listeners to four clickable
 * views. It keeps those four views so unbind can detach them, and the two row layouts are held
 * only here, not in the activity. It also loads account_verify into mAccountVerify. unbind clears
 * the activity's fields and the listeners and may run only once.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.setting.listener.SettingAccountManagerClickOne;
import app.setting.listener.SettingAccountManagerClickTwo;
import app.setting.listener.SettingAccountManagerClickThree;
import app.setting.listener.SettingAccountManagerClickFour;

public class SettingAccountManagerActivity_ViewBinding implements Unbinder {
    public SettingAccountManagerActivity target;

    /**
     * These four kept views exist so unbind can remove their listeners.
     */
    public View okView;

    public View sendCodeView;

    public View consumeLayoutView;

    public View heartLayoutView;

    public SettingAccountManagerActivity_ViewBinding(final SettingAccountManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        sendCodeView = view;
        sendCodeView.setOnClickListener(new SettingAccountManagerClickOne(this, target));
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        okView.setOnClickListener(new SettingAccountManagerClickTwo(this, target));
        target.mRbConsume = Utils.findRequiredViewAsType(source, R.id.rb_consume, "field 'mRbConsume'", CheckBox.class);
        target.mRbHeart = Utils.findRequiredViewAsType(source, R.id.rb_heart_cloud, "field 'mRbHeart'", CheckBox.class);
        // The consume and heart rows have no activity field: their description names only the
        // click method, and the binding's own field is the only reference kept to them.
        view = Utils.findRequiredView(source, R.id.layout_consume, "method 'onViewClicked'");
        consumeLayoutView = view;
        // Set on the local view, which is the same object just stored in consumeLayoutView.
        view.setOnClickListener(new SettingAccountManagerClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.layout_heart_cloud, "method 'onViewClicked'");
        heartLayoutView = view;
        view.setOnClickListener(new SettingAccountManagerClickFour(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from the source view's context, so mAccountVerify is ready only after this
        // constructor returns.
        target.mAccountVerify = res.getString(R.string.account_verify);
    }

    @Override
    public void unbind() {
        SettingAccountManagerActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run the clearing a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mTvAccount = null;
        target.mBtnOk = null;
        target.mRbConsume = null;
        target.mRbHeart = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        okView.setOnClickListener(null);
        okView = null;
        // The row layouts are detached through the binding's own references because the activity
        // never held them.
        consumeLayoutView.setOnClickListener(null);
        consumeLayoutView = null;
        heartLayoutView.setOnClickListener(null);
        heartLayoutView = null;
    }
}
