/*
 * Header for dice rooms that shows a punish icon, a state line and a per-second countdown.
 * Starting a countdown first cancels the previous one, and each new countdown subscription is also
 * added to the shared disposables. Clicks are forwarded to the item callback, and a click on the
 * punish icon first clears its selected state.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;

import com.socks.library.KLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RoomLiveHeaderDiceHolder extends RoomLiveHeaderHolder {

    public RoomLiveHeaderDiceHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_live_header_dice;
    }

    @Override
    public void setHeartValueVisible(boolean visible) {
        mTvGiftValue.setVisibility(View.GONE);
    }

    public void setPunishSelected(boolean selected) {
        mIvDicePunish.setSelected(selected);
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        // The icon is deselected before the callback runs, so the handler already sees it cleared.
        if (view.getId() == mIvDicePunish.getId()) mIvDicePunish.setSelected(false);
        if (clickCallback != null) clickCallback.onItem(view);
    }

    /* 倒计时器 */
    public Disposable countDownDisposable;

    public ImageView mIvDicePunish;
    public TextView mTvCountDown;
    public TextView mTvState;

    public void startCountDown(int time) {
        startTimedCountDown(time, null, null);
    }

    /* 取消倒计时 */
    public void cancelCountDown() {
        // The label is cleared whether or not a countdown is running.
        runInBackground(() -> mTvCountDown.setText(""));
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    public void startTimedCountDown(int time, final ValueCallback<Long> onNext, final VoidCallback onComplete) {
        // Cancelling first keeps two countdowns from writing to the same label. A time of zero or
        // less therefore only clears it.
        cancelCountDown();
        if (time <= 0) return;
        runInBackground(() -> mTvCountDown.setText(String.valueOf(time)));
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) return;
        // interval emits 0, 1, 2 and so on one second apart, take keeps the first time values, and
        // map turns each into seconds left. Example with 3: the label starts at 3, then shows 2
        // and 1, and goes empty when 0 arrives, after which onComplete runs.
        countDownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .take(time)
                .map(aLong -> time - aLong - 1L)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTvCountDown.setText(aLong > 0L ? String.valueOf(aLong) : "");
                    if (onNext != null) onNext.onValue(aLong);
                }, KLog::e, () -> {
                    if (onComplete != null) onComplete.execute();
                });
        disposables.add(countDownDisposable);
    }

    public void setStateText(String stateText) {
        mTvState.setText(stateText);
    }
}
