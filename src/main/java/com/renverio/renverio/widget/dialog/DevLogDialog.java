/*
 * Developer dialog that takes a user string from one text field and requests that user's relation
 * status through SessionManager. It shows a toast on success and hands any error to logError.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.session.SessionManager;

public class DevLogDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dev_log;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {

    }

    public EditText mEtUser;

    public DevLogDialog(Context context) {
        super(context);
    }

    public void onViewClicked() {
        String user = mEtUser.getText().toString();
        // Empty input shows a prompt and makes no request.
        if (TextUtils.isEmpty(user)) {
            showToast("请输入用户");
            return;
        }
        // The subscription goes into the dialog's disposables. The returned bean is not used;
        // success only shows a toast.
        disposables.add(SessionManager.getInstance().fetchRelationStatus(user).subscribe(bean -> {
            showToast("请求成功");
        }, this::logError));
    }
}
