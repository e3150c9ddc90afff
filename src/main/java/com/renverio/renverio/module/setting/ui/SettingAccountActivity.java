/*
 * Shows the account settings screen: the masked phone number and the WeChat binding state from the
 * session user, with routes to change the phone, set a password, manage accounts and log out.
 * Binding WeChat takes two steps. requestWxAuth sends an auth request tagged with a random state,
 * and the handler subscribed in observeWxLoginEvent matches incoming login events against that
 * state before bindWx sends the code to the repository. Unbinding goes through a confirmation
 * dialog that is built once and reused. loadUserInfo sets userInfo and phone, which later click
 * handlers read, and every subscription is added to the inherited disposables.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.CommonUtils;

import java.util.UUID;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

@Route(path = "/setting/account")
public class SettingAccountActivity extends BaseActivity {

    public TextView mTvPhone;
    public TextView mTvBindWx;
    public ScrollView mScrollView;
    public LinearLayout mLlPassword;

    /**
     * The unmasked mobile number, taken from userInfo and replaced when onNewIntent receives a new
     * one; it is passed unmasked to the change-phone screen.
     */
    public String phone;
    /**
     * The session user, read once in loadUserInfo; its bind flag is updated locally after a bind
     * or unbind succeeds.
     */
    public UserInfoBean userInfo;
    /**
     * Built on the first unbind tap and reused on later taps.
     */
    public CustomAlertDialog unbindWxDialog;
    /**
     * The state of the last WeChat request; an answer carrying another state is dropped.
     */
    public String wxAuthState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_account);

        showTipText(getString(R.string.setting_tip_account));
        setTipBackground(R.color.setting_about_tip_background);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        loadUserInfo();

        //微信登录事件
        observeWxLoginEvent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch with a non-empty "phone" extra replaces the shown number. A null or empty
        // extra, or views that are not bound yet, leave it unchanged.
        String phone = intent.getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            if (mTvPhone != null) {
                this.phone = phone;
                mTvPhone.setText(CommonUtils.maskPhone(this.phone));
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                goChangePhone();
                break;
            case R.id.ll_bind_wx:
                // The local bind flag picks the action, so it has to follow the server result;
                // bindWx and the unbind callback keep it in step.
                if (userInfo.isBindWx()) {
                    showUnbindWxDialog();
                } else {
                    requestWxAuth();
                }
                break;
            case R.id.ll_account_manager:
                ARouter.getInstance()
                        .build("/setting/account/manager")
                        .navigation();
                break;
            case R.id.ll_logout:
                ARouter.getInstance()
                        .build("/setting/account/logout")
                        .navigation();
                break;
            case R.id.ll_password:
                goChangePassword();
                break;
            default:
                break;
        }
    }

    public final void goChangePassword() {
        // Action 1 opens the verify-code screen for setting a password. The title shows the nation
        // code and the masked mobile number.
        ARouter.getInstance().build("/setting/account/verifyCode")
                .withInt("EXTRA_ACTION", 1)
                .withString("EXTRA_PAGE_TITLE", getString(R.string.login_set_password))
                .withString("VERIFY_TITLE", String.format(getString(R.string.verify_password_tip),
                        userInfo.getNationCode(), CommonUtils.maskPhone(userInfo.getMobile())))
                .navigation();
    }

    public final void showUnbindWxDialog() {
        // The confirm action is attached only when the dialog is first built; later shows reuse
        // the same callback.
        if (null == unbindWxDialog) {
            unbindWxDialog = new CustomAlertDialog(activityContext)
                    .setConfirmText(getString(R.string.setting_unbind_wx))
                    .setContent(getString(R.string.setting_unbind_wx_tip))
                    .setDismissCallback(() -> disposables.add(UserRepository.instance()
                            .unbindWx()
                            .subscribe(bindWxBean -> {
                                showToastRes(R.string.setting_unbind_wx_success);
                                userInfo.setBindWx(false);
                                mTvBindWx.setText(R.string.setting_bind);
                            }, this::logError)));
        }
        unbindWxDialog.show();
    }

    public final void loadUserInfo() {
        OverScrollDecoratorHelper.setUpOverScroll(mScrollView);
        userInfo = SessionManager.getInstance().getUserInfo();
        phone = userInfo.getMobile();
        // When there is no mobile number, a placeholder text is shown and mLlPassword is made
        // non-clickable.
        if (!TextUtils.isEmpty(phone)) {
            mTvPhone.setText(CommonUtils.maskPhone(phone));
        } else {
            mTvPhone.setText(R.string.setting_tip_account_phone);
            mLlPassword.setClickable(false);
        }
        // The label names the action available: unbind when the account is already bound, bind
        // otherwise.
        mTvBindWx.setText(getString(userInfo.isBindWx() ? R.string.setting_unbind : R.string.setting_bind));
    }

    public final void requestWxAuth() {
        // Without WeChat installed, only a toast is shown and wxAuthState keeps its previous
        // value.
        if (!App.getWxApi().isWXAppInstalled()) {
            showToastRes(R.string.setting_install_wx);
            return;
        }
        // Each request gets a new UUID. It is stored before sendReq so the event handler can
        // reject responses to earlier or other requests.
        String state = UUID.randomUUID().toString();
        wxAuthState = state;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;

        App.getWxApi().sendReq(req);
    }

    public final void observeWxLoginEvent() {
        disposables.add(EventBus.getInstance()
                .observe(Event.class)
                .subscribe(event -> {
                    String type = event.getType();
                    // Every Event reaches this handler. Only EVENT_TYPE_LOGIN_WX is acted on, and
                    // only when its response carries this screen's state; its code goes to bindWx.
                    if (!type.equals("EVENT_TYPE_LOGIN_WX")) {
                        return;
                    }
                    SendAuth.Resp response = event.getData();
                    // The null check drops login events that arrive before this screen has sent
                    // any request.
                    if (wxAuthState != null && wxAuthState.equals(response.state)) {
                        bindWx(response.code);
                    }
                }));
    }

    /**
     * The WeChat code is sent through the repository. On success the local flag and label switch
     * to the bound state; a failure only logs and leaves the screen unchanged.
     */
    public final void bindWx(String code) {
        disposables.add(UserRepository.instance()
                .removeFromBlock(code)
                .subscribe(bindWxBean -> {
                    showToastRes(R.string.setting_bind_wx_success);
                    userInfo.setBindWx(true);
                    mTvBindWx.setText(R.string.setting_unbind);
                }, this::logError));
    }

    public final void goChangePhone() {
        // Action 2 with EXTRA_IS_CHANGE opens verify-code in change-phone mode. It passes the raw
        // phone and the nation code.
        ARouter.getInstance().build("/setting/account/verifyCode")
                .withCharSequence("phone", phone)
                .withString("nationCode", userInfo.getNationCode())
                .withBoolean("EXTRA_IS_CHANGE", true)
                .withInt("EXTRA_ACTION", 2)
                .withString("EXTRA_PAGE_TITLE", getString(R.string.setting_change_phone))
                .withString("VERIFY_TITLE", String.format(getString(R.string.verify_code_tip),
                        userInfo.getNationCode(), CommonUtils.maskPhone(userInfo.getMobile())))
                .navigation();
    }
}
