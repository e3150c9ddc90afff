package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class LoadingDialog extends BaseDialog {

    public TextView mTvMsgText;

    public String message;

    public int messageColor;

    public int width;

    public int backgroundColor;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // No dimming behind the dialog, and the box wraps its content.
        lp.dimAmount = 0.0f;
        lp.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // message is read on each show, so it must be set before show. null passes straight to
        // setText.
        mTvMsgText.setText(message);
        if (messageColor != 0) {
            mTvMsgText.setTextColor(messageColor);
        }
        if (backgroundColor != 0) {
            window.getDecorView().findViewById(android.R.id.content).setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Also changes the text of a dialog that shows already.
     */
    public void setMessage(String message) {
        this.message = message;
        if (mTvMsgText != null) {
            mTvMsgText.setText(message);
        }
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    /**
     * Takes effect when the dialog is first shown.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The work is done: the dialog stays, now saying so, until its screen closes.
     */
    public void showSuccess() {
        setMessage("成功");
    }

    /**
     * The work failed: the dialog closes so that it can be tried again.
     */
    public void showFailure() {
        dismiss();
    }
}
