/*
 * Bottom sheet for answering an open-dice request: accept ("show"), refuse ("buShow"), or escalate
 * one step along open → pi → fanPi → piJing. type holds the current stage, and setting decides
 * whether the escalation button appears and what it says. Call setType and setSetting before
 * showing, because onDialogShown reads setting once type matches a stage. updateCountdown is
 * driven from outside and accepts automatically at zero. Each click sends the choice through
 * RoomRemoteManager and then dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;

import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;

public class RoomDiceHandleRequestDialog extends BaseDialog {
    public TextView mTvShow;
    public TextView mTvNoShow;
    public TextView mTvPi;
    public RoomDiceSetting setting;
    public String type;

    public RoomDiceHandleRequestDialog(Context context) {
        super(context);
    }

    public RoomDiceHandleRequestDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    public RoomDiceHandleRequestDialog setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_handle_request;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomInBottomOut);
        // Back and outside taps are disabled, so the player has to choose or wait for the
        // countdown.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // No dim, full width, and a height of 115/375 of the screen width; on a 1080 px wide
        // screen that is 331.2, truncated to 331.
        layoutParams.dimAmount = 0.0f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =
                (int) (ResourceUtils.getScreenSize(context).x * 115 / 375f);
    }

    @Override
    public void onDialogShown() {
        // The escalation button appears only when the current stage has a next step that the
        // setting allows. setting is dereferenced only after type matches, so a null setting with
        // an unknown type falls through to GONE.
        if (TextUtils.equals("open", type) && setting.getCanPi()) {
            mTvPi.setText("劈");
            mTvPi.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("pi", type) && setting.getCanFanPi()) {
            mTvPi.setText("反劈");
            mTvPi.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("fanPi", type) && setting.getCanPiJing()) {
            mTvPi.setText("劈尽");
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
    }

    /**
     * Ticks are ignored once the dialog is hidden, so a late tick sends nothing. A tick of 0 sends
     * "show", exactly as tapping accept does.
     */
    public void updateCountdown(long second) {
        if (isShowing()) {
            mTvShow.setText(String.format("受(%ds)", second));
            if (second == 0) {
                RoomRemoteManager.getInstance().handleOpenDice("show");
                dismiss();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show:
                RoomRemoteManager.getInstance().handleOpenDice("show");
                break;
            case R.id.tv_not_show:
                RoomRemoteManager.getInstance().handleOpenDice("buShow");
                break;
            case R.id.tv_pi:
                // Maps the current stage to the next one. Any other type leaves nextStep null, so
                // nothing is sent, but the dialog still dismisses.
                String nextStep = null;
                if (TextUtils.equals("open", type)) {
                    nextStep = "pi";
                } else if (TextUtils.equals("pi", type)) {
                    nextStep = "fanPi";
                } else if (TextUtils.equals("fanPi", type)) {
                    nextStep = "piJing";
                }
                if (!TextUtils.isEmpty(nextStep)) {
                    RoomRemoteManager.getInstance().handleOpenDice(nextStep);
                }
                break;
        }
        // Runs after every branch, including ids not listed above.
        dismiss();
    }
}
