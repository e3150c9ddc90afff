/*
 * The entry login screen, with three paths: a phone-number code, WeChat authorization and
 * one-click login through the phone-number auth helper. Each path is gated by the
 * privacy-agreement selection. Phone login first checks registration through a callback. WeChat
 * login sends an auth request with a random state and waits on the event bus for the matching
 * response. One-click login reruns the helper's environment check, whose results go to
 * tokenListener. Successful logins reach onLoginSuccess, which routes by the account flags and
 * then starts IM login. The callback classes reach private state through the static access
 * methods.
 */
package com.renverio.renverio.module.login.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.shared.core.cache.SessionCache;
import app.session.AppPrefs;
import app.data.net.ApiException;
import app.login.api.LoginRepository;
import app.login.callbacks.LoginMainLoginInfoCallback;
import app.login.callbacks.LoginMainPhoneWatcher;
import app.login.callbacks.LoginMainRegistCallback;
import app.login.callbacks.LoginMainTokenListener;
import app.login.callbacks.LoginMainTypeToken;
import app.login.callbacks.LoginMainWxLoginCallback;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

@Route(path = "/login/main")
public class LoginMainActivity extends BaseActivity {
    public EditText mEtPhone;
    public TextView mTvNation;
    public ImageView mIvClear;
    public TextView mBtnLoginPhone;
    public LinearLayout mLayoutLoginWx;
    public TextView mTvPrivacyAgree;

    public TextView mTvOneLogin;
    public View mLayoutBg;

    public View mViewLoading;
    private String tips;
    private PhoneNumberAuthHelper authHelper;
    /**
     * Set to true only in startOneClickAuth; the token listener can read it and reset it through
     * the access methods.
     */
    private boolean authStarted;
    /**
     * Starts as "86" and is replaced by the nation picker's result; the value "86" enables the
     * 11-digit length check in sendPhoneCode.
     */
    private String nationCode = "86";
    private String wxCode;
    /**
     * State of the most recent WeChat request; event responses carrying any other state are
     * ignored.
     */
    private String wxAuthState;
    /**
     * Created at field initialization so that initData can already hand it to the auth helper.
     */
    private TokenResultListener tokenListener = new LoginMainTokenListener(this);

    // Accessors used by the login callbacks and listeners
    public static boolean accessAuthStarted(LoginMainActivity activity) {
        return activity.authStarted;
    }

    public static void accessConfigAuthPage(LoginMainActivity activity) {
        activity.configAuthPage();
    }

    public static String accessWxCode(LoginMainActivity activity) {
        return activity.wxCode;
    }

    public static String accessNationCode(LoginMainActivity activity) {
        return activity.nationCode;
    }

    public static Context accessActivityContext(LoginMainActivity activity) {
        return activity.activityContext;
    }

    public static PhoneNumberAuthHelper accessAuthHelper(LoginMainActivity activity) {
        return activity.authHelper;
    }

    public static void accessStartOneClickAuth(LoginMainActivity activity) {
        activity.startOneClickAuth();
    }

    public static void accessShowLoading(LoginMainActivity activity) {
        activity.showLoading();
    }

    public static void accessHideLoading(LoginMainActivity activity) {
        activity.hideLoading();
    }

