/*
 * Lets the user set a password in one of two modes picked by the EXTRA_IS_CHANGE intent extra:
 * changing an existing password or setting a new one during login or registration. onCreate
 * installs the text watcher and then reads the extras, which also pick the title and whether a
 * back button and the back key work. onViewClicked toggles password visibility or submits.
 * onSubmit enforces a six-character minimum on the trimmed text, then sends the change through
 * UserApiService or the new password through LoginRepository, each with its own subscriber class.
 * Static accessors let those callbacks read the isSetInfo and isRegist flags and the host context.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.login.api.LoginRepository;
import app.login.callbacks.LoginSetPasswordApiSubscriber;
import app.login.callbacks.LoginSetPasswordSuccessSubscriber;
import app.login.callbacks.LoginSetPasswordTextWatcher;
import app.api.UserApiService;
import app.data.net.ResponseValidator;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/login/set_pw")
public class LoginSetPWActivity extends BaseActivity {

    public TextView mTvTitle;
    public EditText mEtPassword;
    public ImageView mIvShowPw;
    public Button mBtnOk;

    /**
     * isSetInfo and isRegist come from intent extras and are only read by callback classes through
     * the static accessors below.
     */
    public boolean isSetInfo;
    /**
     * True for the change-password flow; it enables the back button and back key and selects which
     * request onSubmit sends.
     */
    public boolean isChangePassword;
    public boolean isRegist;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is blocked only in the set-new-password flow; in change mode the key passes through
        // to the normal handling.
        if (!isChangePassword && event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_set_pw);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);
        addPasswordWatcher();
        initData();
    }

    public final void initData() {
        isSetInfo = getIntent().getBooleanExtra("isSetInfo", false);
        isRegist = getIntent().getBooleanExtra("isRegist", false);

        isChangePassword = getIntent().getBooleanExtra("EXTRA_IS_CHANGE", false);
        // The back button is shown only in change mode, consistent with the key handling in
        // dispatchKeyEvent.
        showTipWithBackButton("", isChangePassword);
        if (isChangePassword) {
            mTvTitle.setText(getString(R.string.password));
        } else {
            mTvTitle.setText(getString(R.string.set_new_password));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pw:
                mIvShowPw.setSelected(!mIvShowPw.isSelected());
                // Selected shows the text through the visible-password variation; unselected
                // restores the masked text class.
                mEtPassword.setInputType(mIvShowPw.isSelected() ?
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
                // Changing the input type can reset the cursor, so it is moved back to the end of
                // the current text.
                mEtPassword.setSelection(mEtPassword.length());
                break;
            case R.id.btn_ok:
                onSubmit();
                break;
            default:
                break;
        }
    }

    public final void onSubmit() {
        String pw = mEtPassword.getText().toString().trim();
        // Length is checked after trimming, so "abc12 " counts as five characters and is rejected,
        // while "abc123" passes; there is no upper bound here.
        if (pw.length() < 6) {
            showToastRes(R.string.err_empty_pw_must6);
            return;
        }

        if (isChangePassword) {
            submitChangePassword(pw);
        } else {
            submitRegisterPassword(pw);

        }
    }

    public final void submitChangePassword(String password) {
        // The response passes through ResponseValidator before the subscriber; the request runs on
        // the io scheduler and results arrive on the main thread.
        App.getManager()
                .createService(UserApiService.class)
                .changePassword(password)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSetPasswordApiSubscriber(this));
    }

    public final void submitRegisterPassword(String password) {
        // No schedulers are set here, so threading depends on the observable that updatePassword
        // returns.
        LoginRepository.getInstance()
                .updatePassword(password)
                .subscribe(new LoginSetPasswordSuccessSubscriber(this));
    }

    public final void addPasswordWatcher() {
        mEtPassword.addTextChangedListener(new LoginSetPasswordTextWatcher(this));
    }

    /**
     * Static accessors give the callback classes read access to flags set in initData.
     */
    public static boolean isSetInfo(LoginSetPWActivity activity) {
        return activity.isSetInfo;
    }

    public static boolean isRegist(LoginSetPWActivity activity) {
        return activity.isRegist;
    }

    public static Context getHostContext(LoginSetPWActivity activity){return activity.activityContext;}
}
