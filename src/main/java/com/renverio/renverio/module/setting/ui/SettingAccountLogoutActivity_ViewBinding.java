/*
 * Binds the logout activity's views from the inflated layout and wires their clicks under
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id, casts it
 * into the activity's public fields, and keeps the six clickable views in its own fields so unbind
 * can detach their listeners. Each click listener is built with both this binding and the
 * activity, and the lookup descriptions name onViewClicked as the target method. It also loads the
 * account_verify string into mAccountVerify, which the activity formats in initViews. unbind
 * clears the activity's fields and the listeners and may run only once.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.setting.listener.LogoutClickListener01;
import app.setting.listener.LogoutClickListener02;
import app.setting.listener.LogoutClickListener03;
import app.setting.listener.LogoutClickListener04;
import app.setting.listener.LogoutClickListener05;
import app.setting.listener.LogoutClickListener06;

public class SettingAccountLogoutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call sees null and throws.
     */
    public SettingAccountLogoutActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; the activity's own
     * LinearLayout fields are cleared separately.
     */
    public View layoutReason1View;
    public View layoutReason2View;
    public View layoutReason3View;
    public View layoutReason4View;
    public View sendCodeView;
    public View okView;

    public SettingAccountLogoutActivity_ViewBinding(final SettingAccountLogoutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception carrying the quoted description if the id is
        // missing or has the wrong type, so the layout must contain every id used here.
        target.mTvReason1 = Utils.findRequiredViewAsType(source, R.id.tv_title_reason_1, "field 'mTvReason1'", TextView.class);
        target.mIvReason1 = Utils.findRequiredViewAsType(source, R.id.cb_reason_1, "field 'mIvReason1'", ImageView.class);
        // The row is looked up once as a plain View, so the same reference can be cast into the
        // activity field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.layout_reason_1, "field 'mLayoutReason1' and method 'onViewClicked'");
        target.mLayoutReason1 = Utils.castView(view, R.id.layout_reason_1, "field 'mLayoutReason1'", LinearLayout.class);
        layoutReason1View = view;
        // Each of the six clickable views gets its own listener class; in onViewClicked the four
        // reason rows, send code and OK are told apart by view id.
        layoutReason1View.setOnClickListener(new LogoutClickListener01(this, target));
        target.mTvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_title_reason_2, "field 'mTvReason2'", TextView.class);
        target.mIvReason2 = Utils.findRequiredViewAsType(source, R.id.cb_reason_2, "field 'mIvReason2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_reason_2, "field 'mLayoutReason2' and method 'onViewClicked'");
        target.mLayoutReason2 = Utils.castView(view, R.id.layout_reason_2, "field 'mLayoutReason2'", LinearLayout.class);
        layoutReason2View = view;
        layoutReason2View.setOnClickListener(new LogoutClickListener02(this, target));
        target.mTvReason3 = Utils.findRequiredViewAsType(source, R.id.tv_title_reason_3, "field 'mTvReason3'", TextView.class);
        target.mIvReason3 = Utils.findRequiredViewAsType(source, R.id.cb_reason_3, "field 'mIvReason3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_reason_3, "field 'mLayoutReason3' and method 'onViewClicked'");
        target.mLayoutReason3 = Utils.castView(view, R.id.layout_reason_3, "field 'mLayoutReason3'", LinearLayout.class);
        layoutReason3View = view;
        layoutReason3View.setOnClickListener(new LogoutClickListener03(this, target));
        target.mTvReason4 = Utils.findRequiredViewAsType(source, R.id.tv_title_reason_4, "field 'mTvReason4'", TextView.class);
        target.mIvReason4 = Utils.findRequiredViewAsType(source, R.id.cb_reason_4, "field 'mIvReason4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_reason_4, "field 'mLayoutReason4' and method 'onViewClicked'");
        target.mLayoutReason4 = Utils.castView(view, R.id.layout_reason_4, "field 'mLayoutReason4'", LinearLayout.class);
        layoutReason4View = view;
        layoutReason4View.setOnClickListener(new LogoutClickListener04(this, target));
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The send-code text and the OK button go through the same find, cast, keep and attach
        // steps as the reason rows.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        sendCodeView = view;
        sendCodeView.setOnClickListener(new LogoutClickListener05(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        okView.setOnClickListener(new LogoutClickListener06(this, target));

        // The format string is read from the source view's resources, so the activity's
        // mAccountVerify can be used only after this constructor finishes.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mAccountVerify = res.getString(R.string.account_verify);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before anything else, so a
        // repeated unbind throws instead of touching views again.
        SettingAccountLogoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReason1 = null;
        target.mIvReason1 = null;
        target.mLayoutReason1 = null;
        target.mTvReason2 = null;
        target.mIvReason2 = null;
        target.mLayoutReason2 = null;
        target.mTvReason3 = null;
        target.mIvReason3 = null;
        target.mLayoutReason3 = null;
        target.mTvReason4 = null;
        target.mIvReason4 = null;
        target.mLayoutReason4 = null;
        target.mTvAccount = null;
        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mBtnOk = null;

        // Listeners are detached before the kept references are dropped, so the views no longer
        // point at listeners that were built with this binding and the activity.
        layoutReason1View.setOnClickListener(null);
        layoutReason1View = null;
        layoutReason2View.setOnClickListener(null);
        layoutReason2View = null;
        layoutReason3View.setOnClickListener(null);
        layoutReason3View = null;
        layoutReason4View.setOnClickListener(null);
        layoutReason4View = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