    public static void accessQuitAuthPage(LoginMainActivity activity) {
        activity.quitAuthPage();
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    public static boolean accessSetAuthStarted(LoginMainActivity activity, boolean authStarted) {
        activity.authStarted = authStarted;
        return authStarted;
    }

    public static void accessOnLoginSuccess(LoginMainActivity activity, LoginBean bean, boolean isRegist) {
        activity.onLoginSuccess(bean, isRegist);
    }

    /**
     * One-click login is not possible: its entry is hidden, leaving the phone and WeChat logins.
     */
    public static void showNormalLogin(LoginMainActivity activity) {
        activity.quitAuthPage();
        ViewUtils.hide(activity.mTvOneLogin);
        activity.hideLoading();
    }

    public static void accessShowReportDialog(LoginMainActivity activity, String phone, ApiException e, boolean isRegist) {
        activity.showReportDialog(phone, e, isRegist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main1);
        StatusBarUtils.setStatusBarColorAndAlpha(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // Read before showTipsDialog, which does nothing when this extra is absent or empty.
        tips = getIntent().getStringExtra("tips");
        initViews7();
        subscribeEvents();
        initData();
        showTipsDialog();
    }

    public void initData() {
        // The environment check runs at creation and reports to tokenListener; startOneClickAuth
        // repeats the same check after setting authStarted.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authHelper.checkEnvAvailable(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the nation picker launched from onViewClicked, and the result
        // code must be 3 for the new code to be applied.
        if (requestCode == 1 && resultCode == 3) {
            nationCode = data.getStringExtra("nation_code");
            mTvNation.setText(String.format("+%s", nationCode));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nation:
                //选择国籍
                ARouter.getInstance().build("/other/nation")
                        .navigation(this, 1);
                break;
            case R.id.iv_clear:
                mEtPhone.setText("");
                break;
            case R.id.btn_login_phone:
                // All three login buttons share the same gate: without privacy agreement they show
                // a toast, hide the keyboard and shake the agreement view instead of logging in.
                if (mTvPrivacyAgree.isSelected()) {
                    sendPhoneCode();
                } else {
                    showToastRes(R.string.tip_login_privacy_selecter);
                    KeyboardUtils.hideKeyboard(mEtPhone);
                    ViewUtils.shake(mTvPrivacyAgree, 0.0F, 0.0F, 10.0F, 0.0F, 7.0F, 700L, false);
                }
                break;
            case R.id.layout_login_wx:
                if (mTvPrivacyAgree.isSelected()) {
                    loginWithWechat();
                } else {
                    showToastRes(R.string.tip_login_privacy_selecter);
                    KeyboardUtils.hideKeyboard(mEtPhone);
                    ViewUtils.shake(mTvPrivacyAgree, 0.0F, 0.0F, 10.0F, 0.0F, 7.0F, 700L, false);
                }

                break;
            case R.id.tvOneLogin:
                if (mTvPrivacyAgree.isSelected()) {
                    startOneClickAuth();
                } else {
                    showToastRes(R.string.tip_login_privacy_selecter);
                    KeyboardUtils.hideKeyboard(mEtPhone);
                    ViewUtils.shake(mTvPrivacyAgree, 0.0F, 0.0F, 10.0F, 0.0F, 7.0F, 700L, false);
                }
                break;
            case R.id.tv_privacy_check:
                //选中隐私协议
                mTvPrivacyAgree.setSelected(true);
                break;
            case R.id.tv_privacy_agree:
                // The page address is the configured web base followed by a fixed path; the same
                // pattern builds the privacy page below.
                String webCos = AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/usertermsandprivacy.html";
                ARouter.getInstance().build("/other/web/system")
                        .withString("EXTRA_WEB_URL", webCos)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
            case R.id.tv_privacy_policy_agree:
                String url = AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/privacy.html";
                ARouter.getInstance().build("/other/web/system")
                        .withString("EXTRA_WEB_URL", url)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
            default:
                break;
        }
    }

    private void sendPhoneCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.tip_login_phone_null);
            return;
        }
        // The length check applies only to nation code "86"; other codes need just a non-empty
        // number, e.g. 10 digits is rejected under 86 but accepted under another code.
        if (TextUtils.equals(nationCode, "86")) {
            if (phone.length() != 11) {
                showToastRes(R.string.tip_login_phone_error);
                return;
            }
        }
        // The trimmed phone is passed to the callback so it can continue the flow with the same
        // number.
        LoginRepository.getInstance().checkRegistered(phone).subscribe(new LoginMainRegistCallback(this, phone));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews7() {
        String secret = AppPrefs.getInstance().getSecretCopy();
        ConfigBean configBean = App.getGson().fromJson(secret, ConfigBean.class);
        // The agreement view's initial state comes from the config JSON stored in preferences.
        mTvPrivacyAgree.setSelected(configBean.isLoginPrivacySelected());
        mEtPhone.addTextChangedListener(new LoginMainPhoneWatcher(this));
    }

    private void loginWithWechat() {
        boolean installed = App.getWxApi().isWXAppInstalled();
        if (!installed) {
            showToastRes(R.string.tip_install_wechat);
            return;
        }
        // The random state lets subscribeEvents match the response to this request.
        final UUID uuid = UUID.randomUUID();

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = uuid.toString();
        wxAuthState = req.state;

        App.getWxApi().sendReq(req);
    }

