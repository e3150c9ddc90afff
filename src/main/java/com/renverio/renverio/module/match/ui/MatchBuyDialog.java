/*
 * Bottom dialog that shows the coin price of one extra match; on confirm it closes itself and runs
 * the caller's callback. The constructor stores the match type, price and callback. initViews
 * fills the texts that MatchBuyDialog_ViewBinding has bound.
 */
package com.renverio.renverio.module.match.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseBottomDialog;

import app.callback.VoidCallback;

/**
 * 匹配加次
 */
public class MatchBuyDialog extends BaseBottomDialog {

    public String matchType;
    public int coin;
    public VoidCallback listener;
    public TextView mTvTitle;
    public TextView mTvDes;
    public TextView mTvBuyCoin;

    public MatchBuyDialog(@NonNull Context context, String matchType, int coin, VoidCallback listener) {
        super(context);
        this.matchType = matchType;
        this.coin = coin;
        this.listener = listener;
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_buy;
    }

    @Override
    public void initViews() {

        // Only "voice" selects the voice texts; any other value, including null, shows the chat
        // texts.
        if (TextUtils.equals(matchType, "voice")) {
            mTvTitle.setText("语音匹配");
            mTvDes.setText("可进行语音匹配一次");
        } else {
            mTvTitle.setText("聊天匹配");
            mTvDes.setText("可进行聊天匹配一次");
        }
        mTvBuyCoin.setText(String.valueOf(coin));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The dialog is dismissed before the callback runs, and with a null listener it
                // just closes.
                dismiss();
                if (listener != null) {
                    listener.execute();
                }
                break;

        }
    }
}
