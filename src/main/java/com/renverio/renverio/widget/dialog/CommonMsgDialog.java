/*
 * Message dialog with a title, body text, one OK button and an optional close icon. The text
 * fields have defaults and are changed by chained setters; the content, title and OK-text setters
 * also write straight to the views while the dialog is showing. initViews and onDialogShown apply
 * the same visibility and text rules, so values set between construction and show still appear. OK
 * runs the callback and then dismisses unless dismissOnConfirm is false, while close only
 * dismisses.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.VoidCallback;

public class CommonMsgDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_msg;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        // A null or empty content hides its view, and the same rule applies to the title.
        mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mIvClose.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // This assignment comes after the title-based one, so showCloseIcon alone decides whether
        // the close icon is visible.
        mIvClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        mTvContent.setText(content);
        mTvTitle.setText(title);
        mTvOk.setText(okText);
    }

    @Override
    public void initViews() {
        mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mIvClose.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mIvClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        mTvContent.setText(content);
        mTvTitle.setText(title);
        mTvOk.setText(okText);
    }

    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvOk;
    public ImageView mIvClose;

    public String title = "温馨提示";
    public String content = "";
    public String okText = "我知道了";

    public VoidCallback listener;
    /**
     * Set to true in the constructor; false leaves the dialog open after OK so the caller can
     * close it.
     */
    public boolean dismissOnConfirm;
    /**
     * False by default with no setter in this class, so the close icon stays hidden unless the
     * field is set directly.
     */
    public boolean showCloseIcon;

    public CommonMsgDialog(Context context) {
        super(context);
        dismissOnConfirm = true;
    }

    public CommonMsgDialog setCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        return this;
    }

    public CommonMsgDialog setContent(String content) {
        this.content = content;
        // Only the text changes here: a content view that was hidden as empty stays hidden even
        // after new content is set while showing.
        if (isShowing()) {
            mTvContent.setText(this.content);
        }
        return this;
    }

    public CommonMsgDialog setOnConfirmListener(VoidCallback listener) {
        this.listener = listener;
        return this;
    }

    public CommonMsgDialog setDismissOnConfirm(boolean dismissOnConfirm) {
        this.dismissOnConfirm = dismissOnConfirm;
        return this;
    }

    public CommonMsgDialog setOkText(String okText) {
        this.okText = okText;
        if (isShowing()) {
            mTvOk.setText(this.okText);
        }
        return this;
    }

    public CommonMsgDialog setTitle(String title) {
        this.title = title;
        if (isShowing()) {
            mTvTitle.setText(this.title);
        }
        return this;
    }

    /**
     * The binding routes clicks here by view id. The confirm callback runs before any dismissal.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (listener != null) {
                    listener.execute();
                }
                if (dismissOnConfirm) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