    private void subscribeEvents() {
        // Only EVENT_TYPE_LOGIN_WX is acted on, when its response carries the state of this
        // screen's request; the WeChat code in it is passed to loginByWxCode.
        disposables.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .subscribe(event -> {
                            //处理事件
                            switch (event.getType()) {
                                case "EVENT_TYPE_LOGIN_WX":
                                    SendAuth.Resp response = event.getData();
                                    // wxAuthState stays null until loginWithWechat runs, so
                                    // responses arriving earlier are ignored.
                                    if (wxAuthState != null && wxAuthState.equals(response.state)) {
                                        loginByWxCode(response.code);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        })
        );
    }

    private void loginByWxCode(String code) {
        // Kept so showReportDialog can pass the WeChat code on to the password login screen.
        wxCode = code;
        LoginRepository.getInstance().loginByWeChat(code)
                .subscribe(new LoginMainWxLoginCallback(this, code));
    }

    private void showTipsDialog() {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        // The dialog is built once and reused with new content; it cannot be dismissed by Back or
        // an outside touch.
        if (tipsDialog == null) {
            tipsDialog = new CommonMsgDialog(activityContext)
                    .setTitle(getString(R.string.tip));
            tipsDialog.setCancelable(false);
            tipsDialog.setCanceledOnTouchOutside(false);
        }
        tipsDialog.setContent(tips)
                .show();
    }

    private CommonMsgDialog tipsDialog;

    private void onLoginSuccess(LoginBean bean, boolean isRegist) {
        routeAfterLogin(bean, isRegist);
        LoginRepository.getInstance().loginIm(new LoginMainLoginInfoCallback(this));
    }

    private void routeAfterLogin(LoginBean bean, boolean isRegist) {
        // Unlike the code screen, the password and profile screens appear only for a new
        // registration; existing accounts go to the main screen whatever their flags are.
        if (isRegist && !bean.isSetPassword()) {
            showToastRes(R.string.tips_login_login_3);
            ARouter.getInstance().build("/login/set_pw")
                    .withBoolean("isSetInfo", bean.isSetInfo())
                    .withBoolean("isRegist", true)
                    .navigation();
        } else if (isRegist && !bean.isSetInfo()) {
            showToastRes(R.string.tips_login_login_4);
            ARouter.getInstance().build("/login/set_info")
                    .withBoolean("isRegist", true)
                    .navigation();
        } else {
            // 完成, 进入主页面
            ARouter.getInstance().build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
            showToastRes(R.string.tips_login_login_8);
            // Only this branch hides the loading view here; the other two leave it to the screens
            // they open.
            hideLoading();
        }
    }

    public boolean onLongClick(View v) {
        // Clears the stored secret and session cache, then re-initializes the app manager;
        // returning false leaves the long click unconsumed.
        showToastRes(R.string.tip_core_cleared);
        AppPrefs.getInstance().saveSecret("");
        SessionCache.clear();
        App.getInstance().initManager();
        return false;
    }

    private void hideLoading() {
        // Does nothing when mViewLoading is null; showLoading does the same.
        if (mViewLoading != null) {
            mViewLoading.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (mViewLoading != null) {
            mViewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void quitAuthPage() {
        if (authHelper != null) {
            //关闭授权页面
            authHelper.quitLoginPage();
        }
    }

    // Styles the one-click login page
    private void configAuthPage() {
        // The auth page's privacy state mirrors the stored config setting.
        boolean loginPrivacySelected = AppPrefs.getInstance().getConfig().isLoginPrivacySelected();
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder().setLightColor(true).setNavColor(0).setNavText("")
                .setSloganTextSize(12).setSloganTextColor(getResources().getColor(R.color.color_login_main_activity_2)).setSloganOffsetY(200)
                .setNavReturnImgPath("ic_back_gray").setLogBtnOffsetY(250).setLogBtnText(getString(R.string.str_login_main_activity))
                .setLogBtnTextColor(getResources().getColor(com.netease.nim.uikit.R.color.white))
                .setLogBtnTextSize(16).setLogBtnHeight(48)
                .setLogBtnBackgroundPath("select_btn_blue_rounded_big_cc")
                .setNumberColor(getResources().getColor(R.color.color_text_color)).setNumberSize(20).setNumFieldOffsetY(170)
                .setLogoImgPath("ic_login_logo_one_click").setLogoWidth(90).setLogoHeight(90)
                .setSwitchAccText(getString(R.string.str_login_main_activity_2)).setSwitchAccTextColor(getResources().getColor(R.color.color_login_main_activity_2))
                .setSwitchAccTextSize(14)
                .setAppPrivacyColor(getResources().getColor(R.color.color_login_main_activity), getResources().getColor(R.color.color_login_main_activity_2))
                .setPrivacyTextSize(11).setPrivacyState(loginPrivacySelected).create());
    }

    private void startOneClickAuth() {
        showLoading();
        // Set before the environment check so the token listener sees a user-started request when
        // the result arrives.
        authStarted = true;
        authHelper.checkEnvAvailable(2);

    }

    private void showReportDialog(String phone, ApiException e, final boolean isRegist) {
        Type type = new LoginMainTypeToken(this).getType();

        // e.getData() is parsed as a string map, and its "userid" entry is used for the report
        // screen.
        Map<String, String> codeMap = new Gson().fromJson(e.getData(), type);

        String userId = codeMap.get("userid");

        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.tip))
                .setContent(e.getMessage())
                .setCancelText(getString(R.string.report))
                .setOnCancelListener(() -> ARouter.getInstance().build("/login/report")
                        .withString("EXTRA_USER_ID", userId).navigation())
                .setConfirmText(getString(R.string.cancel))
                .setDismissCallback(() -> {
                    // Runs whenever the dialog closes, by either button; for a registration it
                    // then opens password login with the phone, WeChat code and nation code.
                    if (isRegist) {
                        ARouter.getInstance().build("/login/pw")
                                .withString("phone", phone)
                                .withString("WxCode", wxCode)
                                .withString("nationCode", nationCode)
                                .navigation();
                    }
                })
                .show();
    }
}
