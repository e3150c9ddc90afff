/*
 * Bottom sheet that offers to buy a delay for a fixed price of 50 beans or 5 coins, reusing the
 * role-purchase layout. onDialogShown fills in fixed texts and enables each pay button only when
 * currentUser can afford that price. A click reports "bean" or "coin" to onChoiceListener and then
 * dismisses the dialog.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;

import app.callback.ValueCallback;

/**
 * 狼人杀延时弹窗.
 */
public class GameWerewolfBuyDelayDialog extends BaseDialog {

    public ImageView mImageViewRole;

    public TextView mTextViewRole;

    public TextView mTextViewDesc;

    public TextView mTextViewBean;

    public TextView mTextViewCoin;

    public TextView mTextViewPayBean;

    public TextView mTextViewPayCoin;

    /**
     * Pixel size of the 15dp dimension, filled in by the view binding and used as padding around
     * the image.
     */
    public int dp15;
    public ValueCallback<String> onChoiceListener;
    /**
     * Must be set before the dialog is shown, since onDialogShown reads its balances.
     */
    public UserInfoBean currentUser;

    @Override
    public void initViews() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        // The base window setup runs first, then gravity and animation are applied on top of it.
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        mImageViewRole.setImageResource(R.mipmap.ic_game_werewolf_buy_delay_dialog_5);
        mImageViewRole.setPadding(dp15, dp15, dp15, dp15);
        mTextViewRole.setText(R.string.str_game_werewolf_buy_delay_dialog_2);
        mTextViewDesc.setText(R.string.str_game_werewolf_buy_delay_dialog);
        mTextViewBean.setText(String.valueOf(50));
        mTextViewCoin.setText(String.valueOf(5));
        // A button is enabled once the balance reaches the price exactly: 50 beans enables it, 49
        // does not.
        mTextViewPayBean.setEnabled(currentUser.getBean() >= 50);
        mTextViewPayCoin.setEnabled(currentUser.getCoin() >= 5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_werewolf_get_role;
    }

    public void onClick(View v) {
        // Any other view id leaves the value empty, and the listener still receives it before the
        // dialog is dismissed.
        String payMethod = "";
        switch (v.getId()) {
            case R.id.tv_get_role_bean_pay:
                payMethod = "bean";
                break;
            case R.id.tv_get_role_coin_pay:
                payMethod = "coin";
                break;
        }
        if (onChoiceListener != null) {
            onChoiceListener.onValue(payMethod);
        }
        dismiss();
    }

    protected GameWerewolfBuyDelayDialog() {
        super(null);
    }
}
