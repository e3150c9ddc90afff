/*
 * Non-cancelable bottom sheet offering the current caller, roomInfo.getWhoCallNow(), an "open" or,
 * if the dice setting allows it, a "pi". A 15-second countdown sends "open" automatically at zero.
 * setRoomInfo must run before showing, because onDialogShown reads the dice setting and starts the
 * countdown. The countdown subscription is added to the inherited disposables.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomInfo;

import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RoomDiceNotCallPointDialog extends BaseDialog {
    public TextView mTvOpen;
    public TextView mTvPi;

    public RoomInfo roomInfo;

    public RoomDiceNotCallPointDialog(Context context) {
        super(context);
    }

    public RoomDiceNotCallPointDialog setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_not_call_point;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomInBottomOut);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.dimAmount = 0.0f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =
                (int) (ResourceUtils.getScreenSize(context).x * 115 / 375f);
    }

    @Override
    public void onDialogShown() {
        // getDiceSetting() is dereferenced without a null check, so roomInfo must carry a setting.
        if (roomInfo.getDiceSetting().getCanPi()) {
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
        startCountdown();
    }

    // counts down 14..0 once per second, then opens automatically
    public final void startCountdown() {
        // interval emits 0, 1, …, 14 one second apart and take(15) stops it. The map turns tick 0
        // into 14 and tick 14 into 0, so 开(0s) appears after 15 seconds. observeOn moves the
        // emissions to the main thread before the TextView is touched.
        disposables.add(Observable.interval(1L, TimeUnit.SECONDS)
                .take(15L)
                .map(integer -> 15L - integer - 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    mTvOpen.setText(String.format("开(%ds)", second));
                    // At zero this sends the same "open" request as tapping the open button, then
                    // closes.
                    if (second == 0) {
                        RoomRemoteManager.getInstance().requestOpenDice(roomInfo.getWhoCallNow(),
                                "open");
                        dismiss();
                    }
                }));
    }

    public void onViewClicked(View view) {
        // Dismisses before sending, for every click; an id other than the two below only
        // dismisses.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_open:
                RoomRemoteManager.getInstance().requestOpenDice(roomInfo.getWhoCallNow(),
                        "open");
                break;
            case R.id.tv_pi:
                RoomRemoteManager.getInstance().requestOpenDice(roomInfo.getWhoCallNow(),
                        "pi");
                break;
        }
    }
}
