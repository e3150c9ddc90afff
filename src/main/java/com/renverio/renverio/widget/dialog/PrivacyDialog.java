/*
 * Consent dialog that cannot be cancelled. It builds a notice text in which two bracketed titles
 * are clickable spans, and reports the user's answer through OnPrivacyActionListener. Back press
 * and outside taps are turned off, so the only ways out are the two answer controls. Each of them
 * dismisses the dialog.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.hms.stats.R;
import com.renverio.renverio.base.BaseDialog;

import app.dialog.listener.PrivacyUserTermsSpan;
import app.dialog.listener.PrivacyPolicySpan;

/**
 * 隐私政策弹窗
 */
public class PrivacyDialog extends BaseDialog {

    public OnPrivacyActionListener listener;

    public TextView mTvContent;

    public PrivacyDialog(Context context) {
        super(context);
        // Both turned off so the dialog can only close through onViewClicked.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public PrivacyDialog setDismissCallback(OnPrivacyActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    /**
     * 初始化 View
     */
    @Override
    public void initViews() {
        // Both spans receive the dialog and context.
        PrivacyUserTermsSpan privacyUserTermsSpan = new PrivacyUserTermsSpan(this, context);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this, context);
        // Each array holds a [start, end) pair of offsets into builder.
        int[] termsSpanRange = new int[2];
        int[] privacySpanRange = new int[2];

        StringBuilder builder = new StringBuilder();
        String appName = context.getString(R.string.app_name);
        builder.append("亲爱的主人，欢迎来到").append(appName).append("！").append("我们根据最新的监管要求更新了").append(appName).append("平台");
        // The start is taken just before appending the title and the end just after, so the span
        // covers exactly the bracketed title, brackets included.
        privacySpanRange[0] = builder.length();
        builder.append("《隐私政策》");
        privacySpanRange[1] = builder.length();
        builder.append("和");
        // The same technique marks the terms title. Because the text before it fixes its offsets,
        // any edit to earlier text moves both spans automatically.
        termsSpanRange[0] = builder.length();
        builder.append("《用户服务协议》");
        termsSpanRange[1] = builder.length();
        builder.append("(点击查看全部)，特向您说明如下：").append("\n")
                .append("1.为保障服务所需，我们会申请系统权限收集您的手机设备信息用于信息推送和安全风控，并申请存储权限用于下载声音、缓存相关文件。")
                .append("\n")
                .append("2.基于您的明确授权，我们可能会获取您的麦克风权限、相机权限等信息用于声音录音、语音聊天服务，您有权拒绝或取消授权。")
                .append("\n")
                .append("3.您可以查询、更正、删除您的个人信息，我们也提供账户注销渠道。");

        SpannableString spannableString = new SpannableString(builder.toString());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        spannableString.setSpan(privacyUserTermsSpan, termsSpanRange[0], termsSpanRange[1], SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, privacySpanRange[0], privacySpanRange[1], SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod the TextView would not route taps to the clickable spans.
        mTvContent.setMovementMethod(new LinkMovementMethod());
        mTvContent.setText(spannableString);
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Both dimensions wrap the content, unlike the full-width bottom sheets.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Calls onCancel for this control and onAgree for the other. A null listener just
            // skips the call.
            case R.id.id_privacy_dialog:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            case R.id.id_privacy_dialog_2:
                if (null != listener) {
                    listener.onAgree();
                }
                break;
            default:
                break;
        }
        // Sits outside the switch, so it dismisses for every id, including unmatched ones.
        dismiss();
    }

    public interface OnPrivacyActionListener {

        void onCancel();

        void onAgree();
    }
}
