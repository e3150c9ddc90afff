/*
 * Two-button alert with an optional title, body, close icon and cancel button. Appearance is kept
 * in fields with constructor defaults, and the chained setters only store new values. initViews
 * copies the fields to the views, and onDialogShown calls it again, so settings made before show
 * take effect; settings changed while showing are not applied until the next show. Clicks arrive
 * in onViewClicked: left runs the cancel listener, right runs the confirm listener, and each is
 * followed by dismiss when dismissOnClick is set. The close icon dismisses without any callback.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class CustomAlertDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_alert;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public String content = "";
    public String confirmText = "确定";
    public String cancelText = "取消";
    public String title = "温馨提示";
    public boolean showCloseIcon = false;
    public int titleColor;
    public int contentColor;
    public int confirmTextColor;
    public int cancelTextColor;
    public boolean contentCentered;
    public boolean showCancel;
    public boolean dismissOnClick;

    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvRight;
    public TextView mTvLeft;
    public ImageView mIvClose;

    public CustomAlertDialog(Context context) {
        super(context);

        // Colours are read from resources once, at construction; a setter here changes none of
        // them.
        titleColor = getContext().getResources().getColor(R.color.color_6a56ef);
        contentColor = getContext().getResources().getColor(R.color.color_6a56ef);
        confirmTextColor = getContext().getResources().getColor(com.netease.nim.uikit.R.color.white);
        cancelTextColor = getContext().getResources().getColor(R.color.color_6affa8);
        contentCentered = true;
        showCancel = true;
        dismissOnClick = true;
    }

    @Override
    public void initViews() {
        // An empty title hides its view, and text and colour are applied only when the view is
        // visible; content follows the same rule.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
            mTvTitle.setTextColor(titleColor);
        }
        if (TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
            mTvContent.setTextColor(contentColor);
        }
        mTvRight.setText(confirmText);
        mTvRight.setTextColor(confirmTextColor);
        mTvLeft.setText(cancelText);
        mTvLeft.setTextColor(cancelTextColor);
        // Gravity is applied even when the content view is hidden.
        mTvContent.setGravity(contentCentered ? Gravity.CENTER : Gravity.START);
        mIvClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        // With showCancel false, only the confirm button remains.
        mTvLeft.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDialogShown() {
        initViews();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (dismissOnClick) {
                    dismiss();
                }
                break;
            case R.id.tv_right:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (dismissOnClick) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Also a VoidCallback: execute forwards to onConfirm, so a confirm listener can be passed
     * wherever a VoidCallback is expected.
     */
    public interface OnConfirmListener extends app.callback.VoidCallback {
        void onConfirm();

        @Override
        default void execute() {
            onConfirm();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Sets back-key cancelling and outside-touch cancelling together to the same value.
     */
    public CustomAlertDialog setCancelableOnTouchOutside(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CustomAlertDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores the confirm listener; setOnConfirmListener below delegates to this method.
     */
    public CustomAlertDialog setDismissCallback(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * The confirm listener's other name, as most callers set it.
     */
    public CustomAlertDialog setOnConfirmListener(OnConfirmListener listener) {
        return setDismissCallback(listener);
    }

    public CustomAlertDialog setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public CustomAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CustomAlertDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * When false, the left and right buttons only run their listeners and the caller must dismiss;
     * the close icon still dismisses.
     */
    public CustomAlertDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    public CustomAlertDialog setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
        return this;
    }

    public CustomAlertDialog setContentCentered(boolean contentCentered) {
        this.contentCentered = contentCentered;
        return this;
    }

    public CustomAlertDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }
}
