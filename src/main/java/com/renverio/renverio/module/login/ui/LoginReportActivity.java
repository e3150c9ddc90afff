/*
 * Sends the user's appeal text, together with the banned account taken from the intent, to
 * LoginRepository.submitBanAppeal. On success it shows a toast and finishes. On an API error the
 * submit button is re-enabled so the user can try again.
 */
package com.renverio.renverio.module.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.login.api.LoginRepository;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;

import io.reactivex.disposables.Disposable;

/**
 * Appeal against a login ban: the banned account (EXTRA_USER_ID) sends the user's reason, and the
 * screen closes once the server took it.
 */
@Route(path = "/login/report")
public class LoginReportActivity extends BaseActivity {
    public EditText mEtContent;
    public TextView mTvSubmit;

    /**
     * Set in onCreate from EXTRA_USER_ID. It may be null and is sent as is.
     */
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_report);
        showTipText(getString(R.string.report));
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
    }

    public void onViewClicked(View view) {
        // Only the submit view is handled, and other ids are ignored.
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The text is trimmed, so input made only of spaces counts as empty and stops here with a
     * toast.
     */
    private void submit() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写申诉理由");
            return;
        }
        KeyboardUtils.hideKeyboard(mEtContent);
        // The button stays disabled while the appeal is on its way, so it is sent once.
        mTvSubmit.setEnabled(false);
        LoginRepository.getInstance().submitBanAppeal(content, "", userId).subscribe(new ResponseObserver<ResponseBean>() {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                disposables.add(d);
            }

            @Override
            public void onSuccess(ResponseBean response) {
                super.onSuccess(response);
                showToast("申诉已提交");
                // The screen closes only after the server has accepted the appeal.
                finish();
            }

            @Override
            public void handleApiError(ApiException e) {
                super.handleApiError(e);
                // Re-enabling the button undoes the disable done before the request.
                mTvSubmit.setEnabled(true);
                logError(e);
            }
        });
    }
}
