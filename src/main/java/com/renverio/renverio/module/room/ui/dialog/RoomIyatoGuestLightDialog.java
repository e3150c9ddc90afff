/*
 * Asks a guest to pick keep or leave and reports the pick through resultCallback. It can also run
 * a ten-second countdown on the OK button that dismisses the dialog when it ends. Setters must run
 * before show, because onDialogShown reads countdownEnabled and selects keep again on every show.
 * The two layouts act as a radio pair through their selected state. Both icons always mirror
 * !keepDisabled, whichever layout is picked.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.callback.PairCallback;

import java.util.concurrent.TimeUnit;

public class RoomIyatoGuestLightDialog extends BaseDialog {

    public boolean keepDisabled;
    public boolean countdownEnabled;

    public ImageView mIvLeave;
    public LinearLayout mLayoutLeave;
    public ImageView mIvKeep;
    public LinearLayout mLayoutKeep;

    public PairCallback<Boolean> resultCallback;
    public Button mBtnOk;
    public Disposable countdownDisposable;

    public RoomIyatoGuestLightDialog(Context context, PairCallback<Boolean> resultCallback) {
        super(context);
        this.resultCallback = resultCallback;
        // Back and outside taps are ignored, so the user must answer or wait for the countdown.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_guest_light;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mLayoutLeave.setSelected(false);
        mLayoutKeep.setSelected(true);
        mIvKeep.setSelected(!keepDisabled);
        mIvLeave.setSelected(!keepDisabled);
        if (countdownEnabled) {
            startCountdown();
        } else {
            mBtnOk.setText("确定");
        }
    }

    public final void startCountdown() {
        final int timeout = 10;
        mBtnOk.setText(String.format("确定(%d)", timeout));
        // Disposes any earlier timer, so showing the dialog again never runs two countdowns.
        cancelCountdown();
        // Worked example: interval emits 0..9 within take(10), and map turns them into 9..0. After
        // the initial (10) label, the button shows 9 at one second and 0 at ten seconds. At 0 the
        // dialog dismisses without calling resultCallback.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .take((long) timeout)
                .map(aLong -> timeout - aLong - 1)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    mBtnOk.setText(String.format("确定(%d)", count));
                    if (count == 0) {
                        dismiss();
                    }
                });
        disposables.add(countdownDisposable);
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_ok) {
            // Keep is checked before leave. The second value passed to onPair echoes
            // countdownEnabled.
            if (mLayoutKeep.isSelected()) {
                resultCallback.onPair(true, countdownEnabled);
                dismiss();
            } else if (mLayoutLeave.isSelected()) {
                resultCallback.onPair(false, countdownEnabled);
                dismiss();
            } else {
                showToast("请做出你的选择");
            }
        } else if (i == R.id.layout_keep) {
            mLayoutLeave.setSelected(false);
            mLayoutKeep.setSelected(true);
            mIvKeep.setSelected(!keepDisabled);
            mIvLeave.setSelected(!keepDisabled);
        } else if (i == R.id.layout_leave) {
            mLayoutLeave.setSelected(true);
            mLayoutKeep.setSelected(false);
            mIvKeep.setSelected(!keepDisabled);
            mIvLeave.setSelected(!keepDisabled);
        }
    }

    /**
     * If the dialog is already showing, the icons update at once; otherwise onDialogShown applies
     * the flag.
     */
    public RoomIyatoGuestLightDialog setKeepDisabled(boolean disabled) {
        keepDisabled = disabled;
        if (isShowing()) {
            mIvKeep.setSelected(!keepDisabled);
            mIvLeave.setSelected(!keepDisabled);
        }
        return this;
    }

    public RoomIyatoGuestLightDialog setCountdownEnabled(boolean enabled) {
        countdownEnabled = enabled;
        return this;
    }

}
