/*
 * Screen for changing the password, opened through its router path. Its layout holds three
 * password inputs and a submit button. Tapping a password row puts the keyboard on that row's
 * input. Submit only shows a toast string, so nothing typed here is read or sent anywhere.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.util.StatusBarUtils;

@Route(path = "/setting/updatePw")
public class SettingUpdatePwActivity extends BaseActivity {

    public EditText mEtOldPassword;
    public EditText mEtNewPassword;
    public EditText mEtConfirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_update_pw);
        // Binding must come after setContentView, because the lookups search the layout that was
        // just inflated; the three EditText fields stay null until this call.
        ButterKnife.bind(this);

        showTipText(getString(R.string.tips));
        setTipBackground(R.color.colorMain);

        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarDarkText(this, true);

        initViews22();
        initData();
    }

    public final void initViews22() {
    }

    public final void initData() {
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                showToastRes(R.string.not_realize);
                break;
            case R.id.layout_old_password:
                // Each row's layout, not only the text box inside it, is the tap target, so a tap
                // anywhere on the row focuses the matching input.
                showKeyboard(mEtOldPassword);
                break;
            case R.id.layout_new_password:
                showKeyboard(mEtNewPassword);
                break;
            case R.id.layout_confirm_password:
                showKeyboard(mEtConfirmPassword);
                break;
            default:
                break;
        }
    }
}
