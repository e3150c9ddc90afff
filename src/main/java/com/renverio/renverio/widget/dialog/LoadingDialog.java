package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public TextView mTvMsgText;

    public String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // No dimming behind the dialog, and the box wraps its content.
        lp.dimAmount = 0.0f;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return 2131493317;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // message is read on each show, so it must be set before show. null passes straight to
        // setText.
        mTvMsgText.setText(message);
    }

}
