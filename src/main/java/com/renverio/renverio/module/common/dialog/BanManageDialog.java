/*
 * Dialog for banning a user from one feature or lifting such a ban, with the feature chosen by the
 * title string set before showing. Callers chain the setters, then show; onDialogShown compares
 * the stored end time with the session's server time and, if the ban is still running, locks both
 * inputs and tags the submit button. onViewClicked reads that tag to choose between a lift request
 * and a new ban, sends it through UserRepository.banUser, keeps the subscription in disposables,
 * and reports success to the optional callback before dismissing.
 */
package com.renverio.renverio.module.common.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;
import app.user.data.UserRepository;
import app.session.SessionManager;
import app.util.DurationFormatter;
import app.ui.toast.ToastUtils;

public class BanManageDialog extends BaseDialog {

    public TextView mTvTitle;
    public TextView mTvTipDay;
    public EditText mEditDay;
    public EditText mEditReason;
    public TextView mTvCancel;
    public TextView mTvSubmit;

    public ValueCallback<Boolean> callback;
    public String userId;
    public String title;
    /**
     * End of the current ban in the server time's unit divided by 1000; values at or below the
     * current server time leave the dialog in ban mode.
     */
    public float endTime;
    public String reason;

    public BanManageDialog(Context context) {
        super(context);
    }

    public BanManageDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }


    public BanManageDialog setEndTime(float time) {
        endTime = time;
        return this;
    }

    public BanManageDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BanManageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BanManageDialog setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ban_manage;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void onDialogShown() {
        mTvTitle.setText(title);
        // A ban that is still running switches the dialog to lifting it
        if (endTime > (SessionManager.getInstance().getServerTime() / 1000f)) {
            mEditDay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            // Multiplying by 1000 turns endTime back into the server time's unit for formatting;
            // the 20-character filter set just before also applies to this text.
            mEditDay.setText(DurationFormatter.format((long) (1000 * endTime), "yyyy-MM-dd HH:mm解禁"));
            mEditDay.setEnabled(false);
            mEditReason.setText(reason);
            mEditReason.setEnabled(false);
            mTvTipDay.setVisibility(View.GONE);
            mTvSubmit.setText("解封");
            // The tag, not the visible text, is what onViewClicked checks to pick a lift request.
            mTvSubmit.setTag("解封");
        }
    }

    // Maps the dialog title to the ban type sent to the server
    public String getBanType() {
        // A title matching none of the listed strings leaves the type empty.
        String banType = "";
        if ("禁止登陆".equals(title)) {
            banType = "login";
        } else if ("禁止开房".equals(title)) {
            banType = "room";
        } else if ("禁止发动态".equals(title)) {
            banType = "dongtai";
        } else if ("禁止评论".equals(title)) {
            banType = "comment";
        }else if ("禁止陌生人消息".equals(title)){
            banType = "strangerMsg";
        }else if ("禁止房间聊天".equals(title)){
            banType = "roomChat";
        }else if ("禁止上麦".equals(title)){
            banType = "roomSeat";
        }else if ("禁止给萌新发消息".equals(title)){
            banType = "msg2NewUser";
        }
        return banType;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Lift requests pass 0 and a null day count and reason; nothing in the locked
                // fields is read.
                if ("解封".equals(mTvSubmit.getTag())) {
                    disposables.add(UserRepository.instance().banUser(userId, getBanType(), 0,null,null).subscribe(bean -> {
                        ToastUtils.show("解封成功");
                        if (callback != null) {
                            callback.onValue(true);
                        }
                        dismiss();
                    }, throwable -> {
                        ToastUtils.showError(throwable);
                        dismiss();
                    }));
                } else {
                    String bannedDay = mEditDay.getText().toString();
                    // Both fields must be non-empty; each empty one shows a toast and returns
                    // without sending.
                    if (TextUtils.isEmpty(bannedDay)) {
                        ToastUtils.show("请输入封禁天数");
                        return;
                    }
                    String banReason = mEditReason.getText().toString();
                    if (TextUtils.isEmpty(banReason)) {
                        ToastUtils.show("请输入封禁理由");
                        return;
                    }
                    // Integer.valueOf parses the day count, so non-numeric text throws
                    // NumberFormatException here before any request is sent.
                    disposables.add(UserRepository.instance().banUser(userId, getBanType(), 444, Integer.valueOf(bannedDay), banReason).subscribe(bean -> {
                        ToastUtils.show("封禁成功");
                        if (callback != null) {
                            callback.onValue(true);
                        }
                        dismiss();
                    }, throwable -> {
                        // On failure the error is shown and the dialog closes without calling the
                        // callback.
                        ToastUtils.showError(throwable);
                        dismiss();
                    }));
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
