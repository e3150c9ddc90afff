/*
 * Collects a four-digit SMS code and acts on it according to actionType. Action 1 verifies the
 * current phone and then opens password setting, action 2 verifies it and then opens phone
 * setting, and action 3 binds a new phone. Entered digits live in codeDigits.
 * VerifyCodeTextWatcher and the delete-key listener both change that list and then call
 * refreshCodeViews, which fills the four digit views and submits once four digits are present. The
 * target phone and nation code come from intent extras and fall back to the session user. Tapping
 * send requests a code and starts a 60-second countdown, and network calls are held in the
 * inherited disposables.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.SessionManager;
import app.login.api.LoginRepository;
import app.common.core.module.setting.listener.VerifyCodeTextWatcher;
import app.setting.listener.SettingAccountVerifyCountdownObserver;
import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;

import app.util.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

@Route(path = "/setting/account/verifyCode")
public class SettingAccountVerifyCodeActivity extends BaseActivity {

  public UserInfoBean user;
  public String phone;
  public String nationCode;
  public String verifyTitle;
  // 1: change the password, 2: change the phone, 3: bind the new phone
  public int actionType;

  public TextView mTvAccount;
  public EditText mEtCode;
  public TextView mTvSendCode;
  public TextView mTvCode1;
  public TextView mTvCode2;
  public TextView mTvCode3;
  public TextView mTvCode4;
  public TextView mTvPhoneNotUse;

  public String mAccountVerify;
  /**
   * One string per entered digit, in input order. Only the first four are shown, and submission
   * fires when the size reaches exactly 4.
   */
  public List<String> codeDigits = new ArrayList<>();

  // Accessors used by the listener classes
  public static List codeDigitsOf(SettingAccountVerifyCodeActivity activity) {
    // Returns the field itself rather than a copy, so changes made by the watcher are seen
    // directly by refreshCodeViews.
    return activity.codeDigits;
  }

  public static void refreshCodeViewsOf(SettingAccountVerifyCodeActivity activity) {
    activity.refreshCodeViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_setting_account_verify_code);
    // initData must run before initViews, because initViews reads verifyTitle and actionType.
    initData();
    initViews();
  }

  private void initData() {
    user = SessionManager.getInstance().getUserInfo();
    String pageTitle = getIntent().getStringExtra("EXTRA_PAGE_TITLE");
    actionType = getIntent().getIntExtra("EXTRA_ACTION", 0);
    verifyTitle = getIntent().getStringExtra("VERIFY_TITLE");
    nationCode = getIntent().getStringExtra("nationCode");
    // If the extra is absent or empty, the session user's value is used instead, so user must be
    // non-null here. The phone below follows the same rule.
    if (TextUtils.isEmpty(nationCode)) {
      nationCode = user.getNationCode();
    }
    phone = getIntent().getStringExtra("phone");
    if (TextUtils.isEmpty(phone)) {
      phone = user.getMobile();
    }

    showTipText(pageTitle);
    setTipBackground(R.color.color_default_track_color);
    StatusBarUtils.setStatusBarColor(this, 0);
    StatusBarUtils.setLightMode(this, true);
  }

  public final void initViews() {
    mTvAccount.setText(verifyTitle);

    mEtCode.addTextChangedListener(new VerifyCodeTextWatcher(this));

    mEtCode.setOnKeyListener((v, keyCode, event) -> {
      // Only ACTION_DOWN is handled, so one press removes one digit rather than two. Returning
      // true consumes the key. With an empty list it returns false, and the EditText handles
      // delete itself.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
        if (codeDigits.size() > 0) {
          codeDigits.remove(codeDigits.size() - 1);
          refreshCodeViews();

          return true;
        }
      }
      return false;
    });

    mEtCode.requestFocus();

    // Only the change-phone action offers the phone-not-usable path. The view is disabled while
    // getCertification runs, which stops repeat requests. It is re-enabled on success, on a
    // nonzero code and on error.
    if (actionType == 2) {
      mTvPhoneNotUse.setVisibility(View.VISIBLE);
      mTvPhoneNotUse.setOnClickListener(v -> {
        mTvPhoneNotUse.setEnabled(false);
        disposables.add(UserRepository.instance()
            .getCertification()
            .subscribe(response -> {
              if (response.getCode() == 0) {
                goToSetPhone();
              } else {
                showErrorDialog();
              }
              mTvPhoneNotUse.setEnabled(true);
            }, throwable -> {
              showErrorDialog();
              mTvPhoneNotUse.setEnabled(true);
            }));
      });
    }
  }

  public void onViewClicked(View view) {
    // Requests a code for phone and nationCode. The toast and countdown happen only on success,
    // and failures go to logError.
    disposables.add(LoginRepository.getInstance().submitCaptcha(phone, nationCode).subscribe(result -> {
      showToastRes(R.string.str_login_code_send_code_callback);
      startCountdown();
    }, this::logError));
  }

  public final void goToSetPhone() {
    ARouter.getInstance()
        .build("/setting/account/set_phone")
        .navigation();
    // finish removes this screen so Back does not return to a spent code entry.
    finish();
  }

  public final void goToSetPassword() {
    ARouter.getInstance()
        .build("/login/set_pw")
        .withBoolean("EXTRA_IS_CHANGE", true)
        .withString("phone", user.getMobile())
        .navigation();
    finish();
  }

  public final void startCountdown() {
    // interval emits 0, 1, 2 and so on, and take(61) keeps 61 ticks. The map turns these into a
    // count from 60 down to 0: tick 0 gives 60 and tick 60 gives 0. Ticks are delivered on the
    // main thread to the countdown observer.
    Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .take(61L)
        .map(sec -> 60L - sec)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SettingAccountVerifyCountdownObserver(this));
  }

  public final void refreshCodeViews() {
    // Missing positions show blank. For example, the list [3, 7] shows "3", "7", "", "".
    String code1 = codeDigits.size() >= 1 ? codeDigits.get(0) : "";
    String code2 = codeDigits.size() >= 2 ? codeDigits.get(1) : "";
    String code3 = codeDigits.size() >= 3 ? codeDigits.get(2) : "";
    String code4 = codeDigits.size() >= 4 ? codeDigits.get(3) : "";
    mTvCode1.setText(code1);
    mTvCode2.setText(code2);
    mTvCode3.setText(code3);
    mTvCode4.setText(code4);

    // Actions 1 and 2 both verify the current phone first, and action 3 submits the new phone
    // directly. Any other actionType, such as the default 0, does nothing.
    if (codeDigits.size() == 4) {
      if (actionType == 1) {
        verifyCode();
      } else if (actionType == 2) {
        verifyCode();
      } else if (actionType == 3) {
        bindNewPhone();
      }
    }
  }

  public final void showErrorDialog() {
    CustomAlertDialog dialog = new CustomAlertDialog(activityContext);
    dialog.setTitle(getString(R.string.str_room_live_fragment_21))
        .setContent(getString(R.string.str_setting_account_verify_code_activity))
        .setConfirmText(getString(R.string.str_setting_account_verify_code_activity_4))
        .setShowCancel(false)
        .show();
  }

  /**
   * Joins the digits in order, so [1, 2, 3, 4] gives "1234" and an empty list gives "".
   */
  public final String getInputCode() {
    StringBuilder codeBuilder = new StringBuilder();

    for (String digit : codeDigits) {
      codeBuilder.append(digit);
    }

    return codeBuilder.toString();
  }

  public final void verifyCode() {
    disposables.add(UserRepository.instance().verifyMobile(getInputCode())
        .subscribe(response -> {
          // On code 0 it routes by actionType. Any other code shows a failure toast and leaves the
          // digits in place.
          if (response.getCode() == 0) {
            if (actionType == 1) {
              goToSetPassword();
            } else if (actionType == 2) {
              goToSetPhone();
            }
          } else {
            ToastUtils.showResource(R.string.str_setting_account_verify_code_activity_5);
          }
        }, ToastUtils::showError));
  }

  public String nationCodeForSend;
  public String phoneForSend;

  public final void bindNewPhone() {
    // Reads the extras directly instead of the phone and nationCode fields, so there is no
    // fallback to the session user here.
    nationCodeForSend = getIntent().getStringExtra("nationCode");
    phoneForSend = getIntent().getStringExtra("phone");
    disposables.add(UserRepository.instance()
        .changeMobile(nationCodeForSend, phoneForSend, getInputCode())
        .subscribe(response -> {
          if (response.getCode() == 0) {
            // Updates the session user before navigating, so later screens show the new number and
            // nation code.
            user.setMobile(phoneForSend);
            user.setNationCode(nationCodeForSend);
            ToastUtils.showInfo(getString(R.string.str_setting_account_verify_code_activity_3));

            ARouter.getInstance()
                .build("/setting/account")
                .withString("phone", phoneForSend)
                .navigation();
          } else {
            ToastUtils.showResource(R.string.str_setting_account_verify_code_activity_2);
          }
        }, ToastUtils::showError));
  }
}
