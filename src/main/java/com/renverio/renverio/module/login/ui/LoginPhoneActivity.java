/*
 * Collects a phone number for a WeChat login and checks it locally. It then asks the server
 * whether the number is registered and opens the code screen. That screen gets the phone, the
 * nation code, the WeChat code and isRegist, which is the negation of the server's answer. The
 * nation code changes only through the picker result in onActivityResult. The request's
 * subscription is added to the activity's disposables when it starts.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.IsRegistBean;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.login.api.LoginRepository;
import app.login.callbacks.LoginPhoneTextWatcher;
import app.session.AppLogger;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;

import io.reactivex.disposables.Disposable;

/**
 * Binds a phone to a WeChat login that has none: the phone gets a verification code, and the code
 * screen logs in with the WeChat code and the phone together.
 */
@Route(path = "/login/phone")
public class LoginPhoneActivity extends BaseActivity {
    public EditText mEtPhone;
    public TextView mTvNation;
    public ImageView mIvClear;
    public TextView mBtnLoginPhone;

    /**
     * Stays "86" until a nation is picked. Only "86" gets the 11-digit length check.
     */
    private String nationCode = "86";
    /**
     * Read from the "WxCode" extra. It may be null and is forwarded unchanged.
     */
    private String wxCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        showTipText("");
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        wxCode = getIntent().getStringExtra("WxCode");
        // Both start off, and nothing in this class turns them on again. The LoginPhoneTextWatcher
        // added below is handed the activity.
        mBtnLoginPhone.setEnabled(false);
        mIvClear.setVisibility(View.GONE);
        mEtPhone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mEtPhone.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same contract as the main login screen: request 1 opened the nation picker, result 3
        // carries the nation.
        if (requestCode == 1 && resultCode == 3) {
            // If the extra is missing, nationCode becomes null. The 86 length check is then
            // skipped and the label reads "+null".
            nationCode = data.getStringExtra("nation_code");
            mTvNation.setText(String.format("+%s", nationCode));
        }
    }

    /**
     * The ids match the three views that LoginPhoneActivity_ViewBinding gives click listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nation:
                //选择国籍
                ARouter.getInstance().build("/other/nation")
                        .navigation(this, 1);
                break;
            case R.id.iv_clear:
                // Only the text is cleared here. The clear icon's own visibility is not changed in
                // this class.
                mEtPhone.setText("");
                break;
            case R.id.btn_login_phone:
                KeyboardUtils.hideKeyboard(mEtPhone);
                sendPhoneCode();
                break;
            default:
                break;
        }
    }

    /**
     * The input is trimmed, and an empty value is refused with a toast. Under nation "86" the
     * length must be exactly 11 characters, though digits are not checked: "1234567890" (10) is
     * refused, while under "44" any non-empty value passes. Despite the name, this method sends no
     * code itself. It checks registration and opens the code screen.
     */
    private void sendPhoneCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.tip_login_phone_null);
            return;
        }
        if (TextUtils.equals(nationCode, "86") && phone.length() != 11) {
            showToastRes(R.string.tip_login_phone_error);
            return;
        }
        // Only the phone is sent for the check. The nation code is not part of the request.
        LoginRepository.getInstance().checkRegistered(phone).subscribe(new ResponseObserver<IsRegistBean>() {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                disposables.add(d);
            }

            @Override
            public void onSuccess(IsRegistBean registBean) {
                super.onSuccess(registBean);
                // An unregistered number is logged as the start of a registration. Both cases then
                // continue the same way.
                if (!registBean.isRegist()) {
                    // 회원가입 시작
                    AppLogger.getInstance().log("startRegist");
                }
                // A WeChat login always goes through the code, which binds the phone.
                ARouter.getInstance()
                        .build("/login/code")
                        .withString("phone", phone)
                        .withString("nationCode", nationCode)
                        .withString("WxCode", wxCode)
                        .withBoolean("isRegist", !registBean.isRegist())
                        .navigation();
            }

            // On an API error the user stays here and nothing is navigated.
            @Override
            public void handleApiError(ApiException e) {
                super.handleApiError(e);
                logError(e);
            }
        });
    }
}
