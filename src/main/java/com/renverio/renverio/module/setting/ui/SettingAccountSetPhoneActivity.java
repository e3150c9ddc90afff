/*
 * Collects a new phone number and its nation code, then hands them to the verify-code screen. The
 * nation code starts as "86" and is replaced when the nation picker, opened with request code
 * 1000, returns result code 3. onClick routes the OK button to goToVerifyCode and the area-number
 * text to the picker. goToVerifyCode rejects an empty number; otherwise it navigates with the
 * number, the nation code, action 3 and formatted titles, then finishes this screen. Views come
 * from the matching ViewBinding.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.setting.listener.SettingAccountSetPhoneTextWatcher;
import app.ui.toast.ToastUtils;
import app.util.StatusBarUtils;

@Route(path = "/setting/account/set_phone")
public class SettingAccountSetPhoneActivity extends BaseActivity {
    public EditText mInputPhone;
    public Button mButtonOk;
    public TextView mTextViewNationCode;

    /**
     * Stored without a plus sign, which is added only for display; "86" is shown as "+86".
     */
    public String nationCode = "86";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_set_phone);
        showTipText(getString(R.string.setting_tip_set_phone));
        setTipBackground(R.color.color_fff0f5);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        initInput();
    }

    public final void initInput() {
        mInputPhone.addTextChangedListener(new SettingAccountSetPhoneTextWatcher(this));
        // Focus goes to the phone field as soon as the input is set up.
        mInputPhone.requestFocus();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                goToVerifyCode(mInputPhone.getText().toString());
                break;
            case R.id.tv_area_number:
                ARouter.getInstance().build("/other/nation")
                        .navigation(this, 1000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result leaves nationCode
        // and the label unchanged.
        if (requestCode == 1000 && resultCode == 3) {
            nationCode = data.getStringExtra("nation_code");
            mTextViewNationCode.setText(String.format("+%s", nationCode));
        }
    }

    public final void goToVerifyCode(String phone) {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty field shows a toast and
        // the user stays on this screen.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResource(R.string.enter_your_phone_number);
        } else {
            ARouter.getInstance().build("/setting/account/verifyCode")
                    .withString("nationCode", nationCode)
                    .withString("phone", phone)
                    .withInt("EXTRA_ACTION", 3)
                    .withString("EXTRA_PAGE_TITLE", getString(R.string.set_phone))
                    .withString("VERIFY_TITLE", String.format(getString(R.string.set_phone_verify_title), nationCode, phone))
                    .navigation();
            // Finishing after navigation takes this screen off the back stack.
            finish();
        }
    }

}
