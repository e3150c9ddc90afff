/*
 * Bottom sheet that offers a werewolf role for purchase with beans or coins, with both prices
 * taken from a MessageInfo. The constructor stores the role message and the choice callback, and
 * takes a snapshot of the session user. onDialogShown fills in the image, name, description and
 * prices, and enables each pay button only when that snapshot can afford it. A click reports
 * "bean" or "coin" to the callback and then dismisses the dialog.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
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
import draw.chat.model.MessageInfo;
import draw.game.service.RoleDictionary;
import app.session.SessionManager;

public class GameWerewolfGetRoleDialog extends BaseDialog {

    public ImageView mImageViewRole;

    public TextView mTextViewRole;

    public TextView mTextViewDesc;

    public TextView mTextViewBean;

    public TextView mTextViewCoin;

    public TextView mTextViewPayBean;

    public TextView mTextViewPayCoin;

    public MessageInfo roleInfo;
    public ValueCallback<String> listener;
    public UserInfoBean currentUser;

    public GameWerewolfGetRoleDialog(Context context, MessageInfo roleInfo, ValueCallback<String> onChoiceListener) {
        super(context);
        this.roleInfo = roleInfo;
        listener = onChoiceListener;
        // The user is read only once here, so the balances checked later reflect the time of
        // construction, not the moment the dialog is shown.
        currentUser = SessionManager.getInstance().getUserInfo();
    }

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
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // getType is used directly as a drawable resource id.
        mImageViewRole.setImageResource(roleInfo.getType());
        String roleName = RoleDictionary.getInstance().getRoleName(roleInfo.getName());
        mTextViewRole.setText(roleName);
        // The description is the prefix string followed by the role name, with no separator added.
        mTextViewDesc.setText(context.getString(R.string.str_game_werewolf_get_role_dialog) + roleName);
        mTextViewBean.setText(String.valueOf(roleInfo.getLevel()));
        mTextViewCoin.setText(String.valueOf(roleInfo.getScore()));
        // getLevel is the bean price and getScore the coin price; with a level of 30, a balance of
        // 30 enables the bean button and 29 does not.
        mTextViewPayBean.setEnabled(currentUser.getBean() >= roleInfo.getLevel());
        mTextViewPayCoin.setEnabled(currentUser.getCoin() >= roleInfo.getScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_werewolf_get_role;
    }

    public void onClick(View v) {
        // Unknown view ids report an empty string, which is still followed by dismissal.
        String payMethod = "";
        switch (v.getId()) {
            case R.id.tv_get_role_bean_pay:
                payMethod = "bean";
                break;
            case R.id.tv_get_role_coin_pay:
                payMethod = "coin";
                break;
        }
        if (listener != null) {
            listener.onValue(payMethod);
        }
        dismiss();
    }
}
