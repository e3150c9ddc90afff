/*
 * Collects a four-digit verification code for a phone number, then either logs in with it or
 * passes it on to the set-password screen. Typed digits reach the codes list through a text
 * watcher, and the delete-key listener removes them. Every change goes through updateCodeViews,
 * which fills the four boxes and calls onCodeComplete once exactly four digits exist. Network
 * results come back through callback objects built with this activity, which reach its private
 * members through the static access methods. On opening, the intent extras decide the mode, and a
 * cached timestamp decides whether to request a new code or resume the countdown.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.AppPreferences;
import app.data.net.ApiException;
import app.login.api.LoginRepository;
import app.shared.core.module.login.callback.CodeTextWatcher;
import app.login.callbacks.LoginCodeCountdownObserver;
import app.login.callbacks.LoginCodeLoginCallback;
import app.login.callbacks.LoginCodeLoginInfoCallback;
import app.login.callbacks.LoginCodeMapTypeToken;
import app.login.callbacks.LoginCodeSendCodeCallback;
import app.util.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/login/code")
public class LoginCodeActivity extends BaseActivity {
    public TextView mTvCode1;
    public TextView mTvCode2;
    public TextView mTvCode3;
    public TextView mTvCode4;
    public EditText mEtCode;
    public TextView mTvPhone;
    public TextView mTvSendCode;
    public TextView mTvLoginPw;
    /**
     * Entered digits in typing order, one per box; updateCodeViews shows at most the first four
     * and acts only when the size is exactly four.
     */
    private List<String> codes = new ArrayList<>();
    /**
     * Overwritten by readIntentExtras with the intent's extras, which are null when the caller did
     * not supply them.
     */
    private String phone = "";
    private String nationCode = "";
    /**
     * When non-empty, it hides the password-login link and is sent along with the code in
     * loginWithCode.
     */
    private String wxCode;
    private boolean isRegist;
    /**
     * Chooses what a complete code does: true forwards it to the set-password screen, false logs
     * in with it.
     */
    private boolean isChange;

    // Accessors used by the login callbacks and listeners
    public static List<String> accessCodes(LoginCodeActivity activity) {
        return activity.codes;
    }

    public static void accessUpdateCodeViews(LoginCodeActivity activity) {
        activity.updateCodeViews();
    }

    public static boolean accessIsRegist(LoginCodeActivity activity) {
        return activity.isRegist;
    }

    public static void accessOnLoginSuccess(LoginCodeActivity activity, LoginBean bean) {
        activity.onLoginSuccess(bean);
    }

    public static void accessShowReportDialog(LoginCodeActivity activity, ApiException e) {
        activity.showReportDialog(e);
    }

    public static void accessStartCountdownTimer(LoginCodeActivity activity, int sec) {
        activity.startCountdownTimer(sec);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        showTipText("");
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        initViews();
        // Runs after setContentView because it writes the phone label and may hide the password
        // link.
        readIntentExtras(getIntent());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.tv_login_pw:
                // The password login screen receives the same phone and nation code, so the user
                // does not re-enter them.
                ARouter.getInstance().build("/login/pw")
                        .withString("phone", phone).withString("nationCode", nationCode)
                        .navigation();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        mEtCode.addTextChangedListener(new CodeTextWatcher(this));
        mEtCode.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on ACTION_DOWN, so one press removes one digit rather than two; with an
            // empty list it returns false and the EditText handles the key itself.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                codes.remove(codes.size() - 1);
                updateCodeViews();
                return true;
            }
            return false;
        });
        mEtCode.requestFocus();
    }

    private void updateCodeViews() {
        // Positions past the list size are cleared, e.g. with two digits entered, boxes 3 and 4
        // show empty text.
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";

        mTvCode1.setText(code1);
        mTvCode2.setText(code2);
        mTvCode3.setText(code3);
        mTvCode4.setText(code4);

        // Uses equality, so completion fires when the fourth digit arrives; deleting one and
        // typing again fires it once more.
        if (codes.size() == 4) {
            onCodeComplete();
        }
    }


    private void onCodeComplete() {
        if (isChange) {
            goToSetPassword();
        } else {
            loginWithCode();
        }
    }

    private void goToSetPassword() {
        ARouter.getInstance().build("/login/set_pw")
                .withBoolean("EXTRA_IS_CHANGE", isChange)
                .withString("phone", phone)
                .withString("EXTRA_VERIFY_CODE", getCode())
                .navigation();
    }

    /**
     * Joins the digits in entry order, e.g. ["1","2","3","4"] gives "1234"; an empty list gives an
     * empty string.
     */
    private String getCode() {
        StringBuilder builder = new StringBuilder();
        for (String s : codes) {
            builder.append(s);
        }
        return builder.toString();
    }

    private void loginWithCode() {
        // The loading view goes up before the request, and the result is handled by
        // LoginCodeLoginCallback.
        showLoading(getString(R.string.loading_login));
        LoginRepository.getInstance().loginByVerifyCode(phone, getCode(), nationCode, wxCode)
                .subscribe(new LoginCodeLoginCallback(this));
    }

    private void onLoginSuccess(LoginBean bean) {
        // Navigation is started before the IM login request, so routing does not wait for that
        // request.
        routeAfterLogin(bean);
        LoginRepository.getInstance().loginIm(new LoginCodeLoginInfoCallback(this));
    }

    private void startCountdownTimer(int sec) {
        // The interval emits 0, 1, 2… starting at once; take(sec + 1) and sec - v turn this into
        // sec down to 0, e.g. sec = 3 emits 3, 2, 1, 0 one second apart; observeOn puts delivery
        // on the main thread so the observer can update views.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(sec + 1)
                .map(v -> sec - v)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCodeCountdownObserver(this));
    }

    private void routeAfterLogin(LoginBean bean) {
        // The password check comes first, so an account lacking both goes to set_pw, with
        // isSetInfo telling that screen whether the profile is still needed.
        if (!bean.isSetPassword()) {
            showToastRes(R.string.tips_login_login_3);
            ARouter.getInstance().build("/login/set_pw")
                    .withBoolean("isSetInfo", bean.isSetInfo())
                    .withBoolean("isRegist", isRegist)
                    .navigation();
        } else if (!bean.isSetInfo()) {
            showToastRes(R.string.tips_login_login_4);
            ARouter.getInstance().build("/login/set_info")
                    .withBoolean("isRegist", isRegist)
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

    private void sendVerifyCode() {
        LoginRepository.getInstance().submitCaptcha(phone, nationCode).subscribe(new LoginCodeSendCodeCallback(this));
    }

    private void showReportDialog(ApiException e) {
        // The error data is parsed as a string map to get its "userid". The left button, 举报,
        // opens the report screen with that id; the right one, 取消, only closes.
        Type type = new LoginCodeMapTypeToken(this).getType();

        // e.getData() is parsed as a JSON object whose values are strings, and the "userid" entry
        // is read from it.
        Map<String, String> codeMap = new Gson().fromJson(e.getData(), type);

        String userId = codeMap.get("userid");

        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.tip))
                .setContent(e.getMessage())
                .setCancelText(getString(R.string.report))
                .setOnCancelListener(() -> ARouter.getInstance().build("/login/report")
                        .withString("EXTRA_USER_ID", userId).navigation())
                .setConfirmText(getString(R.string.cancel))
                .show();
    }

    private void readIntentExtras(Intent intent) {
        phone = intent.getStringExtra("phone");
        nationCode = intent.getStringExtra("nationCode");
        wxCode = intent.getStringExtra("WxCode");
        isRegist = intent.getBooleanExtra("isRegist", false);
        isChange = intent.getBooleanExtra("EXTRA_IS_CHANGE", false);
        mTvPhone.setText(String.format("+%s %s", nationCode, phone));
        // The password-login link is hidden for WeChat logins and for password changes.
        if (!TextUtils.isEmpty(wxCode) || isChange) {
            mTvLoginPw.setVisibility(View.INVISIBLE);
        }
        long lastCacheTime = AppPreferences.getInstance().getCacheTime();
        long interval = System.currentTimeMillis() - lastCacheTime;
        // A new code is requested once 60 seconds have passed, or when the stored time is not in
        // the past; otherwise the remaining seconds resume, e.g. 15,400 ms elapsed gives 60 - 15 =
        // 45.
        if (interval <= 0 || interval >= 60 * 1000) {
            sendVerifyCode();
        } else {
            int sec = 60 - (int) (interval / 1000);
            startCountdownTimer(sec);
        }
    }
}
