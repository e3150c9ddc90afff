/*
 * Lets the signed-in user request a code for their phone and call resetData with two optional
 * flags chosen by checkboxes. initViews caches the session user and its mobile, shows the account
 * line and attaches a watcher to the code field. onViewClicked routes four clicks: send code, OK,
 * and the two rows, which flip their checkbox. OK calls submit, which sends both flags, the mobile
 * and the typed code, and closes the screen on success. Views and mAccountVerify come from the
 * matching ViewBinding and must be set before initViews runs.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

import app.login.api.LoginRepository;
import app.session.SessionManager;
import app.setting.listener.ManagerCodeWatcher;
import app.setting.listener.ManagerCountdownObserver;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

@Route(path = "/setting/account/manager")
public class SettingAccountManagerActivity extends BaseActivity {
    public EditText mEtCode;
    public TextView mTvSendCode;
    public TextView mTvAccount;
    public Button mBtnOk;
    public CheckBox mRbConsume;
    public CheckBox mRbHeart;
    public String mAccountVerify;

    /**
     * Copied from userInfo in initViews and reused by both the captcha request and submit.
     */
    public String mobile;



    public UserInfoBean userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_manager);
        showTipText(getString(R.string.setting_tip_manager));
        setTipBackground(R.color.color_fff0f5);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        initViews();
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                disposables.add(LoginRepository.getInstance().submitCaptcha(mobile, userInfo.getNationCode()).subscribe(bean -> {
                    showToastRes(R.string.login_code_send_success);
                    startCountdown();
                }, this::logError));
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.layout_consume:
                // Tapping the surrounding row flips the checkbox, so the row and the box change
                // the same state.
                mRbConsume.setChecked(!mRbConsume.isChecked());
                break;
            case R.id.layout_heart_cloud:
                mRbHeart.setChecked(!mRbHeart.isChecked());
                break;
        }
    }

    public final void startCountdown() {
        // Works like the logout screen's countdown: ticks 0 to 60 map to 60 down to 0 on the main
        // thread and are fed to ManagerCountdownObserver.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61) //60+1
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManagerCountdownObserver(this));
    }
    public final void initViews() {
        userInfo = SessionManager.getInstance().getUserInfo();
        mobile = userInfo.getMobile();
        mTvAccount.setText(String.format(mAccountVerify, userInfo.getNationCode(), CommonUtils.maskPhone(mobile)));
        mEtCode.addTextChangedListener(new ManagerCodeWatcher(this));
    }

    public final void initData() {
    }

    public final void submit() {
        // Each flag is "1" when checked and empty when not; with only the consume box checked,
        // heart is empty and consume is "1".
        String heart = mRbHeart.isChecked() ? "1" : "";
        String consume = mRbConsume.isChecked() ? "1" : "";
        // The code is read from the field at submit time. Errors go to logError and leave the
        // screen open, while success shows a toast and finishes.
        disposables.add(UserRepository.instance().resetData(heart, consume, mobile, mEtCode.getText().toString()).subscribe(bean -> {
            showToastRes(R.string.submit_success);
            finish();
        }, this::logError));
    }
}
