/*
 * Builds a confirm dialog shown when the user lacks game coins, pointing either to the wallet
 * top-up screen or, with the flag set, to the task screen. Each constructor sets the title, button
 * texts and a cancel listener that dismisses, and registers a dismiss callback that opens the
 * ARouter route.
 */
package com.renverio.renverio.module.common.dialog;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class BalanceNotEnoughDialog extends CustomAlertDialog {

    public BalanceNotEnoughDialog(Context context) {

        super(context);
        setTitle(App.getInstance().getString(R.string.recharge) + context.getString(R.string.game_coins));
        setCancelText(context.getString(R.string.account_think_again));
        setConfirmText(context.getString(R.string.charge));
        setOnCancelListener(this::dismiss);
        // The callback casts context to Activity and navigates with request code 0, so context
        // must be an Activity or the cast throws when the callback runs.
        setDismissCallback(() -> ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0));
    }

    /**
     * With s false this builds the same dialog as the one-argument constructor.
     */
    public BalanceNotEnoughDialog(Context context, boolean s){

        super(context);
        if (s){
            setTitle(App.getInstance().getString(R.string.get) + context.getString(R.string.game_coins));
            setCancelText(context.getString(R.string.account_think_again));
            setConfirmText(context.getString(R.string.hot_task));
            setOnCancelListener(this::dismiss);
            setDismissCallback(() -> ARouter.getInstance().build("/user/task").navigation((Activity) context, 0));

        }else{
            setTitle(App.getInstance().getString(R.string.recharge) + context.getString(R.string.game_coins));
            setCancelText(context.getString(R.string.account_think_again));
            setConfirmText(context.getString(R.string.charge));
            setOnCancelListener(this::dismiss);
            setDismissCallback(() -> ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0));
        }


    }
}
