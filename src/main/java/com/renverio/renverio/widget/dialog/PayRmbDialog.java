/*
 * Bottom sheet that shows a cash amount for an order, with a close control and two answer
 * controls. Each answer passes the stored orderId with true or false to OnRmbConfirmedListener,
 * then closes. Callers set the order id, amount and listener by chained setters before showing.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

/**
 * 人民币支付弹窗
 */
public class PayRmbDialog extends BaseDialog {

    public OnRmbConfirmedListener listener;

    public TextView mTvRmb;
    /**
     * Shown as given. If it is never set, String.valueOf turns the null into the text "null".
     */
    public String rmbAmount;

    public PayRmbDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_rmb;
    }

    @Override
    public void initViews() {

    }

    /**
     * Handed back unchanged to the listener with each answer; it may be null if never set.
     */
    public String orderId;
    public PayRmbDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayRmbDialog setDismissCallback(OnRmbConfirmedListener listener) {
        this.listener = listener;
        return this;
    }

    public PayRmbDialog setRmbAmount(String rmbAmount) {
        this.rmbAmount = rmbAmount;
        return this;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // No formatting is applied; the amount string appears exactly as the caller passed it.
        mTvRmb.setText(String.valueOf(rmbAmount));
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close only dismisses, so the listener gets no answer for this order.
            case R.id.iv_close:
                dismiss();
                break;
            // Reports payed as true for this control.
            case R.id.id_pay_rmb_dialog_2:
                if (null != listener) {
                    listener.onRmbConfirmed(orderId,true);
                }
                dismiss();
                break;
            // Reports payed as false for this control; both answers dismiss even with no listener.
            case R.id.id_pay_rmb_dialog:
                if (null != listener) {
                    listener.onRmbConfirmed(orderId,false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnRmbConfirmedListener {
        void onRmbConfirmed(String orderId,boolean payed);
    }
}
