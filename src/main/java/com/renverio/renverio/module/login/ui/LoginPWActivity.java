/*
 * Runs the password login for a phone passed in by the caller. onCreate reads the phone, nation
 * code and WeChat code from the intent and shows the phone with its prefix. login then sends the
 * trimmed password with those values to LoginRepository.loginByPassword. The result reaches
 * LoginPasswordApiSubscriber, which is handed this activity and reports back through the static
 * onLoginSuccess, handleSpecialLoginError and handleLoginError. Each of these hides the loading
 * dialog that login opened. The view fields are used right after setContentView, so they must
 * already be bound by then.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.data.net.ApiException;
import app.login.api.LoginRepository;
import app.login.callbacks.LoginPasswordApiSubscriber;
import app.login.callbacks.LoginPasswordLoginInfoCallback;
import app.login.callbacks.LoginPasswordMapTypeToken;
import app.login.callbacks.LoginPasswordTextWatcher;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Password login for a registered phone. The login button is enabled from six characters on; a
 * forgotten password goes to the code screen, which then leads to setting a new one.
 */
@Route(path = "/login/pw")
public class LoginPWActivity extends BaseActivity {
    public TextView mTvPhone;
    public EditText mEtPassword;
    public ImageView mIvShowPw;
    public TextView mBtnLogin;
    public TextView mTvForgetPw;

    private String phone;
    private String nationCode;
    private String wxCode;

    // Accessors used by the login callbacks
    public static void onLoginSuccess(LoginPWActivity activity, LoginBean bean) {
        activity.dismissLoading();
        activity.routeAfterLogin(bean);
        LoginRepository.getInstance().loginIm(new LoginPasswordLoginInfoCallback(activity));
    }

    /**
     * The error's data must be a JSON object for showReportDialog to read the banned account from
     * it.
     */
    public static void handleSpecialLoginError(LoginPWActivity activity, ApiException e) {
        activity.dismissLoading();
        activity.showReportDialog(e);
    }

    /**
     * An ordinary failure only logs the error, and the user stays on this screen to try again.
     */
    public static void handleLoginError(LoginPWActivity activity, ApiException e) {
        activity.dismissLoading();
        activity.logError(e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pw);
        showTipText("");
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        // This writes mTvPhone, so it must follow the view binding done in setContentView.
        readIntentExtras(getIntent());
        // Nothing in this class enables the button or shows the eye icon again. The
        // LoginPasswordTextWatcher added below is handed the activity.
        mBtnLogin.setEnabled(false);
        mIvShowPw.setVisibility(View.GONE);
        mEtPassword.addTextChangedListener(new LoginPasswordTextWatcher(this));
        mEtPassword.requestFocus();
    }

    /**
     * A null or empty nation code becomes "86". A null phone would print as "null" in the label.
     * For example, nation "44" and phone "12345" give "+44 12345". wxCode may be null and is
     * passed on unchanged.
     */
    private void readIntentExtras(Intent intent) {
        phone = intent.getStringExtra("phone");
        nationCode = intent.getStringExtra("nationCode");
        wxCode = intent.getStringExtra("WxCode");
        if (TextUtils.isEmpty(nationCode)) {
            nationCode = "86";
        }
        mTvPhone.setText(String.format("+%s %s", nationCode, phone));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pw:
                // The eye icon's selected state tells whether the password is shown in plain text.
                boolean show = !mIvShowPw.isSelected();
                mIvShowPw.setSelected(show);
                mEtPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor after the last character, so typing continues at the end after
                // the display changes.
                mEtPassword.setSelection(mEtPassword.getText().length());
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_pw:
                // The code screen is told this is a password change, and it gets the phone and
                // nation code. The WeChat code is not passed to it.
                ARouter.getInstance().build("/login/code")
                        .withBoolean("EXTRA_IS_CHANGE", true)
                        .withString("phone", phone)
                        .withString("nationCode", nationCode)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Surrounding spaces are trimmed off, and an empty password is not rejected here. The loading
     * dialog is shown before the request, and each result handler dismisses it.
     */
    private void login() {
        String password = mEtPassword.getText().toString().trim();
        KeyboardUtils.hideKeyboard(mEtPassword);
        showLoading(getString(R.string.loading_login));
        LoginRepository.getInstance().loginByPassword(phone, password, wxCode, nationCode)
                .subscribe(new LoginPasswordApiSubscriber(this));
    }

    private void routeAfterLogin(LoginBean bean) {
        // As after a code login: a missing profile is completed first, otherwise the main screen
        // replaces the login screens.
        if (!bean.isSetInfo()) {
            showToastRes(R.string.tips_login_login_4);
            ARouter.getInstance().build("/login/set_info")
                    .withBoolean("isRegist", false)
                    .navigation();
        } else {
            // 完成, 进入主页面
            ARouter.getInstance().build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
            showToastRes(R.string.tips_login_login_8);
        }
    }

    private void showReportDialog(ApiException e) {
        // The error data carries the banned account's "userid"; the left button, 举报, opens the
        // appeal screen.
        Type type = new LoginPasswordMapTypeToken(this).getType();

        // Parses the data into a string map, using the Type that LoginPasswordMapTypeToken
        // supplies.
        Map<String, String> codeMap = new Gson().fromJson(e.getData(), type);

        // This is null if the key is absent. The value is captured by the button lambda below and
        // sent as EXTRA_USER_ID.
        String userId = codeMap.get("userid");

        // The labels are swapped on purpose. The cancel slot carries the report label and opens
        // the appeal, and the confirm slot carries the cancel label.
        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.tip))
                .setContent(e.getMessage())
                .setCancelText(getString(R.string.report))
                .setOnCancelListener(() -> ARouter.getInstance().build("/login/report")
                        .withString("EXTRA_USER_ID", userId).navigation())
                .setConfirmText(getString(R.string.cancel))
                .show();
    }
}
