/*
 * Lets the signed-in user close their account by picking one of four reasons, requesting a code
 * for the session's phone, typing it and confirming. onViewClicked is the single click entry
 * point. Reason rows call selectReason. The send-code view calls submitCaptcha and then starts a
 * 60-second countdown. The OK button checks that a reason was picked, fetches the account balance
 * and shows a dialog whose cancel action runs logout. The view fields and mAccountVerify are
 * filled by the matching ViewBinding, so they must be set before initViews builds the reason
 * arrays and formats the account line, and network subscriptions go into the inherited disposables
 * container.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.login.api.LoginRepository;
import app.session.SessionManager;
import app.setting.listener.LogoutCodeWatcher;
import app.setting.listener.LogoutCountdownObserver;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

@Route(path = "/setting/account/logout")
public class SettingAccountLogoutActivity extends BaseActivity {
    public TextView mTvReason1;
    public TextView mTvReason2;
    public TextView mTvReason3;
    public TextView mTvReason4;
    public ImageView mIvReason1;
    public ImageView mIvReason2;
    public ImageView mIvReason3;
    public ImageView mIvReason4;
    public LinearLayout mLayoutReason1;
    public LinearLayout mLayoutReason2;
    public LinearLayout mLayoutReason3;
    public LinearLayout mLayoutReason4;
    public TextView mTvAccount;
    public EditText mEtCode;
    public TextView mTvSendCode;
    public Button mBtnOk;

    /**
     * Index i in reasonTexts and reasonIcons is the same reason as selectReason(i) in
     * onViewClicked, so both arrays must keep the row order 1 to 4.
     */
    public TextView[] reasonTexts;
    public ImageView[] reasonIcons;
    /**
     * -1 means no reason is chosen yet; the OK handler stops on any negative value, so logout
     * never indexes reasonTexts with it.
     */
    public int selectedReason = -1;

    public UserInfoBean userInfo;

    public String mAccountVerify;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_logout);
        showTipText(getString(R.string.setting_tip_logout_account));
        setTipBackground(R.color.color_fff0f5);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        initViews();
        initData();
    }

    /**
     * Keeps exactly one icon selected by clearing every other one; position 2 selects the third
     * icon and deselects the rest.
     */
    public final void selectReason(int position) {
        selectedReason = position;
        for (int i = 0; i < reasonIcons.length; i++) {
            reasonIcons[i].setSelected(i == selectedReason);
        }
    }



    public final void startCountdown() {
        // Emits once at once and then every second; take(61) keeps ticks 0 through 60, and the map
        // turns them into 60, 59, ... 0, delivered to LogoutCountdownObserver on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61) //60+1
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutCountdownObserver(this));
    }



    public final void initViews() {
        reasonTexts = new TextView[]{
                mTvReason1, mTvReason2, mTvReason3, mTvReason4};

        reasonIcons = new ImageView[]{
                mIvReason1, mIvReason2, mIvReason3, mIvReason4};

        // This snapshot of the session user is reused later by the send-code request and by
        // logout.
        userInfo = SessionManager.getInstance().getUserInfo();
        // mAccountVerify receives two arguments in order: the nation code, then the mobile passed
        // through CommonUtils.maskPhone.
        mTvAccount.setText(String.format(mAccountVerify, userInfo.getNationCode(), CommonUtils.maskPhone(userInfo.getMobile())));
        mEtCode.addTextChangedListener(new LogoutCodeWatcher(this));
    }

    public final void initData() {

    }

    /**
     * Runs only from the dialog's cancel button, which is shown only after the OK handler found a
     * non-negative selectedReason. The reason sent is the visible text of the chosen row, not its
     * index; on success App.forceLogout is called, and errors go to logError.
     */
    public final void logout() {
        String reason = reasonTexts[selectedReason].getText().toString();
        String mobile = userInfo.getMobile();
        String code = mEtCode.getText().toString();
        disposables.add(UserRepository.instance().closeAccount(reason, mobile, code).subscribe(bean -> {
            App.getInstance().forceLogout("");
        }, this::logError));
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_reason_1:
                selectReason(0);
                break;
            case R.id.layout_reason_2:
                selectReason(1);
                break;
            case R.id.layout_reason_3:
                selectReason(2);
                break;
            case R.id.layout_reason_4:
                selectReason(3);
                break;
            case R.id.tv_send_code:
                // The code is requested for the mobile and nation code held in userInfo, not for
                // anything typed on screen; the countdown starts only after the request succeeds.
                disposables.add(LoginRepository.getInstance().submitCaptcha(userInfo.getMobile(), userInfo.getNationCode()).subscribe(bean -> {
                    showToastRes(R.string.login_code_send_success);
                    startCountdown();
                }, this::logError));
                break;
            case R.id.btn_ok:

                    if (selectedReason < 0) {
                        showToastRes(R.string.please_select_logout_reason);
                        return;
                    }
                    // The dialog text depends on the balance result: one or fewer users gives
                    // logout_content_no, two or more gives logout_content_haved. Only the cancel
                    // button is wired to logout; the confirm button gets no listener here.
                    disposables.add(UserRepository.instance().getAccountBalance().subscribe(accountBean -> {
                        new CustomAlertDialog(activityContext)
                                .setContent(accountBean.getUsers().size() <= 1 ? getString(R.string.logout_content_no)
                                        : getString(R.string.logout_content_haved))
                                .setCancelText(getString(R.string.account_balance))
                                .setOnCancelListener(this::logout)
                                .setConfirmText(getString(R.string.continue_consume_aisi_money))
                                .show();
                    }, this::logError));
                break;
        }
    }

}
